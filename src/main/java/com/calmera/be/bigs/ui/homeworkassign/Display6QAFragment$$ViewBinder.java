/*
 * Connects the fragment's eleven view fields to views in its inflated layout, and disconnects them
 * again. bind looks up each id in the source view and casts the result to the field's declared
 * type. unbind sets the same fields back to null. bind must therefore run before the fragment
 * touches any of these views, and any code that runs after unbind has to expect nulls.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

// Generated code from Butter Knife. Do not modify!
public class Display6QAFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.homeworkassign.Display6QAFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If an id is absent from the source layout, or the view found has
   * another type, the finder fails with the quoted field name in its message instead of leaving
   * the field null. The order of the pairs does not matter, because each one writes a separate
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = (View) finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = (ImageView) finder.castView(view, R.id.iv_yes, "field 'ivYes'");
    view = (View) finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = (ImageView) finder.castView(view, R.id.iv_no, "field 'ivNo'");
    view = (View) finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (LinearLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = (View) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = (ImageView) finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = (View) finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = (TextView) finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = (View) finder.findRequiredView(source, R.id.rl_blank, "field 'rlBlank'");
    target.rlBlank = (RecyclerView) finder.castView(view, R.id.rl_blank, "field 'rlBlank'");
    view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  /**
   * Clears exactly the fields that bind set, so the fragment holds no references to a destroyed
   * view hierarchy. This is why the fragment checks ivPlay for null before using it.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.ivYes = null;
    target.ivNo = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.tvUseless = null;
    target.ivLeft = null;
    target.rlBlank = null;
    target.ivRight = null;
    target.llAll = null;
    target.ivPlay = null;
  }
}
