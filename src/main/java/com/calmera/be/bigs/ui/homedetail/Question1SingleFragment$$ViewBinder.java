/*
 * Binds ten views of a Question1SingleFragment layout to its fields and clears them again. bind
 * looks up each view by resource ID under the given source, casts it to the field's declared type
 * and stores it on the target. unbind sets the same ten fields back to null. The quoted string
 * with each lookup names the field in the error raised when the view is missing or of the wrong
 * type.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question1SingleFragment$$ViewBinder<T extends Question1SingleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without any one of these IDs fails here and no field is
   * left null. The fragment reaches this method through ButterKnife.bind(this, view) in
   * onCreateView, before initView reads any of these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_question, "field 'rlQuestion'");
    target.rlQuestion = finder.castView(view, R.id.rl_question, "field 'rlQuestion'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView, so the fragment holds no views
   * of a destroyed layout; null checks such as the one on ivPlay rely on this.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.rlQuestion = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.llAll = null;
    target.tvUseless = null;
    target.ivPlay = null;
    target.scrollView = null;
  }
}
