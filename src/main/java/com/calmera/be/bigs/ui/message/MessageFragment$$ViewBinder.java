/*
 * Connects each @Bind field of MessageFragment to its view in an inflated layout and clears those
 * fields again. bind looks up every id in source through the Finder and casts the view to the
 * field's type. unbind sets the same eight fields back to null, so the two methods must always
 * list the same fields.
 */
package com.calmera.be.bigs.ui.message;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class MessageFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.message.MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.iv_delete_msg, "field 'ivDeleteMsg'");
    target.ivDeleteMsg = finder.castView(view, R.id.iv_delete_msg, "field 'ivDeleteMsg'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.msg_list, "field 'msgList'");
    target.msgList = finder.castView(view, R.id.msg_list, "field 'msgList'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    // The tv_subject id feeds the field tvTittle, so the label names the field and not the id.
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_subject, "field 'tvTittle'");
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind in the fragment's onDestroyView reaches this method, so the fragment
    // holds no views after its view is torn down.
    target.ivBg = null;
    target.ibBack = null;
    target.ivDeleteMsg = null;
    target.title = null;
    target.msgList = null;
    target.imageView2 = null;
    target.percentRelativeLayout = null;
    target.tvTittle = null;
  }
}
