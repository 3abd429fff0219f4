/*
 * Shows one homework assignment: its title, deadline, description and question list, with a start
 * button and a back button. onResume calls mPresenter.subscribe() and onPause calls unsubscribe(),
 * so setPresenter must have been called before the fragment resumes. Data arrives through two
 * callbacks. onLoadWorkItem stores the work item and fills the header, and onLoadQuestions builds
 * the question list, reading the stored item's checked flag. Clicking start opens
 * HomeworkDetailActivity at position 0, and clicking a question opens it at that question's
 * position.
 */
package com.calmera.be.bigs.ui.homeworklist;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.WorkInfoJson;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.ui.homedetail.HomeworkDetailActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import rx.functions.Action1;

/**
 * 作业列表界面
 */
public class HomeworkListFragment extends Fragment implements HomeworkListContract.View, QuestionAdapter.OnQuestionItemClickListener {
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.tv_description_title)
    TextView tvDescriptionTitle;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_deadline_title)
    TextView tvDeadlineTitle;
    @Bind(R.id.tv_deadline)
    TextView tvDeadline;
    @Bind(R.id.ib_start)
    ImageButton ibStart;
    @Bind(R.id.list_right)
    RecyclerView listQuestion;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.rl_left)
    PercentLinearLayout rlLeft;
    @Bind(R.id.rl_question)
    PercentRelativeLayout rlQuestion;
    @Bind(R.id.imageView3)
    ImageView imageView3;

    /**
     * This is set only through setPresenter, and stays null until then.
     */
    private HomeworkListContract.Presenter mPresenter;
    /**
     * Set by onLoadWorkItem. It is read by both click paths and by onLoadQuestions.
     */
    private WorkItemStudent mWorkListItem;
    private QuestionAdapter mQuestionAdapter;


    public HomeworkListFragment() {
    }

    public static HomeworkListFragment newInstance() {

        Bundle args = new Bundle();

        HomeworkListFragment fragment = new HomeworkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.question_act, container, false);
        // Binding must happen before initView, which uses the bound fields straight away.
        ButterKnife.bind(this, root);
        initView();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause limits the presenter's work to the time
        // the fragment is in the foreground.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void setPresenter(@NonNull HomeworkListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    public void initView() {


        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        // The start button always opens the detail screen at question 0, with whatever work item
        // is stored when it is clicked.
        RxView.clicks(ibStart).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(HomeworkDetailActivity.getStartIntent(getActivity(), getWorkListItem(),0));
            }
        });
        // typefaceC is applied to the two section titles and the description, and typefaceE to the
        // assignment title and the deadline value.
        Typeface typefaceC = TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceE = TypefaceUtil.geteTypeface(getActivity());
        tvDeadlineTitle.setTypeface(typefaceC);
        tvDescriptionTitle.setTypeface(typefaceC);

        tvTitle.setTypeface(typefaceE);
        tvDescription.setTypeface(typefaceC);
        tvDeadline.setTypeface(typefaceE);

        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Back simply finishes the host activity. The result set in the activity's
                // onCreate is what the caller receives.
                getActivity().finish();
            }
        });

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
    public void onLoadWorkItem(WorkItemStudent workListItem) {
        setWorkListItem(workListItem);
        // The deadline text is endTime formatted by TimeUtil.getData.
        tvTitle.setText(workListItem.title());
        tvDeadline.setText(TimeUtil.getData(workListItem.endTime()));
    }

    @Override
    public void onLoadQuestions(WorkInfoJson workInfoJson) {
        workInfoJson.description();
        tvDescription.setText(workInfoJson.description());

        // A new adapter is created on each call, replacing any earlier one, so repeated loads do
        // not append to the old list.
        mQuestionAdapter = new QuestionAdapter(getActivity().getApplicationContext());

        mQuestionAdapter.setOnItemClick(this);
        // This reads mWorkListItem.checked(), so onLoadWorkItem must have run first. Otherwise
        // mWorkListItem is null and this line throws.
        mQuestionAdapter.setWorkListItems(workInfoJson.questionList(),mWorkListItem.checked());
        listQuestion.setAdapter(mQuestionAdapter);
        listQuestion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mQuestionAdapter.notifyDataSetChanged();

        //是否已经提交
        if (workInfoJson.submitTime() != 0) {
            // A submitTime of 0 keeps the default start image. Any other value switches the button
            // to the continue image.
            ibStart.setImageResource(R.drawable.homework_continue_selector);
        }
        // This runs after the image switch. A checked value of 1 hides the button entirely,
        // whatever its image, while other values leave it visible.
        if (workInfoJson.checked() == 1) {
            ibStart.setVisibility(View.GONE);
        }
    }

    public WorkItemStudent getWorkListItem() {
        return mWorkListItem;
    }

    public void setWorkListItem(WorkItemStudent workListItem) {
        mWorkListItem = workListItem;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears every bound field through the view binder. The fields are null from here
        // until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onQuestionItemClick(int position) {
        // Question clicks that come before onLoadWorkItem has stored a work item are ignored
        // rather than opening the detail screen with no item.
        if (mWorkListItem!=null){
            startActivity(HomeworkDetailActivity.getStartIntent(getActivity(), getWorkListItem(),position));
        }

    }
}
