/*
 * Connects ScoreFragment's annotated fields to the views in its inflated layout, and clears them
 * again. bind looks up each id in the source, casts the view to the field's type and assigns it.
 * unbind sets every one of those fields back to null, so the fragment drops its view references.
 */
package com.calmera.be.bigs.ui.score;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ScoreFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.score.ScoreFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, so any layout change must keep
   * all seventeen ids; the quoted field name appears in the error that lookup or cast reports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each result is cast and stored before the next
    // lookup.
    View view;
    view = finder.findRequiredView(source, R.id.iv_score_bg, "field 'ivScoreBg'");
    // castView checks the found view against the field's declared type, here SimpleDraweeView, and
    // reports a mismatch under the same field name.
    target.ivScoreBg = finder.castView(view, R.id.iv_score_bg, "field 'ivScoreBg'");
    view = finder.findRequiredView(source, R.id.iv_score, "field 'ivScore'");
    target.ivScore = finder.castView(view, R.id.iv_score, "field 'ivScore'");
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'");
    target.tvTimeTitle = finder.castView(view, R.id.tv_time_title, "field 'tvTimeTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_psrsent, "field 'ivPsrsent'");
    target.ivPsrsent = finder.castView(view, R.id.iv_psrsent, "field 'ivPsrsent'");
    view = finder.findRequiredView(source, R.id.tv_psrsent_title, "field 'tvPsrsentTitle'");
    target.tvPsrsentTitle = finder.castView(view, R.id.tv_psrsent_title, "field 'tvPsrsentTitle'");
    view = finder.findRequiredView(source, R.id.tv_psrsent, "field 'tvPsrsent'");
    target.tvPsrsent = finder.castView(view, R.id.tv_psrsent, "field 'tvPsrsent'");
    view = finder.findRequiredView(source, R.id.iv_num, "field 'ivNum'");
    target.ivNum = finder.castView(view, R.id.iv_num, "field 'ivNum'");
    view = finder.findRequiredView(source, R.id.tv_num_title, "field 'tvNumTitle'");
    target.tvNumTitle = finder.castView(view, R.id.tv_num_title, "field 'tvNumTitle'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_reviewError, "field 'ivReviewError'");
    target.ivReviewError = finder.castView(view, R.id.iv_reviewError, "field 'ivReviewError'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    // ibBack, ibNext and ivReviewError get click handlers in ScoreFragment.initView, which runs
    // right after this binding.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    // Last binding; a new @Bind field in ScoreFragment needs a matching lookup here and a matching
    // null in unbind.
    target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
  }

  /**
   * Reached from ScoreFragment.onDestroyView through ButterKnife.unbind; afterwards each bound
   * field stays null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivScoreBg = null;
    target.ivScore = null;
    target.ivTime = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.ivPsrsent = null;
    target.tvPsrsentTitle = null;
    target.tvPsrsent = null;
    target.ivNum = null;
    target.tvNumTitle = null;
    target.tvNum = null;
    target.ivReviewError = null;
    target.ivBg = null;
    target.percentRelativeLayout = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.ibNext = null;
  }
}
