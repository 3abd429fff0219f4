/*
 * Shows one fill-in-the-blank question page. Each item in the content's question list becomes a
 * RecyclerView row, and the row text is split at "#(n)#" markers into text pieces with a dropdown
 * between pieces. Choices are stored in mHashMap (row, then blank index, then chosen text) and
 * reported to the Q4Listener after every selection. The question-level play button and each row's
 * play button share one injected player, and isPlay plus the per-row flag list decide which icons
 * reset. onPause writes the answers as JSON to preferences under saveName, keyed by the question
 * id.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.MyHashMap;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.SPHelper;
import com.calmera.be.bigs.util.SpinnerViewLayout;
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

public class Question4SpinnerFragment extends Fragment
{
    /**
     * Bundle keys that newInstance writes and onCreateView reads back.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    private static String ID = "ID";
    private static String TYPE = "TYPE";
    @Bind(R.id.tv_num)
    TextView tvNum;
    private GetresultinfoquestionListItem data;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    /**
     * Set through setListener. onItemSelected calls it directly, so it has to be set before the
     * first spinner selection.
     */
    Q4Listener mListener;
    private String[][] localResult;
    /**
     * Answers per row: the outer key is the row position and the inner key is the blank index.
     * onPause uses both keys as array indices, so they have to run from 0 without gaps.
     */
    private Map<Integer, Map<Integer, String>> mHashMap = new MyHashMap<>();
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
    /**
     * Question number, shown before the title in tvNum and passed to onQ4finish.
     */
    int mPosition;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    /**
     * True while audio started from the question-level ivPlay is considered playing. Any row play
     * click sets it back to false.
     */
    private boolean isPlay=false;
    private String url;
    private Content content;
    /**
     * Preferences name built in onCreateView from the user id, a prefix chosen by the type
     * argument, and the id argument.
     */
    private String saveName;
    private String id;
    /**
     * One flag per row. At most the row whose audio was started last is true. setQListItems adds
     * the entries.
     */
    private List<Boolean> list =new ArrayList<>();
    private List<TextView> textViews=new ArrayList<>();
    /**
     * Filled by the Dagger injection in onCreateView and null before it. The player fields below
     * are filled the same way.
     */
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    ExtractorsFactory mExtractorsFactory;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 相当于Fragment的onResume
            // 初始化需要在fragment可见状态下操作的代码
            if(ivPlay!=null)
            {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            // 相当于Fragment的onPause
            // 释放需要在fragment不可见状态下操作的代码
            if(mPlayerControl!=null)
            {
                mPlayerControl.pause();
            }
            // Clearing every row flag here means that, after the page is hidden, no row still
            // counts as the owner of playback.
            if(list!=null) {
                for (int j = 0; j < list.size(); j++) {
                    list.set(j,false);
                }
            }

        }
    }

    /**
     * type 0 selects the homework save prefix in onCreateView; any other value selects the
     * assessment prefix.
     */
    public static Question4SpinnerFragment newInstance(GetresultinfoquestionListItem questionList, Content content, String url, int position, String id, int type) {
        Bundle args = new Bundle();
        Question4SpinnerFragment fragment = new Question4SpinnerFragment();
        args.putParcelable(QUESTION, questionList);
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
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);

        // Injection fills mPlayer and its helpers before initView builds the adapter, and the
        // adapter's bind step registers listeners on that player.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(
                        BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        data = getArguments().getParcelable(QUESTION);
        url = getArguments().getString(LOCATION);
        id = getArguments().getString(ID);
        mPosition = getArguments().getInt(POSITION);
        int type = getArguments().getInt(TYPE);
        // The user id falls back to "" when nothing is stored, and saveName then starts directly
        // with the prefix.
        String userID = (String) SPHelper.get("USERID", getActivity(), "userId", "");
        // Example: userID "u7", id "12", type 0 gives "u7HOMEWORKRESULT12".
        if (type == 0) {
            saveName = userID + "HOMEWORKRESULT" + id;
        } else {
            saveName = userID + "ASSESSMENT" + id;
        }
        content = getArguments().getParcelable(CONTENT);
        initView();
        return view;
    }

    private void resetMap() {
        for (int i = 0; i < content.qList().size(); i++) {
            mHashMap.put(i, new HashMap<Integer, String>());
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

    /**
     * Flattens mHashMap into a jagged array. The row key becomes the outer index and the blank key
     * the inner index, for example {0:{0:"am",1:"is"},1:{0:""}} becomes [["am","is"],[""]]. That
     * JSON is stored under the question id.
     */
    @Override
    public void onPause() {
        super.onPause();
        Gson gson = new Gson();
        // Each array is sized to its map's entry count, so a key at or beyond that count falls
        // outside the array.
        String[][] saveArray = new String[mHashMap.size()][];
        for (Integer key : mHashMap.keySet()) {
            String[] tempArray = new String[mHashMap.get(key).size()];
            for (Integer key2 : mHashMap.get(key).keySet()) {
                tempArray[key2] = mHashMap.get(key).get(key2);
            }
            saveArray[key] = tempArray;
        }
        String s = gson.toJson(saveArray);
        SPHelper.put(saveName, getActivity(), "" + data.questionId(), s);
    }

    /**
     * Requires bound views and both data and content to be read from the arguments. Only one side
     * image is shown, chosen in order: top, then left, then right, otherwise none.
     */
    public void initView() {
        Typeface typeface= TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        MyAdapter myAdapter = new MyAdapter();
        List<QListItem> qlist = content.qList();
        // Besides storing the items, this appends one false playing flag to list for each row.
        myAdapter.setQListItems(qlist, getActivity(), url, data.studentAnswer());
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.lesson-host.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).
                    centerInside().
                    into(ivTop);
            // Animates llAll as ivTop switches between its reduced and full size.
            LayoutTransition defaultTransition = new LayoutTransition();
            defaultTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, defaultTransition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(defaultTransition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // toggles the top image between its reduced size and full size
                    if (ivTop.getWidth() == getResources().getDimension(R.dimen.y150) || ivTop.getHeight() == getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.lesson-host.example/resource/" + url + content.imgTop())
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.lesson-host.example/resource/" + url + content.imgTop())
                                .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).
                                centerInside().
                                into(ivTop);
                        tvUseless.setVisibility(View.GONE);

                    }


                }
            });
        } else {
            if (content.imgLeft() != null && !content.imgLeft().equals("")) {
                ivLeft.setVisibility(View.VISIBLE);
                ivTop.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
                Picasso.with(getActivity()).load("https://api.lesson-host.example/resource/" + url + content.imgLeft()).
                        into(ivLeft);
            } else {
                if (content.imgRight() != null && !content.imgRight().equals("")) {
                    ivRight.setVisibility(View.VISIBLE);
                    ivTop.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.GONE);
                    Picasso.with(getActivity()).load("https://api.lesson-host.example/resource/" + url + content.imgRight()).
                            into(ivRight);
                }else {
                    ivRight.setVisibility(View.GONE);
                    ivTop.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.GONE);
                }
            }
        }
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only when the player is playing and this button started it. Otherwise
                    // it loads the question audio, which replaces any row audio, and clears every
                    // row flag so the row listeners reset those icons.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        preparePlayer("https://api.lesson-host.example/resource/" + url + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        for (int i=0;i<list.size();i++)
                        {
                            list.set(i, false);
                        }
                        isPlay = true;
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // Example: mPosition 3 and title "Choose" display "3. Choose".
        tvNum.setText(mPosition + ". " + data.title());
    }

    /**
     * Builds an extractor source from the URI with the injected factories, passing no event
     * handler or listener. prepare replaces whatever the shared player held, and
     * setPlayWhenReady(true) starts playback once it is ready. Handing the player to
     * mPlayerControl makes its pause and isPlaying act on this player. When mPlayer is null
     * nothing is loaded.
     */
    public void preparePlayer(String uri) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(uri),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    private void releasePlayer() {
        // Nulling after release makes preparePlayer skip the player from here on.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Builds one row per QListItem. The rows write into the fragment's mHashMap, list and isPlay,
     * and they use its shared player.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        private String mUrl;
        private List<List<String>> mStudentAns;

        /**
         * Each call appends q.size() flags to the fragment's list. Row positions index that list,
         * so it needs an entry per row before binding.
         */
        public void setQListItems(List<QListItem> q, Context context, String url, List<List<String>> studentAns) {
            mContext = context;
            mQListItems = q;
            mUrl = url;
            mStudentAns = studentAns;
            for (int i=0;i<q.size();i++)
            {
                list.add(i,false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type4_spinner, parent, false);
            return new ClassViewHolder(v);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            final QListItem data = mQListItems.get(position);
            int num = position;
            // Example: position 0 with mText "I #(1)# happy" gives "1). I #(1)# happy". This local
            // name hides the fragment's content field.
            String content = (num + 1) + "). " + data.mText();

            // A recycled holder still has its old listener on the shared player. Removing it first
            // leaves one listener per holder, so a reused view doesn't follow two rows.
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
                    // Both icons go back to "play".
                    if (playbackState==ExoPlayer.STATE_ENDED)
                    {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // Once the player starts, the question icon resets unless question audio was
                    // the one started, and this row's icon resets unless its own flag is set. Only
                    // the starter keeps its playing icon.
                    if (playWhenReady && !isPlay)
                    { ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady && !list.get(position))
                    { holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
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
                    // Pauses only if this row started the current playback. Otherwise it stops the
                    // player, loads the row audio, clears isPlay and all flags, then marks this
                    // row. That order matters: setting the row flag before the clearing loop would
                    // erase it.
                    if (mPlayerControl.isPlaying() && list.get(position)) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        list.set(position,false);
                    } else {
                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.lesson-host.example/resource/" + mUrl + data.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i=0;i<list.size();i++)
                        {
                            list.set(i, false);
                        }
                        list.set(position,true);
                    }
                }
            });
            boolean isAudio;
            // mAudio has to be non-null, and an empty string means the row has no audio.
            if (!data.mAudio().equals("")) {
                isAudio = true;
            } else {
                isAudio = false;
            }
            if (isAudio) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }

            // getList splits the row text into pieces, and data.choice() supplies one option list
            // per blank, in blank order.
            holder.spinner.setElementList(getItems(getList(content), data.choice(), isAudio, data.mAudio(), position, mStudentAns));

            if (data.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.lesson-host.example/resource/" + mUrl + data.mImg()).
                        into(holder.ivContent);
            }

            if (data.choice() != null && data.choice().size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, data.choice().get(0));
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }
        }

        @NonNull
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        private ArrayList<SpinnerBean> getItems(final String[] sTexts, final List<List<String>> strings, boolean isAudio, String audio, final int position, final List<List<String>> studentAns) {
            // Each bean gets 60% of the display width, for example 648 px on a 1080 px wide
            // display.
            int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * .6);
            final ArrayList<SpinnerBean> mList = new ArrayList<>();
            String text;
            final int lastIndex = sTexts.length - 1;
            // Read before the loop stores this row's map, so stored student answers are applied
            // only on the row's first bind.
            boolean isNewRow = mHashMap.get(position) == null;
            int textViewId = 0;
            Typeface typeface=TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i <= lastIndex; i++) {
                text = sTexts[i];
                // isEmpty guards the substring call. A piece that doesn't end with "\n" loses all
                // its line breaks, for example "a\nb" becomes "ab", while "a\n" is kept as it is.
                if(!TextUtils.isEmpty(text))
                {
                    String lastWord =text.substring(text.length() - 1);
                    if (!lastWord.equals("\n")){
                        text=text.replace("\r\n","");
                        text=text.replace("\n","");
                    }
                }
                final TextView textView = getTextView(textViewId, text);
                // Replaces the size of 20 set in getTextView with the sp20 dimension converted
                // from px to sp.
                textView.setTextSize(DensityUtils.px2sp(mContext, getResources().getDimension(R.dimen.sp20)));
                if (i==0)
                {
                    // Only the first piece of each row is added, so textViews gains one view per
                    // getItems call.
                    textViews.add(textView);
                }
                textView.setTypeface(typeface);
                SpinnerBean spinnerBean = new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(textView);
                spinnerBean.setWidth(width);
                mList.add(spinnerBean);
                // Skips the spinner after the last piece. With three pieces, spinners follow
                // pieces 0 and 1; with a single piece, one spinner follows it.
                if (i == sTexts.length - 1 && sTexts.length != 1) {
                    continue;
                }
                final Spinner spinner = new Spinner(getActivity());
                final Map<Integer, String> map;
                if (mHashMap.get(position) != null) {
                    map = mHashMap.get(position);
                } else {
                    map = new MyHashMap<>();
                }
                // A row map that is still empty gets a "" placeholder for the current blank, so
                // the row has an entry before any choice is made.
                if (map.size() == 0) {
                    map.put(i, "");
                }
                mHashMap.put(position, map);
                spinner.setMinimumWidth((int) getResources().getDimension(R.dimen.y57));
                spinner.setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                spinner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.spinner));
                spinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.spinner_pop_border));
                if (strings == null || strings.size() == 0) {
                    return mList;
                }
                // strings.get(i) needs an option list for every blank index. An index past the
                // list's end throws instead of returning.
                if (strings.get(i) == null) {
                    return mList;
                }
                List<String> list = strings.get(i);
                // Slot 0 is a blank " " option and the choices follow, so selection j is choice
                // j-1. For example ["am","is"] becomes [" ","am","is"].
                final String[] items = new String[list.size() + 1];
                int m = 1;
                items[0] = " ";
                for (String s : list) {
                    items[m] = s;
                    m++;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // A stored answer list for this position must have one entry per blank. On the
                // row's first bind, a stored answer replaces whatever the map held.
                if (studentAns.size() > 0 && isNewRow) {
                    if (studentAns.get(position).size() > 0) {
                        map.put(i, studentAns.get(position).get(i));
                        mHashMap.put(position, map);
                    }
                }
                // Starts on the blank option, then selects the entry whose trimmed text equals the
                // stored answer. A stored "" matches slot 0 and a stored "is" matches slot 2.
                spinner.setSelection(0);
                for (int j = 0; j < items.length; j++) {
                    if (mHashMap.get(position).get(i) != null && items[j].trim().equals(mHashMap.get(position).get(i))) {
                        spinner.setSelection(j);
                    }
                }
                // k keeps the blank index for the listener, because the listener's own i parameter
                // is the selected position.
                final int k = i;
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        Map<Integer, String> map;
                        if (mHashMap.get(position) != null) {
                            map = mHashMap.get(position);
                        } else {
                            map = new MyHashMap<>();
                        }
                        // Stores the raw item text, so choosing the blank slot records " " rather
                        // than "". The whole map then goes to the listener along with the question
                        // number and id.
                        map.put(k, items[i]);
                        mHashMap.put(position, map);
                        mListener.onQ4finish(mHashMap, mPosition, data.questionId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                SpinnerBean spinnerBean2 = new SpinnerBean();
                spinnerBean2.setType("spinner");
                spinnerBean2.setView(spinner);
                spinnerBean2.setWidth(width);
                // Keeps the text piece that comes before this blank.
                spinnerBean2.setString(sTexts[i]);
                mList.add(spinnerBean2);
            }
            return mList;
        }

        @NonNull
        private TextView getTextView(int textViewId, String text) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setText(text);
            textView.setTextColor(Color.rgb(48, 48, 48));
            // The increment changes only the parameter copy, so a call with 0 gives the view id 1.
            textViewId += 1;
            textView.setId(textViewId);
            return textView;
        }

        // splits the text at the "#(n)#" blanks
        public String[] getList(String text) {
            // The first pass records where each "#(" starts, stepping 4 characters past each one.
            // The second pass replaces "#(1)#" up to "#(n)#", where n is the number found, with
            // "#####" and then splits on it. Example: "I #(1)# happy #(2)#" has starts 2 and 14,
            // becomes "I ##### happy ##### " and splits into ["I ", " happy ", " "].
            List<Integer> sTextsStartList = new ArrayList<>();
            List<Integer> sTextsEndList = new ArrayList<>();
            String temp = text;
            int start;
            int index = 0;
            int lengthFront = 0;
            int sTextLength = 5;
            String finishText = text;
            do {
                start = temp.indexOf("#(");
                if (start != -1) {
                    sTextsStartList.add(lengthFront + start);
                }
                lengthFront = lengthFront + start + sTextLength - 1;
                // Stops once the next search position passes the end of the text, so substring
                // never goes out of range.
                if (lengthFront > text.length()) {
                    break;
                }
                temp = text.substring(lengthFront);
            } while (start != -1);

            for (Integer sTextsStart : sTextsStartList) {
                index++;
                finishText = finishText.replace("#(" + index + ")#", "#####");
            }
            // split drops trailing empty strings. Without this space a final blank would produce
            // no last piece, and getItems would place one spinner too few.
            if (finishText.endsWith("#####")) {
                finishText += " ";
            }
            return finishText.split("#####");
        }

        @Override
        public int getItemCount() {
            // A null item list counts as zero rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.spinner)
            SpinnerViewLayout spinner;
            @Bind(R.id.contentFrame)
            RelativeLayout contentFrame;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            /**
             * The listener this holder last registered on the shared player, kept so a rebind can
             * remove it.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private class TextClick extends ClickableSpan {
            @Override
            public void onClick(View view) {

            }
        }
    }

   public interface Q4Listener {

        /**
         * Receives the whole answer map after each spinner selection, not only the blank that
         * changed.
         */
        void onQ4finish(Map map, int position, int questionId);

        void onQ4LabaClick(String url);
    }

    public void setListener(Q4Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }
}
