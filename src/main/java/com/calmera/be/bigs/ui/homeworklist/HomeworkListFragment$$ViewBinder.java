/*
 * Binds fourteen views of the homework list layout to fields of the fragment, and clears them
 * again. bind looks up each id with findRequiredView, so a missing id throws an error that quotes
 * the field name. It then casts each view to its field's declared type. unbind nulls the same
 * fourteen fields, so after ButterKnife.unbind the fragment holds no references to the destroyed
 * views.
 */
package com.calmera.be.bigs.ui.homeworklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class HomeworkListFragment$$ViewBinder<T extends HomeworkListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is cast and stored before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    // castView fails with a message naming the field if the view with this id is not the declared
    // type, for example a plain View where a SimpleDraweeView is expected.
    target.ivBg = finder.<SimpleDraweeView>castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.<PercentLinearLayout>castView(view, R.id.rl_left, "field 'rlLeft'");
    view = finder.findRequiredView(source, R.id.rl_question, "field 'rlQuestion'");
    target.rlQuestion = finder.<PercentRelativeLayout>castView(view, R.id.rl_question, "field 'rlQuestion'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.<ImageView>castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.<PercentRelativeLayout>castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<RelativeLayout>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_description_title, "field 'tvDescriptionTitle'");
    target.tvDescriptionTitle = finder.<TextView>castView(view, R.id.tv_description_title, "field 'tvDescriptionTitle'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.<TextView>castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tv_deadline_title, "field 'tvDeadlineTitle'");
    target.tvDeadlineTitle = finder.<TextView>castView(view, R.id.tv_deadline_title, "field 'tvDeadlineTitle'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.<TextView>castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.<ImageButton>castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.ib_start, "field 'ibStart'");
    target.ibStart = finder.<ImageButton>castView(view, R.id.ib_start, "field 'ibStart'");
    // The id list_right feeds the field listQuestion. The quoted name is the field, not the id, so
    // renaming either one must keep this pairing.
    view = finder.findRequiredView(source, R.id.list_right, "field 'listQuestion'");
    target.listQuestion = finder.<RecyclerView>castView(view, R.id.list_right, "field 'listQuestion'");
  }

  /**
   * This must clear exactly the fields that bind set. A field added to bind but not here would
   * keep its view referenced after unbind.
   */
  @Override
  public void unbind(T target) {
    target.ivBg = null;
    target.rlLeft = null;
    target.rlQuestion = null;
    target.imageView3 = null;
    target.percentRelativeLayout = null;
    target.tvTitle = null;
    target.title = null;
    target.tvDescriptionTitle = null;
    target.tvDescription = null;
    target.tvDeadlineTitle = null;
    target.tvDeadline = null;
    target.ibBack = null;
    target.ibStart = null;
    target.listQuestion = null;
  }
}
