/*
 * Connects four views in the fragment's inflated layout to its fields, and clears them again on
 * unbind. For each view, findRequiredView fails if the id is absent, using the quoted field
 * description in its error. castView then casts the view to the field's declared type.
 * PictureFragment calls ButterKnife.unbind in onDestroyView, which reaches unbind here, so no view
 * references outlive the view hierarchy.
 */
package com.calmera.be.bigs.ui.picture;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

import se.emilsjolander.flipview.FlipView;

public class PictureFragment$$ViewBinder<T extends PictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flip_view, "field 'flipView'");
    target.flipView = finder.castView(view, R.id.flip_view, "field 'flipView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
  }

  @Override
  public void unbind(T target) {
    target.flipView = null;
    target.ivBack = null;
    target.ivPlay = null;
    target.ibNext = null;
  }
}
