/*
 * Fills a RightAdapter row holder with its border, picture and title views from one inflated row,
 * failing on any missing id. unbind nulls them.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question3LineFragment$RightAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.Question3LineFragment.RightAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("UnnecessaryLocalVariable")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binds the same three fields as the left row holder. The order only decides which missing
    // view gets reported first.
    view = finder.findRequiredView(source, R.id.iv_border, "field 'ivBorder'");
    target.ivBorder = finder.castView(view, R.id.iv_border, "field 'ivBorder'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.ivBorder = null;
    target.ivPic = null;
    target.tvTitle = null;
  }
}
