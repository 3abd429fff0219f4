/*
 * Binds the single text view of a LeftAdapter row holder: bind finds the required tv_room view in
 * the row and casts it to TextView, and unbind clears that field. The ClassViewHolder constructor
 * triggers bind.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentReportFragment$LeftAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.assessmentreport.AssessmentReportFragment.LeftAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = (TextView) finder.castView(view, R.id.tv_room, "field 'tvRoom'");
  }

  @Override public void unbind(T target) {
    target.tvRoom = null;
  }
}
