/*
 * Password-change screen: the user enters a phone number, requests a verification code, then
 * submits a new password twice along with that code. onCreateView binds the views, builds a Dagger
 * component with this fragment as the contract view to inject the presenter, and wires click
 * streams on the send-code and change views. Those handlers run the check methods, which shake any
 * rejected field, and only then call mPresenter.getCode or mPresenter.changePwd. The presenter
 * answers through disposeResult, which either confirms and logs out or shows an error and resets
 * the countdown.
 */
package com.calmera.be.bigs.ui.setting;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.ui.main.DialogActivity;
import com.calmera.be.bigs.util.CountDownTimerUtil;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePwdFragment extends Fragment implements SettingContract.View {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_validate)
    EditText etValidate;
    @Bind(R.id.iv_sendvalidate)
    TextView ivSendValidate;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_password_again)
    EditText etPasswordAgain;
    @Bind(R.id.iv_change)
    ImageView ivChange;


    /**
     * Filled by ChangePwdFragment_MembersInjector inside onCreateView, so the click handlers and
     * onDestroyView can rely on it being set.
     */
    @Inject
    public SettingPresenter mPresenter;

    /**
     * phone keeps the number read at the last send-code click; the change click reuses it and reads
     * etPhone only when no send-code click has set it.
     */
    private CountDownTimerUtil util;
    private String phone;
    private String code;
    private String password;
    private String passwordAgain;

    public ChangePwdFragment() {
    }

    public static ChangePwdFragment newInstance() {
        Bundle args = new Bundle();
        ChangePwdFragment fragment = new ChangePwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.setting_change_pwd, container, false);
        ButterKnife.bind(this, view);
        // Created only after bind, because it is handed the bound ivSendValidate.
        util = new CountDownTimerUtil(ivSendValidate, 60000, 1000);
        // A new component is built on each view creation, with this fragment passed as the
        // SettingContract.View that the presenter calls back.
        DaggerSettingComponent.builder().settingPresenterModule(new SettingPresenterModule(this))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        initView();

        return view;
    }

    private void initView() {
        Typeface typeface = TypefaceUtil.getcTypeface(getActivity());
        etPhone.setTypeface(typeface);
        etValidate.setTypeface(typeface);
        etPassword.setTypeface(typeface);
        etPasswordAgain.setTypeface(typeface);
        // The number is stored before it is checked, so an invalid entry still replaces the
        // remembered phone. No request goes out unless checkPhone passes.
        RxView.clicks(ivSendValidate).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                phone = etPhone.getText().toString();
                if (checkPhone(phone))
                    mPresenter.getCode(phone,"pw");
            }
        });
        RxView.clicks(ivChange).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                password = etPassword.getText().toString();
                passwordAgain = etPasswordAgain.getText().toString();
                code = etValidate.getText().toString();
                if (phone == null)
                    phone = etPhone.getText().toString();
                // The && chain stops at the first failing check, so only that field shakes; an
                // empty phone, for example, leaves both password fields untouched. The two
                // passwords are compared only after each has passed the 6 to 15 length check on
                // its own.
                if (checkPhone(phone)&&checkPassword(password)&&checkPassword(passwordAgain, etPasswordAgain)&&checkCode(code)){
                    if (password.equals(passwordAgain))
                    mPresenter.changePwd(phone,password,code);
                    else
                        Toast.makeText(getContext(), "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields before the presenter is told to unsubscribe.
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onLoadUserInfo(UserInfo userInfo) {

    }

    @Override
    public void showStudentInfo(StudentInfo studentInfo) {

    }

    @Override
    public void skipMainActivity() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), DialogActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void disposeResult(Status status, String type) {
        // Only a "Success" status for a "resetPwd" request counts as success. Every other result,
        // including a successful result of another type, takes the else branch and resets the
        // countdown. There status.message() must be non-null, because equals is called on it. A
        // message outside the three handled ones shows no toast but still resets.
        if (status.status().equals("Success")&&type.equals("resetPwd")){
            Toast.makeText(BigApplication.getApplication(), "修改成功", Toast.LENGTH_SHORT).show();
            mPresenter.logout();
        }else {
            if (status.message().equals("Send_Failed")){
                Toast.makeText(BigApplication.getApplication(), "发送失败", Toast.LENGTH_SHORT).show();
            }else if (status.message().equals("Code_Mismatch")){
                Toast.makeText(BigApplication.getApplication(), "验证码错误", Toast.LENGTH_SHORT).show();
            }else if (status.message().equals("Code_Timeout")){
                Toast.makeText(BigApplication.getApplication(), "验证码过期", Toast.LENGTH_SHORT).show();
            }
            resetCountDownTimer();
        }
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void etSetFocusable() {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void disMissDialog() {

    }

    /**
     * Cancels the countdown and then runs its finish step at once, instead of waiting for the
     * timer to end.
     */
    public void resetCountDownTimer(){
        util.cancel();
        util.onFinish();
    }

    /**
     * Returns true only for a non-empty string that StringUtil.isMobileNo accepts; a null argument
     * throws NullPointerException from checkNotNull. An empty value also replaces the field's
     * hint, while a malformed number only shakes the field.
     */
    public boolean checkPhone(@NonNull String phone) {
        boolean isValidate = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(phone, "phone can not be null"))) {
            YoYo.with(Techniques.Shake).duration(700).playOn(etPhone);
            etPhone.setHint(R.string.phone_can_not_empty);
            isValidate = false;
        } else if (!StringUtil.isMobileNo(phone)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(etPhone);
            isValidate = false;
        }
        return isValidate;
    }

    public boolean checkPassword(@NonNull String password) {
        return checkPassword(password, etPassword);
    }

    /**
     * Shared by both password fields, with field being the one that is shaken and hinted. Lengths
     * 6 to 15 inclusive pass. A 5-character "abc12" or a 16-character string fails with a toast,
     * while an empty one only changes the hint.
     */
    private boolean checkPassword(@NonNull String password, EditText field) {
        boolean isValidate = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(password, "password can not be null"))) {
            YoYo.with(Techniques.Shake).duration(700).playOn(field);
            field.setHint(R.string.password_can_not_empty);
            isValidate = false;
        } else if (password.length() < 6 || password.length() > 15) {
            YoYo.with(Techniques.Shake).duration(700).playOn(field);
            Toast.makeText(getContext(), "密码需在6-15位之间", Toast.LENGTH_SHORT).show();
            isValidate = false;
        }
        return isValidate;
    }

    /**
     * Accepts exactly six characters of any kind; "12345" fails with the same empty-code hint as
     * an empty string does.
     */
    public boolean checkCode(@NonNull String code) {
        boolean isValidate = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(code, "code can not be null")) || code.length() != 6) {
            YoYo.with(Techniques.Shake).duration(700).playOn(etValidate);
            etValidate.setHint(R.string.code_can_not_empty);
            isValidate = false;
        }
        return isValidate;
    }
}
