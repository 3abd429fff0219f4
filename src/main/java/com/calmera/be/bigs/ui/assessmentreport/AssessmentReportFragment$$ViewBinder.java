/*
 * Wires the fields of AssessmentReportFragment to views in an inflated layout and releases them
 * again. bind looks up each resource id in the source through the finder, casts the result to the
 * field's declared type and stores it on the target. unbind sets the same nine fields back to
 * null. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, and ButterKnife dispatches those calls to these two methods.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class AssessmentReportFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.assessmentreport.AssessmentReportFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field. The quoted field name only labels the error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (SimpleDraweeView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.titleBg = (ImageView) finder.castView(view, R.id.title_bg, "field 'titleBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = (TextView) finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (PercentRelativeLayout) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.left_list, "field 'leftList'");
    target.leftList = (RecyclerView) finder.castView(view, R.id.left_list, "field 'leftList'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The line field is declared as a plain View, so no cast is needed.
    target.line = view;
    view = finder.findRequiredView(source, R.id.right_content, "field 'rightContent'");
    target.rightContent = (FrameLayout) finder.castView(view, R.id.right_content, "field 'rightContent'");
    view = finder.findRequiredView(source, R.id.tv_no_report, "field 'tvNoReport'");
    target.tvNoReport = (TextView) finder.castView(view, R.id.tv_no_report, "field 'tvNoReport'");
  }

  @Override public void unbind(T target) {
    target.ivBg = null;
    target.titleBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.title = null;
    target.leftList = null;
    target.line = null;
    target.rightContent = null;
    target.tvNoReport = null;
  }
}
