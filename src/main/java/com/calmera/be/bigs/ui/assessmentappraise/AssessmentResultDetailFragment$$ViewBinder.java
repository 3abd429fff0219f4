/*
 * Fills the view fields of an AssessmentResultDetailFragment from its layout and clears them
 * again. bind finds each of nine ids in the source through the ButterKnife finder and casts the
 * view to the field's type. Every lookup is required, so a missing view fails the bind. unbind
 * sets the same nine fields back to null so the fragment holds no views once its view is gone.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 * The type bound lets one binder serve the fragment and any subclass of it.
 */
public class AssessmentResultDetailFragment$$ViewBinder<T extends AssessmentResultDetailFragment> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the finder's error message when the id is missing or the
    // cast fails.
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

  @Override
  public void unbind(T target) {
    // Must clear every field that bind sets; a field set in bind but left out here would keep
    // pointing at an old view.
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
