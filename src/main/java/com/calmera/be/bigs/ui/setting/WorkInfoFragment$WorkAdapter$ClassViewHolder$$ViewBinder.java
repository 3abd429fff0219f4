/*
 * Binds the single ImageView with id iv_work into a ClassViewHolder when the holder is
 * constructed, and nulls that field again on unbind.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class WorkInfoFragment$WorkAdapter$ClassViewHolder$$ViewBinder<T extends WorkInfoFragment.WorkAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_work, "field 'ivWork'");
    target.ivWork = finder.castView(view, R.id.iv_work, "field 'ivWork'");
  }

  @Override public void unbind(T target) {
    target.ivWork = null;
  }
}
