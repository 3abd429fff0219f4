/*
 * Shows one homework project. The presenter calls loadProject with a ProjectInfo, which fills the
 * teacher's review block, a question image and an audio button, then hands the question list to
 * MyAdapter, whose rows each show an answer, images and their own audio button. One injected
 * SimpleExoPlayer, driven through PlayerControl, plays every clip. The isPlay flag and the per-row
 * Boolean list record which button started playback, and each row's player listener uses them to
 * reset play icons. Views are bound and the player injected in onCreateView, and both are torn
 * down in onDestroyView.
 */
package com.calmera.be.bigs.ui.project;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ProjectInfo;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.homedetail.ImagesAdapter;
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.StringUtil;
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
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Implements the view side of ProjectContract; setPresenter must be called before onResume,
 * because onResume calls subscribe on the presenter.
 */
public class ProjectFragment extends Fragment implements ProjectContract.View {

    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvTittle;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    @Bind(R.id.report)
    ImageView report;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.teacher)
    EditText teacher;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.rl_blank)
    RecyclerView rlBlank;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.board)
    View board;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
    @Bind(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;

    private MyAdapter mAdapter;

    private ImagesAdapter imagesAdapter;

    /**
     * Path segment from StringUtil.getHomeworkLocation for the current project. Every image and
     * audio address is built as the resource base address, then this segment, then the file name
     * from the project data.
     */
    private String url;

    /**
     * True while the audio started by the question-level play button is the one playing. The row
     * listeners read it to reset that button's icon when another source starts.
     */
    boolean isPlay = false;
    /**
     * One flag per question row, true only for the row whose audio was last started. Index i
     * matches adapter position i, so the list must hold at least as many entries as the adapter
     * has rows.
     */
    private List<Boolean> list = new ArrayList<>();

    /**
     * mPlayer, the two factories and mPlayerControl are filled by the Dagger component built in
     * onCreateView and are null before that call.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Inject
    ExtractorsFactory mExtractorsFactory;

    @Inject
    PlayerControl mPlayerControl;

    private ProjectContract.Presenter mPresenter;

    /**
     * Position of the row most recently bound by MyAdapter; loadProject reads content at this
     * index.
     */
    private int mPosition;


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ProjectFragment newInstance() {
        Bundle args = new Bundle();
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, then binds the views before injection and initView, because
        // initView uses the bound fields.
        View view = View.inflate(getActivity(), R.layout.project_frag, null);
        ButterKnife.bind(this, view);

        // Builds the player component from a PlayerModule for this activity and the application's
        // data component. It then injects the player, the data source factory, the extractor
        // factory and PlayerControl into this fragment.
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

        initView();
        return view;
    }

    /**
     * Applies the custom typeface to the number and title text and sets a fixed resource as the
     * background. It attaches an empty MyAdapter to the question list and makes the back button
     * act like the system back key.
     */
    private void initView() {

        Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
        tvNum.setTypeface(typeface);
        tvTittle.setTypeface(typeface);

        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");

        mAdapter = new MyAdapter();
        rlBlank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlBlank.setAdapter(mAdapter);

        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // mPresenter must already be set through setPresenter, otherwise this call fails on null.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void loadProject(final ProjectInfo projectInfo) {

        final List<ProjectInfo.ContentBean> contents;
        contents = projectInfo.content;
        final ProjectInfo.QuestionContentBean content = projectInfo.questionContent;
        url = StringUtil.getHomeworkLocation(projectInfo.workRes);

        // checked == 1 marks a reviewed project: the teacher comment, its container and the
        // divider are shown, and the like icon and report image are chosen from recommend and
        // score. Any other value hides all three.
        if (projectInfo.checked == 1) {
            teacher.setVisibility(View.VISIBLE);
            rlTeacher.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            if (projectInfo.recommend == 1) {
                ivZan.setImageResource(R.drawable.zan_blue);
            } else {
                ivZan.setImageResource(R.drawable.zan_no);
            }
            // A score of 0 to 4 maps to report1 to report5; for example, a score of 2 shows
            // report3. Any other score leaves the report image as it was.
            switch (projectInfo.score) {
                case 0:
                    report.setImageResource(R.drawable.report1);
                    break;
                case 1:
                    report.setImageResource(R.drawable.report2);
                    break;
                case 2:
                    report.setImageResource(R.drawable.report3);
                    break;
                case 3:
                    report.setImageResource(R.drawable.report4);
                    break;
                case 4:
                    report.setImageResource(R.drawable.report5);
                    break;
            }
            teacher.setText(projectInfo.comment);
        } else {
            teacher.setVisibility(View.GONE);
            rlTeacher.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // Only one question image is shown: ImgTop wins over ImgLeft, which wins over ImgRight.
        // Null and empty strings count as absent, and if all three are absent the image views are
        // hidden.
        if (content.ImgTop != null && !content.ImgTop.equals("")) {
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);

            // The first load scales the image into a 400 by 100 dp box with centerInside; this is
            // the compact preview that the click handler below detects.
            Picasso.with(getActivity())
                    .load("https://api.host.example/resource/" + url + content.ImgTop)
                    .resize(DensityUtils.dip2px(getActivity(), 400), DensityUtils.dip2px(getActivity(), 100))
                    .centerInside()
                    .into(ivTop);

            // The layout transition on llAll animates the neighbouring views when the top image
            // changes size between preview and full image.
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);

            // toggle the top image between the resized preview and the full image
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The image counts as the preview when its width matches 400 dp or its height
                    // matches 100 dp in pixels. In that case it is reloaded at natural size and
                    // tvUseless is shown; otherwise it is scaled back to the preview and tvUseless
                    // is hidden.
                    if (ivTop.getWidth() == DensityUtils.dip2px(getActivity(), 400) ||
                            ivTop.getHeight() == DensityUtils.dip2px(getActivity(), 100)) {
                        Picasso.with(getActivity())
                                .load("https://api.host.example/resource/" + url + content.ImgTop)
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    } else {
                        Picasso.with(getActivity())
                                .load("https://api.host.example/resource/" + url + content.ImgTop)
                                .resize(DensityUtils.dip2px(getActivity(), 400), DensityUtils.dip2px(getActivity(), 100))
                                .centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    }
                }
            });
        } else if (content.ImgLeft != null && !content.ImgLeft.equals("")) {
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);

            Picasso.with(getActivity())
                    .load("https://api.host.example/resource/" + url + content.ImgLeft).into(ivLeft);
        } else if (content.ImgRight != null && !content.ImgRight.equals("")) {
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);

            Picasso.with(getActivity())
                    .load("https://api.host.example/resource/" + url + content.ImgRight).into(ivRight);

        } else {
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        // The question audio button toggles playback of content.Audio and is hidden when that
        // field is null or empty.
        if (content.Audio != null && !content.Audio.equals("")) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pauses only when the player is playing and isPlay says this button started
                    // it. If a row's clip is playing instead, the else branch replaces it with the
                    // question audio.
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
                        preparePlayer("https://api.host.example/resource/" + url + content.Audio);
                        ivPlay.setImageResource(R.drawable.homework_playing);

                        // Clearing every row flag lets each row listener reset its icon to play
                        // when the player reports playWhenReady.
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

        tvNum.setText(content.Title);

        imagesAdapter = new ImagesAdapter(getActivity());

        // setQListItems also inserts one false flag per question into list, so rows can index it
        // by position.
        mAdapter.setQListItems(projectInfo.questionContent.QList, contents, getActivity());
        mAdapter.notifyDataSetChanged();

        // mPosition here is the last row bound, or 0 if no row has been bound yet, so content must
        // have an entry at that index.
        if (projectInfo.content.get(mPosition).Img != null) {
            imagesAdapter.setList(projectInfo.content.get(mPosition).Img, 0);
            imagesAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds an extractor media source for the URL and, if the player has not been released,
     * prepares it and starts playback once ready. It then points PlayerControl at the player so
     * that isPlaying and pause act on it. Preparing replaces whatever source was loaded, so only
     * one clip plays at a time.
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
     * Releases the player and drops the reference, so later preparePlayer calls do nothing and the
     * mPlayer null checks hold.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void setPresenter(ProjectContract.Presenter presenter) {
        // checkNotNull throws NullPointerException for a null presenter, so mPresenter is never
        // null after this call.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    /**
     * Lists the questions of the project. Row i pairs question i of mQListItems with answer i of
     * mContentBeans, so the answer list must be at least as long as the question list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private Context mContext;
        private List<ProjectInfo.ContentBean> mContentBeans;

        /**
         * Starts empty rather than null, so getItemCount is 0 and no holder is created before
         * setQListItems supplies mContext for the holder's typeface.
         */
        private List<ProjectInfo.QuestionContentBean.QListBean> mQListItems = new ArrayList<>();

        /**
         * Stores the question list, the answer list and the context as given, and inserts one
         * false flag into list for each question. The caller must call notifyDataSetChanged
         * afterwards.
         */
        public void setQListItems(List<ProjectInfo.QuestionContentBean.QListBean> QListItems,
                                  List<ProjectInfo.ContentBean> contentBeans, Context context) {
            this.mContext = context;
            mContentBeans = contentBeans;
            this.mQListItems = QListItems;
            for (int i = 0; i < QListItems.size(); i++) {
                list.add(i, false);
            }
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            // inflate a new item view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.project_info_item, null);

            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {

            // Each bind gives the row its own images adapter, so a row shows only its own images.
            holder.images.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            ImagesAdapter rowImagesAdapter = new ImagesAdapter(getActivity());
            holder.images.setAdapter(rowImagesAdapter);

            // Records this row as the last bound position, which loadProject reads.
            mPosition = position;

            final ProjectInfo.QuestionContentBean.QListBean qListItem = mQListItems.get(position);
            final ProjectInfo.ContentBean contentBean = mContentBeans.get(position);

            if (!TextUtils.isEmpty(contentBean.Text)) {
                holder.etAnswer.setVisibility(View.VISIBLE);
                holder.etAnswer.setText(contentBean.Text);
            } else {
                holder.etAnswer.setVisibility(View.GONE);
            }
            // Img must be non-null. An empty list leaves the row's images adapter empty.
            if (contentBean.Img.size() > 0) {
                rowImagesAdapter.setList(contentBean.Img, 1);
                rowImagesAdapter.notifyDataSetChanged();
            }

            if (qListItem.M_Audio != null && !qListItem.M_Audio.equals("")) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.ivPlay.setVisibility(View.GONE);
            }


            // A recycled holder still carries the listener from its previous position. Removing it
            // first stops the shared player from updating this holder's icon for a position the
            // holder no longer shows.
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

                // Resets icons to play in three cases: both buttons when playback ends, the
                // question button when playback starts while isPlay is false, and this row's
                // button when playback starts while its flag is false. Example: after row 2
                // starts, list[2] is true and isPlay is false, so every other row and the question
                // button fall back to the play icon.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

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

            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Tapping while this row's clip plays pauses it and clears its flag. Otherwise
                    // any playback is paused, this row's M_Audio is prepared, isPlay and all flags
                    // are cleared, and only this position's flag is set. For example, tapping row
                    // 1 while row 3 plays leaves list[1] true and list[3] false.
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
                        preparePlayer("https://api.host.example/resource/" + url + qListItem.M_Audio);
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });


            // The question image is shown when M_Img is non-empty and hidden otherwise, so a
            // recycled row never keeps an earlier image visible.
            if (qListItem.M_Img != null && !qListItem.M_Img.equals("")) {
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load("https://api.host.example/resource/" + url + qListItem.M_Img)
                        .into(holder.ivContent);
            } else {
                holder.ivContent.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {

            // A null question list counts as zero rows.
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_play)
            ImageView ivPlay;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.contentFrame)
            RelativeLayout contentFrame;
            @Bind(R.id.iv_content)
            ImageView ivContent;
            @Bind(R.id.et_answer)
            EditText etAnswer;
            @Bind(R.id.images)
            RecyclerView images;
            int res = R.layout.project_info_item;
            /**
             * The listener this holder last registered on the shared player, kept so
             * onBindViewHolder can remove it when the holder is rebound.
             */
            ExoPlayer.EventListener playerListener;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // mContext comes from setQListItems; the constructor runs only after that call,
                // because the adapter has no rows before it.
                Typeface typeface = TypefaceUtil.getcTypeface(mContext);
                etAnswer.setTypeface(typeface);
                tvNum.setTypeface(typeface);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the player, nulls the bound view fields through ButterKnife.unbind and
        // unsubscribes the presenter, undoing the setup from onCreateView and onResume.
        super.onDestroyView();
        releasePlayer();
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
    }

}
