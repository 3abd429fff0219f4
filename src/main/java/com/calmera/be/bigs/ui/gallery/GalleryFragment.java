/*
 * Shows a book's parts in a cover-flow carousel, the lessons of the part on top in a horizontal
 * list, and a slide-in unit index, and opens, unpacks or downloads a lesson when it is tapped. A
 * presenter, given through setPresenter, is subscribed in onResume and unsubscribed in onPause,
 * and it feeds the view through showClasses, setClassList and the progress callbacks. A lesson tap
 * in onPartClick finds the zip and its unpacked folder under the book's download path, then either
 * launches a lesson screen through startContentActivity or asks the presenter to download.
 * Returning from a lesson screen reloads the gallery and forces the lesson list to be rebuilt.
 */
package com.calmera.be.bigs.ui.gallery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.ui.listen.ListenActivity;
import com.calmera.be.bigs.ui.picture.PictureActivity;
import com.calmera.be.bigs.ui.read.ReadActivity;
import com.calmera.be.bigs.ui.speak.SpeakActivity;
import com.calmera.be.bigs.ui.video.VideoActivity;
import com.calmera.be.bigs.ui.word.WordActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.CustomDecoration;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.NetworkUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.selrolia.coverflowview.CoverFlowView;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

/**
 * Serves as the presenter's view and as the click listener for both the unit index adapter
 * (onItemClick) and the lesson adapter (onPartClick).
 */
public class GalleryFragment extends Fragment implements GalleryContract.View, SelectClassAdapter.OnItemClickIistener, ClassAdapter.OnPartClickListener {

