/*
 * Binds the two views of a listen list row into a ListenViewHolder's fields, and unbind clears
 * them again.
 */
package com.calmera.be.bigs.ui.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ListenContentAdapter$ListenViewHolder$$ViewBinder<T extends ListenContentAdapter.ListenViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the quoted field in its message;
    // castView then checks that the view has the field's type.
    view = (View) finder.findRequiredView(source, R.id.frsco_book, "field 'ivLaba'");
    target.ivLaba = (ImageView) finder.castView(view, R.id.frsco_book, "field 'ivLaba'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Nulls both fields so the holder no longer references the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivLaba = null;
    target.tvContent = null;
  }
}
