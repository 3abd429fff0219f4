/*
 * Shows a login panel with two modes, password login and quick login by verification code, and
 * passes each user action to the host activity through LoginClickListener. onAttach captures the
 * activity as the listener. onCreateView inflates the layout, binds a ViewHolder and the
 * fragment's own etUsername, creates the countdown helper and calls initView, which wires all
 * click streams. The login button checks input, locks the form and calls onLogin or onQuickLogin
 * depending on whether ibSend is gone. resetBtnLogin and stopCount let a caller unlock the form or
 * stop the countdown.
 */
package com.calmera.be.bigs.ui.main;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.Color;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.CountDownTimerUtil;
import com.calmera.be.bigs.util.KeyBoardUtils;
import com.calmera.be.bigs.util.SharePreHelper;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import rx.functions.Action1;

public class LoginDialogFragment extends Fragment {
    /**
     * Set in onAttach to the host activity. Every click handler calls into it, so it must be set
     * before any click arrives.
     */
    private LoginClickListener mListener;
    private CountDownTimerUtil util;
    /**
     * Built again on every onCreateView for the new views. Every view access in this class
     * goes through it.
     */
    private ViewHolder mHolder;

    /**
     * Holds the dialog's views. The constructor binds all fields to the given root in one call, so
     * a layout that lacks any of these ids fails in onCreateView.
     */
    static class ViewHolder {
        @Bind(R.id.tv_login)
        TextView tvLogin;
        @Bind(R.id.rl_login)
        PercentRelativeLayout rlLogin;
        @Bind(R.id.tv_qiucik_login)
        TextView tvQiucikLogin;
        @Bind(R.id.rl_quick_login)
        PercentRelativeLayout rlQuickLogin;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.et_username)
        EditText etUsername;
        @Bind(R.id.et_password)
        EditText etPassword;
        @Bind(R.id.ib_send)
        TextView ibSend;
        @Bind(R.id.tv_password)
        TextView tvPassword;
        @Bind(R.id.rl_password)
        PercentRelativeLayout rlPassword;
        @Bind(R.id.tv_register)
        TextView tvRegister;
        @Bind(R.id.tv_forget_password)
        TextView tvForgetPassword;
        @Bind(R.id.rl_register)
        PercentRelativeLayout rlRegister;
        @Bind(R.id.btn_login)
        ImageButton btnLogin;
        @Bind(R.id.avi)
        AVLoadingIndicatorView progressbar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to the same EditText as mHolder.etUsername. initView uses it to prefill the saved user
     * name, and the unbind in onDestroyView clears it.
     */
    @Bind(R.id.et_username)
    EditText etUsername;

    /**
     * Attaches an empty arguments bundle, so getArguments() is non-null but holds no keys.
     */
    public static LoginDialogFragment newInstance() {
        Bundle args = new Bundle();
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment_dialog, null);
        // Both bindings and the timer must exist before initView, because its handlers read
        // mHolder, etUsername and util.
        mHolder = new ViewHolder(view);
        ButterKnife.bind(this, view);
        // The helper gets ibSend, a 60000 ms span and a 1000 ms interval, which makes sixty
        // one-second steps.
        util = new CountDownTimerUtil(mHolder.ibSend, 60000L, 1000L);
        initView();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (LoginClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implements listener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        util.cancel();
        ButterKnife.unbind(this);
    }

    /**
     * Callbacks the host implements. The fragment only collects and checks input; login, code
     * sending and navigation are left to these methods.
     */
    public interface LoginClickListener {

        void onLogin(String username, String password);

        void onQuickLogin(String username, String pwd);

        void onLoginGetCode(String phone);

        void onRegisterClick();

        void onForgetPasswordClick();
    }

