/*
 * Binds one list row's content image, text frame and play button into its view holder by resource
 * id, and unbind clears them again. It runs once from the holder's constructor, so a recycled
 * holder keeps the same three views.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail4SpinnerFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Detail4SpinnerFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so a row layout lacking any one of them fails as soon as the holder is
   * created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  @Override public void unbind(T target) {
    target.ivContent = null;
    target.contentFrame = null;
    target.ivPlay = null;
  }
}
