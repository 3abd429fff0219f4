/*
 * Binds and clears the five view fields of one adapter row; the ClassViewHolder constructor calls
 * it through ButterKnife.bind.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 * Binds the five views of one question_type5_blank row. Its iv_play is separate from the
 * fragment's iv_play of the same id.
 */
public class Detail5BlankFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homeworkappraise.Detail5BlankFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required. A row layout lacking any of them fails here when the holder is created,
   * and the message names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.blank, "field 'blank'");
    target.blank = finder.castView(view, R.id.blank, "field 'blank'");
    view = finder.findRequiredView(source, R.id.tv_ans, "field 'tvAns'");
    target.tvAns = finder.castView(view, R.id.tv_ans, "field 'tvAns'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  /**
   * Clears the same five fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivContent = null;
    target.ivPlay = null;
    target.blank = null;
    target.tvAns = null;
    target.ivStatus = null;
  }
}
