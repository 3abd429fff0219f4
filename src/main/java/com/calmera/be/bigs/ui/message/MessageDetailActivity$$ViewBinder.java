/*
 * Attaches MessageDetailActivity's six view fields to the views with matching ids in its layout,
 * and clears them again. Each view is looked up as required, so a missing id fails during bind
 * with an error that names the field. castView then converts the view to the field's type, such as
 * SimpleDraweeView or RelativeLayout.
 */
package com.calmera.be.bigs.ui.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.seriesList, "field 'seriesList'");
    target.seriesList = finder.castView(view, R.id.seriesList, "field 'seriesList'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views; a new field in bind
   * needs a line here too.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.icon = null;
    target.content = null;
    target.seriesList = null;
  }
}
