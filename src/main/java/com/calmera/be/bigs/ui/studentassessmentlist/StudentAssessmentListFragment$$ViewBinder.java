/*
 * Connects the fragment's eight annotated view fields to views in an inflated layout and clears
 * them again. bind asks the finder for each id as a required view, with the quoted field
 * description used in any error, and then casts the view to the field's type. unbind sets the same
 * eight fields back to null, so the fragment keeps no references to views once its view is gone.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class StudentAssessmentListFragment$$ViewBinder<T extends StudentAssessmentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of statements finds a view by id and then
    // casts it, so a missing view and a view of the wrong type are both reported against the same
    // field description.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (SimpleDraweeView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = (View) finder.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.titleBg = (ImageView) finder.castView(view, R.id.title_bg, "field 'titleBg'");
    view = (View) finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = (TextView) finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (PercentRelativeLayout) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.student_assessment_list, "field 'studentAssessmentList'");
    target.studentAssessmentList = (RecyclerView) finder.castView(view, R.id.student_assessment_list, "field 'studentAssessmentList'");
    view = (View) finder.findRequiredView(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.tv_no_test, "field 'tvNoTest'");
    target.tvNoTest = (TextView) finder.castView(view, R.id.tv_no_test, "field 'tvNoTest'");
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView. It nulls the fields in
   * the same order that bind set them.
   */
  @Override
  public void unbind(T target) {
    target.ivBg = null;
    target.titleBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.title = null;
    target.studentAssessmentList = null;
    target.smartRefreshLayout = null;
    target.tvNoTest = null;
  }
}
