/*
 * Shows one line-matching homework question: a numbered title, an optional top, left or right
 * picture, optional audio, and two lists of items joined by the lines of the stored answer.
 * lazyLoadData reads the arguments set by newInstance, and initView fills the views. Once lineView
 * has its width, initView builds two RecyclerView adapters, and each row reports an anchor point
 * as it is laid out. When every left and right row has reported, drawLines pairs rows using the
 * answer string and hands the lines to lineView, each with a third point from getAssintPoint.
 * Audio runs through an injected ExoPlayer and PlayerControl; it is paused when the page is hidden
 * and released with the view, and in type 0 a yes/no toggle reports the check state to a
 * Q3Listener.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseLazyFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.LeftItemItem;
import com.calmera.be.bigs.bean.LineStateBean;
import com.calmera.be.bigs.bean.MyLine;
import com.calmera.be.bigs.bean.PointBean;
import com.calmera.be.bigs.bean.RightItemItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.LineView;
import com.calmera.be.bigs.util.PlayerControl;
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
 * One page per question. For a type 0 page the host must call setListener before the user taps,
 * because the yes/no taps call mListener directly.
 */
public class Display3LineFragment extends BaseLazyFragment {

    /**
     * Argument keys. QUESTION holds the Content shown, ANS holds the BookworkinfoquestionItem
     * whose answer string drawLines reads, LOCATION holds the path segment inserted into every
     * resource address, POSITION holds the displayed question number and TYPE holds the mode.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static final String TYPE = "TYPE";
    private Content content;

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.rl_left)
    RecyclerView rlLeft;
    @Bind(R.id.myview)
    LineView lineView;
    @Bind(R.id.rl_right)
    RecyclerView rlRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.iv_play)
    ImageView ivPlay;


    private String url;
    /**
     * Width of lineView in pixels, read once layout is done; right rows place their anchors 50
     * pixels inside it.
     */
    int width;
    PointBean pointStart = null;
    PointBean pointEnd = null;
    /**
     * Lines built by drawLines and handed to lineView in one call.
     */
    List<MyLine> mMyLines;
    /**
     * Row anchor points keyed by row position. A row that reports again replaces its entry, so
     * each map's size counts distinct rows and reaches the list size only when every row has been
     * laid out.
     */
    Map<Integer, PointBean> leftPoint;
    Map<Integer, PointBean> rightPoint;
    /**
     * Set by drawLines so the lines are built only once, even though rows keep reporting anchors
     * on later layout passes.
     */
    boolean isDraw = false;
    /**
     * True after this page started its audio from the play button. Together with
     * PlayerControl.isPlaying, it decides whether a tap pauses or restarts playback.
     */
    boolean isPlay = false;
    Q3Listener mListener;
    private int type;

    BookworkinfoquestionItem mQues;
    int mPosition;

    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
    /**
     * The listener last added to mPlayer, kept so that preparePlayer can remove it before adding a
     * new one.
     */
    private ExoPlayer.EventListener mEventListener;


