/*
 * Shows a settings screen whose five sub-pages sit in a pager, picked by a radio group, and
 * forwards back and logout actions. onCreateView inflates the layout, binds views, builds the
 * child fragments and then has initView attach the adapter, keep radio buttons and pages in step
 * both ways, and set click handlers. The presenter comes in through setPresenter and is used by
 * the logout click and by onDestroyView, so it must be set before either runs. A ProgressDialog
 * made in initView is shown and hidden at the presenter's request and dismissed again when the
 * view is destroyed.
 */
package com.calmera.be.bigs.ui.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.NoScrollVIewPager;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SettingFragment extends Fragment implements SettingContract.View {

    protected static final int CAMERA_CODE = 100;
    private SettingContract.Presenter mPresenter;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.iv_logout)
    ImageView ivLogout;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.vp_vertical_ntb)
    NoScrollVIewPager viewPager;
    @Bind(R.id.rb_userinfo)
    RadioButton rbUserinfo;
    @Bind(R.id.rb_workinfo)
    RadioButton rbWorkinfo;
    @Bind(R.id.rb_changepwd)
    RadioButton rbChangepwd;
    @Bind(R.id.rb_changephone)
    RadioButton rbChangephone;
    @Bind(R.id.rb_contact)
    RadioButton rbContact;
    @Bind(R.id.rg_setting_btn)
    RadioGroup rgSettingBtn;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.tv_subject)
    TextView tvTittle;

    /**
     * List position is the page index: 0 user info, 1 work info, 2 password, 3 phone, 4 contact;
     * the radio switch and radio child order rely on it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private UserInfoFragment userInfoFragment;
    private ProgressDialog progressDialog;
    private UserInfo mUserInfo;

    /**
     * The arguments Bundle is empty; it is attached only so getArguments is not null.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.setting_frag, container, false);
        // Binding must come first, since initView reads the bound fields and would hit nulls
        // otherwise.
        ButterKnife.bind(this, root);
        initFragment();
        initView();
        return root;
    }

    private void initFragment() {
        userInfoFragment = UserInfoFragment.newInstance();
        fragments.add(userInfoFragment);
        fragments.add(WorkInfoFragment.newInstance());
        fragments.add(ChangePwdFragment.newInstance());
        fragments.add(ChangePhoneFragment.newInstance());
        fragments.add(ContactFragment.newInstance());
    }

    public void initView() {
        // Until this runs, showDialog and disMissDialog do nothing because the dialog is still
        // null.
        progressDialog = new ProgressDialog(getActivity());
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");

        TypefaceUtil.getcTypeface(getActivity());
        TypefaceUtil.geteTypeface(getActivity());
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The back button delegates to the host activity's own back handling.
                getActivity().onBackPressed();
            }
        });

        viewPager.setAdapter(new SettingAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(0);
        // The first button is checked before the listener below is attached, so this sets the
        // start state without triggering a page change.
        rbUserinfo.setChecked(true);

        rgSettingBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button id to its page, e.g. tapping rb_changepwd calls
                // setCurrentItem(2); ids not listed here leave the page unchanged.
                switch (checkedId){
                    case R.id.rb_userinfo:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_workinfo:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_changepwd:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_changephone:
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.rb_contact:
                        viewPager.setCurrentItem(4);
                        break;
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the radio child at the same index as the new page, which assumes rgSettingBtn
            // holds only RadioButtons as direct children in page order; the check change then asks
            // for the page already shown.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) rgSettingBtn.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        RxView.clicks(ivLogout).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Throws if setPresenter was never called.
                mPresenter.logout();
            }
        });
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
        mUserInfo = userInfo;
    }

    @Override
    public void showStudentInfo(StudentInfo studentInfo) {

    }

    /**
     * Finishing the host activity after starting the main one keeps back navigation from returning
     * to it.
     */
    @Override
    public void skipMainActivity() {
        startActivity(MainActivity.getStartIntent(getActivity(), true, false));
        getActivity().finish();
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void etSetFocusable() {

    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so it stays up until
     * disMissDialog or onDestroyView hides it.
     */
    @Override
    public void showDialog(String msg) {
        if (progressDialog != null) {
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    public void disMissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void disposeResult(Status s, String type) {

    }

    /**
     * checkNotNull throws NullPointerException for a null presenter, so mPresenter is never set to
     * null here.
     */
    @Override
    public void setPresenter(@NonNull SettingContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Fields are cleared first, then the dialog is dismissed so its window does not outlive the
     * view, and last the presenter is told to drop its subscriptions.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        mPresenter.unsubscribe();
    }
}
