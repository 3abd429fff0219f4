/*
 * Puts the six views of one sub-question row into the fields of the row holder, looked up in the
 * row's item view, and nulls those fields again on unbind. Each id is required, so binding fails
 * on a row layout that lacks any of them, and the message names the field.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail6QAFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Detail6QAFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are assigned in the order shown. A failure stops at the first bad id and leaves the
   * later holder fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.et_answer, "field 'etAnswer'");
    target.etAnswer = finder.castView(view, R.id.et_answer, "field 'etAnswer'");
    view = finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera'");
    target.ivCamera = finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
  }

  /**
   * Clears the same six fields that bind set, so the holder drops its references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.ivContent = null;
    target.etAnswer = null;
    target.ivCamera = null;
    target.images = null;
  }
}
