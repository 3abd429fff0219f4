/*
 * Looks up each of the eleven views the fragment uses in the inflated layout by resource id, casts
 * it to the field's declared type and stores it on the target fragment, while unbind sets the same
 * fields back to null. ButterKnife runs bind from the ButterKnife.bind(this, view) call in
 * onCreateView and unbind from ButterKnife.unbind in onDestroyView, so these fields hold views
 * only between those two calls.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.CustomRecyclerView;

public class Detail2MutipleFragment$$ViewBinder<T extends Detail2MutipleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one: if the layout lacks an id, the lookup fails with a message
   * naming the field in quotes, and the field is never left null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (LinearLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = (ImageView) finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_question, "field 'rlQuestion'");
    // The view with id rl_question must be a CustomRecyclerView, because castView checks it
    // against the field's type.
    target.rlQuestion = (CustomRecyclerView) finder.castView(view, R.id.rl_question, "field 'rlQuestion'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = (TextView) finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = (ImageView) finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = (ImageView) finder.castView(view, R.id.iv_no, "field 'ivNo'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  /**
   * Clears every field bound above so the fragment drops its references once its view is
   * destroyed; this is why setUserVisibleHint checks ivPlay and rlQuestion for null before using
   * them.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.rlQuestion = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tvUseless = null;
    target.llAll = null;
    target.ivYes = null;
    target.ivNo = null;
    target.ivPlay = null;
  }
}
