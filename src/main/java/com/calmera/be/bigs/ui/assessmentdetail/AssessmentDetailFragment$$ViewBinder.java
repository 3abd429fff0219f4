/*
 * Connects the assessment detail screen's thirteen view fields to their layout views and later
 * releases them. bind looks up each ID under source and casts the found view to the field's
 * declared type. unbind sets the same fields back to null, so the fragment no longer holds views
 * once its view is gone.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.NoScrollVIewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class AssessmentDetailFragment$$ViewBinder<T extends AssessmentDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these IDs makes binding fail at once
   * instead of leaving a null field. The quoted field name is used only in that failure message.
   * castView then narrows the plain View, for example R.id.vp_content to NoScrollVIewPager.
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
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend'");
    target.ivSend = finder.castView(view, R.id.iv_send, "field 'ivSend'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.homework_indicate_button, "field 'homeworkIndicateButton'");
    target.homeworkIndicateButton = finder.castView(view, R.id.homework_indicate_button, "field 'homeworkIndicateButton'");
    view = finder.findRequiredView(source, R.id.percent_rl_title, "field 'percentRlTitle'");
    target.percentRlTitle = finder.castView(view, R.id.percent_rl_title, "field 'percentRlTitle'");
    view = finder.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft'");
    target.ivArrowLeft = finder.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'");
    view = finder.findRequiredView(source, R.id.iv_arrow_left_unclickable, "field 'ivArrowLeftUnclickable'");
    target.ivArrowLeftUnclickable = finder.castView(view, R.id.iv_arrow_left_unclickable, "field 'ivArrowLeftUnclickable'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight'");
    target.ivArrowRight = finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right_unclickable, "field 'ivArrowRightUnclickable'");
    target.ivArrowRightUnclickable = finder.castView(view, R.id.iv_arrow_right_unclickable, "field 'ivArrowRightUnclickable'");
  }

  /**
   * The fragment reaches this through ButterKnife.unbind in onDestroyView. Clearing each field
   * lets the old view tree be collected while the fragment instance itself lives on.
   */
  @Override public void unbind(T target) {
    target.vpContent = null;
    target.tvTime = null;
    target.ivMusic = null;
    target.ivPause = null;
    target.ivSend = null;
    target.ibBack = null;
    target.ivBg = null;
    target.homeworkIndicateButton = null;
    target.percentRlTitle = null;
    target.ivArrowLeft = null;
    target.ivArrowLeftUnclickable = null;
    target.ivArrowRight = null;
    target.ivArrowRightUnclickable = null;
  }
}
