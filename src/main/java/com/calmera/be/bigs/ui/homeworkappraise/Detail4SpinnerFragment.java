/*
 * Shows one fill-in-the-blank homework question with drop-down answers and audio playback.
 * newInstance packs the question content, resource path and position into the arguments.
 * onCreateView binds the views, injects the player objects and calls initView, which draws the
 * header image, the main audio button and the numbered title, and hands the sub-question list to
 * MyAdapter. Each row's text is cut at numbered blank markers and rebuilt as text pieces
 * alternating with Spinners, with one SpinnerViewLayout per line. The main play button and every
 * row's play button share one injected player, and isPlay plus the per-row flags in list record
 * which source is playing so the icons can be reset.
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
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.SpinnerBean;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.PlayerControl;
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
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class Detail4SpinnerFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in initView.
     */
    private static String QUESTION = "QUESTION";
    private static String ANS = "ANS";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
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
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Injected in onCreateView; preparePlayer hands mPlayer to this control, and its isPlaying
     * result drives every play button's toggle.
     */
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    /**
     * Zero-based question index taken from the arguments and shown one-based in the title.
     */
    int mPosition;
    /**
     * True only while the main button started the current playback; a row click sets it back to
     * false.
     */
    private boolean isPlay = false;
    /**
     * One flag per row, appended by setQListItems; a row click leaves at most one flag true, and
     * starting the main audio or hiding the fragment clears all of them.
     */
    private List<Boolean> list = new ArrayList<>();
    /**
     * Running count of blank markers replaced in the current row, reset on each bind, so markers
     * are numbered #(1)#, #(2)# and so on across all of a row's lines.
     */
    int editIndex;
    /**
     * Index of the next choice list a spinner in the current row will take, reset on each bind.
     */
    int ansIndex;
    Q4Listener mListener;

    /**
     * The values travel through the arguments so they survive fragment re-creation; initView reads
     * QUESTION, LOCATION and POSITION back.
     */
    public static Detail4SpinnerFragment newInstance(BookworkinfoquestionItem ques, Content questionListItemD, String url, int position) {
        Bundle args = new Bundle();
        Detail4SpinnerFragment fragment = new Detail4SpinnerFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(ANS, ques);
        args.putString(LOCATION, url);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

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
            if (rlQuestion != null && rlQuestion.getAdapter() != null) {
                rlQuestion.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);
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
     * Depends on the arguments from newInstance; the content is dereferenced directly, so it must
     * be present.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        final Content content = getArguments().getParcelable(QUESTION);
        final String url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        MyAdapter myAdapter = new MyAdapter();
        // Flags are added here, before the adapter is attached, because onBindViewHolder reads
        // list.get(position) for every row.
        myAdapter.setQListItems(content.qList(), getActivity(), url);
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();
        // Only one side image is shown, checked in the order top, left, right; the first non-empty
        // name wins and the other two views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image starts shrunk to fit inside the y150 by x40 box.
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40))
                    .centerInside().into(ivTop);
            //图片动画
            LayoutTransition transition = new LayoutTransition();
            // Lets llAll animate its size change when the top image grows or shrinks on click.
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Toggles the size: if either side still matches the shrunk box, the image
                    // reloads at full size and tvUseless appears, otherwise it shrinks back and
                    // tvUseless hides. Because the test uses OR, an image that fills the box in
                    // only one dimension still counts as shrunk.
                    if (ivTop.getWidth() == (int) getResources().getDimension(R.dimen.y150) || ivTop.getHeight() == (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop())
                                .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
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
                public void onClick(View view) {
                    // Pauses only if the main button started the current playback; while a row's
                    // audio plays, isPlay is false, so a tap restarts with the main audio instead.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        preparePlayer("https://api.homework.example/resource/" + url + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        // Clearing the row flags makes any row still showing the playing icon
                        // reset it through its player listener.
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
        // Integer addition runs before concatenation, so position 2 with the title "Fill in" shows
        // "3. Fill in".
        tvNum.setText(mPosition + 1 + ". " + content.title());
    }

    /**
     * Builds an extractor source for the URL from the injected factories, replaces whatever
     * mPlayer was playing and starts at once. Handing the player to mPlayerControl keeps its
     * isPlaying and pause pointed at it. Once releasePlayer has nulled mPlayer, this does nothing.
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
     * Called from onDestroyView; nulling the field turns later preparePlayer calls into no-ops.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void setListener(Q4Listener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    /**
     * Non-static, so rows can read and write the fragment's flags, counters and player.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        private String mUrl;
        private List<QListItem> mQListItems = new ArrayList<>();

        /**
         * Appends one false flag per item to the fragment's list instead of replacing it, and must
         * run before the first bind reads those flags.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, String url) {
            mContext = context;
            mQListItems = qListItems;
            mUrl = url;
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type4_spinner, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // Resetting both counters makes each row's marker numbers and choice lists count from
            // the start.
            editIndex = 0;
            ansIndex = 0;
            final QListItem qListItem = mQListItems.get(position);
            // Position 0 with the text "Go #(1)# home" gives "1). Go #(1)# home".
            String title = (position + 1) + "). " + qListItem.mText();
            // True when this row has audio.
            final boolean hasAudio = !qListItem.mAudio().equals("");
            if (hasAudio) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // Shows the playing icon only when this row is flagged and the player is actually
            // playing.
            holder.ivPlay.setImageResource(list.get(position) && mPlayerControl.isPlaying() ? R.drawable.homework_playing : R.drawable.homework_play_selector);
            // A recycled holder still carries the listener of the row it showed before; removing
            // it stops that old row's callbacks from changing this holder's icon.
            if (holder.mEventListener != null) {
                mPlayer.removeListener(holder.mEventListener);
            }
            holder.mEventListener = new ExoPlayer.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                // When playback ends, both icons reset. When playback is started by another
                // source, each icon whose owner is not marked as playing reverts to play: the main
                // icon when isPlay is false, and this row's icon when its flag is false.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady && !Detail4SpinnerFragment.this.isPlay) {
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
            mPlayer.addListener(holder.mEventListener);
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only when this row holds the flag; otherwise any current playback,
                    // main or another row, is paused and this row's audio starts, leaving this row
                    // as the only flagged one and clearing isPlay.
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
                        Detail4SpinnerFragment.this.isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });
            // Removes the SpinnerViewLayouts added by this holder's previous bind, iterating
            // backwards so each removal does not shift the children still to be checked; other
            // children of contentFrame stay.
            for (int i = holder.contentFrame.getChildCount() - 1; i >= 0; i--) {
                if (holder.contentFrame.getChildAt(i) instanceof SpinnerViewLayout) {
                    holder.contentFrame.removeViewAt(i);
                }
            }
            // Each line of the title becomes its own SpinnerViewLayout, while editIndex and
            // ansIndex keep counting across the lines.
            String[] split = title.split("\n");
            for (int i = 0; i < split.length; i++) {
                SpinnerViewLayout spinnerViewLayout = new SpinnerViewLayout(mContext);
                spinnerViewLayout.setElementList(getItems(getList(split[i]), qListItem.choice(), hasAudio, qListItem.mAudio(), position));
                holder.contentFrame.addView(spinnerViewLayout);
            }
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.homework.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            }
            if (qListItem.choice() != null && qListItem.choice().size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, qListItem.choice().get(0));
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }
        }

        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] ssTemp, List<List<String>> mChoice, boolean hasAudio, String audio, int position) {
            int tvWidth = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.7);
            int id = 0;
            ArrayList<SpinnerBean> items = new ArrayList<>();
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
            for (int i = 0; i < ssTemp.length; i++) {
                TextView textView = getTextView(id, ssTemp[i]);
                textView.setTypeface(typeface);
                SpinnerBean spinnerBean = new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(textView);
                spinnerBean.setWidth(tvWidth);
                items.add(spinnerBean);
                if (i == ssTemp.length - 1 && ssTemp.length != 1) {

                } else {
                    final Spinner spinner = new Spinner(getActivity());
                    spinner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.spinner));
                    spinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.spinner_pop_border));
                    if (mChoice == null || ansIndex >= mChoice.size() || mChoice.get(ansIndex) == null) {
                        return items;
                    }
                    // ansIndex counts the row's spinners over all its lines, so blank k takes
                    // mChoice.get(k).
                    List<String> mList = mChoice.get(ansIndex++);
                    // Index 0 holds a fixed prompt entry ahead of the choices, so the choices
                    // ["x","y"] make a three-entry array and real choice k sits at spinner
                    // position k+1.
                    String[] array = new String[mList.size() + 1];
                    array[0] = "请选择";
                    int j = 1;
                    for (String s : mList) {
                        array[j++] = s;
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, array);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    SpinnerBean spinnerBean1 = new SpinnerBean();
                    spinnerBean1.setType("spinner");
                    spinnerBean1.setView(spinner);
                    spinnerBean1.setWidth(tvWidth);
                    // Keeps the text piece that precedes this blank together with the spinner.
                    spinnerBean1.setString(ssTemp[i]);
                    items.add(spinnerBean1);
                }
            }
            return items;
        }

        @NonNull
        private TextView getTextView(int id, String en) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setText(en);
            textView.setTextColor(Color.rgb(0x30, 0x30, 0x30));
            textView.setId(++id);
            return textView;
        }

        // Splits the text at its numbered "#(n)#" blanks
        public String[] getList(String title) {
            String temp = title;
            List<Integer> sTextsStartList = new ArrayList<>();
            List<String> sList = new ArrayList<>();
            int sTextLength = 5, lengthFront = 0, start;
            // Counts the markers: each pass finds the next "#(" in the rest of the string, records
            // its absolute index, then skips four characters past it. Tracing "a #(1)# b #(2)#"
            // (length 15): the first hit is at 2 and lengthFront becomes 6; the next is at 4 in
            // the rest, recorded as 10, and lengthFront becomes 14; the rest "#" has no hit,
            // lengthFront reaches 17, and the loop stops with two entries.
            do {
                start = temp.indexOf("#(");
                if (start != -1) {
                    sTextsStartList.add(start + lengthFront);
                }
                lengthFront += start + sTextLength - 1;
                if (lengthFront > title.length()) {
                    break;
                }
                temp = title.substring(lengthFront);
            } while (start != -1);

            // Only the number of recorded positions matters: each one replaces the next number
            // from editIndex, so a line's markers must continue the numbering from the row's
            // earlier lines. With editIndex at 0, the example becomes "a ##### b #####".
            for (Integer integer : sTextsStartList) {
                title = title.replace("#(" + (++editIndex) + ")#", "#####");
            }
            // String.split drops trailing empty pieces, so a space is added after a closing blank
            // to keep a last piece; the example then splits into ["a ", " b ", " "], three pieces
            // for two blanks.
            if (title.substring(title.length() - 5).equals("#####")) {
                title += " ";
            }
            return title.split("#####");
        }

        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Holds the row views and the player listener last attached for this holder, so the next
         * bind can detach it.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.contentFrame)
            LinearLayout contentFrame;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            ExoPlayer.EventListener mEventListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private class TextClick extends ClickableSpan {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Callbacks that a host registers through setListener: one for a checked-state change at a
     * question position and one for an audio click with the audio name.
     */
    public interface Q4Listener {
        void onQ4Check(int position, boolean isChecked);

        void onQ4LabaClick(String audio);
    }
}
