/*
 * Displays a RecommendWorkJson. showRecommendWork picks one question image (top, left or right),
 * wires the header audio button, fills a RecyclerView of questions through MyAdapter, and shows
 * the teacher comment and a score picture. onCreateView binds the views and injects the shared
 * SimpleExoPlayer before anything else runs; setPresenter must be called before onResume
 * subscribes the presenter, and onDestroyView releases the player and unsubscribes. The header and
 * every row play through that one player. isPlay marks the header as owner and the list flags mark
 * the owning row, so each button's listener can reset its icon when another source takes over.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.RecommendWorkJson;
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
 * Acts as the View side of RecommedDetailContract and as the ImagesAdapter callback target, so
 * every ImagesAdapter created in onBindViewHolder sends its taps back here.
 */
public class RecommedDetailFragment extends Fragment implements RecommedDetailContract.View, ImagesAdapter.ShowImageBigClickListener {
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_yes)
    ImageView ivYes;
    @Bind(R.id.iv_no)
    ImageView ivNo;
    @Bind(R.id.contentFrame)
    LinearLayout contentFrame;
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
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.board)
    View board;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    @Bind(R.id.report)
    ImageView report;
    @Bind(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.teacher)
    EditText teacher;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.tv_subject)
    TextView tvSubject;

    /**
     * Filled by DaggerPlayerComponent in onCreateView. mPlayer is shared by the header button and
     * every row, and becomes null after releasePlayer.
     */
    @Inject
    SimpleExoPlayer mPlayer;
    @Inject
    PlayerControl mPlayerControl;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;

    private RecommedDetailContract.Presenter mPresenter;
    private MessageJson.MessagesBean mMessageBean;
    /**
     * Path segment from StringUtil.getRes for the current work. Every resource URL is built as the
     * server base, then this segment, then a file name.
     */
    private String url;
    /**
     * True while the header audio button owns playback; a row that starts playback sets it back to
     * false.
     */
    boolean isPlay = false;
    /**
     * One flag per question row, indexed by adapter position; true marks the row whose audio is
     * playing. Starting any audio clears all flags first, so at most one is true.
     */
    List<Boolean> list = new ArrayList<>();
    private int mPosition;
    /**
     * Player listeners currently attached by the rows of the shown adapter.
     */
    private final List<ExoPlayer.EventListener> mRowListeners = new ArrayList<>();




    /**
     * The arguments bundle is empty. The fragment receives its data later, through setPresenter,
     * setMessageBean and showRecommendWork.
     */
    public static RecommedDetailFragment newInstance() {
        Bundle args = new Bundle();
        RecommedDetailFragment fragment = new RecommedDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.message_detail_frg, container, false);
        // Views must be bound before initView touches ivBg and ibBack. Injection must finish
        // before showRecommendWork or any click uses mPlayer and mPlayerControl.
        ButterKnife.bind(this, root);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);
        initView();
        return root;
    }

    private void initView() {
        ivBg.setImageURI("res://com.calmera.be.bigs/" + R.drawable.zhaungshi_bg);
        Typeface cTypeface = TypefaceUtil.getcTypeface(getActivity());
        ivBg.setImageURI("res://com.calmera.be.bigs/" + R.drawable.zhaungshi_bg);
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
        // mPresenter is set only through setPresenter, so that call must come before the fragment
        // resumes. subscribe is called on every resume, not only the first.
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
    public void showRecommendWork(final RecommendWorkJson recommendWorkJson) {
        // Computed first because every image and audio URL built below reads this field, including
        // those built later in click handlers and rows.
        url = StringUtil.getRes(recommendWorkJson.work.workRes);
        // Only one question image is shown, checked in the order top, left, right. The first
        // non-null, non-empty name wins and the other two views are hidden; when none is set, all
        // three are hidden.
        if (recommendWorkJson.work.questionContent.ImgTop !=null &&
                !recommendWorkJson.work.questionContent.ImgTop.equals("")){
            ivTop.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            // The top image starts resized to fit a 400 by 100 dp box, converted through
            // DensityUtils.dip2px, and centerInside keeps its aspect ratio.
            Picasso.with(getActivity())
                    .load("https://api.school.example/resource/" + url + recommendWorkJson.work.questionContent.ImgTop)
                    .resize(DensityUtils.dip2px(getActivity(), 400), DensityUtils.dip2px(getActivity(), 100))
                    .centerInside()
                    .into(ivTop);
            // A LayoutTransition on llAll animates the neighbouring views when ivTop changes size
            // on tap.
            final LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
            llAll.setLayoutTransition(transition);
            RxView.clicks(ivTop).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Tapping toggles ivTop. When its width and height both differ from the 400 by
                    // 100 dp box, it is loaded back into that box and tvUseless is hidden.
                    // Otherwise it is reloaded at its natural size and tvUseless is shown.
                    if (ivTop.getWidth() != DensityUtils.dip2px(getActivity(), 400)
                            && ivTop.getHeight() != DensityUtils.dip2px(getActivity(), 100)) {
                        Picasso.with(getActivity())
                                .load("https://api.school.example/resource/" + url + recommendWorkJson.work.questionContent.ImgTop)
                                .resize(DensityUtils.dip2px(getActivity(), 400), DensityUtils.dip2px(getActivity(), 100))
                                .centerInside()
                                .into(ivTop);
                        tvUseless.setVisibility(View.GONE);
                    } else {
                        Picasso.with(getActivity())
                                .load("https://api.school.example/resource/" + url + recommendWorkJson.work.questionContent.ImgTop)
                                .into(ivTop);
                        tvUseless.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else if (recommendWorkJson.work.questionContent.ImgLeft!=null &&
                !recommendWorkJson.work.questionContent.ImgLeft.equals("")){
            ivLeft.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.school.example/resource/" + url + recommendWorkJson.work.questionContent.ImgLeft)
                    .into(ivLeft);
        }else if (recommendWorkJson.work.questionContent.ImgRight!=null &&
                !recommendWorkJson.work.questionContent.ImgRight.equals("")){
            ivRight.setVisibility(View.VISIBLE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
            Picasso.with(getActivity())
                    .load("https://api.school.example/resource/" + url + recommendWorkJson.work.questionContent.ImgRight)
                    .into(ivRight);
        }else{
            ivRight.setVisibility(View.GONE);
            ivTop.setVisibility(View.GONE);
            ivLeft.setVisibility(View.GONE);
        }

        if (recommendWorkJson.work.questionContent.Audio !=null &&
                !recommendWorkJson.work.questionContent.Audio.equals("")){
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A header tap toggles playback. If audio is playing and the header owns it,
                    // it pauses and restores the play icon. Otherwise it stops whatever is
                    // playing, starts the header audio, and clears every row flag so the row
                    // listeners reset their icons once playWhenReady is reported.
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
                        preparePlayer("https://api.school.example/resource/" + url + recommendWorkJson.work.questionContent.Audio);
                        ivPlay.setImageResource(R.drawable.homework_playing);
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        isPlay = true;
                    }
                }
            });
        }else{
            ivPlay.setVisibility(View.GONE);
        }
        tvNum.setText(recommendWorkJson.work.questionContent.Title);
        rlBlank.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Listeners from the previous adapter's rows are detached from the shared player before
        // the new adapter is installed. Otherwise stale rows would keep reacting to playback
        // state.
        for (ExoPlayer.EventListener rowListener : mRowListeners) {
            mPlayer.removeListener(rowListener);
        }
        mRowListeners.clear();
        MyAdapter adapter = new MyAdapter();
        // setQListItems must run before setAdapter, since ClassViewHolder reads the adapter's
        // mContext and getItemCount reads mQListItems.
        adapter.setQListItems(recommendWorkJson.work.questionContent.QList,recommendWorkJson.work.content,getActivity(),recommendWorkJson.work.content2);
        rlBlank.setAdapter(adapter);
        rlTeacher.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(recommendWorkJson.work.comment)) {
            teacher.setVisibility(View.VISIBLE);
            teacher.setText(recommendWorkJson.work.comment);
        } else {
            teacher.setVisibility(View.GONE);
        }
        // Scores 0 through 4 select report1 to report5; for example, a score of 2 shows report3.
        // Any other score leaves the image as it was.
        switch (recommendWorkJson.work.score){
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
    }

    /**
     * Lists the questions of the work, one row per QList entry. Row i reads its answer data from
     * content and content2 at the same index i.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        public void setQListItems(List<RecommendWorkJson.WorkBean.QuestionContentBean.QListBean> qListItems,
                                  List<RecommendWorkJson.WorkBean.ContentBean> contentBeans, Context context,List<List<String>> content2) {
            mContext = context;
            mContentBeans = contentBeans;
            mQListItems = qListItems;
            mContent2 = content2;
            // Adds one false ownership flag per question to the fragment's list, so that
            // list.get(position) in the row listeners and click handlers has an entry for the row.
            for (int i = 0; i < qListItems.size(); i++) {
                list.add(i,false);
            }
        }

        private Context mContext;
        private List<RecommendWorkJson.WorkBean.QuestionContentBean.QListBean> mQListItems = new ArrayList<>();
        private List<RecommendWorkJson.WorkBean.ContentBean> mContentBeans;
        private List<List<String>> mContent2;
        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root's layout attributes are not resolved against
            // the RecyclerView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_info_item, null);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, final int position) {
            // A fresh ImagesAdapter is built on every bind, so a recycled row starts from a new
            // adapter rather than the previous question's. Its image taps go to showImageBigClick.
            final ImagesAdapter imagesAdapter = new ImagesAdapter(mContext);
            imagesAdapter.setShowImageBigClickListener(RecommedDetailFragment.this);
            holder.images.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            holder.images.setAdapter(imagesAdapter);
            mPosition = position;
            final RecommendWorkJson.WorkBean.QuestionContentBean.QListBean qListItem = mQListItems.get(position);
            RecommendWorkJson.WorkBean.ContentBean contentBean = null;
            if (mContentBeans != null) {
                contentBean = mContentBeans.get(position);
            }
            // Type 7 questions take the answer text and images from the matching ContentBean. All
            // other types show only the first string of content2 at this position. In both cases
            // the answer field is hidden when the text is empty.
            if (qListItem.Type == 7) {
                if (!TextUtils.isEmpty(contentBean.Text)) {
                    holder.etAnswer.setVisibility(View.VISIBLE);
                    holder.etAnswer.setText(contentBean.Text);
                } else {
                    holder.etAnswer.setVisibility(View.GONE);
                }
            }else {
                if (mContent2.size()>0 && mContent2.get(position).size()>0 &&!TextUtils.isEmpty(mContent2.get(position).get(0))) {
                    holder.etAnswer.setVisibility(View.VISIBLE);
                    holder.etAnswer.setText(mContent2.get(position).get(0));
                    } else {
                    holder.etAnswer.setVisibility(View.GONE);
                }
            }
            holder.tvNum.setText(qListItem.M_Text);
            if (qListItem.Type == 7 && contentBean.Img.size()>0){
                imagesAdapter.setList(contentBean.Img, 1);
                imagesAdapter.notifyDataSetChanged();
            }
            if (qListItem.M_Audio !=null &&
                    !qListItem.M_Audio.equals("")){
                holder.ivPlay.setVisibility(View.VISIBLE);
            }else{
                holder.ivPlay.setVisibility(View.GONE);
            }
            // When playback ends, both play icons reset. Once playback is
            // requested, the header icon resets unless the header owns the playback, and the row
            // icon resets unless this row owns it.
            if (holder.listener != null) {
                mPlayer.removeListener(holder.listener);
                mRowListeners.remove(holder.listener);
            }
            holder.listener = new ExoPlayer.EventListener() {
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
                    // position is the one captured at this bind, matching the index that this
                    // row's click handler below writes.
                    if (playWhenReady && !list.get(position)) {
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
            // Recorded in mRowListeners as well as added to the player, since showRecommendWork
            // removes every listener in that list when it installs a new adapter.
            mRowListeners.add(holder.listener);
            mPlayer.addListener(holder.listener);
            RxView.clicks(holder.ivPlay).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A row tap works like the header: it pauses if this row owns playback,
                    // otherwise it starts its M_Audio and takes ownership. For example, with three
                    // rows and row 1 playing, list is [false, true, false]. Tapping row 2 pauses,
                    // prepares row 2's audio, clears isPlay and sets list to [false, false, true],
                    // so row 1's listener resets its icon once playWhenReady is reported.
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
                        preparePlayer("https://api.school.example/resource/" + url + qListItem.M_Audio);
                        holder.ivPlay.setImageResource(R.drawable.homework_playing);
                        isPlay = false;
                        for (int i = 0; i < list.size(); i++) {
                            list.set(i, false);
                        }
                        list.set(position, true);
                    }
                }
            });
            // The question image is loaded only when M_Img is non-empty. Otherwise ivContent is
            // hidden, so a recycled row does not keep another question's picture.
            if (qListItem.M_Img !=null &&
                    !qListItem.M_Img.equals("")){
                holder.ivContent.setVisibility(View.VISIBLE);
                Picasso.with(getActivity())
                        .load("https://api.school.example/resource/" + url + qListItem.M_Img)
                        .into(holder.ivContent);
            }else{
                holder.ivContent.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return mQListItems == null ? 0 : mQListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            int res = R.layout.project_info_item;
            /**
             * The listener this holder currently has registered on mPlayer; it is replaced on
             * every bind.
             */
            ExoPlayer.EventListener listener;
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

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Reads the enclosing adapter's mContext, which only setQListItems sets.
                Typeface typeface = TypefaceUtil.geteTypeface(mContext);
                tvNum.setTypeface(typeface);
            }
        }
    }

    /**
     * Builds an ExtractorMediaSource for url from the injected factories, with no event handler or
     * listener. It then prepares the shared player with it, replacing whatever source was loaded.
     * setPlayWhenReady(true) starts playback once buffered, and the state changes that follow
     * reach the row listeners with playWhenReady true. mPlayerControl is handed the player so its
     * isPlaying and pause act on it. After releasePlayer nulls mPlayer, this does nothing.
     */
    public void preparePlayer(String url) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url), mDataSourceFactory,
                mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }

    /**
     * Releases the player and nulls the field, so later preparePlayer calls are skipped.
     */
    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void setMessageBean(MessageJson.MessagesBean messagesBean) {
        mMessageBean = messagesBean;
    }


    @Override
    public void setPresenter(@NonNull RecommedDetailContract.Presenter presenter) {
        // Rejects null at once, since onResume and onDestroyView call the presenter without
        // checks.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released before ButterKnife clears the fields, because the row listeners
        // registered on it write to the header's ivPlay.
        releasePlayer();
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
    }

    @Override
    public void showImageBigClick(String path,int type) {
        // Opens the tapped image in a dialog. Type 0 is read as a local file path, and any other
        // type as a path on the resource server.
        AlertDialog.Builder showBigDialogBuild = new AlertDialog.Builder(getActivity(), R.style.DeleteDialog);
        View showBigView = LayoutInflater.from(getActivity()).inflate(R.layout.show_big, null, false);
        SimpleDraweeView frescoContent = (SimpleDraweeView) showBigView.findViewById(R.id.fresco_content);
        if (type==0){
            frescoContent.setImageURI("file://"+ path);
        }else {
            frescoContent.setImageURI("https://api.school.example/resource/"+ path);
        }
        final AlertDialog showBigDialog = showBigDialogBuild.create();
        // setContentView is called after show, replacing the AlertDialog's own content with the
        // show_big view. Tapping that view dismisses the dialog.
        showBigDialog.show();
        showBigDialog.setContentView(showBigView);
        showBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigDialog.dismiss();
            }
        });
    }
}
