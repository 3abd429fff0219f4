/*
 * Shows one graded multiple-choice question from a homework result: a title, an optional image
 * above, left of or right of the list, optional audio for the whole question, and a list of
 * sub-questions. Each sub-question row has its own audio, image, correct-answer text and a nested
 * read-only checkbox list that marks the student's picks and the correct choices. newInstance
 * stores the arguments. onCreateView binds the views, injects the player objects and calls
 * initView, which reads the arguments and builds everything. All audio goes through one injected
 * SimpleExoPlayer via preparePlayer, and the shared isPlay flag and the per-row flags in list
 * decide which play icon shows the playing state.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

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

/**
 * 多选题
 */

public class Detail2MutipleFragment extends Fragment {


    /**
     * Bundle keys written by newInstance and read back in initView; CheckBoxAdapter binding reads
     * LOCATION again.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";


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
     * Zero-based index of this question, shown one-based in tvNum, so 0 shows as "1. " followed by
     * the title.
     */
    int mPosition;


    /**
     * True while the whole-question audio is the one last started; starting a sub-question's audio
     * sets it back to false.
     */
    boolean isPlay = false;


    /**
     * Path segment inserted between the resource base address and every image or audio file name.
     */
    private String url;

    /**
     * One flag per sub-question row: true only for the row whose audio was started last, so at
     * most one icon shows playing; setQListItems fills it with one false per row.
     */
    private List<Boolean> list = new ArrayList<>();
    Q2Listener mListener;
    /**
     * Injected anew on each onCreateView and released and set to null in onDestroyView, so it is
     * null only between those two calls.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    PlayerControl mPlayerControl;

    public interface Q2Listener {
        void onQ2Check(int pos, boolean left);

        void onQ2LabaClick(String Str);
    }


    /**
     * Packs the question with the student and standard answers, the content, the resource path
     * segment and the position into the arguments, so that initView can read them again after the
     * fragment is recreated.
     */
    public static Detail2MutipleFragment newInstance(GetresultinfoquestionListItem question, Content content,
                                                     String location, int afterPos) {
        Bundle args = new Bundle();
        Detail2MutipleFragment fragment = new Detail2MutipleFragment();
        args.putParcelable(QUESTION, question);
        args.putParcelable(CONTENT, content);
        args.putString(LOCATION, location);
        args.putInt(POSITION, afterPos);
        fragment.setArguments(args);
        return fragment;
    }


