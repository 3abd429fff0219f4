/*
 * Binds the three views of one sub-question row onto a ClassViewHolder: its picture, its play
 * button and the BlankViewLayout that holds the sentence with its answer boxes. unbind clears the
 * same three fields. The holder's constructor reaches bind through ButterKnife.bind with the row's
 * item view.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.BlankViewLayout;

public class Display5BlankFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Display5BlankFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.blank, "field 'blank'");
    target.blank = finder.castView(view, R.id.blank, "field 'blank'");
  }

  @Override public void unbind(T target) {
    target.ivContent = null;
    target.ivPlay = null;
    target.blank = null;
  }
}
