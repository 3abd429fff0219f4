/*
 * Connects HomeworkDetailFragment's eleven view fields to the views of its inflated layout. bind
 * looks up each id in source with findRequiredView and casts the result to the field's type with
 * castView, assigning the fields one after another. The quoted description, such as "field
 * 'vpContent'", names the field in the error raised when a lookup or cast fails. unbind sets the
 * same eleven fields back to null, so the fragment holds no views after its view is gone.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.NoScrollVIewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class HomeworkDetailFragment$$ViewBinder<T extends HomeworkDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind in onCreateView. A missing id or a view of
   * another type stops binding at that field, so every listed id must exist in
   * homework_detail_act.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = (NoScrollVIewPager) finder.castView(view, R.id.vp_content, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft'");
    target.ivArrowLeft = (ImageView) finder.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight'");
    target.ivArrowRight = (ImageView) finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_music, "field 'ivMusic'");
    target.ivMusic = (ImageView) finder.castView(view, R.id.iv_music, "field 'ivMusic'");
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'ivPause'");
    target.ivPause = (ImageView) finder.castView(view, R.id.iv_pause, "field 'ivPause'");
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend'");
    target.ivSend = (ImageView) finder.castView(view, R.id.iv_send, "field 'ivSend'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (SimpleDraweeView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.homework_indicate_button, "field 'homeworkIndicateButton'");
    target.homeworkIndicateButton = (ImageView) finder.castView(view, R.id.homework_indicate_button, "field 'homeworkIndicateButton'");
    view = finder.findRequiredView(source, R.id.percent_rl_title, "field 'percentRlTitle'");
    target.percentRlTitle = (PercentRelativeLayout) finder.castView(view, R.id.percent_rl_title, "field 'percentRlTitle'");
  }

  /**
   * Reached through ButterKnife.unbind, which the fragment calls in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.vpContent = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
    target.tvTime = null;
    target.ivMusic = null;
    target.ivPause = null;
    target.ivSend = null;
    target.ibBack = null;
    target.ivBg = null;
    target.homeworkIndicateButton = null;
    target.percentRlTitle = null;
  }
}
