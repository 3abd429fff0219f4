/*
 * Binds and releases ContactFragment's three view fields with the same
 * findRequiredView-then-castView pairs as the other view binders, so a missing id fails with the
 * quoted field name.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_matrix_code, "field 'ivMatrixCode'");
    target.ivMatrixCode = finder.castView(view, R.id.iv_matrix_code, "field 'ivMatrixCode'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView; after it the fields stay null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.ivMatrixCode = null;
    target.tv1 = null;
    target.email = null;
  }
}
