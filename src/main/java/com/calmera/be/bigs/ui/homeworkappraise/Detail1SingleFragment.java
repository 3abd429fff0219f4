/*
 * Shows one graded homework question: a numbered title, an optional image placed at the top, left
 * or right, an optional audio clip, the correct answers, and a RecyclerView of sub-questions. Each
 * sub-question row marks the student's answer right or wrong and lays out image or text choices.
 * newInstance stores the question, content, resource path and position as arguments; onCreateView
 * binds the views, injects the player objects and then calls initView, which reads those arguments
 * and builds the adapter. The header play button and every row play button share one
 * SimpleExoPlayer through preparePlayer. The fragment-level isPlay flag and the per-row flags in
 * list record which of them started the current clip. Row listeners on the player reset play icons
 * when playback ends or another source takes over, hiding the fragment pauses playback, and
 * onDestroyView releases the player.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Detail1SingleFragment extends Fragment {
    /**
     * Keys for the arguments bundle. newInstance writes values under these constants and initView
     * reads them back with the same ones, so a key changed in one place must match the other.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String ANS = "ANS";
    private static String CONTENT = "CONTENT";
    /**
     * The bound view fields are filled by ButterKnife.bind in onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView, so they are null whenever the fragment has no view.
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
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.right_ans)
    TextView rightAns;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    Q1Listener mListener;

    /**
     * These four fields are filled by the Dagger component in onCreateView, so they are null
     * before the first view is created. releasePlayer also sets mPlayer back to null.
     */
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    SimpleExoPlayer mPlayer;

    /**
     * True after the header play button started the content audio. False after that button paused
     * it or after a row button started its own clip; the row listeners read it to reset the header
     * icon.
     */
    private boolean isPlay = false;
    /**
     * Zero-based question index taken from the arguments; the title shows it plus one.
     */
    int mPosition;
    /**
     * Path segment placed between the resource base address and every file name loaded for this
     * question, for images and audio alike.
     */
    String mUrl;
    /**
     * One flag per sub-question row, true only for the row whose clip was last started from its
     * play button. setQListItems fills it with false, and the header button, a row button and
     * hiding the fragment clear it.
     */
    private List<Boolean> list =new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor, so data reaches the
     * fragment through the arguments bundle set by newInstance rather than through constructor
     * parameters.
     */
    public Detail1SingleFragment() {
    }

    /**
     * The question item and the content are stored as Parcelables, so both types must implement
     * Parcelable. The bundle stays with the fragment and is read back in initView after each view
     * creation.
     */
    public static Detail1SingleFragment newInstance(GetresultinfoquestionListItem getResultInfoGson, Content content, String url, int position) {
        Bundle args = new Bundle();
        Detail1SingleFragment fragment = new Detail1SingleFragment();
        args.putParcelable(QUESTION, getResultInfoGson);
        args.putParcelable(CONTENT, content);
        args.putInt(POSITION, position);
        args.putString(LOCATION, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A plain field set after construction, so unlike the arguments it is not restored when the
     * system recreates the fragment.
     */
    public void setListener(Q1Listener listener) {
        mListener = listener;
    }

    /**
     * This callback can arrive before onCreateView or after onDestroyView, which is why every view
     * and player reference is null-checked. When the fragment is shown again, only the header icon
     * is reset. When it is hidden, playback pauses, every row flag is cleared and the rows are
     * rebound, so their icons return to the play image.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {// 可见fragment
            if (ivPlay!=null)
            ivPlay.setImageResource(R.drawable.homework_play_selector);
        } else {// 不可见fragment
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        // Injection runs on each onCreateView, after binding and before initView, because
        // initView's click handlers and the adapter's row bindings use mPlayer and mPlayerControl.
        // releasePlayer in onDestroyView nulls mPlayer, and the next injection assigns it again.
        DaggerPlayerComponent
                .builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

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

    /**
     * Reads the arguments, so it needs the bundle from newInstance and must run after binding and
     * injection. It fills the correct-answer line, attaches the sub-question adapter, picks the
     * question image, wires the header audio button and finally sets the title.
     */
    public void initView() {
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        GetresultinfoquestionListItem item = getArguments().getParcelable(QUESTION);
        Content content = getArguments().getParcelable(CONTENT);
        mUrl = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        StringBuffer sb = new StringBuffer();
        // Each standardAnswer entry contributes the first string of its first list, parsed as a
        // zero-based index and shown one-based. For entries holding "0" and "2" the label reads
        // 1,3. A non-numeric entry throws NumberFormatException here.
        for (int i = 0; i < item.standardAnswer().size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(Integer.parseInt(item.standardAnswer().get(i)
                    .get(0).get(0)) + 1 + "");
        }
        rightAns.setVisibility(View.VISIBLE);
        rightAns.setText("正确答案 : " + sb.toString());

        // setQListItems also appends one false flag per row to list, so each row has a play flag
        // before it is first bound.
        List<QListItem> list1 = content.qList();

        MyAdapter adapter = new MyAdapter();
        adapter.setQListItems(list1, getActivity(), item.studentAnswer(), item.standardAnswer());
        rlQuestion.setAdapter(adapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.notifyDataSetChanged();
        // Only one question image is shown, chosen in the order top, left, right. A null or empty
        // name counts as absent, and when all three are absent all three views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The first load fits the top image inside the y150 by x40 dimension box, scaled with
            // centerInside so the whole image stays visible.
            Picasso.with(getActivity())
                    .load("https://api.homework.example/resource/" + mUrl + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40))
                    .centerInside()
                    .into(ivTop);
            // The transition on llAll animates the other children when one of them appears, for
            // example when tvUseless is shown as the top image expands.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            // Tapping the top image toggles between the resized thumbnail and the full image
            RxView.clicks(ivTop)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The image counts as expanded only when both its width and its height
                            // differ from the thumbnail box. In that case it reloads the thumbnail
                            // and hides tvUseless; otherwise it loads the full image and shows
                            // tvUseless. With a width equal to y150 and any height, the else
                            // branch runs and the full image is loaded.
                            if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) &&
                                    ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                                Picasso.with(getActivity())
                                        .load("https://api.homework.example/resource/" + mUrl + content.imgTop())
                                        .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40))
                                        .centerInside()
                                        .into(ivTop);
                                tvUseless.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity())
                                        .load("https://api.homework.example/resource/" + mUrl + content.imgTop())
                                        .into(ivTop);
                                tvUseless.setVisibility(View.VISIBLE);
                            }

                        }
                    });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            // Left and right images load at their natural size with no resize, unlike the top
            // image.
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.homework.example/resource/" + mUrl + content.imgLeft())
                    .into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.homework.example/resource/" + mUrl + content.imgRight())
                    .into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        // The header play button appears only when the content has an audio name; otherwise it is
        // hidden with GONE.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap pauses only when the player is playing and the header started that
                    // clip. In every other case, including while a row clip plays, it pauses any
                    // clip, prepares the content audio and clears every row flag. The row
                    // listeners then reset their icons on the next state change that requests
                    // playback.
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
                        preparePlayer("https://api.homework.example/resource/" + mUrl + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        for (int i=0;i<list.size();i++) {
                                list.set(i, false);
                            }
                        isPlay = true;
                    }
                }
            });
        }else {
            ivPlay.setVisibility(View.GONE);
        }
        // With mPosition 0 the heading starts with 1. followed by the content title.
        tvNum.setText((mPosition+1) +". " + content.title());
    }

    /**
     * Callback interface whose implementation is stored in mListener through setListener.
     */
    public interface Q1Listener {
        void onQ1LabaClick(String url);

        void onQ1Check(int position, boolean isTrue);
    }

    /**
     * The player is released before the views are unbound. After release mPlayer is null, so
     * preparePlayer does nothing until the next onCreateView injects a player again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Builds an extractor-based source from the address with the injected data source and
     * extractor factories, passing null for the source's event handler and listener. prepare
     * replaces whatever source the player held, and setPlayWhenReady(true) starts playback once
     * enough is buffered. Handing the player to mPlayerControl lets isPlaying and pause act on it.
     * When mPlayer is null nothing is prepared.
     */
    public void preparePlayer(String uri) {
        MediaSource audioSource = new ExtractorMediaSource(Uri.parse(uri), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(audioSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Nulling the field makes a second call do nothing and lets the null checks elsewhere skip the
     * released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

    }


    /**
     * A non-static inner class, so its rows read and write the fragment's list, isPlay, mPlayer,
     * mPlayerControl and mUrl. Every row clip and the header clip go through the same player.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        /**
         * Per row, a list of lists of strings. Only the first string of the first list is read, as
         * the correct answer compared with the student's answer.
         */
        List<List<List<String>>> mStanrdAns;
        /**
         * Per row, a list of strings. Only the first string is read, and only its last character
         * is used as the student's answer.
         */
        List<List<String>> mStudentAns;
        /**
         * Per row, the index of the image choice the student picked. It stays -1 until a row with
         * an image choice and a non-empty answer is bound.
         */
        private int[] picList;


        /**
         * Must run before rows are created, because it sets mContext, which each new
         * ClassViewHolder uses for its typeface, and sizes picList from qListItems. Each call
         * inserts one false per row into the fragment's list, so the flags match row positions
         * only when list starts empty.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, List<List<String>> studentAns, List<List<List<String>>> stanrdAns) {
            mContext = context;
            mQListItems = qListItems;
            mStudentAns = studentAns;
            mStanrdAns = stanrdAns;
            resetPicList();
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i,false);
            }
        }
        /**
         * Replaces picList with an array the size of the current row list, with every slot set to
         * -1.
         */
        public void resetPicList(){
            picList = new int[mQListItems.size()];
            for(int i = 0;i < mQListItems.size();i++){
                picList[i] = -1;
            }
        }

        /**
         * Every row uses question_type1, whatever the viewType.
         */
        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type1, parent, false);
            return new ClassViewHolder(view);
        }

        /**
         * Binds one sub-question in this order: play icon and player listener, play button,
         * numbered text, right or wrong status, content image, and then either image choices or
         * text choices.
         */
        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            final QListItem qListItem = mQListItems.get(position);
            // The row shows the playing image only while its flag is set and the shared player
            // reports playing; in any other case it shows the play image.
            holder.ivPlay.setImageResource(list.get(position) && mPlayerControl.isPlaying() ? R.drawable.homework_playing : R.drawable.homework_play_selector);
            // Each bind replaces the listener this holder added before. It captures this holder and
            // position, and it updates both the row icon and the header icon on every player state change.
            if (holder.mEventListener != null) {
                mPlayer.removeListener(holder.mEventListener);
            }
            holder.mEventListener = new ExoPlayer.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // When playback ends, both this row's icon and the header icon are reset,
                    // whichever source was playing.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // A playback request while isPlay is false means a row clip took over, so the
                    // header icon is reset.
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // Likewise, a playback request while this row's flag is false means another
                    // source took over, so this row's icon is reset. The position read here is the
                    // one captured when the listener was created.
                    if (playWhenReady && !list.get(position)) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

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
            // Registering after the removal above keeps at most one listener per holder on the
            // player.
            mPlayer.addListener(holder.mEventListener);

            // mAudio must not be null. An empty name hides the button with INVISIBLE, which keeps
            // its space in the row.
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the header button: a tap pauses only when the player is
                        // playing and this row's flag is set. Otherwise it pauses any clip,
                        // prepares this row's audio, sets isPlay to false so the header icon
                        // resets, clears all flags and then sets only this row's flag.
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
                            preparePlayer("https://api.homework.example/resource/" + mUrl + qListItem.mAudio());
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
            // Rows are numbered from one, so position 2 shows as 3). followed by the text. A null
            // text leaves tvNum unchanged.
            final int num = position + 1;
            if (qListItem.mText() != null) {
                holder.tvNum.setText(num + "). " + qListItem.mText());
            }
            // The student's answer is taken from the last character of the first entry
            int a = 0;
            if (mStudentAns.get(position) != null && mStudentAns.get(position).size() > 0) {
                a = mStudentAns.get(position).get(0).length() - 1;
            }

            // For a first entry "12", a is 1 and ans is "2". An empty first entry gives -1, which
            // is clamped to 0, and substring(0) yields an empty ans. A null or empty answer list
            // also gives an empty ans.
            if (a < 0) {
                a = 0;
            }
            final String ans = (mStudentAns.get(position) != null && mStudentAns.get(position).size() > 0)
                    ? mStudentAns.get(position).get(0).substring(a) : "";
            // The comparison is between strings, so ans "2" matches a standard "2" and the row
            // gets the right image. An empty ans is marked wrong unless the standard is empty too.
            final String stanard = mStanrdAns.get(position).get(0).get(0);
            if (ans.equals(stanard)) {
                holder.ivStatus.setImageResource(R.drawable.homework_right);
            } else {
                holder.ivStatus.setImageResource(R.drawable.homework_wrong);
            }

            // Visibility follows the image name, but the load below runs in both cases.
            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }

            Picasso.with(getActivity())
                    .load("https://api.homework.example/resource/" + mUrl + qListItem.mImg())
                    .into(holder.ivContent);
            // Choices with neither an image nor text are dropped, and the rest are collected into
            // one list. No scheduler is set, so this runs synchronously and onNext finishes before
            // onBindViewHolder returns.
            Observable.from(qListItem.choice2())
                    .filter(new Func1<ChoiceItem, Boolean>() {
                        @Override
                        public Boolean call(ChoiceItem ansBean) {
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
                            // The first kept choice decides the mode: an image name selects the
                            // ten image slots, otherwise the text layout below is used.
                            if (!ansBeen.get(0).choiceImg().equals("")) {
                                if (!TextUtils.isEmpty(ans)) {
                                    // ans must parse as an integer here; for ans "2", picList
                                    // holds 2 and only slot c shows its border. An empty ans
                                    // leaves the entry at -1, so no border is shown.
                                    picList[position] = Integer.parseInt(ans);
                                }
                                // A slot shows only when its choice exists and has an image name.
                                // Unselected borders are hidden with INVISIBLE, so they keep their
                                // space.
                                if (ansBeen.size() > 0 && !ansBeen.get(0).choiceImg().equals(""))
                                {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(0).choiceImg())
                                            .into(holder.iv_a);
                                    holder.rl_a.setVisibility(View.VISIBLE);
                                    if(picList[position] == 0){
                                        holder.iv_bordera.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_bordera.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_a.setVisibility(View.GONE);
                                }


                                // Slots b to j follow the same pattern: the choice at index k
                                // fills slot k, and its container is hidden with GONE when that
                                // choice is missing or has no image. Its border shows only when
                                // picList equals k. Choices past the tenth are not shown.
                                if (ansBeen.size() > 1&&!ansBeen.get(1).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(1).choiceImg())
                                            .into(holder.iv_b);
                                    holder.rl_b.setVisibility(View.VISIBLE);
                                    if(picList[position] == 1){
                                        holder.iv_borderb.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderb.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_b.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 2&&!ansBeen.get(2).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(2).choiceImg())
                                            .into(holder.iv_c);
                                    holder.rl_c.setVisibility(View.VISIBLE);
                                    if(picList[position] == 2){
                                        holder.iv_borderc.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderc.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_c.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 3&&!ansBeen.get(3).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(3).choiceImg())
                                            .into(holder.iv_d);
                                    holder.rl_d.setVisibility(View.VISIBLE);
                                    if(picList[position] == 3){
                                        holder.iv_borderd.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderd.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_d.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 4&&!ansBeen.get(4).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(4).choiceImg())
                                            .into(holder.iv_e);
                                    holder.rl_e.setVisibility(View.VISIBLE);
                                    if(picList[position] == 4){
                                        holder.iv_bordere.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_bordere.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_e.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 5&&!ansBeen.get(5).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(5).choiceImg())
                                            .into(holder.iv_f);
                                    holder.rl_f.setVisibility(View.VISIBLE);
                                    if(picList[position] == 5){
                                        holder.iv_borderf.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderf.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_f.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 6&&!ansBeen.get(6).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(6).choiceImg())
                                            .into(holder.iv_g);
                                    holder.rl_g.setVisibility(View.VISIBLE);
                                    if(picList[position] == 6 ){
                                        holder.iv_borderg.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderg.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_g.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 7&&!ansBeen.get(7).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(7).choiceImg())
                                            .into(holder.iv_h);
                                    holder.rl_h.setVisibility(View.VISIBLE);
                                    if(picList[position] == 7){
                                        holder.iv_borderh.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderh.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_h.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 8&&!ansBeen.get(8).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(8).choiceImg())
                                            .into(holder.iv_i);
                                    holder.rl_i.setVisibility(View.VISIBLE);
                                    if(picList[position] == 8){
                                        holder.iv_borderi.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderi.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_i.setVisibility(View.GONE);
                                }

                                if (ansBeen.size() > 9&&!ansBeen.get(9).choiceImg().equals("")) {
                                    Picasso.with(mContext)
                                            .load("https://api.homework.example/resource/" + mUrl + ansBeen.get(9).choiceImg())
                                            .into(holder.iv_j);
                                    holder.rl_j.setVisibility(View.VISIBLE);
                                    if(picList[position] == 9){
                                        holder.iv_borderj.setVisibility(View.VISIBLE);
                                    }else {
                                        holder.iv_borderj.setVisibility(View.INVISIBLE);
                                    }
                                }else {
                                    holder.rl_j.setVisibility(View.GONE);
                                }
                            } else {
                                // s stays -1 when there is no answer and is passed three times to
                                // setGreenRed. A non-empty ans must be numeric.
                                int s = -1;
                                if (!TextUtils.isEmpty(ans)) {
                                    int anspos = Integer.parseInt(ans);
                                    // Text mode hands mLayout a fresh TextView for each kept
                                    // choice, together with the parsed answer index, or -1 when
                                    // there is no answer.
                                    holder.mLayout.setElementList(getItems(ansBeen), anspos);
                                } else {
                                    holder.mLayout.setElementList(getItems(ansBeen), -1);
                                }
                                if (!TextUtils.isEmpty(ans)) {
                                    s = Integer.parseInt(ans);
                                }
                                // getItems runs again here, so setGreenRed receives a second set
                                // of TextViews, not the ones passed to setElementList.
                                holder.mLayout.setGreenRed(getItems(ansBeen), s, s, s);
                            }

                        }
                    });

        }

        /**
         * Builds one styled TextView per choice in list order. textViewId starts at 0 and
         * getTextView increments its own copy, so for three choices the ids run 1, 2, 3.
         */
        @NonNull
        private ArrayList<Object> getItems(List<ChoiceItem> ansBeen) {
            int textViewId = 0;
            ArrayList<Object> items = new ArrayList<>();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int j = 0; j < ansBeen.size(); j++) {
                TextView classTextView = getTextView(textViewId++, ansBeen.get(j).choiceText(), j);
                classTextView.setTypeface(typeface);
                items.add(classTextView);
            }
            return items;
        }

        @NonNull
        private TextView getTextView(int textViewId, String en, int j) {
            TextView classTextView = new TextView(mContext);
            classTextView.setTextSize(20);
            classTextView.setPadding(25, 15, 25, 15);
            classTextView.setTextColor(Color.rgb(48, 48, 48));
            classTextView.setText((char) (j + 65) + "  " + en);
            classTextView.setId(++textViewId);
            return classTextView;
        }

        /**
         * A null list counts as zero rows.
         */
        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Built once per row view by onCreateViewHolder and reused across binds. mEventListener
         * remembers the listener this holder registered on the player, so the next bind can remove
         * it first.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_status)
            ImageView ivStatus;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.iv_bordera)
            ImageView iv_bordera;
            @Bind(R.id.iv_a)
            ImageView iv_a;
            @Bind(R.id.textView)
            TextView tv_a;
            @Bind(R.id.rl_a)
            RelativeLayout rl_a;
            @Bind(R.id.iv_borderb)
            ImageView iv_borderb;
            @Bind(R.id.iv_b)
            ImageView iv_b;
            @Bind(R.id.textView2)
            TextView tv_b;
            @Bind(R.id.rl_b)
            RelativeLayout rl_b;
            @Bind(R.id.iv_borderc)
            ImageView iv_borderc;
            @Bind(R.id.iv_c)
            ImageView iv_c;
            @Bind(R.id.textView3)
            TextView tv_c;
            @Bind(R.id.rl_c)
            RelativeLayout rl_c;
            @Bind(R.id.iv_borderd)
            ImageView iv_borderd;
            @Bind(R.id.iv_d)
            ImageView iv_d;
            @Bind(R.id.textView4)
            TextView tv_d;
            @Bind(R.id.rl_d)
            RelativeLayout rl_d;
            @Bind(R.id.autoTextViewLayout)
            SingleViewLayout mLayout;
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

            @Bind(R.id.contentFrame)
            RelativeLayout contentFrame;

            int resId = R.layout.question_type1;

            ExoPlayer.EventListener mEventListener;

            /**
             * Binding comes before the typeface is set, because tvNum is null until
             * ButterKnife.bind fills it. mContext must already have been set by setQListItems.
             */
            public ClassViewHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }
}
