/*
 * Shows one graded homework question. It has a title, an optional picture placed top, left or
 * right, an optional audio clip, the correct-answer letters, and a vertical list of sub-questions,
 * each with its own audio, picture, choices and a right or wrong mark. newInstance packs the
 * arguments. onCreateView binds the views and injects the player, then initView reads the
 * arguments and builds everything. The header play button and every row button share one injected
 * player. isPlay and the per-row flags in list record which button started the current clip, and
 * player events reset the other icons.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.calmera.be.bigs.util.DensityUtils;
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
 * Must be created through newInstance. initView reads all three argument keys and cannot run if
 * getArguments is null.
 */
public class HHDetail1SingleFragment extends Fragment  {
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
    /**
     * True when the header button started the current clip. Row clicks set it to false. Each row's
     * player listener uses it to put the header icon back when a different clip starts.
     */
    private boolean isPlay = false;
    /**
     * Path segment taken from the LOCATION argument. It is inserted between the resource base
     * address and every image or audio file name this fragment loads.
     */
    String mUrl;
   /**
    * Display number from the POSITION argument. It is shown before the question title.
    */
   int mPosition;
    /**
     * Argument keys shared by newInstance and initView. They must stay identical on both sides for
     * the values to be found.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String ANS = "ANS";

    /**
     * One flag per sub-question row, indexed by adapter position. A flag is true only for the row
     * whose audio this fragment last started. setQListItems appends one false per row. Every play
     * click clears all flags before setting at most one, so at most one flag is ever true.
     */
    private List<Boolean> list = new ArrayList<>();

    /**
     * Injected in onCreateView and shared by the header and every row. releasePlayer sets it to
     * null, after which preparePlayer does nothing until the next injection.
     */
    @Inject
    SimpleExoPlayer mPlayer;

    /**
     * Used together with mExtractorsFactory to build each ExtractorMediaSource in preparePlayer.
     */
    @Inject
    DataSource.Factory mDataSourceFactory;

    @Inject
    ExtractorsFactory mExtractorsFactory;

    /**
     * Provides the isPlaying checks and pauses used by the play buttons. preparePlayer hands it
     * the player each time a clip is prepared.
     */
    @Inject
    PlayerControl mPlayerControl;

    /**
     * Stores the question, the path segment and the display number in the arguments bundle.
     * initView reads them back under the same keys.
     */
    public static HHDetail1SingleFragment newInstance(GetresultinfoquestionListItem q, String url, int position) {

        Bundle args = new Bundle();
        HHDetail1SingleFragment fragment = new HHDetail1SingleFragment();
        args.putParcelable(QUESTION, q);
        args.putInt(POSITION, position);
        args.putString(LOCATION, url);
        fragment.setArguments(args);
        return fragment;
    }

    public interface Q1Listener {
        void onQ1Check(int questionId, boolean isAnswerCorrect);

        void onQ1LabaClick(String audioUrl);
    }

    Q1Listener mListener;

    public void setListener(Q1Listener listener) {
        this.mListener = listener;
    }


    /**
     * On show, puts the header icon back to the play image. The null check is needed because
     * ivPlay stays null until onCreateView binds it. On hide, pauses the shared player and clears
     * every row flag, so no row still counts as playing when the fragment returns.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            // mPlayerControl is null until onCreateView has injected it. A hide that arrives
            // before the view exists therefore skips the pause.
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }
            if(list!=null){
                for(int j=0;j<list.size();j++){
                    list.set(j,false);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, so the container can add the view itself.
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);

        // Injection must come before initView and before any row is bound. The click handlers and
        // onBindViewHolder use mPlayer and mPlayerControl. Because this runs on every
        // onCreateView, the mPlayer field that releasePlayer set to null is filled again when the
        // view is recreated.
        DaggerPlayerComponent.builder().playerModule(new PlayerModule(getActivity())).dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent()).build().inject(this);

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
     * Reads the arguments and fills the answer line, the sub-question list, the picture, the
     * header audio button and the title. Must run after view binding and injection. It assumes the
     * QUESTION parcelable and its content are non-null.
     */
    public void initView() {

        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        final GetresultinfoquestionListItem item = getArguments().getParcelable(QUESTION);
        final Content data = item.getresultinfocontent();
        mUrl = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        final Content content = data;
        StringBuffer sb =new StringBuffer();
        // Builds the correct-answer letters from the first entry of each sub-question's standard
        // answer, separated by commas. The comma goes before every entry except the first.
        for(int i=0;i<item.standardAnswer().size();i++){
            if(i!=0){
                sb.append(",");
            }
            // Index n becomes the character 65 + n, so "0" gives A and "2" gives C. Standard
            // answers "0" and "2" therefore produce "A,C". A non-numeric entry throws
            // NumberFormatException.
            sb.append(""+ (char)(Integer.parseInt(item.standardAnswer().get(i).get(0).get(0))+65));
        }

        // The answer line is always shown: the label text followed by the letters built above.
        rightAns.setVisibility(View.VISIBLE);
        rightAns.setText("正确答案 : "+sb.toString());

        List<QListItem> listItems = content.qList();

        MyAdapter myAdapter = new MyAdapter();

        // Must come before setAdapter. ClassViewHolder reads the adapter's context in its
        // constructor, and setQListItems is what sets that context and sizes picList and list.
        myAdapter.setQListItems(listItems, getActivity(),item.studentAnswer(),item.standardAnswer());
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();

        //左中右
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            // Only one picture is shown, and top wins over left, and left over right. If both
            // imgTop and imgLeft are set, only ivTop appears.
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // Picasso resizes the picture into a 400 by 100 dp box with centerInside, which fits
            // it inside the box without changing its aspect ratio.
            Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl + content.imgTop())
                    .resize(DensityUtils.dip2px(getActivity(), 400), DensityUtils.dip2px(getActivity(), 100)).centerInside().into(ivTop);

