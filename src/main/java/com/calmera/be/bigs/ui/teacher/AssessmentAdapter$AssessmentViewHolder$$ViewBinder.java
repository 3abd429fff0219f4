/*
 * Binds the four views of an assessment list row to the matching fields of an
 * AssessmentViewHolder. bind looks up each view by id as a required view and casts it to the
 * field's type. unbind nulls the same four fields, so the holder no longer keeps the row's views.
 */
package com.calmera.be.bigs.ui.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentAdapter$AssessmentViewHolder$$ViewBinder<T extends AssessmentAdapter.AssessmentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup and cast is passed the field's description, so a missing id or a view of the
    // wrong type is reported by field name.
    view = (View) finder.findRequiredView(source, R.id.assessment_title, "field 'assessmentTitle'");
    target.assessmentTitle = (TextView) finder.castView(view, R.id.assessment_title, "field 'assessmentTitle'");
    view = (View) finder.findRequiredView(source, R.id.assessment_date_title, "field 'assessmentDateTitle'");
    target.assessmentDateTitle = (TextView) finder.castView(view, R.id.assessment_date_title, "field 'assessmentDateTitle'");
    view = (View) finder.findRequiredView(source, R.id.assessment_date, "field 'assessmentDate'");
    target.assessmentDate = (TextView) finder.castView(view, R.id.assessment_date, "field 'assessmentDate'");
    view = (View) finder.findRequiredView(source, R.id.iv_read_report, "field 'ivReadReport'");
    target.ivReadReport = (ImageView) finder.castView(view, R.id.iv_read_report, "field 'ivReadReport'");
  }

  @Override public void unbind(T target) {
    target.assessmentTitle = null;
    target.assessmentDateTitle = null;
    target.assessmentDate = null;
    target.ivReadReport = null;
  }
}
