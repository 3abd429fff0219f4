/*
 * Fills and clears the two views of one numbered cell in the question grid. bind finds tv_num and
 * rl_all in the item view through the ButterKnife finder and casts them to the holder's fields,
 * failing if either is absent. unbind nulls both.
 */
package com.calmera.be.bigs.ui.assessmentappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentResultDetailFragment$IndacatorAdapter$IndacatorHolder$$ViewBinder<T extends AssessmentResultDetailFragment.IndacatorAdapter.IndacatorHolder> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
  }

  @Override
  public void unbind(T target) {
    target.tvNum = null;
    target.rlAll = null;
  }
}
