/*
 * Binds the view holder's one unitName field to the view with id unit_name in the row, and nulls
 * it on unbind.
 */
package com.calmera.be.bigs.ui.book;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SlidingBookAdapter$SlidingBookViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.book.SlidingBookAdapter.SlidingBookViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.unit_name, "field 'unitName'");
    target.unitName = finder.castView(view, R.id.unit_name, "field 'unitName'");
  }

  @Override
  public void unbind(T target) {
    target.unitName = null;
  }
}
