/*
 * Shows one graded fill-in-the-blank question: each sub-question's blanks hold the student's
 * answers, marked right or wrong against the standard answers. newInstance packs the question
 * result, content and resource path into arguments. onCreateView binds views and injects the
 * shared ExoPlayer and its controller; initView then reads the arguments, lays out the optional
 * image, the question audio button and the title, and feeds the sub-questions to MyAdapter.
 * MyAdapter splits each sub-question's text at its numbered blank markers and builds text and
 * answer-field elements for BlankViewLayout. One player serves the question audio and every row's
 * audio, so isPlay and the per-row flags in list record which source owns playback and which icons
 * show it.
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
import android.widget.ScrollView;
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

public class Detail5BlankFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in initView. LOCATION holds the path
     * segment placed before every image and audio file name.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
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
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;

    /**
     * True while the question-level audio started from ivPlay owns playback. A row click resets it
     * to false, so the question icon reverts.
     */
    boolean isPlay = false;

    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;

    Q5Listener mListener;
    int mPosition;

    /**
     * Counter that getList uses to number the #(n)# markers it replaces. onBindViewHolder resets
     * it to 0 before each row, so numbering restarts at 1.
     */
    int editIndex;
    /**
     * Index of the current blank in the standard and student answer arrays. It is reset to -1 per
     * row and incremented before each blank, so the first blank reads index 0.
     */
    private int ansIndex;
    /**
     * One playing flag per sub-question, indexed by adapter position. At most one is true after a
     * row click, and all are cleared when the question audio starts or the page is hidden.
     */
    private List<Boolean> list = new ArrayList<>();
    private boolean isPic = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        // Injection must follow ButterKnife.bind and precede initView. initView reads the bound
        // views and wires handlers that use mPlayer, mPlayerControl and the factories.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        initView();
        return view;
    }

    /**
     * This can be called before onCreateView, hence the null checks on the views and the adapter.
     * Hiding the page pauses playback, clears every row flag and asks the adapter to rebind every
     * row.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //可见时恢复播放按钮图片
            if (ivPlay!=null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            //当该页面切换走的时候暂停媒体并重置各小题的播放状态
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }
            if (list!=null) {
                for (int j = 0; j < list.size(); j++) {
                    list.set(j, false);
                }
            }
            if (rlQuestion != null && rlQuestion.getAdapter() != null) {
                rlQuestion.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * studentAnswer and standardAnswer must line up by index with content's qList. position is
     * zero-based and appears plus one in the title.
     */
    public static Detail5BlankFragment newInstance(GetresultinfoquestionListItem questionListItem, Content content, String url, int position) {

        Bundle args = new Bundle();
        Detail5BlankFragment fragment = new Detail5BlankFragment();
        args.putParcelable(QUESTION, questionListItem);
        args.putParcelable(CONTENT, content);
        args.putString(LOCATION, url);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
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

    public void initView() {
        scrollView.setFocusable(true);//用来获得焦点，使EditText失去焦点
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        GetresultinfoquestionListItem questionListItem = getArguments().getParcelable(QUESTION);
        Content content = getArguments().getParcelable(CONTENT);
        String url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        MyAdapter adapter = new MyAdapter();
        // setQListItems also appends one false flag per sub-question to list, so rows can index
        // list by their adapter position.
        adapter.setQListItems(content.qList(), getActivity(),
                url, questionListItem.studentAnswer(), questionListItem.standardAnswer());
        rlQuestion.setAdapter(adapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.notifyDataSetChanged();
        // Only one side image is shown, chosen in the order top, left, right: the first non-empty
        // name wins and the other two are hidden. Each resource URL is the base plus url plus the
        // file name.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.homework.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),
                            (int) getResources().getDimension(R.dimen.x40)).centerInside()
                    .into(ivTop);
            // Reuses the default CHANGE_APPEARING animator so that llAll animates when the top
            // image changes size.
            LayoutTransition mTransition = new LayoutTransition();
            mTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, mTransition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(mTransition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Toggles the top image. When the view's width and height both differ from the
                    // compact dimensions, it reloads the compact version and hides tvUseless.
                    // Otherwise it loads the image at its own size and shows tvUseless.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) &&
                            ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity())
                                .load("https://api.homework.example/resource/" + url + content.imgTop())
                                .resize((int) getResources().getDimension(R.dimen.y150),
                                        (int) getResources().getDimension(R.dimen.x40))
                                .centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity())
                                .load("https://api.homework.example/resource/" + url + content.imgTop())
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
                    .load("https://api.homework.example/resource/" + url + content.imgLeft())
                    .into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.homework.example/resource/" + url + content.imgRight())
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
                public void onClick(View v) {
                    // Pauses only when the question audio owns playback. If a row's audio is
                    // playing instead, the question audio replaces it, and every row flag is
                    // cleared so the row listeners reset their icons.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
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
        // With mPosition 2 and title "Fill in", this reads "3. Fill in".
        tvNum.setText((mPosition + 1) + ". " + content.title());
    }

    /**
     * Replaces whatever the shared player had loaded with the given URL and starts it at once. It
     * then hands the player to mPlayerControl, whose isPlaying and pause drive the play buttons.
     * Once releasePlayer has set mPlayer to null, this does nothing.
     */
    public void preparePlayer(String location) {
        MediaSource audioSource = new ExtractorMediaSource(Uri.parse(location),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(audioSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);

        }
    }

    /**
     * Called from onDestroyView. After it, mPlayer is null and preparePlayer does nothing for this
     * fragment.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Each row shows the sub-question text with its blanks, an optional picture and an optional
     * audio button. It also shows a right or wrong mark and, when wrong, the standard answer.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private String mUrl;
        List<List<String>> mStudentAns;
        /**
         * Per row, a list of answer sets, each holding one string per blank. Only the first set
         * (index 0) is used for marking and display.
         */
        List<List<List<String>>> mStanrdAns;
        List<Integer> sTextsStartList = new ArrayList<>();
        private Context mContext;

        public void setQListItems(List<QListItem> qListItems, Context context, String url,
                                  List<List<String>> ansList, List<List<List<String>>> standardAnsList) {
            mContext = context;
            this.mQListItems = qListItems;
            mUrl = url;
            mStudentAns = ansList;
            mStanrdAns = standardAnsList;
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_type5_blank, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // editIndex and ansIndex are fragment fields shared by all rows, so they are reset at
            // the start of every bind before getList and getItems use them.
            editIndex = 0;
            ansIndex = -1;
            final QListItem qListItem = mQListItems.get(position);
            String content = (position + 1) + "). " + qListItem.mText();
            TypefaceUtil.geteTypeface(getActivity());
            // Copies the first standard answer set into an array, one entry per blank; for example
            // [["cat","dog"]] gives {"cat","dog"}.
            int swriteSize = mStanrdAns.get(position).get(0).size();
            String[] swriteAns = new String[swriteSize];
            if (swriteSize > 1) {
                for (int i = 0; i < swriteSize; i++) {
                    swriteAns[i] = mStanrdAns.get(position).get(0).get(i);
                }
            }else {
                swriteAns[0] = mStanrdAns.get(position).get(0).get(0);
            }
            int mySize = mStudentAns.get(position).size();
            String[] myWriteAns = new String[mySize];
            if (mySize > 1) {
                for (int i = 0; i < mySize; i++) {
                    myWriteAns[i] = mStudentAns.get(position).get(i).trim();
                }
            }else if (mySize == 1) {
                myWriteAns[0] = mStudentAns.get(position).get(0).trim();
            }
            // The row is right only when the counts match and every blank matches after trimming.
            // Standard {"cat","dog"} with student {"cat ","Dog"} is wrong, because equals is
            // case-sensitive; tvAns then shows "cat ;  dog" after its label.
            boolean isRight = true;
            if (swriteSize == mySize) {
                for (int i = 0; i < swriteSize; i++) {
                    if (!swriteAns[i].trim().equals(myWriteAns[i].trim())) {
                        isRight = false;
                        break;
                    }
                }
            } else {
                isRight = false;
            }
            if (isRight) {
                holder.ivStatus.setImageResource(R.drawable.homework_right);
                holder.tvAns.setText("");
            } else {
                holder.ivStatus.setImageResource(R.drawable.homework_wrong);
                StringBuilder ansBui = new StringBuilder();
                for (int i=0;i<swriteAns.length;i++) {
                    if (i!=0) {
                        ansBui.append(" ;  ");
                    }
                    ansBui.append(swriteAns[i]);
                }
                holder.tvAns.setText("正确答案： " + ansBui.toString());
            }
            boolean isDisplayRead;
            // mAudio must not be null; an empty name hides the row's play button.
            if (!qListItem.mAudio().equals("")) {
                isDisplayRead = true;
            } else {
                isDisplayRead = false;
            }
            if (isDisplayRead) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // The player is shared across rows and rebinds, so the listener from this holder's
            // previous bind is removed first. Otherwise a recycled holder would keep a listener
            // tied to an earlier position.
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
                    // Every row's listener receives every player event. When any audio ends, both
                    // the row icon and the question icon revert. When playback starts, the
                    // question icon reverts unless the question audio owns it, and each row icon
                    // reverts unless its own flag is set; only the active source keeps its playing
                    // image.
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
                        if (list.get(position) == false) {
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
            };
            mPlayer.addListener(holder.playerListener);
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pauses only if this row owns playback. Otherwise it pauses whatever is
                    // playing, loads this row's audio, clears isPlay and all flags, and marks only
                    // this position, so the listeners reset every other icon.
                    if (mPlayerControl.isPlaying() && list.get(position) == true) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        list.set(position, false);
                    } else {
                        if (mPlayerControl!=null) {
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

            // The row text, including its "n). " prefix, is split at the blanks and turned into
            // alternating text and answer-field elements.
            holder.blank.setElementList(getItems(getList(content), position, swriteAns, myWriteAns));
            // mImg must not be null; an empty name hides the picture.
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load("https://api.homework.example/resource/" + mUrl + qListItem.mImg())
                        .into(holder.ivContent);
            }
        }

        @android.support.annotation.NonNull
        private ArrayList<SpinnerBean> getItems(String[] split, int listPos, String[] writeAns, String[] myWriteAns) {
            int mWidth = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.5);
            int id = 0;
            ArrayList<SpinnerBean> list = new ArrayList<>();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < split.length; i++) {
                String splitEn = split[i];
                // A segment that does not end with a newline has all its line breaks removed; a
                // segment ending in a newline keeps them.
                if (!TextUtils.isEmpty(splitEn) && !splitEn.substring(splitEn.length() - 1).equals("\n")) {

                    splitEn = splitEn.replace("\r\n", "").replace("\n", "");
                }
                TextView textView = getTextView(id, splitEn);
                textView.setTypeface(typeface);

                SpinnerBean spinnerBean = new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(textView);
                spinnerBean.setWidth(mWidth);
                list.add(spinnerBean);

                if (i != split.length - 1) {
                    EditText textView1 = new EditText(getActivity());
                    ansIndex++;
                    textView1.setWidth((int) getResources().getDimension(R.dimen.y58));
                    textView1.setPadding(10, 10, 10, 10);
                    // num: 1 表示答对（绿色），2 表示答错或未作答（红色）
                    String set;
                    int num;
                    if (ansIndex < writeAns.length && ansIndex < myWriteAns.length
                            && !writeAns[ansIndex].trim().equals(myWriteAns[ansIndex].trim())) {
                        set = myWriteAns[ansIndex];
                        num = 2;
                    } else if (ansIndex < writeAns.length && ansIndex >= myWriteAns.length) {
                        set = "";
                        num = 2;
                    } else if (ansIndex < writeAns.length && ansIndex < myWriteAns.length
                            && writeAns[ansIndex].trim().equals(myWriteAns[ansIndex].trim())) {
                        set = myWriteAns[ansIndex];
                        num = 1;
                    } else {
                        // Reached only when ansIndex is past the last standard answer. The field
                        // is skipped, but ansIndex has already advanced.
                        continue;
                    }
                    textView1.setText(set);
                    textView1.setClickable(false);
                    textView1.setFocusable(false);
                    if (num == 1) {
                        textView1.setTextColor(Color.rgb(101, 166, 46));
                        textView1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    } else {
                        textView1.setTextColor(Color.rgb(255, 72, 74));
                        textView1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                    }
                    SpinnerBean spinnerBean1 = new SpinnerBean();
                    spinnerBean1.setType("editext");
                    spinnerBean1.setView(textView1);
                    spinnerBean1.setWidth(mWidth);
                    // The field also records the text segment that comes before it.
                    spinnerBean1.setString(split[i]);
                    list.add(spinnerBean1);
                }
            }

            return list;
        }

        @android.support.annotation.NonNull
        private TextView getTextView(int id, String s) {
            TextView textView1 = new TextView(mContext);
            textView1.setTextSize(20);
            textView1.setText(s);
            textView1.setTextColor(Color.rgb(48, 48, 48));
            // getItems always passes 0, so each text view gets id 1.
            textView1.setId(++id);
            return textView1;
        }

        // 把题干中的 #(n)# 空位替换为分隔符，并按空位切分题干
        public String[] getList(String title) {
            List<Integer> strings = new ArrayList<>();
            List<String> list = new ArrayList<>();
            int i = 0;
            // The scan only counts markers. Each match adds one entry, and scanning resumes four
            // characters after the match's "#(", which is the closing # of a one-digit marker.
            int chuan = 5;
            String rest = title;
            while (true) {
                if (rest.contains("#(")) {
                    strings.add(rest.indexOf("#(") + i);
                    i = rest.indexOf("#(") + i + chuan - 1;
                    if (i > title.length())
                        break;
                    rest = title.substring(i);
                } else {
                    break;
                }
            }
            // Replaces #(1)#, #(2)# and so on in order, one per counted marker. For example "1). I
            // #(1)# a #(2)# boy" becomes "1). I ##### a ##### boy" and splits into "1). I ", " a "
            // and " boy".
            for (Integer integer : strings) {
                editIndex++;
                title = title.replace("#(" + editIndex + ")#", "#####");
            }
            // The trailing space keeps a final segment, because split drops trailing empty
            // strings. "Answer #(1)#" gives "Answer " and " ", so there is one more segment than
            // blanks.
            if (title.length() < 5) {

            } else {
                if (title.substring(title.length() - 5).equals("#####")) {
                    title += " ";
                }
            }
            return title.split("#####");
        }


        private class TextClick extends ClickableSpan {

            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 if setQListItems was given null.
            return null == mQListItems ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.blank)
            BlankViewLayout blank;
            @Bind(R.id.tv_ans)
            TextView tvAns;
            @Bind(R.id.iv_status)
            ImageView ivStatus;
            /**
             * The listener this holder last added to the shared player, kept so the next bind can
             * remove it.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    public void setListener(Q5Listener listener) {
        mListener = listener;

    }

    public interface Q5Listener {
        void onQ5LabaClick(String url);

        void onQ5Check(int position, boolean isChecked);
    }

    /**
     * Releases the shared player first, then clears the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }
}
