/*
 * Binds the four views of a left-list row into LeftAdapter.ClassViewHolder by ID and clears them
 * again on unbind. A missing ID or a wrong view type makes bind throw with the quoted field
 * description.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail3LineFragment$LeftAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.HHDetail3LineFragment.LeftAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Unlike the right-row binder, this one also binds iv_status, which LeftAdapter uses to show
   * each row's right or wrong mark.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.index, "field 'index'");
    target.index = finder.castView(view, R.id.index, "field 'index'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.index = null;
  }
}
