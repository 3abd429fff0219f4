/*
 * Binds the paper_name view of a row into a PaperListViewHolder's paperName field, failing when
 * the view is absent, and clears that field again on unbind.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class PaperListAdapter$PaperListViewHolder$$ViewBinder<T extends PaperListAdapter.PaperListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paper_name, "field 'paperName'");
    target.paperName = finder.castView(view, R.id.paper_name, "field 'paperName'");
  }

  @Override
  public void unbind(T target) {
    target.paperName = null;
  }
}
