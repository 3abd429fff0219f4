/*
 * Binds the item holder's image and text fields to their views in one row layout, and clears both
 * fields to null on unbind.
 */
package com.calmera.be.bigs.ui.read;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ReadContentAdapter$ClassViewHolder$$ViewBinder<T extends ReadContentAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, when the id is missing from the
    // row, so a layout without these views fails during binding instead of later in
    // onBindViewHolder.
    view = finder.findRequiredView(source, R.id.frsco_content, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.frsco_content, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvContent = null;
  }
}
