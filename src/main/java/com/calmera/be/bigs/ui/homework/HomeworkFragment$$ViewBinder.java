/*
 * Connects HomeworkFragment's view fields to the views of its inflated layout and disconnects them
 * again. bind looks up each resource id with findRequiredView, which throws when the id is absent
 * and puts the quoted field description in its message; castView then turns the found View into
 * the field's declared type. unbind sets the same fourteen fields to null. HomeworkFragment calls
 * ButterKnife.bind on its root view in onCreateView and ButterKnife.unbind in onDestroyView, so
 * the fields are usable only between those two calls.
 */
package com.calmera.be.bigs.ui.homework;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * T is bound to HomeworkFragment or a subclass, and every field assigned here must stay
 * non-private in the fragment so this class, in the same package, can reach it.
 */
public class HomeworkFragment$$ViewBinder<T extends HomeworkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned right after its own lookup,
    // so a missing id stops binding at that field and leaves the later fields unset.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.list_left, "field 'listLeft'");
    target.listLeft = finder.castView(view, R.id.list_left, "field 'listLeft'");
    view = finder.findRequiredView(source, R.id.list_right, "field 'listRight'");
    target.listRight = finder.castView(view, R.id.list_right, "field 'listRight'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.sl_left, "field 'slLeft'");
    target.slLeft = finder.castView(view, R.id.sl_left, "field 'slLeft'");
    view = finder.findRequiredView(source, R.id.sl_right, "field 'slRight'");
    target.slRight = finder.castView(view, R.id.sl_right, "field 'slRight'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops references to the views of a destroyed view tree; a field
    // added to bind needs a matching line here.
    target.tvTitle = null;
    target.listLeft = null;
    target.listRight = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.slLeft = null;
    target.slRight = null;
    target.ivBg = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.imageView2 = null;
    target.percentRelativeLayout = null;
  }
}
