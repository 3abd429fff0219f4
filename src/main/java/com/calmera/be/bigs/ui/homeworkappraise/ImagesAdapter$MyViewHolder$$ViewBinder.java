/*
 * Binds ImagesAdapter.MyViewHolder's img field to the R.id.img view found in the source, and sets
 * it back to null on unbind.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ImagesAdapter$MyViewHolder$$ViewBinder<T extends ImagesAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description "field 'img'" appears in the lookup's error if the view is absent, so the
    // failure can be traced to this binding.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
  }
}
