/*
 * Wires the six views of a paper list row into a PaperManagerViewHolder. bind finds each required
 * view by id in the source and casts it to the type of its field: the add icon, the unit, time and
 * publisher texts, the upper LinearLayout and the normal-item RelativeLayout. unbind sets every
 * one of those fields back to null.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class PaperManagerAdapter$PaperManagerViewHolder$$ViewBinder<T extends PaperManagerAdapter.PaperManagerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required, so paper_list_item must contain all six ids. A missing id fails
    // during bind, and the quoted field name identifies which one.
    View view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    View view1 = (View) finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = (TextView) finder.castView(view1, R.id.unit, "field 'unit'");
    View view2 = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view2, R.id.time, "field 'time'");
    View view3 = (View) finder.findRequiredView(source, R.id.publisher, "field 'publisher'");
    target.publisher = (TextView) finder.castView(view3, R.id.publisher, "field 'publisher'");
    View view4 = (View) finder.findRequiredView(source, R.id.ll_above, "field 'llAbove'");
    target.llAbove = (LinearLayout) finder.castView(view4, R.id.ll_above, "field 'llAbove'");
    View view5 = (View) finder.findRequiredView(source, R.id.normal_item, "field 'normalItem'");
    target.normalItem = (RelativeLayout) finder.castView(view5, R.id.normal_item, "field 'normalItem'");
  }

  /**
   * Clearing the references stops the holder from keeping the row views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.ivAdd = null;
    target.unit = null;
    target.time = null;
    target.publisher = null;
    target.llAbove = null;
    target.normalItem = null;
  }
}
