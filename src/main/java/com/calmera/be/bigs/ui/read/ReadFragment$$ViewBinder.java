/*
 * Connects each view field of a ReadFragment to the view with the matching id in its inflated
 * layout, and later clears those fields. bind looks up each id through the finder and casts the
 * result to the field's type. unbind sets the same fifteen fields back to null, so the fragment no
 * longer holds the old view tree. Any field added to or removed from ReadFragment must be changed
 * in both methods.
 */
package com.calmera.be.bigs.ui.read;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

// Generated code from Butter Knife. Do not modify!
public class ReadFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.read.ReadFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. Each quoted field description only labels
   * the error message when a required id is missing or its view cannot be cast to the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (SimpleDraweeView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.iv_inside_bg, "field 'ivInsideBg'");
    target.ivInsideBg = (SimpleDraweeView) finder.castView(view, R.id.iv_inside_bg, "field 'ivInsideBg'");
    // The ids and field names differ here: rv_left fills rv_content, and rv_right below fills
    // rv_test. Renaming a layout id or a field means changing the matching pair of lines.
    view = finder.findRequiredView(source, R.id.rv_left, "field 'rv_content'");
    target.rv_content = (RecyclerView) finder.castView(view, R.id.rv_left, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = (TextView) finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.rv_right, "field 'rv_test'");
    target.rv_test = (RecyclerView) finder.castView(view, R.id.rv_right, "field 'rv_test'");
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = (PercentRelativeLayout) finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = (PercentRelativeLayout) finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The tv_title id fills the field spelled tvTittle. This spelling must match the field
    // declared in ReadFragment.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTittle'");
    target.tvTittle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = (ImageButton) finder.castView(view, R.id.ib_next, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.rl_subject, "field 'rlSubject'");
    target.rlSubject = (RelativeLayout) finder.castView(view, R.id.rl_subject, "field 'rlSubject'");
    view = finder.findRequiredView(source, R.id.ib_play, "field 'ibPlay'");
    target.ibPlay = (ImageButton) finder.castView(view, R.id.ib_play, "field 'ibPlay'");
    view = finder.findRequiredView(source, R.id.ib_pause, "field 'ibPause'");
    target.ibPause = (ImageButton) finder.castView(view, R.id.ib_pause, "field 'ibPause'");
    view = finder.findRequiredView(source, R.id.fresco_content_img, "field 'frescoContentImg'");
    target.frescoContentImg = (ImageView) finder.castView(view, R.id.fresco_content_img, "field 'frescoContentImg'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = (PercentRelativeLayout) finder.castView(view, R.id.rl_pic, "field 'rlPic'");
  }

  /**
   * ButterKnife.unbind calls this from ReadFragment.onDestroyView. From then until the next bind,
   * every one of these fields reads as null.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.ivInsideBg = null;
    target.rv_content = null;
    target.tvSubject = null;
    target.rv_test = null;
    target.recyclerContent = null;
    target.percentRelativeLayout = null;
    target.ibBack = null;
    target.tvTittle = null;
    target.ibNext = null;
    target.rlSubject = null;
    target.ibPlay = null;
    target.ibPause = null;
    target.frescoContentImg = null;
    target.rlPic = null;
  }
}
