/*
 * Shows the user profile loaded by the injected SettingPresenter, lets the user edit the name,
 * English name, gender, birthday and location, and sends the changes back through the presenter.
 * onCreateView binds the views, injects the presenter, wires click streams in initView and then
 * asks for data. The presenter answers through the SettingContract.View callbacks such as
 * onLoadUserInfo and disposeResult. The fields gender, birth, province, city, country and userName
 * are shared: onLoadUserInfo, the click handlers and getCurrentUserInfo write them, and the submit
 * handler reads them. A new avatar goes from the album or camera to crop, then to the USER_ICON
 * file, then to the presenter's upload, with onActivityResult routing each step by request code.
 */
package com.calmera.be.bigs.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LocationJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.SdcardUtil;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Several SettingContract.View callbacks are left with empty bodies, so presenter calls to them
 * have no visible effect here.
 */
public class UserInfoFragment extends Fragment implements SettingContract.View {

    /**
     * Request code for the runtime camera permission. onRequestPermissionsResult matches it to
     * resume taking a photo.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    // 拍照
    protected static final int CAMERA_CODE = 100;
    // 相册
    protected static final int ALBUM_CODE = 200;
    // 裁剪
    private static final int CROP_CODE = 300;
    /**
     * One file in the external storage root serves three steps: the camera writes its output here,
     * the crop result is written here, and this file is what gets uploaded. The path is resolved
     * once, when the class loads.
     */
    private static final File USER_ICON = new File(Environment.getExternalStorageDirectory(), "user_icon.jpg");
    @Bind(R.id.set_photo)
    ImageButton setPhoto;
    @Bind(R.id.photo)
    SimpleDraweeView photo;
    @Bind(R.id.tv_name_tittle)
    TextView tvNameTittle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_sex_tittle)
    TextView tvSexTittle;
    @Bind(R.id.iv_girl)
    CircleImageView ivGirl;
    @Bind(R.id.iv_boy)
    CircleImageView ivBoy;
    @Bind(R.id.tv_birth_tittle)
    TextView tvBirthTittle;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_location_tittle)
    TextView tvLocationTittle;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_school_tittle)
    TextView tvSchoolTittle;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_class_tittle)
    TextView tvClassTittle;
    @Bind(R.id.tv_class)
    TextView tvClass;
    @Bind(R.id.class_root)
    PercentRelativeLayout classRoot;
    @Bind(R.id.iv_confirm)
    ImageView ivConfirm;
    @Bind(R.id.appbar)
    PercentRelativeLayout appbar;
    @Bind(R.id.attention)
    TextView attention;
    @Bind(R.id.tv_en_name_tittle)
    TextView tvEnNameTittle;
    @Bind(R.id.et_en_name)
    EditText etEnName;
    /**
     * These three wheels are assigned in initWheel each time the location sheet opens, so they
     * stay null until the first tap on the location field.
     */
    WheelPicker wLeft;
    WheelPicker wCenter;
    WheelPicker wRight;
    /**
     * Indexes into locationJsons: proNum picks the province, cityNum picks a city in that
     * province, and areaNum picks an area in that city. They survive between openings of the
     * sheet, so initWheel restores the last selection.
     */
    int cityNum = 0;
    int proNum = 0;
    int areaNum = 0;
    /**
     * Set by the date picker. Submit does not read these fields; it re-parses the tvBirthday text.
     */
    private String mYear;
    private String mMonth;
    private String mDay;
    /**
     * Confirm button inside the location sheet, separate from the bound ivConfirm even though its
     * layout id has the same name.
     */
    private ImageView mConfirm;
    private List<String> provinces;
    private List<String> cities;
    private List<String> areas;
    private String userName;
    private String enName;
    private String location;
    /**
     * gender uses 0 and 1 for the two choices and 2 for "not set", as onLoadUserInfo assigns.
     */
    private long birth;
    private int gender;
    /**
     * Start as empty strings so submit never passes null. onLoadUserInfo and getCurrentUserInfo
     * replace them.
     */
    private String province = "";
    private String city = "";
    private String country = "";
    private List<LocationJson> locationJsons;
    /**
     * Keys for the switch in updataData: ALL builds all three lists, CITY rebuilds the cities,
     * COUNTRY rebuilds the areas.
     */
    private static final String ALL = "all";
    private static final String CITY = "cities";
    private static final String COUNTRY = "country";
    @Inject
    SettingPresenter mSettingPresenter;
    private ProgressDialog progressDialog;
    /**
     * Pixel size asked of the crop activity, which gives a 300 by 300 result when it honours the
     * extras.
     */
    int output_X = 300;
    int output_Y = 300;

    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        // The Bundle is empty; nothing reads arguments in this class.
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_userinfo, container, false);
        // Views are bound before initView because initView subscribes to clicks on them. Injection
        // comes before setData because setData calls mSettingPresenter.
        ButterKnife.bind(this, root);
        // The component is built from a module holding this view and the application's data
        // manager component, and then fills the @Inject field.
        DaggerSettingComponent.builder()
                .settingPresenterModule(new SettingPresenterModule(this))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);

        initView();
        setData();
        return root;
    }

    private void initView() {
        progressDialog = new ProgressDialog(getActivity());
        TypefaceUtil.getcTypeface(getActivity());
        TypefaceUtil.geteTypeface(getActivity());
        //地点选择
        RxView.clicks(tvLocation)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The location JSON is read and parsed again on every tap. locationJsons
                        // must be set before initWheel, because updataData(ALL) iterates it.
                        String location = StringUtil.readFromAssets(getActivity());
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        locationJsons = gson.fromJson(location, new TypeToken<List<LocationJson>>() {
                        }.getType());
                        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.register_fragment_location_dialog, null);
                        // initWheel reassigns the wheels and mConfirm to this sheet's new views,
                        // so the listeners below attach to the current sheet.
                        initWheel(view);
                        dialog.setContentView(view);
                        wLeft.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                            @Override
                            public void onWheelScrolled(int i) {

                            }

                            @Override
                            public void onWheelSelected(int i) {
                                // Picking a province rebuilds the city and area lists from the
                                // new proNum, starting at the first city and area.
                                proNum = i;
                                cityNum = 0;
                                areaNum = 0;
                                updataData(CITY);
                                updataData(COUNTRY);
                                wCenter.setSelectedItemPosition(0);
                                wRight.setSelectedItemPosition(0);
                            }

                            @Override
                            public void onWheelScrollStateChanged(int i) {

                            }
                        });
                        wCenter.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                            @Override
                            public void onWheelScrolled(int i) {

                            }

                            @Override
                            public void onWheelSelected(int i) {
                                // A new city keeps the province and reloads only the area list for
                                // that city.
                                cityNum = i;
                                updataData(COUNTRY);
                            }

                            @Override
                            public void onWheelScrollStateChanged(int i) {

                            }
                        });
                        wRight.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
                            @Override
                            public void onWheelScrolled(int i) {

                            }

                            @Override
                            public void onWheelSelected(int i) {
                                areaNum = i;
                            }

                            @Override
                            public void onWheelScrollStateChanged(int i) {

                            }
                        });
                        mConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Joins the parts with " - ". getCurrentUserInfo splits on "-" and
                                // trims each part, so "A - B - C" reads back as A, B and C, the
                                // same as the "A-B-C" form set by onLoadUserInfo.
                                tvLocation.setText(provinces.get(proNum) + " - " + cities.get(cityNum) + " - " + areas.get(areaNum));
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
        //提交信息
        RxView.clicks(ivConfirm)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Refreshes the shared fields from the current view text before the name
                        // is validated and sent.
                        getCurrentUserInfo();

                        if (checkUserName(userName)) {
                            // Focusability serves as the flag for an editable name: onLoadUserInfo
                            // and etSetFocusable turn it off, and then the overload without the
                            // user name is used.
                            if (etName.isFocusable()) {
                                mSettingPresenter.commitUserInfo(enName, userName, gender, birth, province, city, country);
                            } else {
                                mSettingPresenter.commitUserInfo(enName, gender, birth, province, city, country);
                            }
                        }
                    }
                });

        RxView.clicks(setPhoto)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("选择图片")
                                .setItems(new String[]{"从相册选取", "拍照"}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The item index matches the two-item array: 0 is the
                                        // album, 1 is the camera.
                                        switch (which) {

                                            //从相册选取
                                            case 0:
                                                selectorFromAlbum();
                                                break;

                                            case 1:
                                                //从相机选取
                                                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                                                        != PackageManager.PERMISSION_GRANTED) {

                                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                                                } else {
                                                    selectorFromCamera();
                                                }
                                                break;

                                        }
                                    }
                                }).show();
                    }
                });
        RxView.clicks(ivGirl)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Highlights the chosen image and makes the other image's border
                        // transparent. The boy handler below mirrors this with gender 1.
                        ivGirl.setBorderColor(Color.parseColor("#7298E6"));
                        ivGirl.setBorderWidth(10);
                        ivBoy.setBorderColor(Color.TRANSPARENT);
                        gender = 0;
                    }
                });
        RxView.clicks(ivBoy)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ivBoy.setBorderColor(Color.parseColor("#7298E6"));
                        ivBoy.setBorderWidth(10);
                        ivGirl.setBorderColor(Color.TRANSPARENT);
                        gender = 1;
                    }
                });
        RxView.clicks(tvBirthday)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Calendar calendar = Calendar.getInstance();
                        // DatePicker months are zero-based, hence ++month: March arrives as 2 and
                        // is shown as 3. The dialog opens on today's date, not on the date in
                        // tvBirthday.
                        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int date) {

                                mYear = year + "";
                                mMonth = TimeUtil.formatTimeString(++month);
                                mDay = TimeUtil.formatTimeString(date);
                                tvBirthday.setText(mYear + "." + mMonth + "." + mDay);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        dialog.show();
                    }
                });

    }


    /**
     * 城市初始化
     *
     * @param view
     */
    private void initWheel(View view) {

        wLeft = (WheelPicker) view.findViewById(R.id.main_wheel_left);
        wCenter = (WheelPicker) view.findViewById(R.id.main_wheel_center);
        wRight = (WheelPicker) view.findViewById(R.id.main_wheel_right);
        mConfirm = (ImageView) view.findViewById(R.id.iv_confirm);
        // Builds the province, city and area lists from the current indexes. The wheels then
        // receive these lists and are moved to the saved positions.
        updataData(ALL);
        wLeft.setData(provinces);
        wCenter.setData(cities);
        wRight.setData(areas);
        wLeft.setSelectedItemPosition(proNum);
        wCenter.setSelectedItemPosition(cityNum);
        wRight.setSelectedItemPosition(areaNum);

    }

    /**
     * 相册选取
     */

    private void selectorFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Switching the action to GET_CONTENT keeps the image type set above. The result returns
        // under ALBUM_CODE.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, ALBUM_CODE);
    }

    /**
     * 拍照
     */

    private void selectorFromCamera() {
        try {
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT is added only when SdcardUtil.hasSdcard is true. onActivityResult crops
            // only when USER_ICON exists.
            if (SdcardUtil.hasSdcard()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(getActivity(), "com.calmera.be.bigs.provider", USER_ICON);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(USER_ICON));
                }
            }
            startActivityForResult(intentFromCapture, CAMERA_CODE);
        } catch (Exception e) {
            // Failures such as no camera app are printed and swallowed, so the user sees nothing
            // happen.
            e.printStackTrace();
        }

    }

    /**
     * 裁剪
     *
     * @param uri
     */

    public void cropRawPhoto(Uri uri) {

        // "return-data" set to true asks the crop activity to put the bitmap in the "data" extra,
        // which is what onActivityResult reads under CROP_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", output_X);
        intent.putExtra("outputY", output_Y);
        intent.putExtra("return-data", true);

        startActivityForResult(intent, CROP_CODE);
    }

    public void getCurrentUserInfo() {
        userName = etName.getText().toString().trim();
        location = tvLocation.getText().toString().trim();
        // The birthday text comes either from TimeUtil.getTime in onLoadUserInfo or from the date
        // picker, and TimeUtil.getMillion turns it back into birth.
        birth = TimeUtil.getMillion(tvBirthday.getText().toString().trim());
        String[] address = location.split("-");
        enName = etEnName.getText().toString().trim();
        // Each guard leaves the earlier value in place when a part is missing. "A-B" sets province
        // A and city B but keeps country, and "--" splits to no elements, so all three keep their
        // values.
        if (address.length > 0) {
            province = address[0].trim();
        }
        if (address.length > 1) {
            city = address[1].trim();
        }
        if (address.length > 2) {
            country = address[2].trim();
        }
    }


    /**
     * 加载数据
     */
    private void setData() {

        // The views are filled only when the presenter calls onLoadUserInfo.
        mSettingPresenter.loadUserInfo(false);
    }

    /**
     * ALL replaces all three lists. CITY and COUNTRY clear and refill the existing lists and push
     * them to the wheels, so they rely on ALL and initWheel having run first. With proNum 2, for
     * example, CITY lists the cities of the third province.
     */
    private void updataData(String type) {
        switch (type) {
            case ALL:
                provinces = new ArrayList<>();
                cities = new ArrayList<>();
                areas = new ArrayList<>();
                for (LocationJson locationJson : locationJsons) {
                    provinces.add(locationJson.name());

                }
                for (LocationJson.CityBean cityBean : locationJsons.get(proNum).city()) {
                    cities.add(cityBean.name());
                }
                for (String area : locationJsons.get(proNum).city().get(cityNum).area()) {
                    areas.add(area);
                }
                break;
            case CITY:
                cities.clear();
                for (LocationJson.CityBean cityBean : locationJsons.get(proNum).city()) {
                    cities.add(cityBean.name());
                }
                wCenter.setData(cities);
                break;
            case COUNTRY:
                areas.clear();
                for (String area : locationJsons.get(proNum).city().get(cityNum).area()) {
                    areas.add(area);
                }
                wRight.setData(areas);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the progress dialog and unbinds, which sets the bound fields to null, then
        // unsubscribes the presenter. Callbacks that arrive later would find those fields null.
        disMissDialog();
        ButterKnife.unbind(this);
        mSettingPresenter.unsubscribe();
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void onLoadUserInfo(UserInfo userInfo) {

        etName.setText(userInfo.userName);
        // The English name field shows nickName.
        etEnName.setText(userInfo.nickName);
        //用户名不是电话号码不可编辑
        if (!StringUtil.isMobileNo(userInfo.userName)) {
            etName.setFocusable(false);
        }
        // Uses the same highlight as the click handlers. Any value other than 0 or 1 is treated as
        // 2, with neither image highlighted.
        if (userInfo.gender == 0) {
            ivGirl.setBorderColor(Color.parseColor("#7298E6"));
            ivGirl.setBorderWidth(10);
            ivBoy.setBorderColor(Color.TRANSPARENT);
            gender = 0;
        } else if (userInfo.gender == 1){
            ivBoy.setBorderColor(Color.parseColor("#7298E6"));
            ivBoy.setBorderWidth(10);
            ivGirl.setBorderColor(Color.TRANSPARENT);
            gender = 1;
        } else {
            //2 未设置状态
            ivGirl.setBorderColor(Color.TRANSPARENT);
            ivBoy.setBorderColor(Color.TRANSPARENT);
            gender = 2;
        }

        String birthText = TimeUtil.getTime(userInfo.birthday);
        tvBirthday.setText(birthText);
        // Null parts become empty strings, so a user with no location shows "--".
        province = userInfo.province != null ? userInfo.province : "";
        city = userInfo.city != null ? userInfo.city : "";
        country = userInfo.country != null ? userInfo.country : "";
        tvLocation.setText(province + "-" + city + "-" + country);
        // Only the first school and the first room are shown. An empty or null list leaves the
        // text unchanged.
        if (userInfo.schools != null && userInfo.schools.size() != 0) {

            tvSchool.setText(userInfo.schools.get(0).fullName);
        }

        // The avatar URI is built by adding userIcon to a fixed base address, and the drawee view
        // loads it.
        photo.setImageURI(Uri.parse("https://api.example/resource/" + userInfo.userIcon));
        List<UserInfo.RoomBean> rooms = userInfo.rooms;
        if (rooms != null && rooms.size() != 0) {
            tvClass.setText(rooms.get(0).roomName);
        }

    }

    /**
     * Album results go to crop. Camera results go to crop of USER_ICON, and only if the file
     * exists. Crop results are shown, written to USER_ICON and uploaded; the upload runs only
     * when the cropped bitmap was written to the file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                cropRawPhoto(data.getData());
            }
        } else if (requestCode == CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            if (USER_ICON.exists()) {
                Uri uri;
                // Chooses between a content URI and a file URI by API level for the same reason as
                // in selectorFromCamera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getActivity(), "com.calmera.be.bigs.provider", USER_ICON);
                } else {
                    uri = Uri.fromFile(USER_ICON);
                }
                cropRawPhoto(uri);
            }
        } else if (requestCode == CROP_CODE && resultCode == Activity.RESULT_OK) {

            boolean saved = false;
            if (data != null) {
                // Present only when the crop activity honoured "return-data".
                Bitmap bmap = data.getParcelableExtra("data");
                if (bmap != null) {
                    photo.setImageBitmap(bmap);
                    FileOutputStream outStream = null;
                    try {
                        outStream = new FileOutputStream(USER_ICON);
                        // Writes a PNG, for which the quality argument has no effect. saved is
                        // true only when compress reports success.
                        saved = bmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        if (outStream != null) {
                            try {
                                outStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (saved) {
                mSettingPresenter.updateUserIcon(USER_ICON);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectorFromCamera();
            } else {
                Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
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
    public void showStudentInfo(StudentInfo studentInfo) {

    }

    @Override
    public void skipMainActivity() {

    }

    @Override
    public void disposeResult(Status status, String type) {
        // The second branch is checked for any result that is not a successful commitUserInfo,
        // including a success with another type.
        if (status.status().equals("Success") && type.equals("commitUserInfo")) {
            Toast.makeText(BigApplication.getApplication(), "提交成功", Toast.LENGTH_SHORT).show();
        } else if (status.message().equals("UserName_Set")) {
            Toast.makeText(BigApplication.getApplication(), "用户名已被设置", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @Override
    public void etSetFocusable() {
        etName.setFocusable(false);
    }

    @Override
    public void showDialog(String msg) {
        // progressDialog is null until initView runs. Marked not cancelable, the dialog stays up
        // until disMissDialog is called.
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

    /**
     * Returns false when StringUtil.isUserName rejects the name, after shaking etName for 700 ms
     * and showing a toast. Callers pass the trimmed text of etName, which is never null.
     */
    public boolean checkUserName(@NonNull String userName) {
        boolean result = true;

        if (!StringUtil.isUserName(userName)) {

            YoYo.with(Techniques.Shake).duration(700).playOn(etName);
            Toast.makeText(BigApplication.getApplication(), R.string.userName_question, Toast.LENGTH_SHORT).show();

            result = false;
        }

        return result;
    }
}
