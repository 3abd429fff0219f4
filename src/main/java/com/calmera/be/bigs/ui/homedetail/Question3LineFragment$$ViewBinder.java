/*
 * Connects each view field of Question3LineFragment to its view in the inflated layout, and later
 * clears those fields. bind looks up each id in source through the Finder, which fails when a
 * required view is absent, then casts the view to the field's type. unbind sets the same fourteen
 * fields back to null. The fragment's onDestroyView triggers this through ButterKnife.unbind.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question3LineFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.Question3LineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("UnnecessaryLocalVariable")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view until it is cast. The quoted description only matters if
    // the lookup or the cast fails, where it names the field in the error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // The layout id myview fills the lineView field, so the description follows the field name
    // rather than the id.
    view = finder.findRequiredView(source, R.id.myview, "field 'lineView'");
    target.lineView = finder.castView(view, R.id.myview, "field 'lineView'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.tv_ans, "field 'tvAns'");
    target.tvAns = finder.castView(view, R.id.tv_ans, "field 'tvAns'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference keeps the fragment from holding views of a destroyed hierarchy.
    // bind must run again before any of these fields is used.
    target.tvNum = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.rlLeft = null;
    target.lineView = null;
    target.rlRight = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tvUseless = null;
    target.llAll = null;
    target.ivPlay = null;
    target.llPic = null;
    target.tvAns = null;
    target.scrollView = null;
  }
}
