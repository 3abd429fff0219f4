/*
 * Binds SpeakActivity's draggerView field to the R.id.dragger_view view found in the given source,
 * failing if that view is absent; unbind sets the field back to null.
 */
package com.calmera.be.bigs.ui.speak;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SpeakActivity$$ViewBinder<T extends SpeakActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dragger_view, "field 'draggerView'");
    target.draggerView = finder.castView(view, R.id.dragger_view, "field 'draggerView'");
  }

  @Override public void unbind(T target) {
    target.draggerView = null;
  }
}
