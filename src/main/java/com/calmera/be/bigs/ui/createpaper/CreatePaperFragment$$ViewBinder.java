/*
 * Connects CreatePaperFragment's view fields to the widgets of an inflated layout. bind looks up
 * each id through the finder and casts the found view to the field's declared type. unbind nulls
 * the same eleven fields.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class CreatePaperFragment$$ViewBinder<T extends CreatePaperFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the root view passed in by ButterKnife.bind(this, root) in the fragment's
   * onCreateView. Each quoted field description only labels the failure raised when an id is
   * absent from the layout or the view has the wrong type. That is why every one of these widgets
   * must exist in create_paper_frag.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.titleBg = finder.castView(view, R.id.title_bg, "field 'titleBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.paper_name_title, "field 'paperNameTitle'");
    target.paperNameTitle = finder.castView(view, R.id.paper_name_title, "field 'paperNameTitle'");
    view = finder.findRequiredView(source, R.id.paper_name, "field 'paperName'");
    target.paperName = finder.castView(view, R.id.paper_name, "field 'paperName'");
    view = finder.findRequiredView(source, R.id.tv_remark_title, "field 'tvRemarkTitle'");
    target.tvRemarkTitle = finder.castView(view, R.id.tv_remark_title, "field 'tvRemarkTitle'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.paper_list, "field 'paperList'");
    target.paperList = finder.castView(view, R.id.paper_list, "field 'paperList'");
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
  }

  /**
   * Runs through ButterKnife.unbind in the fragment's onDestroyView. Clearing the fields stops the
   * fragment from holding the destroyed view hierarchy, so nothing may touch these views after
   * that point.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.titleBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.title = null;
    target.paperNameTitle = null;
    target.paperName = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.paperList = null;
    target.ivNext = null;
  }
}
