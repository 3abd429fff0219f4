/*
 * Looks up each of the fragment's eight annotated views by resource id in the source layout, casts
 * it to the field's type and stores it on the target, and unbind clears the same eight fields.
 * findRequiredView fails when an id is absent, so the inflated layout must contain every id listed
 * here.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class GreenKeFragment$$ViewBinder<T extends GreenKeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last string argument names the field in the error raised when the view is missing or
    // cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage'");
    target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tvMax'");
    target.tvMax = finder.castView(view, R.id.tv_max, "field 'tvMax'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'");
    target.tvMin = finder.castView(view, R.id.tv_min, "field 'tvMin'");
    view = finder.findRequiredView(source, R.id.rl_workinfo, "field 'rlWorkinfo'");
    target.rlWorkinfo = finder.castView(view, R.id.rl_workinfo, "field 'rlWorkinfo'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'ivNodata'");
    target.ivNodata = finder.castView(view, R.id.iv_nodata, "field 'ivNodata'");
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view = finder.findRequiredView(source, R.id.ib_status, "field 'ibStatus'");
    target.ibStatus = finder.castView(view, R.id.ib_status, "field 'ibStatus'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so the fragment keeps no
   * references to views of a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvAverage = null;
    target.tvMax = null;
    target.tvMin = null;
    target.rlWorkinfo = null;
    target.ivNodata = null;
    target.rlAll = null;
    target.ibStatus = null;
  }
}
