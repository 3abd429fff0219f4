/*
 * Binds the two views of one answer-card cell, the number text and the clickable row, for an
 * IndacatorHolder; bind runs from the holder's constructor through ButterKnife.bind, and unbind
 * clears both fields.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HomeworkDetailFragment$IndacatorAdapter$IndacatorHolder$$ViewBinder<T extends HomeworkDetailFragment.IndacatorAdapter.IndacatorHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view inflated from circle_num_item, and both ids must be in it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.rlAll = null;
  }
}
