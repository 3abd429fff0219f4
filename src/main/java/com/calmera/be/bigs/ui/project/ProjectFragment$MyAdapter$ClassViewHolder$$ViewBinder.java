/*
 * Fills the six views of one question row in the fragment's RecyclerView. bind finds each required
 * id inside the row's item view and casts it to the holder's field type, and unbind resets those
 * fields to null. The ClassViewHolder constructor calls bind, so every field is set before the
 * adapter binds data to the row.
 */
package com.calmera.be.bigs.ui.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ProjectFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.project.ProjectFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    // Here contentFrame is a RelativeLayout, unlike the fragment field with the same id, because
    // it is looked up in the row layout rather than the fragment layout.
    target.contentFrame = (RelativeLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = (ImageView) finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.et_answer, "field 'etAnswer'");
    target.etAnswer = (EditText) finder.castView(view, R.id.et_answer, "field 'etAnswer'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = (RecyclerView) finder.castView(view, R.id.images, "field 'images'");
  }

  @Override public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.contentFrame = null;
    target.ivContent = null;
    target.etAnswer = null;
    target.images = null;
  }
}
