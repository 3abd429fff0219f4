/*
 * Attaches each view field of a gallery fragment to the view with the matching layout id inside
 * the given source, and clears the same fields again. ButterKnife.bind in the fragment routes to
 * bind, and ButterKnife.unbind routes to unbind, so the two methods must name the same eleven
 * fields.
 */
package com.calmera.be.bigs.ui.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selrolia.coverflowview.CoverFlowView;

public class GalleryFragment$$ViewBinder<T extends GalleryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field description if
   * the layout lacks it. castView then converts the view to the field's declared type, so a layout
   * view of another type fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_class, "field 'rvClass'");
    target.rvClass = finder.castView(view, R.id.rv_class, "field 'rvClass'");
    view = finder.findRequiredView(source, R.id.coverflow, "field 'mCoverflow'");
    target.mCoverflow = finder.castView(view, R.id.coverflow, "field 'mCoverflow'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.iv_background, "field 'ivBackground'");
    target.ivBackground = finder.castView(view, R.id.iv_background, "field 'ivBackground'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.iv_select_bg, "field 'ivSelectBg'");
    target.ivSelectBg = finder.castView(view, R.id.iv_select_bg, "field 'ivSelectBg'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'className'");
    target.className = finder.castView(view, R.id.class_name, "field 'className'");
    view = finder.findRequiredView(source, R.id.rl_class, "field 'rlClass'");
    target.rlClass = finder.castView(view, R.id.rl_class, "field 'rlClass'");
    view = finder.findRequiredView(source, R.id.arrow_left, "field 'arrowLeft'");
    target.arrowLeft = finder.castView(view, R.id.arrow_left, "field 'arrowLeft'");
    view = finder.findRequiredView(source, R.id.arrow_right, "field 'arrowRight'");
    target.arrowRight = finder.castView(view, R.id.arrow_right, "field 'arrowRight'");
  }

  /**
   * Nulls every field bind set, so the fragment holds no views once its view is destroyed. A field
   * added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.rvClass = null;
    target.mCoverflow = null;
    target.ibBack = null;
    target.ivBackground = null;
    target.ivSelect = null;
    target.ivSelectBg = null;
    target.iv = null;
    target.className = null;
    target.rlClass = null;
    target.arrowLeft = null;
    target.arrowRight = null;
  }
}
