/*
 * Binds the single CheckBox of one choice row used by CheckBoxAdapter, and nulls it on unbind.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Display2MutipleFragment$CheckBoxAdapter$ClassViewHolder$$ViewBinder<T extends Display2MutipleFragment.CheckBoxAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The checkBox id must exist in the question_type2_item row layout, or the required lookup
    // fails.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.<CheckBox>castView(view, R.id.checkBox, "field 'checkBox'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
  }
}
