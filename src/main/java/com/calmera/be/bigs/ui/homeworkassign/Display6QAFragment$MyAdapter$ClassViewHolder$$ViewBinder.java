/*
 * Binds the five views of one sub-question row to its view holder and releases them again. bind
 * finds each id in the row's view and casts it to the holder field's type. unbind nulls the same
 * five fields.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

// Generated code from Butter Knife. Do not modify!
public class Display6QAFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homeworkassign.Display6QAFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The holder's constructor runs this before it sets typefaces, because those calls read etAnswer
   * and tvNum. A row layout that lacks any of these ids fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = (View) finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = (ImageView) finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = (View) finder.findRequiredView(source, R.id.et_answer, "field 'etAnswer'");
    target.etAnswer = (EditText) finder.castView(view, R.id.et_answer, "field 'etAnswer'");
    view = (View) finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera'");
    target.ivCamera = (ImageView) finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
  }

  @Override public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.ivContent = null;
    target.etAnswer = null;
    target.ivCamera = null;
  }
}
