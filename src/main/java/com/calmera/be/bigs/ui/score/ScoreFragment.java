/*
 * Shows the result of a test: the score as one to three stars, the elapsed time, two further
 * figures, and buttons to go back, continue to a gallery, or review errors. The presenter pushes
 * the target file, class id and content list into plain fields, then calls showContent on every
 * resume. Views are bound in onCreateView and released in onDestroyView, so showContent relies on
 * onResume coming after the view exists.
 */
package com.calmera.be.bigs.ui.score;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.ui.reviewerror.ReviewErrorActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

import rx.functions.Action1;

/**
 * Main UI for the score screen.
 */
public class ScoreFragment extends Fragment implements ScoreContract.View {


    /**
     * Set by the presenter's constructor; onResume and onPause dereference it, so injection must
     * happen before the fragment resumes.
     */
    private ScoreContract.Presenter mPresenter;
    @Bind(R.id.iv_score_bg)
    SimpleDraweeView ivScoreBg;
    @Bind(R.id.iv_score)
    ImageView ivScore;
    @Bind(R.id.iv_time)
    ImageView ivTime;
    @Bind(R.id.tv_time_title)
    TextView tvTimeTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_psrsent)
    ImageView ivPsrsent;
    @Bind(R.id.tv_psrsent_title)
    TextView tvPsrsentTitle;
    @Bind(R.id.tv_psrsent)
    TextView tvPsrsent;
    @Bind(R.id.iv_num)
    ImageView ivNum;
    @Bind(R.id.tv_num_title)
    TextView tvNumTitle;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_reviewError)
    ImageView ivReviewError;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.ib_next)
    ImageButton ibNext;
    /**
     * Filled by the presenter before showContent, and read only when the review-error button is
     * clicked.
     */
    private String mTargetFile;
    private List<ReadTestJson.ContentBean> mContentBeen;
    private String mClassId;
    /**
     * Set from showContent rather than by its own setter, then passed on to the review-error
     * screen.
     */
    private String mTitle;

    public static ScoreFragment newInstance() {
        return new ScoreFragment();
    }

    @Override
    public void showProgressIndicator() {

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

    /**
     * time is the study time in ms, as a decimal integer string. Null or anything else makes Integer.parseInt throw
     * NumberFormatException. Scores outside 1 to 3 leave ivScore unchanged.
     */
    @Override
    public void showContent(String time, String present, String num, int score, String title) {
        // For example, a time of "125000" becomes 125000 / 1000 = 125 seconds before
        // TimeUtil.secToTime formats it; integer division drops leftover milliseconds, so "1999"
        // gives 1.
        tvTime.setText(TimeUtil.secToTime(Integer.parseInt(time) / 1000));
        tvPsrsent.setText(present);
        tvNum.setText(num);
        mTitle = title;
        switch (score) {
            case 1:
                ivScore.setImageResource(R.drawable.result_star1);
                break;
            case 2:
                ivScore.setImageResource(R.drawable.result_star2);
                break;
            case 3:
                ivScore.setImageResource(R.drawable.result_star3);
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull ScoreContract.Presenter presenter) {
        // Fails at once with NullPointerException on a null presenter, instead of at the first
        // onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.score_fragment, container, false);
        // Binding must happen before initView, which reads ivBg, tvSubject and the three clickable
        // views.
        ButterKnife.bind(this, root);
        initView();

        return root;
    }

    public void initView() {

        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");

        TypefaceUtil.getcTypeface(getActivity());
        // Only tvSubject gets this typeface; the other text views keep the fonts from the layout.
        Typeface typefaceEN = TypefaceUtil.geteTypeface(getActivity());
        tvSubject.setTypeface(typefaceEN);
        // Each click calls onBackPressed on the host activity.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
        RxView.clicks(ibNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Starts the gallery, then finishes the host so the score screen does not stay on
                // the back stack.
                startActivity(GalleryActivity.getStartIntent(getActivity()));
                getActivity().finish();
            }
        });
        RxView.clicks(ivReviewError).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hands the target file, class id, content list and title stored earlier to the
                // review screen, then finishes this one.
                startActivity(ReviewErrorActivity.getStartIntent(getActivity(), mTargetFile, mClassId, mContentBeen, mTitle));
                getActivity().finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the presenter push all stored result data again and redraw the
        // figures.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; any code that reaches them after this sees null.
        ButterKnife.unbind(this);
    }

    @Override
    public void setTargetUrl(String targetFile) {
        mTargetFile = targetFile;
    }

    @Override
    public void setContentBeen(List<ReadTestJson.ContentBean> contentbeen) {
        mContentBeen = contentbeen;
    }

    @Override
    public void setClassId(String classId) {
        mClassId = classId;
    }

}
