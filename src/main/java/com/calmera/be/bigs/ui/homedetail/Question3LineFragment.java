/*
 * Shows one matching question: a list of left items and a list of right items side by side, with a
 * LineView between them on which the links are drawn. Once lineView has been laid out, its width
 * is used to build both RecyclerView adapters. Each row reports its anchor point back, and when
 * every left and right anchor is known the stored answers are drawn once. Clicking a left row and
 * a right row, in either order, stores the pair in mHashMap (left index to right index as a
 * string), draws the link and reports the map through Q3Listener. The map is reloaded from
 * SharedPreferences in onResume and saved in onPause. An optional picture is loaded with Picasso,
 * and optional audio plays through the injected ExoPlayer.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LeftItemItem;
import com.calmera.be.bigs.bean.LineStateBean;
import com.calmera.be.bigs.bean.MyLine;
import com.calmera.be.bigs.bean.PointBean;
import com.calmera.be.bigs.bean.RightItemItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.GsonUtil;
import com.calmera.be.bigs.util.LineView;
import com.calmera.be.bigs.util.MyHashMap;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SPHelper;
import com.calmera.be.bigs.util.TypefaceUtil;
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
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 说明：连线题片段
 */

public class Question3LineFragment extends Fragment {
    /**
     * Base of every picture and audio address. The LOCATION path and then the file name from the
     * content are appended to it.
     */
    private static final String RESOURCE_URL = "https://api.lessons.example/resource/";
    private GetresultinfoquestionListItem data;
    /**
     * Bundle keys written by newInstance and read back in onCreateView and initView.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    private static String ID = "ID";
    private static String TYPE = "TYPE";
    /**
     * Path segment taken from LOCATION and placed between RESOURCE_URL and each file name.
     */
    private String url;
    private String id;
    /**
     * Question number, shown before the title in tvNum and passed to onQ3finish.
     */
    int mPosition;
    /**
     * Type 0 selects the homework prefs name; any other value selects the assessment one (see
     * saveName).
     */
    private int type;

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;

