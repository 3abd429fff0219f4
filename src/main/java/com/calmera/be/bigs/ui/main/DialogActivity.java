/*
 * Shows the login, registration and forgot-password screens as fragments swapped into one
 * dialog-sized window, and routes their input to a DialogPresenter. onCreate sizes the window,
 * binds the view, injects the presenter through DaggerDialogComponent and opens the login screen;
 * onResume and onPause subscribe and unsubscribe the presenter. Fragment callbacks call presenter
 * methods with a type string such as "login", "reg" or "pw", and results come back through the
 * DialogContract.View methods, which show toasts, reset buttons on fragments found by tag, or
 * finish with a result. The back key opens a confirmation dialog instead of closing the screen.
 */
package com.calmera.be.bigs.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.CheckAccountJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.util.Constant;
import com.zhy.android.percent.support.PercentLinearLayout;

import javax.inject.Inject;

/**
 * 登录,注册对话框
 */
public class DialogActivity extends FragmentActivity implements LoginDialogFragment.LoginClickListener, RegisterDialogFragment.RegisterClickListener, ForgetPwdDIalogFragment.ForgetPwdClickListener, DialogContract.View {

    private static final int EXIT = 100;
    /**
     * Filled by ButterKnife.bind in onCreate, which needs the content view to be set first.
     */
    @Bind(R.id.appbar)
    PercentLinearLayout appbar;
    /**
     * Set by DaggerDialogComponent in onCreate; onResume relies on it being injected by then.
     */
    @Inject
    DialogPresenter mDialogPresenter;

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("DialogActivity   onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("DialogActivity   onResume");
        // Paired with unsubscribe in onPause, so each subscribe is matched by an unsubscribe when
        // the activity leaves the foreground.
        mDialogPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDialogPresenter.unsubscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("DialogActivity   onCreate");
        setContentView(R.layout.dialog_act);

        int orientation = getResources().getConfiguration().orientation;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Landscape scales from the width and portrait from the height, the side that is longer in
        // each orientation, so the window keeps one size when rotated. For a 1280-pixel long side
        // it becomes 719 by 567 pixels after truncation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setLayout((int) (dm.widthPixels * 0.56210938), (int) (dm.widthPixels * 0.44335938));
        } else {
            getWindow().setLayout((int) (dm.heightPixels * 0.56210938), (int) (dm.heightPixels * 0.44335938));

        }
        // Touches outside this dialog-sized window do not finish the activity.
        this.setFinishOnTouchOutside(false);
        // Must come after setContentView, since it looks up R.id.appbar in the inflated layout.
        ButterKnife.bind(this);
        // Injection must finish before onResume calls mDialogPresenter.subscribe(). The module
        // receives this activity as the view, and the parent component comes from the application.
        DaggerDialogComponent.builder()
                .dialogPresenterModule(new DialogPresenterModule(this))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        showLogin();//启动时显示登录界面

    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DialogActivity.class);
    }

    /**
     * 跳转登录界面
     */
    public void showLogin() {
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        // The tag "login" is how disposeFailed and disposeError find this fragment to reset its
        // button; the fragment placed is the one returned by newInstance().
        ft.replace(R.id.contentFrame, loginDialogFragment.newInstance(), "login");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        // Each call pushes a new back-stack entry.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * 跳转注册界面
     */
    public void showRegisger() {
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        RegisterDialogFragment regDialogFragment = new RegisterDialogFragment();

        // Tagged "reg" so that disposeFailed, disposeError and disposePhoneUsed can find this
        // fragment.
        ft.replace(R.id.contentFrame, regDialogFragment.newInstance(), "reg");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * 重新加载登录
     */
    public void showLoginAnim() {
        // Runs the same transaction as showLogin, tag included. It is the return path from the
        // registration and forgot-password screens and the step after a successful reset.
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        ft.replace(R.id.contentFrame, loginDialogFragment.newInstance(), "login");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * 跳转忘记密码界面
     */
    public void showForget() {
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ForgetPwdDIalogFragment forgetPwdDIalogFragment = new ForgetPwdDIalogFragment();
        // Added without a tag, so the tag lookups in the result callbacks never return this
        // fragment; forget-password failures are reported by toast instead.
        ft.replace(R.id.contentFrame, forgetPwdDIalogFragment.newInstance());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.addToBackStack(null);
        ft.commit();
    }


    @Override
    public void onRegisterClick() {
        showRegisger();
    }

    @Override
    public void onLogin(String username, String password) {
        // Both login paths call presenter.login with remember set to false. They differ only in
        // the type constant and in whether the second string is a password or a code.
        mDialogPresenter.login(false, Constant.Api.PASSWORD_LOGIN, username, password);//密码登录
    }


    @Override
    public void onQuickLogin(String username, String code) {
        mDialogPresenter.login(false, Constant.Api.CODE_LOGIN, username, code);//快速登录
    }

    @Override
    public void onLoginGetCode(String username) {
        // The second argument picks which code is sent: "login" here, "reg" and "pw" below,
        // matching the presenter's getCode contract.
        mDialogPresenter.getCode(username, "login");
    }

    @Override
    public void onForgetPasswordClick() {
        showForget();
    }


    @Override
    public void onRegister(String phone, String code, String pssword, String province, String city, String country) {
        mDialogPresenter.register(phone, code, pssword, province, city, country);
    }

    @Override
    public void onRegGetCode(String phone) {
        mDialogPresenter.getCode(phone, "reg");
    }

    @Override
    public void onRegisterBack() {
        // Going back from registration pushes a fresh login fragment rather than popping the back
        // stack.
        showLoginAnim();
    }

    @Override
    public void onForget(String phone, String code, String password) {
        mDialogPresenter.resetPwd(phone, code, password);
    }

    @Override
    public void onForgetGetCode(String phone) {
        mDialogPresenter.getCode(phone, "pw");
    }

    @Override
    public void onForgetBack() {
        showLoginAnim();
    }

    @Override
    public void showLoginDialog() {

    }

    @Override
    public void dismissDialog() {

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
    public void dismiss(IndexJson indexJson) {
        // Result code 1, with the IndexJson under the key "indexjson", reaches the caller if it
        // started this activity for a result.
        Intent intent = new Intent();
        intent.putExtra("indexjson", indexJson);
        setResult(1, intent);
        finish();
    }

    @Override
    public void disposeResult(Status status, String type) {
        // The Success checks come first and are matched by type, which must equal "frogetPwd"
        // exactly as spelled. Any other status, or Success with another type, falls through to the
        // message checks. For example, a failed status with message "Send_Failed" shows the
        // send-failure toast, and a message matching none shows the unknown-error toast.
        if (status.status().equals("Success") && type.equals("frogetPwd")) {
            Toast.makeText(BigApplication.getApplication(), "修改成功", Toast.LENGTH_SHORT).show();
            // After a successful reset the user is sent back to a fresh login screen.
            showLoginAnim();
        } else if (status.status().equals("Success") && type.equals("code")) {
            Toast.makeText(BigApplication.getApplication(), "发送成功", Toast.LENGTH_SHORT).show();
        } else if (status.status().equals("Success") && type.equals("reg")) {
            Toast.makeText(BigApplication.getApplication(), "发送成功", Toast.LENGTH_SHORT).show();

        } else if (status.message().equals("Code_Mismatch")) {
            Toast.makeText(BigApplication.getApplication(), "验证码错误", Toast.LENGTH_SHORT).show();

        } else if (status.message().equals("Code_Timeout")) {
            Toast.makeText(BigApplication.getApplication(), "验证码过期", Toast.LENGTH_SHORT).show();
        } else if (status.message().equals("Send_Failed")) {
            Toast.makeText(BigApplication.getApplication(), "发送失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(BigApplication.getApplication(), "未知错误", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void disposeFailed(LoginJson loginJson, String type) {
        // Messages outside these four cases show no toast, but the button reset below still runs.
        switch (loginJson.message()
                ) {
            case "Password_Mismatch":
                Toast.makeText(BigApplication.getApplication(), "用户名或者密码错误", Toast.LENGTH_SHORT).show();
                break;
            case "Code_Mismatch":
                Toast.makeText(BigApplication.getApplication(), "验证码错误", Toast.LENGTH_SHORT).show();
                break;
            case "Code_Timeout":
                Toast.makeText(BigApplication.getApplication(), "验证码过期", Toast.LENGTH_SHORT).show();
                break;
            case "Phone_Registered":
                Toast.makeText(BigApplication.getApplication(), "手机号已被注册", Toast.LENGTH_SHORT).show();
                break;
        }
        // Re-enables the submit button on the fragment that sent the request, found by its
        // transaction tag; other types get only the toast.
        if (type.equals("login")) {
            LoginDialogFragment loginDialogFragment = (LoginDialogFragment) getSupportFragmentManager().findFragmentByTag("login");
            loginDialogFragment.resetBtnLogin();
        } else if (type.equals("reg")) {
            RegisterDialogFragment registerDialogFragment = (RegisterDialogFragment) getSupportFragmentManager().findFragmentByTag("reg");
            registerDialogFragment.resetBtnRegs();
        }

    }

    @Override
    public void disposeError(Throwable throwable, String type) {
        // Only the forget-password path gets a toast; login and registration errors just re-enable
        // the fragment's button.
        if (type.equals("login")) {
            LoginDialogFragment loginDialogFragment = (LoginDialogFragment) getSupportFragmentManager().findFragmentByTag("login");
            loginDialogFragment.resetBtnLogin();
        } else if (type.equals("reg")) {
            RegisterDialogFragment registerDialogFragment = (RegisterDialogFragment) getSupportFragmentManager().findFragmentByTag("reg");
            registerDialogFragment.resetBtnRegs();
        } else if (type.equals("frogetPwd")) {
            Toast.makeText(BigApplication.getApplication(), "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void disposePhoneUsed(CheckAccountJson checkAccountJson) {
        Toast.makeText(BigApplication.getApplication(), "该手机号已被注册", Toast.LENGTH_SHORT).show();
        // Found by the "reg" tag set in showRegisger.
        RegisterDialogFragment regFragment = (RegisterDialogFragment) getSupportFragmentManager().findFragmentByTag("reg");
        regFragment.stopCount();//手机号已被注册，取消获取验证码的点击事件
    }

    @Override
    public void setPresenter(DialogContract.Presenter presenter) {

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * 重写返回键的方法
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The confirmation dialog is built again on every back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            final View view = View.inflate(this, R.layout.custom_dialog, null);
            final TextView cancel = (TextView) view.findViewById(R.id.cancel);
            TextView ensure = (TextView) view.findViewById(R.id.ensure);
            // Cancel only closes the dialog and leaves the current screen open.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm finishes this activity and then calls the application's
                    // removeAllActivity.
                    DialogActivity.this.finish();
                    BigApplication.getApplication().removeAllActivity();
                }
            });
            // show() comes before setContentView because AlertDialog installs its own layout when
            // it is first shown, which would replace a view set earlier; the size below is applied
            // to the shown window.
            dialog.show();
            dialog.setContentView(view);
            WindowManager windowManager = getWindowManager();
            final Display display = windowManager.getDefaultDisplay();
            int height = display.getHeight();
            int width =display.getWidth();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Sizes come from the raw display: on a 1280 by 720 screen this gives 349 pixels high
            // and 885 wide after truncation.
            p.height = (int) (display.getHeight() * 0.485625);

            p.width = (int) (display.getWidth() * 0.69140625);

                    dialogWindow.setAttributes(p);

        }

        // Back is consumed here; every other key goes to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


}
