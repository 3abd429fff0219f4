/*
 * Links PaperDetailFragment's @Bind fields to views for ButterKnife. bind() looks up each id in
 * the given source and casts the view into the matching field, and unbind() clears those same
 * fields. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two calls. Adding a bound field needs
 * a line in both methods.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class PaperDetailFragment$$ViewBinder<T extends PaperDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field in that error. A layout missing any of these ids therefore fails at bind time rather
    // than later with a null field.
    view = finder.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    // castView checks the view against the field's declared type, so a mismatch between the layout
    // and the field is caught here.
    target.titleBg = finder.castView(view, R.id.title_bg, "field 'titleBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.paper_title, "field 'paperTitle'");
    target.paperTitle = finder.castView(view, R.id.paper_title, "field 'paperTitle'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.RelativeLayout, "field 'RelativeLayout'");
    target.RelativeLayout = finder.castView(view, R.id.RelativeLayout, "field 'RelativeLayout'");
    view = finder.findRequiredView(source, R.id.question_list, "field 'questionList'");
    target.questionList = finder.castView(view, R.id.question_list, "field 'questionList'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.paper_list, "field 'paperList'");
    target.paperList = finder.castView(view, R.id.paper_list, "field 'paperList'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the old view tree be released while the fragment object itself
    // lives on in the fragment manager.
    target.titleBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.title = null;
    target.paperTitle = null;
    target.tvRemark = null;
    target.RelativeLayout = null;
    target.questionList = null;
    target.ivBg = null;
    target.paperList = null;
    target.delete = null;
  }
}
