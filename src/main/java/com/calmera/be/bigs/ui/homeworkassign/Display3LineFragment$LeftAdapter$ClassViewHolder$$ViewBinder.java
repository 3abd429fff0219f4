/*
 * Binds the three required views of a left-list row holder (ivPic, ivBorder and tvTitle) by
 * resource id into the holder's fields, and unbind sets them back to null. A missing or mistyped
 * view makes bind fail, and the message names the field.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Display3LineFragment$LeftAdapter$ClassViewHolder$$ViewBinder<T extends Display3LineFragment.LeftAdapter.ClassViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.iv_border, "field 'ivBorder'");
    target.ivBorder = finder.castView(view, R.id.iv_border, "field 'ivBorder'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.ivBorder = null;
    target.tvTitle = null;
  }
}
