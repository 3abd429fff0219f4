/*
 * Shows one fill-in-the-blank question page: a numbered title, at most one image, optional
 * question audio, a list of sub-question rows whose sentences mix text with dropdowns, and a
 * yes/no toggle reported to a Q4Listener. newInstance packs the question, resource folder and
 * number into the arguments. onCreateView binds the views, injects the shared ExoPlayer and
 * PlayerControl, and then initView reads the arguments and wires everything. The question audio
 * button and each row's play button share one player and coordinate through isPlay and the per-row
 * flags in list. Hiding the page pauses playback; destroying the view releases the player.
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
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Display;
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

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.QListItem;
import com.calmera.be.bigs.bean.QuestionListItemD;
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

public class HHDetail4SpinnerFragment extends Fragment {
    /**
     * Bundle keys for the values newInstance stores in the fragment arguments.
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
     * Receives the yes/no result; it must be set before the user taps ivYes or ivNo, since those
     * handlers call it without a null check.
     */
    Q4Listener mListener;

    // 得到将 MediaSource 插入 Player 的对象
    @Inject
    ExtractorsFactory mExtractorsFactory;
    /**
     * Together with mExtractorsFactory, lets preparePlayer turn an audio URL into an
     * ExtractorMediaSource.
     */
    @Inject
    DataSource.Factory mDataSourceFactory;

    /**
     * One player shared by the question audio button and every row; each bound row adds a listener
     * to it, and it becomes null after releasePlayer.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    /**
     * Paused before new audio starts and asked isPlaying by the click handlers; preparePlayer
     * hands it the player after each prepare.
     */
    @Inject
    PlayerControl mPlayerControl;

    /**
     * One flag per row, true only for the row whose audio was last started from its own button and
     * not paused since. MyAdapter.setQListItems fills it with false; the question audio button and
     * hiding the page reset every entry.
     */
    private List<Boolean> list = new ArrayList<>();

    //记录当前页面的位置/记录是否正在被播放
    int mPosition;
    /**
     * True after the question audio button starts playback; false after that button pauses it or a
     * row starts its own audio.
     */
    private boolean isPlay = false;

    public void setListener(Q4Listener listener) {
        mListener = listener;
    }

    /**
     * position is the question number shown in the title and row labels. url is the resource
     * folder placed between the resource base address and each image or audio file name. initView
     * reads these arguments back.
     */
    public static HHDetail4SpinnerFragment newInstance(QuestionListItemD ques, Content content, String url, int position) {
        Bundle args = new Bundle();
        HHDetail4SpinnerFragment fragment = new HHDetail4SpinnerFragment();
        args.putParcelable(QUESTION, ques);
        args.putParcelable(ANS, content);
        args.putString(LOCATION, url);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On hide, pauses the shared player and clears every row flag, so a later row tap starts audio
     * rather than pausing it. On show, resets the question audio icon. The null checks cover calls
     * made before onCreateView has bound views or injected the player.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //fragment不可见的时候暂停音频
        if (isVisibleToUser) {
            if (ivPlay != null) {
                ivPlay.setImageResource(R.drawable.homework_play_selector);
            }
        } else {
            if (mPlayerControl != null) {
                mPlayerControl.pause();
            }

            if (list !=null) {
                for (int j=0; j<list.size(); j++) {
                    list.set(j, false);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_item_type1single, container, false);
        ButterKnife.bind(this, view);

        // Injection runs after binding and before initView, so mPlayer, mPlayerControl and the
        // media factories exist when rows bind and when play buttons are tapped.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);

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
     * Requires arguments from newInstance; a missing QUESTION entry fails at item.content(). Sets
     * up, in order, the rows, one image, the audio button, the title and the yes/no toggle.
     */
    public void initView() {
        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);

        QuestionListItemD item = getArguments().getParcelable(QUESTION);
        Content data = item.content();

        final String url = getArguments().getString(LOCATION);
        mPosition = getArguments().getInt(POSITION);

        final Content content = data;

        // setQListItems also appends one false flag per row to list, so the flags line up with
        // adapter positions.
        MyAdapter myAdapter = new MyAdapter();
        myAdapter.setQListItems(content.qList(), getActivity(), url);
        rlQuestion.setAdapter(myAdapter);
        rlQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        myAdapter.notifyDataSetChanged();

        // At most one image is shown, chosen in the order top, left, right. A null or empty name
        // skips that side; with none, all three views are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image first loads scaled to the y150 by x40 dimension values, centered
            // inside that box.
            Picasso.with(getActivity())
                    .load("https://api.learning.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),  (int) getResources().getDimension(R.dimen.x40))
                    .centerInside().into(ivTop);

            //设置动画
            LayoutTransition transition = new LayoutTransition();
            // Installing the transition on llAll animates the layout change when the top image
            // switches between its small and full size.
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            RxView.clicks(ivTop)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Loads the small version only when neither the width nor the height
                            // equals the small size. If either one matches, the image loads
                            // unscaled and tvUseless is shown.
                            if (ivTop.getWidth() != (int) getResources().getDimension(R.dimen.y150)
                                    && ivTop.getHeight() != (int) getResources().getDimension(R.dimen.x40)) {
                                Picasso.with(getActivity())
                                        .load("https://api.learning.example/resource/" + url + content.imgTop())
                                        .resize((int) getResources().getDimension(R.dimen.y150), (int) getResources().getDimension(R.dimen.x40))
                                        .centerInside().into(ivTop);

                                tvUseless.setVisibility(View.GONE);
                            } else {
                                Picasso.with(getActivity())
                                        .load("https://api.learning.example/resource/" + url + content.imgTop())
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
                    .load("https://api.learning.example/resource/" + url + content.imgLeft()).into(ivLeft);

        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);

            Picasso.with(getActivity())
                    .load("https://api.learning.example/resource/" + url + content.imgRight()).into(ivRight);

        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);

            //播放或暂停题目音频
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only when the player is running and the question audio was the last
                    // thing started here. If a row is playing, isPlay is false and the tap starts
                    // the question audio instead.
                    if (mPlayerControl.isPlaying() && isPlay) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                        isPlay = false;

                    } else {
                        // preparePlayer replaces whatever clip was loaded, so a playing row stops.
                        preparePlayer("https://api.learning.example/resource/" + url + content.audio());

                        ivPlay.setImageResource(R.drawable.homework_playing);

                        // Clearing the row flags lets each row's player listener reset its icon
                        // once the question audio plays.
                        for (int i=0; i<list.size(); i++) {
                            list.set(i, false);
                        }

                        isPlay = true;
                    }
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
        }

        // mPosition is 1-based; for example, position 3 with the title Cat shows "3. Cat".
        tvNum.setText(mPosition + ". " + data.title());

        // ivYes starts visible. Each tap swaps which of the two icons is shown and reports
        // mPosition - 1 as a zero-based index, so question 3 reports index 2. The flag is false
        // when ivNo appears and true when ivYes returns.
        ivYes.setVisibility(View.VISIBLE);
        RxView.clicks(ivYes)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ivYes.setVisibility(View.GONE);
                        ivNo.setVisibility(View.VISIBLE);

                        //发送回调信息
                        mListener.onQ4Check(mPosition - 1, false);
                    }
                });

        RxView.clicks(ivNo)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ivNo.setVisibility(View.GONE);
                        ivYes.setVisibility(View.VISIBLE);

                        //发送回调信息
                        mListener.onQ4Check(mPosition - 1, true);
                    }
                });
    }

    /**
     * Builds an ExtractorMediaSource for the URL with no event handler or listener. It prepares
     * the shared player with it, replacing any earlier clip, and starts playback as soon as it is
     * ready. Does nothing once releasePlayer has nulled the player.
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
     * Nulling the field makes later preparePlayer calls no-ops.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Releases the player before unbinding; afterwards every field bound in onCreateView is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }


    /**
     * Of its two methods, only onQ4Check is called from this fragment.
     */
    public interface Q4Listener {
        void onQ4LabaClick(String lalbaUrl);

        /**
         * position is zero-based; isCheck is true when the yes icon is shown again and false when
         * the no icon replaces it.
         */
        void onQ4Check(int position, boolean isCheck);
    }

    /**
     * Inner adapter, so its rows read and change the fragment's list, isPlay and mPosition, and
     * use the fragment's shared player.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        //资源文件夹
        private String mUrl;

        private List<QListItem> mQListItems = new ArrayList<>();

        /**
         * Called from initView before rows bind. Stores the items, the context used to create
         * views and the resource folder, and appends one false flag per item to the fragment's
         * list.
         */
        public void setQListItems(List<QListItem> qListItems, Context context, String url) {
            this.mContext = context;
            this.mQListItems = qListItems;
            this.mUrl = url;

            //判断是否播放
            for (int i=0; i<qListItems.size(); i++) {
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
            final QListItem qListItem = mQListItems.get(position);
            // The label prefixes the sub-question number: question 3, row index 1, with text "I
            // #(1)# here" becomes "3-2.  I #(1)# here" before getList splits it.
            String content = mPosition + "-" + (position + 1) + ".  " + qListItem.mText();

            // An empty audio name hides this row's play button; mAudio must not be null.
            boolean hasAudio = !qListItem.mAudio().equals("") ? true : false;

            if (hasAudio) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }
            // Each bind replaces this holder's listener with one that captures this holder and
            // position. When playback ends, both the row icon and the question icon revert. Once
            // playing, the question icon reverts unless isPlay is set, and this row's icon reverts
            // unless its flag is set.
            if (holder.playerListener != null) {
                // Removing the earlier listener first keeps one listener per holder; otherwise a
                // recycled holder would leave listeners tied to old positions on the shared
                // player.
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
                    if (playWhenReady && !isPlay) {
                        ivPlay.setImageResource(R.drawable.homework_play_selector);
                    }
                    if (playWhenReady &&
                            list.get(position) == false) {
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
                public void onClick(View view) {
                    // Pauses only when the player is running and this row holds the flag. Tapping
                    // another row, or this row after the question audio took over, starts this
                    // row's audio.
                    if (mPlayerControl.isPlaying() && list.get(position) == true) {
                        if (mPlayer != null) {
                            mPlayerControl.pause();
                        }
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);

                        list.set(position, false);
                    } else {

                        if (mPlayerControl != null) {
                            mPlayerControl.pause();
                        }
                        preparePlayer("https://api.learning.example/resource/" + mUrl + qListItem.mAudio());

                        holder.ivPlay.setImageResource(R.drawable.homework_playing);

                        // Setting isPlay false makes the question audio icon revert once the
                        // player plays. Clearing the flags before setting this row's makes other
                        // rows' listeners revert their icons; for example, tapping row 2 while row
                        // 0 plays leaves [false, false, true].
                        isPlay = false;

                        for (int i=0; i<list.size(); i++) {
                            list.set(i, false);
                        }

                        list.set(position, true);
                    }
                }
            });

            // getList splits the label at its blank markers, and getItems turns the pieces and the
            // row's choice lists into alternating text and dropdown views for the
            // SpinnerViewLayout.
            holder.spinner.setElementList(getItems(getList(content), qListItem.choice(), hasAudio, qListItem.mAudio(), position));

            // mImg must not be null; an empty name hides the image.
            if (qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.GONE);
            } else {
                holder.ivContent.setVisibility(View.VISIBLE);

                Picasso.with(getActivity())
                        .load("https://api.learning.example/resource/" + mUrl + qListItem.mImg())
                        .into(holder.ivContent);
            }

            if (qListItem.choice() != null && qListItem.choice().size() > 0) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, qListItem.choice().get(0));

                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }
        }

        @NonNull
        private ArrayList<SpinnerBean> getItems(String[] ens, List<List<String>> sList, boolean hasAudio, String audio, int listPos) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            int width = (int) (display.getWidth() * 0.7);
            int curTextViewId = 0;
            int curSpinnerViewId = 0;
            SpinnerBean spinnerBean;
            Typeface typeface = TypefaceUtil.geteTypeface(getActivity());

            final ArrayList<SpinnerBean> items = new ArrayList<>();
            for (int i = 0; i < ens.length; i++) {
                final TextView textView = getTextView(curTextViewId, ens[i]);
                textView.setTypeface(typeface);
                spinnerBean = new SpinnerBean();
                spinnerBean.setType("text");
                spinnerBean.setView(textView);
                 spinnerBean.setWidth(width);
                items.add(spinnerBean);

                // A label with no markers yields one segment, which still gets one dropdown after
                // it.
                if (i != ens.length - 1 || ens.length == 1) {
                    final Spinner spinner = new Spinner(getActivity());
                    spinner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.spinner));
                    spinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.spinner_pop_border));
                    /** 解除焦点 **/
                    spinner.setFocusable(false);
                    // Stops early, returning the views built so far, when the choice lists run out
                    // or the next one is null; later segments then get no text view.
                    if (sList == null || curSpinnerViewId >= sList.size()) {
                        return items;
                    }
                    if (sList.get(curSpinnerViewId) == null) {
                        return items;
                    }
                    List<String> mList = sList.get(curSpinnerViewId++);

                    // Index 0 holds a placeholder prompt ahead of the choices, so a list of three
                    // options gives four entries.
                    String[] mItems = new String[mList.size() + 1];
                    mItems[0] = "请选择";
                    int j = 1;
                    for (String m : mList) {
                        mItems[j++] = m;
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mItems);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);

                    spinnerBean = new SpinnerBean();
                    spinnerBean.setType("spinner");
                    spinnerBean.setView(spinner);
                    spinnerBean.setWidth(width);
                    // The bean's string is the preceding segment text, or the placeholder when
                    // that segment is empty.
                    if (TextUtils.isEmpty(ens[i])) {
                        spinnerBean.setString(mItems[0]);
                    } else {
                        spinnerBean.setString(ens[i]);
                    }
                    items.add(spinnerBean);
                }
            }
            return items;
        }

        @NonNull
        private TextView getTextView(int curTextViewId, String en) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(20);
            textView.setText(en);
            textView.setTextColor(Color.rgb(48, 48, 48));
            textView.setId(++curTextViewId); //设置ID
            return textView;
        }

        /**
         * Splits a label at its numbered blank markers "#(1)#", "#(2)#" and so on. The loop only
         * counts occurrences of "#(": each match is recorded, and the next search begins four
         * characters past it. The markers numbered 1 up to that count are then replaced by a
         * common separator and the text is split on it, so "3-2.  I #(1)# here" gives ["3-2.  I ",
         * " here"].
         */
        public String[] getList(String text) {
            List<Integer> sTextsStartList = new ArrayList<>();
            String temp = text;
            List<String> sTextsList = new ArrayList<>();
            int length = 0;
            // sTextLength is the length of a one-digit marker such as "#(1)#".
            int sTextLength = 5;
            int start = 0;
            while (true) {
                start = temp.indexOf("#(");
                if (start != -1) {
                    sTextsStartList.add(start + length);
                }
                //下一次
                length = length + start + sTextLength - 1;
                // The loop also stops when the next search start passes the end of the text.
                if (length>text.length()) {
                    break;
                }
                temp = text.substring(length);
                if (start == -1) {
                    break;
                }
            }
            int i = 0;
            for (Integer j : sTextsStartList) {
                text = text.replace("#(" + ++i + ")#", "#####");
            }
            // String.split drops trailing empty strings, so a label ending in a marker gets a
            // space appended. "A #(1)#" then splits into ["A ", " "], keeping one segment per
            // blank plus one.
            if (text.substring(text.length() - 5).equals("#####")) {
                text = text + " ";
            }
            return text.split("#####");
        }

        @Override
        public int getItemCount() {
            // Treats a null item list as empty.
            return mQListItems == null ? 0 : mQListItems.size();
        }

       /**
        * Holds one row's views, bound in the constructor, and the player listener last attached
        * for it.
        */
       class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.contentFrame)
            RelativeLayout contentFrame;
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.spinner)
           SpinnerViewLayout spinner;
            /**
             * Kept so the next bind of this holder can remove it from the shared player before
             * adding a new one.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View  view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

        /**
         * A click on the span shows a long toast.
         */
        private class TextClick extends ClickableSpan {

            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "fdsfsd", Toast.LENGTH_LONG).show();
            }
        }
    }

}
