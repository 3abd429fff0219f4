/*
 * Shows one fill-in-the-blank homework question as a page, with its blanks already filled by the
 * stored answers. newInstance packs the content, the answer set, a resource path, the question
 * number and a mode into the arguments. onCreateView injects the shared ExoPlayer and reads the
 * content; lazyLoadData reads the rest and calls initView. initView places an optional image,
 * wires the question audio and the yes/no buttons, and hands the sub-questions to MyAdapter, which
 * rebuilds each row as text segments alternating with read-only answer boxes. A single player
 * serves the question and every row, and isPlay plus the per-row flags in list track which source
 * last started it.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseLazyFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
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

import rx.functions.Action1;

public class Display5BlankFragment extends BaseLazyFragment {


    /**
     * QUESTION carries the Content shown on screen; ANS carries the BookworkinfoquestionItem whose
     * answers fill the blanks.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static final String TYPE = "TYPE";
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
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    private Content content;
    private String url;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Inject
    PlayerControl mPlayerControl;
    /**
     * Only ever set to true in this class. Once a side image or any row image appears, every row
     * bound after that gets the narrower half-screen width in getItems.
     */
    private boolean hasPic = false;
    /**
     * True after the question audio was started from ivPlay; a row's play tap clears it. The
     * shared player listener resets ivPlay's icon when playback starts while this is false.
     */
    boolean isPlay = false;
    /**
     * The 1-based number printed before the title; onQ5Check receives it minus one.
     */
    int mPosition;
    private int type;
    /**
     * Counters shared by the whole fragment that onBindViewHolder resets to zero for each row.
     * getList numbers the markers with editIndex and getItems picks answers with ansIndex, so both
     * must run within one bind.
     */
    int editIndex;
    int ansIndex;

    /**
     * One flag per row, true only for the row whose audio was last started from its own button.
     * setQListItems adds one false entry per item, and the list is indexed by adapter position.
     */
    private List<Boolean> list = new ArrayList<>();

    /**
     * position should be the 1-based question number, since it is printed as given and decremented
     * for the listener. type 0 turns on the yes/no buttons; any other value hides ivYes.
     */
    public static Display5BlankFragment newInstance(BookworkinfoquestionItem ques,
                                               Content questionListItemD,
                                               String url, int position, int type) {

        Bundle args = new Bundle();
        Display5BlankFragment fragment = new Display5BlankFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(ANS, ques);
        args.putString(LOCATION, url);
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
        // The player, data source factory, extractors and PlayerControl are injected here. They
        // must exist before initView and the adapter register clicks and listeners that use them.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

        // content is read here while lazyLoadData reads the other arguments; initView uses both,
        // so this must come first.
        content = getArguments().getParcelable(QUESTION);
        isPrepare = true;
        lazy();
        return view;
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null checks cover calls that arrive before onCreateView has bound the views or
        // injected the player.
        if (isVisibleToUser) {
            if(ivPlay!=null){
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            // Leaving the page pauses the shared player and clears every row flag, so no row still
            // counts itself as the one playing.
            if(mPlayerControl!=null){
                mPlayerControl.pause();
            }
            if(list!=null) {
                for (int j = 0; j < list.size(); j++) {
                    list.set(j, false);
                }
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        // Must be read before initView sets the adapter, because onBindViewHolder takes each row's
        // answers from mQues.
        mQues= getArguments().getParcelable(ANS);
        url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        type = getArguments().getInt(TYPE);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Expects bound views, content and the argument fields to be set. For type 0 it also expects
     * setListener to have been called before the user taps yes or no.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        MyAdapter myAdapter = new MyAdapter();
        // Must run before setAdapter, so list already has one flag per row when the first bind
        // reads it.
        myAdapter.setQListItems(content.qList(), getActivity(), url);
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();

        // Only one image is shown: top wins over left, and left wins over right. hasPic is set
        // only for left or right, and it narrows the rows.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image starts in its reduced box of y150 by x40, scaled to fit inside it.
            Picasso.with(getActivity())
                    .load("https://api.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside()
                    .into(ivTop);

            // The transition on llAll animates the surrounding layout when a tap changes ivTop's
            // size.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            // Toggle the top image between its reduced size and full size
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The image counts as full size only when its width and its height both differ
                    // from the reduced box. In that case it is shrunk back and tvUseless is
                    // hidden; otherwise it is reloaded without resizing and tvUseless is shown.
                    if (ivTop.getWidth()!=(int) getResources().getDimension(R.dimen.y150)
                            && ivTop.getHeight()!=(int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity())
                                .load("https://api.example/resource/" + url + content.imgTop())
                                .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity())
                                .load("https://api.example/resource/" + url + content.imgTop())
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            hasPic = true;
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.example/resource/" + url + content.imgLeft())
                    .into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            hasPic = true;
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.example/resource/" + url + content.imgRight())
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
                    // Pauses only when the player is playing and the question audio was the source
                    // started. While a row's audio plays, isPlay is false, so a tap switches the
                    // player to the question audio instead.
                    if (mPlayerControl.isPlaying() && isPlay) { // 播放暂停
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        // preparePlayer replaces whatever the shared player held. All row flags
                        // are cleared so that each row's listener resets its icon once playback
                        // starts.
                        preparePlayer("https://api.example/resource/" + url + content.audio());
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

        tvNum.setText(mPosition + ". " + content.title());

        // For type 0, ivYes shows first, and each tap swaps to the other button and reports the
        // new state.
        if(type==0) {
            ivYes.setVisibility(View.VISIBLE);
            RxView.clicks(ivYes).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivYes.setVisibility(View.GONE);
                    ivNo.setVisibility(View.VISIBLE);

                    // Tapping yes reports false for the 0-based index mPosition - 1; tapping no
                    // reports true. mListener is used without a null check.
                    mListener.onQ5Check(mPosition-1,false);
                }
            });
            RxView.clicks(ivNo).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ivNo.setVisibility(View.GONE);
                    ivYes.setVisibility(View.VISIBLE);

                    mListener.onQ5Check(mPosition-1,true);
                }
            });
        }else{
            ivYes.setVisibility(View.GONE);
        }

    }

    /**
     * Callbacks to the host; onQ5Check gets the 0-based question index and the state picked by the
     * last yes/no tap.
     */
    public interface Q5Listener {
        void onQ5LabaClick(String content);
        void onQ5Check(int position,boolean isCheck);
    }


    /**
     * Builds an extractor source for url, prepares the shared player with it and starts playback
     * as soon as it is ready; any earlier source is replaced. mPlayerControl then receives the
     * player, so its pause and isPlaying act on it. After releasePlayer, mPlayer is null and this
     * does nothing.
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
     * Frees the player's resources and drops the reference, so preparePlayer and the other null
     * checks treat it as gone. Called from onDestroyView.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    Q5Listener mListener;
    public void setListener(Q5Listener listener) {
        mListener = listener;
    }

    BookworkinfoquestionItem mQues;
    /**
     * Lists the sub-questions. Each row shows its text as segments with filled answer boxes, plus
     * an optional image and an optional audio button, and all rows share the fragment's player,
     * hasPic and flag list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {

        private List<QListItem> mQListItems = new ArrayList<QListItem>();
        private Context mContext;
        private String mUrl;
        List<Integer> sTextsStartList = new ArrayList<>();



        /**
         * Stores the items, context and resource path, and adds one false flag to list for each
         * item; items must not be null.
         */
        public void setQListItems(List<QListItem> items, Context mContext, String url) {
            this.mContext = mContext;
            this.mQListItems = items;
            this.mUrl = url;
            for(int i=0;i<items.size();i++){
                list.add(i,false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.question_type5_blank, parent, false);

            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // Reset for each row so that marker numbers in getList and answer indexes in getItems
            // both start again from one.
            editIndex=0;
            ansIndex=0;
            final QListItem qListItem = mQListItems.get(position);
            int num = position + 1;
            String content = num + ")" + ". " + qListItem.mText();
            TypefaceUtil.geteTypeface(getActivity());

            // ans2 is indexed by row position, and element 0 of a row's entry holds its answers,
            // one per blank. An entry of [[cat, dog]] gives count 2 and ans = {cat, dog}.
            List<List<List<String>>> ans2 = mQues.bookworkinfoanswer();
            int count = ans2.get(position).get(0).size();

            String[] ans = new String[count];
            // With count 1 the single answer is copied. With count 0 the array stays empty, so
            // every box in the row stays blank.
            if(count>1){
                for (int i = 0; i < count; i++) {
                    if (ans2 != null && ans2.size() > 0) {

                        ans[i] = ans2.get(position).get(0).get(i);
                    }
                }
            }else{
                if(ans2!=null){
                    if(ans2.get(position).size() > 0 && count > 0){
                        ans[0] = ans2.get(position).get(0).get(0);
                    }
                }
            }

            // mImg is compared directly, so it must not be null. A non-empty value also sets
            // hasPic before getItems runs, which narrows this row and later ones.
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            }else{
                hasPic = true;
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load("https://api.example/resource/" + mUrl + qListItem.mImg())
                        .into(holder.ivContent);
            }


            // getList splits the marked text into segments, and getItems turns them into views
            // with the answers filled in order.
            holder.blank.setElementList(getItems(getList(content), position,ans));
            // A listener is added on every bind, replacing the one this row held before. It keeps
            // icons in step with the source: on end
            // both icons reset. On a new start, the question icon resets unless isPlay is set, and
            // this row's icon resets unless its flag is set.
            if (holder.playerListener != null) {
                // Removing the holder's old listener first keeps a recycled holder from piling up
                // listeners on the shared player that still refer to its former position.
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
                    if (playWhenReady && isPlay==false){
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady && list.get(position)==false){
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

            // mAudio must not be null. An empty value makes the button INVISIBLE, so it still
            // takes up its space in the row.
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A second tap on the playing row pauses it. A tap while another source
                        // plays, or while paused, prepares this row's audio again from the start.
                        if (mPlayerControl.isPlaying() && list.get(position)) { // 播放暂停
                            if (mPlayer != null) {
                                mPlayerControl.pause();
                            }
                            holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                            list.set(position, false);
                        } else {
                            // Pauses before preparing again, then marks only this row as the owner
                            // and clears isPlay. The listener then resets the question icon and
                            // every other row's icon once playback starts.
                            if (mPlayerControl != null) {
                                mPlayerControl.pause();
                            }
                            String url = "https://api.example/resource/" + mUrl + qListItem.mAudio();
                            preparePlayer("https://api.example/resource/" + mUrl + qListItem.mAudio());
                            holder.ivPlay.setImageResource(R.drawable.homework_playing);
                            isPlay=false;
                            for(int i=0;i<list.size();i++){
                                list.set(i,false);
                            }
                            list.set(position, true);
                        }
                    }
                });
            } else {
                holder.ivPlay.setVisibility(View.INVISIBLE);
            }

        }

        /**
         * Builds BlankViewLayout's elements: one text view per segment, and between each pair a
         * read-only box holding the next answer. Segments [I , a , boy] with ans {am, good} give
         * text, box(am), text, box(good), text. Every element gets the same width: half the
         * display width when hasPic is set, seven tenths otherwise.
         */
        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] strings, int k, String[] ans) {
            int width;
            if(hasPic){
                width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.5);
            }else{
                width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.7);
            }

            String str = "";

            int id = 0;

            ArrayList<SpinnerBean> items = new ArrayList<>();
            TextView textView;

            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());

            for (int i = 0; i < strings.length; i++) {

                str = strings[i];
                // Line breaks are stripped only from segments that do not end with a newline; a
                // segment ending in one keeps all its breaks.
                if (!TextUtils.isEmpty(str) && (!str.substring(str.length() - 1).equals("\n"))) {

                    str = str.replace("\r\n", "");
                    str = str.replace("\n", "");
                }

                textView = getTextView(id, str);
                textView.setTypeface(typeface);
                SpinnerBean spinnerBean = new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(textView);
                spinnerBean.setWidth(width);
                items.add(spinnerBean);

                // Every text segment except the last is followed by a read-only answer field
                if (!(i == (strings.length - 1))) {
                    EditText editText = new EditText(getActivity());
                    // ansIndex counts boxes across the row; boxes beyond the number of answers
                    // stay empty.
                    ansIndex++;
                    editText.setWidth((int) getResources().getDimension(R.dimen.y75));
                    editText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    editText.setPadding(10,10,10,10);
                    if (ansIndex <= ans.length){
                        editText.setText(ans[ansIndex - 1]);
                    }
                    // With clicks and focus turned off, the boxes only display the answers and
                    // cannot be edited.
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setTextColor(Color.rgb(101,166,46));

                    SpinnerBean spinnerBean1 = new SpinnerBean();
                    spinnerBean1.setType("editext");
                    spinnerBean1.setView(editText);
                    spinnerBean1.setWidth(width);
                    // Each box also carries the text segment that comes before it.
                    spinnerBean1.setString(strings[i]);
                    items.add(spinnerBean1);
                }

            }

            return items;
        }

        @NonNull
        private TextView getTextView(int prevTextViewId, String en) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setText(en);
            textView.setTextColor(Color.rgb(48, 48, 48));
            int curTextViewId = prevTextViewId + 1;
            textView.setId(curTextViewId);
            return textView;
        }


        // Splits the text at its "#(n)#" blank markers
        public String[] getList(String str){
            // The loop only counts markers. It searches the rest of the text from lengthFront for
            // "#(", records that start's absolute index, then moves lengthFront four characters
            // past it, onto the closing # when n is one digit. For "I #(1)# a #(2)# boy" it
            // records 2 and 10, then stops.
            List<Integer> sTextsStartList = new ArrayList<>();
            List<Integer> sTextsEndList = new ArrayList<>();
            int lengthFront = 0;

            String source = str;
            int i=2;
            while(true){
                i = source.indexOf("#(");
                if(i!=-1) {
                    sTextsStartList.add(i + lengthFront);
                }
                lengthFront = lengthFront + i + 5 - 1;
                if(lengthFront>str.length()){
                    break;
                }
                source = str.substring(lengthFront);
                if(i==-1){
                    break;
                }
            }


            // Replaces #(1)#, #(2)# and so on, one number per marker counted, with #####. The
            // markers must therefore be numbered from 1 in order; the example becomes "I ##### a
            // ##### boy".
            for (Integer i2:sTextsStartList){
                editIndex++;
                str = str.replace("#("+editIndex+")#","#####");
            }

            // String.split drops trailing empty strings, so text ending in a blank gets a space
            // added to keep the last segment, and with it the last box. Text shorter than five
            // characters is left as it is.
            if(str.length()<5) {
            }else if (str.substring(str.length() - 5).equals("#####")) {
                str+=" ";
            }

            // Splitting the example gives "I ", " a " and " boy": three segments, so getItems adds
            // two boxes.
            return str.split("#####");

        }

        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;

            @Bind(R.id.iv_play)
            ImageView ivPlay;

            @Bind(R.id.blank)
            BlankViewLayout blank;

            /**
             * The listener this holder last registered on the shared player, kept so the next bind
             * can remove it.
             */
            ExoPlayer.EventListener playerListener;


            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private class TextClick extends ClickableSpan {

            @Override
            public void onClick(View widget) {
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player before ButterKnife clears the view fields; after this, preparePlayer
        // does nothing on this instance.
        releasePlayer();
        ButterKnife.unbind(this);
    }




}
