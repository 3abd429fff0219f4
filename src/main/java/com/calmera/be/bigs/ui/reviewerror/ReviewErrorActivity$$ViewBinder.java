/*
 * Binds the activity's shadow_view and contentFrame views to its fields through ButterKnife and
 * clears them again on unbind.
 */
package com.calmera.be.bigs.ui.reviewerror;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ReviewErrorActivity$$ViewBinder<T extends com.calmera.be.bigs.ui.reviewerror.ReviewErrorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, and the description string names the field in the error raised
    // when the view is absent from the layout.
    view = finder.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.shadowView = finder.castView(view, R.id.shadow_view, "field 'shadowView'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
  }

  @Override
  public void unbind(T target) {
    // Nulls both fields so that the activity stops holding the views after unbinding.
    target.shadowView = null;
    target.contentFrame = null;
  }
}
