/*
 * Binds and clears the three text views of one report row holder, looking each id up in the row
 * view that the ClassViewHolder constructor passes in.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class BlueZhuFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends BlueZhuFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids are resolved inside the row's own view, so tv_average here is the row's text view, not the
   * fragment's view with the same id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage'");
    target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
    view = finder.findRequiredView(source, R.id.tv_best, "field 'tvBest'");
    target.tvBest = finder.castView(view, R.id.tv_best, "field 'tvBest'");
  }

  @Override public void unbind(T target) {
    target.tvNum = null;
    target.tvAverage = null;
    target.tvBest = null;
  }
}
