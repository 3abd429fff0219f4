/*
 * Binds the nine views of ChooseWorkFragment to their fields by resource id, and clears those
 * fields again on unbind.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ChooseWorkFragment$$ViewBinder<T extends ChooseWorkFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id under the source and casts it to its field's type. The quoted text
   * names the field in the error raised if the view is missing or has the wrong type. Every lookup
   * is required, so a layout without one of these ids fails here rather than later in the
   * fragment.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
  }

  /**
   * Nulls every field bound above, so the fragment keeps no references to views once the view has
   * been torn down.
   */
  @Override
  public void unbind(T target) {
    target.vpContent = null;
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
