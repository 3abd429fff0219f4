/*
 * Fills the three view fields of a choice row holder from the row layout, and nulls them on
 * unbind. The holder's constructor calls ButterKnife.bind, which leads here, so each of the three
 * IDs must exist in the row layout or binding fails at holder creation.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail2MutipleFragment$CheckBoxAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.HHDetail2MutipleFragment.CheckBoxAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.index, "field 'index'");
    target.index = finder.castView(view, R.id.index, "field 'index'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
    target.ivPlay = null;
    target.index = null;
  }
}
