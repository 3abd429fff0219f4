/*
 * Copies each view from an inflated layout into the matching package-visible field of a
 * ProjectListFragment, and clears those fields again on unbind. bind looks up each id in source
 * and casts the result to the field's declared type, so the layout must contain all eight ids with
 * compatible view classes. unbind sets every one of the eight fields back to null.
 */
package com.calmera.be.bigs.ui.projectlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ProjectListFragment$$ViewBinder<T extends ProjectListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so an error from a failed lookup or cast
    // points at that field.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The id tv_subject feeds the field tvTittle, and the description uses the field name rather
    // than the id.
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_subject, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.project_list, "field 'projectList'");
    target.projectList = finder.castView(view, R.id.project_list, "field 'projectList'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    view = finder.findRequiredView(source, R.id.no_project, "field 'noProject'");
    target.noProject = finder.castView(view, R.id.no_project, "field 'noProject'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view tree be collected while the fragment instance
    // itself lives on.
    target.ivBg = null;
    target.ibBack = null;
    target.tvTittle = null;
    target.title = null;
    target.projectList = null;
    target.imageView2 = null;
    target.percentRelativeLayout = null;
    target.noProject = null;
  }
}
