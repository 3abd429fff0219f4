/*
 * Copies the views of an inflated fragment layout into the thirteen view fields of a
 * Detail1SingleFragment, and later clears them. bind looks up each view by resource id, casts it
 * to the field's type and stores it. unbind sets the same thirteen fields back to null. The
 * fragment calls ButterKnife.bind from onCreateView and ButterKnife.unbind from onDestroyView, so
 * the fields hold views only between those two calls.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail1SingleFragment$$ViewBinder<T extends Detail1SingleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = finder.castView(view, R.id.iv_no, "field 'ivNo'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.right_ans, "field 'rightAns'");
    target.rightAns = finder.castView(view, R.id.right_ans, "field 'rightAns'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulling every field lets the fragment drop its references to the old view tree while the
   * fragment itself lives on. Any of these fields read after this point is null.
   */
  @Override
  public void unbind(T target) {
    target.tvNum = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.rlQuestion = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.llAll = null;
    target.tvUseless = null;
    target.ivYes = null;
    target.ivNo = null;
    target.ivPlay = null;
    target.rightAns = null;
    target.scrollView = null;
  }
}