    /**
     * Packs every value into the argument bundle so it stays with the fragment across re-creation;
     * nothing is read back until lazyLoadData.
     */
    public static Display3LineFragment newInstance(BookworkinfoquestionItem ques, Content questionListItemD, String url, int position, int type) {

        Bundle args = new Bundle();
        Display3LineFragment fragment = new Display3LineFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(ANS, ques);
        args.putString(LOCATION, url);
        args.putInt(POSITION, position);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * May be called before onCreateView, hence the null checks on ivPlay and mPlayerControl.
     * Becoming visible resets the play icon, and becoming hidden pauses playback so audio stops
     * when the user pages away.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }
        }
    }


    @Override
    protected void lazyLoadData() {
        // All arguments are copied into fields before initView, which relies on content, url,
        // mPosition and type being set.
        content = getArguments().getParcelable(QUESTION);
        url = getArguments().getString(LOCATION);
        mQues = getArguments().getParcelable(ANS);
        mPosition = getArguments().getInt(POSITION);
        type = getArguments().getInt(TYPE);
        initView();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and injection both happen before isPrepare is set and lazy() runs, so the views,
        // mPlayer, mPlayerControl and the factories exist by the time the page is built.
        View view = inflater.inflate(R.layout.homework_item_type3line, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        isPrepare = true;
        lazy();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Must run after the views are bound and content is set. Only the first entry of
     * content.qList() is used, and an empty qList makes get(0) throw.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        final List<LeftItemItem> leftList = content.qList().get(0).leftItem();
        final List<RightItemItem> rightList = content.qList().get(0).rightItem();
        leftPoint = new HashMap<>();
        rightPoint = new HashMap<>();
        mMyLines = new ArrayList<>();
        // The adapters are built inside a layout callback because right anchors need lineView's
        // measured width, which is 0 before layout. The callback removes itself first so the
        // adapters are created only once.
        lineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lineView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = lineView.getWidth();
                LeftAdapter leftAdapter = new LeftAdapter();
                leftAdapter.setLeftItems(leftList, getActivity(), getArguments().getString(LOCATION));
                rlLeft.setAdapter(leftAdapter);
                rlLeft.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                leftAdapter.notifyDataSetChanged();
                RightAdapter rightAdapter = new RightAdapter();
                rightAdapter.setRightItems(rightList, getActivity(), getArguments().getString(LOCATION), width);
                rlRight.setAdapter(rightAdapter);
                rlRight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rightAdapter.notifyDataSetChanged();
                // Each listener stores the reported anchor and draws once both maps cover their
                // lists, whichever side finishes last. Example: with 3 left and 4 right rows,
                // drawing happens on the seventh distinct report if isDraw is still false.
                leftAdapter.setListener(new LeftAdapter.onFinishListener() {
                    @Override
                    public void onFinishListener(PointBean pointBean) {
                        leftPoint.put(pointBean.getPosition(), pointBean);
                        if (leftPoint.size() == leftList.size() && rightList.size() == rightPoint.size() && !isDraw) {
                            drawLines();
                        }
                    }
                });
                rightAdapter.setListener(new RightAdapter.onFinishListener() {
                    @Override
                    public void onFinishListener(PointBean pointBean) {
                        rightPoint.put(pointBean.getPosition(), pointBean);
                        if (leftPoint.size() == leftList.size() && rightList.size() == rightPoint.size() && !isDraw) {
                            drawLines();
                        }
                    }
                });
            }
        });

        // Only one picture is shown, chosen in the order top, left, right. A null or empty name
        // counts as absent, and when there is none all three views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // Resource addresses are the fixed base, then url, then the file name. The top picture
            // starts scaled to fit inside the y150 by x40 dimension box.
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),
                            (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // Animates the children of llAll when the top picture changes size on a tap.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {

                    // A tap toggles the top picture. If its current width and height both differ
                    // from the small box, it is reloaded at the small size and tvUseless is
                    // hidden; otherwise it loads at its natural size and tvUseless is shown.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150)
                            && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150),
                                (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        // The play button appears only when the question names an audio file.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);

            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap pauses only if the player is running and this page started it.
                    // Otherwise any current playback is paused, and this question's audio is
                    // prepared and started from the beginning.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.homework.example/resource/" + url + content.audio(), ivPlay);
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = true;
                    }

                }
            });

        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // tvNum shows mPosition as given; position 3 shows "3. " before the title.
        tvNum.setText(mPosition + ". " + content.title());
        // In type 0 the check mark is shown and each tap swaps it with the cross. Any other type
        // hides the check mark and attaches no tap handlers.
        if (type == 0) {
            ivYes.setVisibility(View.VISIBLE);
            RxView.clicks(ivYes).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivYes.setVisibility(View.GONE);
                    ivNo.setVisibility(View.VISIBLE);
                    // The listener receives mPosition - 1, so question 3 is reported as 2. A tap
                    // on the check mark reports false, and a tap on the cross reports true.
                    mListener.onQ3Check(mPosition - 1, false);
                }
            });
            RxView.clicks(ivNo).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivNo.setVisibility(View.GONE);
                    ivYes.setVisibility(View.VISIBLE);
                    mListener.onQ3Check(mPosition - 1, true);
                }
            });
        } else {
            ivYes.setVisibility(View.GONE);
        }

    }


    /**
     * Reads the first string of the nested answer lists, a comma-separated list in which item i
     * names the right row joined to left row i. Example: "2,0,1" joins left 0 to right 2, left 1
     * to right 0 and left 2 to right 1. An empty item leaves its left row unjoined, and a
     * non-numeric item makes parseInt throw NumberFormatException.
     */
    public void drawLines() {
        String ans_list1 = mQues.bookworkinfoanswer().get(0).get(0).get(0);
        String[] ans_list = ans_list1.split(",");

        for (int i = 0; i < ans_list.length; i++) {
            if (!TextUtils.isEmpty(ans_list[i])) {
                // Rows whose left or right anchor is missing are skipped.
                if (leftPoint.containsKey(i) && rightPoint.containsKey(Integer.parseInt(ans_list[i]))) {
                    // Each line joins left anchor i to the right anchor named by the answer,
                    // together with the third point from getAssintPoint.
                    MyLine myLine = new MyLine(leftPoint.get(i), rightPoint.get(Integer.parseInt(ans_list[i])), getAssintPoint(leftPoint.get(i), rightPoint.get(Integer.parseInt(ans_list[i]))), 1);
                    mMyLines.add(myLine);
                }
            }
        }

        // lineView receives the whole list at once. isDraw then stops later anchor reports from
        // appending duplicate lines to mMyLines.
        lineView.setLines(mMyLines);
        isDraw = true;
    }


    /**
     * Builds a media source for url and starts it at once. It does nothing when mPlayer is null,
     * as after releasePlayer. PlayerControl receives the player each time so that its pause and
     * isPlaying act on it.
     */
    public void preparePlayer(String url, final ImageView view) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);

            // Removing the previous listener keeps a single icon updater on the player; without
            // it, each tap would add another.
            if (mEventListener != null) {
                mPlayer.removeListener(mEventListener);
            }
            mPlayer.addListener(mEventListener = new ExoPlayer.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                // The icon follows playWhenReady: the playing icon while it is set and the play
                // icon when it is cleared. When playback ends, the play icon is set again, which
                // overrides the earlier choice in the same call.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (!playWhenReady) {
                        view.setImageResource(R.drawable.homework_play_selector);
                    } else if (playWhenReady) {
                        view.setImageResource(R.drawable.homework_playing);
                    }

                    if (playbackState == ExoPlayer.STATE_ENDED){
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
            });
        }
    }


    /**
     * Sets mPlayer to null after releasing it so that preparePlayer skips the released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }



    public void setListener(Q3Listener listener) {
        mListener = listener;
    }

    /**
     * Frees the audio along with the view, then ButterKnife.unbind clears the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * onQ3Check receives mPosition - 1 and the check flag from the yes/no taps.
     */
    public interface Q3Listener {
        void onQ3Check(int position, boolean checked);

        void onQ3LabaClick(String url);
    }

    /**
     * Returns the third point for a line. Its x is midway between the two ends, and its y lies 50
     * pixels per row of position difference above the lower end. Example: start (50, 270) at row 2
     * and end (950, 50) at row 0 give (500, 170), and start (50, 50) at row 0 with end (950, 270)
     * at row 2 also give (500, 170).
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
     * Shows the left rows and reports each row's anchor point to its listener as the row is laid
     * out. setLeftItems and setListener must be called before the list binds rows, because the
     * holder constructor reads mContext and the layout callback calls mListener.
     */
    public static class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ClassViewHolder> {

        private Context mContext;
        private List<LeftItemItem> mItems = new ArrayList<>();
        private List<LineStateBean> mLineStateBeen;
        String mUrl;
        private onFinishListener mListener;

        public void setListener(onFinishListener listener) {
            mListener = listener;
        }

        public void setLeftItems(List<LeftItemItem> leftItems, Context context, String url) {
            mContext = context;
            // mItems is set before resetLineState, which sizes the state list from it.
            mItems = leftItems;
            resetLineState();
            mUrl = url;
        }

        public interface onFinishListener {
            void onFinishListener(PointBean pointBean);
        }


        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.line_pic_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        /**
         * Builds one new LineStateBean per item, indexed like mItems. onBindViewHolder reads it by
         * position, so the two lists must stay the same length.
         */
        public void resetLineState() {
            mLineStateBeen = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                LineStateBean lineStateBean = new LineStateBean();
                mLineStateBeen.add(lineStateBean);
            }
        }


        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // The border marks a checked row. INVISIBLE rather than GONE keeps the row's size the
            // same in both states.
            final LineStateBean lineStateBean = mLineStateBeen.get(position);
            if (lineStateBean.isChecked()) {
                holder.ivBorder.setVisibility(View.VISIBLE);
            } else {
                holder.ivBorder.setVisibility(View.INVISIBLE);
            }

            // The listener stays registered, so the anchor is reported again on each later layout
            // pass; each repeat replaces the earlier entry in the fragment's map.
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = holder.itemView.getRight() - holder.itemView.getLeft();
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    int x = 50;
                    // The anchor's y assumes every row has this row's height plus a 5 dp gap.
                    // Example: a height of 100 and dip2px returning 10 put row 2 at 50 + 110 × 2 =
                    // 270, while x stays fixed at 50 pixels from the left edge.
                    int y = height/2+(DensityUtils.dip2px(mContext,5)+height)*position;
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x,y));
                    pointBean.setSide(0);
                    pointBean.setPosition(position);
                    mListener.onFinishListener(pointBean);
                }
            });

            String location = "https://api.homework.example/resource/" + mUrl + mItems.get(position).itemImg();
            Picasso.with(mContext).load(location).into(holder.ivPic);
            holder.tvTitle.setText(mItems.get(position).itemText());
            // Rows with no picture get a fixed y75 by x56 size with 5-pixel top and bottom
            // margins.
            if (mItems.get(position).itemImg().equals("")) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y75),
                        (int) mContext.getResources().getDimension(R.dimen.x56));
                params.setMargins(0, 5, 0, 5);
                holder.itemView.setLayoutParams(params);
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * Binds the row's views and applies the shared typeface; mContext must already be set by
         * setLeftItems.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.iv_border)
            ImageView ivBorder;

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
    }



    /**
     * Mirrors LeftAdapter for the right rows. Anchors sit near the right edge, using the width
     * passed to setRightItems, and side is 1 instead of 0.
     */
    public static class RightAdapter extends RecyclerView.Adapter<RightAdapter.ClassViewHolder> {

        private Context mContext;
        private List<RightItemItem> mItems = new ArrayList<>();
        private List<LineStateBean> mLineStateBeen;
        int mWidth;
        String mUrl;
        private onFinishListener mListener;

        /**
         * width is lineView's measured width. It is stored after resetLineState and read only when
         * rows are laid out.
         */
        public void setRightItems(List<RightItemItem> rightItems, Context context, String url, int width) {
            mContext = context;
            mItems = rightItems;
            mUrl = url;
            resetLineState();
            mWidth = width;
        }

        public void resetLineState() {
            mLineStateBeen = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                LineStateBean lineStateBean = new LineStateBean();
                mLineStateBeen.add(lineStateBean);
            }
        }


        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.line_pic_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        public interface onFinishListener {
            void onFinishListener(PointBean pointBean);
        }

        public void setListener(onFinishListener listener) {
            mListener = listener;

        }


        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            LineStateBean lineStateBean = mLineStateBeen.get(position);
            if (lineStateBean.isChecked()) {
                holder.ivBorder.setVisibility(View.VISIBLE);
            } else {
                holder.ivBorder.setVisibility(View.INVISIBLE);
            }

            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    // Example: with mWidth 1000 the anchor's x is 950. The row's y uses the same
                    // formula as the left list, so rows of equal height line up across both lists.
                    int x = mWidth - 50;
                    int y = height/2+(DensityUtils.dip2px(mContext,5)+height)*position;
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x,y));
                    pointBean.setSide(1);
                    pointBean.setPosition(position);
                    mListener.onFinishListener(pointBean);
                }
            });
            Picasso.with(mContext).load("https://api.homework.example/resource/" + mUrl + mItems.get(position).itemImg()).into(holder.ivPic);
            holder.tvTitle.setText(mItems.get(position).itemText());
            // Rows with no picture get the same fixed size and margins as on the left.
            if (mItems.get(position).itemImg().equals("")) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y75),
                        (int) mContext.getResources().getDimension(R.dimen.x56));
                params.setMargins(0, 5, 0, 5);
                holder.itemView.setLayoutParams(params);
            }

        }

        @Override
        public int getItemCount() {
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * Uses the same binding as the left holder and needs mContext to be set first.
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

    }


}
