/*
 * ButterKnife binder for the class-name view holder: bind() finds R.id.tv_class and assigns it to
 * tvClass, failing if the view is missing; unbind() clears the field.
 */
package com.calmera.be.bigs.ui.gallery;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SelectClassAdapter$MyViewHolder$$ViewBinder<T extends SelectClassAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
  }

  @Override
  public void unbind(T target) {
    target.tvClass = null;
  }
}
