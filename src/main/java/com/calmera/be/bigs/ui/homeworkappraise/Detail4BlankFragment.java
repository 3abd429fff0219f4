/*
 * Shows one graded fill-in-the-blank question: a numbered title, at most one picture (top, left or
 * right), optional question audio and a list of sub-questions. Each row rebuilds its sentence with
 * the student's answers in read-only boxes, green when they match the standard answer and red
 * otherwise. newInstance packs the arguments, onCreateView binds the views and injects one
 * ExoPlayer, and initView reads the arguments and fills the adapter. The header play button and
 * every row's play button share that single player. isPlay and the per-row flags in list record
 * which source is playing, so the listeners can reset the other icons.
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

public class Detail4BlankFragment extends Fragment {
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

    /**
     * Argument bundle keys shared by newInstance and initView. Changing a key on one side alone
     * makes initView read null.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    /**
     * Zero-based index of this question, shown one-based in tvNum.
     */
    int mPosition;
    /**
     * ansIndex and editIndex are cursors that onBindViewHolder resets before each row. ansIndex is
     * the gap being filled in getItems: it starts at -1 and is incremented before use. editIndex
     * is the last blank-marker number replaced in getList.
     */
    private int ansIndex;
    int editIndex;
    Q4Listener mListener;

    /**
     * Create the fragment through this method. initView reads all four arguments and dereferences
     * the question and content with no null check.
     */
    public static Detail4BlankFragment newInstance(GetresultinfoquestionListItem q, Content content, String location, int position) {
        Bundle args = new Bundle();
        Detail4BlankFragment fragment = new Detail4BlankFragment();
        args.putParcelable(QUESTION, q);
        args.putParcelable(CONTENT, content);
        args.putString(LOCATION, location);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView touches them. The player fields are injected before any
        // row is bound, because onBindViewHolder registers listeners on mPlayer.
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before onCreateView, which is why views and the player are null-checked.
        // Becoming visible only restores the header icon. Becoming hidden pauses the shared
        // player, clears every row flag and rebinds the rows so their icons return to the play
        // state.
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
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, false);
                }
            }
            if (rlQuestion != null && rlQuestion.getAdapter() != null) {
                rlQuestion.getAdapter().notifyDataSetChanged();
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
        super.onPause();
    }

    /**
     * Needs the newInstance arguments and the bound views. Pictures are tried in the order top,
     * left, right; the first non-empty name wins and the other two are hidden.
     */
    public void initView() {
        Typeface eTypeFace = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(eTypeFace);
        GetresultinfoquestionListItem q = getArguments().getParcelable(QUESTION);
        final Content content = getArguments().getParcelable(CONTENT);
        final String location = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        MyAdapter adapter = new MyAdapter();
        // setQListItems also appends one playing flag per sub-question to list.
        adapter.setQListItems(content.qList(), getActivity(), location, q.studentAnswer(), q.standardAnswer());
        rlQuestion.setAdapter(adapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.notifyDataSetChanged();

        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image starts inside the small y150 by x40 box, scaled with centerInside so
            // it fits without cropping.
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + location + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            // This transition animates the neighbouring views when a tap changes the top image's
            // size.
            llAll.setLayoutTransition(transition);
            // Tapping the top image toggles between the small and the full-size image
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The image counts as small when its width or its height equals the small box.
                    // When both differ, it is treated as enlarged: it is reloaded small and
                    // tvUseless is hidden. Otherwise the unresized image is loaded and tvUseless
                    // is shown.
                    if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150) && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + location + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + location + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + location + content.imgLeft()).into(ivLeft);
        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + location + content.imgRight()).into(ivRight);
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
                    // Only pauses when the player is running the header audio (isPlay). If a row's
                    // audio is playing, the header restarts the player with its own audio.
                    // Clearing every row flag lets the row listeners reset their icons on the next
                    // state change.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        preparePlayer("https://api.homework.example/resource/" + location + content.audio());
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
        // Example: mPosition 2 with title "Fill in" gives "3. Fill in".
        tvNum.setText((mPosition + 1) + ". " + content.title());
    }

    /**
     * Filled by the Dagger player component in onCreateView. One player serves the header and
     * every row.
     */
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;

    /**
     * Replaces whatever the shared player had loaded with this URL and starts it once ready, then
     * hands the player to mPlayerControl. While mPlayer is null, only the source is built.
     */
    public void preparePlayer(String audioUrl) {
        MediaSource audioSource = new ExtractorMediaSource(Uri.parse(audioUrl),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(audioSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    private void releasePlayer() {
        // Called from onDestroyView. Nulling the field turns later preparePlayer calls into no-ops
        // until the fragment is injected again.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Playing flag per row, indexed by adapter position. At most one entry is true: every path
     * that sets a flag first clears them all.
     */
    private List<Boolean> list = new ArrayList<>();
    /**
     * True while the header audio owns the player. A row's play click clears it.
     */
    boolean isPlay = false;

    /**
     * One row per sub-question. The rows share the fragment's player, its flags and its cursors.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        private String mUrl;
        /**
         * Both are indexed by adapter position. mStudentAns holds one string per gap. mStanrdAns
         * holds a list of answer sets per row, and grading reads only the first set.
         */
        List<List<String>> mStudentAns;
        List<List<List<String>>> mStanrdAns;
        List<Integer> sTextsStartList = new ArrayList<>();

        public void setQListItems(List<QListItem> qListItems, Context context, String location, List<List<String>> studentAns, List<List<List<String>>> standardAns) {
            mContext = context;
            mQListItems = qListItems;
            mUrl = location;
            mStudentAns = studentAns; //学生答案
            mStanrdAns = standardAns;//标准答案
            // One false flag per question, so list.get(position) is valid for every row.
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_type5_blank, parent, false);
            return new ClassViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // Each bind restarts both cursors, so marker numbers begin at 1 and answer indexes at
            // 0 for this row.
            editIndex = 0;
            ansIndex = -1;
            final QListItem qListItem = mQListItems.get(position);

            String title = (position + 1) + "). " + qListItem.mText();
            TypefaceUtil.geteTypeface(getActivity());
            //标准答案进行解析
            int length = mStanrdAns.get(position).get(0).size();

            String[] ans = new String[length];
            if (length > 1) {
                for (int i = 0; i < length; i++) {
                    ans[i] = mStanrdAns.get(position).get(0).get(i);
                }
            } else {
                ans[0] = mStanrdAns.get(position).get(0).get(0);
            }

            //学生答案进行解析
            int myLength = mStudentAns.get(position).size();
            String[] myAns = new String[myLength];
            if (myLength > 1) {
                for (int i = 0; i < myLength; i++) {
                    myAns[i] = mStudentAns.get(position).get(i).trim();
                }
            } else if (myLength == 1) {
                myAns[0] = mStudentAns.get(position).get(0).trim();
            }
            // A row is right only when both counts match and every pair matches after trimming.
            // Example: standard ["cat","dog"] with student ["cat"," dog "] is right; student
            // ["cat"] is wrong because the lengths differ.
            boolean bAns = true;
            if (length == myLength) {
                for (int i = 0; i < length; i++) {
                    if (!ans[i].trim().equals(myAns[i].trim())) {
                        bAns = false;
                        break;
                    }
                }
            } else {
                bAns = false;
            }

            if (bAns) {
                holder.ivStatus.setImageResource(R.drawable.homework_right);
                holder.tvAns.setText("");
            } else {
                holder.ivStatus.setImageResource(R.drawable.homework_wrong);
                // A wrong row lists every standard answer joined by " ;  ", for example "cat ;
                // dog".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    if (i != 0) {
                        sb.append(" ;  ");
                    }
                    sb.append(ans[i]);
                }
                holder.tvAns.setText("正确答案： " + sb.toString());
            }

            boolean play = false;
            if (!qListItem.mAudio().equals("")) {
                play = true;
            } else {
                play = false;
            }

            if (play) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // A recycled holder still carries its old listener. Removing it before adding the new
            // one leaves exactly one listener per holder on the shared player, bound to the
            // current position.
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
                    // Every row listener hears every state change of the shared player. When
                    // playback ends, the row icon and the header icon are reset. When a new source
                    // starts, the header icon resets unless isPlay is set, and this row's icon
                    // resets unless its own flag is set. This is how the source that lost the
                    // player returns to the play icon.
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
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
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap on the playing row pauses it. Any other tap pauses the player,
                    // loads this row's audio, clears the header flag and every row flag, and marks
                    // only this row.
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

            // Splits the title at its blank markers and lays out the text pieces with an answer
            // box between each pair.
            holder.blank.setElementList(getItems(getList(title), position, ans, myAns));
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.homework.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            }
        }

        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] strings, int listPos, String[] ans, String[] myAns) {
            int line = 0;
            int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.5);
            ArrayList<SpinnerBean> spinnerBeens = new ArrayList<>();
            Typeface eTypeFace = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < strings.length; i++) {
                String string = strings[i];

                // A piece that does not end in "\n" has its "\r\n" pairs removed. A piece ending
                // in "\n" keeps its line breaks.
                if (!TextUtils.isEmpty(string) && !string.substring(string.length() - 1).equals("\n")) {
                    string = string.replace("\r\n", "");
                }

                // line stays 0 here, so every label gets id 1.
                TextView textView = getTextView(line, string);
                textView.setTypeface(eTypeFace);
                SpinnerBean bean = new SpinnerBean();
                bean.setType("text");
                bean.setView(textView);
                bean.setWidth(width);
                spinnerBeens.add(bean);
                if (i != strings.length - 1) {

                    EditText editText = new EditText(getActivity());
                    ansIndex++;
                    editText.setWidth((int) getResources().getDimension(R.dimen.y58));
                    editText.setPadding(10, 10, 10, 10);
                    String s = "";
                    int color = 1;
                    // Case 2 (red) applies when the student's answer differs, showing what was
                    // written, or is missing, showing nothing. Case 1 (green) applies when it
                    // equals the trimmed standard answer. Case 0 applies when the gap has no
                    // standard answer, and then no box is added. Example: ans ["cat"] with empty
                    // myAns gives an empty red box.
                    if (ansIndex < ans.length && ansIndex < myAns.length && !ans[ansIndex].trim().equals(myAns[ansIndex])) {
                        s = myAns[ansIndex];
                        color = 2;
                    } else if (ansIndex < ans.length && ansIndex >= myAns.length) {
                        s = "";
                        color = 2;
                    } else if (ansIndex < ans.length && ansIndex < myAns.length && ans[ansIndex].trim().equals(myAns[ansIndex])) {
                        s = myAns[ansIndex];
                        color = 1;
                    } else {
                        color = 0;
                    }

                    if (color == 0) {
                    } else {
                        editText.setText(s);
                        // Boxes only display graded answers and cannot be edited.
                        editText.setClickable(false);
                        editText.setFocusable(false);
                        if (color == 1) {
                            editText.setTextColor(Color.rgb(0x65, 0xa6, 0x2e));
                            editText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                        } else {
                            editText.setTextColor(Color.rgb(0xff, 0x48, 0x4a));
                            editText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border));
                        }

                        bean = new SpinnerBean();
                        bean.setType("editext");
                        bean.setView(editText);
                        bean.setWidth(width);
                        // The bean also keeps the text piece that precedes the box.
                        bean.setString(strings[i]);
                        spinnerBeens.add(bean);
                    }
                }
            }
            return spinnerBeens;
        }

        @NonNull
        private TextView getTextView(int line, String string) {
            int id;
            {
                TextView textView = new TextView(mContext);
                textView.setTextSize(20);
                textView.setText(string);
                textView.setTextColor(Color.rgb(0x30, 0x30, 0x30));
                id = line + 1;
                textView.setId(id);
                return textView;
            }
        }


        /**
         * Example: "1). A #(1)# B #(2)#" becomes "1). A ##### B ##### " and splits into ["1). A ",
         * " B ", " "]: three pieces, two boxes.
         */
        public String[] getList(String title) {

            List<Integer> sTextsStartList = new ArrayList<>();
            List<String> bTexts = new ArrayList<>();
            String key = "#(";
            // length of a "#(n)#" blank marker
            int sTextLength = 5;
            // Counts the markers by finding each "#(" and searching again from four characters
            // past it. Only the count is used later: one replace per marker.
            int start = -1;
            int lengthFront = 0;
            String temp = title;
            do {
                start = temp.indexOf(key);
                if (start != -1) {
                    sTextsStartList.add(lengthFront + start);
                }
                lengthFront += start + sTextLength - 1;
                if (lengthFront > title.length()) {
                    break;
                }
                temp = title.substring(lengthFront);
            } while (start != -1);


            for (Integer integer : sTextsStartList) {
                // Markers are expected to be numbered 1, 2, … within the title. Each is replaced
                // by the "#####" separator, numbered from the incremented editIndex.
                title = title.replace("#(" + ++editIndex + ")#", "#####");
            }
            // split drops trailing empty strings. A title that ends in a marker therefore gets a
            // space, which keeps its last piece and with it the last box.
            if (title.substring(title.length() - 5).equals("#####")) {
                title = title + " ";
            }
            return title.split("#####");
        }

        @Override
        public int getItemCount() {
            // Null data counts as an empty list.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.blank)
            BlankViewLayout blank;
            @Bind(R.id.tv_ans)
            TextView tvAns;
            @Bind(R.id.iv_status)
            ImageView ivStatus;
            /**
             * The listener this holder currently has registered on the shared player, removed on
             * rebind.
             */
            ExoPlayer.EventListener playerListener;


            public ClassViewHolder(View itemView) {
                super(itemView);
                // This runs the row binder, so the five view fields are set before any bind.
                ButterKnife.bind(this, itemView);

            }

        }

        private class TextClick extends ClickableSpan {
            @Override
            public void onClick(View widget) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();

            }
        }
    }


    public interface Q4Listener {
        void onQ4Check(int position, boolean isCorrect);

        void onQ4LabaClick(String url);
    }

    public void setListener(Q4Listener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroyView() {
        // Releases and nulls the player before the bound view fields are cleared.
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }


}
