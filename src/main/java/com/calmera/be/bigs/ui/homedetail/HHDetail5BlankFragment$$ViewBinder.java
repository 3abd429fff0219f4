/*
 * Binds and releases the header views of HHDetail5BlankFragment. bind looks up eleven views by
 * resource id in the source and casts each one into the fragment's field of the same role. unbind
 * sets the same eleven fields back to null.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail5BlankFragment$$ViewBinder<T extends HHDetail5BlankFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is missing from the source, so a layout
   * without any of these views fails here instead of leaving a null field. The quoted string names
   * that field in the error.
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
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = finder.castView(view, R.id.iv_no, "field 'ivNo'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  /**
   * ButterKnife.unbind in the fragment's onDestroyView reaches this method, so the fragment keeps
   * no references to destroyed views.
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
