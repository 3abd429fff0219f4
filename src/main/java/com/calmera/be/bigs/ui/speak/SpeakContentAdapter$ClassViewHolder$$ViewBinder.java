/*
 * Binds the view fields of SpeakContentAdapter.ClassViewHolder to the children of an inflated item
 * view, and clears them again. bind looks up each of the nineteen ids in the source view and casts
 * the result to the field's declared type. unbind sets the same nineteen fields back to null.
 * ButterKnife.bind(this, itemView) in the ClassViewHolder constructor reaches this class through
 * ButterKnife's $$ViewBinder naming rule, so the field list here must match the holder's @Bind
 * fields.
 */
package com.calmera.be.bigs.ui.speak;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.HoloCircularProgressBar;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class SpeakContentAdapter$ClassViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.speak.SpeakContentAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails if the id is absent from the layout.
   * castView then fails if the view is not of the field's type. The quoted string names the field
   * in either error message. Fields are assigned in declaration order, and each lookup depends
   * only on source, so their order has no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frsco_head, "field 'ivHead'");
    target.ivHead = (ImageView) finder.castView(view, R.id.frsco_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = (PercentRelativeLayout) finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // Several ids do not share their field's name. ib_item_stop fills ib_record_pause,
    // ib_item_record fills ib_record, item_speak_ib33 fills ib_myVoice_pause, and item_speak_ib44
    // fills ib_myVoice. A layout rename must keep these pairs.
    view = finder.findRequiredView(source, R.id.ib_item_stop, "field 'ib_record_pause'");
    target.ib_record_pause = (ImageView) finder.castView(view, R.id.ib_item_stop, "field 'ib_record_pause'");
    view = finder.findRequiredView(source, R.id.ib_item_record, "field 'ib_record'");
    target.ib_record = (HoloCircularProgressBar) finder.castView(view, R.id.ib_item_record, "field 'ib_record'");
    view = finder.findRequiredView(source, R.id.rl_record_pause, "field 'rlpause'");
    target.rlpause = (RelativeLayout) finder.castView(view, R.id.rl_record_pause, "field 'rlpause'");
    view = finder.findRequiredView(source, R.id.item_speak_ib33, "field 'ib_myVoice_pause'");
    target.ib_myVoice_pause = (HoloCircularProgressBar) finder.castView(view, R.id.item_speak_ib33, "field 'ib_myVoice_pause'");
    view = finder.findRequiredView(source, R.id.item_speak_ib44, "field 'ib_myVoice'");
    target.ib_myVoice = (HoloCircularProgressBar) finder.castView(view, R.id.item_speak_ib44, "field 'ib_myVoice'");
    view = finder.findRequiredView(source, R.id.item_speak_play_sys_music, "field 'pSysMusic'");
    target.pSysMusic = (HoloCircularProgressBar) finder.castView(view, R.id.item_speak_play_sys_music, "field 'pSysMusic'");
    view = finder.findRequiredView(source, R.id.item_speak_pause_sys_music, "field 'pauseSysMusic'");
    target.pauseSysMusic = (HoloCircularProgressBar) finder.castView(view, R.id.item_speak_pause_sys_music, "field 'pauseSysMusic'");
    view = finder.findRequiredView(source, R.id.rl_play, "field 'rlPlay'");
    target.rlPlay = (RelativeLayout) finder.castView(view, R.id.rl_play, "field 'rlPlay'");
    view = finder.findRequiredView(source, R.id.rl_buttonbox, "field 'rlbox'");
    target.rlbox = (RelativeLayout) finder.castView(view, R.id.rl_buttonbox, "field 'rlbox'");
    view = finder.findRequiredView(source, R.id.book_bottom, "field 'bookBottom'");
    target.bookBottom = (RelativeLayout) finder.castView(view, R.id.book_bottom, "field 'bookBottom'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (PercentRelativeLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_polo, "field 'ivPolo'");
    target.ivPolo = (ImageView) finder.castView(view, R.id.iv_polo, "field 'ivPolo'");
    view = finder.findRequiredView(source, R.id.rl_score, "field 'rlScore'");
    target.rlScore = (RelativeLayout) finder.castView(view, R.id.rl_score, "field 'rlScore'");
    view = finder.findRequiredView(source, R.id.iv_score, "field 'ivScore'");
    target.ivScore = (ImageView) finder.castView(view, R.id.iv_score, "field 'ivScore'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer holds references into the view tree.
   * Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.top = null;
    target.tvContent = null;
    target.ib_record_pause = null;
    target.ib_record = null;
    target.rlpause = null;
    target.ib_myVoice_pause = null;
    target.ib_myVoice = null;
    target.pSysMusic = null;
    target.pauseSysMusic = null;
    target.rlPlay = null;
    target.rlbox = null;
    target.bookBottom = null;
    target.contentFrame = null;
    target.ivPolo = null;
    target.rlScore = null;
    target.ivScore = null;
    target.tvScore = null;
  }
}