    public void setListener(Q2Listener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type2multiple, container, false);
        ButterKnife.bind(this, view);
        // Injection happens after binding and before initView, because initView and the adapters
        // use mPlayer, mPlayerControl and the factories.
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        initView();
        return view;
    }


    /**
     * When the page is hidden, the player is paused, every row flag is cleared and the list is
     * redrawn so no row icon still shows playing; when it becomes visible, the whole-question icon
     * is reset to the idle image.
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
                for (int j = 0; j < list.size(); j++) {
                    list.set(j, false);
                }
            }
            if (rlQuestion != null && rlQuestion.getAdapter() != null) {
                rlQuestion.getAdapter().notifyDataSetChanged();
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
     * Runs once per created view and needs the bound views, the injected player and all four
     * arguments to be present.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);


        final GetresultinfoquestionListItem item = getArguments().getParcelable(QUESTION);
        final Content content;
        content = getArguments().getParcelable(CONTENT);
        url = getArguments().getString(LOCATION);

        mPosition = getArguments().getInt(POSITION);
        List<QListItem> qListItems = content.qList();
        MyAdapter myAdapter = new MyAdapter();

        // Only one side image is shown: a top image wins over a left one, and a left one over a
        // right one; with none, all three views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);

            //用来判断图片是否已经加载完毕
            ViewTreeObserver vto = ivTop.getViewTreeObserver();
            // Runs on each layout pass until ivTop's width equals 400dp converted to pixels; it
            // then loads the image unresized, shows tvUseless and removes itself so it fires only
            // once. removeOnGlobalLayoutListener exists from API 16, so older devices use the
            // older method name.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (ivTop.getWidth() == DensityUtils.dip2px(getActivity(), 400)) {
                        Picasso.with(getActivity()).load("https://api.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ivTop.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        } else {
                            ivTop.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                    }
                }
            });

            // The first load is the thumbnail, resized to the y150 by x40 dimensions with
            // centerInside, so the whole image fits inside that box.
            Picasso.with(getActivity()).load("https://api.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);


            //下面的代码主要是为了添加动画，使图片大小变化是平滑的;
            LayoutTransition transition = new LayoutTransition();
            // Setting the animator on llAll makes the layout animate the size change of ivTop when
            // a click swaps the thumbnail and the full image.
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            //设置点击事件
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A click toggles the image: if ivTop is not at the thumbnail size it is
                    // shrunk back to the thumbnail and tvUseless is hidden; otherwise the full
                    // image is loaded and tvUseless is shown.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.example/resource/" + url + content.imgLeft()).into(ivLeft);


        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.example/resource/" + url + content.imgRight()).into(ivRight);

        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }


        //左右都没有图片时用网格排列，否则纵向排列
        if ((content.imgRight() == null || content.imgRight().equals("")) && (content.imgLeft() == null || content.imgLeft().equals(""))) {
            // In grid mode the list is stretched to fill its parent in both directions.
            rlQuestion.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The data must be set before setAdapter, because the row holder's constructor reads
            // mContext and binding reads the row flags.
            myAdapter.setQListItems(qListItems, getActivity(), item.studentAnswer(), item.standardAnswer());
            rlQuestion.setAdapter(myAdapter);
            // The number of columns is the item count capped at three; for example 2 items give 2
            // columns, and 5 items give 3 columns in two rows.
            if (content.qList().size() > 3) {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            } else {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(), content.qList().size()));
            }
            myAdapter.notifyDataSetChanged();
        } else {
            myAdapter.setQListItems(qListItems, getActivity(), item.studentAnswer(), item.standardAnswer());
            rlQuestion.setAdapter(myAdapter);
            rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
            myAdapter.notifyDataSetChanged();
        }

        //听力内容整体音频
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole-question button pauses only when the player is playing and isPlay
                    // shows that this audio started it; in any other case, including while a row's
                    // audio is playing, it restarts the whole-question audio.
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
                        preparePlayer("https://api.example/resource/" + url + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        // Clearing every row flag makes each row's player listener reset its icon
                        // once the new audio starts.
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
        //内容文字
        tvNum.setText((mPosition + 1) + ". " + content.title());

    }

    //    停止，并释放
    private void releasePlayer() {
        // After release, mPlayer is null, so preparePlayer does nothing until onCreateView injects
        // a new player.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    //传输地址，准备播放
    public void preparePlayer(String url) {
        // A new media source is built for each call, and prepare replaces whatever was loaded
        // before, so only one clip plays at a time. setPlayWhenReady(true) starts playback as soon
        // as the clip is buffered, and handing the player to mPlayerControl lets its isPlaying and
        // pause calls act on it.
        MediaSource audioSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(audioSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before the views are unbound, and each row listener still
        // registered on it goes with it.
        releasePlayer();
        ButterKnife.unbind(this);
    }


    /**
     * Lists the sub-questions; each row gets its own audio button wired to the shared player, an
     * optional image, the correct answer as one-based numbers and a nested CheckBoxAdapter.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        List<List<String>> mStudentAns;
        List<List<List<String>>> mStanrdAns;

        /**
         * studentAns holds, per row, a list whose first string is the chosen zero-based indices
         * joined by commas; standardAns holds, per row, a nested list whose first entry's first
         * string is the correct indices in the same form.
         */
        public void setQListItems(List<QListItem> list, Context context, List<List<String>> studentAns, List<List<List<String>>> standardAns) {
            mContext = context;
            mQListItems = list;
            mStudentAns = studentAns;
            mStanrdAns = standardAns;

            //设置播放器播放关闭状态，防止两个同时播放
            for (int i = 0; i < list.size(); i++) {
                // Appends one false flag per row, so list.get(position) in binding stays in range
                // as long as this runs once per view.
                Detail2MutipleFragment.this.list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            final QListItem qListItem = mQListItems.get(position);

            //设置尾随音频
            if (!qListItem.mAudio().equals("")) {
                // mAudio must be non-null; an empty string hides the row's play button.
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }

            // The row shows playing only if it is the row started last and the shared player is
            // still playing.
            holder.ivPlay.setImageResource(list.get(position) && mPlayerControl.isPlaying() ? R.drawable.homework_playing : R.drawable.homework_play_selector);

            // Recycled holders are bound again, so the listener from the previous bind is removed
            // first; otherwise listeners would pile up on the shared player and update the wrong
            // rows.
            if (holder.playerListener != null) {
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

                // A clip reaching its end resets this row's icon and the whole-question icon. A
                // start while isPlay is false means a row's audio began, so the whole-question
                // icon goes idle, and a start while this row's flag is false means other audio
                // began, so this row's icon goes idle.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    //播放状态
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }

                    //点击recyclerView上的尾随播放，关闭整体播放
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }

                    //防止播放的时候整体播放与尾随播放一起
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


            //设置播放点击事件
            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A click pauses only if this row's audio is the one playing. Otherwise it
                    // stops any audio, starts this row's clip, marks only this row and clears
                    // isPlay, so the other row listeners and the whole-question icon go idle.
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
                        preparePlayer("https://api.example/resource/" + url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });

            //设置选择与不选择
            String ans = "";

            // The first string of the row's student answer is used, for example "0,2"; if the row
            // has no answers, ans stays "".
            if (mStudentAns.size() > 0 && mStudentAns.get(position).size() > 0) {
                ans = mStudentAns.get(position).get(0);
            }
            //标准答案
            String[] rightAns = mStanrdAns.get(position).get(0).get(0).split(",");

            //设置正确答案
            StringBuffer s = new StringBuffer();
            // Each standard index must be a plain integer for parseInt; zero-based indices become
            // one-based text, so "0,2" is shown as "1,3".
            for (int i = 0; i < rightAns.length; i++) {
                if (i != 0) {
                    s.append(",");
                }
                s.append((Integer.parseInt(rightAns[i]) + 1) + "");
            }

            //设置正确答案
            holder.rightAns.setText("正确答案 :  " + s.toString());
            // Splitting "" gives a one-element array holding "", which CheckBoxAdapter skips as
            // blank, so no choice is checked.
            String[] strings = ans.split(",");

            if (!qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.example/resource/" + url + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }


            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            holder.tvNum.setTypeface(typeface);
            // Rows are numbered one-based with a closing parenthesis, for example "2). " followed
            // by the text for position 1.
            holder.tvNum.setText((position + 1) + "). " + qListItem.mText());

            List<ChoiceItem> choiceItems = qListItem.choice2();
            // A new choice adapter is built on every bind, so check and correct marks always
            // follow the row's current position.
            CheckBoxAdapter checkBoxAdapter = new CheckBoxAdapter();
            checkBoxAdapter.setQListItems(choiceItems, mContext, getArguments().getString(LOCATION), strings, rightAns);
            holder.mLayout.setAdapter(checkBoxAdapter);
            holder.mLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.autoTextViewLayout)
            RecyclerView mLayout;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.right_ans)
            TextView rightAns;
            /**
             * The listener this holder last registered on mPlayer, kept so the next bind can
             * remove it.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // mContext is already set here because initView calls setQListItems before
                // setAdapter.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }

    }

    /**
     * Shows the choices of one sub-question as checkboxes the user cannot change, with a mark
     * image beside each correct choice.
     */
    public static class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ClassViewHolder> {

        private List<ChoiceItem> mChoiceItems = new ArrayList<>();
        private Context mContext;
        private String mUrl;
        private String[] mStrings;
        /**
         * One 0 or 1 entry per choice index: check marks the student's picks and right marks the
         * correct choices.
         */
        private int[] check;
        private int[] right;

        /**
         * Must run before the adapter is attached, because check and right are created here. For
         * example, with 3 choices, strings {"0","2"} and rightAns {"1"}, check becomes {1,0,1} and
         * right becomes {0,1,0}.
         */
        public void setQListItems(List<ChoiceItem> list, Context context, String url, String[] strings, String[] rightAns) {
            mContext = context;
            mChoiceItems = list;
            check = new int[mChoiceItems.size()];
            right = new int[mChoiceItems.size()];
            mUrl = url;
            mStrings = strings;

            if (mStrings.length > 0) {
                for (String string : mStrings) {
                    // Blank entries are skipped, and indices at or past the choice count are
                    // ignored so they cannot run past the array.
                    if (!TextUtils.isEmpty(string) && Integer.parseInt(string) < list.size()) {
                        check[Integer.parseInt(string)] = 1;
                    }
                }
            }

            // Unlike the student's entries, correct indices are not checked for blanks, so each
            // one must be a plain integer for parseInt.
            for (String string : rightAns) {
                if (Integer.parseInt(string) < list.size()) {
                    right[Integer.parseInt(string)] = 1;
                }
            }

        }


        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {

            ChoiceItem choiceItem = mChoiceItems.get(position);
            holder.checkBox.setText(choiceItem.choiceText());
            Typeface typeface = TypefaceUtil.geteTypeface(mContext);
            holder.checkBox.setTypeface(typeface);
            //设置是否可以改变选项
            holder.checkBox.setClickable(false);
            // Both branches set the checked state, so a recycled row never keeps the state of the
            // choice it showed before.
            if (check[position] == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            //设置是否可以设置焦点
            holder.checkBox.setFocusable(false);
            // The image view in a choice row holds the correct-answer mark; it is cleared for
            // other choices so recycled rows lose an earlier mark.
            if (right[position] == 1) {
                holder.ivPlay.setImageResource(R.drawable.homework_right);
            } else {
                holder.ivPlay.setImageDrawable(null);
            }


        }

        @Override
        public int getItemCount() {
            // A null list counts as zero choices.
            return mChoiceItems == null ? 0 : mChoiceItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.checkBox)
            CheckBox checkBox;
            @Bind(R.id.iv_play)
            ImageView ivPlay;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
