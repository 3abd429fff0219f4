/*
 * Pairs the settings view and presenter interfaces: the presenter loads user and student info,
 * logs out and updates the user icon from a File, and the view receives results through callbacks
 * such as onLoadUserInfo, showStudentInfo and disposeResult.
 */
package com.calmera.be.bigs.ui.setting;

import android.app.Activity;

import com.calmera.be.bigs.BasePresenter;
import com.calmera.be.bigs.BaseView;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserInfo;

import java.io.File;

public interface SettingContract {
    interface View extends BaseView<Presenter> {

        void onLoadUserInfo(UserInfo userInfo);

        void showStudentInfo(StudentInfo studentInfo);

        void showError();

        void showNoNetworkDialog();

        void showProgressIndicator();

        void etSetFocusable();
        void skipMainActivity();

        void showDialog(String string);

        void disMissDialog();

        boolean isActive();

        @Override
        Activity getActivityContext();

        /**
         * type tells which request the status answers; ChangePwdFragment treats only "resetPwd" as
         * a password change.
         */
        void disposeResult(Status status,String type);


    }

    interface Presenter extends BasePresenter {

        void loadUserInfo(boolean update);

        void logout();

        void loadStudentInfo(boolean update);

        void updateUserIcon(File file);
    }
}
