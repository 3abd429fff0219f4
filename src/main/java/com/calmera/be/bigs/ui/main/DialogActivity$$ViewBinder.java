/*
 * Binds DialogActivity's appbar field: bind() finds the required view with id appbar in the source
 * and casts it to PercentLinearLayout, and unbind() clears the field again.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class DialogActivity$$ViewBinder<T extends com.calmera.be.bigs.ui.main.DialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (PercentLinearLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override
  public void unbind(T target) {
    target.appbar = null;
  }
}
