/*
 * Puts the views of the question-appraisal fragment's layout into that fragment's fields, and
 * later clears them. bind looks up each of the twenty-one view ids in the source through the
 * finder. It casts each found view to the declared type of its field and assigns it. unbind sets
 * the same fields back to null, so the fragment no longer holds the view tree. bind has to run
 * before any of these fields is read, and unbind runs once the views are no longer in use.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail6QAFragment$$ViewBinder<T extends Detail6QAFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails when an id is missing from source, and the
   * quoted field name in the message says which binding failed. castView also fails when the view
   * does not fit the field's type. If a layout change drops or retypes one of these ids, binding
   * stops at the first such id, and the fields after it are left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup. It only carries the found view from
    // findRequiredView to castView and holds nothing once bind returns.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.rl_blank, "field 'rlBlank'");
    target.rlBlank = finder.castView(view, R.id.rl_blank, "field 'rlBlank'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = finder.castView(view, R.id.iv_no, "field 'ivNo'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.ib_commit, "field 'ibCommit'");
    target.ibCommit = finder.castView(view, R.id.ib_commit, "field 'ibCommit'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.seekBar2, "field 'seekBar2'");
    target.seekBar2 = finder.castView(view, R.id.seekBar2, "field 'seekBar2'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish'");
    target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.tv_student, "field 'tvStudent'");
    target.tvStudent = finder.castView(view, R.id.tv_student, "field 'tvStudent'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  /**
   * Nulls exactly the fields that bind assigns. A field added to bind must also be added here, or
   * the fragment keeps a reference to a destroyed view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.rlBlank = null;
    target.tvUseless = null;
    target.llAll = null;
    target.ivYes = null;
    target.ivNo = null;
    target.etContent = null;
    target.ibCommit = null;
    target.textView5 = null;
    target.seekBar2 = null;
    target.tvScore = null;
    target.ivZan = null;
    target.ibFinish = null;
    target.rlBottom = null;
    target.tvStudent = null;
    target.ibNext = null;
    target.ivPlay = null;
  }
}
