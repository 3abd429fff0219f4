/*
 * Fills the report fragment's view fields from its inflated layout, and clears them again. bind
 * looks up each of the eight ids in the given source, casts the view to the field's type and
 * stores it in the matching field. unbind sets the same eight fields back to null, so the fragment
 * no longer holds those views once its layout is gone.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.github.mikephil.charting.charts.PieChart;

public class AssessmentReportInfoFragment$$ViewBinder<T extends AssessmentReportInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is absent from the layout, so
   * every id listed here must exist in the fragment's layout. The quoted text is used only in that
   * error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mChart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.mChart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.short_time, "field 'shortTime'");
    target.shortTime = finder.castView(view, R.id.short_time, "field 'shortTime'");
    view = finder.findRequiredView(source, R.id.average_time, "field 'averageTime'");
    target.averageTime = finder.castView(view, R.id.average_time, "field 'averageTime'");
    view = finder.findRequiredView(source, R.id.average_correct_score, "field 'averageCorrectScore'");
    target.averageCorrectScore = finder.castView(view, R.id.average_correct_score, "field 'averageCorrectScore'");
    view = finder.findRequiredView(source, R.id.high_score, "field 'highScore'");
    target.highScore = finder.castView(view, R.id.high_score, "field 'highScore'");
    view = finder.findRequiredView(source, R.id.low_score, "field 'lowScore'");
    target.lowScore = finder.castView(view, R.id.low_score, "field 'lowScore'");
    view = finder.findRequiredView(source, R.id.ib_status, "field 'ibStatus'");
    target.ibStatus = finder.castView(view, R.id.ib_status, "field 'ibStatus'");
    view = finder.findRequiredView(source, R.id.rl_workinfo, "field 'rlWorkinfo'");
    target.rlWorkinfo = finder.castView(view, R.id.rl_workinfo, "field 'rlWorkinfo'");
  }

  /**
   * This must null every field that bind assigns; any field bound above but not cleared here keeps
   * its view reachable after the view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.mChart = null;
    target.shortTime = null;
    target.averageTime = null;
    target.averageCorrectScore = null;
    target.highScore = null;
    target.lowScore = null;
    target.ibStatus = null;
    target.rlWorkinfo = null;
  }
}
