/*
 * Home screen fragment that shows the current book, role-specific shortcut buttons and a slide-out
 * panel of extra tools, and launches the matching activity for each button. A presenter drives it:
 * onResume subscribes and requests index data, then the presenter calls back into the view methods
 * (login dialog, role setup, book icons, update and schedule dialogs, download progress, APK
 * install). dismissDialog arranges the buttons for teacher (1) or student (0) and, on a first run,
 * checks storage permission before asking for version info. That version info can lead to the
 * update dialog and an APK download whose failure is reported to MyHandler. A broadcast receiver,
 * registered in registerMessageReceiver, turns on the unread-message dot.
 */
package com.calmera.be.bigs.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.MessageNotice;
import com.calmera.be.bigs.bean.ScheduleInfo;
import com.calmera.be.bigs.bean.VersionInfo;
import com.calmera.be.bigs.ui.book.BookActivity;
import com.calmera.be.bigs.ui.calendar.CalendarActivity;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.homework.HomeworkActivity;
import com.calmera.be.bigs.ui.message.MessageActivity;
import com.calmera.be.bigs.ui.papermanager.PaperManagerActivity;
import com.calmera.be.bigs.ui.setting.SettingActivity;
import com.calmera.be.bigs.ui.shanka.ShankaActivity;
import com.calmera.be.bigs.ui.studentassessmentlist.StudentAssessmentListActivity;
import com.calmera.be.bigs.ui.teacher.TeacherActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.ExampleUtil;
import com.calmera.be.bigs.util.MyDecoration;
import com.calmera.be.bigs.util.VersionUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.io.File;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * 主页的首页页面
 */
public class MainFragment extends Fragment implements MainContract.View {

    /**
     * Serves two purposes in onActivityResult: as a request code, it marks the return from the
     * install intent and exits the process; as a result code from the login dialog, it finishes
     * the activity.
     */
    private static final int UPDATE_APK = 100;
    /**
     * The request code passed to requestPermissions in dismissDialog and matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_SDCARD = 0;
    @Bind(R.id.frsco_book_name)
    SimpleDraweeView frscoBookName;//书籍名称
    @Bind(R.id.frsco_book_level)
    SimpleDraweeView frscoBookLevel;//书籍等级
    @Bind(R.id.frsco_teacher)
    ImageButton frscoTeacher;
    @Bind(R.id.frsco_homework)
    ImageButton frscoHomework;
    @Bind(R.id.frsco_book)
    ImageButton frscoBook;
    @Bind(R.id.frsco_honey)
    ImageButton frscoHoney;
    @Bind(R.id.frsco_bee_front)
    SimpleDraweeView frscoBeeFront;//蜜蜂
    @Bind(R.id.frsco_start)
    ImageButton frscoStart;
    @Bind(R.id.rl_spand)
    PercentRelativeLayout rlSpand;
    @Bind(R.id.appbar)
    PercentRelativeLayout appbar;
    @Bind(R.id.ib_message)
    ImageButton ibMessage;
    @Bind(R.id.frsco_bg)
    SimpleDraweeView frscoBg;
    @Bind(R.id.msg_dot)
    ImageView msgDot;
    @Bind(R.id.ib_schedule)
    ImageButton ibSchedule;
    @Bind(R.id.ib_my_student)
    ImageButton ibMyStudent;
    @Bind(R.id.ib_my_teacher)
    ImageButton ibMyTeacher;
    @Bind(R.id.ib_flash_card)
    ImageButton ibFlashCard;
    @Bind(R.id.ib_calendar)
    ImageButton ibCalendar;
    @Bind(R.id.ib_papger_manager)
    ImageButton ibPapgerManager;
    @Bind(R.id.ib_evalution)
    ImageButton ibEvalution;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    /**
     * Tracks whether rlSpand is shown. The honey button toggles it, and every other click handler
     * resets it to false before navigating, so the panel is closed when the user comes back.
     */
    boolean isSpand = false;
    /**
     * Assigned only from the "indexjson" extra returned by the login dialog in onActivityResult.
     */
    IndexJson mIndexJson;

