/*
 * Shows a set of homework questions as pages in a ViewPager and lets the user pick which ones to
 * send back to the calling activity. The presenter delivers the questions through
 * onLoadQuestionDetail, which builds one display fragment per question by its type, fills a
 * numbered indicator grid in a popup, and jumps to the requested page. Each question fragment
 * calls back into this class to play a sound clip through the shared injected ExoPlayer, or to
 * change whether its question is selected; selections are kept in mCheckMap. The send button joins
 * the selected question ids with commas and finishes the activity with that list and the paper id.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.PlayerControl;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the view for the ChooseWork presenter and as the listener for each question display
 * fragment, so audio requests and selection changes from every question type end in the same
 * handlers.
 */
public class ChooseWorkFragment extends Fragment implements ChooseWorkContract.View, Display1SingleFragment.Q1Listener, Display2MutipleFragment.Q2Listener, Display3LineFragment.Q3Listener
        , Display5BlankFragment.Q5Listener ,Display6QAFragment.Q6Listener{

    @Bind({R.id.vp_content})
    ViewPager vpContent;
    @Bind({R.id.tv_time})
    TextView tvTime;
    @Bind({R.id.iv_music})
    ImageView ivMusic;
    @Bind({R.id.iv_pause})
    ImageView ivPause;
    @Bind({R.id.iv_send})
    ImageView ivSend;
    @Bind({R.id.ib_back})
    ImageButton ibBack;
    @Bind({R.id.iv_bg})
    SimpleDraweeView ivBg;
    @Bind({R.id.homework_indicate_button})
    ImageView homeworkIndicateButton;
    @Bind({R.id.percent_rl_title})
    PercentRelativeLayout percentRlTitle;

    /**
     * These four are filled by the Dagger injection in onCreateView, so they are null until then.
     */
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;

    @Inject
    PlayerControl mPlayerControl;

    @Inject
    SimpleExoPlayer mPlayer;

    private Handler stepTimeHandler;
    private Runnable mTicker;
    /**
     * The rotation animator on the music icon; only one is kept, so a new clip cancels the
     * previous spin before starting its own.
     */
    private ObjectAnimator mMusicAnim;
    /**
     * Kept so preparePlayer can remove the previous listener before adding a new one.
     */
    private ExoPlayer.EventListener mPlayerListener;

    private View indicateView;

    private PopupWindow popupWindow;
    private LinearLayoutManager bottomLayoutManager;
    private List<Fragment> mFragments;
    List<Content> mContents;
    GetBookWorkInfoJson mGetBookWorkInfoJson;
    private ChooseWorkContract.Presenter mPresenter;
    private List<ReadIndacor> readIndacors;
    private ProgressDialog progressDialog;
    long submitTime;
    long startTime = 0;
    Map<Integer, String> mHashMap =new HashMap<>();
    /**
     * Selection state by position, as reported by the question fragments. A position with no entry
     * counts as selected when sending.
     */
    Map<Integer, Boolean> mCheckMap =new HashMap<>();
    /**
     * Replaced on each onLoadQuestionDetail and returned to the caller as PAPERID.
     */
    private String mPaperID ="";

    IndacatorAdapter mAdapter;

    public static ChooseWorkFragment newInstance() {

        Bundle args = new Bundle();

        ChooseWorkFragment fragment = new ChooseWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    static String content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView, which reads the bound views. Injection runs after
        // initView, so the click handlers read mPlayer when clicked rather than capturing it.
        View root = inflater.inflate(R.layout.choose_work_act, container, false);
        ButterKnife.bind(this, root);
        initView();
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        return root;
    }

    /**
     * Sets up the popup, the progress dialog and the click handlers; send starts visible until
     * onLoadQuestionDetail decides by type.
     */
    public void initView() {
        initIndicateDialog();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        tvTime.setVisibility(View.GONE);
        ivSend.setVisibility(View.VISIBLE);

        {
            // Pausing only clears playWhenReady and keeps the prepared source, then swaps the
            // music icon for the pause icon.
            RxView.clicks(ivMusic)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {

                            if (mPlayer != null) {
                                mPlayer.setPlayWhenReady(false);
                            }
                            ivMusic.setVisibility(View.GONE);
                            ivPause.setVisibility(View.VISIBLE);
                        }
                    });
        }
        {
            // Resumes the same source by setting playWhenReady again and restores the music icon.
            RxView.clicks(ivPause)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (mPlayer != null) {
                                mPlayer.setPlayWhenReady(true);
                            }

                            ivMusic.setVisibility(View.VISIBLE);
                            ivPause.setVisibility(View.GONE);
                        }
                    });
        }
        RxView.clicks(ibBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().onBackPressed();
                    }
                });
        // For each question page, an absent map entry counts as selected. A comma is added only
        // before a selected id when the list already has text, so there is no leading or doubled
        // comma. For example, with three pages, ids a, b and c, and mCheckMap holding {1: false},
        // the result is "a,c". With no pages loaded, the list is empty.
        RxView.clicks(ivSend)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Questions are selected unless explicitly unchecked
                        StringBuilder sb= new StringBuilder();
                        for (int i =0; mFragments != null && i< mFragments.size();i++){
                            boolean isCheck = true;
                            if (mCheckMap.get(i)!=null) {
                                isCheck = mCheckMap.get(i).booleanValue();
                            }

                            if (sb.toString().length()>0&&isCheck){
                                sb.append(",");
                            }
                            if (isCheck)
                            sb.append(""+ mContents.get(i).questionid());

                        }
                        Intent intent = new Intent();
                        intent.putExtra("QUESLIST",sb.toString());
                        intent.putExtra("PAPERID",mPaperID);
                        // Returns RESULT_OK with the id list and the paper id, then closes the
                        // host activity.
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                });
    }




    /**
     * Builds the indicator popup once: a five-column grid of numbered cells, filled later by
     * onLoadQuestionDetail. With the background drawable, outside-touchable and focusable
     * settings, a touch outside the popup can dismiss it.
     */
    public void initIndicateDialog() {

        indicateView = LayoutInflater.from(getActivity()).inflate(R.layout.homework_indicate_dialog, null, false);
        RecyclerView rvIndicate = (RecyclerView) indicateView.findViewById(R.id.rv_indicate);
        rvIndicate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        int mSpace = (int) getResources().getDimension(R.dimen.y3);
        rvIndicate.addItemDecoration(new SpacesItemDecoration(mSpace));
        mAdapter = new IndacatorAdapter();
        rvIndicate.setAdapter(mAdapter);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(indicateView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y200));
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.y120));
    }

    /**
     * Plays a clip from the given URL on the shared player. If the player is null, it returns
     * before touching the icons or the animation.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);

        if (null != mPlayer) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
        }else {
            return;
        }

        ivMusic.setVisibility(View.VISIBLE);
        ivPause.setVisibility(View.GONE);

        // Cancelling first keeps only one animator spinning the icon; each rotation runs 0 to 360
        // degrees over 2000 ms and repeats without end.
        if (mMusicAnim != null) {
            mMusicAnim.cancel();
        }
        ObjectAnimator anim = ObjectAnimator.ofFloat(ivMusic, "rotation", 0f, 360f);
        anim.setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.start();
        mMusicAnim = anim;
        mPlayerControl.setExoPlayer(mPlayer);

        // Removing the old listener first means repeated clips never leave more than one listener
        // on the player.
        if (mPlayerListener != null) {
            mPlayer.removeListener(mPlayerListener);
        }
        mPlayerListener = new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            // When playback ends, both icons are hidden. When it is paused, only the music icon is
            // hidden, which leaves whichever of the two the click handlers chose.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState==ExoPlayer.STATE_ENDED){
                    ivMusic.setVisibility(View.GONE);
                    ivPause.setVisibility(View.GONE);
                }
                if (!playWhenReady){
                    ivMusic.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        };
        mPlayer.addListener(mPlayerListener);

    }

    public class HomeworkProgress {
        private int type;
        private int total;
        private int finish;
    }


    /**
     * Player setup runs in onStart on API levels above 23, and in onResume on 23 and below or once
     * the player has been released.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    /**
     * mPresenter must already be set through setPresenter, or the subscribe call fails; onPause
     * pairs it with unsubscribe.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        if (Util.SDK_INT <= 23 || mPlayer == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    private void initializePlayer() {


    }

    /**
     * Nulling the field after release makes the later null checks in the click handlers and in
     * preparePlayer skip the player.
     */
    private void releasePlayer() {


        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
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

    /**
     * Rebuilds all pages from the presenter's data. Type 0 shows the send button; any other type
     * hides it but keeps its layout space.
     */
    @Override
    public void onLoadQuestionDetail(List<Content> contents, String loation, List<BookworkinfoquestionItem> bookworkinfoquestionItems, int type, int selectPosition, String paperID) {
        mFragments = new ArrayList<>();
        mContents = contents;
        mPaperID = paperID;

        if(type==0){
            ivSend.setVisibility(View.VISIBLE);
        }else{
            ivSend.setVisibility(View.INVISIBLE);
        }
        // With a null or empty list, nothing is rebuilt: the pager, indicators and popup click
        // stay as before, but mFragments is already an empty list.
        if (mContents != null && mContents.size() > 0) {

            Fragment fragment = null;
            int k = 0;
            for (Content q : mContents) {
                // The item is read at index k before k is incremented, so it matches the content
                // at the same index while the fragment gets the 1-based number.
                // bookworkinfoquestionItems must therefore have at least as many entries as
                // contents, even for types that ignore it. Each qList must also be non-empty.
                BookworkinfoquestionItem ques = bookworkinfoquestionItems.get(k);
                switch (q.qList().get(0).type()) {
                    case "1":
                        k++;
                        Display1SingleFragment singleFragment = Display1SingleFragment.newInstance(ques, q, loation,k,type);
                        singleFragment.setListener(this);
                        fragment = singleFragment;
                        break;
                    case "2":
                        k++;
                        Display2MutipleFragment mutipleFragment = Display2MutipleFragment.newInstance(ques, q, loation, k,type);
                        mutipleFragment.setListener(this);
                        fragment = mutipleFragment;
                        break;
                    case "3":
                        k++;
                        Display3LineFragment lineFragment =Display3LineFragment.newInstance(ques, q, loation,k,type);
                        lineFragment.setListener(this);
                        fragment = lineFragment;
                        break;
                    // Types 4 and 5 share the blank-filling display, and any unknown type falls
                    // back to the question-and-answer display.
                    case "4":
                    case "5":
                        k++;
                        Display5BlankFragment blankFragment = Display5BlankFragment.newInstance(ques, q, loation,k,type);
                        blankFragment.setListener(this);
                        fragment = blankFragment;
                        break;
                    case "6":
                        k++;
                        Display6QAFragment q6Fragment = Display6QAFragment.newInstance(q, loation, k,type);
                        q6Fragment.setListener(this);
                        fragment = q6Fragment;
                        break;

                    default:
                        k++;
                        Display6QAFragment defaultQaFragment = Display6QAFragment.newInstance(q, loation, k,type);
                        defaultQaFragment.setListener(this);
                        fragment = defaultQaFragment;
                        break;

                }
                mFragments.add(fragment);
            }
            DisplayAdapter displayAdapter = new DisplayAdapter(getChildFragmentManager(), mFragments);
            vpContent.setAdapter(displayAdapter);
            displayAdapter.notifyDataSetChanged();

            // One numbered cell per page, numbered from 1, with the first one flagged as checked.
            readIndacors = new ArrayList<>();
            for (int i = 0; i < mFragments.size(); i++) {
                ReadIndacor readIndacor = new ReadIndacor();
                readIndacor.done = false;
                readIndacor.num = i + 1;
                if (i == 0) {
                    readIndacor.check = true;
                }
                readIndacors.add(readIndacor);
            }
            mAdapter.setDatas(readIndacors);
            mAdapter.notifyDataSetChanged();

            homeworkIndicateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the indicator grid below the button, offset 2 px left and 5 px down.
                    popupWindow.showAsDropDown(homeworkIndicateButton, -2, 5);
                }
            });

            // A position at or beyond the page count is ignored and the pager stays where it is.
            if (selectPosition<mFragments.size()){
                vpContent.setCurrentItem(selectPosition);
            }
        }

    }

    /**
     * Feeds the indicator grid; a tap on a cell moves the pager to that page.
     */
    public class IndacatorAdapter extends RecyclerView.Adapter<IndacatorAdapter.IndacatorHolder> {
        private List<ReadIndacor> readIndacorlist;

        public IndacatorAdapter() {

        }

        public void setDatas(List<ReadIndacor> datas) {
            readIndacorlist = datas;
        }

        @Override
        public IndacatorAdapter.IndacatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.circle_num_item, null);
            return new IndacatorHolder(view);
        }

        @Override
        public void onBindViewHolder(IndacatorAdapter.IndacatorHolder holder, final int position) {
            // The label is the 1-based page number, and the click uses the final 0-based position
            // captured here, so cell 3 opens pager item 2.
            final ReadIndacor indacor = readIndacorlist.get(position);
            int p = position + 1;
            holder.tvNum.setText(p + "");
            holder.rlAll.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            vpContent.setCurrentItem(position);
                        }
                    }
            );
        }

        @Override
        public int getItemCount() {
            return readIndacors == null ? 0 : readIndacorlist.size();
        }

        class IndacatorHolder extends RecyclerView.ViewHolder {
            @Bind({R.id.tv_num})
            TextView tvNum;
            @Bind({R.id.rl_all})
            RelativeLayout rlAll;

            public IndacatorHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * If the dialog is already showing, the message is not updated.
     */
    @Override
    public void showProgress(String msg) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onQ1LabaClick(String url) {
        preparePlayer(url);
    }

    /**
     * Records the new state for the reported position and redraws the indicator grid. The other
     * onQ*Check handlers do the same for their question types.
     */
    @Override
    public void onQ1Check(int position, boolean isCheck) {
        mCheckMap.put(position, isCheck);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void onQ2LabaClick(String url) {
        preparePlayer(url);
    }

    @Override
    public void onQ2Check(int position, boolean isCheck) {
        mCheckMap.put(position, isCheck);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQ3LabaClick(String url) {
        preparePlayer(url);
    }

    @Override
    public void onQ3Check(int position, boolean isCheck) {
        mCheckMap.put(position, isCheck);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQ5LabaClick(String url) {
        preparePlayer(url);
    }

    @Override
    public void onQ5Check(int position, boolean isCheck) {
        mCheckMap.put(position, isCheck);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQ6LabaClick(String url) {
        preparePlayer(url);
    }

    @Override
    public void onQ6Check(int position, boolean isCheck) {
        mCheckMap.put(position, isCheck);
        mAdapter.notifyDataSetChanged();
    }

    public class ReadIndacor {
        private int num;
        private boolean done = false;
        private boolean check = false;
        private boolean last = false;
    }

    @Override
    public void setPresenter(ChooseWorkContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Adds the given spacing above and to the right of every grid cell.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.top = space;
            outRect.right = space;
        }
    }

    /**
     * Stops the spinning icon and frees the player before ButterKnife nulls the bound views.
     * Without the release, the player would keep running after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMusicAnim != null) {
            mMusicAnim.cancel();
        }
        releasePlayer();
        ButterKnife.unbind(this);
    }
}
