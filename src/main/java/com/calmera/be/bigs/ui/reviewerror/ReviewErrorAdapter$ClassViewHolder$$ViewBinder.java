/*
 * Fills each view field of a ReviewErrorAdapter.ClassViewHolder from its item view by resource id,
 * and clears those fields again. bind asks the finder for each required view, which reports the
 * named field when the view is absent, and then casts the view to the field's type. unbind sets
 * the same fields to null so the holder stops referencing the views. The two methods cover the
 * same fields, so a field added to the holder needs a line in each.
 */
package com.calmera.be.bigs.ui.reviewerror;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.SingleViewLayout;

/**
 * Binder for the holder type T, which must extend ReviewErrorAdapter.ClassViewHolder so that every
 * assigned field exists on the target.
 */
public class ReviewErrorAdapter$ClassViewHolder$$ViewBinder<T extends ReviewErrorAdapter.ClassViewHolder>
  implements ButterKnife.ViewBinder<T>
{

  /**
   * Looks up views under source, the item view passed to ButterKnife.bind, and assigns each one to
   * its holder field in turn; the quoted field name only appears in the finder's error text.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.ivPlay = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'");
    target.iv_a = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'"), R.id.iv_a, "field 'iv_a'");
    target.iv_b = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'"), R.id.iv_b, "field 'iv_b'");
    target.iv_c = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'"), R.id.iv_c, "field 'iv_c'");
    target.iv_d = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'"), R.id.iv_d, "field 'iv_d'");
    target.iv_bordera = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_bordera, "field 'iv_bordera'"), R.id.iv_bordera, "field 'iv_bordera'");
    target.iv_borderb = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_borderb, "field 'iv_borderb'"), R.id.iv_borderb, "field 'iv_borderb'");
    target.iv_borderc = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_borderc, "field 'iv_borderc'"), R.id.iv_borderc, "field 'iv_borderc'");
    target.iv_borderd = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_borderd, "field 'iv_borderd'"), R.id.iv_borderd, "field 'iv_borderd'");
    target.rl_a = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_a, "field 'rl_a'"), R.id.rl_a, "field 'rl_a'");
    target.rl_b = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_b, "field 'rl_b'"), R.id.rl_b, "field 'rl_b'");
    target.rl_c = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_c, "field 'rl_c'"), R.id.rl_c, "field 'rl_c'");
    target.rl_d = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_d, "field 'rl_d'"), R.id.rl_d, "field 'rl_d'");
    // The four option labels do not use matching ids: tv_a through tv_d bind to textView,
    // textView2, textView3 and textView4.
    target.tv_a = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView, "field 'tv_a'"), R.id.textView, "field 'tv_a'");
    target.tv_b = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView2, "field 'tv_b'"), R.id.textView2, "field 'tv_b'");
    target.tv_c = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView3, "field 'tv_c'"), R.id.textView3, "field 'tv_c'");
    target.tv_d = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView4, "field 'tv_d'"), R.id.textView4, "field 'tv_d'");
    target.tvNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    // The autoTextViewLayout element must really be a SingleViewLayout, or the cast fails while
    // the holder is being created.
    target.mLayout = ((SingleViewLayout)finder.castView((View)finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'"), R.id.autoTextViewLayout, "field 'mLayout'"));
    target.ivContent = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'"), R.id.iv_content, "field 'ivContent'"));
    // The tick or cross image has the id iv_check but is stored in the field isRight.
    target.isRight = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_check, "field 'isRight'"), R.id.iv_check, "field 'isRight'"));
    target.testContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.test_content, "field 'testContent'"), R.id.test_content, "field 'testContent'"));
  }

  /**
   * Nulls every field that bind assigned, using the same set of fields.
   */
  public void unbind(T target)
  {
    target.ivPlay = null;
    target.iv_a = null;
    target.iv_b = null;
    target.iv_c = null;
    target.iv_d = null;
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
    target.isRight = null;
    target.testContent = null;
  }
}
