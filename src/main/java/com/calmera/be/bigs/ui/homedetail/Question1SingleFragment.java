/*
 * Shows one single-choice question of a homework or assessment: a numbered title, at most one
 * picture placed top, left or right, optional audio, and a vertical list of sub-questions. Each
 * sub-question is answered by tapping a picture slot or a lettered text choice. Answers live in
 * mHashMap, keyed by sub-question index; each tap reports the whole map through
 * Q1Listener.onQ1finish, and onPause writes it as a JSON array through SPHelper. One injected
 * player plays both the question audio and each sub-question's audio, and isPlay plus the Boolean
 * list record which play button started it.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.calmera.be.bigs.util.GsonUtil;
import com.calmera.be.bigs.util.MyHashMap;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SPHelper;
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
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The bound view fields below are valid only between onCreateView, which binds them, and
 * onDestroyView, which unbinds them. Code that runs outside that window must check them for null,
 * as setUserVisibleHint does with ivPlay.
 */
@SuppressWarnings({"ALL", "MismatchedReadAndWriteOfArray"})
public class Question1SingleFragment extends Fragment {
    // Bundle keys that newInstance writes and initView reads back. A key changed in one place must
    // change in the other, or the read returns null or 0.
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    private static String ID = "ID";
    private static String TYPE = "TYPE";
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
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    // Question read from the QUESTION argument. Its questionId is the preference key in onPause
    // and is passed to onQ1finish, and its studentAnswer lists supply each row's first answer.
    private GetresultinfoquestionListItem data;
    private MyAdapter myAdapter;
    private String id;
    private int type;
    private HomeworkDetailFragment parentFragment;
    private String[] localResult;
    // True only while the question-level play button started the current playback. A
    // sub-question's play button sets it to false when it takes the player.
    private boolean isPlay = false;
    // One flag per sub-question, true only for the row whose own button last started playback.
    // setQListItems appends the flags, so after initView the flag at index i belongs to item i.
    // Both the question button and hiding the fragment set every flag to false.
    private List<Boolean> list = new ArrayList<>();
    // Current answer per sub-question index, as the chosen choice index in string form, for
    // example {0:"2", 1:"0"}. Taps and stored student answers fill it, onPause saves it, and it is
    // handed whole to the listener on each tap.
    private Map<Integer,String> mHashMap = new MyHashMap<>();
    // The four injected fields stay null until onCreateView injects them. releasePlayer later sets
    // mPlayer back to null.
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
    // SPHelper file name for saved answers, built in initView from the user ID, the kind of work
    // and the ID argument.
    private String saveName;
    // Packs every argument into the fragment's Bundle so initView can read it back, including
    // after the fragment is recreated. The url value is placed after the resource base address and
    // before every picture and audio path. A type of 0 gives homework storage names and any other
    // value gives assessment names.
    public static Question1SingleFragment newInstance(GetresultinfoquestionListItem questionListItemD, Content content, String url, int position, String id, int type) {
        Bundle args = new Bundle();
        Question1SingleFragment fragment = new Question1SingleFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(CONTENT, content);
        args.putInt(POSITION, position);
        args.putInt(TYPE, type);
        args.putString(LOCATION, url);
        args.putString(ID, id);
        fragment.setArguments(args);
        return fragment;
    }
    // The choice click handlers call mListener directly, so the listener must be set before the
    // list can be tapped.
    public void setListener(Q1Listener listener) {
        mListener = listener;
    }
    Q1Listener mListener;
     // mPosition is the question number shown before the title and passed to onQ1finish. mUrl is
     // the path part placed before each resource name.
     int mPosition;
     String mUrl;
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound before injection and initView, since initView and the
        // adapter it builds use both the bound views and the injected player.
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        // Builds a player component from the activity and the application's data component, then
        // fills the @Inject fields. Each onCreateView runs this again, after onDestroyView has
        // released the player and set mPlayer to null.
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).
                dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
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

    // The array runs up to the highest answered key, and each key is used as its index. For
    // example, answers at positions 0 and 1 give ["a0","a1"], and answers at 0 and 2 alone give a
    // length-3 array with slot 1 empty.
    @Override
    public void onPause() {
        super.onPause();
        // With an empty map both loops do nothing, size stays 0 and an empty array is saved.
        int size = 0;
        for (int i1 : mHashMap.keySet()) {
            size = Math.max(size, i1 + 1);
        }
        String[] saveResults = new String[size];

        for (int i1 : mHashMap.keySet()) {
            saveResults[i1] = mHashMap.get(i1);
        }
        // Slots with no answer stay null in the array before conversion, so each array index still
        // matches its sub-question index.
        String s = GsonUtil.arrayToJson(saveResults);
        // Answers are stored in the saveName file under the question ID, so each question of the
        // same homework or assessment keeps its own entry. This needs data, which initView sets
        // from the arguments.
        SPHelper.put(saveName, getActivity(), data.questionId() + "", s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Reads the arguments, builds the storage name, fills the sub-question list, picks the single
    // picture to show and sets up the question audio button. It runs from onCreateView after
    // binding and injection, so every bound view and injected field is present.
    public void initView() {
        // Gives focus to the scroll view itself so that no child view inside it takes focus first
        // when the page opens.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        id = getArguments().getString(ID);
        data = getArguments().getParcelable(QUESTION);
        mUrl = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        type = getArguments().getInt(TYPE);
        // The user ID comes from the USERID preference file with an empty default. For example,
        // user "u1", type 0 and ID "7" give "u1HOMEWORKRESULT7", and type 1 gives "u1ASSESSMENT7".
        String userID = (String) SPHelper.get("USERID", getActivity(), "userId", "");
        if (type == 0) {
            saveName = userID + "HOMEWORKRESULT" + id;
        } else {
            saveName = userID + "ASSESSMENT" + id;
        }
        // The CONTENT argument is required. Its qList gives one row per sub-question, and
        // setQListItems sizes picList and appends the row flags to match that count.
        final Content content = getArguments().getParcelable(CONTENT);
        List<QListItem> listItems = content.qList();
        myAdapter = new MyAdapter();
        myAdapter.setQListItems(listItems, getActivity());
        rlQuestion.setAdapter(myAdapter);
        // A vertical list lays the rows out one under another in the order of qList, so adapter
        // positions match the keys used in mHashMap.
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        myAdapter.notifyDataSetChanged();
        // Only the first non-empty picture among top, left and right is shown, checked in that
        // order, and the other two are hidden. With none, all three are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top picture starts at a compact size: the y150 and x40 dimensions,
            // scaled with centerInside to fit.
            Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // Sets the CHANGE_APPEARING animator to the transition's own, so llAll animates its
            // children moving when the top picture changes size on a tap.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            // Each tap on the top picture toggles its size. If the width and height both differ
            // from the compact dimensions, the picture reloads compact and tvUseless is hidden. If
            // either one matches, the full-size image loads and tvUseless is shown.
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        // The question play button is shown only when the content has audio; without audio it is
        // removed from the layout with GONE.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap stops playback only when the player is playing and the question button
                    // started it. Any other tap restarts the question audio from the start, which
                    // also takes the player from any sub-question, so all row flags are cleared.
                    // The player listeners attached per row then reset every row icon whose flag
                    // is false.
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
                        preparePlayer("https://api.app.example/resource/" + mUrl + content.audio());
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
        // Example: position 3 and title "Colours" show "3. Colours".
        tvNum.setText(mPosition + ". " + data.title());
    }

    @Override
    public void onDestroyView() {
        // The player is released together with the view, and mPlayer is set to null so that
        // releasePlayer and preparePlayer skip it until onCreateView injects again.
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
    // Builds an extractor media source for the URL from the injected factories, with no event
    // handler or listener. It prepares the shared player with that source and starts it at once
    // through setPlayWhenReady, then points mPlayerControl at the same player, so its isPlaying
    // and pause act on this playback. When mPlayer is null after release, nothing is prepared.
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }
    // Supplies one row per sub-question. Rows share the fragment's mHashMap, list and player, and
    // the adapter keeps each row's chosen picture slot in picList. Each bind attaches a player
    // listener for the row and rebuilds its choice views from the item's choice2 entries.
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        /**
         * Chosen picture slot per row, -1 for none. It is taken from the stored answer the first
         * time a row binds with a numeric answer, and after that changes only on taps or
         * resetPicList.
         */
        private int[] picList;
        private Context mContext;
        /**
         * Stores the items, resets picList to one -1 per item and appends one false flag per item
         * to the fragment's list. On a first call this gives each item index its own flag.
         * mContext must be set here before any holder is created, since the holder constructor
         * reads it.
         */
        public void setQListItems(List<QListItem> qListItems, Context context) {
            mContext = context;
            mQListItems = qListItems;
            resetPicList();
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }
        /**
         * Example: three items give picList [-1, -1, -1], so no row shows a border until an answer
         * or a tap sets one.
         */
        public void resetPicList(){
            picList=new int[mQListItems.size()];
            for(int i = 0;i<mQListItems.size();i++){
                picList[i]=-1;
            }
        }
        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type1, null);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // Binds the row at position. It swaps the row's player listener, sets up the audio
            // button, number and content picture, then filters the choices and builds either the
            // picture slots or the text-choice layout. All handlers below capture position at bind
            // time, and that position is their index into mHashMap, list and picList.
            final QListItem qListItem = mQListItems.get(position);
            // Each bind replaces this holder's previous listener on the shared player. The listener
            // updates this holder's icon and the question icon from playback events.
            if (holder.playerListener != null) {
                mPlayer.removeListener(holder.playerListener);
            }
            mPlayer.addListener(holder.playerListener = new ExoPlayer.EventListener() {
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
                    // When playback ends, both the row icon and the question icon return to the
                    // play picture. When playback is set to play, the question icon resets unless
                    // the question button started it, and the row icon resets unless this row's
                    // flag is set. Since every bound row has such a listener, starting any audio
                    // turns every other button back to play.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady) {
                        if (!isPlay) {
                            ivPlay.setImageResource(R.drawable.homework_play_selector);
                        }
                    }
                    if (playWhenReady) {
                        if (!list.get(position)) {
                            holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        }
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
            // A row with audio gets a working play button. A row without keeps the button's space
            // through INVISIBLE, so the text beside it stays aligned.
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the player is playing and this row started it, the tap pauses and
                        // clears the row's flag. Any other tap restarts this row's audio, sets
                        // isPlay to false, clears every flag and then marks only this row. For
                        // example, tapping row 2 while row 0 plays leaves the flags [false, false,
                        // true].
                        if (mPlayerControl.isPlaying()) {
                            if (list.get(position)) {
                                if (mPlayer != null) {
                                    mPlayerControl.pause();
                                }
                                holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                                list.set(position, false);
                            }else {
                                if (mPlayerControl != null) {
                                    mPlayerControl.pause();
                                }
                                preparePlayer("https://api.app.example/resource/" + mUrl + qListItem.mAudio());
                                holder.ivPlay.setImageResource(R.drawable.homework_playing);
                                isPlay = false;
                                for (int i = 0; i < list.size(); i++) {
                                    list.set(i, false);
                                }
                                list.set(position, true);
                            }
                        } else {
                            if (mPlayerControl != null) {
                                mPlayerControl.pause();
                            }
                            preparePlayer("https://api.app.example/resource/" + mUrl + qListItem.mAudio());
                            holder.ivPlay.setImageResource(R.drawable.homework_playing);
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
            // Rows are numbered from 1, so position 0 with the text "Cat" shows "1). Cat".
            holder.tvNum.setText((position + 1) + "). " + qListItem.mText());
            // The content picture is shown only when the item has an image path; otherwise it is
            // removed from the layout with GONE.
            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
            Picasso.with(getActivity()).load("https://api.app.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            //remove useless
            Observable.from(qListItem.choice2())
                    .filter(new Func1<ChoiceItem, Boolean>() {
                        @Override
                        public Boolean call(ChoiceItem ansBean) {
                            // A choice survives the filter when it has a picture or text. toList
                            // then delivers the survivors once as a single list, on this thread,
                            // before onBindViewHolder returns.
                            return !ansBean.choiceImg().equals("") || !ansBean.choiceText().equals("");
                        }
                    })
                    .toList()
                    .subscribe(new Subscriber<List<ChoiceItem>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<ChoiceItem> ansBeen) {
                            // The stored answer is the last character of the first string in the
                            // student's answer list for this row; for example, "A2" gives "2". The
                            // condition also requires that the studentAnswer list is non-empty and
                            // that this row's first string is not empty.
                            String ans = null;
                            if (data.studentAnswer().size()>0 && data.studentAnswer().get(position)!=null && data.studentAnswer().get(position).size()>0 && !TextUtils.isEmpty(data.studentAnswer().get(position).get(0))) {
                                ans = data.studentAnswer().get(position).get(0).substring(data.studentAnswer().get(position).get(0).length() - 1);
                            }
                            // A stored answer is written into mHashMap only while this sub-item has
                            // no entry, so a choice made since is kept, and mHashMap is then read
                            // back as the current answer.
                            if (!TextUtils.isEmpty(ans) && !mHashMap.containsKey(position)) {
                                mHashMap.put(position,ans);
                            }
                            if (mHashMap.containsKey(position)){
                                ans = mHashMap.get(position);
                            }
                            // The first filtered choice decides the row's mode: with a picture the
                            // row shows picture slots, and without one it shows text choices in
                            // mLayout.
                            if (!ansBeen.get(0).choiceImg().equals("")) {
                                if (!TextUtils.isEmpty(ans)) {
                                    // picList is filled from the answer only while it still holds
                                    // -1, so a slot chosen by a tap is kept across rebinds. An
                                    // answer that does not parse as a number leaves -1, and no
                                    // border is shown.
                                    if (picList[position] == -1) {
                                        try {
                                            picList[position] = Integer.parseInt(ans);
                                        } catch (Throwable e) {
                                            picList[position] = -1;
                                        }
                                    }
                                }
                                // Each slot k, from a to j, follows this pattern. It shows when
                                // the filtered list has more than k entries and entry k has a
                                // picture, draws its border only when picList holds k, and is
                                // hidden otherwise. With ten slots, choices after the tenth get no
                                // view.
                                if (ansBeen.size() > 0 && !ansBeen.get(0).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(0).choiceImg()).into(holder.iv_a);
                                    holder.rl_a.setVisibility(View.VISIBLE);
                                    if (picList[position] == 0) {
                                        holder.iv_bordera.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_bordera.setVisibility(View.INVISIBLE);
                                    }
                                    // A tap records slot 0 in picList and mHashMap and reports the
                                    // whole map with the question number and ID.
                                    // notifyDataSetChanged only schedules the rebind, so mHashMap
                                    // already holds the new value when the rows rebind and the
                                    // border moves to the tapped slot.
                                    holder.rl_a.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 0;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,0+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_a.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 1 && !ansBeen.get(1).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(1).choiceImg()).into(holder.iv_b);
                                    holder.rl_b.setVisibility(View.VISIBLE);
                                    if (picList[position] == 1) {
                                        holder.iv_borderb.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderb.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_b.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 1;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,1+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_b.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 2 && !ansBeen.get(2).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(2).choiceImg()).into(holder.iv_c);
                                    holder.rl_c.setVisibility(View.VISIBLE);
                                    if (picList[position] == 2) {
                                        holder.iv_borderc.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderc.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_c.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 2;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,2+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_c.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 3 && !ansBeen.get(3).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(3).choiceImg()).into(holder.iv_d);
                                    holder.rl_d.setVisibility(View.VISIBLE);
                                    if (picList[position] == 3) {
                                        holder.iv_borderd.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderd.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_d.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 3;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,3+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_d.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 4 && !ansBeen.get(4).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(4).choiceImg()).into(holder.iv_e);
                                    holder.rl_e.setVisibility(View.VISIBLE);
                                    if (picList[position] == 4) {
                                        holder.iv_bordere.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_bordere.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_e.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 4;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,4+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_e.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 5 && !ansBeen.get(5).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(5).choiceImg()).into(holder.iv_f);
                                    holder.rl_f.setVisibility(View.VISIBLE);
                                    if (picList[position] == 5) {
                                        holder.iv_borderf.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderf.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_f.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 5;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,5+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_f.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 6 && !ansBeen.get(6).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(6).choiceImg()).into(holder.iv_g);
                                    holder.rl_g.setVisibility(View.VISIBLE);
                                    if (picList[position] == 6) {
                                        holder.iv_borderg.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderg.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_g.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 6;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,6+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_g.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 7 && !ansBeen.get(7).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(7).choiceImg()).into(holder.iv_h);
                                    holder.rl_h.setVisibility(View.VISIBLE);
                                    if (picList[position] == 7) {
                                        holder.iv_borderh.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderh.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_h.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 7;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,7+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_h.setVisibility(View.GONE);
                                }
                                if (ansBeen.size() > 8 && !ansBeen.get(8).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(8).choiceImg()).into(holder.iv_i);
                                    holder.rl_i.setVisibility(View.VISIBLE);
                                    if (picList[position] == 8) {
                                        holder.iv_borderi.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderi.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_i.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 8;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,8+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_i.setVisibility(View.GONE);
                                }
                                // Slot j is the last one, so 9 is the highest index a picture row
                                // can store in picList and mHashMap.
                                if (ansBeen.size() > 9 && !ansBeen.get(9).choiceImg().equals("")) {
                                    Picasso.with(mContext).load("https://api.app.example/resource/" + mUrl + ansBeen.get(9).choiceImg()).into(holder.iv_j);
                                    holder.rl_j.setVisibility(View.VISIBLE);
                                    if (picList[position] == 9) {
                                        holder.iv_borderj.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.iv_borderj.setVisibility(View.INVISIBLE);
                                    }
                                    holder.rl_j.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            picList[position] = 9;
                                            notifyDataSetChanged();
                                            mHashMap.put(position,9+"");
                                            mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                        }
                                    });
                                } else {
                                    holder.rl_j.setVisibility(View.GONE);
                                }
                            } else {
                                // A stored answer is passed to setElementList as that choice's
                                // index; with no answer, -1 is passed.
                                if (!TextUtils.isEmpty(ans)) {
                                    int pos = Integer.parseInt(ans);
                                    holder.mLayout.setElementList(getItems(ansBeen), pos);
                                } else {
                                    holder.mLayout.setElementList(getItems(ansBeen), -1);
                                }
                                // A text-choice tap builds a copy of the item with choose set to
                                // the tapped id, copying every other field, and puts it back at
                                // the same index, so the list keeps its length and order. It then
                                // records the id as the row's answer and reports the map. Unlike
                                // the picture taps, it does not call notifyDataSetChanged.
                                holder.mLayout.setAutoTextViewLayoutListener(new SingleViewLayout.IOnAutoTextViewLayoutListener() {
                                    @Override
                                    public void onItemClicked(int id) {
                                        QListItem q = QListItem.builder()
                                                .choice(qListItem.choice())
                                                .choice2(qListItem.choice2())
                                                .type(qListItem.type())
                                                .mAudio(qListItem.mAudio())
                                                .mAudioText(qListItem.mAudioText())
                                                .ordinal(qListItem.ordinal())
                                                .mText(qListItem.mText())
                                                .mImg(qListItem.mImg())
                                                .choose(id + "")
                                                .leftItem(qListItem.leftItem())
                                                .rightItem(qListItem.rightItem())
                                                .build();
                                        mQListItems.remove(position);
                                        mQListItems.add(position, q);
                                        mHashMap.put(position, id + "");
                                        mListener.onQ1finish(mHashMap,mPosition,data.questionId());
                                    }
                                });
                            }
                        }
                    });
        }

        @NonNull
        private ArrayList<Object> getItems(List<ChoiceItem> choiceItems) {
            int prevTextViewId = 0;
            ArrayList<Object> items = new ArrayList<>();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < choiceItems.size(); i++) {
                TextView textView = getTextView(prevTextViewId, choiceItems.get(i).choiceText(), i);
                textView.setTypeface(typeface);
                items.add(textView);
            }
            return items;
        }

        @NonNull
        private TextView getTextView(int prevTextViewId, String en, int i) {
            TextView textView = new TextView(mContext);
            // The size 20 is in scaled pixels, and the padding values are in raw pixels.
            textView.setTextSize(20);
            textView.setPadding(25, 15, 25, 15);
            textView.setTextColor(Color.rgb(48, 48, 48));
            textView.setText(((char) (i + 65)) + "  " + en);
            prevTextViewId++;
            textView.setId(prevTextViewId);
            return textView;
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the item list is null, so an adapter without items shows an empty
            // list instead of failing.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Holds one row's views, bound in the constructor, together with the player listener last
         * attached for the row, so that the next bind can remove it before adding a new one.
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
            @Bind(R.id.iv_e)
            ImageView iv_e;
            @Bind(R.id.iv_bordera)
            ImageView iv_bordera;
            @Bind(R.id.iv_borderb)
            ImageView iv_borderb;
            @Bind(R.id.iv_borderc)
            ImageView iv_borderc;
            @Bind(R.id.iv_borderd)
            ImageView iv_borderd;
            @Bind(R.id.iv_bordere)
            ImageView iv_bordere;
            @Bind(R.id.rl_a)
            PercentRelativeLayout rl_a;
            @Bind(R.id.rl_b)
            PercentRelativeLayout rl_b;
            @Bind(R.id.rl_c)
            PercentRelativeLayout rl_c;
            @Bind(R.id.rl_d)
            PercentRelativeLayout rl_d;
            @Bind(R.id.rl_e)
            PercentRelativeLayout rl_e;
            @Bind(R.id.textView)
            TextView tv_a;
            @Bind(R.id.textView2)
            TextView tv_b;
            @Bind(R.id.textView3)
            TextView tv_c;
            @Bind(R.id.textView4)
            TextView tv_d;
            @Bind(R.id.textView5)
            TextView tv_e;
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
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.autoTextViewLayout)
            SingleViewLayout mLayout;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            /**
             * Null until the row's first bind. After that it holds the listener currently
             * registered on the shared player for this row.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // mContext comes from setQListItems, which initView calls before the adapter is
                // attached, so it is set by the time holders are created.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }
    // Host callbacks. onQ1finish receives the fragment's live mHashMap itself, the question number
    // and the question ID after every choice tap, so a host that keeps the map sees later changes
    // too.
    public interface Q1Listener{
        void onQ1LabaClick(String url);
        void onQ1finish(Map map,int position,int questionId);
    }
}
