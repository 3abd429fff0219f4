/*
 * Binds ChangePhoneFragment's view fields to the views with matching ids inside a given source,
 * and sets those fields to null again on unbind. Every lookup is required, so a missing id fails
 * the bind instead of leaving a null field; bind and unbind touch the same seven fields.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ChangePhoneFragment$$ViewBinder<T extends ChangePhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup: findRequiredView finds the view by id, castView hands
    // it back as the field's declared type, and the quoted field name goes into the error message
    // if either step fails.
    View view;
    view = finder.findRequiredView(source, R.id.et_phonenum, "field 'etPhonenum'");
    target.etPhonenum = finder.castView(view, R.id.et_phonenum, "field 'etPhonenum'");
    view = finder.findRequiredView(source, R.id.et_validate, "field 'etValidate'");
    target.etValidate = finder.castView(view, R.id.et_validate, "field 'etValidate'");
    view = finder.findRequiredView(source, R.id.iv_sendvalidate, "field 'ivSendvalidate'");
    target.ivSendvalidate = finder.castView(view, R.id.iv_sendvalidate, "field 'ivSendvalidate'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = finder.castView(view, R.id.iv_change, "field 'ivChange'");
    view = finder.findRequiredView(source, R.id.tv_desc1, "field 'tvDesc1'");
    target.tvDesc1 = finder.castView(view, R.id.tv_desc1, "field 'tvDesc1'");
    view = finder.findRequiredView(source, R.id.tv_desc1_num, "field 'tvDesc1Num'");
    target.tvDesc1Num = finder.castView(view, R.id.tv_desc1_num, "field 'tvDesc1Num'");
    view = finder.findRequiredView(source, R.id.tv_desc2, "field 'tvDesc2'");
    target.tvDesc2 = finder.castView(view, R.id.tv_desc2, "field 'tvDesc2'");
  }

  @Override
  public void unbind(T target) {
    target.etPhonenum = null;
    target.etValidate = null;
    target.ivSendvalidate = null;
    target.ivChange = null;
    target.tvDesc1 = null;
    target.tvDesc1Num = null;
    target.tvDesc2 = null;
  }
}
