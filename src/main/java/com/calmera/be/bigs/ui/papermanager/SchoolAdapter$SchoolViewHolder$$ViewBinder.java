/*
 * Binds the tv_name view of a school row to the holder's tvName field, failing with the quoted
 * field name if the row lacks that view or it is not a TextView. unbind() clears the reference so
 * the holder no longer points at the view.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SchoolAdapter$SchoolViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.papermanager.SchoolAdapter.SchoolViewHolder> implements ButterKnife.ViewBinder<T> {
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
