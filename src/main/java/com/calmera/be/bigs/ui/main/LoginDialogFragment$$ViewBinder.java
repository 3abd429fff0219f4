/*
 * Binds the one username EditText of LoginDialogFragment: bind finds the required view
 * R.id.et_username in source and casts it into etUsername, and unbind sets that field back to
 * null.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class LoginDialogFragment$$ViewBinder<T extends LoginDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
  }

  @Override public void unbind(T target) {
    target.etUsername = null;
  }
}
