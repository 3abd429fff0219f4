/*
 * Generated ButterKnife binder for each adapter row holder: bind assigns the image, the custom
 * spinner layout and the row frame from the inflated row view, and unbind nulls them.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.SpinnerViewLayout;

public class Display4SpinnerFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homeworkassign.Display4SpinnerFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the row view lacks the id, so the question_type4_spinner layout must
   * contain all three views with matching types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
  }

  @Override public void unbind(T target) {
    target.ivContent = null;
    target.spinner = null;
    target.contentFrame = null;
  }
}
