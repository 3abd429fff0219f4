/*
 * Connects the views of a SettingFragment's inflated layout to its fields and clears those fields
 * again. bind looks each view up by resource id in source through the Finder, which fails if a
 * required view is missing, and then casts it to the field's declared type. The quoted string
 * names the target field for those failure messages. unbind sets the same thirteen fields back to
 * null so the fragment keeps no view references once its view is gone.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class SettingFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.setting.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    // The tvTittle field is filled from the tv_subject view, so its id and field name differ;
    // change them together with the @Bind on the fragment.
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_subject, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.iv_logout, "field 'ivLogout'");
    target.ivLogout = finder.castView(view, R.id.iv_logout, "field 'ivLogout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The layout view must really be a NoScrollVIewPager, the type of the viewPager field, or the
    // cast fails while binding.
    view = finder.findRequiredView(source, R.id.vp_vertical_ntb, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_vertical_ntb, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rb_userinfo, "field 'rbUserinfo'");
    target.rbUserinfo = finder.castView(view, R.id.rb_userinfo, "field 'rbUserinfo'");
    view = finder.findRequiredView(source, R.id.rb_workinfo, "field 'rbWorkinfo'");
    target.rbWorkinfo = finder.castView(view, R.id.rb_workinfo, "field 'rbWorkinfo'");
    view = finder.findRequiredView(source, R.id.rb_changepwd, "field 'rbChangepwd'");
    target.rbChangepwd = finder.castView(view, R.id.rb_changepwd, "field 'rbChangepwd'");
    view = finder.findRequiredView(source, R.id.rb_changephone, "field 'rbChangephone'");
    target.rbChangephone = finder.castView(view, R.id.rb_changephone, "field 'rbChangephone'");
    view = finder.findRequiredView(source, R.id.rb_contact, "field 'rbContact'");
    target.rbContact = finder.castView(view, R.id.rb_contact, "field 'rbContact'");
    view = finder.findRequiredView(source, R.id.rg_setting_btn, "field 'rgSettingBtn'");
    target.rgSettingBtn = finder.castView(view, R.id.rg_setting_btn, "field 'rgSettingBtn'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
    target.percentRelativeLayout = finder.castView(view, R.id.percentRelativeLayout, "field 'percentRelativeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivBg = null;
    target.ibBack = null;
    target.tvTittle = null;
    target.ivLogout = null;
    target.title = null;
    target.viewPager = null;
    target.rbUserinfo = null;
    target.rbWorkinfo = null;
    target.rbChangepwd = null;
    target.rbChangephone = null;
    target.rbContact = null;
    target.rgSettingBtn = null;
    target.percentRelativeLayout = null;
  }
}
