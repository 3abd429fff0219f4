/*
 * Copies the views the fragment needs out of an inflated layout into its fields, and later clears
 * them. bind looks up each id in source through the Finder and casts the view to the field's
 * declared type. unbind sets the same eleven fields to null, so the fragment no longer holds the
 * old views once its view is gone.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class PaperManagerFragment$$ViewBinder<T extends PaperManagerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails when the id is missing from source, and the
   * quoted field name goes into that error message. castView then converts the view to whatever
   * type the target field declares.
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
    view = finder.findRequiredView(source, R.id.part_spinner, "field 'partSpinner'");
    target.partSpinner = finder.castView(view, R.id.part_spinner, "field 'partSpinner'");
    view = finder.findRequiredView(source, R.id.book_spinner, "field 'bookSpinner'");
    target.bookSpinner = finder.castView(view, R.id.book_spinner, "field 'bookSpinner'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.paper_list, "field 'paperList'");
    target.paperList = finder.castView(view, R.id.paper_list, "field 'paperList'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.RelativeLayout, "field 'RelativeLayout'");
    target.RelativeLayout = finder.castView(view, R.id.RelativeLayout, "field 'RelativeLayout'");
    view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
    target.ivSchool = finder.castView(view, R.id.iv_school, "field 'ivSchool'");
  }

  /**
   * This must mirror bind field for field: a field that bind sets but this method does not clear
   * would keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.titleBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.partSpinner = null;
    target.bookSpinner = null;
    target.title = null;
    target.paperList = null;
    target.imageView2 = null;
    target.RelativeLayout = null;
    target.ivSchool = null;
  }
}
