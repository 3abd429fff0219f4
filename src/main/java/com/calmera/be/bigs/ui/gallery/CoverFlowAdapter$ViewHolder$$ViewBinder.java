/*
 * Binds the frsco_book image view of a cover-flow item into its ViewHolder, failing when the
 * layout lacks that id, and clears the field on unbind.
 */
package com.calmera.be.bigs.ui.gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CoverFlowAdapter$ViewHolder$$ViewBinder<T extends CoverFlowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frsco_book, "field 'frscoBook'");
    target.frscoBook = finder.castView(view, R.id.frsco_book, "field 'frscoBook'");
  }

  @Override
  public void unbind(T target) {
    target.frscoBook = null;
  }
}
