/*
 * Wires the views of SpeakFragment's inflated layout into its fields and clears them again. bind
 * looks up each view by resource id through the Finder and casts it to the field's declared type.
 * unbind nulls the same thirteen fields, so the fragment keeps no view references once its view is
 * gone.
 */
package com.calmera.be.bigs.ui.speak;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * The type bound lets one binder serve SpeakFragment or any subclass. The fields are assigned
 * directly, so they must stay non-private and in this package.
 */
public class SpeakFragment$$ViewBinder<T extends SpeakFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is found first and then cast, so a missing
    // id and a wrong type are reported separately.
    View view;
    // The quoted description names the target field in the failure message when the view is
    // missing or has the wrong type. It plays no part in the lookup itself.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.iv_inside_bg, "field 'ivInsideBg'");
    target.ivInsideBg = finder.castView(view, R.id.iv_inside_bg, "field 'ivInsideBg'");
    view = finder.findRequiredView(source, R.id.vp_picture, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_picture, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_content, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.ib_play, "field 'ibPlay'");
    target.ibPlay = finder.castView(view, R.id.ib_play, "field 'ibPlay'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in SpeakFragment.onDestroyView. After this, any use of
    // these fields before the next bind sees null.
    target.ivBg = null;
    target.ivInsideBg = null;
    target.mViewPager = null;
    target.indicator = null;
    target.rlPic = null;
    target.mRecyclerView = null;
    target.percentRelativeLayout = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.ibNext = null;
    target.ibPlay = null;
    target.title = null;
    target.tvTitle = null;
  }
}
