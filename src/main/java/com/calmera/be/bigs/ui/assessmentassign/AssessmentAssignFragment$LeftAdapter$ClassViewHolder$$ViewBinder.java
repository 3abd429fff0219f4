/*
 * Binds the tv_room text view of a paper-list row holder when the holder is created, and clears
 * the field on unbind.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentAssignFragment$LeftAdapter$ClassViewHolder$$ViewBinder<T extends AssessmentAssignFragment.LeftAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
  }

  @Override public void unbind(T target) {
    // After this the holder keeps no reference to its row's text view.
    target.tvRoom = null;
  }
}
