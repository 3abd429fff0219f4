/*
 * Finds the number label, percentage label and progress bar inside one row of the report's
 * question list and stores them on that row's holder. unbind nulls the same three fields. If one
 * of these ids is missing from the row layout, bind fails with an exception naming the field.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentReportInfoFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends AssessmentReportInfoFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_persent, "field 'tvPersent'");
    target.tvPersent = finder.castView(view, R.id.tv_persent, "field 'tvPersent'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  @Override
  public void unbind(T target) {
    target.tvNum = null;
    target.tvPersent = null;
    target.progressbar = null;
  }
}
