/*
 * Lets the user change the account's phone number: it shows the current number, sends a
 * verification code to a new one, then submits number and code through the injected
 * SettingPresenter, which reports back via onLoadUserInfo and disposeResult. The phoneNum field
 * links the two click handlers, so the change request uses the number captured at the last send
 * click, not the field's current text.
 */
package com.calmera.be.bigs.ui.setting;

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
import com.calmera.be.bigs.util.CountDownTimerUtil;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePhoneFragment extends Fragment implements SettingContract.View {
    /**
     * Set only by the send-button handler, so it stays empty until the first send click and
     * checkPhone fails for any change attempted before that.
     */
    private String phoneNum = "";
    private String code = "";
    private CountDownTimerUtil util;

    @Bind(R.id.et_phonenum)
    EditText etPhonenum;
    @Bind(R.id.et_validate)
    EditText etValidate;
    @Bind(R.id.iv_sendvalidate)
    TextView ivSendvalidate;
    @Bind(R.id.iv_change)
    ImageView ivChange;
    @Bind(R.id.tv_desc1)
    TextView tvDesc1;
    @Bind(R.id.tv_desc1_num)
    TextView tvDesc1Num;
    @Bind(R.id.tv_desc2)
    TextView tvDesc2;

    public static ChangePhoneFragment newInstance() {
        Bundle args = new Bundle();
        ChangePhoneFragment fragment = new ChangePhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_change_phone, container, false);
        ButterKnife.bind(this, view);
        // 60000 ms with 1000 ms ticks gives 60 ticks on the send button; this must follow
        // ButterKnife.bind because it needs the bound view.
        util = new CountDownTimerUtil(ivSendvalidate, 60000, 1000);
        // Injection must run before loadUserInfo below, which dereferences mPresenter; the module
        // wraps this fragment as the view, and the data component comes from the application.
        DaggerSettingComponent.builder().
                settingPresenterModule(new SettingPresenterModule(this)).
                dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);

        mPresenter.loadUserInfo(false);
        initView();
        return view;
    }

    @Inject
    public SettingPresenter mPresenter;

    private void initView() {
        Typeface typeface = TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        etPhonenum.setTypeface(typefaceEn);
        etValidate.setTypeface(typefaceEn);
        tvDesc1.setTypeface(typeface);
        tvDesc1Num.setTypeface(typefaceEn);
        tvDesc2.setTypeface(typeface);

        // Clicking send reads the field into phoneNum and, only when checkPhone passes, requests a
        // code tagged "bind" and starts the countdown; a failed check shakes the field and sends
        // nothing.
        RxView.clicks(ivSendvalidate)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        phoneNum = etPhonenum.getText().toString();
                        if (checkPhone(phoneNum)) {
                            mPresenter.getCode(phoneNum, "bind");
                            util.start();
                        }
                    }
                });
        // Validates the stored phoneNum rather than the field text, plus the code; changePhone is
        // called only when both checks pass.
        RxView.clicks(ivChange)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        code = etValidate.getText().toString();
                        if (checkPhone(phoneNum) && checkCode(code)) {
                            mPresenter.changePhone(phoneNum, code);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before unbind sets the view fields to null, and only after
        // that is the presenter unsubscribed.
        super.onDestroyView();
        util.cancel();
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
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
        // userInfo and its phone must be non-null here, or this throws.
        tvDesc1Num.setText(userInfo.phone.toString());
    }

    @Override
    public void showStudentInfo(StudentInfo studentInfo) {

    }

    @Override
    public void skipMainActivity() {

    }

    @Override
    public void disposeResult(Status status, String type) {
        // Success needs both status "Success" and type "resetPhone", after which the display shows
        // phoneNum. Anything else shows a toast for each of four known messages, none for others,
        // and then calls resetCountDownTimer; e.g. "Code_Mismatch" shows its toast and ends the
        // countdown at once.
        if (status.status().equals("Success") && type.equals("resetPhone")) {
            Toast.makeText(BigApplication.getApplication(), "修改成功", Toast.LENGTH_SHORT).show();
            tvDesc1Num.setText(phoneNum);

        } else {
            if (status.message().equals("Send_Failed")) {
                Toast.makeText(BigApplication.getApplication(), "发送失败", Toast.LENGTH_SHORT).show();
            } else if (status.message().equals("Phone_Used")) {
                Toast.makeText(BigApplication.getApplication(), "手机号已被使用", Toast.LENGTH_SHORT).show();
            } else if (status.message().equals("Code_Mismatch")) {
                Toast.makeText(BigApplication.getApplication(), "验证码错误", Toast.LENGTH_SHORT).show();
            } else if (status.message().equals("Code_Timeout")) {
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

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    /**
     * Cancels pending ticks, then calls onFinish directly so the finish handling runs now instead
     * of after the remaining time.
     */
    public void resetCountDownTimer() {
        util.cancel();
        util.onFinish();
    }

    /**
     * Empty input shakes the field for 700 ms and sets the empty-phone hint; non-empty input that
     * StringUtil.isMobileNo rejects shakes without changing the hint; a null argument throws from
     * checkNotNull.
     */
    public boolean checkPhone(@NonNull String phone) {
        boolean result;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(phone, "phone can not be null"))) {
            YoYo.with(Techniques.Shake).duration(700).playOn(etPhonenum);
            etPhonenum.setHint(R.string.phone_can_not_empty);
            result = false;
        } else if (!StringUtil.isMobileNo(phone)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(etPhonenum);
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public boolean checkCode(@NonNull String code) {
        boolean result;
        // Fails on empty input or any length other than six, e.g. "12345" or "1234567", shaking
        // the code field and setting the hint; only the length is checked, so six letters pass.
        if (TextUtils.isEmpty(Preconditions.checkNotNull(code, "code can not be null"))
                || !(code.length() == 6)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(etValidate);
            etValidate.setHint(R.string.code_can_not_empty);
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
