/*
 * Looks up each view that the register layout declares and stores it in the matching field of a
 * RegisterDialogFragment.ViewHolder. The fields are released again when the holder is no longer
 * needed. ButterKnife uses this class when the holder constructor calls ButterKnife.bind on
 * itself. The bind method fills thirteen fields and the unbind method clears the same thirteen. So
 * a field added to the holder with @Bind needs a matching pair of lines in both methods.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class RegisterDialogFragment$ViewHolder$$ViewBinder<T extends RegisterDialogFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: find the view by id in the source, then cast it to the field's
   * declared type. The quoted field name is used only in the error that ButterKnife reports when
   * the id is missing or the cast fails. A required view means that a layout without one of these
   * ids fails at bind time instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_validate_code, "field 'tvValidateCode'");
    target.tvValidateCode = finder.castView(view, R.id.tv_validate_code, "field 'tvValidateCode'");
    view = finder.findRequiredView(source, R.id.tv_location_tittle, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location_tittle, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.tv_password_title, "field 'tvPasswordTitle'");
    target.tvPasswordTitle = finder.castView(view, R.id.tv_password_title, "field 'tvPasswordTitle'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.ib_send, "field 'ibSend'");
    target.ibSend = finder.castView(view, R.id.ib_send, "field 'ibSend'");
    view = finder.findRequiredView(source, R.id.ib_rgs, "field 'ibRegs'");
    target.ibRegs = finder.castView(view, R.id.ib_rgs, "field 'ibRegs'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.avi, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.avi, "field 'progressbar'");
  }

  /**
   * Setting every bound field to null drops the holder's references to the layout's views. A view
   * destroyed later is then not kept reachable through this holder.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvUsername = null;
    target.tvValidateCode = null;
    target.tvLocation = null;
    target.etLocation = null;
    target.tvPasswordTitle = null;
    target.appbar = null;
    target.etUsername = null;
    target.etCode = null;
    target.ibSend = null;
    target.ibRegs = null;
    target.etPassword = null;
    target.progressbar = null;
  }
}
