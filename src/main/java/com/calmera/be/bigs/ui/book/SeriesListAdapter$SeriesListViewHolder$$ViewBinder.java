/*
 * Binds a series row's inner RecyclerView and its icon view to SeriesListViewHolder's fields, and
 * nulls them on unbind. Both ids must be present in book_list_item, or findRequiredView makes
 * binding fail.
 */
package com.calmera.be.bigs.ui.book;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SeriesListAdapter$SeriesListViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.book.SeriesListAdapter.SeriesListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.booklist, "field 'booklist'");
    target.booklist = finder.castView(view, R.id.booklist, "field 'booklist'");
    view = finder.findRequiredView(source, R.id.book_icon, "field 'bookIcon'");
    target.bookIcon = finder.castView(view, R.id.book_icon, "field 'bookIcon'");
  }

  @Override public void unbind(T target) {
    target.booklist = null;
    target.bookIcon = null;
  }
}
