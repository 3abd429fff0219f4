/*
 * Binds the title and send-time views of a letter row to a LetterViewHolder's fields, each looked
 * up by id as a required view and cast to TextView. unbind nulls both fields, so the holder drops
 * the row's views.
 */
package com.calmera.be.bigs.ui.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class LetterAdapter$LetterViewHolder$$ViewBinder<T extends LetterAdapter.LetterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.send_time, "field 'sendTime'");
    target.sendTime = (TextView) finder.castView(view, R.id.send_time, "field 'sendTime'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.sendTime = null;
  }
}
