/*
 * Binds the views of WordFragment's inflated layout to its fields by resource id, then clears
 * those fields again. bind handles each field in two steps: findRequiredView looks the id up in
 * source, and castView converts the result to the field's declared type. The quoted field name is
 * passed along so a missing or wrongly typed view fails with a message naming the field. unbind
 * nulls the same seventeen fields, so the fragment drops its views once WordFragment.onDestroyView
 * calls ButterKnife.unbind.
 */
package com.calmera.be.bigs.ui.word;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 * T is bounded by WordFragment so the fields can be assigned directly, which needs them to be
 * non-private and in this package.
 */
public class WordFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.word.WordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each value is only held long enough to be cast
    // and stored.
    View view;
    // The required lookup fails at once if the layout lacks the id, so a successful bind never
    // leaves one of these fields null.
    view = finder.findRequiredView(source, R.id.word_frame, "field 'wordFrame'");
    target.wordFrame = finder.castView(view, R.id.word_frame, "field 'wordFrame'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.radish_right, "field 'radishRight'");
    target.radishRight = finder.castView(view, R.id.radish_right, "field 'radishRight'");
    // castView's result is inferred from the target field, so the same call yields a ViewPager
    // here and a SimpleDraweeView or TextView elsewhere.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_content, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_word, "field 'tvWord'");
    target.tvWord = finder.castView(view, R.id.tv_word, "field 'tvWord'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.rv_word_list, "field 'rvWordList'");
    target.rvWordList = finder.castView(view, R.id.rv_word_list, "field 'rvWordList'");
    view = finder.findRequiredView(source, R.id.ib_left, "field 'ibLeft'");
    target.ibLeft = finder.castView(view, R.id.ib_left, "field 'ibLeft'");
    view = finder.findRequiredView(source, R.id.ib_right, "field 'ibRight'");
    target.ibRight = finder.castView(view, R.id.ib_right, "field 'ibRight'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.iv_inside_bg, "field 'ivInsideBg'");
    target.ivInsideBg = finder.castView(view, R.id.iv_inside_bg, "field 'ivInsideBg'");
    // This id is spelled in camel case like the class it names, unlike the other ids, so the
    // resource name has to match exactly.
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
  }

  /**
   * unbind touches only the target's fields and never the views, so it can run after the view
   * hierarchy is gone.
   */
  @Override
  public void unbind(T target) {
    target.wordFrame = null;
    target.tvTitle = null;
    target.radishRight = null;
    target.mViewPager = null;
    target.tvWord = null;
    target.ivPic = null;
    target.tvSubject = null;
    target.ibBack = null;
    target.rlPic = null;
    target.recyclerContent = null;
    target.rvWordList = null;
    target.ibLeft = null;
    target.ibRight = null;
    target.ivBg = null;
    target.ibNext = null;
    target.ivInsideBg = null;
    target.percentRelativeLayout = null;
  }
}
