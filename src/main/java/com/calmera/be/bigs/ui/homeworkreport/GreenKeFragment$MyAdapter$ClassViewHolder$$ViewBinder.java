/*
 * Binds the three views of one progress row (number label, percent label and progress bar) from
 * the row layout into a ClassViewHolder, and clears them on unbind; each id must exist in the item
 * view or binding fails.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class GreenKeFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends GreenKeFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_persent, "field 'tvPersent'");
    target.tvPersent = finder.castView(view, R.id.tv_persent, "field 'tvPersent'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  /**
   * Nulls the same three fields that bind set, so the holder no longer references its row views.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvPersent = null;
    target.progressbar = null;
  }
}
