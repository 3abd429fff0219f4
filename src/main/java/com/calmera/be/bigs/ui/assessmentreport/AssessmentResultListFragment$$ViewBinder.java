/*
 * Binds and releases the three view fields of AssessmentResultListFragment. bind looks up each id
 * in the source view and casts it to the field's type. unbind sets the same fields to null, so the
 * fragment keeps no views once they are torn down.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentResultListFragment$$ViewBinder<T extends AssessmentResultListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of the three ids makes bind throw instead of
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.student_result_list, "field 'studentResultList'");
    target.studentResultList = finder.castView(view, R.id.student_result_list, "field 'studentResultList'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.llTitle = null;
    target.studentResultList = null;
    target.tvTime = null;
  }
}
