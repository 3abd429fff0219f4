/*
 * Shows a lesson's words one per ViewPager page, with the current word's text and a circle-cropped
 * picture, and plays that word's audio through an injected ExoPlayer. The presenter drives the
 * screen through WordContract.View calls. showWord builds one WordContentFragment per word and
 * reacts to page changes, setSlave fills the subject line, setClassId stores the id that a later
 * upload sends, and skipScore moves on to the gallery. Every audio or picture file is resolved as
 * targetUrl + "/" + the MD5 of the word's mp3 or Img name. onCreateView binds views, injects the
 * player pieces and wires the buttons before the presenter subscribes in onResume. The next button
 * first swaps the pager for a word grid, and on any later tap uploads class progress.
 */
package com.calmera.be.bigs.ui.word;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.WordJson;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.speak.PictureAdapter;
import com.calmera.be.bigs.util.CircleTransform;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.ToMD5;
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

public class WordFragment extends BaseFragment implements WordContract.View,
        WordContentFragment.OnWordClickListenr, WordListAdapter.OnItemClickListener{
    @Bind(R.id.word_frame)
    SimpleDraweeView wordFrame;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.radish_right)
    SimpleDraweeView radishRight;
    @Bind(R.id.vp_content)
    ViewPager mViewPager;
    @Bind(R.id.tv_word)
    TextView tvWord;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.rl_pic)
    PercentRelativeLayout rlPic;
    @Bind(R.id.recycler_content)
    PercentRelativeLayout recyclerContent;
    @Bind(R.id.rv_word_list)
    RecyclerView rvWordList;
    @Bind(R.id.ib_left)
    ImageButton ibLeft;
    @Bind(R.id.ib_right)
    ImageButton ibRight;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    @Bind(R.id.iv_inside_bg)
    SimpleDraweeView ivInsideBg;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    /**
     * Null until the first tap on ibNext; once set, ibNext uploads progress instead of opening the
     * list.
     */
    WordListAdapter mWordListAdapter;
    private ProgressDialog pd;
    private WordContract.Presenter mPresenter;
    /**
     * Starts empty and is replaced by showWord; initList hands this list to the grid adapter.
     */
    private List<WordJson.ContentBean> mWords = new ArrayList<>();
    /**
     * Stays null until showWord runs, which is why the ibRight handler checks it before paging.
     */
    private List<Fragment> mFragments;
    /**
     * Kept from showWord so playWord and playWordList can build file paths the same way showWord
     * does.
     */
    String mTargetUrl;

    @Inject
    SimpleExoPlayer mPlayer;

    @Inject
    PlayerControl mPlayerControl;

    @Inject
    DataSource.Factory mDataSourceFactory;

    @Inject
    ExtractorsFactory mExtractorsFactory;

    /**
     * Held so preparePlayer can remove the previous listener before adding a new one, keeping at
     * most one registered from here.
     */
    private ExoPlayer.EventListener mPlayerListener;


    /**
     * Written by onPageSelected and read by the ibRight handler to tell whether the last page is
     * showing.
     */
    int currentPosition;
    /**
     * Stored until ibNext's second stage passes it to uploadClassProgress.
     */
    private String mClassId;


    public WordFragment() {
    }

    public static WordFragment newInstance() {
        return new WordFragment();
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void setupUri(Uri uri) {

    }

    @Override
    public void showWord(final List<WordJson.ContentBean> words, final String targetUrl, String tittle) {
        tvTitle.setText(tittle);
        mWords = words;
        mTargetUrl = targetUrl;
        mFragments = new ArrayList<>();
        // With one word there is no page to move to, so the next button is shown and the right
        // arrow removed from the start.
        if (words.size() == 1) {
            ibNext.setVisibility(View.VISIBLE);
            ibRight.setVisibility(View.GONE);
        }
        for (WordJson.ContentBean word : words) {
            WordContentFragment wordContentFragment = WordContentFragment.newInstance(word, targetUrl);
            wordContentFragment.setListenr(this);
            mFragments.add(wordContentFragment);
        }
        // The activity's fragment manager owns the page fragments, so they are tied to the
        // activity rather than to this fragment.
        PictureAdapter pictureAdapter = new PictureAdapter(getActivity().getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(pictureAdapter);
        tvWord.setText(words.get(0).word());
        tvWord.bringToFront();
        // For targetUrl "/dir" and mp3 name "a.mp3", this plays "/dir/" followed by the MD5 hex of
        // "a.mp3"; the plain path is parsed by Uri.parse in preparePlayer.
        preparePlayer(targetUrl + "/" + ToMD5.md5(words.get(0).mp3()));

        Picasso.with(getActivity()).load("file://" + targetUrl + "/" + ToMD5.md5(words.get(0).Img())).transform(new CircleTransform()).into(ivPic);

        // These handlers replay word 0 when the text or picture is tapped; later pages attach
        // their own handlers in onPageSelected.
        if (mViewPager.getCurrentItem() == 0) {
            RxView.clicks(tvWord).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    preparePlayer(targetUrl + "/" + ToMD5.md5(words.get(0).mp3()));
                }
            });
            RxView.clicks(ivPic).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    preparePlayer(targetUrl + "/" + ToMD5.md5(words.get(0).mp3()));
                }
            });
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("TAG", "onPageSelected: --->");
                // words is the list passed to showWord, so position lines up with the fragment
                // built for the same index.
                final WordJson.ContentBean word = words.get(position);
                tvWord.setText(word.word());
                RxView.clicks(tvWord).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        preparePlayer(targetUrl + "/" + ToMD5.md5(word.mp3()));
                    }
                });
                RxView.clicks(ivPic).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        preparePlayer(targetUrl + "/" + ToMD5.md5(word.mp3()));
                    }
                });
                tvWord.bringToFront();
                Picasso.with(getActivity()).load("file://" + targetUrl + "/" + ToMD5.md5(word.Img()))
                        .transform(new CircleTransform()).into(ivPic);
                preparePlayer(targetUrl + "/" + ToMD5.md5(word.mp3()));
                currentPosition = position;
                // The left arrow is INVISIBLE rather than GONE on page 0, so the row keeps its
                // layout.
                if (position == 0){
                    ibLeft.setVisibility(View.INVISIBLE);
                }else {
                    ibLeft.setVisibility(View.VISIBLE);
                }
                // On the last page the next button appears and swings for 700 ms; the right arrow
                // stays visible there as well.
                if (currentPosition == mFragments.size() - 1) {
                    ibRight.setVisibility(View.VISIBLE);
                    ibNext.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.Swing)
                            .duration(700)
                            .playOn(ibNext);
                } else {
                    ibRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setSlave(String slave) {
        // The text is shown in the English typeface that initView set on tvSubject.
        tvSubject.setText(slave);
    }

    @Override
    public void skipScore(Status status) {
        // The status argument is not read; the gallery is started and the hosting activity
        // finished either way.
        startActivity(GalleryActivity.getStartIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void setClassId(String classId) {
        mClassId = classId;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    public void initList() {
        // The grid is built only while it is not visible, so repeated calls while the list is
        // showing change nothing.
        if (rvWordList.getVisibility() != View.VISIBLE) {
            mWordListAdapter = new WordListAdapter();
            mWordListAdapter.setContentBeanList(getActivity(), mWords);
            rvWordList.setAdapter(mWordListAdapter);
            // Two columns. Hiding rlPic and recyclerContent swaps the pager view for the grid
            // until skipWord restores them.
            rvWordList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mWordListAdapter.notifyDataSetChanged();
            rvWordList.setVisibility(View.VISIBLE);
            rlPic.setVisibility(View.GONE);
            recyclerContent.setVisibility(View.GONE);
            mWordListAdapter.setOnItemClickListener(this);
        }
    }




    /**
     * Every call replaces whatever the shared player was playing and starts the new file
     * immediately. Each call also replaces the EventListener, whose callbacks do nothing.
     */
    public void preparePlayer(String url) {
        // The two nulls are the optional event handler and listener of ExtractorMediaSource, so
        // this source reports no load events.
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                mDataSourceFactory, mExtractorsFactory, null, null);
        mPlayer.prepare(mediaSource);
        mPlayer.setPlayWhenReady(true);
        // The player is handed to mPlayerControl on every call, so that control always works on
        // the instance that was just prepared.
        mPlayerControl.setExoPlayer(mPlayer);
        // Without this removal, each call would leave one more listener attached to the player.
        if (mPlayerListener != null) {
            mPlayer.removeListener(mPlayerListener);
        }
        mPlayerListener = new ExoPlayer.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int paybackState) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
            }

            @Override
            public void onTracksChanged(
                    TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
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
        mPlayer.addListener(mPlayerListener);
    }

    @Override
    public void showBuyDialog() {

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
    public void setPresenter(@NonNull WordContract.Presenter presenter) {
        // A null presenter fails here with a NullPointerException instead of later in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before initView, which uses the bound views. Injection has to come
        // before the presenter subscribes in onResume, since showWord calls preparePlayer on
        // mPlayer.
        View root = inflater.inflate(R.layout.word_fragment, container, false);
        ButterKnife.bind(this, root);
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // setPresenter must have been called before the fragment resumes; otherwise mPresenter is
        // still null here.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing here pairs with the subscribe in onResume, so each resume cycle subscribes
        // once.
        mPresenter.unsubscribe();
    }


    public void initView() {
        ivInsideBg.setImageURI("res://com.calmera.be.bigs/" + R.drawable.bg_l1);
        ivBg.setImageURI("res://com.calmera.be.bigs/" + R.drawable.bg_l0);
        radishRight.setImageURI("res://com.calmera.be.bigs/" + R.drawable.right_radish);
        wordFrame.setImageURI("res://com.calmera.be.bigs/" + R.drawable.white_frame);
        wordFrame.bringToFront();
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        tvTitle.setTypeface(typefaceEn);
        tvWord.setTypeface(typefaceEn);
        tvSubject.setTypeface(typefaceEn);
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
        // Hidden at first because the pager opens on page 0; onPageSelected shows it again on
        // later pages.
        ibLeft.setVisibility(View.INVISIBLE);

        RxView.clicks(ibLeft).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }
        });


        RxView.clicks(ibRight).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Taps that come before showWord has built the pages are ignored.
                if (mFragments != null && mFragments.size() > 0){
                    Log.d("TAG", "call: --->" + currentPosition);
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    // When currentPosition is the last index, the next button swings again to draw
                    // attention to it.
                    if (currentPosition == mFragments.size() - 1) {
                        YoYo.with(Techniques.Swing)
                                .duration(700)
                                .playOn(ibNext);
                    }
                }
            }
        });

        // Stays hidden until the last page is selected, or until showWord finds only one word.
        ibNext.setVisibility(View.INVISIBLE);
        RxView.clicks(ibNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // First tap: build and show the grid and hide both arrows. Any later tap: report
                // progress for mClassId.
                if (mWordListAdapter == null) {
                    initList();
                    ibLeft.setVisibility(View.INVISIBLE);
                    ibRight.setVisibility(View.INVISIBLE);
                } else {
                    mPresenter.uploadClassProgress(mClassId);
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The injected player is released here, together with the unbinding of the views, so it
        // has to be reinjected in onCreateView before it can play again.
        mPlayer.release();
    }


    @Override
    public void playWord(String url) {
        // url is the word's media name, not a full path; it is hashed and prefixed exactly as in
        // showWord.
        preparePlayer(mTargetUrl + "/" + ToMD5.md5(url));
    }

    @Override
    public void playWordList(String url) {
        preparePlayer(mTargetUrl + "/" + ToMD5.md5(url));
    }

    @Override
    public void skipWord(int position) {
        // Jumps the pager to the tapped word. When the page changes, this runs onPageSelected and
        // reloads the text, picture and audio. Then the grid is hidden and the pager views are
        // shown again.
        mViewPager.setCurrentItem(position);
        rvWordList.setVisibility(View.GONE);
        rlPic.setVisibility(View.VISIBLE);
        recyclerContent.setVisibility(View.VISIBLE);
    }
}
