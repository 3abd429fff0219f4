/*
 * Wires a PartViewHolder to its row layout: bind finds the required tv_name view in the source,
 * casts it to TextView and stores it in tvName, and unbind sets that field back to null.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class BookAdapter$PartViewHolder$$ViewBinder<T extends BookAdapter.PartViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
