/*
 * Binds the four views of a book list row to BookViewHolder fields by resource id, and clears
 * those fields again on unbind.
 */
package com.calmera.be.bigs.ui.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class BookAdapter$BookViewHolder$$ViewBinder<T extends BookAdapter.BookViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the row, and castView fails if the view is
    // not the declared type; the quoted field name appears in either error.
    view = (View) finder.findRequiredView(source, R.id.frsco_book, "field 'frscoBook'");
    target.frscoBook = (ImageView) finder.castView(view, R.id.frsco_book, "field 'frscoBook'");
    view = (View) finder.findRequiredView(source, R.id.iv_choose, "field 'choosen'");
    target.choosen = (ImageView) finder.castView(view, R.id.iv_choose, "field 'choosen'");
    view = (View) finder.findRequiredView(source, R.id.ib_buy, "field 'btnBuy'");
    target.btnBuy = (ImageView) finder.castView(view, R.id.ib_buy, "field 'btnBuy'");
    view = (View) finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (LinearLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
  }

  /**
   * Nulling all four fields stops the holder from keeping references to views after it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.frscoBook = null;
    target.choosen = null;
    target.btnBuy = null;
    target.contentFrame = null;
  }
}