    /**
     * 书籍等级图片
     */
    int levels[] = new int[]{R.drawable.level_1, R.drawable.level_2, R.drawable.level_3,
            R.drawable.level_4, R.drawable.level_5, R.drawable.level_6};

    /**
     * Created at field initialisation with the no-argument Handler constructor, so it runs on the
     * looper of the thread that builds the fragment. It is handed to the presenter's downloadAPK
     * so that download failures reach MyHandler.
     */
    private MyHandler mHandler = new MyHandler();//更新信息的handler
    /**
     * These update-dialog views are assigned only in showUpdate, and MyHandler reads them, so a
     * failure message must not arrive before showUpdate has run.
     */
    private TextView errorInfo;
    private ImageView ivUpdate;
    private ImageView ivUpdateGrey;
    private ImageView ivSkipUpdate;
    private ProgressBar downloadProgress;
    private File mApkFile;
    private MainContract.Presenter mPresenter;
    private AlertDialog updateDialog;
    private AlertDialog calendarDialog;


    /**
     * 课程表弹窗
     */
    private RecyclerView scheduleContent;
    /**
     * The schedule-dialog views are replaced each time showScheduleDialog runs, and loadSchedule
     * writes into whichever dialog was built most recently.
     */
    private TextView noSchedule;
    private TextView week;
    /**
     * Null until the first schedule dialog is built; loadSchedule does nothing while it is null.
     */
    private ScheduleAdapter scheduleAdapter;
    private AlertDialog scheduleDialog;
    /**
     * 下载apk管理类
     */
    private DownloadManager downloadManager;
    private ProgressDialog progressDialog;


    /**
     * Set through setIsFirst by the presenter. When true, dismissDialog also starts the version
     * check.
     */
    private boolean mIsFirst = false;
    /**
     * A non-null value means the receiver is already registered. registerMessageReceiver relies on
     * this to register only once.
     */
    private MessageReceiver mMessageReceiver;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Guava's checkNotNull throws NullPointerException for a null presenter, so no null presenter
     * is ever stored here.
     */
    @Override
    public void setPresenter(@NonNull MainContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.main_fragment, container, false);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the null check inside registerMessageReceiver keeps it from
        // registering a second receiver.
        registerMessageReceiver();
        if (mPresenter != null) {
            // Subscribes the presenter and then requests fresh index data each time the fragment
            // comes to the foreground. unsubscribe in onPause balances this.
            mPresenter.subscribe();
            mPresenter.getIndex();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the panel while rlSpand is still bound, because unbind sets it to null.
        rlSpand.setVisibility(View.INVISIBLE);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered by registerMessageReceiver on the hosting activity.
        getActivity().unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the fragment is still added before it delivers results
        // from asynchronous work.
        return isAdded();
    }

