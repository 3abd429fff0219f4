/*
 * Connects a ProjectFragment to the views of its inflated layout. bind looks up each required view
 * id in the source, casts it to the declared field type and stores it on the target, and unbind
 * sets the same fields back to null. bind must run after the layout is inflated and before the
 * fragment touches any of these fields. After unbind, every field it set is null again.
 */
package com.calmera.be.bigs.ui.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * Generic over subclasses of ProjectFragment, so the same binder fills the package-visible fields
 * of the fragment or of any subclass passed to ButterKnife.bind.
 */
public class ProjectFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.project.ProjectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required. findRequiredView fails with the quoted field description when the id is
   * absent from the source. castView fails with the same description when the view is not of the
   * declared type. One missing or mistyped view therefore stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (SimpleDraweeView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The view with id tv_subject is stored in the field named tvTittle, so renaming either side
    // has to keep this pairing.
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvTittle'");
    target.tvTittle = (TextView) finder.castView(view, R.id.tv_subject, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = (ImageView) finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.report, "field 'report'");
    target.report = (ImageView) finder.castView(view, R.id.report, "field 'report'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The line and board fields are declared as plain View, so the found view is assigned without
    // a cast.
    target.line = view;
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = (EditText) finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = (ImageView) finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = (ImageView) finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = (TextView) finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.rl_blank, "field 'rlBlank'");
    target.rlBlank = (RecyclerView) finder.castView(view, R.id.rl_blank, "field 'rlBlank'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = (ImageView) finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = (ImageView) finder.castView(view, R.id.iv_no, "field 'ivNo'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.board, "field 'board'");
    target.board = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (LinearLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher'");
    target.rlTeacher = (RelativeLayout) finder.castView(view, R.id.rl_teacher, "field 'rlTeacher'");
    // percentRelativeLayout is cast to the percent-support layout class, so the layout must
    // declare that class for this id rather than a plain RelativeLayout.
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = (PercentRelativeLayout) finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
  }

  /**
   * Sets all 23 fields bound above back to null, so the fragment keeps no references to a
   * destroyed view hierarchy. ProjectFragment reaches this through ButterKnife.unbind in
   * onDestroyView.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.ibBack = null;
    target.tvTittle = null;
    target.ivZan = null;
    target.report = null;
    target.line = null;
    target.teacher = null;
    target.imageView2 = null;
    target.ivPlay = null;
    target.tvNum = null;
    target.ivTop = null;
    target.tvUseless = null;
    target.rlBlank = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.ivYes = null;
    target.ivNo = null;
    target.llAll = null;
    target.board = null;
    target.title = null;
    target.contentFrame = null;
    target.rlTeacher = null;
    target.percentRelativeLayout = null;
  }
}
