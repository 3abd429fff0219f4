/*
 * Binds the number label and the clickable container of one indicator grid cell, and clears both
 * on unbind.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ChooseWorkFragment$IndacatorAdapter$IndacatorHolder$$ViewBinder<T extends ChooseWorkFragment.IndacatorAdapter.IndacatorHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so the cell layout must contain tv_num and rl_all or binding fails
   * when the holder is created.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
