/*
 * Shows one graded matching question: a left and a right list of items, the lines the student drew
 * between them, the correct pairs as text, an optional picture and an optional audio clip.
 * newInstance packs the question, its content, a resource path and the page position into
 * arguments. onCreateView binds the views, injects the player, then runs initView, which reads
 * those arguments. Drawing waits on layout: once lineView is measured, both adapters are filled,
 * and each row reports its anchor point after its own layout. When every row has reported,
 * drawLines turns the student answer into MyLine objects for LineView. The injected player is
 * paused when the page is hidden and released with the view.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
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

public class Detail3LineFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in initView; each key must match on both
     * sides.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    /**
     * Filled by the player component inside onCreateView, so these stay null before that call.
     */
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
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
    /**
     * Pixel width of lineView, captured after its first layout and passed to RightAdapter so
     * right-side anchors sit 50 px in from its right edge.
     */
    int width;
    PointBean pointStart = null;
    PointBean pointEnd = null;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.tv_ans)
    TextView tvAns;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Set once drawLines has run, so later anchor reports from rows that bind again do not add the
     * lines a second time.
     */
    boolean isDraw = false;
    /**
     * True while this page's own play button has started audio. The click handler pairs it with
     * isPlaying so the button only pauses playback it started.
     */
    boolean isPlay = false;
    /**
     * Row anchor points keyed by adapter position. A row that reports again replaces its entry, so
     * the map size counts distinct rows.
     */
    Map<Integer, PointBean> leftPoint;
    Map<Integer, PointBean> rightPoint;
    int mPosition;
    /**
     * Lines collected by drawLines and handed as a whole list to lineView.
     */
    List<MyLine> mMyLines;
    Q3Listener mListener;

    /**
     * Builds the page for one question. position is zero-based and is shown one-based in the
     * title.
     */
    public static Detail3LineFragment newInstance(GetresultinfoquestionListItem item, Content content, String url, int position) {
        Bundle args = new Bundle();
        Detail3LineFragment fragment = new Detail3LineFragment();
        args.putParcelable(QUESTION, item);
        args.putParcelable(CONTENT, content);
        args.putString(LOCATION, url);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type3line, container, false);
        // Views are bound first and the player injected next because initView uses both, directly
        // and inside the listeners it installs.
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void initView() {
        // Puts focus on the scroll view itself rather than on any child inside it.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        GetresultinfoquestionListItem item = getArguments().getParcelable(QUESTION);
        Content content = getArguments().getParcelable(CONTENT);
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        String url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        List<LeftItemItem> leftItems = new ArrayList<>();
        List<RightItemItem> rightItems = new ArrayList<>();
        // Only the first qList entry is used, so content must hold at least one entry carrying
        // both left and right item lists.
        leftItems = content.qList().get(0).leftItem();
        rightItems = content.qList().get(0).rightItem();
        List<LeftItemItem> finalLeftList = leftItems;
        List<RightItemItem> finalRightList = rightItems;
        leftPoint = new HashMap<>();
        rightPoint = new HashMap<>();
        mMyLines = new ArrayList<>();
        // The adapters are built inside a one-shot layout listener because RightAdapter needs
        // lineView's measured width, which is zero before layout. The listener removes itself so
        // later layouts do not rebuild the lists.
        lineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lineView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = lineView.getWidth();
                LeftAdapter leftAdapter = new LeftAdapter();
                RightAdapter rightAdapter = new RightAdapter();
                String studentAnswer = item.studentAnswer().get(0).get(0);
                // The limit of -1 keeps empty trailing fields, so an unanswered last row still
                // yields an empty string at its index. For example, "1,," splits into three
                // fields, not one.
                String[] studentAnswers = item.studentAnswer().get(0).get(0).split(",", -1);
                // The i-th field is the zero-based right-item index that left row i should join.
                String[] standardAnswers = item.standardAnswer().get(0).get(0).get(0).split(",");
                // status[i] is 1 where row i matches the standard answer and -1 otherwise. The
                // loop reads studentAnswers by standardAnswers' index, so the student answer
                // needs at least as many fields as the standard answer.
                int[] status = new int[studentAnswers.length];
                for (int i = 0; i < standardAnswers.length; i++) {
                    if (studentAnswers[i].equals(standardAnswers[i])) {
                        status[i] = 1;
                    } else {
                        status[i] = -1;
                    }
                }
                StringBuilder sb = new StringBuilder();
                // Prints the correct pairs one-based on both sides. A standard answer of "2,0"
                // gives "1 - 3 ;   2 - 1".
                for (int i = 0; i < standardAnswers.length; i++) {
                    if (i != 0) {
                        sb.append(" ;   ");
                    }
                    sb.append((i + 1 )+ " - " + (Integer.parseInt(standardAnswers[i]) + 1));
                }
                tvAns.setText("正确答案： " + sb.toString());
                // The left adapter also receives the per-row status array. Both adapters get the
                // same resource path from the arguments.
                leftAdapter.setLeftItems(finalLeftList, getActivity(), getArguments().getString(LOCATION), status);
                rlLeft.setAdapter(leftAdapter);
                rlLeft.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                leftAdapter.notifyDataSetChanged();
                rightAdapter.setRightItems(finalRightList, getActivity(), getArguments().getString(LOCATION), width);
                rlRight.setAdapter(rightAdapter);
                rlRight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rightAdapter.notifyDataSetChanged();
                // The listeners are set after setAdapter but still inside this callback, before
                // the lists lay out their rows, so every row's report finds a listener.
                leftAdapter.setListener(new LeftAdapter.onFinishListener() {
                    @Override
                    public void onFinishListener(PointBean pointBean) {
                        leftPoint.put(pointBean.getPosition(), pointBean);
                        // Lines are drawn only when every left and every right row has reported,
                        // and only once. With 4 left and 3 right items, the report that completes
                        // 4 left and 3 right entries triggers drawLines.
                        if (leftPoint.size() == finalLeftList.size() && finalRightList.size() == rightPoint.size() && !isDraw) {
                            drawLines(item);
                        }
                    }
                });
                rightAdapter.setListener(new RightAdapter.onFinishListener() {
                    @Override
                    public void onFinishListener(PointBean pointBean) {
                        rightPoint.put(pointBean.getPosition(), pointBean);
                        if (leftPoint.size() == finalLeftList.size() && finalRightList.size() == rightPoint.size() && !isDraw) {
                            drawLines(item);
                        }
                    }
                });
            }
        });

        //填图片
        if ((!(content.imgTop() == null)) && (!(content.imgTop().equals("")))) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://media.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),
                            (int) getResources().getDimension(R.dimen.x40)).centerInside()
                    .into(ivTop);

            // Animates the surrounding layout when the top picture changes size.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Tapping toggles the size. If the view differs from the small
                            // dimensions in both width and height, the small centered image is
                            // reloaded and tvUseless is hidden. Otherwise the picture loads at
                            // full size and tvUseless is shown.
                            if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                                Picasso.with(getActivity()).load("https://media.example/resource/" + url + content.imgTop())
                                        .resize((int) getResources().getDimension(R.dimen.y150),
                                                (int) getResources().getDimension(R.dimen.x40)).centerInside()
                                        .into(ivTop);
                                tvUseless.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity()).load("https://media.example/resource/" + url + content.imgTop()).into(ivTop);
                                tvUseless.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            if ((!(content.imgLeft() == null) && !(content.imgLeft().equals("")))) {
                ivLeft.setVisibility(View.VISIBLE);
                ivTop.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
                Picasso.with(getActivity()).load("https://media.example/resource/" + url + content.imgLeft()).into(ivLeft);
            } else if ((!(content.imgRight() == null) && !(content.imgRight().equals("")))) {
                ivRight.setVisibility(View.VISIBLE);
                ivTop.setVisibility(View.GONE);
                ivLeft.setVisibility(View.GONE);
                Picasso.with(getActivity()).load("https://media.example/resource/" + url + content.imgRight()).into(ivRight);
            } else {
                ivRight.setVisibility(View.GONE);
                ivTop.setVisibility(View.GONE);
                ivLeft.setVisibility(View.GONE);
            }
        }
        //语音
        if ((!(content.audio() == null)) && (!(content.audio().equals("")))) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pauses only when the player is running and this page started it. Otherwise
                    // it stops whatever is playing and starts this clip from a fresh prepare.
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
                        preparePlayer("https://media.example/resource/" + url + content.audio(), ivPlay);
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = true;
                    }
                }
            });

        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // The title is numbered one-based, so position 0 shows "1. " before the title.
        tvNum.setText((mPosition + 1) + ". " + content.title());

    }

    /**
     * Builds a media source from the URL and starts playback at once. After releasePlayer has
     * nulled mPlayer, this does nothing.
     */
    public void preparePlayer(String url, ImageView view) {
        // This is the MediaSource representing the media to be played.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        // Prepare the player with the source.
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            // Points the controller at this player, so its pause and isPlaying calls act on the
            // clip just prepared.
            mPlayerControl.setExoPlayer(mPlayer);
            mPlayer.addListener(new ExoPlayer.EventListener() {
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
                    // Keeps the icon passed in step with playback: the play icon when paused, the
                    // playing icon when playing.
                    if (playWhenReady == false) {
                        view.setImageResource(R.drawable.homework_play_selector);
                    } else if (playWhenReady) {
                        view.setImageResource(R.drawable.homework_playing);
                    }
                    // playWhenReady stays true at the end, so the play icon must be restored here.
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
            });
        }
    }

    /**
     * Releases the injected player and nulls the field. Afterwards preparePlayer skips its work
     * and the play button's pause branch skips its pause.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * For each left row i with a non-empty answer, joins leftPoint i to the right point at the
     * answered index. The line gets kind 1 when the answer equals the standard one and kind 2
     * otherwise, and empty answers get no line. Student "1,,0" against standard "1,2,2" yields a
     * kind-1 line from left 0 to right 1 and a kind-2 line from left 2 to right 0.
     */
    public void drawLines(GetresultinfoquestionListItem item) {
        String[] studentAnswers = item.studentAnswer().get(0).get(0).split(",", -1);
        String[] standardAnswers = item.standardAnswer().get(0).get(0).get(0).split(",");
        for (int i = 0; i < standardAnswers.length; i++) {
            MyLine myLine = null;
            if (!TextUtils.isEmpty(studentAnswers[i])) {
                if (studentAnswers[i].equals(standardAnswers[i])) {
                    myLine = new MyLine(leftPoint.get(i), rightPoint.get(Integer.parseInt(studentAnswers[i])), getAssintPoint(leftPoint.get(i), rightPoint.get(Integer.parseInt(studentAnswers[i]))), 1);
                } else {
                    myLine = new MyLine(leftPoint.get(i), rightPoint.get(Integer.parseInt(studentAnswers[i])), getAssintPoint(leftPoint.get(i), rightPoint.get(Integer.parseInt(studentAnswers[i]))), 2);
                }
                mMyLines.add(myLine);
            }
        }
        lineView.setLines(mMyLines);
        isDraw = true;
    }


    public void setListener(Q3Listener mListener) {
        this.mListener = mListener;
    }

    /**
     * Returns a bend point for a line. x is the midpoint of the two ends. y starts at the lower
     * end (the larger y) and shifts by 50 px per row of position difference. Start (40, 300) at
     * row 3 with end (400, 100) at row 1 gives (220, 200). Start (40, 40) at row 0 with end (400,
     * 200) at row 2 gives (220, 100).
     */
    public Point getAssintPoint(PointBean start, PointBean end) {
        Point pointassint = new Point();
        if (start.getPoint().y > end.getPoint().y) {
            pointassint.y = start.getPoint().y - ((start.getPosition()) - (end.getPosition())) * 50;
            pointassint.x = (end.getPoint().x + start.getPoint().x) / 2;
        } else {
            pointassint.y = end.getPoint().y + ((start.getPosition()) - (end.getPosition())) * 50;
            pointassint.x = (end.getPoint().x + start.getPoint().x) / 2;
        }
        return pointassint;
    }

    @Override
    public void onDestroyView() {
        // Releases the player before unbinding. After this, the bound views and the player field
        // stay null until onCreateView runs again.
        super.onDestroyView();
        // Don't forget to release the player!
        releasePlayer();
        ButterKnife.unbind(this);
    }


    /**
     * Right column: lays out rows of picture and text, and reports each row's anchor point to the
     * fragment, 50 px in from the right of the line area.
     */
    public static class RightAdapter extends RecyclerView.Adapter<RightAdapter.ClassViewHolder> {
        private List<RightItemItem> mItems = new ArrayList<>();
        String mUrl;
        private List<LineStateBean> mLineStateBeen;
        private Context mContext;
        private onFinishListener mListener;
        /**
         * Line-area width from setRightItems; each anchor's x is mWidth - 50.
         */
        int mWidth;

        public RightAdapter() {

        }

        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.tv_title)
            TextView tvTitle;

            /**
             * Reads the adapter's mContext for the typeface, so setRightItems must run before the
             * first holder is created.
             */
            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvTitle.setTypeface(typeface);
            }
        }

        /**
         * mItems is assigned before resetLineState, which sizes its list from mItems.
         */
        public void setRightItems(List<RightItemItem> item, Context context, String url, int width) {
            mContext = context;
            mItems = item;
            mUrl = url;
            resetLineState();
            mWidth = width;
        }

        /**
         * Replaces any earlier list with one fresh LineStateBean per current item.
         */
        public void resetLineState() {
            mLineStateBeen = new ArrayList<>();
            for (int i = 0; i < mItems.size(); i++) {
                LineStateBean lineStateBean = new LineStateBean();
                mLineStateBeen.add(lineStateBean);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.line_pic_item_2, parent, false);
            return new ClassViewHolder(item);
        }

        public void setListener(onFinishListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // Waits for the row's layout, then reports its anchor once. setListener must have been
            // called by then, or the call fails on a null listener.
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    int x = mWidth - 50;
                    // Anchor y assumes every row shares this row's height plus a 5 dp gap. With
                    // height 100 and the gap converted to 10 px, row 2 sits at (10 + 100) * 2 + 50
                    // = 270.
                    int y = (DensityUtils.dip2px(mContext, 5) + height) * position + height / 2;
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x, y));
                    // Side 1 marks the right column; LeftAdapter uses 0.
                    pointBean.setSide(1);
                    pointBean.setPosition(position);
                    mListener.onFinishListener(pointBean);
                }
            });
            Picasso.with(mContext).load("https://media.example/resource/" + mUrl + mItems.get(position).itemImg()).into(holder.ivPic);
            holder.tvTitle.setText(mItems.get(position).itemText());
            // Rows with an empty picture name get fixed dimensions with 5 px top and bottom
            // margins.
            if (mItems.get(position).itemImg().equals("")) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y75), (int) mContext.getResources().getDimension(R.dimen.x56));
                params.setMargins(0, 5, 0, 5);
                holder.itemView.setLayoutParams(params);
            }
        }

        @Override
        public int getItemCount() {
            // A null list from setRightItems counts as empty.
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * Receives each row's anchor point once that row has laid out.
         */
        public interface onFinishListener {
            void onFinishListener(PointBean point);
        }

    }

    /**
     * Left column: same row layout and anchor reporting as RightAdapter, but anchors sit at a
     * fixed 50 px from the left and carry side 0. It also holds the per-row status array.
     */
    public static class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ClassViewHolder> {
        private List<LeftItemItem> mItems = new ArrayList<>();
        String mUrl;
        private List<LineStateBean> mLineStateBeen;
        private Context mContext;
        private onFinishListener mListener;
        /**
         * 1 for a row matching the standard answer and -1 otherwise, as built in initView. Entries
         * past the standard answer's length stay 0.
         */
        private int[] mStatus;

        public LeftAdapter() {
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_pic)
            ImageView ivPic;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.iv_status)
            ImageView ivStatus;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvTitle.setTypeface(typeface);
            }
        }

        /**
         * The context is stored before any holder exists, since holders need it for the typeface.
         * mItems is set before resetLineState sizes its list from it.
         */
        public void setLeftItems(List<LeftItemItem> item, Context context, String url, int[] status) {
            mContext = context;
            mItems = item;
            resetLineState();
            mUrl = url;
            mStatus = status;
        }

        public void setListener(onFinishListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.line_pic_item_2, parent, false);
            return new ClassViewHolder(item);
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
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = holder.itemView.getRight() - holder.itemView.getLeft();
                    int height = holder.itemView.getBottom() - holder.itemView.getTop();
                    // A fixed x of 50 px mirrors the 50 px inset used by the right column.
                    int x = 50;
                    int y = (DensityUtils.dip2px(mContext, 5) + height) * position + height / 2;
                    PointBean pointBean = new PointBean();
                    pointBean.setPoint(new Point(x, y));
                    pointBean.setSide(0);
                    pointBean.setPosition(position);
                    mListener.onFinishListener(pointBean);
                }
            });
            String url = "https://media.example/resource/" + mUrl + mItems.get(position).itemImg();
            Picasso.with(mContext).load(url).into(holder.ivPic);
            holder.tvTitle.setText(mItems.get(position).itemText());
            if (mItems.get(position).itemImg().equals("")) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.y75), (int) mContext.getResources().getDimension(R.dimen.x56));
                params.setMargins(0, 5, 0, 5);
                holder.itemView.setLayoutParams(params);
            }
        }

        @Override
        public int getItemCount() {
            return mItems == null ? 0 : mItems.size();
        }

        public interface onFinishListener {
            void onFinishListener(PointBean pointBean);
        }
    }

    /**
     * Callback a host can register through setListener, with a position and check flag in one
     * method and an audio URL in the other.
     */
    public interface Q3Listener {
        void onQ3Check(int position, boolean ischecked);

        void onQ3LabaClick(String url);
    }
}
