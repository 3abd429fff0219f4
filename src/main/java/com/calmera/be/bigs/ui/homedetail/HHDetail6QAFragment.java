/*
 * Displays one question together with a student's answers, and collects an appraisal for it: a
 * comment, a score from the slider and a like flag, which the finish button hands to the
 * Q6Listener. newInstance packs the question, a resource path segment and the display number into
 * the arguments. onCreateView binds the views, injects the player objects and then runs initView,
 * which reads those arguments and wires every control. The header audio and each MyAdapter row
 * share one injected player. The flag isPlay and the per-row flags in list record which button
 * started it last, so the other icons fall back to the play image.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.LoadAnswerGson;
import com.calmera.be.bigs.bean.LoadanswerworkResultsItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.StudentAnswer2;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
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
 * Implements the image-enlarge callback of ImagesAdapter, so tapping an answer image in any row
 * opens it in a dialog.
 */
public class HHDetail6QAFragment extends Fragment implements ImagesAdapter.ShowImageBigClickListener {
    /**
     * These are the Bundle keys for what newInstance stores; initView reads QUESTION, LOCATION,
     * POSITION and PING back.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String ANS = "ANS";
    private static String PING = "PING";

    /**
     * The player, extractor factory and data source factory are supplied by DaggerPlayerComponent
     * in onCreateView. preparePlayer combines all three, and releasePlayer sets the player to
     * null.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.ib_commit)
    ImageButton ibCommit;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.seekBar2)
    SeekBar seekBar2;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    @Bind(R.id.ib_finish)
    ImageButton ibFinish;
    @Bind(R.id.rl_bottom)
    LinearLayout rlBottom;
    @Bind(R.id.tv_student)
    TextView tvStudent;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    RelativeLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.rl_blank)
    RecyclerView rlBlank;
    @Bind(R.id.ll_mid)
    LinearLayout llMid;
    @Inject
    PlayerControl mPlayerControl;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.ll_all)
    LinearLayout llAll;

    /**
     * True while the header play button was the last to start the player; starting a row's audio
     * clears it.
     */
    boolean isPlay = false;
    /**
     * The like state, toggled by ivZan and passed to onFinishClick. It starts false, so initView
     * first shows the unliked icon.
     */
    boolean isZan = false;
    int mPosition;
    boolean isPingyue;
    List<StudentAnswer2> studentAnswer2s;
    List<List<String>> studentAnswers;
    private LoadAnswerGson loadAnswerGson;
    private QListItem qListItem;
    LoadanswerworkResultsItem mResultsItem;
    private String url;
    /**
     * Holds one flag per MyAdapter row, true for the row whose audio was last started.
     * setQListItems fills it, and every other start or page-away resets it, so at most one flag is
     * true at a time.
     */
    private List<Boolean> list = new ArrayList<>();
    /**
     * Receives the finish result. It is set by setListener and must be set before the finish
     * button is tapped.
     */
    Q6Listener mListener;

