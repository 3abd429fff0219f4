/*
 * Runs the forgot-password form: phone entry, a verification code request, and a new password with
 * confirmation. onAttach requires the host activity to implement ForgetPwdClickListener, and each
 * user action is passed to it. onCreateView inflates the layout, builds the ViewHolder, creates
 * the countdown on the send button and then wires the click handlers through RxView. The check
 * methods shake the field at fault and return false, so a request reaches the listener only after
 * its checks pass. The checks and the handlers use mHolder, which is set only between onCreateView
 * and onDestroyView.
 */
package com.calmera.be.bigs.ui.main;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.CountDownTimerUtil;
import com.calmera.be.bigs.util.KeyBoardUtils;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.wang.avi.AVLoadingIndicatorView;

import rx.functions.Action1;

public class ForgetPwdDIalogFragment extends Fragment {

    /**
     * Holds the bound views of the current layout; it is null before the first onCreateView and
     * again after onDestroyView.
     */
    private ViewHolder mHolder;

    /**
     * Countdown attached to the send button; it is created in onCreateView and cancelled in
     * stopCount and onDestroyView.
     */
    private CountDownTimerUtil util;
    private ForgetPwdClickListener mListener;

    public ForgetPwdDIalogFragment() {
    }

    public static ForgetPwdDIalogFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPwdDIalogFragment fragment = new ForgetPwdDIalogFragment();
        // The arguments bundle is empty; the fragment reads no arguments anywhere.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the listener fails at attach time, with its
            // own name in the message, rather than at the first click.
            mListener = (ForgetPwdClickListener) activity;
        }catch (ClassCastException e){
            throw new ClassCastException(activity.toString()+"must implements listener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null root means the layout parameters set on the root element are not applied
        // from the container.
        View view = inflater.inflate(R.layout.forget_fragment_dialog, null);
        // onDestroyView clears mHolder, so every new view gets a fresh holder instead of one that
        // still points at old views.
        if (mHolder == null)
            mHolder = new ViewHolder(view);
        ButterKnife.bind(this, view);
        // Must run before initView, because the send handler calls util.start().
        util = new CountDownTimerUtil(mHolder.ibSend,60000,1000);
        initView();
        return view;
    }

    private void initView() {
        // The labels and the password field use the first typeface, and the username, code and
        // confirm fields use the second.
        Typeface typeface = TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        mHolder.tvConfirm.setTypeface(typeface);
        mHolder.tvPassword.setTypeface(typeface);
        mHolder.tvUsername.setTypeface(typeface);
        mHolder.tvValidateCode.setTypeface(typeface);
        mHolder.etPassword.setTypeface(typeface);
        mHolder.etUsername.setTypeface(typefaceEn);
        mHolder.etCode.setTypeface(typefaceEn);
        mHolder.etConfirm.setTypeface(typefaceEn);
        //关闭事件
        RxView.clicks(mHolder.ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mListener.onForgetBack();
            }
        });
        //点击获取验证码
        RxView.clicks(mHolder.ibSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String phone = mHolder.etUsername.getText().toString().trim();
                // The countdown starts before the listener call, so the button begins counting
                // even if the code request later fails; the host can end it with stopCount.
                if (checkPhone(phone)){
                    util.start();
                    mListener.onForgetGetCode(phone);
                }
            }
        });
        //设置新密码
        RxView.clicks(mHolder.ibSetpwd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String phone = mHolder.etUsername.getText().toString().trim();
                String code = mHolder.etCode.getText().toString().trim();
                String pwd = mHolder.etPassword.getText().toString().trim();
                String confirm = mHolder.etConfirm.getText().toString().trim();
                // The && chain stops at the first failing check, so only that field shakes. A
                // confirm value that differs from the password blocks the request, but no check
                // method runs on it.
                if (checkPhone(phone) && checkCode(code) && checkPassword(pwd) && pwd.equals(confirm)) {
                    // Hides the button and disables focus on the username field and the button
                    // while the request runs; nothing in this class restores them, so that is left
                    // to the host.
                    mHolder.ibSetpwd.setVisibility(View.INVISIBLE);
                    mHolder.progressbar.setVisibility(View.VISIBLE);
                    mHolder.etUsername.setFocusable(false);
                    mHolder.ibSetpwd.setFocusable(false);
                    KeyBoardUtils.closeKeybord(mHolder.etConfirm,getActivity());
                    mListener.onForget(phone,code,pwd);
                }
            }
        });
    }

    /**
     * Calling this before onCreateView throws a NullPointerException, because util is still null.
     */
    public void stopCount() {
        util.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before util was created.
        if (util != null) {
            util.cancel();
        }
        mHolder = null;
    }

    static class ViewHolder {

        @Bind(R.id.ib_back)
        ImageButton ibBack;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.et_username)
        EditText etUsername;
        @Bind(R.id.tv_validate_code)
        TextView tvValidateCode;
        @Bind(R.id.et_code)
        EditText etCode;
        @Bind(R.id.ib_send)
        TextView ibSend;
        @Bind(R.id.tv_password)
        TextView tvPassword;
        @Bind(R.id.et_password)
        EditText etPassword;
        @Bind(R.id.tv_confirm)
        TextView tvConfirm;
        @Bind(R.id.et_confirm)
        EditText etConfirm;
        @Bind(R.id.avi)
        AVLoadingIndicatorView progressbar;
        @Bind(R.id.ib_setpwd)
        ImageButton ibSetpwd;
        @Bind(R.id.appbar)
        RelativeLayout appbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null input. An empty phone
     * shakes the field for 700 ms and sets the empty hint, while a non-empty value rejected by
     * StringUtil.isMobileNo only shakes it.
     */
    public boolean checkPhone(@NonNull String phone) {
        boolean b = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(phone, "phone can not be null"))) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etUsername);
            mHolder.etUsername.setHint(R.string.phone_can_not_empty);
            b = false;
        } else if (!StringUtil.isMobileNo(phone)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etUsername);
            b = false;
        }
        return b;
    }

    public boolean checkCode(@NonNull String code) {
        boolean b = true;
        // The code must be exactly six characters: "12345" and "1234567" both fail. Either failure
        // also sets the empty-code hint.
        if (TextUtils.isEmpty(Preconditions.checkNotNull(code, "code can not be null")) || code.length() != 6) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etCode);
            mHolder.etCode.setHint(R.string.code_can_not_empty);
            b = false;
        }
        return b;
    }

    public boolean checkPassword(@NonNull String password) {
        boolean b = true;
        // An empty password shakes the confirm field and sets its hint, not the password field.
        // Otherwise the length must be 6 to 15 inclusive: a 5- or a 16-character password shakes
        // the password field and shows a toast.
        if (TextUtils.isEmpty(Preconditions.checkNotNull(password, "password can not be null"))) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etConfirm);
            mHolder.etConfirm.setHint(R.string.password_can_not_empty);
            b = false;
        } else if (password.length() < 6 || password.length() > 15) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etPassword);
            Toast.makeText(getContext(), "密码不能少于6位", Toast.LENGTH_SHORT).show();
            b = false;
        }
        return b;
    }

    //监听事件
    public interface ForgetPwdClickListener {
        void onForgetGetCode(String phone);

        void onForget(String phone,String code,String pwd);

        void onForgetBack();
    }
}
