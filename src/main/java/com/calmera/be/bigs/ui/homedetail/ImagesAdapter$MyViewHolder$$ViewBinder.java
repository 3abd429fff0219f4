/*
 * ButterKnife binder for the image adapter's view holder. bind finds the required img view in the
 * item, casts it and stores it in target.img, and unbind sets the field back to null.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ImagesAdapter$MyViewHolder$$ViewBinder<T extends ImagesAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
