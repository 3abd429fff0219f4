/*
 * Binds the six view fields of SlidingActivity to views found by resource id in the given source,
 * and clears those fields again on unbind. bind has to run after the layout that holds these ids
 * is in place. Each lookup uses findRequiredView, so an id missing from the layout stops binding
 * at that field. unbind only drops the references.
 */
package com.calmera.be.bigs.ui.book;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SlidingActivity$$ViewBinder<T extends com.calmera.be.bigs.ui.book.SlidingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is found, then cast to the field's declared
    // type and stored.
    View view;
    view = finder.findRequiredView(source, R.id.frsco_book, "field 'frscoBook'");
    target.frscoBook = finder.castView(view, R.id.frsco_book, "field 'frscoBook'");
    view = finder.findRequiredView(source, R.id.book_name, "field 'bookName'");
    target.bookName = finder.castView(view, R.id.book_name, "field 'bookName'");
    view = finder.findRequiredView(source, R.id.use_code, "field 'useCode'");
    target.useCode = finder.castView(view, R.id.use_code, "field 'useCode'");
    view = finder.findRequiredView(source, R.id.content_title, "field 'contentTitle'");
    target.contentTitle = finder.castView(view, R.id.content_title, "field 'contentTitle'");
    view = finder.findRequiredView(source, R.id.content_list, "field 'contentList'");
    target.contentList = finder.castView(view, R.id.content_list, "field 'contentList'");
    view = finder.findRequiredView(source, R.id.start_study, "field 'startStudy'");
    target.startStudy = finder.castView(view, R.id.start_study, "field 'startStudy'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the activity stops holding the views after unbind.
    target.frscoBook = null;
    target.bookName = null;
    target.useCode = null;
    target.contentTitle = null;
    target.contentList = null;
    target.startStudy = null;
  }
}
