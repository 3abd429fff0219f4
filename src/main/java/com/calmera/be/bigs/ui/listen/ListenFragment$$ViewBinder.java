/*
 * Connects the sixteen views of the fragment's layout to the fragment's matching fields, and later
 * clears those fields. bind finds each id in the source view and casts it to the field's type.
 * unbind sets every one of those fields back to null, so the fragment holds no views once
 * unbinding has run.
 */
package com.calmera.be.bigs.ui.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ListenFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.listen.ListenFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails when the id is missing from source, and
   * castView fails when the view found is not of the field's type. The quoted text names the field
   * in that failure message. Some ids differ from their field names: progressBar fills mSeekBar
   * and tv_left fills tvTime.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every lookup. The lookups can run in any order,
    // because each one writes a different field.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (SimpleDraweeView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.iv_inside_bg, "field 'ivInsideBg'");
    target.ivInsideBg = (SimpleDraweeView) finder.castView(view, R.id.iv_inside_bg, "field 'ivInsideBg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mSeekBar'");
    target.mSeekBar = (DefaultTimeBar) finder.castView(view, R.id.progressBar, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = (RecyclerView) finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.ib_play, "field 'ibPlay'");
    target.ibPlay = (ImageButton) finder.castView(view, R.id.ib_play, "field 'ibPlay'");
    view = finder.findRequiredView(source, R.id.ib_pause, "field 'ibPause'");
    target.ibPause = (ImageButton) finder.castView(view, R.id.ib_pause, "field 'ibPause'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_left, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = (TextView) finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.rl_polo, "field 'rlPolo'");
    target.rlPolo = (PercentRelativeLayout) finder.castView(view, R.id.rl_polo, "field 'rlPolo'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.recycler_question, "field 'recyclerQuestion'");
    target.recyclerQuestion = (RecyclerView) finder.castView(view, R.id.recycler_question, "field 'recyclerQuestion'");
    view = finder.findRequiredView(source, R.id.ib_article, "field 'ibArticle'");
    target.ibArticle = (ImageButton) finder.castView(view, R.id.ib_article, "field 'ibArticle'");
    view = finder.findRequiredView(source, R.id.ib_question, "field 'ibQuestion'");
    target.ibQuestion = (ImageButton) finder.castView(view, R.id.ib_question, "field 'ibQuestion'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = (ImageButton) finder.castView(view, R.id.ib_next, "field 'ibNext'");
  }

  /**
   * Reached through ButterKnife.unbind, which the fragment calls in onDestroyView after releasing
   * its player. Fields are cleared in the same order they were bound.
   */
  @Override
  public void unbind(T target) {
    target.ivBg = null;
    target.ivInsideBg = null;
    target.tvTitle = null;
    target.mSeekBar = null;
    target.recyclerContent = null;
    target.ivPic = null;
    target.ibPlay = null;
    target.ibPause = null;
    target.tvTime = null;
    target.tvSubject = null;
    target.rlPolo = null;
    target.ibBack = null;
    target.recyclerQuestion = null;
    target.ibArticle = null;
    target.ibQuestion = null;
    target.ibNext = null;
  }
}