    /**
     * Sets the version label and background image, then subscribes a click handler to each fixed
     * button. The book button is wired later in dismissDialog, once the role is known.
     */
    public void initView() {
        tvVersion.setText(VersionUtil.getVersion(getActivity()));
        // Loads the background through Fresco from an app resource URI.
        frscoBg.setImageURI("res://com.calmera.be.bigs/2130837798");
        RxView.clicks(frscoStart).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This is the collapse step shared by the navigation handlers: slide the panel
                // out, hide it, restore the open-honey icon and clear isSpand, so the next screen
                // opens with the panel closed.
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(GalleryActivity.getStartIntent(getActivity()));
            }
        });
        // The my-student and my-teacher buttons both open SettingActivity. dismissDialog shows
        // only one of them, depending on the role.
        RxView.clicks(ibMyStudent).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(SettingActivity.getStartIntent(getActivity()));
            }
        });
        RxView.clicks(ibMyTeacher).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(SettingActivity.getStartIntent(getActivity()));
            }
        });
        RxView.clicks(frscoHomework).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(HomeworkActivity.getStartIntent(getActivity()));
            }
        });
        RxView.clicks(frscoTeacher).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                // Opens the teacher screen with true as its second argument.
                startActivity(TeacherActivity.getStartIntent(getActivity(), true));
            }
        });

        // Toggles the panel. Starting with isSpand false, a click shows the close icon, makes the
        // panel visible, slides it in and sets isSpand true; the next click reverses each step.
        RxView.clicks(frscoHoney).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The panel is made visible before the slide-in starts, so the animation plays on
                // a view that can be seen.
                if (!isSpand) {
                    frscoHoney.setImageResource(R.drawable.honey_close);
                    rlSpand.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.SlideInRight)
                            .duration(400)
                            .playOn(rlSpand);
                    isSpand = true;
                } else {
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    isSpand = false;
                }

            }
        });
        RxView.clicks(ibMessage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                // Hides the unread dot as the message list opens; setCostomMsg shows it again when
                // the next message broadcast arrives.
                msgDot.setVisibility(View.GONE);
                startActivity(MessageActivity.getStartIntent(BigApplication.getApplication()));
            }
        });
        RxView.clicks(ibSchedule).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                // The dialog is built first so that scheduleAdapter and its views exist before the
                // presenter delivers loadSchedule.
                showScheduleDialog();
                mPresenter.getCourseSchedule();
            }
        });
        RxView.clicks(ibCalendar).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(CalendarActivity.getStartIntent(getActivity()));
            }
        });
        RxView.clicks(ibFlashCard).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(ShankaActivity.getStartIntent(getActivity()));
            }
        });
        RxView.clicks(ibPapgerManager).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(PaperManagerActivity.getStartIntent(getActivity()));
            }
        });
        RxView.clicks(ibEvalution).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivity(StudentAssessmentListActivity.getStartIntent(getActivity()));
            }
        });
    }

    /**
     * Request code 0 sends the dialog's result to case 0 of onActivityResult, which applies the
     * returned role.
     */
    @Override
    public void showLoginDialog() {
        startActivityForResult(DialogActivity.getStartIntent(getActivity()), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // data is null when the dialog closes without returning an intent; the role is
                // then left unchanged.
                if (data != null) {
                    mIndexJson = data.getParcelableExtra("indexjson");
                    // Only role values 1 and 0 reach dismissDialog. For example, isTeacher() == 1
                    // calls dismissDialog(1) and shows the teacher layout, while any other value
                    // leaves the buttons untouched.
                    if (mIndexJson.isTeacher() == 1) {
                        dismissDialog(mIndexJson.isTeacher());
                    } else if (mIndexJson.isTeacher() == 0) {
                        dismissDialog(mIndexJson.isTeacher());
                    }
                }
                // Checked even when data is null: the dialog returning UPDATE_APK as its result
                // finishes the hosting activity.
                if (resultCode == UPDATE_APK) {
                    getActivity().finish();
                }
                break;
            // Reached when the installer started by installApk returns; the app process is then
            // ended.
            case UPDATE_APK:
                System.exit(0);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies the role: 1 shows the teacher buttons and 0 shows the student buttons. For any other
     * value, the visibility of the role buttons is left as it was, but the shared buttons are
     * still revealed and animated below.
     */
    @Override
    public void dismissDialog(int isTeacher) {
        if (isTeacher == 1) {
            ibSchedule.setVisibility(View.GONE);
            frscoTeacher.setVisibility(View.VISIBLE);
            frscoHomework.setVisibility(View.INVISIBLE);
            ibMyTeacher.setVisibility(View.VISIBLE);
            ibMyStudent.setVisibility(View.GONE);
            ibPapgerManager.setVisibility(View.VISIBLE);
            ibEvalution.setVisibility(View.GONE);
        } else if (isTeacher == 0) {
            ibSchedule.setVisibility(View.VISIBLE);
            frscoTeacher.setVisibility(View.INVISIBLE);
            frscoHomework.setVisibility(View.VISIBLE);
            ibMyTeacher.setVisibility(View.GONE);
            ibMyStudent.setVisibility(View.VISIBLE);
            ibPapgerManager.setVisibility(View.GONE);
            ibEvalution.setVisibility(View.VISIBLE);
        }
        // isTeacher is captured so BookActivity opens in the role given on this call. Its request
        // code 1001 falls into the default branch of onActivityResult.
        RxView.clicks(frscoBook).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSpand) {
                    YoYo.with(Techniques.SlideOutRight)
                            .duration(400)
                            .playOn(rlSpand);
                    rlSpand.setVisibility(View.INVISIBLE);
                    frscoHoney.setImageResource(R.drawable.honey_open);
                    isSpand = false;
                }
                startActivityForResult(BookActivity.getStartIntent(getActivity(), isTeacher), 1001);
            }
        });
        // The book, honey and start buttons become visible only after a role has been applied.
        frscoBook.setVisibility(View.VISIBLE);
        frscoHoney.setVisibility(View.VISIBLE);
        frscoStart.setVisibility(View.VISIBLE);
        frscoBeeFront.setImageURI("res://com.calmera.be.bigs/2130837631");
        ibMessage.setVisibility(View.VISIBLE);
        // Each button zooms in over 700 ms. Buttons set to GONE above are animated too, but stay
        // invisible.
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(ibMessage);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(ibMyStudent);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(ibMyTeacher);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoBook);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoTeacher);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoHomework);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoHoney);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoStart);

        // The version check runs only on a first run. Both storage permissions must already be
        // granted to ask the presenter directly; otherwise the request below continues in
        // onRequestPermissionsResult.
        if (mIsFirst) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                mPresenter.getVersionInfo();
            } else {
                // Uses the Fragment's requestPermissions, so the result is delivered to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_SDCARD);
            }
        }
    }


    /**
     * Appends the series and book icon names from the index data to a fixed resource base URL,
     * lets Fresco load both images, then zooms them in.
     */
    @Override
    public void loadBook(IndexJson indexJson) {
        frscoBookName.setImageURI("https://api.vendor.example/resource/" + indexJson.seriesIndexIcon());
        frscoBookLevel.setImageURI("https://api.vendor.example/resource/" + indexJson.bookIndexIcon());
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoBookName);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .playOn(frscoBookLevel);
    }

    /**
     * Called by the presenter before dismissDialog runs to decide whether the version check
     * happens.
     */
    @Override
    public void setIsFirst(boolean isFirst) {
        mIsFirst = isFirst;
    }


    /**
     * Builds a non-cancelable update dialog from the version info. It stores the error text,
     * progress bar and buttons in fields so that MyHandler and showDownloadProgress can update
     * them while the download runs.
     */
    @Override
    public void showUpdate(VersionInfo versionInfo) {
        AlertDialog.Builder updateBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        View view = View.inflate(getActivity(), R.layout.update_dialog, null);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_description);
        TextView currentVersion = (TextView) view.findViewById(R.id.current_version);
        TextView updateVersion = (TextView) view.findViewById(R.id.update_version);
        TextView updateTime = (TextView) view.findViewById(R.id.update_time);
        errorInfo = (TextView) view.findViewById(R.id.error_info);
        downloadProgress = (ProgressBar) view.findViewById(R.id.download_progress);
        ivUpdate = (ImageView) view.findViewById(R.id.iv_update);
        ivUpdateGrey = (ImageView) view.findViewById(R.id.iv_update_grey);
        ivSkipUpdate = (ImageView) view.findViewById(R.id.skip_update);
        downloadProgress = (ProgressBar) view.findViewById(R.id.download_progress);
        // A maximum of 100 makes each DownloadInfo progress value a percentage.
        downloadProgress.setMax(100);
        // isForce equal to 1 removes the skip button, so installing is the only way out; any other
        // value allows skipping.
        if (versionInfo.isForce == 1) {
            ivSkipUpdate.setVisibility(View.GONE);//如果为强制更新,则不可直接跳过更新
        } else {
            ivSkipUpdate.setVisibility(View.VISIBLE);
        }
        updateDialog = updateBuilder.create();
        // Non-cancelable, so the back key cannot dismiss the dialog and only the skip or update
        // buttons act on it.
        updateDialog.setCancelable(false);
        ivSkipUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });
        tvDesc.setText(versionInfo.description);
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        String version = VersionUtil.getVersion(getActivity());
        // Strips the word "Version" from the label, so "Version 1.2.0" becomes " 1.2.0" after the
        // prefix.
        String version1 = version.replace("Version", "");
        currentVersion.setText("当前版本: " + version1);
        updateVersion.setText("最新版本: " + versionInfo.version);
        updateTime.setText("更新时间: " + versionInfo.updatedate);
        // Switches to the in-progress state (grey button, skip hidden) and starts the download. A
        // failure message through mHandler restores the buttons.
        ivUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorInfo.setText("正在更新...");
                ivUpdate.setVisibility(View.GONE);
                ivUpdateGrey.setVisibility(View.VISIBLE);
                ivSkipUpdate.setVisibility(View.GONE);
                // The APK URL is the server URL built from the version path plus the apkname given
                // by the server, and the file is saved under a fixed name.
                mPresenter.downloadAPK(Constant.serverUrl(Constant.VersionUrl + versionInfo.apkname), "vendor.apk", mHandler);
            }
        });
        updateDialog.show();
        // Set after show, because the dialog installs its own content when first shown, which
        // would replace a view set earlier.
        updateDialog.setContentView(view);

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        d.getHeight();
        d.getWidth();
        Window window = updateDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The window is sized from the display. For example, on a 1920×1200 screen, height =
        // (int)(1200 × 0.80) = 960 and width = (int)(1920 × 0.65) = 1248.
        p.height = (int) (d.getHeight() * 0.80); // 高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕的0.65
        window.setAttributes(p);
    }

    /**
     * Builds a fresh schedule dialog on each call, replacing the fields that loadSchedule fills.
     * The dialog has an empty vertical list, and only the close icon dismisses it.
     */
    @TargetApi(11)
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void showScheduleDialog() {
        AlertDialog.Builder scheduleBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        View view = View.inflate(getActivity(), R.layout.schedule_dialog, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        week = (TextView) view.findViewById(R.id.week);
        scheduleContent = (RecyclerView) view.findViewById(R.id.schedule_content);
        noSchedule = (TextView) view.findViewById(R.id.no_schedule);
        // Courses are listed vertically, with MyDecoration adding the separators.
        scheduleContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        scheduleAdapter = new ScheduleAdapter();
        scheduleContent.setAdapter(scheduleAdapter);
        scheduleContent.addItemDecoration(new MyDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        scheduleDialog = scheduleBuilder.create();
        scheduleDialog.setCancelable(false);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleDialog.dismiss();
            }
        });
        scheduleDialog.show();
        scheduleDialog.setContentView(view);
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        d.getHeight();
        d.getWidth();
        Window window = scheduleDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // On a 1920×1200 screen, height = (int)(1200 × 0.785625) = (int)942.75 = 942 and width =
        // (int)(1920 × 0.59140625) = (int)1135.5 = 1135.
        p.height = (int) (d.getHeight() * 0.785625);   //高度设置为屏幕的0.785625
        p.width = (int) (d.getWidth() * 0.59140625);    //宽度设置为屏幕的0.59140625
        window.setAttributes(p);
    }

    /**
     * Closes the update dialog if one exists, then opens the downloaded file with a VIEW intent
     * using the APK MIME type. Request code UPDATE_APK makes the return from the installer end the
     * process.
     */
    @Override
    public void installApk(File file) {

        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // From Android N, a plain file URI cannot be shared with another app, so the file is
        // exposed through FileProvider and the installer gets read permission on that content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared in the manifest.
            Uri installURI= FileProvider.getUriForFile(getActivity(),getActivity().getApplicationContext().getPackageName()+".provider", file);
            intent.setDataAndType(installURI, "application/vnd.android.package-archive");

        }
        else{
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // 执行意图进行安装
        startActivityForResult(intent, UPDATE_APK);

    }

    /**
     * Does nothing until a schedule dialog has been built. An empty course list shows the
     * no-schedule text in place of the list; otherwise the courses are sorted and passed to the
     * adapter.
     */
    @Override
    public void loadSchedule(ScheduleInfo scheduleInfo) {
        if (scheduleAdapter != null) {
            List<ScheduleInfo.CourseListBean> courseList = scheduleInfo.courseList;
            if (courseList.size() == 0) {
                scheduleContent.setVisibility(View.GONE);
                noSchedule.setVisibility(View.VISIBLE);
            } else {
                // Sorts scheduleInfo's own list in place by CourseListBean's natural order, so
                // that type must be Comparable.
                Collections.sort(courseList);
                scheduleAdapter.setDatas(courseList);
                scheduleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The progress bar exists only after showUpdate, so progress reported earlier is dropped.
     */
    @Override
    public void showDownloadProgress(DownloadInfo download) {
        if (downloadProgress != null) {
            downloadProgress.setProgress(download.getProgress());
        }
    }

    /**
     * Only the storage request is handled, and only grantResults[0] (write access) is checked.
     * When it is granted, the version check that dismissDialog deferred now runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_SDCARD: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.getVersionInfo();
                    Toast.makeText(BigApplication.getApplication(), "权限设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BigApplication.getApplication(), "权限未授权可能影响一部分功能", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * 专门用于更新apk版本的handler 处理更新失败的动画
     */

    class MyHandler extends Handler {
        /**
         * Only what == 200, the download-failure message, changes anything: the error text is
         * shown and the update and skip buttons return so the user can retry or leave. Other codes
         * are ignored.
         */
        @Override
        public void handleMessage(Message msg) {//此方法在ui线程运行
            super.handleMessage(msg);
            switch (msg.what) {
                case 200://下载失败
                    errorInfo.setText("下载异常,请重试.");
                    ivUpdate.setVisibility(View.VISIBLE);
                    ivUpdateGrey.setVisibility(View.GONE);
                    ivSkipUpdate.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 动态注册广播
     */

    public void registerMessageReceiver() {
        // 只注册一次, 在onDestroy中注销
        if (mMessageReceiver != null) {
            // Already registered, so a second receiver is not created on a later onResume.
            return;
        }
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority matters only for ordered broadcasts. The action string must match exactly the
        // one the sender uses, and onReceive checks it again.
        filter.setPriority(1000);
        filter.addAction("com.ning.myapplication.MESSAGE_RECEIVED_ACTION");
        getActivity().registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Builds a text from the message and extras fields and passes it to setCostomMsg. Extras that
     * are not valid JSON are caught while parsing and do not stop the receiver.
     */
    class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ning.myapplication.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                String messge = intent.getStringExtra("message");
                String extras = intent.getStringExtra("extras");
                StringBuilder showMsg = new StringBuilder();
                Gson gson = new Gson();
                MessageNotice messageNotice = null;
                try {
                    // A JsonSyntaxException from bad extras is caught and leaves messageNotice
                    // null instead of failing inside onReceive.
                    messageNotice = gson.fromJson(extras, MessageNotice.class);
                } catch (JsonSyntaxException e) {
                    messageNotice = null;
                }
                showMsg.append("message : " + messge + "\n");
                // The extras line is appended only when the extras are not empty.
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append("extras : " + extras + "\n");
                }
                setCostomMsg(showMsg.toString());
            }
        }
    }

    /**
     * Ignores the text and only shows the unread dot. The null check skips broadcasts that arrive
     * after onDestroyView has unbound msgDot.
     */
    private void setCostomMsg(String msg) {
        if (msgDot == null) {
            return;
        }
        msgDot.setVisibility(View.VISIBLE);
    }


}
