/*
 * Connects HHDetail4SpinnerFragment's annotated view fields to views in its inflated layout, and
 * clears them again. The fragment calls ButterKnife.bind on its root view in onCreateView, which
 * reaches bind here. It calls ButterKnife.unbind in onDestroyView, which reaches unbind. Between
 * the two calls the fields hold live views.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail4SpinnerFragment$$ViewBinder<T extends HHDetail4SpinnerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up as a required view, so a layout missing one of these ids fails during
   * binding with the quoted field name in the message. castView then converts the view to the
   * field's declared type, such as RecyclerView for rlQuestion.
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
   * Nulls exactly the eleven fields set in bind, so the fragment holds no views once its view is
   * destroyed.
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
