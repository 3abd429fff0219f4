/*
 * Shows one multiple-choice homework question in a lazily loaded fragment. The question has a
 * title, at most one picture (top, left or right), optional question audio and a list of
 * sub-questions. Each sub-question row has its own optional audio and picture, plus read-only
 * checkboxes ticked from the stored answer. The call order is: newInstance stores the arguments;
 * onCreateView binds views and injects the player; lazyLoadData reads the arguments and then runs
 * initView, which builds everything. One injected player is shared by the question play button and
 * every row play button. Which of them is active is tracked by isPlay (question audio) and list
 * (one flag per row). Each row's player listener reads these flags to reset its play icons.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.calmera.be.bigs.BaseLazyFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.ChoiceItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.CustomRecyclerView;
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

public class Display2MutipleFragment extends BaseLazyFragment {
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
    private Content content;
    private String url;
    /**
     * Only when this is 0 does initView show ivYes and wire the yes/no marking clicks.
     */
    private int type;//0是可以批改，1是不可以
    /**
     * Bundle keys written by newInstance and read back in lazyLoadData. LOCATION is also read
     * again when each row binds.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static final String TYPE = "TYPE";
    /**
     * For each row, its first element at [position][0][0] holds the chosen choice indexes as a
     * comma-separated string.
     */
    BookworkinfoquestionItem mAns;
    /**
     * Shown unchanged before the title, and passed as mPosition - 1 to onQ2Check. For example, 3
     * displays "3. title" and reports index 2.
     */
    int mPosition;
    /**
     * The four injected members are filled in onCreateView by the Dagger player component.
     */
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    /**
     * True while the question-level audio started from ivPlay is the active clip. A row play sets
     * it back to false, which lets the row listeners reset the question icon.
     */
    boolean isPlay = false;
    /**
     * One flag per sub-question row, true only for the row whose audio was last started. It is
     * indexed by adapter position and cleared when the question audio starts or the fragment
     * becomes invisible.
     */
    private List<Boolean> list = new ArrayList<>();

    /**
     * Receives the marking clicks. It is never null-checked, so setListener must be called before
     * the user can tap ivYes or ivNo.
     */
    Display2MutipleFragment.Q2Listener mListener;

    public interface Q2Listener {
        void onQ2LabaClick(String url);

        /**
         * The visible yes icon reports false and swaps to the no icon. The no icon reports true
         * and swaps back.
         */
        void onQ2Check(int position, boolean isCheck);
    }

    /**
     * All inputs travel in the arguments Bundle, because the fragment only reads them in
     * lazyLoadData. Content and the answer item are therefore stored as Parcelables.
     */
    public static Display2MutipleFragment newInstance(BookworkinfoquestionItem ans, Content questionListItemD, String location, int position, int type) {

        Bundle args = new Bundle();
        Display2MutipleFragment fragment = new Display2MutipleFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(ANS, ans);
        args.putString(LOCATION, location);
        args.putInt(POSITION, position);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Display2MutipleFragment.Q2Listener Listener) {
        mListener = Listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.homework_item_type2multiple, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);

        isPrepare = true;
        lazy();
        return view;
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
            if (null != list) {
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, false);
                }
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        content = getArguments().getParcelable(QUESTION);
        mAns = getArguments().getParcelable(ANS);
        url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        type = getArguments().getInt(TYPE);
        initView();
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
     * Builds the whole question view. The picture is chosen by priority top, then left, then
     * right, and the other two image views are hidden. The list layout depends on whether a side
     * picture is present. Finally it sets up the audio, the title and the marking controls.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        List<QListItem> qListItems = content.qList();//给adpater赋list值
        final MyAdapter myAdapter = new MyAdapter();

        // The top picture starts as a reduced y150 by x40 centerInside image. Once ivTop has been
        // laid out at the y150 width, the global layout listener loads the full image, shows
        // tvUseless and removes itself, so this happens only once.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);

            ivTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (ivTop.getWidth() == (int) getResources().getDimension(R.dimen.y150)) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                                url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                        ivTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                    url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150),
                    (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // CHANGE_APPEARING is set to its own default animator, so llAll animates the other
            // children when ivTop changes size.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            // Clicking toggles the picture. If ivTop is at the reduced width or height, the full
            // image is loaded and tvUseless is shown. Otherwise the reduced image is loaded again
            // and tvUseless is hidden.
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (ivTop.getWidth() == (int) getResources().getDimension(R.dimen.y150) ||
                            ivTop.getHeight() == (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                                url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                                url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150),
                                (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    }

                }
            });

        } else if (content.imgLeft() != null && !(content.imgLeft().equals(""))) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                    url + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !(content.imgRight().equals(""))) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                    url + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        // A side picture gives a vertical list beside it. Otherwise the list fills its parent as a
        // grid with min(size, 3) columns. For example, 2 rows give 2 columns, and 5 rows give 3
        // columns over two lines.
        if ((content.imgRight() != null && !(content.imgRight().equals(""))) || (content.imgLeft() != null &&
                !(content.imgLeft().equals("")))) {
            // setQListItems also adds the per-row flags to list, so it must run before any row can
            // bind.
            myAdapter.setQListItems(qListItems, getActivity());
            rlQuestion.setAdapter(myAdapter);
            rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            myAdapter.notifyDataSetChanged();
        } else {
            rlQuestion.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            myAdapter.setQListItems(qListItems, getActivity());
            rlQuestion.setAdapter(myAdapter);
            if (content.qList().size() > 3) {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            } else {
                rlQuestion.setLayoutManager(new GridLayoutManager(getActivity(), content.qList().size()));
            }
            myAdapter.notifyDataSetChanged();
        }

        // The question audio is a toggle on the shared player. Pause only if it is playing and
        // this button started it. Otherwise stop whatever is playing, start the question clip and
        // clear every row flag. The row listeners then see their flag as false and show their play
        // icon again.
        if (content.audio() != null && !(content.audio().equals(""))) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                        preparePlayer("https://api.homework.example/resource/" +
                                url + content.audio());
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

        // The title is the number followed by the text, for example "2. title" when mPosition is
        // 2.
        tvNum.setText(mPosition + ". " + content.title());
        if (type == 0) {
            ivYes.setVisibility(View.VISIBLE);
            RxView.clicks(ivYes).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivYes.setVisibility(View.GONE);
                    ivNo.setVisibility(View.VISIBLE);
                    mListener.onQ2Check(mPosition - 1, false);
                }
            });
            RxView.clicks(ivNo).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivNo.setVisibility(View.GONE);
                    ivYes.setVisibility(View.VISIBLE);
                    mListener.onQ2Check(mPosition - 1, true);
                }
            });
        } else {
            ivYes.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the URL in an ExtractorMediaSource built from the injected factories and starts it as
     * soon as it is ready. Passing the player to mPlayerControl makes its isPlaying and pause
     * calls act on this player. After releasePlayer has set mPlayer to null, nothing is prepared.
     */
    public void preparePlayer(String mURL) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(mURL),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Setting the field to null makes later preparePlayer calls skip the released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * This is a non-static inner class because rows use the fragment's player, isPlay, list, url,
     * mAns and question icon.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        private List<QListItem> mQListItems = new ArrayList<>();

        /**
         * The typeface uses mContext, which setQListItems must have set before any holder is
         * created.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.autoTextViewLayout)
            RecyclerView mLayout;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            /**
             * Stored per holder so that rebinding a recycled holder can remove its old listener.
             * Otherwise, listeners for previous positions would keep changing this row's icon.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }

        /**
         * Inserts a false flag at index i for each row, so that list.get(position) exists for
         * every adapter position.
         */
        public void setQListItems(List<QListItem> questionLists, Context context) {
            mContext = context;
            mQListItems = questionLists;
            for (int i = 0; i < questionLists.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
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

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // When a clip finishes, both this row's icon and the question icon return to
                    // "play".
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // A clip starting while isPlay is false means a row clip was started, so the
                    // question icon returns to play. A clip starting while this row's flag is
                    // false means another clip was started, so this row's icon returns to play.
                    // For example, if row 1 is playing and row 2 is tapped, list becomes [..,
                    // false, true], and only row 2 keeps the playing icon.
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

            final QListItem qListItem = mQListItems.get(position);


            // mAudio and mImg are compared with equals, so both must be non-null for every row.
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // Row audio works like the question toggle. Pause only if the player is playing and
            // this row's flag is set. Otherwise start this row's clip, set isPlay to false so the
            // question icon resets, and leave only this row's flag true.
            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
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
                        preparePlayer("https://api.homework.example/resource/" +
                                url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;

                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });

            // A stored answer of "0,2" splits into ["0","2"], and CheckBoxAdapter then ticks
            // choices 0 and 2.
            String ans = mAns.bookworkinfoanswer().get(position).get(0).get(0);
            String[] strings = ans.split(",");
            if (!qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.homework.example/resource/" +
                        url + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }


            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            holder.tvNum.setTypeface(typeface);
            // The label is numbered from 1, so position 0 with text "abc" shows "1). abc".
            holder.tvNum.setText((position + 1) + "). " + qListItem.mText());
            List<ChoiceItem> choiceItems = qListItem.choice2();
            CheckBoxAdapter checkBoxAdapter = new CheckBoxAdapter();
            // The LOCATION argument is the same value as url, and CheckBoxAdapter only stores it.
            checkBoxAdapter.setQListItems(choiceItems, mContext, getArguments().getString(LOCATION), strings);
            holder.mLayout.setAdapter(checkBoxAdapter);
            // The nested list gets a new adapter and layout manager on every bind, so a recycled
            // row never shows another row's choices.
            holder.mLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }
    }

    /**
     * Displays one sub-question's choices as read-only checkboxes, ticked where the stored answer
     * lists their index.
     */
    public static class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ClassViewHolder> {
        private Context mContext;
        private List<ChoiceItem> mChoiceItems = new ArrayList<>();
        /**
         * One entry per choice: 1 if the answer contains that choice's index, 0 otherwise.
         */
        private int[] check;
        private String mUrl;
        private String[] mStrings;

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.checkBox)
            CheckBox checkBox;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Every answer piece must be a plain decimal index in the range 0 to size - 1. A piece
         * such as " 2" (with a space) throws NumberFormatException, and "5" with three choices
         * throws ArrayIndexOutOfBoundsException.
         */
        public void setQListItems(List<ChoiceItem> questionLists, Context context, String url, String[] strings) {
            mContext = context;
            mChoiceItems = questionLists;
            check = new int[mChoiceItems.size()];
            mUrl = url;
            mStrings = strings;
            for (String str : mStrings) {
                check[Integer.parseInt(str)] = 1;
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, int position) {
            ChoiceItem choiceItem = mChoiceItems.get(position);
            holder.checkBox.setText(choiceItem.choiceText());
            Typeface typeface = TypefaceUtil.geteTypeface(mContext);
            holder.checkBox.setTypeface(typeface);
            holder.checkBox.setClickable(false);
            if (check[position] == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setFocusable(false);

        }

        @Override
        public int getItemCount() {
            return mChoiceItems == null ? 0 : mChoiceItems.size();
        }


    }
}
