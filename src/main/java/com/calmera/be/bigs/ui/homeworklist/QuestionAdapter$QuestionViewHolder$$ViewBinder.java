/*
 * Fills the twelve view fields of a question row's QuestionViewHolder from the inflated row, using
 * ButterKnife's Finder to look up each id and cast it to the field's type. bind sets every field,
 * and unbind sets the same twelve back to null. The string passed with each lookup names the field
 * for error messages.
 */
package com.calmera.be.bigs.ui.homeworklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class QuestionAdapter$QuestionViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homeworklist.QuestionAdapter.QuestionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the row, and its message names the field given
    // here.
    view = finder.findRequiredView(source, R.id.left_bg, "field 'leftBg'");
    // castView casts to the field's declared type, so a layout view of another class fails here
    // with the same field name.
    target.leftBg = finder.castView(view, R.id.left_bg, "field 'leftBg'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The id and the field name differ here: the view with id work_title fills tvTitle.
    view = finder.findRequiredView(source, R.id.work_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.work_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The field is declared as a plain View, so it is assigned without a cast.
    target.line = view;
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.report, "field 'report'");
    target.report = finder.castView(view, R.id.report, "field 'report'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rlComment'");
    target.rlComment = finder.castView(view, R.id.rl_comment, "field 'rlComment'");
    view = finder.findRequiredView(source, R.id.corrent_rate, "field 'correntRate'");
    target.correntRate = finder.castView(view, R.id.corrent_rate, "field 'correntRate'");
  }

  @Override
  public void unbind(T target) {
    // Releasing all twelve references keeps the holder from holding on to the row's views after
    // unbinding.
    target.leftBg = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.ivFinish = null;
    target.rlLeft = null;
    target.line = null;
    target.comment = null;
    target.contentFrame = null;
    target.report = null;
    target.ivZan = null;
    target.rlComment = null;
    target.correntRate = null;
  }
}
