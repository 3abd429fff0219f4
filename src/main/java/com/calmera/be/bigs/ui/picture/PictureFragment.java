/*
 * Shows picture-story pages in a FlipView and plays each page's explanation audio through a single
 * MediaPlayer. setPresenter must run before onCreateView, which binds views and calls subscribe.
 * bindData and setClassId store the URL and id, then showContent installs the adapter and
 * listeners and plays page 0. Flipping plays the new page's audio, and over-flipping on the last
 * page reveals the next button, which uploads study time and class progress. skipScore opens the
 * gallery and finishes the activity; the player is stopped on pause and released when the view is
 * destroyed.
 */
package com.calmera.be.bigs.ui.picture;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson.UnitListBean.PartListBean.ClassListBean;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.util.ToMD5;

import java.io.IOException;

import se.emilsjolander.flipview.FlipView;
import se.emilsjolander.flipview.OverFlipMode;

/**
 * 看图讲故事
 */
public class PictureFragment extends BaseFragment implements PictureContract.View, PictureFlipAdapter.OnBtnClickListener,
        FlipView.OnFlipListener, FlipView.OnOverFlipListener {
    private PictureContract.Presenter mPresenter;
    @Bind(R.id.flip_view)
    FlipView flipView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.ib_next)
    ImageButton ibNext;

    private PictureFlipAdapter pictureFlipAdapter;


    /**
     * True while the back button is hidden; a tap on a picture toggles it, and a flip to a valid
     * page forces it to true.
     */
    private boolean isHideBtn = false;
    private MediaPlayer mediaPlayer;
    private ReadJson mReadJson;
    /**
     * Makes the last-page toast and next button appear once per visit to the last page; every flip
     * resets it to false.
     */
    private boolean isEnd = false;
    /**
     * Index into readJson.Content() used by the replay button; it is updated only when a flipped
     * position lies inside the content list.
     */
    private int mCurrentPage = 0;//当前页
    private String mClassId;
    private ClassListBean mClassListBean;
    private String mTargetUrl;



    public static PictureFragment newInstance() {
        Bundle args = new Bundle();
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.picture_frag, container, false);

        // Binding must happen before initView, which attaches a listener to ivBack.
        ButterKnife.bind(this, root);
        initView();
        // Called after views, adapter and player exist, because showContent uses all three when
        // results arrive.
        mPresenter.subscribe();
        return root;
    }

    private void initView() {
        ivBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        pictureFlipAdapter = new PictureFlipAdapter();
        // One player is created per view; onDestroyView releases it and sets the field to null.
        mediaPlayer = new MediaPlayer();
    }


    @Override
    public void setPresenter(PictureContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is stopped, reset and released, then nulled so the null check in onPause
        // skips a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mPresenter.unsubscribe();
        ButterKnife.unbind(this);
    }

    @Override
    public void showContent(final ReadJson readJson) {
        mReadJson = readJson;
        // mTargetUrl must already be set by bindData, since it prefixes every image and audio
        // path.
        pictureFlipAdapter.setContents(readJson.Content(),mTargetUrl);
        pictureFlipAdapter.setOnBtnClickListener(this);
        flipView.setAdapter(pictureFlipAdapter);
        flipView.setOnFlipListener(this);
        flipView.setOnOverFlipListener(this);

        // Stopping and resetting returns the player to idle, which setDataSource requires if audio
        // was already loaded.
        mediaPlayer.stop();
        mediaPlayer.reset();
        try {

            // The audio path is mTargetUrl, a slash, then ToMD5.md5 of page 0's Explain_mp3 value,
            // so Content() must hold at least one page.
            mediaPlayer.setDataSource(mTargetUrl + "/" + ToMD5.md5(readJson.Content().get(0).Explain_mp3()));
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
        // When audio finishes, the replay button appears; onFlippedToPage hides it again.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ivPlay.setVisibility(View.VISIBLE);
            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // Replays the page recorded in mCurrentPage, which is the last valid page
                    // flipped to.
                    mediaPlayer.setDataSource(mTargetUrl+"/"+ToMD5.md5(readJson.Content().get(mCurrentPage).Explain_mp3()));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        ibNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Study time is uploaded only when getStudyTime() exceeds 10, so a value of
                // exactly 10 uploads nothing, while class progress is uploaded on every tap.
                if (getStudyTime()>10){
                    mPresenter.uploadTimeProcess(getStartTime(),System.currentTimeMillis());
                }
                mPresenter.uploadClassProgress(mClassId);
            }
        });
    }



    @Override
    public void setSlave(String slave) {

    }

    @Override
    public void bindData(ClassListBean item, String targetUrl) {
        mClassListBean = item;
        mTargetUrl = targetUrl;
        setClassid(mClassListBean.classId());
    }

    @Override
    public void setClassId(String classId) {
        mClassId = classId;
    }

    @Override
    public void onFrescoClick() {
        if (!isHideBtn) {
            ivBack.setVisibility(View.GONE);
            isHideBtn = true;
        } else {
            ivBack.setVisibility(View.VISIBLE);
            isHideBtn = false;
        }
    }

    @Override
    public void onFlippedToPage(FlipView v, int position, long id) {
        // Each flip hides the replay button until the new page's audio completes.
        ivPlay.setVisibility(View.GONE);
        if (mReadJson != null) {
            // Positions at or past the content size skip audio and leave mCurrentPage unchanged.
            if (position < mReadJson.Content().size()) {
                if (!isHideBtn) {
                    ivBack.setVisibility(View.GONE);
                    isHideBtn = true;
                }
                mediaPlayer.stop();
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDataSource(mTargetUrl + "/" + ToMD5.md5(mReadJson.Content().get(position).Explain_mp3()));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mCurrentPage = position;
            }
        }
        // On any page except the last, the next button is hidden; on the last page its visibility
        // is left alone, so only an over-flip shows it. For example, with 5 pages, positions 0 to
        // 3 hide it and position 4 leaves it as it was.
        if (position!=mReadJson.Content().size()-1){
            ibNext.setVisibility(View.GONE);
        }
        // Clearing this lets the toast and next button appear again after the user leaves and
        // returns to the last page.
        isEnd = false;
    }

    @Override
    public void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious, float overFlipDistance, float flipDistancePerPage) {
        // The direction of the over-flip is not checked, so with a single page, over-flipping
        // either way on it counts as reaching the end.
        if (!isEnd && v.getCurrentPage() == mReadJson.Content().size() - 1) {
            Toast.makeText(BigApplication.getApplication(), "已经是最后一页", Toast.LENGTH_SHORT).show();
            isEnd = true;
            ibNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is kept but left idle; the next showContent, flip or replay sets a new data
        // source. It is null after onDestroyView, hence the check.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    @Override
    public void skipScore(Status status) {
        // The status is not read; the screen always opens the gallery and finishes its activity.
        startActivity(GalleryActivity.getStartIntent(getActivity()));
        getActivity().finish();
    }
}
