/*
 * Wires a word-list row's views into its holder: bind finds the tv_word and skip views in the
 * source, casts them to TextView and ImageButton and stores them on the target, and unbind sets
 * both fields back to null.
 */
package com.calmera.be.bigs.ui.word;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class WordListAdapter$ClassViewHolder$$ViewBinder<T extends WordListAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the row layout has no view with
    // this id.
    view = (View) finder.findRequiredView(source, R.id.tv_word, "field 'tvWord'");
    target.tvWord = (TextView) finder.castView(view, R.id.tv_word, "field 'tvWord'");
    view = (View) finder.findRequiredView(source, R.id.skip, "field 'skip'");
    target.skip = (ImageButton) finder.castView(view, R.id.skip, "field 'skip'");
  }

  @Override public void unbind(T target) {
    target.tvWord = null;
    target.skip = null;
  }
}
