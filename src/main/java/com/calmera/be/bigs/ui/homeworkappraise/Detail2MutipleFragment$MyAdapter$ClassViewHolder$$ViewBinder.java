/*
 * Fills the five view fields of one sub-question row holder from the inflated question_type2
 * layout: play icon, number text, nested choice list, content image and correct-answer text. Each
 * lookup is required and each view is cast to its field's type, and unbind sets all five fields to
 * null.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail2MutipleFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Detail2MutipleFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The field mLayout is bound to id autoTextViewLayout and must be a RecyclerView, because
    // onBindViewHolder sets a CheckBoxAdapter on it.
    view = finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'");
    target.mLayout = (RecyclerView) finder.castView(view, R.id.autoTextViewLayout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = (ImageView) finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.right_ans, "field 'rightAns'");
    target.rightAns = (TextView) finder.castView(view, R.id.right_ans, "field 'rightAns'");
  }

  @Override public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.mLayout = null;
    target.ivContent = null;
    target.rightAns = null;
  }
}
