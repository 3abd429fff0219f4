/*
 * Binds and releases the activity's two FrameLayout fields. bind looks up the shadow view and the
 * content frame by id in the source, throwing if either is missing, and casts them. unbind sets
 * both fields back to null so the activity stops holding the views.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SpeakTestActivity$$ViewBinder<T extends SpeakTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.shadowView = (FrameLayout) finder.castView(view, R.id.shadow_view, "field 'shadowView'");
    view = (View) finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (FrameLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
  }

  @Override
  public void unbind(T target) {
    target.shadowView = null;
    target.contentFrame = null;
  }
}
