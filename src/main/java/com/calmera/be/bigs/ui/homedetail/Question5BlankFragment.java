/*
 * Shows one fill-in-the-blank question with a numbered title, at most one image (top, left or
 * right), optional audio, and a list of sub-items. In each sub-item, markers of the form "#(n)#"
 * become edit boxes placed between text pieces. Typed answers collect in mHashMap, keyed by row
 * and blank. Every keystroke hands the whole map to the Q5Listener, and onPause writes it out
 * through SPHelper as a JSON two-dimensional array. The title audio and each row's audio share one
 * injected SimpleExoPlayer: `isPlay` marks the title audio as the current source, `list` marks
 * which row's audio is, and every row's player listener resets its play icon when it is no longer
 * the source. The fields must be set in this order: newInstance supplies the arguments,
 * onCreateView binds views and injects the player, then initView reads the arguments and builds
 * the list.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.MyHashMap;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SPHelper;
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
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class Question5BlankFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and initView reads back.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    private static String ID = "ID";
    private static String TYPE = "TYPE";

    private GetresultinfoquestionListItem data;
    private Content content;
    /**
     * `saveName` is built in initView from the stored user id, the type and `id`, and onPause uses
     * it as the storage name.
     */
    private String url, id, saveName;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;

    @Inject
    SimpleExoPlayer mPlayer;
    /**
     * Must be set through setListener before the user types, because onTextChanged calls it
     * without a null check.
     */
    Q5Listener mListener;
    int mPosition;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.tv_num)
    TextView tvNum;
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
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    /**
     * True only while the title audio was the last source started from ivPlay. Starting a row's
     * audio sets it back to false.
     */
    boolean isPlay = false;

    /**
     * Running count of blank markers that getList has replaced in the current row. It is reset to
     * 0 at each row bind, so numbering continues across the row's text lines.
     */
    private int editIndex;
    /**
     * One flag per row, added in setQListItems. Only the row whose audio was started last is true,
     * and starting the title audio clears them all.
     */
    private List<Boolean> list = new ArrayList<>();
    /**
     * Index of the most recent edit box created in the current row. It starts at -1 at each bind,
     * so the first blank gets 0.
     */
    private int ansIndex;

    private String[][] localResult;
    /**
     * Outer key is the row position, inner key the blank index. onPause uses both as array
     * indices, so inner keys must run from 0 to size-1 without gaps.
     */
    private Map<Integer, Map<Integer, String>> mHashMap = new HashMap<>();

    /**
     * Packs all inputs into the fragment arguments so initView can read them back. `type` 0
     * selects homework storage, and any other value selects assessment storage.
     */
    public static Question5BlankFragment newInstance(GetresultinfoquestionListItem questionListItemD,
                                                     Content content, String url, int position, String id, int type) {
        Bundle args = new Bundle();
        Question5BlankFragment fragment = new Question5BlankFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(CONTENT, content);
        args.putString(LOCATION, url);
        args.putString(ID, id);
        args.putInt(POSITION, position);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before injection and initView, because initView writes to them straight
        // away.
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        // Injection must finish before initView, because the click handlers and the adapter's row
        // listeners use mPlayer and mPlayerControl.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        initView();

        return view;
    }

    /**
     * 可见性改变时调用：可见时重置播放图标，不可见时暂停播放
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before onCreateView has bound ivPlay or injected the player, which is why
        // both are checked for null.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Rebuilds mHashMap as an array indexed by row. rowCount is the largest row key plus one,
        // so rows that were never bound stay null. For example, {0:{0:"a",1:"b"}, 2:{0:"c"}} gives
        // [["a","b"],null,["c"]].
        super.onPause();
        Gson gson = new Gson();
        int rowCount = 0;
        for (Integer outerKey : mHashMap.keySet()) {
            rowCount = Math.max(rowCount, outerKey + 1);
        }
        String[][] saveArray = new String[rowCount][];
        for (Integer outerKey : mHashMap.keySet()) {
            // Each inner array is sized by the number of answers in that row, and each inner key
            // is used directly as the index.
            String[] tempArray = new String[mHashMap.get(outerKey).size()];
            for (Integer innerKey : mHashMap.get(outerKey).keySet()) {
                tempArray[innerKey] = mHashMap.get(outerKey).get(innerKey);
            }
            saveArray[outerKey] = tempArray;
        }

        String s = gson.toJson(saveArray);
        // Stored as a JSON string under saveName, with the question id turned into a string as the
        // key. `data` is non-null here only because initView ran during onCreateView.
        SPHelper.put(saveName, getActivity(), "" + data.questionId(), s);

    }

    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        data = getArguments().getParcelable(QUESTION);
        url = getArguments().getString(LOCATION);
        id = getArguments().getString(ID);
        mPosition = getArguments().getInt(POSITION);
        int type = getArguments().getInt(TYPE);
        // The user id is read from SPHelper's "USERID" store, so answers are saved separately for
        // each user and each `id`.
        String userID = (String) SPHelper.get("USERID", getActivity(), "userId", "");
        if (type == 0) {
            saveName = userID + "HOMEWORKRESULT" + id;
        } else {
            saveName = userID + "ASSESSMENT" + id;
        }
        content = getArguments().getParcelable(CONTENT);
        MyAdapter myAdapter = new MyAdapter();
        // The adapter receives the sub-items, the resource path and any answers the student saved
        // earlier, which pre-fill the blanks.
        myAdapter.setQListItems(content.qList(), getActivity(), url, data.studentAnswer());
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();
        // Only one image is shown, chosen in this order: the top image if its name is non-empty,
        // otherwise the left, otherwise the right.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.sample.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40))
                    .centerInside()
                    .into(ivTop);
            // Lets llAll animate the size change when the top image is swapped between its resized
            // and full versions.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // If the view's current width and height both differ from the resized
                            // dimensions, the image is loaded again at the resized size and
                            // tvUseless is hidden. Otherwise the full-size image is loaded and
                            // tvUseless is shown.
                            if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150)
                                    && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                                Picasso.with(getActivity())
                                        .load("https://api.sample.example/resource/" + url + content.imgTop())
                                        .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40))
                                        .centerInside()
                                        .into(ivTop);
                                tvUseless.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity())
                                        .load("https://api.sample.example/resource/" + url + content.imgTop())
                                        .into(ivTop);
                                tvUseless.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.sample.example/resource/" + url + content.imgLeft())
                    .into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.sample.example/resource/" + url + content.imgRight())
                    .into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap pauses only when the player is playing and the title audio is
                    // the current source. Any other state starts the title audio from the
                    // beginning.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        // Stops whatever is playing first, because the title audio and the row
                        // audio share one player.
                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.sample.example/resource/" + url + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        // Clearing every row flag makes each row's player listener reset its icon
                        // on the next state change with playWhenReady set.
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
        // For example, position 3 with title "Fill in" shows "3. Fill in".
        tvNum.setText(mPosition + ". " + data.title());
    }

    /**
     * Builds a media source from the injected data-source and extractor factories and replaces
     * whatever the shared player was playing. playWhenReady starts playback as soon as enough is
     * buffered. The player is then handed to mPlayerControl so its isPlaying and pause calls act
     * on it. Once releasePlayer has nulled mPlayer, this does nothing.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Nulling the field makes later preparePlayer calls do nothing until onCreateView injects a
     * new player.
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


    public interface Q5Listener {
        /**
         * Receives the fragment's live answer map, not a copy, along with the fragment's position
         * and the question id.
         */
        void onQ5finish(Map map, int position, int questionId);

        void onQ5LabaClick(String url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player before unbinding views, so no player callback runs against
        // the views after they are cleared.
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Builds one row per sub-item. Each row is built from text pieces and edit boxes laid out in
     * BlankViewLayouts, with optional audio and an optional image. Rows read and write the
     * fragment's mHashMap, list, isPlay and player directly.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        private String mUrl;
        List<List<String>> mStudentAns;
        List<Integer> sTextsStartList = new ArrayList<>();
        private List<QListItem> mQListItems = new ArrayList<>();

        /**
         * Appends one "not playing" flag per sub-item to the fragment's `list`, so
         * `list.get(position)` is valid for every row. It is called once, from initView.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, String url, List<List<String>> studentAns) {
            mContext = context;
            mQListItems = qListItems;
            mUrl = url;
            mStudentAns = studentAns;
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Resets the blank counters as well, although onBindViewHolder resets them again
            // before it uses them.
            editIndex = 0;
            ansIndex = -1;
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type5_blank2, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            final QListItem qListItem = mQListItems.get(position);
            editIndex = 0;
            ansIndex = -1;
            // Prefixes the sub-item text with its one-based number, so position 0 with text "I
            // #(1)# a boy" becomes "1). I #(1)# a boy".
            String content = (position + 1) + "). " + qListItem.mText();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            // Each text line becomes its own BlankViewLayout. Marker numbering continues across
            // lines because editIndex is reset only once per row, above.
            String[] split = content.split("\n");
            // A recycled holder still contains the previous row's layouts, so they are removed
            // before the new ones are added.
            holder.blank.removeAllViews();
            for (int i = 0; i < split.length; i++) {
                BlankViewLayout blankViewLayout = new BlankViewLayout(mContext);
                blankViewLayout.setElementList(getItems(getList(split[i]), position, mStudentAns));
                holder.blank.addView(blankViewLayout);
            }
            // Each bind replaces this holder's listener on the shared player. Each listener resets
            // its row icon and the fragment icon when playback stops being theirs.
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
                    // When playback ends, both the row icon and the title icon go back to "play".
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // When playback starts and the title audio is not the source, the title icon
                    // is reset.
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // `position` is captured at bind time, so this listener resets this row's icon
                    // whenever something other than this row starts playing.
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
            // An empty audio name hides the button. The name must not be null, since equals is
            // called on it.
            if (qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.GONE);
            } else {
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pauses only when this row is the current source. Otherwise it starts
                        // this row's audio, clears `isPlay` so the title listener resets its icon,
                        // and makes this row the only flagged row.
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
                            preparePlayer("https://api.sample.example/resource/" + mUrl + qListItem.mAudio());
                            holder.ivPlay.setImageResource(R.drawable.homework_playing);
                            isPlay = false;
                            for (int i = 0; i < list.size(); i++) {
                                list.set(i, false);
                            }
                            list.set(position, true);
                        }
                    }
                });
            }
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load("https://api.sample.example/resource/" + mUrl + qListItem.mImg())
                        .into(holder.ivContent);
            }
        }

        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] strings, final int listPos, List<List<String>> mStudentAns) {
            int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.6);
            ArrayList<SpinnerBean> items = new ArrayList<>();
            int prevTextViewId = 0;
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < strings.length; i++) {
                SpinnerBean spinnerBean = null;
                String en = strings[i];
                // A piece whose last character is not a newline has every CR LF and LF removed. A
                // piece that ends in a newline is kept as it is.
                if (!TextUtils.isEmpty(en)) {
                    String s1 = en.substring(en.length() - 1);
                    if (!s1.equals("\n")) {
                        String enAns = en.replace("\r\n", "");
                        en = enAns.replace("\n", "");
                    }
                }
                TextView textView = getTextView(prevTextViewId, en);
                textView.setTextSize(DensityUtils.px2sp(mContext, getResources().getDimension(R.dimen.sp23)));
                textView.setTypeface(typeface);
                spinnerBean = new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(textView);
                spinnerBean.setWidth(width);
                items.add(spinnerBean);
                if (i != strings.length - 1) {
                    final EditText editText = new EditText(getActivity());
                    // ansIndex keeps growing across all lines of the row during one bind, so the
                    // blank index here matches the key its answer is saved under.
                    ansIndex = ansIndex + 1;

                    final int currentAnsIndex = ansIndex;

                    // A row counts as new only for its first blank during its first bind. After
                    // that, a map for the row exists in mHashMap.
                    boolean isNewRow = mHashMap.get(listPos) == null;
                    Map<Integer, String> map = null;
                    if (mHashMap.get(listPos) != null) {
                        map = mHashMap.get(listPos);
                    } else {
                        map = new MyHashMap<>();
                    }
                    // Seeds an empty row map with an entry for the current blank.
                    if (map.size() == 0) {
                        map.put(currentAnsIndex, "");
                    }
                    mHashMap.put(listPos, map);
                    editText.setWidth((int) getResources().getDimension(R.dimen.y57));
                    editText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    editText.setPadding(10, 10, 10, 10);
                    editText.setTextSize(DensityUtils.px2sp(mContext, getResources().getDimension(R.dimen.sp23)));
                    editText.setTextColor(Color.rgb(112, 133, 255));
                    String text = "";
                    // On the row's first bind, saved student answers replace this row's map with
                    // index-to-answer entries.
                    // When the list is non-empty, it must have an entry for every row position.
                    if (mStudentAns != null && isNewRow) {
                        if (mStudentAns.size() > 0) {
                            if (mStudentAns.get(listPos).size() > 0) {
                                int mysize = mStudentAns.get(listPos).size();
                                String[] myStrings = new String[mysize];
                                Map<Integer, String> mapStu = new HashMap<>();
                                if (mysize > 1) {
                                    for (int m = 0; m < mysize; m++) {
                                        myStrings[m] = mStudentAns.get(listPos).get(m);
                                        mapStu.put(m, myStrings[m]);
                                    }
                                } else {
                                    myStrings[0] = mStudentAns.get(listPos).get(0);
                                    mapStu.put(0, myStrings[0]);
                                }
                                mHashMap.put(listPos, mapStu);
                            }
                        }
                    }
                    Map<Integer, String> answerMap = mHashMap.get(listPos);
                    // Pre-fills only when the map is big enough to include this index and the
                    // stored text is non-empty. With {0:"am"}, blank 1 stays empty because 1 is
                    // not less than 1.
                    if (ansIndex < answerMap.size() && !TextUtils.isEmpty(answerMap.get(ansIndex))) {
                        text = answerMap.get(ansIndex);
                    }
                    // The text is set before the watcher is added, so pre-filling does not write
                    // back to the map or notify the listener.
                    editText.setText(text);
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Stores the whole current text of this box under its fixed blank
                            // index, then reports the full answer map with the fragment position
                            // and question id on every change.
                            Map<Integer, String> map = mHashMap.get(listPos);
                            map.put(currentAnsIndex, editText.getText().toString());
                            mHashMap.put(listPos, map);
                            mListener.onQ5finish(mHashMap, mPosition, data.questionId());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    SpinnerBean s1 = new SpinnerBean();
                    s1.setType("editext");
                    s1.setView(editText);
                    s1.setWidth(width);
                    // Keeps the raw piece that comes before this blank, before any newline
                    // stripping.
                    s1.setString(strings[i]);
                    items.add(s1);
                }
            }
            return items;
        }

        private class TextClick extends ClickableSpan {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();
            }


        }

        @NonNull
        private TextView getTextView(int prevTextViewId, String en) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setText(en);
            textView.setTextColor(Color.rgb(48, 48, 48));
            textView.setId(prevTextViewId + 1);
            return textView;
        }

        /**
         * Counts the "#(" occurrences in the line. For each one it advances editIndex and replaces
         * the marker with that number, such as "#(2)#", by "#####", then splits on "#####".
         * Markers must therefore be numbered consecutively across the row's lines. For example, if
         * the first line had one blank, the next line's marker must be "#(2)#". A marker whose
         * number does not match the running count is not replaced.
         */
        public String[] getList(String text) {
            List<Integer> sTextsStartList = new ArrayList<>();
            List list = new ArrayList<String>();
            String temp = text;
            int start;
            int lengthFront = 0; //游标的坐标
            int sTextLength = 5; //需要查询的字符串的长度
            do {
                start = temp.indexOf("#(");
                if (start != -1) {
                    sTextsStartList.add(start + lengthFront);
                }
                // After each match, the next search starts four characters past it. When no match
                // is found, the loop ends.
                lengthFront = start + lengthFront + sTextLength - 1;//下次开始查询的位置
                if (lengthFront > text.length()) {
                    break;
                }
                temp = text.substring(lengthFront);//下次查询的字符串
            } while (start != -1);
            for (Integer sText : sTextsStartList) {
                editIndex = editIndex + 1;
                text = text.replace("#(" + editIndex + ")#", "#####");
            }
            // Java's split drops trailing empty pieces, so the space keeps a final piece. For
            // example, "Go #(1)#" becomes "Go ##### " and splits into ["Go ", " "]. Without the
            // space it would give ["Go "], and getItems would create no box for the blank.
            if (text.endsWith("#####")) {
                text = text + " ";
            }
            return text.split("#####");
        }

        @Override
        public int getItemCount() {
            // A null item list is treated as empty.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.blank)
            LinearLayout blank;
            /**
             * Kept so the next bind can remove this holder's old listener from the shared player
             * before adding a new one.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
