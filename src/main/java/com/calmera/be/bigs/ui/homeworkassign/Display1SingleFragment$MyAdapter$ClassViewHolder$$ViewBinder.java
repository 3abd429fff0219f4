/*
 * Fills the view fields of one question row holder in the fragment's adapter from the row's
 * inflated layout, and empties them again. bind resolves forty-six view ids in a fixed order.
 * First come the images for choices a to d, the row's play button, their borders, containers and
 * captions. Next come the row number, text-choice layout, content image and status icon. Then come
 * slots e to j, and finally the row frame. unbind clears the same forty-six fields.
 * ClassViewHolder's constructor calls ButterKnife.bind, and that call arrives here.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.SingleViewLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * T is bounded by ClassViewHolder, so the casts below write straight into the holder's
 * package-visible fields.
 */
public class Display1SingleFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Display1SingleFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the row layout lacks any id listed here, binding stops with an
   * error that quotes the field text given as the last argument. castView fails the same way when
   * the found view is not of the field's class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
    target.iv_a = (ImageView) finder.castView(view, R.id.iv_a, "field 'iv_a'");
    view = finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'");
    target.iv_b = (ImageView) finder.castView(view, R.id.iv_b, "field 'iv_b'");
    view = finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'");
    target.iv_c = (ImageView) finder.castView(view, R.id.iv_c, "field 'iv_c'");
    view = finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'");
    target.iv_d = (ImageView) finder.castView(view, R.id.iv_d, "field 'iv_d'");
    // This ivPlay is the row's own play button. It is separate from the fragment's ivPlay, which
    // is bound from the page layout under the same id.
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.iv_bordera, "field 'iv_bordera'");
    target.iv_bordera = (ImageView) finder.castView(view, R.id.iv_bordera, "field 'iv_bordera'");
    view = finder.findRequiredView(source, R.id.iv_borderb, "field 'iv_borderb'");
    target.iv_borderb = (ImageView) finder.castView(view, R.id.iv_borderb, "field 'iv_borderb'");
    view = finder.findRequiredView(source, R.id.iv_borderc, "field 'iv_borderc'");
    target.iv_borderc = (ImageView) finder.castView(view, R.id.iv_borderc, "field 'iv_borderc'");
    view = finder.findRequiredView(source, R.id.iv_borderd, "field 'iv_borderd'");
    target.iv_borderd = (ImageView) finder.castView(view, R.id.iv_borderd, "field 'iv_borderd'");
    // rl_a to rl_d are cast to RelativeLayout, but rl_e to rl_j below are cast to
    // PercentRelativeLayout. The container tags in the row layout must keep those two classes, or
    // the cast step rejects them.
    view = finder.findRequiredView(source, R.id.rl_a, "field 'rl_a'");
    target.rl_a = (RelativeLayout) finder.castView(view, R.id.rl_a, "field 'rl_a'");
    view = finder.findRequiredView(source, R.id.rl_b, "field 'rl_b'");
    target.rl_b = (RelativeLayout) finder.castView(view, R.id.rl_b, "field 'rl_b'");
    view = finder.findRequiredView(source, R.id.rl_c, "field 'rl_c'");
    target.rl_c = (RelativeLayout) finder.castView(view, R.id.rl_c, "field 'rl_c'");
    view = finder.findRequiredView(source, R.id.rl_d, "field 'rl_d'");
    target.rl_d = (RelativeLayout) finder.castView(view, R.id.rl_d, "field 'rl_d'");
    // The caption fields of the first four slots do not share their ids' names: textView feeds
    // tv_a, textView2 feeds tv_b, textView3 feeds tv_c and textView4 feeds tv_d. Slots e to j keep
    // textView5 to textView10 under the same names.
    view = finder.findRequiredView(source, R.id.textView, "field 'tv_a'");
    target.tv_a = (TextView) finder.castView(view, R.id.textView, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'tv_b'");
    target.tv_b = (TextView) finder.castView(view, R.id.textView2, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'tv_c'");
    target.tv_c = (TextView) finder.castView(view, R.id.textView3, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'tv_d'");
    target.tv_d = (TextView) finder.castView(view, R.id.textView4, "field 'tv_d'");
    // tv_num also appears in the page layout. Here it is the row's number and text, which the
    // adapter writes as "1). ..." and so on.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The autoTextViewLayout id is stored as mLayout, a SingleViewLayout. The adapter fills it
    // with generated text views when a row's first choice has no image.
    view = finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'");
    target.mLayout = (SingleViewLayout) finder.castView(view, R.id.autoTextViewLayout, "field 'mLayout'");
    // ivContent is looked up as required even though the adapter may hide it. Hiding does not
    // remove the view, so the lookup still succeeds on every row.
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = (ImageView) finder.castView(view, R.id.iv_content, "field 'ivContent'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = (ImageView) finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    // From here, each remaining slot from e to j binds four views in the same order: border,
    // image, caption, container.
    view = finder.findRequiredView(source, R.id.iv_bordere, "field 'iv_bordere'");
    target.iv_bordere = (ImageView) finder.castView(view, R.id.iv_bordere, "field 'iv_bordere'");
    view = finder.findRequiredView(source, R.id.iv_e, "field 'iv_e'");
    target.iv_e = (ImageView) finder.castView(view, R.id.iv_e, "field 'iv_e'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.rl_e, "field 'rl_e'");
    target.rl_e = (PercentRelativeLayout) finder.castView(view, R.id.rl_e, "field 'rl_e'");
    view = finder.findRequiredView(source, R.id.iv_borderf, "field 'iv_borderf'");
    target.iv_borderf = (ImageView) finder.castView(view, R.id.iv_borderf, "field 'iv_borderf'");
    view = finder.findRequiredView(source, R.id.iv_f, "field 'iv_f'");
    target.iv_f = (ImageView) finder.castView(view, R.id.iv_f, "field 'iv_f'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = (TextView) finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.rl_f, "field 'rl_f'");
    target.rl_f = (PercentRelativeLayout) finder.castView(view, R.id.rl_f, "field 'rl_f'");
    view = finder.findRequiredView(source, R.id.iv_borderg, "field 'iv_borderg'");
    target.iv_borderg = (ImageView) finder.castView(view, R.id.iv_borderg, "field 'iv_borderg'");
    view = finder.findRequiredView(source, R.id.iv_g, "field 'iv_g'");
    target.iv_g = (ImageView) finder.castView(view, R.id.iv_g, "field 'iv_g'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = (TextView) finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.rl_g, "field 'rl_g'");
    target.rl_g = (PercentRelativeLayout) finder.castView(view, R.id.rl_g, "field 'rl_g'");
    view = finder.findRequiredView(source, R.id.iv_borderh, "field 'iv_borderh'");
    target.iv_borderh = (ImageView) finder.castView(view, R.id.iv_borderh, "field 'iv_borderh'");
    view = finder.findRequiredView(source, R.id.iv_h, "field 'iv_h'");
    target.iv_h = (ImageView) finder.castView(view, R.id.iv_h, "field 'iv_h'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = (TextView) finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.rl_h, "field 'rl_h'");
    target.rl_h = (PercentRelativeLayout) finder.castView(view, R.id.rl_h, "field 'rl_h'");
    view = finder.findRequiredView(source, R.id.iv_borderi, "field 'iv_borderi'");
    target.iv_borderi = (ImageView) finder.castView(view, R.id.iv_borderi, "field 'iv_borderi'");
    view = finder.findRequiredView(source, R.id.iv_i, "field 'iv_i'");
    target.iv_i = (ImageView) finder.castView(view, R.id.iv_i, "field 'iv_i'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = (TextView) finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.rl_i, "field 'rl_i'");
    target.rl_i = (PercentRelativeLayout) finder.castView(view, R.id.rl_i, "field 'rl_i'");
    view = finder.findRequiredView(source, R.id.iv_borderj, "field 'iv_borderj'");
    target.iv_borderj = (ImageView) finder.castView(view, R.id.iv_borderj, "field 'iv_borderj'");
    view = finder.findRequiredView(source, R.id.iv_j, "field 'iv_j'");
    target.iv_j = (ImageView) finder.castView(view, R.id.iv_j, "field 'iv_j'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = (TextView) finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.rl_j, "field 'rl_j'");
    target.rl_j = (PercentRelativeLayout) finder.castView(view, R.id.rl_j, "field 'rl_j'");
    // contentFrame here is a RelativeLayout in the row layout. The fragment's own binder resolves
    // a LinearLayout with the same id from the page layout.
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = (RelativeLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
  }

  /**
   * Sets all forty-six fields that bind filled back to null, in the same order, so after this call
   * the holder keeps no reference to its old views.
   */
  @Override
  public void unbind(T target) {
    target.iv_a = null;
    target.iv_b = null;
    target.iv_c = null;
    target.iv_d = null;
    target.ivPlay = null;
    target.iv_bordera = null;
    target.iv_borderb = null;
    target.iv_borderc = null;
    target.iv_borderd = null;
    target.rl_a = null;
    target.rl_b = null;
    target.rl_c = null;
    target.rl_d = null;
    target.tv_a = null;
    target.tv_b = null;
    target.tv_c = null;
    target.tv_d = null;
    target.tvNum = null;
    target.mLayout = null;
    target.ivContent = null;
    target.ivStatus = null;
    target.iv_bordere = null;
    target.iv_e = null;
    target.textView5 = null;
    target.rl_e = null;
    target.iv_borderf = null;
    target.iv_f = null;
    target.textView6 = null;
    target.rl_f = null;
    target.iv_borderg = null;
    target.iv_g = null;
    target.textView7 = null;
    target.rl_g = null;
    target.iv_borderh = null;
    target.iv_h = null;
    target.textView8 = null;
    target.rl_h = null;
    target.iv_borderi = null;
    target.iv_i = null;
    target.textView9 = null;
    target.rl_i = null;
    target.iv_borderj = null;
    target.iv_j = null;
    target.textView10 = null;
    target.rl_j = null;
    target.contentFrame = null;
  }
}
