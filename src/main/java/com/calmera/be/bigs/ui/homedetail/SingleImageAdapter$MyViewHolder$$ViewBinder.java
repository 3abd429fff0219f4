/*
 * Binds the four views of a SingleImageAdapter row holder by resource id and clears them again.
 * bind finds each required view in the source and casts it into the holder field it is paired with
 * here. unbind sets the same four fields back to null, so the holder drops its view references
 * until bind runs again.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class SingleImageAdapter$MyViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.SingleImageAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes ButterKnife fail with an error naming the field when the id is
        // absent from the layout, so each of these ids must exist in the row layout.
        view = finder.findRequiredView(source, R.id.iv_bordera, "field 'iv_bordera'");
        target.iv_bordera = finder.castView(view, R.id.iv_bordera, "field 'iv_bordera'");
        view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
        target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.rl_a, "field 'rl_a'");
        target.rl_a = finder.castView(view, R.id.rl_a, "field 'rl_a'");
    }

    @Override public void unbind(T target) {
        target.iv_bordera = null;
        target.iv_a = null;
        target.textView = null;
        target.rl_a = null;
    }
}
