/*
 * Shows the registration form: phone number, SMS code, a three-level location and a password. Each
 * field is checked before anything is sent, and the actual work is handed to the host activity.
 * onAttach must run first, because it takes the host as a RegisterClickListener. onCreateView then
 * builds the ViewHolder and the countdown and wires every click in initView. Tapping the location
 * field parses a JSON asset into LocationJson entries and opens a bottom sheet with three linked
 * wheels. Their selected indices proNum, cityNum and areaNum decide which lists updataData loads.
 * The host calls back into resetBtnRegs and stopCount after a request finishes.
 */
package com.calmera.be.bigs.ui.main;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LocationJson;
import com.calmera.be.bigs.util.CountDownTimerUtil;
import com.calmera.be.bigs.util.KeyBoardUtils;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RegisterDialogFragment extends Fragment {

    /**
     * Assigned again from the bottom sheet's layout each time the location picker opens.
     */
    WheelPicker wLeft;
    WheelPicker wCenter;
    WheelPicker wRight;

    private ImageView mConfirm;
    /**
     * Created on the first updataData(ALL) and afterwards cleared and refilled in place, so a
     * wheel that was handed one of these lists keeps seeing the same object.
     */
    List<String> province;
    List<String> city;
    List<String> country;
    List<LocationJson> locationJsons;

    /**
     * Selected positions in the province, city and area wheels. They are kept between openings of
     * the picker, because initWheel restores them.
     */
    int cityNum = 0;
    int proNum = 0;
    int areaNum = 0;
    private ViewHolder mHolder;
    private CountDownTimerUtil util;

    /**
     * Keys for updataData's switch; they are compile-time constants so the String switch can use
     * them as case labels.
     */
    private static final String ALL = "all";
    private static final String CITY = "city";
    private static final String AREA = "country";

    public static RegisterDialogFragment newInstance() {
        Bundle args = new Bundle();
        RegisterDialogFragment fragment = new RegisterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Every click handler calls mListener, so a host that does not implement
            // RegisterClickListener is rejected here with a ClassCastException.
            mListener = (RegisterClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implements listener");
        }
    }

    private RegisterClickListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment_dialog, null);
        // The holder must exist before the countdown and initView run, because both read its
        // views.
        mHolder = new ViewHolder(view);
        ButterKnife.bind(this,view);
        // The countdown is built on the send-code view with 60000 and 1000, and is started only
        // after a valid phone number.
        util = new CountDownTimerUtil(mHolder.ibSend, 60000, 1000);
        initView();
        return view;
    }
    /**
     * Cancels the countdown so it stops acting on views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (util != null) {
            util.cancel();
        }
        ButterKnife.unbind(this);
    }

    /**
     * 初始化控件
     */
    public void initView() {
        // One typeface goes on the titles and the location field, the other on the username, code
        // and password inputs.
        Typeface typeface = TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        mHolder.tvPasswordTitle.setTypeface(typeface);
        mHolder.tvLocation.setTypeface(typeface);
        mHolder.tvUsername.setTypeface(typeface);
        mHolder.tvValidateCode.setTypeface(typeface);
        mHolder.etLocation.setTypeface(typeface);
        mHolder.etUsername.setTypeface(typefaceEn);
        mHolder.etCode.setTypeface(typefaceEn);
        mHolder.etPassword.setTypeface(typefaceEn);


        RxView.clicks(mHolder.ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mListener.onRegisterBack();
            }
        });
        // The asset is read and parsed again on every tap, so locationJsons always holds the full
        // list before initWheel calls updataData(ALL).
        RxView.clicks(mHolder.etLocation).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String location = StringUtil.readFromAssets(getActivity());
                //初始化Gson
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                //解析本地数据
                locationJsons = gson.fromJson(location, new TypeToken<List<LocationJson>>() {
                }.getType());
                final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.register_fragment_location_dialog, null);
                initWheel(view);
                // Choosing a province resets city and area to 0 and reloads CITY before AREA,
                // because the area list is read through the new cityNum. For example, picking
                // index 3 loads the cities of province 3, then the areas of its city 0.
                wLeft.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                    @Override
                    public void onWheelScrolled(int position) {
                    }
                    @Override
                    public void onWheelSelected(int position) {
                        proNum = position;
                        cityNum = 0;
                        areaNum = 0;
                        updataData(RegisterDialogFragment.this.CITY);
                        updataData(RegisterDialogFragment.this.AREA);
                        mConfirm.setClickable(true);
                    }
                    @Override
                    public void onWheelScrollStateChanged(int state) {
                        // Confirm is disabled while a wheel is moving and enabled again in
                        // onWheelSelected, so it never reads indices that are still changing.
                        if (state == WheelPicker.SCROLL_STATE_SCROLLING) {//滚动时禁止点击
                            mConfirm.setClickable(false);
                        }
                    }
                });
                // Choosing a city resets the area to 0 and reloads only the right wheel from the
                // current province and city.
                wCenter.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                    @Override
                    public void onWheelScrolled(int position) {
                    }

                    @Override
                    public void onWheelSelected(int position) {
                        cityNum = position;
                        areaNum = 0;
                        updataData(RegisterDialogFragment.this.AREA);
                        mConfirm.setClickable(true);
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {
                        if (state == WheelPicker.SCROLL_STATE_SCROLLING) {//滚动时禁止点击
                            mConfirm.setClickable(false);
                        }
                    }
                });
                // The area wheel has nothing below it, so only its index is recorded.
                wRight.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                    @Override
                    public void onWheelScrolled(int position) {
                    }

                    @Override
                    public void onWheelSelected(int position) {
                        areaNum = position;
                        mConfirm.setClickable(true);
                    }

                    @Override
                    public void onWheelScrollStateChanged(int state) {
                        if (state == WheelPicker.SCROLL_STATE_SCROLLING) {//滚动时禁止点击
                            mConfirm.setClickable(false);
                        }
                    }
                });
                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes "province - city - area", the format that the register handler
                        // later splits on "-". For example, indices 0, 2 and 1 give the names at
                        // those positions in the three lists.
                        mHolder.etLocation.setText(province.get(proNum) + " - " + city.get(cityNum) + " - " + country.get(areaNum));
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }
        });

        // The countdown starts and a code is requested only when checkPhone accepts the trimmed
        // number.
        RxView.clicks(mHolder.ibSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String phone = mHolder.etUsername.getText().toString().trim();
                if (checkPhone(phone)) {
                    util.start();
                    mListener.onRegGetCode(phone);
                }
            }
        });

        RxView.clicks(mHolder.ibRegs).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String phone = mHolder.etUsername.getText().toString().trim();
                String code = mHolder.etCode.getText().toString().trim();
                String location = mHolder.etLocation.getText().toString().trim();
                String password = mHolder.etPassword.getText().toString().trim();
                // The && chain stops at the first failure, so only the first invalid field shakes
                // or changes its hint. The later checks are not run.
                if (checkPhone(phone) && checkCode(code) && checkLocation(location) && checkPassword(password)) {
                    // For example, "A - B - C" splits into "A ", " B " and " C ". Each part is
                    // trimmed of the spaces around the dash.
                    String[] address = location.split("-");
                    String province = address[0].trim();
                    String city = address[1].trim();
                    String country = address[2].trim();
                    // While the request runs, the button is replaced by the progress indicator and
                    // the inputs stop taking focus; resetBtnRegs undoes this.
                    mHolder.ibRegs.setVisibility(View.INVISIBLE);
                    mHolder.progressbar.setVisibility(View.VISIBLE);
                    mHolder.etUsername.setFocusable(false);
                    mHolder.etCode.setFocusable(false);
                    mHolder.etLocation.setFocusable(false);
                    mHolder.etPassword.setFocusable(false);

                    KeyBoardUtils.closeKeybord(mHolder.etPassword, getActivity());
                    mListener.onRegister(phone, code, password, province, city, country);
                }
            }
        });

    }

    /**
     * Restores the register button and hides the progress indicator. setFocusableInTouchMode(true)
     * also makes each input focusable again, so the earlier setFocusable(false) calls do not leave
     * the fields locked.
     */
    public void resetBtnRegs() {
        mHolder.ibRegs.setVisibility(View.VISIBLE);
        mHolder.progressbar.setVisibility(View.INVISIBLE);
        mHolder.etUsername.setFocusable(false);
        mHolder.etCode.setFocusable(false);
        mHolder.etLocation.setFocusable(false);
        mHolder.etPassword.setFocusable(false);
        mHolder.etUsername.setFocusableInTouchMode(true);
        mHolder.etCode.setFocusableInTouchMode(true);
        mHolder.etLocation.setFocusableInTouchMode(true);
        mHolder.etPassword.setFocusableInTouchMode(true);
    }

    /**
     * Calls the countdown's onFinish directly after cancelling, so its end-of-count behaviour runs
     * now instead of after the full time.
     */
    public void stopCount() {
        util.cancel();
        util.onFinish();
    }

    /**
     * A null phone throws from Preconditions. An empty one shakes the field and sets the hint. A
     * non-empty one that StringUtil.isMobileNo rejects only shakes the field. Returns true only
     * when neither case applies.
     */
    public boolean checkPhone(@NonNull String phone) {
        boolean flag = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(phone, "phone can not be null"))) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(mHolder.etUsername);
            mHolder.etUsername.setHint(R.string.phone_can_not_empty);
            flag = false;
        } else if (!StringUtil.isMobileNo(phone)) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(mHolder.etUsername);
            flag = false;
        }
        return flag;
    }

    /**
     * Accepts only a code of exactly 6 characters: "12345" and "1234567" both fail, and failing
     * also sets the empty-code hint.
     */
    public boolean checkCode(@NonNull String code) {
        boolean flag = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(code, "code can not be null"))
                || code.length() != 6) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(mHolder.etCode);
            mHolder.etCode.setHint(R.string.code_can_not_empty);
            flag = false;
        }
        return flag;
    }

    /**
     * Accepts lengths 6 to 15 inclusive: "abc" (3) and a 16-character password fail, and an empty
     * one gets the hint instead of the toast.
     */
    public boolean checkPassword(@NonNull String password) {
        boolean flag = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(password, "password can not be null"))) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(mHolder.etPassword);
            mHolder.etPassword.setHint(R.string.password_can_not_empty);
            flag = false;
        } else if (password.length() < 6 || password.length() > 15) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(mHolder.etPassword);

            Toast.makeText(getContext(), "密码不能少于6位", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        return flag;
    }

    /**
     * Only emptiness is checked here. The text normally comes from the picker's confirm button,
     * which writes all three parts.
     */
    public boolean checkLocation(@NonNull String location) {
        boolean flag = true;
        if (TextUtils.isEmpty(Preconditions.checkNotNull(location, "location can not be null"))) {
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(mHolder.etLocation);
            flag = false;
        }
        return flag;
    }

    /**
     * CITY rebuilds the city list from proNum, and AREA rebuilds the area list from proNum and
     * cityNum, each pushing the result to its wheel. ALL fills all three lists without touching
     * the wheels, which initWheel does. CITY and AREA need ALL to have run first, since the lists
     * start out null.
     */
    private void updataData(String type) {
        switch (type) {
            case CITY:
                city.clear();
                for (LocationJson.CityBean c : (locationJsons.get(proNum).city())) {
                    city.add(c.name());
                }
                wCenter.setData(city);
                break;
            case AREA:
                country.clear();
                for (String s : locationJsons.get(proNum).city().get(cityNum).area()) {
                    country.add(s);
                }
                wRight.setData(country);
                break;
            case ALL:
                // The first call creates the lists; later calls clear them so they do not grow
                // with every opening.
                if (province == null) province = new ArrayList<>();
                else province.clear();
                if (city == null) city = new ArrayList<>();
                else city.clear();
                if (country == null) country = new ArrayList<>();
                else country.clear();
                for (LocationJson s : locationJsons) {
                    province.add(s.name());
                }
                for (LocationJson.CityBean c : (locationJsons.get(proNum).city())) {
                    city.add(c.name());
                }
                for (String s : locationJsons.get(proNum).city().get(cityNum).area()) {
                    country.add(s);
                }
                break;
        }
    }

    /**
     * Binds the wheels and confirm button from the bottom sheet's view and loads the lists. It
     * then reselects the saved indices, so the picker reopens on the previous choice.
     */
    private void initWheel(View view) {
        wLeft = (WheelPicker) view.findViewById(R.id.main_wheel_left);
        wCenter = (WheelPicker) view.findViewById(R.id.main_wheel_center);
        wRight = (WheelPicker) view.findViewById(R.id.main_wheel_right);
        mConfirm = (ImageView) view.findViewById(R.id.iv_confirm);
        updataData(ALL);
        wLeft.setData(province);
        wCenter.setData(city);
        wRight.setData(country);
        wLeft.setSelectedItemPosition(proNum);
        wCenter.setSelectedItemPosition(cityNum);
        wRight.setSelectedItemPosition(areaNum);
    }

    /**
     * Implemented by the host activity: onRegGetCode and onRegister receive the validated, trimmed
     * values, and onRegisterBack handles the back button.
     */
    public interface RegisterClickListener {
        void onRegGetCode(String phone);

        void onRegister(String phoneNo, String code, String password, String province, String city, String country);

        void onRegisterBack();
    }

    static class ViewHolder {

        @Bind(R.id.ib_back)
        ImageButton ibBack;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.tv_validate_code)
        TextView tvValidateCode;
        @Bind(R.id.tv_location_tittle)
        TextView tvLocation;
        @Bind(R.id.et_location)
        TextView etLocation;
        @Bind(R.id.tv_password_title)
        TextView tvPasswordTitle;
        @Bind(R.id.appbar)
        RelativeLayout appbar;
        @Bind(R.id.et_username)
        EditText etUsername;
        @Bind(R.id.et_code)
        EditText etCode;
        @Bind(R.id.ib_send)
        TextView ibSend;
        @Bind(R.id.ib_rgs)
        ImageButton ibRegs;
        @Bind(R.id.et_password)
        EditText etPassword;
        @Bind(R.id.avi)
        AVLoadingIndicatorView progressbar;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
