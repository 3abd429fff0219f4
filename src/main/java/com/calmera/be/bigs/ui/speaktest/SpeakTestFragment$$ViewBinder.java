/*
 * Fills the fragment's eight view fields from an inflated layout and clears them again. bind looks
 * each required id up through the ButterKnife finder and casts the result into the matching field.
 * If an id is missing, findRequiredView fails, and the quoted field description appears in that
 * error. unbind sets the same eight fields back to null, so bind must run only after the layout
 * exists.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

@SuppressWarnings("ALL")
public class SpeakTestFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.speaktest.SpeakTestFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
        view = finder.findRequiredView(source, R.id.iv_inside_bg, "field 'ivInsideBg'");
        target.ivInsideBg = finder.castView(view, R.id.iv_inside_bg, "field 'ivInsideBg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The field name recyclerQuestion does not match its layout id recycler_content, so
        // renaming either one means changing the binding.
        view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerQuestion'");
        target.recyclerQuestion = finder.castView(view, R.id.recycler_content, "field 'recyclerQuestion'");
        view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
        target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
        target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
        view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
        target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each field after the view is destroyed stops the fragment from holding on to
        // views. The fields match those assigned in bind.
        target.ivBg = null;
        target.ivInsideBg = null;
        target.tvTitle = null;
        target.recyclerQuestion = null;
        target.percentRelativeLayout = null;
        target.ibBack = null;
        target.tvSubject = null;
        target.ibNext = null;
    }
}