    /**
     * Prefills the user name stored under "userName" when one is present, applies label and input
     * typefaces, subscribes every click, and styles the tabs for password mode.
     */
    public void initView() {
        String userName = (String) SharePreHelper.get(getActivity(), "userName", "");
        if (!TextUtils.isEmpty(userName)) {
            etUsername.setText(userName);
        }
        Typeface typeface = TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceE = TypefaceUtil.geteTypeface(getActivity());
        mHolder.tvUsername.setTypeface(typeface);
        mHolder.tvPassword.setTypeface(typeface);
        mHolder.tvRegister.setTypeface(typeface);
        mHolder.tvForgetPassword.setTypeface(typeface);
        mHolder.tvLogin.setTypeface(typeface);
        mHolder.tvQiucikLogin.setTypeface(typeface);
        mHolder.etPassword.setTypeface(typefaceE);
        mHolder.etUsername.setTypeface(typefaceE);

        RxView.clicks(mHolder.tvRegister).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mListener.onRegisterClick();
            }
        });

        RxView.clicks(mHolder.tvForgetPassword).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mListener.onForgetPasswordClick();
            }
        });

        // The && short-circuits, so when the phone check fails checkPassword never runs and only
        // the username field shakes. For example, an empty phone with an empty password gives one
        // shake and one new hint.
        RxView.clicks(mHolder.btnLogin).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String phone = mHolder.etUsername.getText().toString().trim();
                String password = mHolder.etPassword.getText().toString().trim();
                if (checkPhone(phone) && checkPassword(password)) {
                    // Locks the form while the request is pending. The button is swapped for the
                    // progress indicator and both fields stop taking focus; resetBtnLogin reverses
                    // each step.
                    mHolder.btnLogin.setVisibility(View.INVISIBLE);
                    mHolder.progressbar.setVisibility(View.VISIBLE);
                    mHolder.etUsername.setFocusable(false);
                    mHolder.etPassword.setFocusable(false);
                    KeyBoardUtils.closeKeybord(mHolder.etPassword, getActivity());
                    // The send-code button is only shown in quick-login mode
                    if (mHolder.ibSend.getVisibility() == View.GONE) {
                        mListener.onLogin(phone, password);
                    } else {
                        // In quick mode the password field holds the verification code, and it is
                        // passed as the second argument.
                        mListener.onQuickLogin(phone, password);
                    }
                }
            }
        });

        // Switches to password mode. Hiding ibSend is what later sends the login button to
        // onLogin.
        RxView.clicks(mHolder.rlLogin).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mHolder.rlLogin.setBackgroundResource(R.drawable.login_left_bg_pressed);
                mHolder.tvLogin.setTextColor(Color.BLACK);
                mHolder.rlQuickLogin.setBackgroundResource(R.drawable.login_right_bg_normal);
                mHolder.tvQiucikLogin.setTextColor(Color.WHITE);
                mHolder.ibSend.setVisibility(View.GONE);
                mHolder.tvForgetPassword.setVisibility(View.VISIBLE);
                mHolder.tvPassword.setText(getText(R.string.password));
            }
        });

        // Switches to quick-login mode: ibSend is shown, the forgot-password link is hidden, and
        // the second field's label shows the validate_code string.
        RxView.clicks(mHolder.rlQuickLogin).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mHolder.rlQuickLogin.setBackgroundResource(R.drawable.login_right_bg_pressed);
                mHolder.tvQiucikLogin.setTextColor(Color.BLACK);
                mHolder.rlLogin.setBackgroundResource(R.drawable.login_left_bg_normal);
                mHolder.tvLogin.setTextColor(Color.WHITE);
                mHolder.ibSend.setVisibility(View.VISIBLE);
                mHolder.tvForgetPassword.setVisibility(View.GONE);
                mHolder.tvPassword.setText(getText(R.string.validate_code));
            }
        });

        // A code is requested only for a phone that passes checkPhone. The countdown is started
        // before the listener is called.
        RxView.clicks(mHolder.ibSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String phone = mHolder.etUsername.getText().toString().trim();
                if (checkPhone(phone)) {
                    util.start();
                    mListener.onLoginGetCode(phone);
                }
            }
        });

        // The initial tab styling matches password mode. ibSend's visibility is left as the layout
        // declares it, and that visibility alone decides which login callback runs.
        mHolder.rlLogin.setBackgroundResource(R.drawable.login_left_bg_pressed);
        mHolder.tvLogin.setTextColor(Color.BLACK);
        mHolder.rlQuickLogin.setBackgroundResource(R.drawable.login_right_bg_normal);
        mHolder.tvQiucikLogin.setTextColor(Color.WHITE);
        // One transition is shared by rlPassword and rlRegister, with its change-appearing
        // animator set to its own. Children that appear or vanish in either row therefore animate
        // the layout change.
        final LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
        mHolder.rlPassword.setLayoutTransition(transition);
        mHolder.rlRegister.setLayoutTransition(transition);
    }

    public void resetBtnLogin() {
        mHolder.btnLogin.setVisibility(View.VISIBLE);
        mHolder.progressbar.setVisibility(View.INVISIBLE);
        mHolder.etUsername.setFocusable(true);
        mHolder.etPassword.setFocusable(true);
        // setFocusable(false) also clears focusable-in-touch-mode. That flag has to be restored
        // too, or the fields would not take focus from a tap.
        mHolder.etUsername.setFocusableInTouchMode(true);
        mHolder.etPassword.setFocusableInTouchMode(true);
    }

    public void stopCount() {
        util.cancel();
    }

    /**
     * Returns true for a non-empty number that StringUtil.isMobileNo accepts; a null phone throws
     * NullPointerException from checkNotNull. On failure the username field shakes for 700 ms and
     * its hint gives the reason.
     */
    public boolean checkPhone(@NonNull final String phone) {
        Preconditions.checkNotNull(phone, "phone can not be null");
        if (TextUtils.isEmpty(phone)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etUsername);
            mHolder.etUsername.setHint(R.string.phone_can_not_empty);
            return false;
        } else if (!StringUtil.isMobileNo(phone)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etUsername);
            // The text is cleared so the new hint becomes visible. In the empty case the text is
            // already blank.
            mHolder.etUsername.setText("");
            mHolder.etUsername.setHint("手机号码有误哦");
            return false;
        }
        return true;
    }

    /**
     * Accepts any non-empty password; an empty one shakes the field for 700 ms and sets a hint.
     * The login handler passes trimmed text, so input made only of spaces counts as empty.
     */
    public boolean checkPassword(@NonNull final String password) {
        Preconditions.checkNotNull(password, "password can not be null");
        if (TextUtils.isEmpty(password)) {
            YoYo.with(Techniques.Shake).duration(700).playOn(mHolder.etPassword);
            mHolder.etPassword.setHint(R.string.password_can_not_empty);
            return false;
        }
        return true;
    }
}
