/*
 * Shows one homework question with an optional picture, an optional audio clip, a yes/no mark and
 * a vertical list of sub-questions, each of which may have its own text, picture and audio.
 * newInstance packs the question into the arguments. onCreateView binds the views and injects the
 * player, and lazyLoadData then reads the arguments back and builds the screen in initView. The
 * header play button and every row's play button share one injected player. The isPlay flag marks
 * the header clip as the one started, and the list of flags marks which row started playback, so
 * each button can tell a pause from a new start.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseLazyFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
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

public class Display6QAFragment extends BaseLazyFragment {
    /**
     * Argument keys. newInstance writes under these keys and lazyLoadData reads from them.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static final String TYPE = "TYPE";
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    SimpleExoPlayer mPlayer;

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.rl_blank)
    RecyclerView rlBlank;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_play)
    ImageView ivPlay;

    /**
     * Question read from the arguments. Its image, audio and title fields decide which header
     * views are shown.
     */
    private Content content;
    /**
     * Question number shown in the title. The listener is given this value minus one.
     */
    int mPosition;
    /**
     * Path segment inserted between the resource base address and each image or audio file name.
     */
    private String url;
    /**
     * One flag per sub-question row. A value of true marks the row whose play button last started
     * the shared player. It is filled with false entries by setQListItems.
     */
    private List<Boolean> list = new ArrayList<>();
    Q6Listener mListener;
    /**
     * True while the header audio is the clip that the user started, so that the next tap on the
     * header pauses it instead of restarting it.
     */
    boolean isPlay = false;
    /**
     * Set in initView from the title. When true, every row shows its camera icon.
     */
    boolean hasPic = false;
    /**
     * Value 0 enables the yes/no toggle. Any other value hides ivYes.
     */
    private int type;

    /**
     * Stores all four values in the fragment's argument bundle, where they are kept with the
     * fragment instead of only in its fields.
     */
    public static Display6QAFragment newInstance(Content questionListItemD, String url, int position,int type) {
        Bundle args = new Bundle();
        Display6QAFragment fragment = new Display6QAFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putInt(POSITION, position);
        args.putInt(TYPE,type);
        args.putString(LOCATION, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and injection must both finish before lazy(). initView uses the bound views, and
        // the adapter registers listeners on the injected mPlayer.
        View view = inflater.inflate(R.layout.homework_item_type6qa, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        // isPrepare is an inherited flag, set to true here once the view exists.
        isPrepare = true;
        lazy();
        return view;
    }

    @Override
    protected void lazyLoadData() {
        // Copies the arguments into fields. initView reads these fields, so they must be set
        // first.
        content = getArguments().getParcelable(QUESTION);
        url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        type = getArguments().getInt(TYPE);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible only resets the header icon to its idle image.
        if (isVisibleToUser) {
            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            // When the page is hidden, playback is paused and every row flag is cleared. A tap on
            // any row after that therefore starts that row's clip instead of pausing it.
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }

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
     * Builds the screen from content. The order matters: the adapter must be set up before the
     * header is configured, and the hasPic flag is set before the RecyclerView binds its rows on
     * layout.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);

        // setQListItems also sizes list to match the rows, so that row positions can index into
        // it.
        List<QListItem> qListItems = content.qList();
        MyAdapter myAdapter = new MyAdapter();
        myAdapter.setQListItems(qListItems, getActivity());
        rlBlank.setAdapter(myAdapter);
        rlBlank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();

        // Only one header image is shown. The top image wins over the left image, and the left
        // image wins over the right one. When all three are null or empty, all three views are
        // hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The first load shrinks the image into the y150 by x40 dimension resources and
            // centres it inside that box.
            Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),
                            (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // Animating CHANGE_APPEARING lets the surrounding layout move smoothly when the top
            // image grows or shrinks on tap.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING,
                    transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            // Tapping the top image toggles between the resized and the full-size picture
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The full-size image is loaded when either measured side already equals the
                    // reduced dimension. The reduced image is loaded again only when both sides
                    // differ from it. tvUseless is shown only along with the full-size image.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgTop())
                                .resize((int) getResources().getDimension(R.dimen.y150),
                                        (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        // The title must be longer than seven characters and begin with "Project". For example,
        // "Project 2" sets hasPic, while "Project" alone does not.
        if (content.title() != null && content.title().length() > 7) {
            if (content.title().substring(0, 7).equals("Project")) {
                hasPic = true;
            }
        }
        // With no header audio, the play button is hidden and no click listener is attached.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only if the player is running and the header started it. Otherwise it
                    // stops whatever is playing, starts the header clip and clears all row flags,
                    // so that no row icon still claims playback.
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
                        preparePlayer("https://api.lessons.example/resource/" + url + content.audio());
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
        // A value of 3 for mPosition, for example, shows "3. " followed by the title.
        tvNum.setText(mPosition + ". " + content.title());

        // Each tap hides the tapped icon and shows the other one. The listener receives mPosition
        // - 1 and true only when ivYes becomes visible again. setListener must therefore have been
        // called before the user can tap.
        if (type==0){
            ivYes.setVisibility(View.VISIBLE);
            RxView.clicks(ivYes).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivYes.setVisibility(View.GONE);
                    ivNo.setVisibility(View.VISIBLE);
                    mListener.onQ6Check(mPosition - 1, false);
                }
            });
            RxView.clicks(ivNo).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivNo.setVisibility(View.GONE);
                    ivYes.setVisibility(View.VISIBLE);
                    mListener.onQ6Check(mPosition - 1, true);
                }
            });
        }else{
            ivYes.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an extractor source from the injected factories and starts it at once. It then hands
     * the player to mPlayerControl, whose isPlaying and pause calls both buttons rely on. Once the
     * player has been released, this does nothing.
     */
    public void preparePlayer(String url) {

        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory,
                null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Setting the field to null makes a later preparePlayer call skip playback instead of using a
     * released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void setListener(Q6Listener listener) {
        this.mListener = listener;
    }

    /**
     * The player is released before the views are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Implemented by the host. onQ6Check receives the zero-based question index and whether the
     * yes mark is now shown.
     */
    public interface Q6Listener {
        void onQ6Check(int position, boolean isChecked);

        void onQ6LabaClick(String filename);
    }

    /**
     * Adapter for the sub-question rows. It is an inner class because it reads and writes the
     * fragment's list, isPlay, hasPic, url and player fields.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;

        /**
         * Must be called before the adapter creates any holder, because holders read mContext for
         * their typeface. One false flag is appended for each item, so a list of 4 items adds
         * positions 0 to 3.
         */
        public void setQListItems(List<QListItem> questionList, Context context) {
            this.mContext = context;
            mQListItems = questionList;
            for (int i = 0; i < questionList.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2blank, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // Each bind replaces this holder's listener on the shared player. It resets the header and row
            // icons when playback ends, or when the player starts for another owner.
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

                // Runs for every state change of the shared player. When playback ends, it resets
                // both this row's icon and the header icon. When playback starts while isPlay is
                // false, the header icon is reset. When playback starts while this row's flag is
                // false, the row icon is reset.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // position is captured when the row is bound. It must stay a valid index into
                    // list, which setQListItems sized to match the rows.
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
            if (qListItem.mAudio() != null && !qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }

            // This mirrors the header button's logic for one row. A tap pauses if this row started
            // the running player; otherwise it starts this row's clip. Starting a clip clears
            // isPlay and all row flags and then marks only this row.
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
                        preparePlayer("https://api.lessons.example/resource/" + url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;

                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });
            // The answer field is for display only on this screen and cannot take focus or input.
            holder.etAnswer.setFocusable(false);

            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
            // Rows are numbered from one, so position 0 shows "1). " followed by the text. When
            // the text is null, the number is hidden as well.
            int num = position + 1;
            if (qListItem.mText() != null) {
                holder.tvNum.setText(num + "). " + qListItem.mText());
                holder.tvNum.setVisibility(View.VISIBLE);
            } else {
                holder.tvNum.setVisibility(View.GONE);
            }
            if (hasPic){
                holder.ivCamera.setVisibility(View.VISIBLE);
            }else{
                holder.ivCamera.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null item list counts as zero rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.et_answer)
            EditText etAnswer;
            @Bind(R.id.iv_camera)
            ImageView ivCamera;
            /**
             * The listener this holder last registered on the player. It is kept so that the next
             * bind can remove it before adding a new one.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // mContext comes from setQListItems, so that call must come before the first
                // holder is created.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                etAnswer.setTypeface(typeface);
                tvNum.setTypeface(typeface);
            }
        }
    }
}
