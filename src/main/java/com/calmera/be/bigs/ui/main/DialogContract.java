package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.CheckAccountJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;

/**
 * The View callbacks receive the request type as a string. DialogActivity compares those strings
 * exactly, so presenter and view must agree on them.
 */
public interface DialogContract {
    interface View extends BaseView<Presenter> {
        void showLoginDialog();

        void dismissDialog();

        void showError();

        void showNoNetworkDialog();

        boolean isActive();

        void dismiss(IndexJson indexJson);

        void disposeResult(Status status, String type);

        /**
         * For type "login" or "reg", the view also resets that fragment's submit button.
         */
        void disposeFailed(LoginJson loginJson, String type);

        void disposeError(Throwable throwable, String type);

        void disposePhoneUsed(CheckAccountJson checkAccountJson);
    }

    interface Presenter extends BasePresenter {
        /**
         * @param remember  是否记住密码
         * @param loginType 1为密码登录，2为验证码登录
         * @param account   登录账号
         * @param login     根据loginType 为密码 或者验证码
         */
        void login(boolean remember, int loginType, String account, String login);


        void quickLogin(boolean remember, String account);

        /**
         * @param phone    手机号
         * @param code     验证码
         * @param password 密码
         * @param province 地区
         * @param city     城市
         * @param country  县区
         */
        void register(String phone, String code, String password, String province, String city, String country);

        void resetPwd(String phone, String code, String password);

        /**
         * The type string here must be one the server and presenter accept; DialogActivity sends
         * only these three.
         */
        void getCode(String phone, String type);//login:登录的验证码  reg:注册的验证码  pw:忘记密码的验证码

    }
}
