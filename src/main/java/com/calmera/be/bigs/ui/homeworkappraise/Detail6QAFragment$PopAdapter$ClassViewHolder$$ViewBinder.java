/*
 * Puts the single text view of one comment-popup row into the tvItem field of its holder. Binding
 * fails when the row layout lacks that id, and unbind nulls the field.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail6QAFragment$PopAdapter$ClassViewHolder$$ViewBinder<T extends Detail6QAFragment.PopAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tv_item, "field 'tvItem'");
  }

  @Override public void unbind(T target) {
    target.tvItem = null;
  }
}
