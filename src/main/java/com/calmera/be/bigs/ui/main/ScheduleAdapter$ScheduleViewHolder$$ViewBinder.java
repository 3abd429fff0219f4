/*
 * Fills the eight TextView fields of a schedule row holder from a view tree, and clears them
 * again. bind looks up each id through the finder and casts the result to the field's type. The
 * finder reports an error if a required view is missing from the row. unbind nulls the same eight
 * fields, so the holder stops referencing the row's views.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ScheduleAdapter$ScheduleViewHolder$$ViewBinder<T extends ScheduleAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description of the target field, which the finder uses in its error
    // message when that id is absent from the inflated row.
    view = finder.findRequiredView(source, R.id.time_title, "field 'timeTitle'");
    target.timeTitle = finder.castView(view, R.id.time_title, "field 'timeTitle'");
    view = finder.findRequiredView(source, R.id.week, "field 'week'");
    target.week = finder.castView(view, R.id.week, "field 'week'");
    view = finder.findRequiredView(source, R.id.address_title, "field 'addressTitle'");
    target.addressTitle = finder.castView(view, R.id.address_title, "field 'addressTitle'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.teacher_title, "field 'teacherTitle'");
    target.teacherTitle = finder.castView(view, R.id.teacher_title, "field 'teacherTitle'");
    view = finder.findRequiredView(source, R.id.teacher1, "field 'teacher1'");
    target.teacher1 = finder.castView(view, R.id.teacher1, "field 'teacher1'");
    view = finder.findRequiredView(source, R.id.teacher2, "field 'teacher2'");
    target.teacher2 = finder.castView(view, R.id.teacher2, "field 'teacher2'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, in the same order, so no view reference is
    // left on the holder.
    target.timeTitle = null;
    target.week = null;
    target.addressTitle = null;
    target.address = null;
    target.time = null;
    target.teacherTitle = null;
    target.teacher1 = null;
    target.teacher2 = null;
  }
}
