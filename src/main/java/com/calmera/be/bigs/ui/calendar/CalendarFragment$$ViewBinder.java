/*
 * Binds the fifteen view fields of CalendarFragment to views found by id in the fragment's
 * inflated layout, and nulls them all on unbind. Each lookup uses findRequiredView, so every id
 * must exist in the layout. Typed fields go through castView to match their declared type. The
 * line field is a plain View, so the found view is stored directly. CalendarFragment calls bind in
 * onCreateView before it touches any of these fields, and calls unbind in onDestroyView.
 */
package com.calmera.be.bigs.ui.calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class CalendarFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.calendar.CalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each looked-up view until it is cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.pre_month, "field 'preMonth'");
    target.preMonth = finder.castView(view, R.id.pre_month, "field 'preMonth'");
    view = finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
    target.textYear = finder.castView(view, R.id.text_year, "field 'textYear'");
    view = finder.findRequiredView(source, R.id.next_month, "field 'nextMonth'");
    target.nextMonth = finder.castView(view, R.id.next_month, "field 'nextMonth'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.week, "field 'week'");
    // Fields such as week and month are custom view types. castView returns each one as the
    // field's type.
    target.week = finder.castView(view, R.id.week, "field 'week'");
    view = finder.findRequiredView(source, R.id.month, "field 'month'");
    target.month = finder.castView(view, R.id.month, "field 'month'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // No cast is needed here, because the target field is declared as View.
    target.line = view;
    view = finder.findRequiredView(source, R.id.lack_cirlce, "field 'lackCirlce'");
    target.lackCirlce = finder.castView(view, R.id.lack_cirlce, "field 'lackCirlce'");
    // The field name llLcak is used as it stands, both in the lookup's description string and in
    // the assignment.
    view = finder.findRequiredView(source, R.id.ll_lack, "field 'llLcak'");
    target.llLcak = finder.castView(view, R.id.ll_lack, "field 'llLcak'");
    view = finder.findRequiredView(source, R.id.repair_cirlce, "field 'repairCirlce'");
    target.repairCirlce = finder.castView(view, R.id.repair_cirlce, "field 'repairCirlce'");
    view = finder.findRequiredView(source, R.id.ll_repair, "field 'llRepair'");
    target.llRepair = finder.castView(view, R.id.ll_repair, "field 'llRepair'");
    view = finder.findRequiredView(source, R.id.total_hours, "field 'totalHours'");
    target.totalHours = finder.castView(view, R.id.total_hours, "field 'totalHours'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    // ivClose is the view that CalendarFragment wires to finish its host activity.
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.lack_text, "field 'lackText'");
    target.lackText = finder.castView(view, R.id.lack_text, "field 'lackText'");
    view = finder.findRequiredView(source, R.id.repair_text, "field 'repairText'");
    target.repairText = finder.castView(view, R.id.repair_text, "field 'repairText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the fragment's references to the destroyed view tree.
    target.preMonth = null;
    target.textYear = null;
    target.nextMonth = null;
    target.llTitle = null;
    target.week = null;
    target.month = null;
    target.line = null;
    target.lackCirlce = null;
    target.llLcak = null;
    target.repairCirlce = null;
    target.llRepair = null;
    target.totalHours = null;
    target.ivClose = null;
    target.lackText = null;
    // repairText is the last field bound and the last one cleared, matching the order in bind.
    target.repairText = null;
  }
}
