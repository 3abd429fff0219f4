/*
 * Connects one question row's views to its holder fields. bind finds each required id in the row
 * view and casts it to the field's declared type. unbind nulls the same four fields.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.SpinnerViewLayout;

public class Question4SpinnerFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.Question4SpinnerFragment.MyAdapter.ClassViewHolder>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
        target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
        // The spinner field's declared type is SpinnerViewLayout, so the cast targets that layout
        // class and not an Android Spinner.
        view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
        view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
        target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");

    }

    @Override
    public void unbind(T target)
    {
        target.ivContent = null;
        target.spinner = null;
        target.contentFrame = null;
        target.ivPlay = null;

    }
}
