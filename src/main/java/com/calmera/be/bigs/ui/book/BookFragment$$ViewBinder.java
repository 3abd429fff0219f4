/*
 * Connects the four view fields of a BookFragment to views in its inflated layout, and clears them
 * again. bind finds each required id through the Finder and casts it to the field's declared type.
 * unbind nulls the same four fields, so the two methods must list the same fields.
 */
package com.calmera.be.bigs.ui.book;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BookFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.book.BookFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a missing id can be reported against that field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.seriesList, "field 'mSeriesList'");
    target.mSeriesList = finder.castView(view, R.id.seriesList, "field 'mSeriesList'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ibBack = null;
    target.mSeriesList = null;
    target.ivBg = null;
  }
}
