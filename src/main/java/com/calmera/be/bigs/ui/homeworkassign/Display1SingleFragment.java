/*
 * Shows one homework question page: a numbered title, an optional picture placed top, left or
 * right, an optional page audio clip, an optional yes/no toggle, and a list of sub-question rows.
 * lazyLoadData reads the arguments that newInstance stored, and initView builds the page and an
 * inner adapter over the question's qList. One injected SimpleExoPlayer plays either the page clip
 * or a row clip. isPlay marks the page clip as current, and the Boolean list holds one such flag
 * per row. A player listener per row uses both to keep the playing icon only on the active button.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calmera.be.bigs.bean.ChoiceItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SingleViewLayout;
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
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * This class sets isPrepare and isFirst and calls lazy() from BaseLazyFragment. It overrides the
 * base lazyLoadData hook to read its arguments and build the page.
 */
public class Display1SingleFragment extends BaseLazyFragment {

    /**
     * Bundle keys shared by newInstance and lazyLoadData. A value must be read back under the key
     * it was stored with: the Content goes under QUESTION and the answer item under ANS.
     */
    private static final String TYPE = "TYPE";
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String ANS = "ANS";
    /**
     * These are views from homework_item_type1single. ButterKnife fills them in onCreateView and
     * clears them in onDestroyView, so they are null outside that span.
     */
    @Bind(R.id.iv_play)
    ImageView ivPlay;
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
    /**
     * Shown only while the top picture is at full size.
     */
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.rl_question)
    RecyclerView rlQuestion;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    /**
     * True while the page clip was the last one started from the page button and has not been
     * paused by it. A row tap sets it to false.
     */
    private boolean isPlay = false;
    /**
     * Receives yes/no toggles. It must be set with setListener before the user taps either image,
     * because the click handlers call it without a null check.
     */
    Q1Listener mListener;
    /**
     * Path segment placed between the resource base address and every file name this page loads,
     * images and audio alike.
     */
    String mUrl;
    /**
     * One-based question number, as shown in the title. Callbacks receive this value minus one.
     */
    int mPosition;
    /**
     * Answer data. For row p, the adapter reads bookworkinfoanswer().get(p).get(0).get(0) as that
     * row's correct choice index.
     */
    BookworkinfoquestionItem mAns;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;
    /**
     * A single player shared by the page clip and all rows. releasePlayer sets it to null, and
     * after that preparePlayer does nothing until a new view injects a fresh player.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    /**
     * One flag per adapter row, filled with false by setQListItems. The row whose clip was started
     * last holds true, and every other row holds false.
     */
    private List<Boolean> list = new ArrayList<>();
    /**
     * The question shown on this page. It is set in lazyLoadData and read by initView and the
     * adapter for the title, pictures, audio and rows.
     */
    private Content content;


    /**
     * Stores every input in the argument bundle, so the values survive the fragment being
     * recreated. Nothing is read back until lazyLoadData. A type of 0 turns on the yes/no toggle,
     * and any other value hides it.
     */
    public static Display1SingleFragment newInstance(BookworkinfoquestionItem ques, Content questionListItemD, String url, int position, int type) {
        Bundle args = new Bundle();
        Display1SingleFragment fragment = new Display1SingleFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(ANS, ques);
        args.putInt(POSITION, position);
        args.putString(LOCATION, url);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Q1Listener listener) {
        this.mListener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        // Builds the player component from a PlayerModule for this activity and the application's
        // data component, then injects the @Inject fields. initView and the adapter use mPlayer
        // and mPlayerControl, so this must run before any loading that lazy() starts.
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);
        // isPrepare is set only after binding and injection, so the page views and the player are
        // ready whenever it is true.
        isPrepare = true;
        lazy();
        return view;
    }

    /**
     * Becoming visible only resets the page play icon. Becoming hidden pauses whatever clip is
     * playing and clears every row flag, so the row listeners reset their icons on the next player
     * event. isPlay is left unchanged. The null checks cover calls made before the view exists or
     * the player is injected.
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
        }
    }


    @Override
    protected void lazyLoadData() {
        content = getArguments().getParcelable(QUESTION);
        mAns = getArguments().getParcelable(ANS);
        mUrl = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFirst is a base-class flag, set to true on each creation of this fragment instance.
        isFirst = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Needs bound views, an injected player and loaded content. It sets up the adapter over
     * content.qList(), then the picture, the page clip button, the title and the yes/no toggle, in
     * that order.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        int type = getArguments().getInt(TYPE);
        final List<QListItem> listItems = content.qList();
        MyAdapter myAdapter;
        myAdapter = new MyAdapter();
        // setQListItems must come before the adapter is attached. It sizes picList, appends one
        // false flag per item to list, and stores the context that the holder constructor reads.
        myAdapter.setQListItems(listItems, getActivity(), mAns);
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();

        // Only one picture is shown, chosen in the order top, left, right, and a null or empty
        // name counts as absent. For example, with imgTop empty and both imgLeft and imgRight set,
        // only ivLeft is loaded and shown.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top picture starts at the y150 by x40 dimension size. centerInside scales it to
            // fit within that box while keeping its aspect ratio.
            Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside()
                    .into(ivTop);
            // The transition animates the children of llAll that shift when a child such as
            // tvUseless becomes visible.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            // Clicking the top image toggles between the reduced and the full-size image
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Both sides are checked against the reduced size. If neither side matches it,
                    // the picture is shrunk back and tvUseless is hidden. If either side matches,
                    // the picture is reloaded without resizing and tvUseless is shown.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        if (content.audio()!=null&&!content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap pauses only when the player is playing and the page clip was the one
                    // started here. In every other case, including while a row clip plays, it
                    // stops the current clip and starts the page clip from the beginning.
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
                        preparePlayer("https://api.coursebook.example/resource/" + mUrl + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        // Clearing the row flags makes each row listener restore its play icon on
                        // the next player event.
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

        // For example, mPosition 3 and the title "Colours" give "3. Colours".
        tvNum.setText(mPosition + ". " + content.title());
        // With type 0 the page starts with ivYes visible. The two images then swap on each tap and
        // report the new state for index mPosition - 1.
        if (type == 0) {
            ivYes.setVisibility(View.VISIBLE);
            RxView.clicks(ivYes).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivYes.setVisibility(View.GONE);
                    ivNo.setVisibility(View.VISIBLE);
                    // Tapping yes reports false and tapping no reports true. For mPosition 3, the
                    // first tap calls onQ1Check(2, false).
                    mListener.onQ1Check(mPosition - 1, false);
                }
            });
            RxView.clicks(ivNo).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivNo.setVisibility(View.GONE);
                    ivYes.setVisibility(View.VISIBLE);
                    mListener.onQ1Check(mPosition - 1, true);
                }
            });
        } else {
            ivYes.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a media source for the URL from the injected data source and extractor factories. It
     * then prepares mPlayer with it, starts playback as soon as it is ready, and hands the player
     * to mPlayerControl, which the click handlers query with isPlaying and pause. If mPlayer has
     * been released, nothing happens and no error is raised.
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
     * Frees the player's resources and drops the reference, so later calls see null.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * The player is released before the views are unbound. A fragment instance that gets a new
     * view receives a fresh player from the injection in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Callback to the host of this page. onQ1Check receives the zero-based question index: true
     * when the toggle now shows ivYes, false when it shows ivNo.
     */
    public interface Q1Listener {
        void onQ1Check(int position, boolean isClicked);

        void onQ1LabaClick(String url);
    }

    /**
     * An inner class, not a static one, so its rows read and write the fragment's player, player
     * control, mUrl, isPlay, ivPlay and row flags directly. Each row shows a numbered text, an
     * optional picture and an audio button. It also shows either up to ten image choices, with a
     * border on the correct one, or a SingleViewLayout of lettered text choices.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        BookworkinfoquestionItem mAns;
        /**
         * Correct image-choice index for each row. It stays -1 until a row with image choices is
         * bound.
         */
        private int[] picList;

        public MyAdapter() {
        }

        /**
         * Must run before the list is shown. Each call appends qListItems.size() false flags to
         * the fragment's list.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, BookworkinfoquestionItem ans) {
            this.mContext = context;
            this.mQListItems = qListItems;
            this.mAns = ans;
            resetPicList();
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }

        public void resetPicList() {
            // Sets every entry to -1, a value that matches none of the slot indexes 0 to 9.
            picList = new int[mQListItems.size()];
            for (int i = 0; i < mQListItems.size(); i++) {
                picList[i] = -1;
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same question_type1 layout, and viewType is ignored.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type1, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            final QListItem qListItem = mQListItems.get(position);

            // Each bind replaces the holder's previous listener on the shared player, and all
            // registered listeners run on every state change. Between them they keep the "playing"
            // icon only on the button that started playback.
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
                    // When a clip finishes, both this row's button and the question button go back
                    // to "play".
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // playWhenReady with isPlay false means a row clip is current, so the page
                    // button goes back to play.
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // Likewise, a row whose flag is false is not the one playing, so it loses its
                    // playing icon. For example, after tapping row 2 the list is [false, false,
                    // true]: rows 0 and 1 and the page button reset, and row 2 keeps its icon.
                    if (playWhenReady && list.get(position) == false) {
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

            // mAudio must not be null, because equals is called on it. An empty name hides the
            // button but keeps its space, since the view is INVISIBLE rather than GONE.
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same toggle as the page button, keyed by this row's flag. A second tap
                        // on the playing row pauses it, and a tap on any other row switches the
                        // player to that row's clip.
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
                            String s = "https://api.coursebook.example/resource/" + mUrl + qListItem.mAudio();
                            preparePlayer("https://api.coursebook.example/resource/" + mUrl + qListItem.mAudio());
                            holder.ivPlay.setImageResource(R.drawable.homework_playing);
                            // Setting isPlay to false and leaving only this row's flag true tell
                            // the listeners which icons to reset.
                            isPlay = false;

                            for (int i = 0; i < list.size(); i++) {
                                list.set(i, false);
                            }
                            list.set(position, true);
                        }
                    }
                });
            } else {
                holder.ivPlay.setVisibility(View.INVISIBLE);
            }

            // Rows are numbered from 1 with a closing parenthesis. For example, position 0 with
            // text "cat" gives "1). cat". With null text, the view is not updated.
            int place = position + 1;
            if (qListItem.mText() != null) {
                holder.tvNum.setText(place + "). " + qListItem.mText());
            }

            // The correct answer is the first entry of the first group for this row, a string
            // holding the choice index. It is parsed as an int below, so it must be numeric. For
            // example, "2" selects the third choice.
            final String ans = mAns.bookworkinfoanswer().get(position).get(0).get(0);

            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
            Picasso.with(getActivity()).load("https://api.coursebook.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            // Choices with both an empty image and empty text are dropped, and toList then emits
            // the kept choices once as a single list. The filter needs choiceImg and choiceText to
            // be non-null.
            Observable.from(qListItem.choice2()).filter(new Func1<ChoiceItem, Boolean>() {
                @Override
                public Boolean call(ChoiceItem ansBean) {
                    return !ansBean.choiceImg().equals("") || !ansBean.choiceText().equals("");
                }
            }).toList().subscribe(new Subscriber<List<ChoiceItem>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(final List<ChoiceItem> ansBeen) {
                    // The first kept choice decides the mode for the whole row: an image name
                    // selects the ten image slots, and otherwise the row shows text choices.
                    if (!ansBeen.get(0).choiceImg().equals("")) {
                        // The parsed answer is stored for this row and compared with each slot
                        // index to place the highlight border. For example, an answer of "1" shows
                        // only iv_borderb.
                        picList[position] = Integer.parseInt(ans);

                        // Each of the ten slots from a to j follows the same rule. A slot is shown
                        // with its picture when the list is long enough and that choice has an
                        // image; otherwise it is GONE. So a row with three image choices hides
                        // slots d to j.
                        if (ansBeen.size() > 0 && !ansBeen.get(0).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(0).choiceImg()).into(holder.iv_a);
                            holder.rl_a.setVisibility(View.VISIBLE);
                            if (picList[position] == 0) {
                                holder.iv_bordera.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_bordera.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_a.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 1 && !ansBeen.get(1).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(1).choiceImg()).into(holder.iv_b);
                            holder.rl_b.setVisibility(View.VISIBLE);
                            if (picList[position] == 1) {
                                holder.iv_borderb.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderb.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_b.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 2 && !ansBeen.get(2).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(2).choiceImg()).into(holder.iv_c);
                            holder.rl_c.setVisibility(View.VISIBLE);
                            if (picList[position] == 2) {
                                holder.iv_borderc.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderc.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_c.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 3 && !ansBeen.get(3).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(3).choiceImg()).into(holder.iv_d);
                            holder.rl_d.setVisibility(View.VISIBLE);
                            if (picList[position] == 3) {
                                holder.iv_borderd.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderd.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_d.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 4 && !ansBeen.get(4).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(4).choiceImg()).into(holder.iv_e);
                            holder.rl_e.setVisibility(View.VISIBLE);
                            if (picList[position] == 4) {
                                holder.iv_bordere.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_bordere.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_e.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 5 && !ansBeen.get(5).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(5).choiceImg()).into(holder.iv_f);
                            holder.rl_f.setVisibility(View.VISIBLE);
                            if (picList[position] == 5) {
                                holder.iv_borderf.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderf.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_f.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 6 && !ansBeen.get(6).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(6).choiceImg()).into(holder.iv_g);
                            holder.rl_g.setVisibility(View.VISIBLE);
                            if (picList[position] == 6) {
                                holder.iv_borderg.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderg.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_g.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 7 && !ansBeen.get(7).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(7).choiceImg()).into(holder.iv_h);
                            holder.rl_h.setVisibility(View.VISIBLE);
                            if (picList[position] == 7) {
                                holder.iv_borderh.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderh.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_h.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 8 && !ansBeen.get(8).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(8).choiceImg()).into(holder.iv_i);
                            holder.rl_i.setVisibility(View.VISIBLE);
                            if (picList[position] == 8) {
                                holder.iv_borderi.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderi.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_i.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 9 && !ansBeen.get(9).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.coursebook.example/resource/" + mUrl + ansBeen.get(9).choiceImg()).into(holder.iv_j);
                            holder.rl_j.setVisibility(View.VISIBLE);
                            if (picList[position] == 9) {
                                holder.iv_borderj.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderj.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.rl_j.setVisibility(View.GONE);
                        }
                    } else {
                        // Text mode hides all ten image slots and builds lettered text views for
                        // every kept choice. It passes the parsed answer to the row's
                        // SingleViewLayout as both the first and the last number, with -1 between
                        // them.
                        holder.rl_a.setVisibility(View.GONE);
                        holder.rl_b.setVisibility(View.GONE);
                        holder.rl_c.setVisibility(View.GONE);
                        holder.rl_d.setVisibility(View.GONE);
                        holder.rl_e.setVisibility(View.GONE);
                        holder.rl_f.setVisibility(View.GONE);
                        holder.rl_g.setVisibility(View.GONE);
                        holder.rl_h.setVisibility(View.GONE);
                        holder.rl_i.setVisibility(View.GONE);
                        holder.rl_j.setVisibility(View.GONE);
                        holder.mLayout.setGreenRed(getItems(ansBeen), Integer.parseInt(ans), -1, Integer.parseInt(ans));
                    }
                }
            });
        }

        @NonNull
        private ArrayList<Object> getItems(List<ChoiceItem> choiceItems) {
            int curTextViewId = 0;
            int prevTextViewId;
            ArrayList<Object> items = new ArrayList<>();
            TextView item;
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < choiceItems.size(); i++) {
                prevTextViewId = curTextViewId;
                item = getTextView(prevTextViewId, choiceItems.get(i).choiceText(), i);
                item.setTypeface(typeface);
                items.add(item);
            }
            return items;
        }

        @NonNull
        private TextView getTextView(int prevTextViewId, String en, int i) {
            int curTextViewId;
            TextView item;
            item = new TextView(mContext);
            // The text size is 20 in scaled pixels and the padding is in pixels.
            item.setTextSize(20);
            item.setPadding(25, 15, 25, 15);
            item.setTextColor(Color.rgb(0x30, 0x30, 0x30));
            // 0x41 is 'A', so i = 0 gives "A  text" and i = 2 gives "C  text", with two spaces
            // after the letter.
            item.setText((char) (i + 0x41) + "  " + en);
            curTextViewId = prevTextViewId + 1;
            item.setId(curTextViewId);
            return item;
        }

        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Holds one row's views, bound by ButterKnife from question_type1. It also holds the
         * player listener the adapter registered for it, so the next bind can remove that listener
         * before adding a new one.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_a)
            ImageView iv_a;
            @Bind(R.id.iv_b)
            ImageView iv_b;
            @Bind(R.id.iv_c)
            ImageView iv_c;
            @Bind(R.id.iv_d)
            ImageView iv_d;

            int resId = R.layout.question_type1;
            /**
             * Null until the first bind. Each later bind removes this listener from mPlayer before
             * replacing it, so a recycled holder never has two listeners on the player.
             */
            ExoPlayer.EventListener playerListener;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.iv_bordera)
            ImageView iv_bordera;
            @Bind(R.id.iv_borderb)
            ImageView iv_borderb;
            @Bind(R.id.iv_borderc)
            ImageView iv_borderc;
            @Bind(R.id.iv_borderd)
            ImageView iv_borderd;

            @Bind(R.id.rl_a)
            RelativeLayout rl_a;
            @Bind(R.id.rl_b)
            RelativeLayout rl_b;
            @Bind(R.id.rl_c)
            RelativeLayout rl_c;
            @Bind(R.id.rl_d)
            RelativeLayout rl_d;

            @Bind(R.id.textView)
            TextView tv_a;
            @Bind(R.id.textView2)
            TextView tv_b;
            @Bind(R.id.textView3)
            TextView tv_c;
            @Bind(R.id.textView4)
            TextView tv_d;

            @Bind(R.id.tv_num)
            TextView tvNum;

            @Bind(R.id.autoTextViewLayout)
            SingleViewLayout mLayout;

            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_status)
            ImageView ivStatus;

            @Bind(R.id.contentFrame)
            RelativeLayout contentFrame;

            @Bind(R.id.iv_bordere)
            ImageView iv_bordere;
            @Bind(R.id.iv_e)
            ImageView iv_e;
            @Bind(R.id.textView5)
            TextView textView5;
            @Bind(R.id.rl_e)
            PercentRelativeLayout rl_e;

            @Bind(R.id.iv_borderf)
            ImageView iv_borderf;
            @Bind(R.id.iv_f)
            ImageView iv_f;
            @Bind(R.id.textView6)
            TextView textView6;
            @Bind(R.id.rl_f)
            PercentRelativeLayout rl_f;

            @Bind(R.id.iv_borderg)
            ImageView iv_borderg;
            @Bind(R.id.iv_g)
            ImageView iv_g;
            @Bind(R.id.textView7)
            TextView textView7;
            @Bind(R.id.rl_g)
            PercentRelativeLayout rl_g;

            @Bind(R.id.iv_borderh)
            ImageView iv_borderh;
            @Bind(R.id.iv_h)
            ImageView iv_h;
            @Bind(R.id.textView8)
            TextView textView8;
            @Bind(R.id.rl_h)
            PercentRelativeLayout rl_h;

            @Bind(R.id.iv_borderi)
            ImageView iv_borderi;
            @Bind(R.id.iv_i)
            ImageView iv_i;
            @Bind(R.id.textView9)
            TextView textView9;
            @Bind(R.id.rl_i)
            PercentRelativeLayout rl_i;

            @Bind(R.id.iv_borderj)
            ImageView iv_borderj;
            @Bind(R.id.iv_j)
            ImageView iv_j;
            @Bind(R.id.textView10)
            TextView textView10;
            @Bind(R.id.rl_j)
            PercentRelativeLayout rl_j;

            /**
             * Reads the adapter's mContext for the typeface, so holders must not be created before
             * setQListItems has stored the context.
             */
            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }
}
