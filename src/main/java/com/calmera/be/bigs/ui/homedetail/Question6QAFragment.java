/*
 * Shows one homework question: a numbered title, an optional header picture on the top, left or
 * right, an optional header audio clip, and a vertical list of sub-questions. Each sub-question
 * row has a text answer and may have a picture, a clip and, for type 7, a camera button.
 * newInstance stores the arguments, and onCreateView reads them back, binds the views, injects the
 * player through Dagger and calls initView to fill everything in. The header and every row share
 * one injected SimpleExoPlayer: isPlay marks the header as the clip's owner, and the Boolean list
 * marks which row owns it. Typed answers and picked images go back to the host through Q6Listener,
 * and the player is released in onDestroyView.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.animation.LayoutTransition;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class Question6QAFragment extends BaseFragment implements ImagesAdapter.ShowImageBigClickListener {

    private MyAdapter myAdapter;
    /**
     * Host callback set through setListener. The answer watcher and onActivityResult call it
     * directly, so it must be set before the user types or picks images.
     */
    Q6Listener mListener;
    /**
     * Question number, shown in tvNum and passed back to the host with answers and image uploads.
     */
    int mPosition;
    /**
     * True while the header clip was the last one started from the header icon; a row play click
     * sets it back to false.
     */
    boolean isPlay = false;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    PlayerControl mPlayerControl;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    public static final int REQUEST_CODE_SELECT = 100;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.rl_blank)
    RecyclerView rlBlank;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Bundle keys shared by newInstance and onCreateView; both must use the same key for each
     * value.
     */
    private static String QUESTION = "QUESTION";
    private static String LOCATION = "LOCATION";
    private static String POSITION = "POSITION";
    private static String CONTENT = "CONTENT";
    private static String ID = "ID";
    private GetresultinfoquestionListItem questionData;
    private Content content;
    private String url;
    private String id;
    private GridView mGridView;
    /**
     * Latest full selection from the image picker; onActivityResult replaces its contents rather
     * than appending to them.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private int maxImgCount = 5;
    /**
     * One flag per sub-question row, indexed by adapter position, true only for the row whose clip
     * was last started. setQListItems adds an entry for each row.
     */
    private List<Boolean> list = new ArrayList<>();
    /**
     * Last picker result; when it is non-empty it is sent back to the picker so the earlier choice
     * shows up there.
     */
    private List<ImageItem> images = null;
    private AlertDialog.Builder builder;

    /**
     * Packs every value into the arguments Bundle, so a fragment recreated by the system gets the
     * same data when onCreateView reads it back.
     */
    public static Question6QAFragment newInstance(GetresultinfoquestionListItem questionListItemD, Content content,
                                                  String url, int position, String id) {
        final Bundle args = new Bundle();
        final Question6QAFragment fragment = new Question6QAFragment();
        args.putParcelable(QUESTION, questionListItemD);
        args.putParcelable(CONTENT, content);
        args.putInt(POSITION, position);
        args.putString(LOCATION, url);
        args.putString(ID, id);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and the player injected before initView, because initView and the row
        // binds it triggers use the bound views, mPlayer and mPlayerControl.
        View view = inflater.inflate(R.layout.homework_item_type6qa, container, false);
        ButterKnife.bind(this, view);
        DaggerPlayerComponent
                .builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        TypefaceUtil.getcTypeface(getActivity());
        content = getArguments().getParcelable(CONTENT);
        questionData = getArguments().getParcelable(QUESTION);
        url = getArguments().getString(LOCATION);
        id = getArguments().getString(ID);
        mPosition = getArguments().getInt(POSITION);
        initView();
        return view;
    }

    /**
     * Reacts to the fragment being shown or hidden by its host. On show, only the header icon is
     * reset; ivPlay may still be null if this arrives before onCreateView. On hide, the shared
     * clip is paused and every row flag is cleared, so no row counts as playing.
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
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    list.set(j, false);
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Expects content and questionData to be read already. It fills the sub-question list, shows
     * at most one header picture, wires up the header clip and sets the title.
     */
    public void initView() {
        List<QListItem> qListItems = content.qList();
        List<StudentAnswer2> studentAnswer2s = questionData.studentAnswer2();
        List<List<String>> studentAnswers = questionData.studentAnswer();
        myAdapter = new MyAdapter();
        rlBlank.setAdapter(myAdapter);
        rlBlank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // setQListItems also adds one false play flag and one ImagesAdapter per row; row binding
        // later indexes both by position.
        myAdapter.setQListItems(qListItems, getActivity(), studentAnswer2s, studentAnswers);
        myAdapter.notifyDataSetChanged();


        // The checks run in the order top, left, right, so with both imgTop and imgLeft set only
        // ivTop is shown and the other two are hidden.
        if (content.imgTop() != null && !content.imgTop().equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);


            // The first load is scaled to fit inside a box of the y150 by x40 dimensions. The
            // address is the resource base followed by url and then the file name.
            Picasso.with(getActivity()).load("https://api.homework-host.example/resource/" + url + content.imgTop())
                    .resize((int) getResources().getDimension(R.dimen.y150),
                             (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
            // llAll animates its layout changes when the top picture switches between its small
            // and full size.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);


            // Toggles the top image between the resized thumbnail and the full-size image
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The picture counts as small when its width equals y150 or its height equals
                    // x40. A small picture is reloaded at full size and tvUseless is shown. Any
                    // other size is shrunk back into the box and tvUseless is hidden.
                    if (!(ivTop.getWidth() == (int) getResources().getDimension(R.dimen.y150) ||
                            ivTop.getHeight() == (int) getResources().getDimension(R.dimen.x40))) {
                        Picasso.with(getActivity()).load("https://api.homework-host.example/resource/" + url + content.imgTop())
                                .resize((int) getResources().getDimension(R.dimen.y150),
                                        (int) getResources().getDimension(R.dimen.x40)).centerInside().into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity()).load("https://api.homework-host.example/resource/" + url + content.imgTop()).into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else if (content.imgLeft() != null && !content.imgLeft().equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework-host.example/resource/" + url + content.imgLeft()).into(ivLeft);

        } else if (content.imgRight() != null && !content.imgRight().equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity()).load("https://api.homework-host.example/resource/" + url + content.imgRight()).into(ivRight);
        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }


        // The header play icon appears only when the question has a non-empty audio file name.
        if (content.audio() != null && !content.audio().equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click pauses only when the player is playing and the header started it.
                    // If a row's clip is playing instead, the click moves the shared player over
                    // to the header clip.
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
                        // preparePlayer loads the clip again and starts it from the beginning, so
                        // a paused header clip restarts rather than resuming.
                        preparePlayer("https://api.homework-host.example/resource/" + url + content.audio());
                        ivPlay.setImageResource(R.drawable.homework_playing);

                        // Clearing every row flag lets each row's player listener reset that row's
                        // icon on the next state change, because a row keeps the playing icon only
                        // while its flag is true.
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
        // For example, mPosition 3 and title "Listen" give "3. Listen".
        tvNum.setText(mPosition + ". " + content.title());

    }

    /**
     * Builds a media source for the address from the injected data source and extractor factories,
     * prepares the shared player with it and asks it to play once ready. The player is handed to
     * mPlayerControl so that its isPlaying and pause act on this player. Does nothing after
     * releasePlayer has set mPlayer to null.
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
     * Setting mPlayer to null afterwards makes preparePlayer and the header click's pause guard
     * skip the released player.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void setListener(Q6Listener listener) {
        this.mListener = listener;
    }

    /**
     * onQ6finish receives the whole answer map keyed by row, not only the changed row.
     * onUploadWorkImage receives the full picker selection, the question id, the question number
     * and the row that opened the picker.
     */
    public interface Q6Listener {
        void onQ6LabaClick(String url);

        void onQ6finish(Map map, int position, String type, int questionId);

        void onUploadWorkImage(List<ImageItem> images, int questionId, int contentPosition, int imagePosition);
    }


    /**
     * Adapter whose rows are the sub-questions from content.qList(). Per-row state lives in
     * structures indexed by adapter position: the fragment's play flags, one ImagesAdapter per
     * row, and mHashMap with the answer text loaded or typed so far.
     */
    public class MyAdapter extends
            RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        private List<QListItem> mQListItems = new ArrayList<>();
        private List<StudentAnswer2> mStudentAnswer2s;
        private List<List<String>> mStudentAnswers;
        /**
         * Maps row position to answer text. Having a key marks a row as already filled once, so
         * later binds restore this text instead of the stored answers.
         */
        private Map<Integer, String> mHashMap = new HashMap<>();
        /**
         * One ImagesAdapter per row, kept across rebinds so a row's images survive view recycling.
         */
        private List<ImagesAdapter> imagesAdapters = new ArrayList<>();

        public void setQListItems(List<QListItem> qListItems, Context context, List<StudentAnswer2> studentAnswer2s, List<List<String>> studentAnswers) {
            this.mContext = context;
            this.mQListItems = qListItems;
            this.mStudentAnswer2s = studentAnswer2s;
            this.mStudentAnswers = studentAnswers;

            // list and imagesAdapters must hold an entry for every row, because onBindViewHolder
            // and the row play handler index them by position.
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i, false);
                imagesAdapters.add(new ImagesAdapter(getActivity()));
            }
        }

        public List<ImagesAdapter> getImageAdapters() {
            return imagesAdapters;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type2blank, null);
            return new ClassViewHolder(itemView);

        }


        @Override
        public void onBindViewHolder(final ClassViewHolder holder,
                                     final int position) {

            // A recycled holder still carries the watcher from its previous row. Removing it first
            // stops the setText calls below from writing this row's text into that row's map entry
            // and firing onQ6finish for it.
            if (holder.answerWatcher != null) {
                holder.etAnswer.removeTextChangedListener(holder.answerWatcher);
            }
            holder.images.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            ImagesAdapter adapter = imagesAdapters.get(position);
            adapter.setShowImageBigClickListener(Question6QAFragment.this);
            holder.images.setAdapter(adapter);


            final QListItem qListItem = mQListItems.get(position);

            // Stored answers are shown on a row's first bind only, so text typed since is kept.
            boolean isNewRow = !mHashMap.containsKey(position);
            // When mStudentAnswer2s is non-null it must have an entry for every row, since it is
            // indexed by position.
            if (mStudentAnswer2s != null && isNewRow) {
                StudentAnswer2 studentAnswer2 = mStudentAnswer2s.get(position);

                if (!TextUtils.isEmpty(studentAnswer2.Text)) {
                    holder.etAnswer.setText(studentAnswer2.Text);
                    mHashMap.put(position, studentAnswer2.Text);
                }
                if (studentAnswer2.Img != null && studentAnswer2.Img.size() > 0) {
                    adapter.setList(studentAnswer2.Img, 1);
                    adapter.notifyDataSetChanged();
                }

            }

            // This check runs after the studentAnswer2 text, so when both hold text for a row, the
            // studentAnswer entry is the one shown and kept in mHashMap.
            if (isNewRow && mStudentAnswers != null && mStudentAnswers.size() > 0 && mStudentAnswers.get(position).size() > 0) {
                String s = mStudentAnswers.get(position).get(0);
                if (!TextUtils.isEmpty(s)) {
                    holder.etAnswer.setText(s);
                    mHashMap.put(position, s);
                }


            }
            // A row bound before gets back the text kept in mHashMap, which the watcher updates on
            // every change.
            if (!isNewRow) {
                holder.etAnswer.setText(mHashMap.get(position));
            }


            // type() is a string parsed as a number here; only type 7 shows the camera button.
            if (Integer.parseInt(qListItem.type()) == 7) {
                holder.ivCamera.setVisibility(View.VISIBLE);
            } else {
                holder.ivCamera.setVisibility(View.GONE);
            }

            if (qListItem.mAudio() != null && !qListItem.mAudio().equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }


            // The shared player keeps every listener added to it. The holder's old listener, tied
            // to its previous position, is removed before a new one for this position is added.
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

                // Runs for state changes of the shared player whatever clip is loaded. When
                // playback ends, both this row's icon and the header icon go back to play. While
                // playback is requested, the header icon resets unless the header owns the clip,
                // and this row's icon resets unless its flag is set.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == ExoPlayer.STATE_ENDED) {
                        holder.ivPlay.setImageResource(R.drawable.homework_play_selector);
                        if (ivPlay != null) {
                            ivPlay.setImageResource(R.drawable.homework_play_selector);
                        }
                    }
                    if (playWhenReady && !isPlay && ivPlay != null) {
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
            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Pauses only when this row owns the playing clip. Otherwise the shared player
                    // switches to this row's clip, the header loses its claim and only this row's
                    // flag stays true; for example, starting row 2 while row 0 plays leaves the
                    // flags false, false, true.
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
                        preparePlayer("https://api.homework-host.example/resource/" + url + qListItem.mAudio());
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);

                    }


                }
            });

            if (qListItem.mImg() != null && !qListItem.mImg().equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.homework-host.example/resource/" + url + qListItem.mImg()).into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
            int place = position + 1;
            if (qListItem.mText() != null) {
                holder.tvNum.setText(place + "). " + qListItem.mText());
                holder.tvNum.setVisibility(View.VISIBLE);
            } else {
                holder.tvNum.setVisibility(View.GONE);
            }

            holder.etAnswer.getText().toString();


            RxView.clicks(holder.ivCamera).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (selImageList.size() > 0) {
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    } else {
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                    }
                    // The row position travels in the intent as "POSITION". onActivityResult reads
                    // it back from the result data and falls back to row 0 when it is absent.
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("POSITION", position);

                    if (images != null && images.size() > 0) {
                        intent.putExtra("IMAGES", (Serializable) images);
                    }
                    // onActivityResult checks REQUEST_CODE_SELECT.
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            });


            // The watcher captures this bind's position and qListItem, so a new one is made on
            // each bind instead of being reused.
            holder.answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every text change stores the row's text and sends the whole map along with
                    // the question number, this row's type and the question id. For example,
                    // typing "cat" in row 1 of question 3 sends a map holding 1=cat, then 3, the
                    // row type and the id.
                    mHashMap.put(position, holder.etAnswer.getText().toString());
                    mListener.onQ6finish(mHashMap, mPosition, qListItem.type(), questionData.questionId());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            holder.etAnswer.addTextChangedListener(holder.answerWatcher);

        }


        @Override
        public int getItemCount() {
            // There are no rows until setQListItems supplies a list.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        /**
         * Besides the bound views, it keeps the player listener and text watcher added during its
         * last bind, so the next bind can remove them.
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
            TextWatcher answerWatcher;

            public ClassViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // mContext comes from setQListItems, which initView calls right after setting the
                // adapter, before the list creates any holder.
                Typeface typeface = TypefaceUtil.getcTypeface(mContext);
                etAnswer.setTypeface(typeface);
                tvNum.setTypeface(typeface);
            }
        }

    }

    /**
     * Opens a dialog with the picture at full size. Type 0 means a local file path; any other type
     * means a path under the resource base. Tapping the picture closes the dialog.
     */
    @Override
    public void showImageBigClick(String path, int type) {
        final AlertDialog.Builder showBigDialogBuild = new AlertDialog.Builder(getActivity(), R.style.DeleteDialog);

        View showBigView = LayoutInflater.from(getActivity()).inflate(R.layout.show_big, null, false);
        SimpleDraweeView frescoContent = (SimpleDraweeView) showBigView.findViewById(R.id.fresco_content);
        if (type == 0) {
            frescoContent.setImageURI("file://" + path);
        } else {
            frescoContent.setImageURI("https://api.homework-host.example/resource/" + path);
        }


        final AlertDialog showBigDialog = showBigDialogBuild.create();
        showBigDialog.show();

        // This runs after show because AlertDialog installs its own layout when it is first shown,
        // which would replace a view set earlier.
        showBigDialog.setContentView(showBigView);


        showBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigDialog.dismiss();

            }
        });
    }


    /**
     * The player is released together with the view; a new view gets a fresh player because
     * onCreateView injects again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a result with code 1004, non-null data and REQUEST_CODE_SELECT is handled; any
        // other result is ignored.
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            int position = data.getIntExtra("POSITION", 0);
            if (images != null) {
                // The picker hands back the whole selection (the last one starts out ticked), so
                // it replaces selImageList and the host receives every image chosen so far.
                selImageList.clear();
                selImageList.addAll(images);
                mListener.onUploadWorkImage(selImageList, questionData.questionId(), mPosition, position);
            }
        }
    }

    /**
     * Replaces the image list of the given row's ImagesAdapter with the paths, passing type 1.
     * position must be a valid row index, since setQListItems made one adapter per row.
     */
    public void showSelectedImage(List<String> selImageList, int position) {
        ImagesAdapter imagesAdapter = myAdapter.getImageAdapters().get(position);
        imagesAdapter.setList(selImageList, 1);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
