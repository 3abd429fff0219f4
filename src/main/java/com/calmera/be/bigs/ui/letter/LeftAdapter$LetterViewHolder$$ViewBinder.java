/*
 * Sets LetterViewHolder's tvRoom to the R.id.tv_room view found in the source view, failing if
 * that view is absent or cannot be cast; unbind clears the field again.
 */
package com.calmera.be.bigs.ui.letter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class LeftAdapter$LetterViewHolder$$ViewBinder<T extends LeftAdapter.LetterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
  }

  @Override
  public void unbind(T target) {
    target.tvRoom = null;
  }
}
