/*
 * Binds the six views of one question row (layout project_info_item) to a ClassViewHolder, and
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind with the row's item
 * view as the source, so every id below must exist in that row layout or findRequiredView fails.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calmera.be.bigs.R;

public class RecommedDetailFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends RecommedDetailFragment.MyAdapter.ClassViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Lookups run against the row's item view, not the fragment root. That makes iv_play and
    // tv_num here the row's own views, even though the fragment layout uses the same ids.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The row's contentFrame shares its id with the fragment's, but here it is cast to the
    // holder's RelativeLayout field.
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.et_answer, "field 'etAnswer'");
    target.etAnswer = finder.castView(view, R.id.et_answer, "field 'etAnswer'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
  }

  @Override
  public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.contentFrame = null;
    target.ivContent = null;
    target.etAnswer = null;
    target.images = null;
  }
}
