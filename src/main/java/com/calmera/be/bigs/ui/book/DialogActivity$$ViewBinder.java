/*
 * Binds the dialog's views to DialogActivity's fields, and clears them again on unbind. bind looks
 * up each id in source and casts the found view to the declared type of the matching field.
 * ButterKnife.bind on the activity reaches this binder. unbind nulls the same ten fields, so the
 * activity stops holding its views.
 */
package com.calmera.be.bigs.ui.book;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class DialogActivity$$ViewBinder<T extends com.calmera.be.bigs.ui.book.DialogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail at that field instead of leaving it null. The quoted field name is the label used
   * in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_close, "field 'ibClose'");
    target.ibClose = finder.castView(view, R.id.ib_close, "field 'ibClose'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.ib_send, "field 'ibSend'");
    target.ibSend = finder.castView(view, R.id.ib_send, "field 'ibSend'");
    view = finder.findRequiredView(source, R.id.rl_mid, "field 'rlMid'");
    target.rlMid = finder.castView(view, R.id.rl_mid, "field 'rlMid'");
    view = finder.findRequiredView(source, R.id.tv_plus, "field 'tvPlus'");
    target.tvPlus = finder.castView(view, R.id.tv_plus, "field 'tvPlus'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
  }

  /**
   * Resets every field that bind assigned. The list must stay one-for-one with bind, or a view
   * reference outlives the unbind.
   */
  @Override public void unbind(T target) {
    target.ibClose = null;
    target.tvLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.llTop = null;
    target.etCode = null;
    target.ibSend = null;
    target.rlMid = null;
    target.tvPlus = null;
    target.contentFrame = null;
  }
}