            // Animates children that appear in llAll, such as tvUseless when the full-size picture
            // is shown.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.APPEARING, transition.getAnimator(LayoutTransition.APPEARING));
            llAll.setLayoutTransition(transition);

            // tapping the top image toggles between the resized and the full-size image
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Treats the view as showing the bounded version when its width equals 400 dp
                    // or its height equals 100 dp, the bounds of the resize call. In that case it
                    // loads the unresized picture and shows tvUseless. Otherwise it reloads the
                    // bounded version and hides tvUseless again.
                    if (ivTop.getWidth() == DensityUtils.dip2px(getActivity(), 400) || ivTop.getHeight() == DensityUtils.dip2px(getActivity(), 100)) {
                        Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl + content.imgTop())
                                .resize(DensityUtils.dip2px(getActivity(), 400), DensityUtils.dip2px(getActivity(), 100)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    }
                }
            });
        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            // Reached only when imgTop is null or empty.
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl + content.imgLeft()).into(ivLeft);

        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            // Reached only when both imgTop and imgLeft are null or empty.
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl + content.imgRight()).into(ivRight);


        } else {
            // With no picture of any kind, all three image views are hidden.
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        //音频
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);

            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pauses only when the player is playing and the header started the current
                    // clip. If a row's clip is playing, isPlay is false, so this press switches to
                    // the header clip instead of pausing.
                    if (mPlayerControl.isPlaying() && isPlay) {

                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        if (mPlayerControl != null) {
                            // Pauses whatever was playing, then prepares the header clip from the
                            // start. Clearing every row flag lets each row's listener reset its
                            // own icon once the player reports that playback should run.
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.learning.example/resource/" + mUrl + content.audio());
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

        // The number comes first, so mPosition 3 and a title of "Plants" give "3. Plants".
        tvNum.setText(mPosition + ". " + data.title());
    }

    /**
     * Releases the player while the views are still bound, then clears the view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Builds a media source for the address from the injected factories. The two nulls are the
     * optional event handler and listener. setPlayWhenReady(true) starts playback as soon as the
     * clip is ready. Handing the player to mPlayerControl makes its isPlaying and pause act on
     * this player. Preparing a new source replaces whatever clip was loaded before.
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
     * Frees the player's resources and drops the reference. The null guard makes a second call do
     * nothing.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }



    // 正常表单适配器
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {

        /**
         * The sub-questions, one per row. setQListItems replaces the whole list.
         */
        private List<QListItem> mQListItems = new ArrayList<>();
        /**
         * For each row, the index of the student's chosen picture choice, or -1 for none. Indexed
         * by adapter position and sized by resetPicList.
         */
        private int[] picList;
        private Context mContext;
        /**
         * For each row, the student's answers. Only the first string is used: an index such as
         * "2", trimmed before use.
         */
        List<List<String>> mStudentAns;
        /**
         * For each row, the standard answers. Only [row][0][0] is used, read as the index string
         * of the correct choice.
         */
        List<List<List<String>>> mStanrdAns;

        /**
         * Must be called before the adapter is attached, and qListItems must not be null. It sets
         * the context that holders read in their constructor, resets picList and appends one false
         * flag per row to the fragment's list.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, List<List<String>> studentAns, List<List<List<String>>> standardAns) {
            this.mContext = context;
            this.mQListItems = qListItems;
            this.mStudentAns = studentAns;
            this.mStanrdAns = standardAns;
            resetPicList();
            for(int j=0;j<qListItems.size();j++){
                list.add(j,false);
            }
        }

        /**
         * Allocates one entry per current item, all set to -1, so every row starts with no picture
         * choice marked.
         */
        public void resetPicList() {
            picList = new int[mQListItems.size()];
            for (int i = 0; i < mQListItems.size(); i++) {
                picList[i] = -1;
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Every row uses the same layout; there is only one view type.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_type1, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder,  final int position) {
            final QListItem qListItem = mQListItems.get(position);

            // A recycled holder still has the listener from its previous row registered on the
            // shared player. Removing it first keeps exactly one listener per holder, tied to the
            // row it now shows.
            if (holder.playerListener != null) {
                mPlayer.removeListener(holder.playerListener);
            }
            holder.playerListener = new ExoPlayer.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // When a clip ends, both this row's icon and the header icon go back to the
                    // play image, whichever button started the clip.
                    if (playbackState==ExoPlayer.STATE_ENDED)
                    {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // When playback should run but the header did not start it, the header icon is
                    // reset. The next check does the same for this row's icon, using its flag in
                    // list.
                    if (playWhenReady&&!isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady&&!list.get(position)) {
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
            // Registers the new listener so this row's icon follows player events from any button.
            mPlayer.addListener(holder.playerListener);

            // A row without audio hides its button with INVISIBLE, which keeps the space it takes
            // in the layout. mAudio must not be null.
            if (!qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);

                holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Pauses only when the player is playing and this row started the clip.
                        // Otherwise it pauses any current clip, prepares this row's audio and
                        // clears isPlay and every row flag. It then marks only this row, so the
                        // header and all other rows reset their icons through their listeners.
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
                            preparePlayer("https://api.learning.example/resource/" + mUrl + qListItem.mAudio());
                            holder.ivPlay.setImageResource(R.drawable.homework_playing);
                            isPlay=false;
                            for(int i=0;i<list.size();i++){
                                list.set(i,false);
                            }
                            list.set(position,true);
                        }

                    }
                });
            } else {
                holder.ivPlay.setVisibility(View.INVISIBLE);
            }

            // Rows are numbered from 1, so position 0 shows "1). " before its text.
            int place = position + 1;
            if (qListItem.mText() != null) {
                holder.tvNum.setText(place + "). " + qListItem.mText());
            }

            // Falls back to an empty answer when the student answers are null or empty, or when
            // this row's entry or its first string is null or empty. The first string is trimmed,
            // so " 2" becomes "2".
            String ans="";
            if(mStudentAns!=null&&mStudentAns.size()>0&&mStudentAns.get(position)!=null&&mStudentAns.get(position).size()>0&&mStudentAns.get(position).get(0)!=null){
                ans=mStudentAns.get(position).get(0).trim();
            }
            // Assumes that a standard answer with at least one inner entry exists for every row.
            final String stanard=mStanrdAns.get(position).get(0).get(0);
            // Only an exact string match gets the right icon. An empty answer never matches a
            // non-empty standard answer, so it shows the wrong icon.
            if(ans.equals(stanard)){
                holder.ivStatus.setImageResource(R.drawable.homework_right);
            }else {
                holder.ivStatus.setImageResource(R.drawable.homework_wrong);
            }

            // The question picture is shown only when mImg is non-empty. Otherwise the view is
            // removed from the layout with GONE.
            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl +qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }


            Picasso.with(getActivity()).load("https://api.learning.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            final String finalAns = ans;
            // Drops choices whose picture and text are both empty, then collects the rest. toList
            // emits that list once, to onNext.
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
                    // The first kept choice decides the mode. If it has no picture, this is a text
                    // row drawn by mLayout; otherwise it is a picture row using choices a to j. At
                    // least one choice must survive the filter for get(0).
                    if (ansBeen.get(0).choiceImg().equals("")) {


                        // The student's answer becomes an index, or -1 when it is empty. A
                        // non-numeric answer throws NumberFormatException.
                        int anspos=-1;
                        if(!TextUtils.isEmpty(finalAns)){
                            anspos= Integer.parseInt(finalAns);
                        }

                        // getItems is called separately for each of the two mLayout calls, so each
                        // call receives its own new set of TextViews.
                        holder.mLayout.setElementList(getItems(ansBeen),anspos);

                        int pos=-1;
                        if(!TextUtils.isEmpty(finalAns)){
                            pos= Integer.parseInt(finalAns);
                        }
                        holder.mLayout.setGreenRed(getItems(ansBeen), pos, pos,pos);
                    } else {

                        // picList keeps its -1 when the student gave no answer, so no choice gets
                        // the student's border.
                        if(!TextUtils.isEmpty(finalAns)){
                            picList[position] = Integer.parseInt(finalAns);
                        }

                        // Each of the ten choices follows the same pattern. If the k-th choice
                        // exists and has a picture, the picture is loaded and the container shown.
                        // The blue border is shown only when the student picked k. If the standard
                        // answer is k, the right-select image replaces the border and is forced
                        // visible. For example, student 1 and standard 3 give a blue border on b
                        // and the right-select image on d.
                        if (ansBeen.size() > 0 && !ansBeen.get(0).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(0).choiceImg()).into(holder.iv_a);
                            holder.rl_a.setVisibility(View.VISIBLE);
                            if (picList[position] == 0) {
                                holder.iv_bordera.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_bordera.setVisibility(View.INVISIBLE);
                            }
                            // Resetting to blue_border on every bind matters because a recycled
                            // holder may still show the right-select image from another row.
                            holder.iv_bordera.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("0")){
                                holder.iv_bordera.setImageResource(R.drawable.test_right_select);
                                holder.iv_bordera.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Choices beyond the kept list are hidden with GONE, so fewer than ten
                            // choices leave no gaps.
                            holder.rl_a.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 1 && !ansBeen.get(1).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(1).choiceImg()).into(holder.iv_b);
                            holder.rl_b.setVisibility(View.VISIBLE);
                            if (picList[position] == 1) {
                                holder.iv_borderb.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderb.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderb.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("1")){
                                holder.iv_borderb.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderb.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_b.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 2 && !ansBeen.get(2).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(2).choiceImg()).into(holder.iv_c);
                            holder.rl_c.setVisibility(View.VISIBLE);
                            if (picList[position] == 2) {
                                holder.iv_borderc.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderc.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderc.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("2")){
                                holder.iv_borderc.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderc.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_c.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 3 && !ansBeen.get(3).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(3).choiceImg()).into(holder.iv_d);
                            holder.rl_d.setVisibility(View.VISIBLE);
                            if (picList[position] == 3) {
                                holder.iv_borderd.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderd.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderd.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("3")){
                                holder.iv_borderd.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderd.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_d.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 4 && !ansBeen.get(4).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(4).choiceImg()).into(holder.iv_e);
                            holder.rl_e.setVisibility(View.VISIBLE);
                            if (picList[position] == 4) {
                                holder.iv_bordere.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_bordere.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_bordere.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("4")){
                                holder.iv_bordere.setImageResource(R.drawable.test_right_select);
                                holder.iv_bordere.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_e.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 5 && !ansBeen.get(5).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(5).choiceImg()).into(holder.iv_f);
                            holder.rl_f.setVisibility(View.VISIBLE);
                            if (picList[position] == 5) {
                                holder.iv_borderf.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderf.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderf.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("5")){
                                holder.iv_borderf.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderf.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_f.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 6 && !ansBeen.get(6).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(6).choiceImg()).into(holder.iv_g);
                            holder.rl_g.setVisibility(View.VISIBLE);
                            if (picList[position] == 6) {
                                holder.iv_borderg.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderg.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderg.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("6")){
                                holder.iv_borderg.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderg.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_g.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 7 && !ansBeen.get(7).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(7).choiceImg()).into(holder.iv_h);
                            holder.rl_h.setVisibility(View.VISIBLE);
                            if (picList[position] == 7) {
                                holder.iv_borderh.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderh.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderh.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("7")){
                                holder.iv_borderh.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderh.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_h.setVisibility(View.GONE);
                        }

                        if (ansBeen.size() > 8 && !ansBeen.get(8).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(8).choiceImg()).into(holder.iv_i);
                            holder.rl_i.setVisibility(View.VISIBLE);
                            if (picList[position] == 8) {
                                holder.iv_borderi.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderi.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderi.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("8")){
                                holder.iv_borderi.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderi.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_i.setVisibility(View.GONE);
                        }

                        // The tenth choice is the last one drawn. Any kept choice after it gets no
                        // view in a picture row.
                        if (ansBeen.size() > 9 && !ansBeen.get(9).choiceImg().equals("")) {
                            Picasso.with(mContext).load("https://api.learning.example/resource/" + mUrl + ansBeen.get(9).choiceImg()).into(holder.iv_j);
                            holder.rl_j.setVisibility(View.VISIBLE);
                            if (picList[position] == 9) {
                                holder.iv_borderj.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_borderj.setVisibility(View.INVISIBLE);
                            }
                            holder.iv_borderj.setImageResource(R.drawable.blue_border);
                            if (stanard.equals("9")){
                                holder.iv_borderj.setImageResource(R.drawable.test_right_select);
                                holder.iv_borderj.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.rl_j.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        @NonNull
        private ArrayList<Object> getItems(List<ChoiceItem> choiceItems) {
            // Turns each choice into a labelled TextView in the fragment's typeface, keeping
            // choice order, for mLayout.
            int preId  = 0;
            ArrayList<Object> objects = new ArrayList<>();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < choiceItems.size(); i++) {
                TextView textView = getTextView(preId, choiceItems.get(i).choiceText(),i);
                textView.setTypeface(typeface);
                objects.add(textView);
            }
            return objects;
        }
        @NonNull
        private TextView getTextView(int preId, String en,int i) {
            // Sets the text size to 20 sp and the padding in pixels, with dark grey text.
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setPadding(25, 15, 25, 15);
            textView.setTextColor(Color.rgb(48,48,48));
            // The label comes from the position: i 0 gives "A  " followed by the choice text, and
            // i 2 gives "C  ".
            textView.setText((char)(i+65)+"  "+en);
            textView.setId(++preId);
            return textView;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, giving 0 rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Holds the views of one row. They are bound in the constructor, so the row layout must
         * contain every listed id.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.textView)
            TextView tv_a;
            @Bind(R.id.textView2)
            TextView tv_b;
            @Bind(R.id.textView3)
            TextView tv_c;
            @Bind(R.id.textView4)
            TextView tv_d;
            @Bind(R.id.iv_a)
            ImageView iv_a;
            @Bind(R.id.iv_b)
            ImageView iv_b;
            @Bind(R.id.iv_c)
            ImageView iv_c;
            @Bind(R.id.iv_d)
            ImageView iv_d;
            @Bind(R.id.iv_bordera)
            ImageView iv_bordera;
            @Bind(R.id.iv_borderb)
            ImageView iv_borderb;
            @Bind(R.id.iv_borderc)
            ImageView iv_borderc;
            @Bind(R.id.iv_borderd)
            ImageView iv_borderd;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.rl_a)
            RelativeLayout rl_a;
            @Bind(R.id.rl_b)
            RelativeLayout rl_b;
            @Bind(R.id.rl_c)
            RelativeLayout rl_c;
            @Bind(R.id.rl_d)
            RelativeLayout rl_d;

            @Bind(R.id.textView5)
            TextView textView5;
            @Bind(R.id.iv_bordere)
            ImageView iv_bordere;
            @Bind(R.id.iv_e)
            ImageView iv_e;
            @Bind(R.id.rl_e)
            PercentRelativeLayout rl_e;

            @Bind(R.id.textView6)
            TextView textView6;
            @Bind(R.id.iv_borderf)
            ImageView iv_borderf;
            @Bind(R.id.iv_f)
            ImageView iv_f;
            @Bind(R.id.rl_f)
            PercentRelativeLayout rl_f;

            @Bind(R.id.textView7)
            TextView textView7;
            @Bind(R.id.iv_borderg)
            ImageView iv_borderg;
            @Bind(R.id.iv_g)
            ImageView iv_g;
            @Bind(R.id.rl_g)
            PercentRelativeLayout rl_g;

            @Bind(R.id.textView8)
            TextView textView8;
            @Bind(R.id.iv_borderh)
            ImageView iv_borderh;
            @Bind(R.id.iv_h)
            ImageView iv_h;
            @Bind(R.id.rl_h)
            PercentRelativeLayout rl_h;

            @Bind(R.id.textView9)
            TextView textView9;
            @Bind(R.id.iv_borderi)
            ImageView iv_borderi;
            @Bind(R.id.iv_i)
            ImageView iv_i;
            @Bind(R.id.rl_i)
            PercentRelativeLayout rl_i;

            @Bind(R.id.textView10)
            TextView textView10;
            @Bind(R.id.iv_borderj)
            ImageView iv_borderj;
            @Bind(R.id.iv_j)
            ImageView iv_j;
            @Bind(R.id.rl_j)
            PercentRelativeLayout rl_j;

            @Bind(R.id.tv_num)
            TextView tvNum;

            @Bind(R.id.autoTextViewLayout)
            SingleViewLayout mLayout;

            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_status)
            ImageView ivStatus;

            /**
             * The listener this holder currently has registered on the shared player.
             * onBindViewHolder replaces it on every bind.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Uses the adapter's mContext, which setQListItems must have set before the first
                // holder is created.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }

}
