/*
 * Binds the ViewHolder of the password-reset fragment to its inflated layout. bind looks up each
 * of the thirteen views by resource id in the source view, casts it to the type of the matching
 * holder field and stores it there. unbind sets those same thirteen fields back to null. The two
 * methods must stay in step: a field added to bind but not to unbind keeps its view alive after
 * the layout is gone.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class ForgetPwdDIalogFragment$ViewHolder$$ViewBinder<T extends ForgetPwdDIalogFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the layout,
        // and the quoted field name goes into the error message, so a renamed id shows up as soon
        // as the holder is built.
        view = finder.findRequiredView(source, R.id.ib_back, "field \'ibBack\'");
        // castView converts the found view to the declared type of ibBack; a layout element of a
        // different widget class fails here, not later at first use.
        target.ibBack = finder.castView(view, R.id.ib_back, "field \'ibBack\'");
        view = finder.findRequiredView(source, R.id.tv_username, "field \'tvUsername\'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field \'tvUsername\'");
        view = finder.findRequiredView(source, R.id.et_username, "field \'etUsername\'");
        target.etUsername = finder.castView(view, R.id.et_username, "field \'etUsername\'");
        view = finder.findRequiredView(source, R.id.tv_validate_code, "field \'tvValidateCode\'");
        target.tvValidateCode = finder.castView(view, R.id.tv_validate_code, "field \'tvValidateCode\'");
        view = finder.findRequiredView(source, R.id.et_code, "field \'etCode\'");
        target.etCode = finder.castView(view, R.id.et_code, "field \'etCode\'");
        view = finder.findRequiredView(source, R.id.ib_send, "field \'ibSend\'");
        target.ibSend = finder.castView(view, R.id.ib_send, "field \'ibSend\'");
        view = finder.findRequiredView(source, R.id.tv_password, "field \'tvPassword\'");
        target.tvPassword = finder.castView(view, R.id.tv_password, "field \'tvPassword\'");
        view = finder.findRequiredView(source, R.id.et_password, "field \'etPassword\'");
        target.etPassword = finder.castView(view, R.id.et_password, "field \'etPassword\'");
        view = finder.findRequiredView(source, R.id.tv_confirm, "field \'tvConfirm\'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field \'tvConfirm\'");
        view = finder.findRequiredView(source, R.id.et_confirm, "field \'etConfirm\'");
        target.etConfirm = finder.castView(view, R.id.et_confirm, "field \'etConfirm\'");
        // The holder field is called progressbar, but the layout id it comes from is avi; the
        // error text names the field, not the id.
        view = finder.findRequiredView(source, R.id.avi, "field \'progressbar\'");
        target.progressbar = finder.castView(view, R.id.avi, "field \'progressbar\'");
        view = finder.findRequiredView(source, R.id.ib_setpwd, "field \'ibSetpwd\'");
        target.ibSetpwd = finder.castView(view, R.id.ib_setpwd, "field \'ibSetpwd\'");
        view = finder.findRequiredView(source, R.id.appbar, "field \'appbar\'");
        target.appbar = finder.castView(view, R.id.appbar, "field \'appbar\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the views of a destroyed layout be collected even while
        // the holder object still exists.
        target.ibBack = null;
        target.tvUsername = null;
        target.etUsername = null;
        target.tvValidateCode = null;
        target.etCode = null;
        target.ibSend = null;
        target.tvPassword = null;
        target.etPassword = null;
        target.tvConfirm = null;
        target.etConfirm = null;
        target.progressbar = null;
        target.ibSetpwd = null;
        target.appbar = null;
    }
}
