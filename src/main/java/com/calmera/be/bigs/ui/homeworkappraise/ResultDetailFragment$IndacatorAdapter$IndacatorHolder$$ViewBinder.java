/*
 * Binds the number label and the clickable row layout of one indicator holder from its item view,
 * and throws if either id is absent. The holder's constructor starts the bind, and unbind nulls
 * both fields.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ResultDetailFragment$IndacatorAdapter$IndacatorHolder$$ViewBinder<T extends ResultDetailFragment.IndacatorAdapter.IndacatorHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.rlAll = null;
  }
}
