/*
 * Looks up the required tv_name view in a LeftAdapter.LeftViewHolder's row and assigns it, cast to
 * TextView, to tvName; unbind sets tvName back to null.
 */
package com.calmera.be.bigs.ui.shanka;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class LeftAdapter$LeftViewHolder$$ViewBinder<T extends LeftAdapter.LeftViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
