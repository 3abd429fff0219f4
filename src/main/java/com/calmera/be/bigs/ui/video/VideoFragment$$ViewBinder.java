/*
 * Binds VideoFragment's eight view fields from the inflated layout by id and clears them again.
 * ButterKnife.bind(this, root) in onCreateView and ButterKnife.unbind in onDestroyView drive bind
 * and unbind. bind uses findRequiredView, which fails if an id is absent from the layout, and
 * castView converts each view to the field's declared type. The quoted field names only label
 * those failures. unbind nulls the same eight fields, so the fragment stops referencing views once
 * its view is destroyed.
 */
package com.calmera.be.bigs.ui.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class VideoFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.video.VideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_view, "field 'playerView'");
    // The target type comes from the field through generic inference, so a layout view of another
    // class fails here with the given description.
    target.playerView = finder.castView(view, R.id.player_view, "field 'playerView'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ib_next, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.iv_inside_bg, "field 'ivInsideBg'");
    target.ivInsideBg = finder.castView(view, R.id.iv_inside_bg, "field 'ivInsideBg'");
    view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
    target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
  }

  @Override public void unbind(T target) {
    // Fields set in bind must be cleared here too, or the fragment keeps the old view hierarchy
    // alive.
    target.playerView = null;
    target.tvTittle = null;
    target.ibBack = null;
    target.ibNext = null;
    target.ivBg = null;
    target.ivInsideBg = null;
    target.recyclerContent = null;
    target.percentRelativeLayout = null;
  }
}
