/*
 * Binds the five views of one download row to DownloadListViewHolder's fields, and clears them on
 * unbind. Every id must exist in the row layout, because findRequiredView fails on a missing view.
 * castView converts each found view to the type of its field.
 */
package com.calmera.be.bigs.ui.book;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class DownloadListAdapter2$DownloadListViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.book.DownloadListAdapter2.DownloadListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.percentage, "field 'percentage'");
    target.percentage = finder.castView(view, R.id.percentage, "field 'percentage'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
  }

  /**
   * Clears exactly the five fields that bind assigned, matching them one-for-one.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.percentage = null;
    target.progressBar = null;
    target.itemLayout = null;
    target.error = null;
  }
}
