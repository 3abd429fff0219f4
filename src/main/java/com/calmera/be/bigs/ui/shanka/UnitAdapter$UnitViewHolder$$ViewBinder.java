/*
 * Binds the holder's tvName to the R.id.tv_name view on bind, failing if the layout lacks that
 * view, and sets it back to null on unbind.
 */
package com.calmera.be.bigs.ui.shanka;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class UnitAdapter$UnitViewHolder$$ViewBinder<T extends UnitAdapter.UnitViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
