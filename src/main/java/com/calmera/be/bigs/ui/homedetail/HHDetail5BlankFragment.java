/*
 * Shows one graded fill-in-the-blank question: a header with title, optional image and optional
 * audio, plus a RecyclerView row for each sub-question that renders its sentence with read-only
 * blanks coloured against the standard answers. newInstance packs the question, resource path and
 * display number into arguments. onCreateView binds views and injects the shared ExoPlayer and
 * PlayerControl, then initView fills the header and the adapter. The header play button and every
 * row play button drive that one player; isPlay flags the header audio, list holds one flag per
 * row, and starting any source clears the other flags so player listeners reset stale icons.
 * Hiding the page pauses playback, and onDestroyView releases the player before unbinding.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.SpinnerBean;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.BlankViewLayout;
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
import java.util.List;

import javax.inject.Inject;

public class HHDetail5BlankFragment extends Fragment {
    /**
     * Header views are bound from the fragment layout in onCreateView and set to null again in
     * onDestroyView.
     */
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.rl_question)
    RecyclerView rlQuestion;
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
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Index of the blank being coloured within the current row. onBindViewHolder resets it to -1
     * and getItems raises it once per blank, so the first blank reads answer 0.
     */
    private int ansIndex;

    /**
     * Bundle keys that newInstance writes and initView reads back.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    /**
     * Dagger fills these in onCreateView, so they are null before then. The single player is
     * shared by the header button and every row.
     */
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
    Q5Listener mListener;
    /**
     * Question number taken from the arguments and printed before the title.
     */
    int mPosition;
    /**
     * Marker counter for getList. It is reset to 0 for each row, so the first marker replaced in a
     * row is #(1)#.
     */
    int editIndex;
    // 播放状态
    boolean isPlay = false;
    /**
     * One playing flag per sub-question row, appended in setQListItems. Only a row's own play
     * button sets its flag to true, and every such set first clears all the others. Flags are
     * cleared when playback switches or when the page is hidden.
     */
    private List<Boolean> list = new ArrayList<>();

    /**
     * Arguments must come from here: initView reads all three keys and dereferences the question
     * without a null check.
     */
    public static HHDetail5BlankFragment newInstance(GetresultinfoquestionListItem question, String location, int position) {
        Bundle args = new Bundle();
        HHDetail5BlankFragment fragment = new HHDetail5BlankFragment();
        args.putParcelable(QUESTION, question);
        args.putString(LOCATION, location);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        // Order matters here. Views are bound before initView uses them, and injection runs before
        // the adapter binds rows, because binding adds listeners to mPlayer.
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        initView();
        return view;
    }

    /**
     * This pager visibility callback can fire before onCreateView, which is why both the bound
     * view and the injected control are null-checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // When the page is shown again, the header icon returns to its idle image.
            if (ivPlay != null)
                ivPlay.setImageResource(R.drawable.homework_play_selector);
        } else {
            // When the page is hidden, audio is paused and every row flag is cleared. The next tap
            // on a row button then prepares its clip again instead of pausing.
            if (mPlayerControl != null)
                mPlayerControl.pause();
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    list.set(j, false);
                }
            }
        }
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

    /**
     * view init
     */
    public void initView() {

        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        // getArguments() must be non-null, which newInstance guarantees.
        final GetresultinfoquestionListItem question = getArguments().getParcelable(QUESTION);
        final Content content = question.getresultinfocontent();
        final String mUrl = getArguments().getString(LOCATION);

        mPosition = getArguments().getInt(POSITION);

        // The adapter also appends one false flag per sub-question to list, so list indices line
        // up with adapter positions.
        MyAdapter myAdapter = new MyAdapter();
        myAdapter.setQListItems(content.qList(), getActivity(), mUrl, question.studentAnswer(), question.standardAnswer());
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();

        // 图片处理
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            // Header image precedence is top, then left, then right. A null or empty name falls
            // through to the next choice, and when none is set all three views are hidden.
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image first loads as a thumbnail at the y150 × x40 dimensions, kept whole
            // by centerInside.
            Picasso.with(getActivity())
                    .load("https://api.lessons.example/resource/" + mUrl + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),
                            (int) getResources().getDimension(R.dimen.x40))
                    .centerInside()
                    .into(ivTop);
            /************动画处理*************/
            LayoutTransition transition = new LayoutTransition();
            // Installs the default CHANGE_APPEARING animator on a new transition, so llAll
            // animates its layout when the top image changes size.
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            // 点击切换缩略图与原图
            RxView.clicks(ivTop).subscribe(aVoid -> {
                // The image is treated as full size only when its width differs from the y150 size
                // and its height differs from the x40 size; it is then reloaded small and
                // tvUseless is hidden. If either dimension matches, the image loads at natural
                // size and tvUseless is shown.
                if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                    Picasso.with(getActivity())
                            .load("https://api.lessons.example/resource/" + mUrl + content.imgTop())
                            .resize((int) getResources().getDimension(R.dimen.y150),
                                    (int) getResources().getDimension(R.dimen.x40))
                            .centerInside()
                            .into(ivTop);
                    tvUseless.setVisibility(View.GONE);
                } else {
                    Picasso.with(getActivity())
                            .load("https://api.lessons.example/resource/" + mUrl + content.imgTop())
                            .into(ivTop);
                    tvUseless.setVisibility(View.VISIBLE);
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.lessons.example/resource/" + mUrl + content.imgLeft())
                    .into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.lessons.example/resource/" + mUrl + content.imgRight())
                    .into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        // With no audio name, the header play button is hidden and gets no click handler.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only when the player is running and the header audio is what it
                    // plays. Otherwise, for example while a row's clip plays, it switches to the
                    // header audio and clears every row flag so the row listeners reset their
                    // icons.
                    if (mPlayerControl.isPlaying() && isPlay == true) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        preparePlayer("https://api.lessons.example/resource/" + mUrl + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        isPlay = true;
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }

        // For example, position 3 gives "3. " followed by the title.
        tvNum.setText(mPosition + ". " + content.title());
    }

    // 音频播放
    public void preparePlayer(String uri) {
        // Builds an extractor source from the injected factories, with no event handler or
        // listener. prepare replaces whatever the player held, and setPlayWhenReady(true) starts
        // playback once it is ready.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(uri), mDataSourceFactory,
                mExtractorsFactory, null, null);
        // After releasePlayer has set mPlayer to null, this method does nothing.
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            // The control gets the player on every prepare, so its isPlaying and pause calls act
            // on that player.
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Setting the field to null after release makes the null checks in preparePlayer and the click
     * handlers skip it.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void setListener(Q5Listener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here ties the player's lifetime to the view, matching the injection in
        // onCreateView.
        releasePlayer();
        ButterKnife.unbind(this);
    }


    /**
     * Adapter for the sub-question rows. It shares the fragment's player, flags and counters
     * instead of keeping its own.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        List<Integer> sTextsStartList = new ArrayList<>();
        /**
         * For each row, the student's answers, one string per blank.
         */
        List<List<String>> mStudentAns;
        /**
         * For each row, a list of accepted answer sets. Only set 0 is used for grading and
         * display.
         */
        List<List<List<String>>> mStanrdAns;
        private String mUrl;
        private Context mContext;
        private List<QListItem> mQListItems = new ArrayList<>();

        /**
         * Stores the lists by reference and appends one false flag per item to the fragment's
         * list.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, String url, List<List<String>> studentAns, List<List<List<String>>> standardAns) {
            mContext = context;
            mQListItems = qListItems;
            mUrl = url;
            mStudentAns = studentAns;
            mStanrdAns = standardAns;
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_type5_blank, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, int position) {
            // Reset on each bind because getList and getItems advance these counters across one
            // row's markers and blanks.
            editIndex = 0;
            ansIndex = -1;

            final QListItem qListItem = mQListItems.get(position);
            String contentString = (1 + position) + "). " + qListItem.mText();
            TypefaceUtil.geteTypeface(getActivity());

            // Copies the row's first accepted answer set. The single-answer branch writes ans[0],
            // so the set must not be empty.
            int size = mStanrdAns.get(position).get(0).size();
            String[] ans = new String[size];
            if (size > 1) {
                for (int i = 0; i < size; i++) {
                    ans[i] = mStanrdAns.get(position).get(0).get(i);
                }
            } else {
                ans[0] = mStanrdAns.get(position).get(0).get(0);
            }

            // Student answers are copied the same way. Zero answers leaves an empty array, which
            // then fails the count check below.
            int mysize = mStudentAns.get(position).size();
            String[] myAns = new String[mysize];
            if (mysize > 1) {
                for (int i = 0; i < mysize; i++) {
                    myAns[i] = mStudentAns.get(position).get(i);
                }
            } else if (mysize == 1) {
                myAns[0] = mStudentAns.get(position).get(0);
            }

            // A row is correct only if the counts match and every pair is equal after trimming.
            // For example, standard [cat, dog] with student [cat , dog] is correct. Student [cat]
            // fails on count, and tvAns shows 正确答案： cat ;  dog.
            boolean isCorrect = size == mysize;
            if (isCorrect) {
                for (int i = 0; i < size; i++) {
                    isCorrect = ans[i].trim().equals(myAns[i].trim());
                    if (!isCorrect) {
                        break;
                    }
                }
            }

            if (isCorrect) {
                holder.ivStatus.setImageResource(R.drawable.homework_right);
                holder.tvAns.setText("");
            } else {
                holder.ivStatus.setImageResource(R.drawable.homework_wrong);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    if (i != 0)
                        sb.append(" ;  ");
                    sb.append(ans[i]);
                }
                holder.tvAns.setText("正确答案： " + sb.toString());
            }

            boolean audioState = false;
            // mAudio must be non-null; an empty name hides the row's play button.
            if (!qListItem.mAudio().equals("")) {
                audioState = true;
            }
            if (audioState) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }

            // Each bind replaces this holder's listener on the shared player. The listener resets this
            // row's icon and the header icon when playback ends, or when the player starts for a
            // source other than the one flagged.
            if (holder.playerListener != null) {
                // Removing the listener from the previous bind keeps at most one listener per
                // holder on the shared player.
                mPlayer.removeListener(holder.playerListener);
            }
            holder.playerListener = new ExoPlayer.EventListener() {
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
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // playWhenReady is true whenever a source has been started. An unflagged
                    // header shows its idle icon, and so does an unflagged row at the position
                    // captured at bind time. This is how starting one source resets the button
                    // that was playing before.
                    if (playWhenReady && isPlay != true) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady && list.get(position) != true) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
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
            mPlayer.addListener(holder.playerListener);

            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap on the playing row pauses it. Otherwise the tap pauses whatever
                    // is playing and prepares this row's clip. It then clears the header flag and
                    // all row flags and flags only this row, leaving the listeners to reset the
                    // other icons.
                    if (mPlayerControl.isPlaying() && list.get(position) == true) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        list.set(position, false);
                    } else {
                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.lessons.example/resource/" + mUrl + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);

                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });

            // Splits the numbered sentence at its markers and builds the alternating text and
            // blank views for the row's custom layout.
            holder.blank.setElementList(getItems(getList(contentString), position, ans, myAns));

            // mImg must be non-null; an empty name hides the row image.
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load("https://api.lessons.example/resource/" + mUrl + qListItem.mImg())
                        .into(holder.ivContent);
            }
        }

        // 将字符串按 #(n)# 填空标记拆分成数组
        public String[] getList(String text) {
            // Scans for "#(" starts and jumps four characters past each one, which lands on the
            // closing "#" of a one-digit marker, until no start remains. Only the number of starts
            // found is used below.
            List<Integer> sTextsStartList = new ArrayList<Integer>();
            int sTextLength = 5;
            int length = 0;
            String rest = text;
            for (; ; ) {
                int start = rest.indexOf("#(");
                if (start != -1) {
                    sTextsStartList.add(start + length);
                }
                length = start + length + sTextLength - 1;
                if (length > text.length()) {
                    break;
                }
                rest = text.substring(length);
                if (start == -1) {
                    break;
                }
            }

            // 将填空标记替换为统一的分隔符
            for (Integer i : sTextsStartList) {
                // Each start found replaces the next numbered marker, counting from editIndex+1.
                // For example, "1). I #(1)# a #(2)# ." finds two starts, becomes "1). I ##### a
                // ##### .", and splits into ["1). I ", " a ", " ."].
                text = text.replace("#(" + ++editIndex + ")#", "#####");
            }
            // String.split drops trailing empty strings, so a sentence that ends in a marker gets
            // a space appended. This keeps a segment after the last separator, and with it the
            // last blank.
            if (text.substring(text.length() - 5).equals("#####"))
                text = text + " ";
            return text.split("#####");
        }

        /**
         * 获取viewItem
         *
         * @param items   按填空拆分后的文本段
         * @param listPos 题目位置
         * @param ans     标准答案
         * @param myAns   学生答案
         * @return 文本与填空框组成的列表
         */
        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] items, int listPos, String[] ans, String[] myAns) {
            int width;
            // Every item gets half the default display width in pixels.
            width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.5);

            int id = 0;
            ArrayList<SpinnerBean> spinnerItems = new ArrayList<>();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < items.length; i++) {
                String item = items[i];
                // Line breaks are stripped from a segment unless it ends with one, so only a
                // segment's final newline survives.
                if (!TextUtils.isEmpty(item)) {
                    if (!item.substring(item.length() - 1).equals("\n"))
                        item = item.replace("\r\n", "").replace("\n", "");
                }
                TextView tv = getTextView(id, item);
                tv.setTypeface(typeface);
                SpinnerBean item1 = new SpinnerBean();
                item1.setType("text");
                item1.setView(tv);
                item1.setWidth(width);
                spinnerItems.add(item1);
                // A blank follows every segment except the last, so n segments give at most n-1
                // blanks.
                if (i != items.length - 1) {
                    EditText editText = new EditText(getActivity());
                    String etText;
                    int ansType = 0;
                    ansIndex++;
                    editText.setWidth(getResources().getDimensionPixelSize(R.dimen.y57));
                    editText.setPadding(getResources().getDimensionPixelSize(R.dimen.y2), getResources().getDimensionPixelSize(R.dimen.x2), getResources().getDimensionPixelSize(R.dimen.y2), getResources().getDimensionPixelSize(R.dimen.y2));
                    // Each blank falls into one of three cases. If the student answer differs, the
                    // student's text is shown in red. If there is no student answer at this index,
                    // the blank is red and empty. If the answers match after trimming, the blank
                    // is green. A blank with no standard answer at this index is left out
                    // entirely.
                    if (ansIndex < ans.length && ansIndex < myAns.length && !ans[ansIndex].trim().equals(myAns[ansIndex].trim())) {
                        etText = myAns[ansIndex];
                        ansType = 2;
                    } else if (ansIndex < ans.length && ansIndex >= myAns.length) {
                        etText = "";
                        ansType = 2;
                    } else if (ansIndex < ans.length && ansIndex < myAns.length && ans[ansIndex].trim().equals(myAns[ansIndex].trim())) {
                        etText = myAns[ansIndex];
                        ansType = 1;
                    } else {
                        continue;
                    }

                    editText.setText(etText);
                    // Blanks are read-only because this screen shows graded results.
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    // 颜色不同
                    if (ansType == 1) {
                        editText.setTextColor(Color.rgb(101, 166, 46));
                        // Both outcomes use the same border; only the text colour, green or red,
                        // differs.
                        editText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    } else {
                        editText.setTextColor(Color.rgb(255, 72, 74));
                        editText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    }

                    SpinnerBean item2 = new SpinnerBean();
                    item2.setType("editext");
                    item2.setView(editText);
                    item2.setWidth(width);
                    // Stores the raw segment before this blank, taken before its line breaks were
                    // stripped.
                    item2.setString(items[i]);
                    spinnerItems.add(item2);
                }
            }
            return spinnerItems;
        }

        /**
         * 创建TextView
         *
         * @param id       前一个TextView的id
         * @param text 显示的文本
         * @return 新建的TextView
         */
        @NonNull
        private TextView getTextView(int id, String text) {
            // The new view's id is one more than the id passed in. The only caller passes 0, so
            // each text view gets id 1.
            TextView textValue = new TextView(mContext);
            textValue.setTextSize(20);
            textValue.setText(text);
            textValue.setTextColor(Color.rgb(48, 48, 48));
            textValue.setId(++id);
            return textValue;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Span that shows a fixed toast when its text is clicked.
         */
        private class TextClick extends ClickableSpan {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();
            }
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.blank)
            BlankViewLayout blank;
            @Bind(R.id.tv_ans)
            TextView tvAns;
            @Bind(R.id.iv_status)
            ImageView ivStatus;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            /**
             * The listener this holder last added to the shared player, kept so the next bind can
             * remove it.
             */
            ExoPlayer.EventListener playerListener;


            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Callbacks for the host; the fragment only stores the instance through setListener.
     */
    public interface Q5Listener {
        void onQ5Check(int position, boolean checkState);

        void onQ5LabaClick(String audio);
    }
}