    /**
     * The bound views below are filled in onCreateView and nulled in onDestroyView, so they may
     * only be touched while the fragment's view exists.
     */
    @Bind(R.id.rv_class)
    RecyclerView rvClass;
    /**
     * Created once with the fragment; showClasses only replaces its data.
     */
    CoverFlowAdapter adapter = new CoverFlowAdapter();
    @Bind(R.id.coverflow)
    CoverFlowView mCoverflow;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.iv_background)
    SimpleDraweeView ivBackground;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.iv_select_bg)
    ImageView ivSelectBg;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.class_name)
    RecyclerView className;
    @Bind(R.id.rl_class)
    RelativeLayout rlClass;
    @Bind(R.id.arrow_left)
    ImageView arrowLeft;
    @Bind(R.id.arrow_right)
    ImageView arrowRight;

    private GalleryContract.Presenter mPresenter;
    private ProgressDialog loadProgressDialog;
    ClassAdapter mClassAdapter;
    private int classIndex;
    /**
     * Carousel position whose lessons are currently listed; -1 means none yet, so the first
     * top-of-carousel event at any position fills the list.
     */
    int mpos = -1;
    /**
     * Set after a lesson screen returns so the next top event rebuilds the list even for the same
     * part; cleared once that rebuild has run.
     */
    boolean isRefresh = false;
    private List<ClassListJson.UnitListBean.PartListBean.ClassListBean> mClassList;
    private String mBookId;
    private String mUserId;
    /**
     * Carousel positions indexed by unit index row; for example, tapping row 2 selects carousel
     * position mPositions.get(2).
     */
    private List<Integer> mPositions;

    /**
     * Download dialog, created anew in onPartClick before each download; showDownloadProgress
     * relies on it already existing.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so initClass can remove the previous divider before adding a new one; without that,
     * each opening of the index would stack another divider.
     */
    private CustomDecoration mClassDecoration;
    private int lastItemPosition;
    private int firstItemPosition;

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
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
    public void showClasses(final List<ClassListJson.UnitListBean.PartListBean> partlistBeen,final String userid,final String bookid, int pos, final int availability) {
        // pos must be a valid index into partlistBeen; the lessons of that part are kept for the
        // download check in onPartClick.
        mClassList = partlistBeen.get(pos).classList();
        mUserId = userid;
        mBookId = bookid;
        mClassAdapter = new ClassAdapter();
        // Screen size in pixels, passed to the carousel adapter along with the parts.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        adapter.setPartlistBeens(partlistBeen,width,height);
        mClassAdapter.setOnPartClickListener(this);
        mCoverflow.setAdapter(adapter);
        // Jumps to pos without animation so the carousel opens on the requested part.
        mCoverflow.setSelection(pos,false);
        mCoverflow.setOnViewOnTopListener(new CoverFlowView.OnViewOnTopListener() {
            @Override
            public void viewOnTop(int position, View itemView) {
                classIndex = 0;
                // Rebuilds only when a different part reaches the top or a refresh is pending. For
                // example, with mpos 2, part 2 on top again does nothing, while part 3 refills the
                // lesson adapter for position 3.
                if (mpos != position || isRefresh) {
                    mpos = position;
                    mClassAdapter.setBookInfos(partlistBeen, getActivity(), position, userid, bookid, availability);
                    rvClass.setAdapter(mClassAdapter);
                    // A new horizontal layout manager is attached on every rebuild, together with
                    // the refilled adapter.
                    rvClass.setLayoutManager(new LinearLayoutManager(BigApplication.getApplication(), LinearLayoutManager.HORIZONTAL, false));
                    mClassAdapter.notifyDataSetChanged();
                    isRefresh = false;
                }
            }
        });
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setClassList(final List<ClassListJson.UnitListBean> unitListBeen, List<Integer> list) {
        mPositions = list;
        // Loaded once per call; each animation is started on both rlClass and className.
        final Animation inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pop_left_in);
        final Animation outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pop_right_out);
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index list is rebuilt from unitListBeen on every opening, then the select
                // button hides while the panel slides in.
                initClass(unitListBeen);
                ivSelect.setVisibility(View.GONE);
                rlClass.startAnimation(inAnimation);
                className.startAnimation(inAnimation);
                rlClass.setVisibility(View.VISIBLE);
                className.setVisibility(View.VISIBLE);
            }
        });
        rlClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reverses the opening: the panel slides out, hides, and the select button
                // shows again.
                rlClass.startAnimation(outAnimation);
                className.startAnimation(outAnimation);
                rlClass.setVisibility(View.GONE);
                className.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 初始化目录列表
     */
    public void initClass(List<ClassListJson.UnitListBean> unitListBeen) {
        // A fresh vertical adapter is created on each call, with this fragment as its row-click
        // listener.
        SelectClassAdapter adapter = new SelectClassAdapter(getActivity());
        className.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        className.setAdapter(adapter);
        if (mClassDecoration != null) {
            className.removeItemDecoration(mClassDecoration);
        }
        mClassDecoration = new CustomDecoration(getActivity(), 1, "#B5D766");
        className.addItemDecoration(mClassDecoration);
        adapter.setListener(this);
        adapter.setList(unitListBeen);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showDownloadProgress(DownloadInfo downloadInfo) {
        // Progress is on a 0 to 100 scale, so a progress value of 40 draws the bar 40% full.
        // progressDialog must already exist, which onPartClick ensures before any download starts.
        progressDialog.setMax(100);
        progressDialog.setProgress(downloadInfo.getProgress());
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the download dialog cancels the presenter's work and closes the dialog;
                // returning false leaves the key unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    cancelRequest();
                    dismisDownloadProgress();
                }
                return false;
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismisDownloadProgress() {
        // Null check covers onPause running before any download has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void cancelRequest() {
        // Unsubscribing the presenter is how a download is stopped; the null check covers a
        // fragment with no presenter yet.
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    @Override
    public void startContentActivity(File file, ClassListJson.UnitListBean.PartListBean.ClassListBean part) {//跳转到具体课
        // Picks the lesson screen by lesson type and passes the absolute path of the unpacked
        // folder or file, with the subject as the name. Speak lessons also receive the user and
        // book ids saved by showClasses.
        String name = part.subject();
        Intent intent = null;
        switch (part.type()) {
            case Constant.Type.LISTEN:
                intent = ListenActivity.getStartIntent(BigApplication.getApplication(), file.getAbsolutePath(), name, part.classId());
                break;
            case Constant.Type.READ:
                intent = ReadActivity.getStartIntent(BigApplication.getApplication(), file.getAbsolutePath(), part, name);
                break;
            case Constant.Type.SPEAK:
                intent = SpeakActivity.getStartIntent(BigApplication.getApplication(), file.getAbsolutePath(), name,mUserId,mBookId,part.classId());
                break;
            case Constant.Type.VIDEO:
                intent = VideoActivity.getStartIntent(BigApplication.getApplication(), file.getAbsolutePath(), name, part);
                break;
            case Constant.Type.WORD:
                intent = WordActivity.getStartIntent(BigApplication.getApplication(), file.getAbsolutePath(), name, part.classId());
                break;
            case 7://故事
                intent = PictureActivity.getStartIntent(BigApplication.getApplication(), file.getAbsolutePath(), part, name);
                break;
            default:
                break;
        }
        // Started through the host activity with request code 0.
        getActivity().startActivityForResult(intent, 0);
    }

    @Override
    public void setPresenter(GalleryContract.Presenter presenter) {
        // Preconditions.checkNotNull throws on null, so mPresenter is non-null afterwards.
        // onResume, onPause and onActivityResult use it unchecked, so this must run before the
        // fragment resumes.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gallery_fragment, container, false);
        // Binding must precede initView, which uses ibBack and ivBackground.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unsubscribe in onPause, so the presenter only works while the fragment
        // is resumed.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both dialogs are closed before unsubscribing, so no progress dialog stays over a stopped
        // request.
        dismissLoadProgress();
        dismisDownloadProgress();
        mPresenter.unsubscribe();
    }

    public void initView() {
        // Created here, so showLoadProgress calls made before onCreateView are ignored by its null
        // check.
        loadProgressDialog = new ProgressDialog(getActivity());
        ivBackground.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));

        // Each click on ibBack hands back handling to the host activity.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its request or result code, reloads the gallery with true;
        // isRefresh makes the next top event rebuild the lesson list.
        mPresenter.loadGallery(true);
        isRefresh  = true;
    }

    @Override
    public void onItemClick(int index) {
        // Ignored until setClassList has supplied positions; index must lie within that list.
        if (mPositions != null) {
            mCoverflow.setSelection(mPositions.get(index), false);
        }
    }

    @Override
    public void onPartClick(int position, final ClassListJson.UnitListBean.PartListBean.ClassListBean part) {
        // Stored path for this lesson, used only when there is no network.
        String filePath_in_mediadownload = mPresenter.getPreFile(part.classId());
        String[] zipArr = part.res().split("/");
        // Last path segment of the resource; for example, res "a/b/u1.zip" gives objName "u1.zip",
        // zipPath = bookDownloadPath + bookId + "/u1.zip" and temp file "u1.zip.temp".
        final String objName = zipArr[zipArr.length - 1];
        String  zipPath  = Constant.bookDownloadPath + mBookId + "/" +objName   ;
        String filePath = zipPath+".temp";
        // Split on a literal dot, so "u1.zip" gives folder "u1"; a name without a dot keeps its
        // whole name.
        String[] dirNameArr = objName.split("\\.");
        String CacheFileName = dirNameArr[0];
        String path = Constant.bookDownloadPath + mBookId + "/" + CacheFileName;
        File destFile = new File(path);
        final File zipFile = new File(zipPath);
        File tempFile = new File(filePath);
        // Unpacks when the zip exists and no .temp file sits beside it; a .temp file blocks
        // unpacking.
        if(zipFile.exists()&&!tempFile.exists()) {
            FileUtil.getZIP(zipPath, path);
        }
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            // Online, the lesson opens directly only when its folder exists and neither the zip
            // nor the .temp file remains; every other case goes to download.
            if (destFile.exists() && !zipFile.exists() && !tempFile.exists()) {
                startContentActivity(destFile,part);
            } else {
                // Built on each tap but shown only on the video path below.
                final AlertDialog.Builder wifiBuilder = new AlertDialog.Builder(getActivity());
                wifiBuilder.setTitle("提醒");
                wifiBuilder.setMessage("您未在WiFi状态下");
                wifiBuilder.setPositiveButton("确定下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.show();
                        // This confirmed download runs only once showClasses has set mClassList.
                        if (mClassList != null) {
                            mPresenter.downloadZIP(part.res(), objName, part.classId(),part);
                        }
                    }
                });
                wifiBuilder.setNegativeButton("cancel_download", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                wifiBuilder.setCancelable(false);
                // Only video lessons off WiFi ask for confirmation; every other case
                // starts the download at once.
                if (part.type() == Constant.Type.VIDEO && !NetworkUtil.isWifi(getActivity())) {
                    wifiBuilder.show();
                } else {
                    // Direct download: the progress dialog is shown first so showDownloadProgress
                    // has a dialog to update.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.show();
                    mPresenter.downloadZIP(part.res(), objName, part.classId(),part);
                }
            }
        } else {
          // Offline, the lesson opens from the presenter's stored path; an empty or null path does
          // nothing.
          if (!TextUtils.isEmpty(filePath_in_mediadownload)  ){
              File fileName = new File(filePath_in_mediadownload);
              startContentActivity(fileName,part);
          }
        }
    }

    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            boolean result = false;
            // Only the first back press, with no repeats, closes the loading dialog and passes
            // back to the host activity; returning true marks the key handled.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                dialog.dismiss();
                getActivity().onBackPressed();
                result = true;
            }
            return result;
        }
    };

    @Override
    public void showLoadProgress(String msg) {
        // Skipped while already showing, so the current message isn't replaced. The dialog is
        // non-cancelable and ignores outside touches, so back through keylistener is the only way
        // out.
        if (loadProgressDialog != null && !loadProgressDialog.isShowing()) {
            loadProgressDialog.setMessage(msg);
            loadProgressDialog.setOnKeyListener(keylistener);
            loadProgressDialog.setCanceledOnTouchOutside(false);
            loadProgressDialog.setCancelable(false);
            loadProgressDialog.show();
        }
    }

    @Override
    public void dismissLoadProgress() {
        // Null check guards calls made before initView has created the dialog.
        if (loadProgressDialog != null) {
            loadProgressDialog.dismiss();
        }
    }

    @Override
    public void back() {
        // Same back handling as the ibBack button.
        getActivity().onBackPressed();
    }
}
