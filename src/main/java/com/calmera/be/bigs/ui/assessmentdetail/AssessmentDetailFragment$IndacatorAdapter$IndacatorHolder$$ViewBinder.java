/*
 * Binds the number label and the clickable container of one jump-grid cell, and nulls both on
 * unbind; the holder's constructor runs the bind, so onBindViewHolder can use tvNum and rlAll
 * straight away.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentDetailFragment$IndacatorAdapter$IndacatorHolder$$ViewBinder<T extends AssessmentDetailFragment.IndacatorAdapter.IndacatorHolder> implements ButterKnife.ViewBinder<T> {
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
