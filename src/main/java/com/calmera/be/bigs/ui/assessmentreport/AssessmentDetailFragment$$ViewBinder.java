/*
 * Links the views of AssessmentDetailFragment's inflated layout to its @Bind fields and clears
 * them again on unbind.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class AssessmentDetailFragment$$ViewBinder<T extends AssessmentDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout; the quoted field description
   * appears in that error. castView then casts the view to the field's declared type, such as
   * TextView or RecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paper_title, "field 'paperTitle'");
    target.paperTitle = finder.castView(view, R.id.paper_title, "field 'paperTitle'");
    view = finder.findRequiredView(source, R.id.paper_list, "field 'paperList'");
    target.paperList = finder.castView(view, R.id.paper_list, "field 'paperList'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.RelativeLayout, "field 'RelativeLayout'");
    target.RelativeLayout = finder.castView(view, R.id.RelativeLayout, "field 'RelativeLayout'");
    view = finder.findRequiredView(source, R.id.question_list, "field 'questionList'");
    target.questionList = finder.castView(view, R.id.question_list, "field 'questionList'");
  }

  /**
   * Nulls every field bound above so the fragment keeps no view references after its view is
   * destroyed; AssessmentDetailFragment.onDestroyView calls this through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.paperTitle = null;
    target.paperList = null;
    target.tvRemark = null;
    target.RelativeLayout = null;
    target.questionList = null;
  }
}
