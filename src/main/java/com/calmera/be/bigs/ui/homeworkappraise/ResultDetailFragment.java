/*
 * Shows the detail pages of a homework appraisal result in a ViewPager, with one child fragment
 * per question. A popup grid of numbered circles lets the user jump between pages, and an injected
 * ExoPlayer plays audio clips. The presenter is subscribed in onResume and unsubscribed in
 * onPause, and it calls back into onLoadQuestionDetail or onLoadAnswer to build the pages. The
 * child question fragments report back through the Q1–Q6 listener methods: onQ4LabaClick starts
 * playback and onFinishClick sends a grade to the presenter. The player is injected in
 * onCreateView and released in onDestroyView.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LoadAnswerGson;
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

public class ResultDetailFragment extends Fragment implements
        ResultDetailContract.View,
        Detail1SingleFragment.Q1Listener, Detail2MutipleFragment.Q2Listener, Detail3LineFragment.Q3Listener
        , Detail4BlankFragment.Q4Listener, Detail5BlankFragment.Q5Listener, Detail6QAFragment.Q6Listener {
    /**
     * The bound views are assigned in onCreateView by the generated ViewBinder and nulled in
     * onDestroyView, so they are valid only between those two calls.
     */
    @Bind(R.id.vp_content)
    ViewPager vpContent;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_music)
    ImageView ivMusic;
    @Bind(R.id.iv_pause)
    ImageView ivPause;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.iv_send)
    ImageView ivSend;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;

    /**
     * Adapter for the popup's numbered grid. initIndicateDialog creates it, and each load callback
     * refills it.
     */
    IndacatorAdapter mAdapter;

    private LinearLayoutManager bottomLayoutManager;

    /**
     * Dagger fills the injected fields at the end of onCreateView, after initView has run. The
     * click handlers set up in initView therefore read mPlayer only when clicked.
     */
    @Inject
    ExtractorsFactory mExtractorsFactory;

    /**
     * releasePlayer sets this to null, and every use checks for null first, so calls made after
     * release skip playback.
     */
    @Inject
    SimpleExoPlayer mPlayer;


    @Inject
    DataSource.Factory mDataSourceFactory;

    /**
     * preparePlayer hands the current player to this control each time a clip starts.
     */
    @Inject
    PlayerControl mPlayerControl;


    private Handler stepTimeHandler;
    private Runnable mTicker;
    /**
     * Spin animation of the current clip, kept so that the next preparePlayer or onDestroyView can
     * cancel it. Without the cancel, a second animator would rotate the same view.
     */
    private ObjectAnimator mMusicAnim;
    /**
     * Kept so that preparePlayer can remove the old listener before adding a new one. Otherwise
     * each clip would stack another listener on the same player.
     */
    private ExoPlayer.EventListener mPlayerListener;

    private ResultDetailContract.Presenter mPresenter;
    private List<Fragment> mFragments;

    private ProgressDialog progressDialog;
    private int recommend;
    private String mComment;
    private String mScore;
    private String mQuestionId;
    static String content;
    List<GetresultinfoquestionListItem> mQuestionList;
    List<Content> contents;
    long startTime = 0;
    Map<Integer, String> mHashMap = new HashMap<>();
    Map<Integer, Boolean> mCheckMap = new HashMap<>();
    private List<Content> mContents;
    /**
     * Page shown after a load. onLoadQuestionDetail sets it from the requested question id, while
     * onLoadAnswer reuses whatever value it already holds (0 on a fresh fragment).
     */
    int mPosition;
    long submitTime;
    @Bind(R.id.homework_indicate_button)
    ImageView homeworkIndicateButton;
    @Bind(R.id.percent_rl_title)
    PercentRelativeLayout percentRlTitle;


    /**
     * The arguments bundle is empty; all data arrives later through the presenter callbacks.
     */
    public static ResultDetailFragment newInstance() {
        Bundle args = new Bundle();
        ResultDetailFragment fragment = new ResultDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View indicateView;
    private PopupWindow popupWindow;


    /**
     * Views are bound before initView, which uses them. Injection comes last, so the injected
     * fields are still null while initView runs.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.choose_work_act, container, false);
        ButterKnife.bind(this, root);
        initView();
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        return root;
    }


    /**
     * Builds the popup and the progress dialog, sets the background image, and wires the music,
     * pause and back clicks. The music and pause icons toggle: tapping the music icon pauses
     * playback and shows the pause icon, and tapping the pause icon resumes playback and shows the
     * music icon.
     */
    public void initView() {
        initIndicateDialog();
        progressDialog = new ProgressDialog(getActivity());
        // The user can't dismiss the dialog by touch or back key; only dismissProgress closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        RxView.clicks(ivMusic).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(false);

                }
                ivMusic.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
            }
        });
        RxView.clicks(ivPause).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mPlayer != null) {
                    mPlayer.setPlayWhenReady(true);
                }
                ivMusic.setVisibility(View.VISIBLE);
                ivPause.setVisibility(View.GONE);
            }
        });
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hands the back click to the host activity's own back handling.
                getActivity().onBackPressed();

            }
        });


    }


    private AlertDialog.Builder builder;

    /**
     * One entry per page, numbered from 1, with only the first entry marked as checked. Each load
     * callback rebuilds it and passes it to mAdapter.
     */
    private List<ReadIndacor> readIndacors;


    /**
     * A grid of 5 columns lays out 12 pages as rows of 5, 5 and 2. The empty background drawable,
     * together with outside-touchable and focusable, lets a touch outside the popup or the back
     * key close it.
     */
    public void initIndicateDialog() {


        indicateView = LayoutInflater.from(getActivity()).inflate(R.layout.homework_indicate_dialog, null, false);
        RecyclerView rvIndicate = (RecyclerView) indicateView.findViewById(R.id.rv_indicate);
        rvIndicate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // The spacing dimension is truncated to whole pixels, and SpacesItemDecoration puts it on
        // both sides of each cell.
        int spacingInPixels = (int) getResources().getDimension(R.dimen.y3);
        rvIndicate.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mAdapter = new IndacatorAdapter();
        rvIndicate.setAdapter(mAdapter);
        popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(indicateView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Width and height come from dimension resources, so the popup keeps a fixed size whatever
        // the number of pages.
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y200));
        popupWindow.setHeight((int) getResources().getDimension(R.dimen.y120));

    }

    /**
     * Plays the clip at url: it prepares a new media source, starts playback at once, shows the
     * music icon and restarts its spin. When the player has been released, nothing is prepared or
     * shown.
     */
    public void preparePlayer(String url) {
        //构建媒体源
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            ivMusic.setVisibility(View.VISIBLE);
            ivPause.setVisibility(View.GONE);
            if (mMusicAnim != null) {
                mMusicAnim.cancel();
            }
            // One full turn every 2000 ms, repeated until the animation is cancelled.
            ObjectAnimator anim = ObjectAnimator.ofFloat(ivMusic, "rotation", 0f, 360.0f);
            anim.setDuration(2000);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.start();
            mMusicAnim = anim;
            mPlayerControl.setExoPlayer(mPlayer);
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

                // When the clip ends, both icons are hidden. Whenever playWhenReady is false, the
                // music icon is hidden as well.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        ivMusic.setVisibility(View.GONE);
                        ivPause.setVisibility(View.GONE);
                    }
                    if (playWhenReady == false) {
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
    }

    @Override
    public void onStart() {
        super.onStart();
        // Util.SDK_INT above 23 means API 24 and later; there initializePlayer runs in onStart.
        // onResume also calls it whenever mPlayer is null.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setPresenter must have been called before this point, because onResume and onPause use
        // mPresenter without a null check.
        mPresenter.subscribe();
        if (mPlayer == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any progress dialog that is showing, then stops the presenter's work; onResume
        // subscribes again.
        dismissProgress();
        mPresenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initializePlayer() {
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling the field after release makes the later null checks skip the player.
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
     * Builds one page per question, choosing the fragment class from the type of the question's
     * first qList entry. Types "1" to "5" map to the Detail1 to Detail5 fragments, and "6" or any
     * other value maps to Detail6QAFragment. Every question needs at least one qList entry,
     * because get(0) is read. Each branch adds exactly one page, so m always equals i.
     */
    @Override
    public void onLoadQuestionDetail(String loation, List<GetresultinfoquestionListItem> questionList, int quesid) {
        mFragments = new ArrayList<>();
        mQuestionList = questionList;
        mContents = contents;
        // GONE also frees the label's layout space; onLoadAnswer uses INVISIBLE, which keeps that
        // space.
        tvTime.setVisibility(View.GONE);
        int m = 0;
        for (int i = 0; i < questionList.size(); i++) {
            GetresultinfoquestionListItem q = mQuestionList.get(i);
            // The same page-index step runs in every branch. For example, question ids 7, 9 and 12
            // with quesid 9 give mPosition 1; with no match, mPosition keeps its earlier value.
            switch (q.getresultinfocontent().qList().get(0).type()) {
                case "1":
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content = q.getresultinfocontent();
                    Detail1SingleFragment singleFragment = Detail1SingleFragment.newInstance(q, content, loation, m);
                    singleFragment.setListener(this);
                    mFragments.add(singleFragment);
                    m++;
                    break;
                case "2":
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content1 = q.getresultinfocontent();
                    Detail2MutipleFragment mutipleFragment = Detail2MutipleFragment.newInstance(q, content1, loation, m);
                    mutipleFragment.setListener(this);
                    mFragments.add(mutipleFragment);
                    m++;
                    break;
                case "3":
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content2 = q.getresultinfocontent();
                    Detail3LineFragment lineFragment = Detail3LineFragment.newInstance(q, content2, loation, m);
                    lineFragment.setListener(this);
                    mFragments.add(lineFragment);
                    m++;

                    break;
                case "4":
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content3 = q.getresultinfocontent();
                    Detail4BlankFragment blank1Fragment = Detail4BlankFragment.newInstance(q, content3, loation, m);
                    blank1Fragment.setListener(this);
                    mFragments.add(blank1Fragment);
                    m++;
                    break;
                case "5":
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content4 = q.getresultinfocontent();
                    Detail5BlankFragment blank2Fragment = Detail5BlankFragment.newInstance(q, content4, loation, m);
                    blank2Fragment.setListener(this);
                    mFragments.add(blank2Fragment);
                    m++;
                    break;
                case "6":
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content5 = q.getresultinfocontent();
                    Detail6QAFragment qaFragment = Detail6QAFragment.newInstance(q, content5, loation, m);
                    qaFragment.setListener(this);
                    mFragments.add(qaFragment);
                    m++;
                    break;
                default:
                    if (quesid == q.getresultinfocontent().questionid()) {
                        mPosition = m;
                    }
                    Content content6 = q.getresultinfocontent();
                    Detail6QAFragment defaultQaFragment = Detail6QAFragment.newInstance(q, content6, loation, m);
                    defaultQaFragment.setListener(this);
                    mFragments.add(defaultQaFragment);
                    m++;
            }
        }

        // A new adapter replaces every page from any earlier load.
        final DetailAdapter detailAdapter = new DetailAdapter(getChildFragmentManager(), mFragments);
        vpContent.setAdapter(detailAdapter);

        vpContent.setCurrentItem(mPosition);
        detailAdapter.notifyDataSetChanged();
        readIndacors = new ArrayList<>();

        // The grid gets one circle per question, so its numbering matches the pager's pages one to
        // one.
        for (int i = 0; i < questionList.size(); i++) {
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
            public void onClick(View v) {
                // Opens the grid just below the button, moved 2 px left and 5 px down.
                popupWindow.showAsDropDown(homeworkIndicateButton, -2, 5);
            }
        });
    }

    /**
     * Builds one Detail6QAFragment per work result. Each one gets the same LoadAnswerGson and
     * location plus its index i. The location is the text of workRes before its first dot,
     * followed by a slash: "abc123.zip" gives "abc123/", and a value with no dot gives the whole
     * string plus "/". At least one work result must exist, because get(0) is read.
     */
    @Override
    public void onLoadAnswer(LoadAnswerGson loadAnswerGson) {
        mFragments = new ArrayList<>();
        tvTime.setVisibility(View.INVISIBLE);

        String str = loadAnswerGson.workRes();
        String[] strPath = str.split("\\.");
        StringBuffer sb = new StringBuffer();
        sb.append(strPath[0]).append("/");
        String location = sb.toString();
        if (loadAnswerGson.loadanswerworkResults().get(0).loadansweranswer() != null) {
            int a = loadAnswerGson.loadanswerworkResults().get(0).loadansweranswer().size();
        }
        if (loadAnswerGson.loadanswerworkResults().get(0).loadStringAnster() != null) {
            int b = loadAnswerGson.loadanswerworkResults().get(0).loadStringAnster().size();
        }
        for (int i = 0; i < loadAnswerGson.loadanswerworkResults().size(); i++) {

            Detail6QAFragment qaFragment = Detail6QAFragment.newInstance(loadAnswerGson, location, i);
            qaFragment.setListener(this);
            mFragments.add(qaFragment);

        }
        final DetailAdapter detailAdapter = new DetailAdapter(getChildFragmentManager(), mFragments);
        vpContent.setAdapter(detailAdapter);

        // mPosition is not recomputed here, so the page shown is the one last set by
        // onLoadQuestionDetail, or 0.
        vpContent.setCurrentItem(mPosition);
        detailAdapter.notifyDataSetChanged();

        readIndacors = new ArrayList<>();
        // As in onLoadQuestionDetail, one circle per page, with the first one checked.
        for (int i = 0; i < loadAnswerGson.loadanswerworkResults().size(); i++) {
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
            public void onClick(View v) {
                popupWindow.showAsDropDown(homeworkIndicateButton, -2, 5);
            }
        });


    }


    @Override
    public void showProgress() {
        // The message is set only when the dialog isn't already showing; show is then called
        // either way.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在拼命加载....");
        }
        progressDialog.show();
    }


    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void viewFinish() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void skipNextWork() {
        // Targets the page after the current one. ViewPager clamps an index past the last page to the
        // last page.
        vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
    }


    @Override
    public void onQ1LabaClick(String url) {

    }

    @Override
    public void onQ1Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ2LabaClick(String url) {

    }

    @Override
    public void onQ2Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ3LabaClick(String url) {

    }

    @Override
    public void onQ3Check(int position, boolean isCheck) {

    }

    /**
     * Of the listener callbacks, only this Q4 speaker click starts playback; the other speaker and
     * check callbacks leave the screen unchanged.
     */
    @Override
    public void onQ4LabaClick(String url) {
        preparePlayer(url);
    }


    @Override
    public void onQ4Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ5LabaClick(String url) {

    }

    @Override
    public void onQ5Check(int position, boolean isCheck) {

    }

    @Override
    public void onQ6LabaClick(String url) {

    }

    @Override
    public void onQ6Check(int position, boolean isCheck) {

    }

    /**
     * Keeps the grade in fields, maps isRecommend to 1 or 0, and asks the presenter to commit it.
     * For example, question "5" with score "90", comment "ok" and isRecommend true commits ("5",
     * "90", "ok", 1, type).
     */
    @Override
    public void onFinishClick(String comment, String score, boolean isRecommend, String questionId, int type, int position) {
        mComment = comment;
        mScore = score;
        mQuestionId = questionId;
        if (isRecommend) {
            recommend = 1;
        } else {
            recommend = 0;
        }

        mPresenter.commitScore(mQuestionId, mScore, mComment, recommend, type);
    }

    @Override
    public void setPresenter(ResultDetailContract.Presenter presenter) {
        // A null presenter fails at once with Guava's NullPointerException rather than later in
        // onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Shows one numbered circle per ReadIndacor, and tapping a circle moves the pager to that
     * page. setDatas keeps the caller's list, so the load callbacks call notifyDataSetChanged
     * afterwards to redraw.
     */
    public class IndacatorAdapter extends RecyclerView.Adapter<IndacatorAdapter.IndacatorHolder> {
        private List<ReadIndacor> readIndacorlist;

        public void setDatas(List<ReadIndacor> datas) {
            this.readIndacorlist = datas;
        }

        @Override
        public IndacatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.circle_num_item, null);
            return new IndacatorHolder(view);
        }

        @Override
        public void onBindViewHolder(IndacatorHolder holder, final int position) {
            ReadIndacor indacor = readIndacorlist.get(position);
            // The label is position + 1, so page 0 shows "1". It is derived from the position, not
            // from the entry's num, though both hold the same number.
            holder.tvNum.setText(position + 1 + "");

            // The click handler captures the position at bind time. Each notifyDataSetChanged
            // rebinds every item, so the position stays current after a reload.
            holder.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vpContent.setCurrentItem(position);
                }
            });

        }


        @Override
        public int getItemCount() {
            // A null list gives 0 items, so the grid is empty until the first load.
            return readIndacorlist == null ? 0 : readIndacorlist.size();
        }

        class IndacatorHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.rl_all)
            RelativeLayout rlAll;

            /**
             * Binding runs through the generated holder ViewBinder, which throws if the item
             * layout lacks either id.
             */
            public IndacatorHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Marks one page: num is its 1-based number and check is set only on the first page. The load
     * callbacks set done to false and leave last false.
     */
    public class ReadIndacor {
        private int num;
        private boolean done = false;
        private boolean check = false;
        private boolean last = false;


    }


    /**
     * Adds space pixels to the left and right of each item, so neighbouring cells end up 2 × space
     * apart; top and bottom stay 0.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = space;
            outRect.right = space;

        }
    }

    public class HomeworkProgress {
        private int finish;
        private int total;
        private int type;
    }

    /**
     * Releases the player and cancels the spin before unbinding, because the animator targets
     * ivMusic. A later onCreateView injects a fresh player into the released field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        if (mMusicAnim != null) {
            mMusicAnim.cancel();
            mMusicAnim = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (builder != null) {
            AlertDialog dialog = builder.create();
            dialog.dismiss();
        }
    }
}
