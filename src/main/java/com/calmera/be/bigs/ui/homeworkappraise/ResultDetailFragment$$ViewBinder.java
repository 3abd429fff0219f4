/*
 * Binds and releases the nine view fields of a ResultDetailFragment. bind finds each view by its
 * resource id in the source through the ButterKnife finder and casts it to the field's type. The
 * quoted field name is used in the error raised when a required view is missing or has the wrong
 * type. unbind nulls the same nine fields, so the fragment keeps no view references once its view
 * is gone.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ResultDetailFragment$$ViewBinder<T extends ResultDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds and then casts one view, in field order. A missing id throws at that
   * step, and the fields after it are not assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'ivMusic'");
    target.ivMusic = finder.castView(view, R.id.iv_music, "field 'ivMusic'");
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'ivPause'");
    target.ivPause = finder.castView(view, R.id.iv_pause, "field 'ivPause'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend'");
    target.ivSend = finder.castView(view, R.id.iv_send, "field 'ivSend'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.homework_indicate_button, "field 'homeworkIndicateButton'");
    target.homeworkIndicateButton = finder.castView(view, R.id.homework_indicate_button, "field 'homeworkIndicateButton'");
    view = finder.findRequiredView(source, R.id.percent_rl_title, "field 'percentRlTitle'");
    target.percentRlTitle = finder.castView(view, R.id.percent_rl_title, "field 'percentRlTitle'");
  }

  /**
   * Runs through ButterKnife.unbind in the fragment's onDestroyView and clears every field that
   * bind sets.
   */
  @Override public void unbind(T target) {
    target.vpContent = null;
    target.tvTime = null;
    target.ivMusic = null;
    target.ivPause = null;
    target.ibBack = null;
    target.ivSend = null;
    target.ivBg = null;
    target.homeworkIndicateButton = null;
    target.percentRlTitle = null;
  }
}
