/*
 * Fills every field of LoginDialogFragment.ViewHolder from an inflated layout and clears those
 * fields again. bind runs one required lookup and cast per field, so the layout must contain all
 * fifteen ids. unbind nulls the same fifteen fields. ViewHolder's constructor reaches bind through
 * ButterKnife.bind.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class LoginDialogFragment$ViewHolder$$ViewBinder<T extends LoginDialogFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view by id in source and fails when it is missing. It then casts the view
   * to the field's declared type, and the quoted text names the field in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.rl_login, "field 'rlLogin'");
    target.rlLogin = finder.castView(view, R.id.rl_login, "field 'rlLogin'");
    view = finder.findRequiredView(source, R.id.tv_qiucik_login, "field 'tvQiucikLogin'");
    target.tvQiucikLogin = finder.castView(view, R.id.tv_qiucik_login, "field 'tvQiucikLogin'");
    view = finder.findRequiredView(source, R.id.rl_quick_login, "field 'rlQuickLogin'");
    target.rlQuickLogin = finder.castView(view, R.id.rl_quick_login, "field 'rlQuickLogin'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    // The same R.id.et_username is also bound to the fragment's own etUsername field, so both
    // references point at one EditText.
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // ibSend is declared as a TextView, so the view behind R.id.ib_send must be a TextView or a
    // subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.ib_send, "field 'ibSend'");
    target.ibSend = finder.castView(view, R.id.ib_send, "field 'ibSend'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.rl_password, "field 'rlPassword'");
    target.rlPassword = finder.castView(view, R.id.rl_password, "field 'rlPassword'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    view = finder.findRequiredView(source, R.id.rl_register, "field 'rlRegister'");
    target.rlRegister = finder.castView(view, R.id.rl_register, "field 'rlRegister'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The field name differs from its id: R.id.avi is cast into progressbar, an
    // AVLoadingIndicatorView.
    view = finder.findRequiredView(source, R.id.avi, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.avi, "field 'progressbar'");
  }

  /**
   * Clears the fields in the order bind set them; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvLogin = null;
    target.rlLogin = null;
    target.tvQiucikLogin = null;
    target.rlQuickLogin = null;
    target.tvUsername = null;
    target.etUsername = null;
    target.etPassword = null;
    target.ibSend = null;
    target.tvPassword = null;
    target.rlPassword = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.rlRegister = null;
    target.btnLogin = null;
    target.progressbar = null;
  }
}
