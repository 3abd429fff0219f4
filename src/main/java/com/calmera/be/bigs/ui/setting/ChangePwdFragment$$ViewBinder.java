/*
 * Connects ChangePwdFragment's view fields to an inflated layout and releases them again:
 * ButterKnife.bind calls bind once after inflation, and ButterKnife.unbind calls unbind from
 * onDestroyView.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ChangePwdFragment$$ViewBinder<T extends ChangePwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses the same pair of calls. findRequiredView fails with an exception naming the
    // quoted field if the id is absent, and castView then casts to the field's declared type, so
    // iv_sendvalidate must be a TextView.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_validate, "field 'etValidate'");
    target.etValidate = finder.castView(view, R.id.et_validate, "field 'etValidate'");
    view = finder.findRequiredView(source, R.id.iv_sendvalidate, "field 'ivSendValidate'");
    target.ivSendValidate = finder.castView(view, R.id.iv_sendvalidate, "field 'ivSendValidate'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = finder.castView(view, R.id.iv_change, "field 'ivChange'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field drops the fragment's hold on the old view tree, so any use of
    // these fields before the next bind meets null.
    target.etPhone = null;
    target.etValidate = null;
    target.ivSendValidate = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.ivChange = null;
  }
}
