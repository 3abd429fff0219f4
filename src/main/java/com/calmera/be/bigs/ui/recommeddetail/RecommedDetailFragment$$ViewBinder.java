/*
 * Connects the views of a RecommedDetailFragment layout to that fragment's fields, and disconnects
 * them again. bind looks up each id in the source through the Finder and casts the found view to
 * the field's type. findRequiredView fails when an id is absent, so the layout must contain every
 * id listed here. unbind sets the same fields back to null. The fragment reaches both methods
 * through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calmera.be.bigs.R;

/**
 * The bound on RecommedDetailFragment lets the binder assign that class's package-private fields
 * directly, and the generic T lets the same binder serve subclasses.
 */
public class RecommedDetailFragment$$ViewBinder<T extends RecommedDetailFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field. That description appears in the error
    // raised when the id is missing from the source or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = finder.castView(view, R.id.iv_no, "field 'ivNo'");
    // The row holder binds a view with this same id, but in the fragment's layout the field is
    // typed as a LinearLayout.
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.rl_blank, "field 'rlBlank'");
    target.rlBlank = finder.castView(view, R.id.rl_blank, "field 'rlBlank'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    // board and line are plain View fields, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.board, "field 'board'");
    target.board = view;
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.report, "field 'report'");
    target.report = finder.castView(view, R.id.report, "field 'report'");
    view = finder.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher'");
    target.rlTeacher = finder.castView(view, R.id.rl_teacher, "field 'rlTeacher'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no reference to its destroyed view
   * hierarchy. The fields cleared here must stay in step with those assigned in bind.
   */
  @Override
  public void unbind(T target) {
    target.ivBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.title = null;
    target.ivPlay = null;
    target.tvNum = null;
    target.ivYes = null;
    target.ivNo = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.tvUseless = null;
    target.rlBlank = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.llAll = null;
    target.board = null;
    target.ivZan = null;
    target.report = null;
    target.rlTeacher = null;
    target.line = null;
    target.teacher = null;
    target.imageView2 = null;
    target.percentRelativeLayout = null;
  }
}
