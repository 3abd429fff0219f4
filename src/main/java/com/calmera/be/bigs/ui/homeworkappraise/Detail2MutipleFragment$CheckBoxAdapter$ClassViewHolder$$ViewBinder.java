/*
 * Binds the two views of one choice row to its holder: the checkbox that shows whether the student
 * picked the choice, and the image that marks a correct choice. The holder's constructor calls it
 * through ButterKnife.bind, and unbind clears both fields.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail2MutipleFragment$CheckBoxAdapter$ClassViewHolder$$ViewBinder<T extends Detail2MutipleFragment.CheckBoxAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a row layout without this id fails here instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = (CheckBox) finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
    target.ivPlay = null;
  }
}
