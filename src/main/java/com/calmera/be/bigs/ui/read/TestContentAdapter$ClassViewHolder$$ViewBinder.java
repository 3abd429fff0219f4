/*
 * Binds and releases the one image view of a TestContentAdapter row holder through ButterKnife.
 * bind looks up the required view with id frsco_content and casts it into imageView, and unbind
 * sets the field back to null.
 */
package com.calmera.be.bigs.ui.read;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class TestContentAdapter$ClassViewHolder$$ViewBinder<T extends TestContentAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frsco_content, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.frsco_content, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
