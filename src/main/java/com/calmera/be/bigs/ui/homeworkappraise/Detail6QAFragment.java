/*
 * Shows one answered question, either just for viewing or for a teacher to appraise; which one
 * depends on the newInstance overload that built it. initView reads the arguments, finds the
 * question content and the student's answers, and fills a list of sub-question rows through
 * MyAdapter. It then wires up the image, audio, like, score, comment and finish controls. A single
 * injected player serves the main audio button and every row's audio button. The isPlay flag and
 * the per-row boolean list record which button started the current clip, so player events can put
 * the other icons back to idle. The finish button sends the comment, score, like state and ids to
 * the Q6Listener given through setListener.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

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
import com.calmera.be.bigs.bean.LoadanswerquestionsItem;
import com.calmera.be.bigs.bean.LoadanswerworkResultsItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.StudentAnswer2;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.DensityUtils;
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

public class Detail6QAFragment extends Fragment implements ImagesAdapter.ShowImageBigClickListener {

    /**
     * Argument keys. newInstance writes them into the bundle, and initView reads them back.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String ANS = "ANS";
    private static String PING = "PING";
    private static String CONTENT = "CONTENT";

    /**
     * Receives the finish result. It must be set through setListener before the finish button is
     * clicked, because the click handler calls it directly.
     */
    Q6Listener mListener;

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.contentFrame)
    RelativeLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.rl_blank)
    RecyclerView rlBlank;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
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

    /**
     * Path segment placed between the resource base URL and each file name when images and audio
     * are loaded. It comes from the LOCATION argument.
     */
    private String url;
    /**
     * True when the fragment was built from an answer set for appraisal, false when it was built
     * from a single question. It decides where the content and answers come from and whether the
     * bottom appraisal bar is shown.
     */
    boolean isPingyue;
    /**
     * True while the current clip is the one the main play button started. A row button clears it
     * when it starts its own clip, and row listeners read it to reset the main icon.
     */
    boolean isPlay = false;
    /**
     * Like state. Tapping ivZan toggles it, and it is sent with the finish result. It lives on the
     * fragment instance, so it outlasts a recreated view.
     */
    boolean isZan=false;
    /**
     * Index of this question. In appraisal mode it selects the result item, and it is shown as the
     * number mPosition + 1.
     */
    int mPosition;

    private LoadAnswerGson loadAnswerGson;
    /**
     * Result item at mPosition in appraisal mode. Its userName fills tvStudent, and its questionId
     * is used both to find the content and in the finish callback.
     */
    LoadanswerworkResultsItem mResultsItem;
    /**
     * Student answers per sub-question, one list with text and images and one with plain strings.
     * MyAdapter indexes both by row position.
     */
    List<StudentAnswer2> studentAnswer2s;
    List<List<String>> studentAnswers;


    /**
     * Injected in onCreateView through the player component. preparePlayer uses the two factories
     * to build a media source, and the player and control are shared by every audio button.
     */
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;

    /**
     * One flag per sub-question row; a flag is true only for the row whose own button started the
     * current clip. MyAdapter.setQListItems fills the list. Every flag is reset to false when the
     * main clip starts, when another row starts, or when the page is hidden.
     */
    private List<Boolean> list =new ArrayList<>();

    /**
     * Builds the viewing variant. The question item supplies the student's answers and content
     * supplies the question body. PING is false, so initView hides the appraisal bar.
     */
    public static Detail6QAFragment newInstance(GetresultinfoquestionListItem mItem,
                                                Content content,String location,int position) {
        Bundle args = new Bundle();
        Detail6QAFragment fragment = new Detail6QAFragment();
        args.putParcelable(QUESTION, mItem);
        args.putParcelable(CONTENT, content);
        args.putInt(POSITION,position);
        args.putBoolean(PING,false);
        args.putString(LOCATION,location);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the appraisal variant. The whole answer set is stored; position then selects the
     * result item, and through that result's question id, the matching content. PING is true.
     */
    public static Detail6QAFragment newInstance(LoadAnswerGson loadAnswerGson,String location,int position) {
        Bundle args = new Bundle();
        Detail6QAFragment fragment = new Detail6QAFragment();
        args.putParcelable(ANS, loadAnswerGson);
        args.putInt(POSITION,position);
        args.putBoolean(PING,true);
        args.putString(LOCATION,location);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound first so that initView can use the fields. Injection also has to
        // finish before initView, because the play handlers and row listeners use mPlayer and
        // mPlayerControl.
        View view = inflater.inflate(R.layout.homework_item_type6qa_appraise, container, false);
        ButterKnife.bind(this, view);

        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication
                        .getApplication().getDataManagerComponent())
                .build().inject(this);

        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible only resets the main icon. Being hidden pauses the player, clears every
        // row flag and rebinds the rows, so their icons go back to idle. The null checks cover a
        // call made before the views or the injected objects exist.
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
            if (rlBlank != null && rlBlank.getAdapter() != null) {
                rlBlank.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private QListItem qListItem;
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        url = getArguments().getString(LOCATION);
        isPingyue = getArguments().getBoolean(PING);
        mPosition = getArguments().getInt(POSITION);

        Content data = null;
        // Appraisal mode. The result at mPosition supplies both answer lists and the student name.
        // The content is taken from the first question whose id equals that result's questionId.
        if (isPingyue) {
            rlBottom.setVisibility(View.VISIBLE);
            loadAnswerGson = getArguments().getParcelable(ANS);
            mResultsItem = loadAnswerGson.loadanswerworkResults().get(mPosition);
            studentAnswer2s = mResultsItem.loadansweranswer();
            studentAnswers = mResultsItem.loadStringAnster();
            List<LoadanswerquestionsItem> loadanswerquestionsItems =loadAnswerGson.loadanswerquestions();
            for (LoadanswerquestionsItem mItem : loadanswerquestionsItems) {
                if (mItem.questionId().equals(mResultsItem.questionId())) {//如果当前点中的响应id等于题目的id
                    data = mItem.loadanswercontent();
                    tvStudent.setText(mResultsItem.userName());
                    break;
                }
            }

        } else {
            // Viewing mode hides the appraisal bar and takes the content and both answer lists
            // straight from the arguments.
            rlBottom.setVisibility(View.GONE);
            GetresultinfoquestionListItem mItem = getArguments()
                    .getParcelable(QUESTION);
           data = getArguments().getParcelable(CONTENT);
            studentAnswer2s = mItem.studentAnswer2();
            studentAnswers = mItem.studentAnswer();

        }

        url = getArguments().getString(LOCATION);
        final Content content = data;
        List<QListItem> qListItems = content.qList();
        MyAdapter mAdapter = new MyAdapter();
        // Besides storing the lists, setQListItems appends one false flag per sub-question to
        // list. The row play buttons read those flags by position.
        mAdapter.setQListItems(qListItems, getActivity(), studentAnswer2s, studentAnswers);
        rlBlank.setAdapter(mAdapter);
        rlBlank.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mAdapter.notifyDataSetChanged();

        //图片
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            // Only one image slot is shown: top takes priority over left, and left over right.
            // When all three are null or empty, all three are hidden. The top image starts as a
            // thumbnail, resized to fit inside the box given by the y150 and x40 dimensions.
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop())
                    .resize(DensityUtils.dip2px(getActivity(),
                            (int) getResources().getDimension(R.dimen.y150)),
                            DensityUtils.dip2px(getActivity(),
                                    (int) getResources().getDimension(R.dimen.x40))).centerInside()
                    .into(ivTop);

            // With this transition, llAll animates its layout changes, so the content below moves
            // smoothly when the top image grows or shrinks.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));

            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {

                    // A tap toggles the size. If the width equals the thumbnail width or the
                    // height equals the thumbnail height, the image counts as the thumbnail: it is
                    // reloaded unresized and tvUseless appears. Any other size reloads the
                    // thumbnail and hides tvUseless. The test uses the same dip2px values as the
                    // resize, so the two must change together.
                    if (ivTop.getWidth() ==
                            DensityUtils.dip2px(getActivity(),
                                    (int) getResources().getDimension(R.dimen.y150))
                            ||
                            ivTop.getHeight() == DensityUtils.dip2px(getActivity(),
                                    (int) getResources().getDimension(R.dimen.x40))
                            ) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop())
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop())
                                .resize(DensityUtils.dip2px(getActivity(),
                                        (int) getResources().getDimension(R.dimen.y150)),
                                        DensityUtils.dip2px(getActivity(),
                                                (int) getResources().getDimension(R.dimen.x40))).centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);

                    }
                }
            });

        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap pauses only when the player is playing and isPlay says the main button
                    // started the clip. Otherwise it pauses whatever is playing, prepares the
                    // question audio, sets every row flag to false and sets isPlay. The row
                    // listeners then return their icons to idle.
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
                        //切换相应音频
                        preparePlayer("https://api.homework.example/resource/" + url + content.audio());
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

        // Example: mPosition 0 and a title "Read" show "1. Read".
        tvNum.setText((mPosition + 1) + ". " + content.title());

        // Since isZan is kept on the fragment, a recreated view restores the like icon from the
        // earlier state.
        if (isZan) {
            ivZan.setImageResource(R.drawable.zan_blue);
        } else {
            ivZan.setImageResource(R.drawable.zan_no);
        }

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
        // The score label follows the bar as the progress value followed by 分. The finish handler
        // later parses this label, so its format must stay in step with that parsing.
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvScore.setText(i + "分");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Setting the progress fires the listener, so the label starts at 100分 before any user
        // input.
        seekBar2.setProgress(100);
        RxView.clicks(ibCommit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Each tap builds a new popup holding the fixed praise phrases. Choosing one
                // appends it to etContent with four spaces before it and two after, then closes
                // the popup.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_assign, null);
                RecyclerView rl = (RecyclerView) contentView.findViewById(R.id.rl_comment);
                List<String> strings = new ArrayList<>();
                strings.add("Good Job  干得出色");
                strings.add("Let's Try Again  再试试");
                strings.add("You're Improving  你在进步");
                strings.add("You Really Tried  你确实尽力了");
                strings.add("You Care  你很认真");
                strings.add("What an Imagination  多么丰富的想象力");
                strings.add("You Are Fun  你真有趣");
                strings.add("You're Special  你不一般");
                strings.add("I'm Proud of You  我为你而骄傲");
                PopAdapter mPopAdapter = new PopAdapter();
                mPopAdapter.setQListItems(strings, getActivity());
                rl.setAdapter(mPopAdapter);
                rl.setLayoutManager(new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false));
                mPopAdapter.notifyDataSetChanged();
                final PopupWindow popupWindow =
                        new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                mPopAdapter.setListener(new PopAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(String s) {
                        String content = etContent.getText().toString();
                        etContent.setText(content + "    " + s + "  ");
                        popupWindow.dismiss();
                    }
                });
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        Log.i("mengdd", "onTouch : ");
                        return false;
                        //这里如果返回true的话，touch事件将被拦截
                    }
                });
                // A background drawable together with outside-touchable lets a tap outside the
                // popup close it. The popup is made focusable by the true passed to its
                // constructor.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                // The popup drops below ibCommit, moved left by the y150 dimension and up by the
                // y140 dimension, both in pixels.
                popupWindow.showAsDropDown(ibCommit, -(int) getResources().getDimension(R.dimen.y150),
                        -(int) getResources().getDimension(R.dimen.y140));
            }
        });

        ibFinish.setVisibility(View.VISIBLE);

        RxView.clicks(ibFinish).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String content = etContent.getText().toString();
                // The label's length decides how many digits are sent. "5分" has length 2 and sends
                // "5", "100分" has length 4 and sends "100", and any other length, such as "85分",
                // sends the first two characters. isFinish is always passed as 1.
                String score = tvScore.getText().toString();

                //去掉分数末尾的“分”
                if (score.length() == 2) {
                    mListener.onFinishClick(content, score.substring(0, 1),isZan,mResultsItem.questionId(), 1,mPosition);
                } else if (score.length() == 4) {
                    mListener.onFinishClick(content, score.substring(0, 3),isZan,mResultsItem.questionId(), 1,mPosition);
                } else {
                    mListener.onFinishClick(content, score.substring(0, 2),isZan,mResultsItem.questionId(), 1,mPosition);
                }

            }
        });

    }


    /**
     * Lists the sub-questions of the content with the student's answers as read-only text and
     * image strips, and gives each row its own audio button on the shared player. As an inner
     * class it uses the fragment's list, isPlay, url, mPlayer and preparePlayer.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {

        private Context mContext;
        private List<StudentAnswer2> mStudentAnswer2s;
        private List<List<String>> mStudentAnswers;
        private List<QListItem> mQListItems = new ArrayList<>();

        public void setQListItems(List<QListItem> QListItems, Context context,
                                  List<StudentAnswer2> studentAnswer2s, List<List<String>> studentAnswers) {

            mContext = context;
            mQListItems = QListItems;
            mStudentAnswer2s = studentAnswer2s;
            mStudentAnswers = studentAnswers;

            // The flags are read by position in onBindViewHolder, so list must hold at least as
            // many entries as there are rows.
            for (int i = 0; i < QListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.question_type2blank, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // A new horizontal ImagesAdapter is made on each bind, so a reused holder never shows
            // the images of its previous row. Image taps come back to showImageBigClick on the
            // fragment.
            holder.images.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            ImagesAdapter adapter = new ImagesAdapter(getActivity());
            adapter.setShowImageBigClickListener(Detail6QAFragment.this);
            holder.images.setAdapter(adapter);

            final QListItem qListItem = mQListItems.get(position);
            // Cleared first because holders are reused. Next, any non-empty text from the
            // StudentAnswer2 at this position is shown, and a non-empty first string answer at
            // this position then replaces it.
            holder.etAnswer.setText("");
            if (mStudentAnswer2s!=null) {
                StudentAnswer2 studentAnswer2 = mStudentAnswer2s.get(position);
                if (!TextUtils.isEmpty(studentAnswer2.Text)) {
                    holder.etAnswer.setText(studentAnswer2.Text);
                }
                //有图片
                if (studentAnswer2.Img != null && studentAnswer2.Img.size() > 0) {
                    // The strip only gets images when this answer has at least one; otherwise it
                    // stays empty.
                    adapter.setList(studentAnswer2.Img,1);
                    adapter.notifyDataSetChanged();
                }
            }

            //查看之前答案
            if (mStudentAnswers != null && mStudentAnswers.size() > 0 && mStudentAnswers.get(position).size() > 0) {

                String s = mStudentAnswers.get(position).get(0);
                if (!TextUtils.isEmpty(s)) {
                    holder.etAnswer.setText(s);
                }
            }
            // Answers are shown read-only, on a grey background, with focus turned off.
            holder.etAnswer.setFocusable(false);
            holder.etAnswer.setBackgroundColor(Color.parseColor("#f0f1f2"));

            // Icon sync with the shared player. Each bind replaces the holder's previous listener
            // with one tied to its current position.
            if (holder.playerListener != null) {
                // Without this removal, every rebind would add one more listener to the shared
                // player, and an old listener would keep changing icons for a position the holder
                // no longer shows.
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
                    // Both this row's icon and the main icon go back to idle.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    // Any state change with playWhenReady true resets the main icon when the main
                    // button did not start the clip, and resets this row's icon when its flag is
                    // false. Example: tapping row 2 sets list[2] true and isPlay false, so the
                    // main icon and every other row go back to idle.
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
            if (qListItem.mAudio() != null && !qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // On rebind the icon is restored from the flag. It shows playing only if this row
            // started the current clip and the player is still playing.
            holder.ivPlay.setImageResource(list.get(position) && mPlayerControl.isPlaying() ? R.drawable.homework_playing : R.drawable.homework_play_selector);

            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A row tap works like the main button. It pauses when this row's clip is
                    // playing. Otherwise it starts this row's audio, clears isPlay and all flags,
                    // and marks only this position.
                    if (mPlayerControl.isPlaying()&&list.get(position)) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                      list.set(position,false);
                    } else {
                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        //切换相应音频
                        preparePlayer("https://api.homework.example/resource/" + url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });

            // The image for this sub-question is shown only when its name is non-null and
            // non-empty.
            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + qListItem.mImg())
                        .into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }

            //有没有文难显示，没有不显示
            int m = position + 1;
            // Example: position 0 with the text "apple" shows "1). apple". A null text hides the
            // label.
            if (qListItem.mText() != null) {
                holder.tvNum.setText(m + "). " + qListItem.mText());
                holder.tvNum.setVisibility(View.VISIBLE);
            } else {
                holder.tvNum.setVisibility(View.GONE);
            }
            // The camera button is never shown in this list.
            holder.ivCamera.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            // A list set to null yields zero rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.et_answer)
            EditText etAnswer;
            @Bind(R.id.iv_camera)
            ImageView ivCamera;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.images)
            RecyclerView images;
            /**
             * The player listener currently registered for this holder, kept so the next bind can
             * remove it from the shared player.
             */
            ExoPlayer.EventListener playerListener;


            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Reads the adapter's mContext, so setQListItems must run before the first holder
                // is created.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                etAnswer.setTypeface(typeface);
                tvNum.setTypeface(typeface);
            }

        }

    }

    /**
     * Static list adapter for the praise phrases in the comment popup. Tapping a row reports that
     * row's text to the listener.
     */
    public static class PopAdapter extends RecyclerView.Adapter<PopAdapter.ClassViewHolder> {


        private Context mContext;
        private List<String> mQListItems = new ArrayList<>();
        private onItemClickListener mListener;

        public void setListener(onItemClickListener listener) {
            mListener = listener;
        }

        interface onItemClickListener {
            void onItemClick(String s);
        }

        public void setQListItems(List<String> QListItems, Context context) {
            mContext = context;
            mQListItems = QListItems;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.pop_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, int position) {
            final String qListItem = mQListItems.get(position);
            holder.tvItem.setText(qListItem);

            // setListener must be called before any row is tapped, because this handler calls
            // mListener directly.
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

        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_item)
            TextView tvItem;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

    }

    /**
     * Releases the injected player and sets the field to null, after which preparePlayer does
     * nothing. onDestroyView calls it.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Builds an extractor media source for the URL from the injected factories and starts playback
     * as soon as the player is ready. It also hands the player to mPlayerControl, so that
     * isPlaying and pause act on it. It does nothing once releasePlayer has run.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    public void setListener(Q6Listener listener) {
        mListener = listener;
    }

    @Override
    public void showImageBigClick(String path,int type) {
        //弹窗大图
        AlertDialog.Builder showBigDialogBuild = new AlertDialog.Builder(getActivity(), R.style.DeleteDialog);
        View showBigView = LayoutInflater.from(getActivity()).inflate(R.layout.show_big, null, false);
        SimpleDraweeView frescoContent = (SimpleDraweeView) showBigView.findViewById(R.id.fresco_content);
        if(type==0){//本地图片
            frescoContent.setImageURI("file://" + path);
        }else {
            frescoContent.setImageURI("https://api.homework.example/resource/" +path);
        }
        final AlertDialog showBigDialog = showBigDialogBuild.create();
        showBigDialog.show();
        showBigDialog.setContentView(showBigView);
        showBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigDialog.dismiss();
            }
        });
    }

    /**
     * Of these callbacks, this fragment calls only onFinishClick. It passes the comment text, the
     * score digits, the like state, the result's question id, the value 1 and mPosition.
     */
    public interface Q6Listener {
        void onQ6Check(int position, boolean isChoose);

        void onQ6LabaClick(String path);

        void onFinishClick(String content, String score, boolean isZan, String questionId, int isFinish, int position);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player and clears the bound view fields. A view created later gets a
        // new player, because onCreateView injects again.
        releasePlayer();
        ButterKnife.unbind(this);
    }


}
