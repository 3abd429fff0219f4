/*
 * Binds the paper_title view from the holder's item view into paperTitle, failing with a message
 * that names the field if the view is absent. unbind clears the field again.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class PaperListAdapter$PaperListViewHolder$$ViewBinder<T extends PaperListAdapter.PaperListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paper_title, "field 'paperTitle'");
    target.paperTitle = finder.castView(view, R.id.paper_title, "field 'paperTitle'");
  }

  @Override
  public void unbind(T target) {
    target.paperTitle = null;
  }
}
