/*
 * Fills and clears the five view fields of one sub-question row holder.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail4BlankFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends HHDetail4BlankFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in the row's inflated view and cast to the field type. A missing id fails
   * the bind, so every row layout must contain all five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.blank, "field 'blank'");
    target.blank = finder.castView(view, R.id.blank, "field 'blank'");
    view = finder.findRequiredView(source, R.id.tv_ans, "field 'tvAns'");
    target.tvAns = finder.castView(view, R.id.tv_ans, "field 'tvAns'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  /**
   * Nulls the same five fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.ivContent = null;
    target.ivPlay = null;
    target.blank = null;
    target.tvAns = null;
    target.ivStatus = null;
  }
}
