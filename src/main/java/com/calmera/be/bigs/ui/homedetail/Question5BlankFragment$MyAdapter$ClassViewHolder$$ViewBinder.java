/*
 * Fills the three row views of each adapter holder from its item layout when the holder's
 * constructor calls ButterKnife.bind, and clears them in `unbind`.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 Generated code from Butter Knife. Do not modify!
 */
public class Question5BlankFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Question5BlankFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id must exist in the row layout and match the field type, or binding fails when the
     * holder is built.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
        target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view = finder.findRequiredView(source, R.id.blank, "field 'blank'");
        target.blank = finder.castView(view, R.id.blank, "field 'blank'");
    }

    /**
     * Clears the same three fields that bind set.
     */
    @Override public void unbind(T target) {
        target.ivContent = null;
        target.ivPlay = null;
        target.blank = null;
    }
}
