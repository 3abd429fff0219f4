/*
 * Shows one spinner-style homework question. newInstance packs the question content, answer item,
 * resource path and question number into arguments, and lazyLoadData unpacks them and calls
 * initView to fill the views. initView shows at most one illustration, wires audio playback
 * through the injected ExoPlayer and PlayerControl, and lists sub-questions in a RecyclerView. Its
 * MyAdapter splits each sentence at numbered blanks and interleaves text views with drop-down
 * spinners. The yes/no images report a per-question flag to the Q4Listener, and every resource URL
 * is the fixed base plus the location string plus a file name.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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

public class Display4SpinnerFragment extends BaseLazyFragment {

    /**
     * Bundle keys shared by newInstance and lazyLoadData; both must use the same constants.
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
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.iv_play)
    ImageView ivPlay;

    /**
     * Injected in onCreateView. releasePlayer nulls it in onDestroyView, so a recreated view gets
     * a new player from the next injection.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    PlayerControl mPlayerControl;

    private Content content;
    int mPosition;
    Q4Listener mListener;
    BookworkinfoquestionItem mQues;
    private String url;
    /**
     * True while this page's play button has started audio. It is cleared by a pause tap or when
     * the fragment becomes invisible, and both the button and the player listener consult it.
     */
    private boolean isPlay = false;

    /**
     * position is the question number shown to the user: it prefixes the title and the
     * sub-question labels, and the listener receives position - 1, so position 3 reports index 2.
     * loc is the path segment placed between the resource base URL and every file name.
     */
    public static Display4SpinnerFragment newInstance(BookworkinfoquestionItem answer, Content question, String loc, int position) {
        Bundle args = new Bundle();
        Display4SpinnerFragment fragment = new Display4SpinnerFragment();
        args.putParcelable(QUESTION, question);
        args.putParcelable(ANS, answer);
        args.putString(LOCATION, loc);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible restores the idle play icon; ivPlay is null before binding, hence the
        // check.
        if (isVisibleToUser) {
            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            // Leaving the screen pauses playback and clears isPlay, so the next tap prepares the
            // clip again instead of pausing.
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }
            isPlay = false;
        }
    }

    @Override
    protected void lazyLoadData() {

        // content must be non-null because initView reads its images, audio, title and question
        // list without null checks.
        content = getArguments().getParcelable(QUESTION);
        mQues = getArguments().getParcelable(ANS);
        url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and injection must both finish before isPrepare is set and lazy() runs, because
        // the loading it can trigger uses the bound views and mPlayer.
        View v = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, v);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(Display4SpinnerFragment.this);
        isPrepare = true;
        lazy();
        return v;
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
    public void onPause() {
        super.onPause();

    }

    public void initView() {
        Typeface tf1 = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(tf1);
        // The adapter gets the activity as its context and the same location string, so row images
        // and audio resolve against the same resource path.
        MyAdapter myAdapter = new MyAdapter();
        myAdapter.setQListItems(content.qList(), getActivity(), url);
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myAdapter.notifyDataSetChanged();
        // Only one illustration is shown: top wins over left, and left over right. A null or empty
        // name counts as absent, and with none of the three set, all three views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image starts shrunk into the y150 by x40 box with centerInside, which keeps
            // its aspect ratio.
            Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside()
                    .into(ivTop);
            LayoutTransition mTransitioner = new LayoutTransition();
            mTransitioner.setAnimator(LayoutTransition.CHANGE_APPEARING,
                    mTransitioner.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(mTransitioner);
            // Tapping the top image toggles between the shrunk and the full-size load; the layout
            // transition set on llAll animates the size change.
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A width equal to the y150 dimension or a height equal to x40 is taken as the
                    // shrunk state. In that case the tap loads the image unresized and shows
                    // tvUseless; otherwise it shrinks the image again and hides tvUseless.
                    if (ivTop.getWidth() == (int) getResources().getDimension(R.dimen.y150) || ivTop.getHeight() == (int) getResources().getDimension(R.dimen.x40)) {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework.example/resource/" + url + content.imgTop()).resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40)).centerInside()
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
        // A listener is added on each initView call. Every branch shows the same idle icon: when
        // playback is paused, when it starts without isPlay set by this page's button, or when it
        // ends while isPlay is set.
        mPlayer.addListener(new ExoPlayer.EventListener() {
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
                if (playWhenReady == false)//暂停
                {
                    ivPlay.setImageResource(R.drawable.homework_play_selector);
                } else if (playWhenReady == true && isPlay == false)//播放
                {
                    ivPlay.setImageResource(R.drawable.homework_play_selector);
                } else if (playbackState == ExoPlayer.STATE_ENDED)//停止+结束
                {
                    ivPlay.setImageResource(R.drawable.homework_play_selector);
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
        });

        // Audio controls appear only for a non-empty audio name.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pause only when the player reports playing and this page started it. Any
                    // other state, including after a pause, prepares the clip again, and because
                    // the player gets a new source the clip plays from its start rather than
                    // resuming.
                    if (mPlayerControl.isPlaying() && isPlay == true) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;
                    } else {
                        preparePlayer("https://api.homework.example/resource/" + url + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = true;
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        tvNum.setText(mPosition + ". " + content.title());

        // ivYes and ivNo act as one toggle with one image visible at a time. Tapping ivYes reports
        // false and tapping ivNo reports true, both with the zero-based index mPosition - 1.
        // setListener must have been called before either tap.
        ivYes.setVisibility(View.VISIBLE);
        RxView.clicks(ivYes).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ivYes.setVisibility(View.GONE);
                ivNo.setVisibility(View.VISIBLE);
                mListener.onQ4Check(mPosition - 1, false);
            }
        });
        RxView.clicks(ivNo).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ivNo.setVisibility(View.GONE);
                ivYes.setVisibility(View.VISIBLE);
                mListener.onQ4Check(mPosition - 1, true);
            }
        });
    }

    /**
     * Builds a media source from the URL with the injected factories and no event handler,
     * prepares it, starts playback when ready, then passes the player to mPlayerControl. Does
     * nothing once releasePlayer has nulled mPlayer.
     */
    public void preparePlayer(String url) {
        MediaSource mAudioSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mAudioSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Nulling the field after release turns later preparePlayer calls into no-ops instead of calls
     * on a released player.
     */
    private void releasePlayer() {
        if (null != mPlayer) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void setListener(Q4Listener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host and set through setListener; onQ4Check carries the zero-based
     * question index and the toggle result.
     */
    public interface Q4Listener {
        void onQ4Check(int index, boolean isChecked);

        void onQ4LabaClick(String content);
    }


    /**
     * Inner class, so rows can reach the fragment's mPosition, preparePlayer and activity. Each
     * row shows one sub-question as a SpinnerViewLayout of alternating text and drop-down
     * elements, plus an optional image.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<QListItem> mQListItems = new ArrayList<>();
        private Context mContext;
        private String mUrl;

        /**
         * Replaces the list by reference and does not notify, so the caller must call
         * notifyDataSetChanged, as initView does. A null list yields zero rows through
         * getItemCount.
         */
        public void setQListItems(List<QListItem> mQListItems, Context c, String url) {
            this.mContext = c;
            this.mQListItems = mQListItems;
            this.mUrl = url;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.question_type4_spinner, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, int position) {
            QListItem qListItem = mQListItems.get(position);
            int solPosition = position + 1;
            // Question 3, row 2, with text I #(1)# happy gives the label 3-2.  I #(1)# happy,
            // which getList then splits.
            String content = mPosition + "-" + solPosition + ".  " + qListItem.mText();
            boolean hasAudio;
            // mAudio and mImg are compared with equals directly, so they must be non-null; an
            // empty string means no audio or no image.
            if (!qListItem.mAudio().equals("")) {
                hasAudio = true;
            } else {
                hasAudio = false;
            }
            holder.spinner.setElementList(getItems(getList(content), qListItem.choice(), hasAudio, qListItem.mAudio(), position));
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.homework.example/resource/" + mUrl + qListItem.mImg()).into(holder.ivContent);
            }
            if (qListItem.choice() != null && qListItem.choice().size() > 0) {
                ArrayAdapter adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, qListItem.choice().get(0));
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }
        }

        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] s, List<List<String>> sList, boolean hasAudio, final String audio, int listPos) {
            int width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.7);
            int cId = 0;
            ArrayList<SpinnerBean> items = new ArrayList<>();
            Typeface tf1 = TypefaceUtil.geteTypeface(getActivity());
            int l = 0;
            for (int i = 0; i < s.length; i++) {
                TextView textView = getTextView(cId, s[i]);
                // With audio, every segment plays the row's clip on tap, but only the first
                // carries the 46 by 46 pixel play icon on its left.
                if (hasAudio && i == 0) {
                    Drawable playIcon = getResources().getDrawable(R.drawable.homework_play_selector);
                    playIcon.setBounds(0, 0, 46, 46);
                    textView.setCompoundDrawables(playIcon, null, null, null);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preparePlayer("https://api.homework.example/resource/" + mUrl + audio);
                        }
                    });
                } else if (hasAudio) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            preparePlayer("https://api.homework.example/resource/" + mUrl + audio);
                        }
                    });
                }
                textView.setTypeface(tf1);
                SpinnerBean spinner = new SpinnerBean();
                spinner.setType("text");
                spinner.setView(textView);
                spinner.setWidth(width);
                items.add(spinner);
                // l counts the spinners already added, so it indexes the choice list for this
                // blank independently of i.
                if (i != s.length - 1 || s.length == 1) {
                    final Spinner mSpinner = new Spinner(getActivity());
                    mSpinner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.spinner));
                    mSpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.spinner_pop_border));
                    mSpinner.setFocusable(false);
                    if (sList != null && l < sList.size() && sList.get(l) != null) {
                        List<String> mList = sList.get(l);
                        // Index 0 holds a fixed prompt entry, so choice k of the list sits at
                        // spinner position k + 1; with choices am and is the adapter holds three
                        // entries.
                        String[] mItems = new String[mList.size() + 1];
                        mItems[0] = "请选择";
                        int j = 1;
                        for (String item : mList) {
                            mItems[j] = item;
                            j++;
                        }
                        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mItems);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        mSpinner.setAdapter(adapter);
                    } else {
                        return items;
                    }
                    SpinnerBean spinner1 = new SpinnerBean();
                    spinner1.setType("spinner");
                    spinner1.setView(mSpinner);
                    spinner1.setWidth(width);
                    spinner1.setString(s[i]);
                    items.add(spinner1);
                    l++;

                }
            }


            return items;
        }

        @NonNull
        private TextView getTextView(int cId, String en) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setText(en);
            textView.setTextColor(Color.rgb(48, 48, 48));
            textView.setId(cId + 1);

            return textView;
        }


        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }


        /**
         * Splits a label at its numbered blanks #(1)#, #(2)# and so on. The loop first counts the
         * occurrences of #(, searching again from just past each match. Each placeholder numbered
         * from 1 to that count is then replaced with #####, and the string is split there. For
         * 3-2.  I #(1)# happy the result is [3-2.  I ,  happy].
         */
        public String[] getList(String string) {
            List<Integer> sTextsStartList = new ArrayList<>();

            String lon = string;
            String temp = string;
            int indexReal = 0;
            int tailIndex = 0;
            int fixPosition = 5;
            do {
                tailIndex = temp.indexOf("#(");
                if (tailIndex != -1) {
                    sTextsStartList.add(tailIndex + indexReal);
                }
                // Advances by tailIndex + 4, past the four characters #(n) of a blank such as
                // #(1). The offset stays relative to the full string because the next substring is
                // taken from string, not temp.
                indexReal = indexReal + tailIndex + fixPosition - 1;
                if (indexReal > lon.length()) break;
                temp = string.substring(indexReal);
            } while (tailIndex != -1);

            // replace each numbered "#(n)#" placeholder with the split marker
            int index = 0;
            for (Integer integer : sTextsStartList) {
                index++;
                string = string.replace("#(" + index + ")#", "#####");
            }
            String lastFive = string.substring(string.length() - 5);
            if (lastFive.equals("#####")) {
                string += " ";
            }
            return string.split("#####");
        }


        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.spinner)
            SpinnerViewLayout spinner;
            @Bind(R.id.contentFrame)
            RelativeLayout contentFrame;

            public ClassViewHolder(View itemView) {
                super(itemView);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }
}
