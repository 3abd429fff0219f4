/*
 * Binds four views of a class row into a ClassViewHolder: the book and lock images, the star image
 * and the subject text. Each lookup is required, so a layout missing any of the four ids fails at
 * bind time. unbind nulls all four fields so the holder keeps no references to the row's views.
 */
package com.calmera.be.bigs.ui.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClassAdapter$ClassViewHolder$$ViewBinder<T extends ClassAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frsco_book, "field 'frscoBook'");
    target.frscoBook = finder.castView(view, R.id.frsco_book, "field 'frscoBook'");
    view = finder.findRequiredView(source, R.id.frsco_lock, "field 'frscoLock'");
    target.frscoLock = finder.castView(view, R.id.frsco_lock, "field 'frscoLock'");
    view = finder.findRequiredView(source, R.id.iv_star, "field 'ivStar'");
    target.ivStar = finder.castView(view, R.id.iv_star, "field 'ivStar'");
    view = finder.findRequiredView(source, R.id.tv_slave, "field 'tvSlave'");
    target.tvSlave = finder.castView(view, R.id.tv_slave, "field 'tvSlave'");
  }

  @Override
  public void unbind(T target) {
    target.frscoBook = null;
    target.frscoLock = null;
    target.ivStar = null;
    target.tvSlave = null;
  }
}
