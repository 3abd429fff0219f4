/*
 * Ties the seven annotated view fields of BlueZhuFragment to views found by id in its inflated
 * layout, and clears them again. bind runs through ButterKnife.bind in onCreateView and unbind
 * through ButterKnife.unbind in onDestroyView, so the fields hold views only between those two
 * calls.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class BlueZhuFragment$$ViewBinder<T extends BlueZhuFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in source and fails with the
   * quoted field description if it is absent, then castView converts the view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage'");
    target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
    view = finder.findRequiredView(source, R.id.iv_average, "field 'ivAverage'");
    target.ivAverage = finder.castView(view, R.id.iv_average, "field 'ivAverage'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
    target.tvMin = finder.castView(view, R.id.tv_min, "field 'tvMin'");
    view = finder.findRequiredView(source, R.id.rl_workinfo, "field 'rlWorkinfo'");
    target.rlWorkinfo = finder.castView(view, R.id.rl_workinfo, "field 'rlWorkinfo'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'");
    target.ivNodata = finder.castView(view, R.id.iv_nodata, "field 'ivNodata'");
    view = finder.findRequiredView(source, R.id.pl_all, "field 'plAll'");
    target.plAll = finder.castView(view, R.id.pl_all, "field 'plAll'");
  }

  /**
   * Dropping the references lets the destroyed view hierarchy be released while the fragment
   * instance itself lives on.
   */
  @Override public void unbind(T target) {
    target.tvAverage = null;
    target.ivAverage = null;
    target.tvMax = null;
    target.tvMin = null;
    target.rlWorkinfo = null;
    target.ivNodata = null;
    target.plAll = null;
  }
}
