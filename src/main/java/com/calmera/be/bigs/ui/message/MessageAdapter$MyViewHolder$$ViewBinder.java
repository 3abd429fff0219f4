/*
 * Attaches each of MessageAdapter.MyViewHolder's twelve view fields to the view with the matching
 * id inside a list row, and detaches them again. The bind method runs a lookup-then-cast step for
 * each field. It writes directly into the holder's package-private fields, so those fields cannot
 * be made private.
 */
package com.calmera.be.bigs.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class MessageAdapter$MyViewHolder$$ViewBinder<T extends MessageAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once if the row layout has no view with that id, and the error names
   * the field, so a missing id in msg_list_item shows up on the first bind. castView then converts
   * the view to the field's declared type (ImageView, TextView or LinearLayout), so an id placed
   * on a widget of a different kind also fails here. The fixed strings only label those errors.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.isDelete, "field 'isDelete'");
    target.isDelete = finder.castView(view, R.id.isDelete, "field 'isDelete'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.msg_from, "field 'msgFrom'");
    target.msgFrom = finder.castView(view, R.id.msg_from, "field 'msgFrom'");
    view = finder.findRequiredView(source, R.id.msg_desc, "field 'msgDesc'");
    target.msgDesc = finder.castView(view, R.id.msg_desc, "field 'msgDesc'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.refuse, "field 'refuse'");
    target.refuse = finder.castView(view, R.id.refuse, "field 'refuse'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.reply_result, "field 'replyResult'");
    target.replyResult = finder.castView(view, R.id.reply_result, "field 'replyResult'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view = finder.findRequiredView(source, R.id.msg_dot, "field 'msgDot'");
    target.msgDot = finder.castView(view, R.id.msg_dot, "field 'msgDot'");
    view = finder.findRequiredView(source, R.id.copy_code, "field 'copyCode'");
    target.copyCode = finder.castView(view, R.id.copy_code, "field 'copyCode'");
  }

  /**
   * Sets every field set in bind back to null so the holder keeps no references to the row's
   * views; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.isDelete = null;
    target.icon = null;
    target.msgFrom = null;
    target.msgDesc = null;
    target.time = null;
    target.agree = null;
    target.refuse = null;
    target.ll = null;
    target.replyResult = null;
    target.item = null;
    target.msgDot = null;
    target.copyCode = null;
  }
}