    /**
     * Read from the arguments in initView. resetMap in onResume depends on it, so initView, which
     * runs from onCreateView, must come first.
     */
    private Content content;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.rl_left)
    RecyclerView rlLeft;
    @Bind(R.id.myview)
    LineView lineView;
    @Bind(R.id.rl_right)
    RecyclerView rlRight;

    /**
     * Holds the pending selection. Whichever side is clicked first waits here until the other side
     * is clicked; both are cleared once the link is stored.
     */
    PointBean pointStart = null;
    PointBean pointEnd = null;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.tv_ans)
    TextView tvAns;
    /**
     * SharedPreferences name: the stored user id plus a type prefix plus the id argument. Answers
     * are therefore kept apart per user, per kind and per id.
     */
    private String saveName;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Both maps are filled by the adapters' onFinishListener callbacks and keyed by row position.
     */
    Map<Integer, PointBean> leftPoint;   //左面item的连线点
    Map<Integer, PointBean> rightPoint;  //右面item的连线点
    List<MyLine> mMyLines;
    /**
     * Answer per left row: the key is the left index, and the value is the linked right index as a
     * string, or "" when unlinked. Example: {0:"2", 1:"", 2:"0"} means left 0 links to right 2 and
     * left 2 links to right 0.
     */
    Map<Integer, String> mHashMap = new MyHashMap<>();
    /**
     * Read once from lineView after its first layout and handed to RightAdapter to place the
     * right-side anchors.
     */
    int width;                      //连线区域的宽度
    /**
     * Set once drawLines has run, so later anchor callbacks do not draw again. onResume clears it.
     */
    private boolean isDraw = false;

    /**
     * True after a tap on ivPlay started playback. Together with isPlaying, it decides whether the
     * next tap pauses or restarts.
     */
    boolean isPlay = false;

    /**
     * Packs every input into the argument Bundle. Nothing is read from it until onCreateView.
     */
    public static Question3LineFragment newInstance(GetresultinfoquestionListItem questionListItemD,
                                                    Content content, String url, int position, String id, int type) {
        Bundle args = new Bundle();
        Question3LineFragment fragment = new Question3LineFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(CONTENT, content);
        args.putString(LOCATION, url);
        args.putString(ID, id);
        args.putInt(POSITION, position);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Visibility can change before the views are bound or the player is injected, which is why
     * ivPlay and mPlayerControl are null-checked. Becoming visible resets the play icon; becoming
     * hidden pauses audio.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //相当于Fragment的onResume

            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);

            }
        } else {  //相当于Fragment的onPause
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }
//       停止音频的播放
        }
    }

    /**
     * Order matters here. Views must be bound and the player fields injected before initView,
     * whose listeners use them. data must also be read first, because initView's layout callback
     * uses it.
     */
    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type3line, container, false);
        ButterKnife.bind(this, view);
        // Fills mPlayer, mDataSourceFactory, mExtractorsFactory and mPlayerControl through the
        // @Inject fields declared further down.
        DaggerPlayerComponent
                .builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

        data = getArguments().getParcelable(QUESTION);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the answer map each time the page resumes. Every left index is first set to "",
     * then overwritten by the array saved under the question id, if there is one.
     */
    @Override
    public void onResume() {
        super.onResume();
        isDraw = false;
        resetMap();

        if (SPHelper.contains(saveName, getActivity(), data.questionId() + "")) {
            String s = (String) SPHelper.get(saveName,
                    getActivity(), data.questionId() + "", "");
            // Saved entry i becomes key i, so the stored array's order must match the order of the
            // left rows.
            String[] localResults = GsonUtil.JsonToArray(s);
            for (int i = 0; i < localResults.length; i++) {
                mHashMap.put(i, localResults[i]);
            }
        }
    }

    /**
     * Copies the map into an array indexed by left row, e.g. {0:"2", 1:""} becomes ["2", ""]. It
     * then stores the GsonUtil string under the question id in the saveName prefs.
     */
    @Override
    public void onPause() {
        super.onPause();
        String[] saveResults = new String[mHashMap.size()];
        // Keys are used directly as array indexes, so they must run from 0 to size-1 with no gaps.
        for (Integer integer : mHashMap.keySet()) {
            saveResults[integer] = mHashMap.get(integer);
        }

        String s = GsonUtil.arrayToJson(saveResults);
        SPHelper.put(saveName, getActivity(), data.questionId() + "", s);
    }

    /**
     * Gives every left row an empty answer, so later loops can call get(i) for each index and
     * always find a key.
     */
    private void resetMap() {
        // Only the first entry of qList is used.
        List<LeftItemItem> leftItemItems = content.qList().get(0).leftItem();
        for (int i = 0; i < leftItemItems.size(); i++) {
            mHashMap.put(i, "");
        }
    }

     /**
      * Reads the remaining arguments and builds saveName. It defers adapter setup until lineView
      * is measured, then fills the single picture slot and the audio button.
      */
     public void initView() {

        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        url = getArguments().getString(LOCATION);
        id = getArguments().getString(ID);
        mPosition = getArguments().getInt(POSITION);
        type = getArguments().getInt(TYPE);
        // Falls back to the passed "" default when no user id is stored.
        String userID = (String) SPHelper.get("USERID", getActivity(), "userId", "");
        if (type == 0) {
            saveName = userID + "HOMEWORKRESULT" + id;
        } else {
            saveName = userID + "ASSESSMENT" + id;
        }

        content = getArguments().getParcelable(CONTENT);
        List<LeftItemItem> leftItems = new ArrayList<>();
        List<RightItemItem> rightItems = new ArrayList<>();

        // Both lists come from the first qList entry.
        List<LeftItemItem> _mLeftItems = content.qList().get(0).leftItem();
        List<RightItemItem> _mRightItems = content.qList().get(0).rightItem();
        leftItems = _mLeftItems;
        rightItems = _mRightItems;
        // Effectively final copies, so the anonymous listeners below can capture them.
        List<LeftItemItem> finalLeftList = leftItems;
        List<RightItemItem> finalRightList = rightItems;

        leftPoint = new HashMap<>();
        rightPoint = new HashMap<>();
        mMyLines = new ArrayList<>();

        // Adapter setup waits for this callback because lineView's width is 0 before layout, and
        // RightAdapter needs the real width for its x anchors.
        lineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the setup runs only once. Below API 16 only the
                // older removal method exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    lineView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    lineView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                width = lineView.getWidth();
                LeftAdapter leftAdapter = new LeftAdapter();
                RightAdapter rightAdapter = new RightAdapter();



                // A submitted answer replaces what onResume loaded. It is one comma-separated
                // string of right indexes, one per left row. Example: "2,,0" splits to
                // ["2","","0"], because limit -1 keeps empty parts.
                if (data.studentAnswer().size() > 0 &&
                        data.studentAnswer().get(0).size() > 0&&!TextUtils.isEmpty(data.studentAnswer().get(0).get(0))) {
                    String[] mList =data.studentAnswer().get(0).get(0).split(",", -1);
                    for (int i = 0; i < mList.length; i++) {
                        mHashMap.put(i, mList[i]);
                    }
                }
                // setLeftItems must run before setAdapter, since it sets the context and the flag
                // list that binding uses.
                leftAdapter.setLeftItems(finalLeftList, getActivity(), getArguments().getString(LOCATION));
                rlLeft.setAdapter(leftAdapter);
                rlLeft.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                leftAdapter.notifyDataSetChanged();

                rightAdapter.setRightItems(finalRightList, getActivity(), getArguments().getString(LOCATION), width);
                rlRight.setAdapter(rightAdapter);
                rlRight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rightAdapter.notifyDataSetChanged();

                // Each row reports its anchor after its own layout. Drawing waits until both maps
                // hold one anchor per item, and isDraw stops it from running twice.
                leftAdapter.setListener(new LeftAdapter.onFinishListener() {
                    @Override
                    public void onFinishListener(PointBean pointBean) {
                        leftPoint.put(pointBean.getPosition(), pointBean);
                        if (leftPoint.size() == finalLeftList.size()
                                && finalRightList.size() == rightPoint.size()
                                && !isDraw) {
                            drawLines(data);
                        }
                    }
                });
                rightAdapter.setListener(new RightAdapter.onFinishListener() {
                    @Override
                    public void onFinishListener(PointBean pointBean) {
                        rightPoint.put(pointBean.getPosition(), pointBean);
                        if (leftPoint.size() == finalLeftList.size()
                                && finalRightList.size() == rightPoint.size()
                                && !isDraw) {
                            drawLines(data);
                        }
                    }
                });


                // A right click completes a pair when a left row is already pending. Otherwise it
                // only becomes the pending end.
                rightAdapter.setRightClickListener(new RightAdapter.RightClickListener() {
                    @Override
                    public void onItemClick(PointBean point) {
                        pointEnd = point;
                        if (pointStart != null) {
                            // Clears any other left row already linked to this right item, so a
                            // right item keeps at most one link. Example: with {0:"1", 1:""},
                            // picking left 1 and then right 1 empties entry 0 and sets entry 1 to
                            // "1".
                            for (int i = 0; i < mHashMap.size(); i++) {
                                if (mHashMap.get(i).equals(pointEnd.getPosition() + "")) {
                                    mHashMap.put(i, "");
                                }
                            }

                            mHashMap.put(pointStart.getPosition(), pointEnd.getPosition() + "");
                            lineView.setLine(pointStart, pointEnd, getAssintPoint(pointStart, pointEnd));
                            pointStart = null;
                            pointEnd = null;
                            // Clears every row highlight. The notify calls below then redraw the
                            // rows with the reset flags.
                            leftAdapter.resetLineState();
                            rightAdapter.resetLineState();

                            // Reports the whole map after each new link.
                            mListener.onQ3finish(mHashMap, mPosition, data.questionId());
                        }
                        // Runs on every click, so the clicked row's border shows whether or not a
                        // pair was completed.
                        rightAdapter.notifyDataSetChanged();
                        leftAdapter.notifyDataSetChanged();
                    }
                });

                // Mirrors the right-side handler, so the pair may be picked in either order.
                leftAdapter.setLeftClickListener(new LeftAdapter.LeftClickListener() {
                    @Override
                    public void onItemClick(PointBean point) {
                        pointStart = point;
                        if (pointEnd != null) {
                            for (int i = 0; i < mHashMap.size(); i++) {
                                if (mHashMap.get(i).equals(pointEnd.getPosition() + "")) {
                                    mHashMap.put(i, "");
                                }
                            }

                            mHashMap.put(pointStart.getPosition(), pointEnd.getPosition() + "");
                            lineView.setLine(pointStart, pointEnd, getAssintPoint(pointStart, pointEnd));
                            pointStart = null;
                            pointEnd = null;

                            leftAdapter.resetLineState();
                            rightAdapter.resetLineState();

                            mListener.onQ3finish(mHashMap, mPosition, data.questionId());
                        }

                        leftAdapter.notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();


                    }
                });
            }
        });


        // Only one picture slot is used, checked in the order top, left, right; the other two are
        // hidden.
        if (content.imgTop() != null &&
                !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load(RESOURCE_URL + url + content.imgTop())
                    .resize(DensityUtils.dip2px(getActivity(),
                            (int) getResources().getDimension(R.dimen.y150)),
                            DensityUtils.dip2px(getActivity(),
                                    (int) getResources().getDimension(R.dimen.x40))).centerInside()
                    .into(ivTop);
            // Animates the size change when the top picture is toggled.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            // A tap toggles the top picture. If both its width and its height differ from the
            // small size, it is reloaded small and tvUseless is hidden. Otherwise it is loaded at
            // full size and tvUseless is shown. So the first tap on the small picture enlarges it.
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (ivTop.getWidth() != DensityUtils.dip2px(getActivity(),
                            (int) getResources().getDimension(R.dimen.y150)) &&
                            ivTop.getHeight() != DensityUtils.dip2px(getActivity(),
                                    (int) getResources().getDimension(R.dimen.x40))) {

                        Picasso.with(getActivity()).load(RESOURCE_URL + url + content.imgTop())
                                .resize(DensityUtils.dip2px(getActivity(),
                                        (int) getResources().getDimension(R.dimen.y150)),
                                        DensityUtils.dip2px(getActivity(),
                                                (int) getResources().getDimension(R.dimen.x40))).centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load(RESOURCE_URL + url + content.imgTop())
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load(RESOURCE_URL + url + content.imgLeft())
                    .into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load(RESOURCE_URL + url + content.imgRight())
                    .into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only if audio is playing and this page started it. Any other tap
                    // pauses whatever is playing and prepares this clip again, so a tap after the
                    // clip ended plays it from the start.
                    if (mPlayerControl.isPlaying()&&isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        if(mPlayerControl!=null){
                            mPlayerControl.pause();
                        }
                        preparePlayer(RESOURCE_URL + url + content.audio(),ivPlay);
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = true;
                    }

                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // For example, mPosition 3 shows "3. " followed by the question title.
        tvNum.setText(mPosition + ". " + data.title());
    }

    /**
     * Set by the Dagger component in onCreateView. releasePlayer sets mPlayer back to null.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    PlayerControl mPlayerControl;

    /**
     * Kept so the previous listener can be removed before a new one is added, leaving one
     * icon-updating listener at a time.
     */
    private ExoPlayer.EventListener mEventListener;

    /**
     * Builds a media source for the address and starts playback as soon as the player is ready. It
     * hands the player to mPlayerControl and attaches a listener that keeps the given icon in step
     * with the play state. After releasePlayer, nothing plays.
     */
    public void preparePlayer(String url, final ImageView view) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
            if (mEventListener != null) {
                mPlayer.removeListener(mEventListener);
            }
            mEventListener = new ExoPlayer.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // The icon follows playWhenReady. At STATE_ENDED, playWhenReady is still true,
                    // so that state is checked last to restore the play icon.
                    if (!playWhenReady) {
                        view.setImageResource(R.drawable.homework_play_selector);
                    } else if (playWhenReady) {
                        view.setImageResource(R.drawable.homework_playing);
                    }
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        view.setImageResource(R.drawable.homework_play_selector);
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
            mPlayer.addListener(mEventListener);
        }
    }

    /**
     * Nulling the field makes later preparePlayer calls skip playback.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Set through setListener and called after each new link.
     */
    Q3Listener mListener;

    public void setListener(Q3Listener listener) {
        mListener = listener;
    }

    /**
     * onQ3finish receives the left-to-right answer map, the question number and the question id.
     */
    public interface Q3Listener {
        void onQ3LabaClick(String url);

        void onQ3finish(Map hashMap, int position, int questionId);
    }

    /**
     * Draws all stored links once every anchor is known. A submitted answer in item takes
     * precedence and is copied into mHashMap as it is drawn. Otherwise the links come from
     * mHashMap as loaded in onResume or picked by the student. Example: "1,,0" draws left 0 to
     * right 1 and left 2 to right 0, and skips left 1.
     */
    public void drawLines(GetresultinfoquestionListItem item) {
        if (item.studentAnswer().size() > 0 &&
                item.studentAnswer().get(0).size() > 0&&!TextUtils.isEmpty(item.studentAnswer().get(0).get(0))) {
            String[] mList = item.studentAnswer().get(0).get(0).split(",", -1);
            if (mList != null) {
                for (int i = 0; i < mList.length; i++) {
                    if (!TextUtils.isEmpty(mList[i])) {
                        pointStart = leftPoint.get(i);
                        // trim allows a space after each comma, as in "1, 0".
                        pointEnd = rightPoint.get(Integer.parseInt(mList[i].trim()));
                        mHashMap.put(pointStart.getPosition(), pointEnd.getPosition() + "");
                        lineView.setLine(pointStart, pointEnd, getAssintPoint(pointStart, pointEnd));
                        pointStart = null;
                        pointEnd = null;
                    }
                }
            }
            isDraw = true;
        } else {
                // Copies the map into an array of its size, mapping null or empty values to "",
                // then draws each non-empty entry.
                String[] mList = new String[mHashMap.size()];
            for (int i = 0; i < mList.length; i++) {
                if (!TextUtils.isEmpty(mHashMap.get(i))) {
                    mList[i] = mHashMap.get(i);
                } else {
                    mList[i] = "";
                }
                if (!TextUtils.isEmpty(mList[i])) {
                    pointStart = leftPoint.get(i);
                    pointEnd = rightPoint.get(Integer.parseInt(mList[i].trim()));
                    lineView.setLine(pointStart, pointEnd, getAssintPoint(pointStart, pointEnd));
                    pointStart = null;
                    pointEnd = null;
                }
            }
            isDraw = true;

        }
    }

    /**
     * Computes the third point passed to LineView.setLine. x is the midpoint of the two anchors,
     * and y moves from the lower anchor toward the other by 50 per row of index difference.
     * Example: start (50,300) at row 2 and end (400,100) at row 0 give (225,200). Swapping the two
     * anchors gives the same point.
     */
    public Point getAssintPoint(PointBean pointStart, PointBean pointEnd) {
        Point pointassint = new Point();
        if (pointStart.getPoint().y > pointEnd.getPoint().y) {
            pointassint.y = pointStart.getPoint().y - (pointStart.getPosition() - pointEnd.getPosition()) * 50;
            pointassint.x = (pointEnd.getPoint().x + pointStart.getPoint().x) / 2;
        } else {
            pointassint.y = pointEnd.getPoint().y + (pointStart.getPosition() - pointEnd.getPosition()) * 50;
            pointassint.x = (pointEnd.getPoint().x + pointStart.getPoint().x) / 2;
        }
        return pointassint;
    }

    /**
     * Releases the player before unbinding. mPlayer then stays null until onCreateView injects it
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Shows the left items and reports two kinds of anchor: one after each row's layout through
     * onFinishListener, and one on a click through LeftClickListener, which also flags the row as
     * selected. The adapter is static, so it reaches the fragment only through these listeners.
     */
    public static class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ClassViewHolder> {
        private Context mContext;
        /**
         * One selection flag per item. resetLineState rebuilds them all as unchecked, so at most
         * one row shows its border.
         */
        private List<LineStateBean> mLineStateBeen;
        private onFinishListener mListener;

        /**
         * Must run before the adapter is attached. It supplies mContext, which the holder
         * constructor uses, and builds the flag list that onBindViewHolder indexes.
         */
        public void setLeftItems(List<LeftItemItem> leftItems, Context context, String url) {
            this.mContext = context;
            mItems = leftItems;
            resetLineState();
            mUrl = url;
        }

        private List<LeftItemItem> mItems = new ArrayList<>();
        String mUrl;
        LeftClickListener mLeftClickListener;

        public void setLeftClickListener(LeftClickListener leftClickListener) {
            mLeftClickListener = leftClickListener;
        }

        public void setListener(onFinishListener listener) {
            mListener = listener;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_pic_item, parent, false);
            return new ClassViewHolder(view);
        }

        public void resetLineState() {
            mLineStateBeen = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                LineStateBean lineStateBean = new LineStateBean();
                mLineStateBeen.add(lineStateBean);
            }

        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // This listener removes itself after the first layout pass following each bind.
            // Repeats just overwrite the same key in the fragment's map.
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Resets every flag, not only this row's, whenever any row finishes a layout
                    // pass.
                    resetLineState();
                    mLineStateBeen.get(position).setChecked(false);

                    int width = holder.itemView.getRight() - holder.itemView.getLeft();
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    // Left anchors share a fixed x of 50; right anchors use mWidth - 50.
                    int x = 50;
                    // y assumes equal row heights stacked with a 5dp gap. Example: with height 120
                    // and a gap of 10px, row 2 gives 60 + (10 + 120) * 2 = 320.
                    int y = height / 2 + (DensityUtils.dip2px(mContext, 5) + height) * (position);
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x, y));
                    pointBean.setSide(0);
                    pointBean.setPosition(position);

                    mListener.onFinishListener(pointBean);
                }
            });
            LineStateBean lineStateBean = mLineStateBeen.get(position);
            if (lineStateBean.isChecked()) {
                holder.ivBorder.setVisibility(View.VISIBLE);
            } else {
                holder.ivBorder.setVisibility(View.INVISIBLE);
            }
            // A click flags only this row, builds the same anchor as the layout pass and hands it
            // to the fragment.
            RxView.clicks(holder.itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    resetLineState();
                    mLineStateBeen.get(position).setChecked(true);
                    int width = holder.itemView.getRight() - holder.itemView.getLeft();
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    int x = 50;
                    int y = height / 2 + (DensityUtils.dip2px(mContext, 5) + height) * (position);
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x, y));
                    pointBean.setSide(0);
                    pointBean.setPosition(position);
                    mLeftClickListener.onItemClick(pointBean);
                }
            });
            // The address is RESOURCE_URL + mUrl + the item's file name.
            Picasso.with(mContext).load(RESOURCE_URL + mUrl + mItems.get(position).itemImg()).into(holder.ivPic);
            holder.tvTitle.setText(mItems.get(position).itemText());
            // A row without a picture gets a fixed size taken from dimension resources, with 5px
            // top and bottom margins.
            if (mItems.get(position).itemImg().equals("")) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        ((int) mContext.getResources().getDimension(R.dimen.y75),
                                (int) mContext.getResources().getDimension(R.dimen.x56));
                layoutParams.setMargins(0, 5, 0, 5);
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public int getItemCount() {
            return mItems == null ? 0 : mItems.size();
        }


        /**
         * Inner class, so its constructor can read the adapter's mContext for the typeface. This
         * is why setLeftItems must come first.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.iv_border)
            ImageView ivBorder;
            @Bind(R.id.tv_title)
            TextView tvTitle;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvTitle.setTypeface(typeface);
            }
        }

        public interface LeftClickListener {
            void onItemClick(PointBean point);
        }

        public interface onFinishListener {
            void onFinishListener(PointBean pointBean);
        }
    }

    /**
     * Mirrors LeftAdapter for the right items: anchors sit at x = mWidth - 50 with side 1, instead
     * of x = 50 with side 0.
     */
    public static class RightAdapter extends RecyclerView.Adapter<RightAdapter.ClassViewHolder> {
        private Context mContext;
        private List<RightItemItem> mItems = new ArrayList<>();
        String mUrl;
        private List<LineStateBean> mLineStateBeen;
        private onFinishListener mListener;
        /**
         * Width of lineView passed in by the fragment. With 0, the anchors would sit at x = -50.
         */
        int mWidth;

        /**
         * Must run before the adapter is attached, for the same reasons as setLeftItems. The width
         * is stored after the flags are built.
         */
        public void setRightItems(List<RightItemItem> rightItems, Context context, String url, int width) {
            mContext = context;
            mItems = rightItems;
            mUrl = url;
            resetLineState();
            mWidth = width;
        }

        RightClickListener mRightClickListener;

        public void setRightClickListener(RightClickListener rightClickListener) {
            mRightClickListener = rightClickListener;
        }

        public void resetLineState() {
            mLineStateBeen = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                LineStateBean lineStateBean = new LineStateBean();
                mLineStateBeen.add(lineStateBean);
            }

        }

        public void setListener(onFinishListener listener) {
            mListener = listener;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_pic_item, parent, false);
            return new ClassViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    resetLineState();
                    mLineStateBeen.get(position).setChecked(false);
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    // Mirrors the left x of 50 from the right edge of the line area. Example:
                    // mWidth 600 gives 550.
                    int x = mWidth - 50;
                    int y = height / 2 + (DensityUtils.dip2px(mContext, 5) + height) * (position);
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x, y));
                    pointBean.setSide(1);
                    pointBean.setPosition(position);

                    mListener.onFinishListener(pointBean);
                }
            });
            LineStateBean lineStateBean = mLineStateBeen.get(position);
            if (lineStateBean.isChecked()) {
                holder.ivBorder.setVisibility(View.VISIBLE);
            } else {
                holder.ivBorder.setVisibility(View.INVISIBLE);
            }
            RxView.clicks(holder.itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Clears the other flags, so only the clicked right row shows its border after
                    // the fragment calls notify.
                    resetLineState();
                    mLineStateBeen.get(position).setChecked(true);
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    int x = mWidth - 50;
                    int y = height / 2 + (DensityUtils.dip2px(mContext, 5) + height) * (position);
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x, y));
                    pointBean.setSide(1);
                    pointBean.setPosition(position);
                    mRightClickListener.onItemClick(pointBean);
                }
            });
            Picasso.with(mContext).load(RESOURCE_URL + mUrl + mItems.get(position).itemImg()).into(holder.ivPic);
            holder.tvTitle.setText(mItems.get(position).itemText());
            // Same fixed size and margins as on the left for rows without a picture.
            if (mItems.get(position).itemImg().equals("")) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        ((int) mContext.getResources().getDimension(R.dimen.y75),
                                (int) mContext.getResources().getDimension(R.dimen.x56));
                layoutParams.setMargins(0, 5, 0, 5);
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public int getItemCount() {
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * Inner class for the same reason as the left holder: its constructor reads mContext.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_border)
            ImageView ivBorder;
            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.tv_title)
            TextView tvTitle;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvTitle.setTypeface(typeface);
            }
        }

        public interface RightClickListener {
            void onItemClick(PointBean point);
        }

        public interface onFinishListener {
            void onFinishListener(PointBean pointBean);
        }
    }
}