    /**
     * PING is stored as false here, so isPingyue ends up false for fragments built this way. url
     * is a path segment placed between the resource base address and each file name. num becomes
     * the title prefix, so 3 gives "3. " before the title.
     */
    public static HHDetail6QAFragment newInstance(GetresultinfoquestionListItem getresultinfoquestionListItem, String url, int num) {
        Bundle args = new Bundle();
        HHDetail6QAFragment fragment = new HHDetail6QAFragment();
        args.putParcelable(QUESTION, getresultinfoquestionListItem);
        args.putInt(POSITION, num);
        args.putBoolean(PING, false);
        args.putString(LOCATION, url);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before injection, and both happen before initView, because initView uses
        // bound views at once. The adapter it installs also calls mPlayer as soon as rows bind.
        View view = inflater.inflate(R.layout.homework_item_type6qa_appraise, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        initView();
        return view;
    }

    /**
     * When the fragment is paged into view, the header icon is reset to play. When it is paged
     * away, playback pauses and every row flag is cleared, so no row still counts as the owner of
     * the player. The null checks cover calls that arrive before onCreateView has bound the views
     * and injected the player control.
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
            if(list!=null){

                for (int j = 0;j<list.size();j++){
                    list.set(j,false);
                }

            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        // All three values come from the arguments, so the fragment must be built with them set,
        // as newInstance does.
        url = getArguments().getString(LOCATION);
        isPingyue = getArguments().getBoolean(PING);
        mPosition = getArguments().getInt(POSITION);
        rlBottom.setVisibility(View.GONE);
        // The parcelable and its content are dereferenced without checks, so a fragment created
        // without QUESTION fails here.
        GetresultinfoquestionListItem item = getArguments().getParcelable(QUESTION);
        Content data = item.getresultinfocontent();
        studentAnswer2s = item.studentAnswer2();
        studentAnswers = item.studentAnswer();
        // This local holds the same value as the url field; the click handlers below capture it
        // when they build resource addresses.
        String url = getArguments().getString(LOCATION);
        final Content content = data;
        List<QListItem> qListItems = content.qList();
        // setQListItems runs before the adapter is attached, so list has a flag for every row and
        // mContext is set before any row is created or bound.
        MyAdapter myAdapter = new MyAdapter();
        myAdapter.setQListItems(qListItems, getActivity(), studentAnswer2s, studentAnswers);
        rlBlank.setAdapter(myAdapter);
        rlBlank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();
        // At most one question image is shown, checked in the order top, left, right. The first
        // non-empty one is loaded and the other two are hidden; with none, all three are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image is first loaded as a thumbnail: it is resized to the y150 by x40
            // dimensions and centred inside that box.
            Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // The transition on llAll animates the layout change when the top image switches
            // between thumbnail and full size.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            // Tapping the top image toggles between the thumbnail and the full-size image
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The image counts as enlarged only when neither its width nor its height
                    // matches the thumbnail size. In that case it reloads the thumbnail and hides
                    // tvUseless; otherwise it loads the image unresized and shows tvUseless.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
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

        // The header play button appears only when the question content has an audio file name.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pauses only when the player is running and the header started it last. In
                    // every other case, including when a row owns playback, it pauses whatever is
                    // running and restarts the player on the question audio. It also clears every
                    // row flag, so the row listeners switch their icons back.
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
                        for (int i = 0; i<list.size() ;i++){
                            list.set(i,false);
                        }
                        isPlay = true;
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        tvNum.setText(mPosition + ". " + data.title());

        if (isZan) {
            ivZan.setImageResource(R.drawable.zan_blue);
        } else {
            ivZan.setImageResource(R.drawable.zan_no);
        }
        // Each tap flips isZan and swaps the icon to match; nothing else reads the flag until the
        // finish button is tapped.
        RxView.clicks(ivZan).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isZan) {
                    ivZan.setImageResource(R.drawable.zan_no);
                    isZan = false;
                } else {
                    ivZan.setImageResource(R.drawable.zan_blue);
                    isZan = true;
                }
            }
        });
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the value followed by a one-character unit; the finish handler depends on
                // this format to cut the digits back out.
                tvScore.setText(progress + "分");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // This is set after the listener is attached, so when it changes the bar's value,
        // onProgressChanged fills tvScore.
        seekBar2.setProgress(100);
        RxView.clicks(ibCommit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each tap builds a fresh popup holding the fixed list of preset comments.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_assign, null);
                RecyclerView rl = (RecyclerView) contentView.findViewById(R.id.rl_comment);
                final List<String> strings = new ArrayList<>();
                strings.add("You're Special  你不一般");
                strings.add("I'm Proud Of You  我为你而骄傲");
                strings.add("You're On Top Of It  你是数一数二");
                strings.add("Now You've Got It  现在你做到了");
                strings.add("You're Incredible  你简直难以置信");
                strings.add("You're Improving  你在进步");
                strings.add("Good Job  干得出色");
                strings.add("Let's Try Again  再试试");
                strings.add("I Like The Way You Handled That  我欣赏你的做法");
                strings.add("You Really Tied  你确实尽力了");
                strings.add("What An Imagination  多么丰富的想象力");
                strings.add("You Are Fun  你真有趣");
                strings.add("You Care  你很认真");

                PopAdapter popAdapter = new PopAdapter();
                popAdapter.setQListItems(strings, getActivity());
                rl.setAdapter(popAdapter);
                rl.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                popAdapter.notifyDataSetChanged();
                final PopupWindow popupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                popupWindow.setTouchable(true);
                // Picking a phrase appends it to the comment with four spaces before and two
                // after, then closes the popup.
                popAdapter.setListener(new PopAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(String s) {
                        String content = etContent.getText().toString();
                        etContent.setText(content + "    " + s + "  ");
                        popupWindow.dismiss();
                    }
                });
                // The interceptor only logs; returning false lets every touch reach the popup as
                // usual.
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        Log.i("popuptouch", "onTouch : ");
                        return false;
                    }
                });
                // The background drawable together with outside-touchable lets a tap outside the
                // popup dismiss it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                // The negative offsets place the popup to the left of and above the commit button
                // instead of below it.
                popupWindow.showAsDropDown(ibCommit, -800, -700);
            }
        });
        ibFinish.setVisibility(View.VISIBLE);
        RxView.clicks(ibFinish).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                String content = etContent.getText().toString();
                // The score text is the progress plus one unit character. For example, 7 gives
                // length 2 and sends "7", and 100 gives length 4 and sends "100". A two-digit
                // value such as 42 falls to the last branch and sends "42".
                String score = tvScore.getText().toString();
                // The score text ends with a one-character unit; pass only the digits
                if (score.length() == 2) {
                    mListener.onFinishClick(content, score.substring(0, 1), isZan, mResultsItem.questionId(), 1, mPosition);
                } else if (score.length() == 4) {
                    mListener.onFinishClick(content, score.substring(0, 3), isZan, mResultsItem.questionId(), 1, mPosition);
                } else {
                    mListener.onFinishClick(content, score.substring(0, 2), isZan, mResultsItem.questionId(), 1, mPosition);
                }

            }
        });

    }

    /**
     * Builds a media source for the URL and starts playback as soon as the player is ready.
     * Handing the player to mPlayerControl lets the play buttons query isPlaying and pause it.
     * Once releasePlayer has nulled mPlayer, nothing is prepared.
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
     * Called from onDestroyView. Nulling the field makes the null checks in preparePlayer and the
     * header play handler skip the released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Inner, non-static adapter, because its rows read the fragment's player, url, isPlay and
     * list. Each row shows one sub-question's text, image and audio button, plus the student's
     * answer as read-only text and images.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {

        private Context mContext;
        private List<QListItem> mQListItems = new ArrayList<>();
        private List<StudentAnswer2> mStudentAnswer2s;
        private List<List<String>> mStudentAnswers;

        /**
         * playerListener keeps the listener this holder registered, so a later bind can remove it
         * from the shared player.
         */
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
            @Bind(R.id.images)
            RecyclerView images;
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // mContext is set only in setQListItems, so that call must come before any holder
                // is created.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);

            }

        }

        /**
         * qListItems must not be null. One false flag is appended to the fragment's list for each
         * item, keeping list index-aligned with the rows.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, List<StudentAnswer2> studentAnswer2s, List<List<String>> studentAnswers) {
            mContext = context;
            mQListItems = qListItems;
            mStudentAnswer2s = studentAnswer2s;
            mStudentAnswers = studentAnswers;
            for(int i =0; i<qListItems.size();i++){
                list.add(i,false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2blank, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {

            // Every bind creates a new horizontal ImagesAdapter for the answer images and
            // registers the fragment, so a tapped image opens enlarged.
            holder.images.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            ImagesAdapter adapter = new ImagesAdapter(getActivity());
            adapter.setShowImageBigClickListener(HHDetail6QAFragment.this);
            holder.images.setAdapter(adapter);
            final QListItem qListItem = mQListItems.get(position);
            // When mStudentAnswer2s is present, it must have an entry at every row position. That
            // entry's text fills the answer field and its images fill the image list.
            if (mStudentAnswer2s!=null){
                StudentAnswer2 studentAnswer2 = mStudentAnswer2s.get(position);
                if (!TextUtils.isEmpty(studentAnswer2.Text)){
                    holder.etAnswer.setText(studentAnswer2.Text);
                }
                if(studentAnswer2.Img!=null&&studentAnswer2.Img.size()>0){
                    adapter.setList(studentAnswer2.Img,1);
                    adapter.notifyDataSetChanged();
                }
            }

            // The answer field is made non-focusable and given a grey background, so it only
            // displays the student's answer.
            holder.etAnswer.setFocusable(false);
            holder.etAnswer.setBackgroundColor(Color.parseColor("#e1e2e3"));
            // A non-empty first string in mStudentAnswers replaces any text set from
            // mStudentAnswer2s above, because this check runs later. Each row position needs an
            // inner list here too.
            if (mStudentAnswers != null && mStudentAnswers.size() > 0) {
                if (mStudentAnswers.get(position).size() > 0) {
                    String s = mStudentAnswers.get(position).get(0);
                    if (!TextUtils.isEmpty(s)) {
                        holder.etAnswer.setText(s);
                    }
                }
            }
            // Removing the listener added on an earlier bind keeps recycled holders from piling
            // listeners onto the shared player, each tied to an old position.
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
                    // When playback reaches its end, both this row's icon and the header icon go
                    // back to play.
                    if(playbackState == ExoPlayer.STATE_ENDED)
                    {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // When the player starts and the header no longer owns it, the header icon
                    // reverts. Likewise, this row's icon reverts when its flag is false, so only
                    // the button that started last keeps the playing icon.
                    if(playWhenReady && !isPlay)
                    {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if(playWhenReady && !list.get(position))
                    {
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
            // The row's play button appears only when the sub-question has an audio file name.
            if (qListItem.mAudio() != null && !qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }

            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {

                    // position is the value captured at bind time. The handler pauses only if the
                    // player runs and this row's flag is set. Otherwise it restarts the player on
                    // this row's audio, clears isPlay and every flag, then sets this row's flag,
                    // and the listeners react by reverting the other icons.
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
                        preparePlayer("https://api.lessons.example/resource/" + url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for(int i =0;i<list.size();i++){
                            list.set(i,false);
                        }
                        list.set(position,true);
                    }
                }
            });
            // The row image is loaded from the resource base address plus url only when a file
            // name is present; otherwise the view is hidden.
            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.lessons.example/resource/" + url + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
            // Rows are numbered from 1, so position 0 shows "1). " before its text; rows whose
            // text is null hide the number line entirely.
            final int place = position + 1;
            if (qListItem.mText() != null) {
                holder.tvNum.setText(place + "). " + qListItem.mText());
                holder.tvNum.setVisibility(View.VISIBLE);
            } else {
                holder.tvNum.setVisibility(View.GONE);
            }
            // The camera button is hidden in every row, since answers here are only viewed.
            holder.ivCamera.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter shows no rows instead of failing.
            return mQListItems == null ? 0 : mQListItems.size();
        }

    }

    /**
     * Static adapter for the preset phrases in the commit popup. Each tap on a row hands its
     * string to the listener from setListener, which must be set before any row is tapped.
     */
    public static class PopAdapter extends RecyclerView.Adapter<PopAdapter.ClassViewHolder> {

        private Context mContext;
        private onItemClickListener mListener;
        private List<String> mQListItems = new ArrayList<>();

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_item)
            TextView tvItem;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

        }

        public void setListener(onItemClickListener listener) {
            mListener = listener;
        }

        public void setQListItems(List<String> qListItems, Context context) {
            mContext = context;
            mQListItems = qListItems;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, int position) {
            final String qListItem = mQListItems.get(position);
            holder.tvItem.setText(qListItem);
            RxView.clicks(holder.itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    mListener.onItemClick(qListItem);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        interface onItemClickListener {
            void onItemClick(String content);
        }
    }

    public void setListener(Q6Listener listener) {
        mListener = listener;
    }

    /**
     * Callbacks to the host. The finish button calls onFinishClick with the comment, the score
     * digits, the like flag, the question id, the fixed type 1 and the display position.
     */
    public interface Q6Listener {
        void onFinishClick(String content, String score, boolean isZan, String question_id, int workRusultType, int postion);

        void onQ6LabaClick(String url);

        void onQ6Check(int position, boolean yes);
    }

    /**
     * Type 0 marks a local file path, shown through a file URI. Any other type is treated as a
     * path under the resource base address.
     */
    @Override
    public void showImageBigClick(String path,int type) {
        AlertDialog.Builder showBigDialogBuild = new AlertDialog.Builder(getActivity(),R.style.DeleteDialog);
        View showBigView = LayoutInflater.from(getActivity()).inflate(R.layout.show_big,null,false);
        SimpleDraweeView frescoContent = (SimpleDraweeView) showBigView.findViewById(R.id.fresco_content);
        if(type==0){
            frescoContent.setImageURI("file://"+path);
        }else{
            frescoContent.setImageURI("https://api.lessons.example/resource/" + path);
        }

        final AlertDialog showBigDialog = showBigDialogBuild.create();
        showBigDialog.show();
        // The custom view is set after show(), because the AlertDialog installs its own layout
        // when first shown and would otherwise replace showBigView.
        showBigDialog.setContentView(showBigView);

        // Tapping anywhere on the enlarged image closes the dialog.
        showBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigDialog.dismiss();
            }
        });
    }

    /**
     * Releases the player before ButterKnife.unbind nulls the bound view fields, so nothing can
     * start playback on a view that is being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }
}
