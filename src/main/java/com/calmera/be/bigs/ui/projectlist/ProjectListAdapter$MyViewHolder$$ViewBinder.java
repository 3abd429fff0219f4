/*
 * Fills a project list row holder's view fields from its layout and clears them again. bind()
 * looks up each id in the source view, failing if one is absent, and casts it to the field's type;
 * unbind() nulls the same seven fields.
 */
package com.calmera.be.bigs.ui.projectlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ProjectListAdapter$MyViewHolder$$ViewBinder<T extends ProjectListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the row, with
    // the quoted field name in the message. castView throws if the found view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.project_name, "field 'projectName'");
    target.projectName = finder.castView(view, R.id.project_name, "field 'projectName'");
    view = finder.findRequiredView(source, R.id.bookTitle, "field 'bookTitle'");
    target.bookTitle = finder.castView(view, R.id.bookTitle, "field 'bookTitle'");
    view = finder.findRequiredView(source, R.id.workTitle, "field 'workTitle'");
    target.workTitle = finder.castView(view, R.id.workTitle, "field 'workTitle'");
    view = finder.findRequiredView(source, R.id.submitTime, "field 'submitTime'");
    target.submitTime = finder.castView(view, R.id.submitTime, "field 'submitTime'");
    view = finder.findRequiredView(source, R.id.iv_report, "field 'ivReport'");
    target.ivReport = finder.castView(view, R.id.iv_report, "field 'ivReport'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.icon = null;
    target.projectName = null;
    target.bookTitle = null;
    target.workTitle = null;
    target.submitTime = null;
    target.ivReport = null;
    target.item = null;
  }
}
