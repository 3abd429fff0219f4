/*
 * Wires the holder's checkBox field to the row view with id checkBox: bind requires the view to
 * exist, names the field in the failure message, then casts it, and unbind nulls the field to drop
 * the view reference.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class StudentListAdapter$StudentListViewHolder$$ViewBinder<T extends StudentListAdapter.StudentListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
  }
}
