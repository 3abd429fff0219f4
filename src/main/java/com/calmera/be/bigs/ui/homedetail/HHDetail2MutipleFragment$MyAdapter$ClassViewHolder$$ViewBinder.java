/*
 * Fills the five view fields of a sub-question row holder in the fragment's question list: play
 * button, number text, nested choice list, content image and right-answer text. ButterKnife.bind
 * in the holder's constructor leads here, so all five IDs must exist in that row layout. Unbind
 * nulls the same fields.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail2MutipleFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.HHDetail2MutipleFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.autoTextViewLayout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.right_ans, "field 'rightAns'");
    target.rightAns = finder.castView(view, R.id.right_ans, "field 'rightAns'");
  }

  @Override public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.mLayout = null;
    target.ivContent = null;
    target.rightAns = null;
  }
}
