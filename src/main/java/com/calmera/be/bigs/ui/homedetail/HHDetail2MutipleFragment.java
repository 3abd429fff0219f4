/*
 * Shows one answered multiple-choice homework question: a numbered title, an optional image placed
 * at the top, left or right, an optional audio clip, and a list of sub-questions, each with its
 * choices, the student's picks ticked and the correct choices marked. newInstance stores the
 * question in the arguments; onCreateView binds views, injects the player and then runs initView,
 * which reads the arguments and wires everything. A single injected player serves the header
 * button and every row button: isPlay marks the header as the current source, list marks which row
 * is, and per-row player listeners reset icons whenever another source starts or playback ends.
 * onDestroyView releases the player and unbinds the views.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ChoiceItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.CustomRecyclerView;
import com.calmera.be.bigs.util.DensityUtils;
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

import rx.functions.Action1;

public class HHDetail2MutipleFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and initView, which reads
     * them back.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    /**
     * Number shown before the title, taken from the POSITION argument, so 3 gives "3. " plus the
     * title.
     */
    int mPosition;
    /**
     * One flag per sub-question row, true only for the row whose play button started the current
     * audio. setQListItems appends a false flag per item; play clicks and losing visibility reset
     * the flags. Row player listeners read them to decide whether their icon shows playing.
     */
    private List<Boolean> list = new ArrayList<>();
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject

    PlayerControl mPlayerControl;
    /**
     * True while the header clip is the current source. Row clicks set it false, so the header
     * icon resets on the next play-when-ready event.
     */
    boolean isPlay = false;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.rl_question)
    CustomRecyclerView rlQuestion;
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
     * Path segment from the LOCATION argument, inserted between the resource base address and
     * every image and audio file name.
     */
    private String url;

    /**
     * The question must be Parcelable to travel in the arguments Bundle, which the framework
     * restores when it recreates the fragment. initView reads all three values back.
     */
    public static HHDetail2MutipleFragment newInstance(GetresultinfoquestionListItem getResultInfoGson, String location, int position) {
        Bundle arguments = new Bundle();
        HHDetail2MutipleFragment fragment = new HHDetail2MutipleFragment();
        arguments.putParcelable(QUESTION, getResultInfoGson);
        arguments.putString(LOCATION, location);
        arguments.putInt(POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    public interface Q2Listener {
        void onQ2Check(int position, boolean check);

        void onQ2LabaClick(String url);
    }

    Q2Listener mListener;

    public void setListener(Q2Listener mListener) {
        this.mListener = mListener;
    }

    /**
     * A pager can call this before onCreateView, so ivPlay may still be null. Hiding pauses the
     * audio and clears every row flag. Showing only resets the header icon to idle.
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
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, false);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and the player injected before initView, because initView uses the bound
        // views and sets up play handlers that use mPlayer and mPlayerControl.
        View inflate = inflater.inflate(R.layout.homework_item_type2multiple, container, false);
        ButterKnife.bind(this, inflate);
        // Builds a player component from an activity-based module and the application's data
        // component, then fills this fragment's @Inject fields.
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        initView();
        return inflate;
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
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        // The arguments must have come from newInstance; otherwise this is null and the next line
        // throws.
        GetresultinfoquestionListItem getResultInfoGson = getArguments().getParcelable(QUESTION);

        Content data = getResultInfoGson.getresultinfocontent();
        url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        final Content finalData = data;
        List<QListItem> qListItems = finalData.qList();
        MyAdapter myAdapter = new MyAdapter();
        ivYes.setVisibility(View.GONE);
        ivNo.setVisibility(View.GONE);
        // The image is placed by priority: top, then left, then right, so a question with both
        // imgTop and imgLeft shows only the top image. At most one of the three image views stays
        // visible.
        if (finalData.imgTop() != null && !finalData.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            ivTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//确定UI高度，回调中进行图片加载
                @Override
                public void onGlobalLayout() {
                    // Every layout pass calls this, but it acts only once ivTop is 400 dp wide in
                    // pixels, meaning it has been laid out at full size. It then loads the image
                    // without resizing, shows tvUseless, and removes itself so it runs once.
                    if (ivTop.getWidth() == DensityUtils.dip2px(getActivity(), 400)) {
                        Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + finalData.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                        // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN); older
                        // releases have only the deprecated removeGlobalOnLayoutListener.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ivTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            ivTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }

                }
            });
            // The first load is a thumbnail resized to the y150 by x40 dimensions; centerInside
            // keeps the aspect ratio inside that box.
            Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + finalData.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // Animates llAll when ivTop changes size or tvUseless toggles.
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, layoutTransition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(layoutTransition);
            // A tap toggles the size. If either side of ivTop matches the thumbnail box, it loads
            // the full image and shows tvUseless. Otherwise it reloads the thumbnail and hides
            // tvUseless.
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (ivTop.getWidth() == (int) getResources().getDimension(R.dimen.y150) || ivTop.getHeight() == (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + finalData.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + finalData.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    }
                }
            });
        } else if (finalData.imgLeft() != null && !finalData.imgLeft().equals("")) {
            // A side image is loaded at its natural size and never toggled.
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + finalData.imgLeft()).into(ivLeft);
        } else if (finalData.imgRight() != null && !finalData.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + finalData.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        // With a side image, the sub-questions stack vertically beside it. Otherwise the list
        // fills its parent as a grid of at most three columns: 2 items give 2 columns, 5 items
        // give 3 columns over two rows. An empty qList gives a span count of 0, which
        // GridLayoutManager rejects with an exception.
        if (finalData.imgRight() != null && !finalData.imgRight().equals("") || (finalData.imgLeft() != null && !finalData.imgLeft().equals(""))) {
            // setQListItems also grows list, so it must run before any play click or player event
            // reads the row flags.
            myAdapter.setQListItems(qListItems, getActivity(), getResultInfoGson.studentAnswer(), getResultInfoGson.standardAnswer());
            rlQuestion.setAdapter(myAdapter);
            rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } else {
            rlQuestion.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            myAdapter.setQListItems(qListItems, getActivity(), getResultInfoGson.studentAnswer(), getResultInfoGson.standardAnswer());
            rlQuestion.setAdapter(myAdapter);
            if (finalData.qList().size() > 3) {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            } else {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(), finalData.qList().size()));
            }
        }
        myAdapter.notifyDataSetChanged();
        // The header play button is shown only for a non-empty audio name.
        if (finalData.audio() != null && !finalData.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap pauses only when the player is playing and the header is its source.
                    // Otherwise it pauses whatever is playing, starts the header clip and clears
                    // every row flag, so each row listener resets its icon on the next
                    // play-when-ready event.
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
                        preparePlayer("https://api.coursework.example/resource/" + url + finalData.audio());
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
        // Uses mPosition, which was read from the arguments above.
        tvNum.setText(mPosition + ". " + data.title());
    }

    /**
     * Setting the field to null makes preparePlayer do nothing afterwards.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Holds one row per sub-question, and the student and standard answers indexed by the same row
     * position.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        /**
         * For each row, the first string is the student's comma-separated, zero-based choice
         * indices. For mStanrdAns, the first string of the row's first list holds the correct
         * indices in the same form.
         */
        List<List<String>> mStudentAns;
        List<List<List<String>>> mStanrdAns;

        /**
         * Keeps references to the given lists without copying them, and appends one false flag per
         * item to the fragment's list.
         */
        public void setQListItems(List<QListItem> questionListItems, Context context, List<List<String>> studentAnswer, List<List<List<String>>> standardAnswer) {
            this.mContext = context;
            this.mQListItems = questionListItems;
            this.mStudentAns = studentAnswer;
            this.mStanrdAns = standardAnswer;
            for (int i = 0; i < questionListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public MyAdapter.ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2, parent, false);
            return new MyAdapter.ClassViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ClassViewHolder holder, final int position) {
            // mAudio must not be null, since equals is called on it; an empty name hides the row's
            // play button.
            final QListItem qListItem = mQListItems.get(position);
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // Each bind replaces the holder's previous listener with one that holds this holder and
            // position. It resets icons when playback ends, or when playback starts for a source
            // other than the one it shows.
            if (holder.playerListener != null) {
                mPlayer.removeListener(holder.playerListener);
            }
            // Every bound row holds such a listener, so starting any source resets every icon
            // whose flag is not set. Example with rows 0 and 1: row 0 is playing, and a tap on row
            // 1 clears list[0], sets list[1] and isPlay false, and prepares the clip. The
            // play-when-ready event then resets the icons of row 0 and of the header. STATE_ENDED
            // resets the header icon and this row's icon.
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
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady && !list.get(position)) {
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
            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A tap pauses only if the player is playing and this row is flagged.
                    // Otherwise it starts this row's clip, sets isPlay false so the header icon
                    // resets, and sets this row's flag alone.
                    if (mPlayerControl.isPlaying() && list.get(position)) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        list.set(position, false);
                    } else {
                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.coursework.example/resource/" + url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });
            // ans stays empty when the student gave no answer for this row, and it then yields no
            // ticked choices.
            String ans = "";
            if (mStudentAns.size() > 0 && mStudentAns.get(position).size() > 0) {
                ans = mStudentAns.get(position).get(0);
            }
            // Correct indices are stored zero-based and shown one-based, so "0,2" displays as
            // "1,3" after the label. Every entry must parse as an integer, or parseInt throws
            // NumberFormatException.
            String[] rightAns = mStanrdAns.get(position).get(0).get(0).split(",");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < rightAns.length; i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(Integer.parseInt(rightAns[i]) + 1 + "");
            }
            holder.rightAns.setText("正确答案 :  " + sb.toString());
            // Splitting an empty ans gives one empty string; CheckBoxAdapter skips empty entries,
            // so no box is ticked.
            String[] strings = ans.split(",");
            if (!qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.coursework.example/resource/" + url + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            holder.tvNum.setTypeface(typeface);
            // Row numbers are one-based: position 0 shows "1). " plus the text.
            holder.tvNum.setText(position + 1 + "). " + qListItem.mText());
            List<ChoiceItem> choiceItems = qListItem.choice2();
            // Each bind creates a fresh choice adapter, built from this row's student picks and
            // correct indices.
            CheckBoxAdapter checkBoxAdapter = new CheckBoxAdapter();
            checkBoxAdapter.setQListItems(choiceItems, mContext, getArguments().getString(LOCATION), strings, rightAns);
            holder.mLayout.setAdapter(checkBoxAdapter);
            holder.mLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }

        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.autoTextViewLayout)
            RecyclerView mLayout;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.right_ans)
            TextView rightAns;
            /**
             * The listener added to the player for the row this holder currently shows; it is kept
             * so that the next bind can remove it before adding a new one.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // mContext is set by setQListItems, which initView calls before setAdapter, so it
                // is set before any holder is created.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }

    /**
     * A read-only list of one row's choices, marking which the student picked and which are
     * correct. It is static, so it reaches no fragment state and gets everything through
     * setQListItems.
     */
    public static class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ClassViewHolder> {
        private List<ChoiceItem> mChoiceItems = new ArrayList<>();
        private Context mContext;
        private String[] mStrings;
        private String mUrl;
        /**
         * Per choice index, check holds 1 if the student picked it and right holds 1 if it is
         * correct; both are sized to the number of choices.
         */
        private int check[];
        private int right[];

        public void setQListItems(List<ChoiceItem> choiceItems, Context context, String mUrl, String[] mStrings, String[] rightAns) {
            this.mContext = context;
            this.mChoiceItems = choiceItems;
            this.check = new int[mChoiceItems.size()];
            this.right = new int[mChoiceItems.size()];
            this.mUrl = mUrl;
            this.mStrings = mStrings;
            // Empty strings are skipped, and indices at or beyond the number of choices are
            // ignored. With 3 choices and picks "1,4", check becomes {0,1,0}. A negative index
            // would throw ArrayIndexOutOfBoundsException.
            for (String string : mStrings) {
                if (!TextUtils.isEmpty(string) && Integer.parseInt(string) < choiceItems.size()) {
                    check[Integer.parseInt(string)] = 1;
                }
            }
            // These strings already passed parseInt in MyAdapter, so only the range is checked
            // here.
            for (String string : rightAns) {
                if (Integer.parseInt(string) < choiceItems.size()) {
                    right[Integer.parseInt(string)] = 1;
                }
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2_item, parent, false);
            return new ClassViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, final int position) {
            ChoiceItem choiceItem = mChoiceItems.get(position);
            holder.checkBox.setText(choiceItem.choiceText());
            holder.index.setText(position + 1 + ". ");
            // Both branches set a state, because recycled holders keep the state of the previous
            // row.
            if (check[position] == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // In this row, ivPlay serves as the correct-answer mark; it is cleared for the other
            // choices, again because holders are recycled.
            if (right[position] == 1) {
                holder.ivPlay.setImageResource(R.drawable.homework_right);
            } else {
                holder.ivPlay.setImageDrawable(null);
            }
            // The box only displays the recorded answer, so taps must not change it.
            holder.checkBox.setClickable(false);
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.checkBox)
            CheckBox checkBox;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.index)
            TextView index;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        @Override
        public int getItemCount() {
            return mChoiceItems == null ? 0 : mChoiceItems.size();
        }
    }

    /**
     * Builds an extractor media source for the URL, prepares the player and starts it as soon as
     * it is ready, then passes it to mPlayerControl. Once releasePlayer has run, this does
     * nothing.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Releasing here frees the player along with the view; the next onCreateView injects a fresh
     * one before initView runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }
}
