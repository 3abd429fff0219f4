/*
 * Shows one assessment result: a level mark when opened with type 0, a count of right answers, and
 * a list with one row per question. The presenter is attached through setPresenter, subscribed in
 * onResume and unsubscribed in onPause, and it sends data back through setResultInfo, the id
 * setters and setError. setResultInfo keeps the question list, the index-aligned content list and
 * the resource folder, sets the mark and the count, and passes the list to QuestionResultAdapter.
 * Tapping a row starts the detail screen with copies of both lists.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import android.app.Activity;
import android.net.Uri;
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
import android.widget.TextView;
import android.widget.Toast;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.ui.assessmentappraise.AssessmentResultDetailActivity;
import com.calmera.be.bigs.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary of one student's assessment result: the level mark (teacher view only), how many
 * questions are right, and one row per question with its accuracy and a right/wrong mark. A row
 * opens AssessmentResultDetailActivity on that question.
 */
public class AssessmentResultFragment extends Fragment implements AssessmentResultContract.View {

    /**
     * Must be set through setPresenter before onResume, which calls it without a null check.
     */
    private AssessmentResultContract.Presenter mPresenter;

    SimpleDraweeView ivBg;
    ImageButton ibBack;
    TextView tvTitle;
    ImageView ivLevel;
    TextView tvRightCount;
    RecyclerView rvQuestions;

    private QuestionResultAdapter mAdapter;
    private List<GetresultinfoquestionListItem> mQuestionList;
    private List<Content> mQuestionContent;
    /**
     * Resource folder of the paper: res up to the first "." plus "/".
     */
    private String mLocation;
    private String mAssessmentId;
    /**
     * Passed to the detail screen when a row is tapped; it is null if setStudentId was never
     * called.
     */
    private String mStudentId;

    /**
     * The argument bundle is empty; the ids and data arrive later through the view's setters.
     */
    public static AssessmentResultFragment newInstance() {
        Bundle args = new Bundle();
        AssessmentResultFragment fragment = new AssessmentResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull AssessmentResultContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are looked up before initView runs, because initView needs ivBg, ibBack and
        // rvQuestions to be non-null.
        View root = inflater.inflate(R.layout.assessment_result_info_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        ivLevel = (ImageView) root.findViewById(R.id.iv_level);
        tvRightCount = (TextView) root.findViewById(R.id.tv_right_count);
        rvQuestions = (RecyclerView) root.findViewById(R.id.rv_questions);
        initView();
        return root;
    }

    public void initView() {
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button leaves the screen the same way the system back key does.
                getActivity().onBackPressed();
            }
        });
        // The adapter starts empty, with getItemCount at 0, until setResultInfo supplies data.
        mAdapter = new QuestionResultAdapter();
        rvQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvQuestions.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe runs again each time the screen returns to the foreground, and onPause pairs
        // it with unsubscribe.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    /**
     * questionList and questionContent are index-aligned. process and level come from the
     * teacher's result list (type 0); the student's list passes 0 for both (type 100), so the
     * level mark is shown to the teacher only.
     */
    @Override
    public void setResultInfo(List<GetresultinfoquestionListItem> questionList, List<Content> questionContent, String res, int process, int level, int type) {
        // Kept for the row click, which looks up mQuestionContent by row position. Both lists must
        // be in the same order, with at least as many content items as questions.
        mQuestionList = questionList;
        mQuestionContent = questionContent;
        mLocation = StringUtil.getHomeworkLocation(res);

        if (type == 0) {
            ivLevel.setVisibility(View.VISIBLE);
            // Same marks as the teacher's result list: not submitted, else levels 0 and 1 show
            // mark_e and 2 to 5 show marks d to a.
            if (process == 0) {
                ivLevel.setImageResource(R.drawable.ass_uncommitted_icon);
            } else {
                // A level outside 0 to 5 matches no case and leaves whatever image ivLevel already
                // showed. Example: process 1 with level 3 shows mark_c, while process 0 shows the
                // uncommitted icon for any level.
                switch (level) {
                    case 0:
                    case 1:
                        ivLevel.setImageResource(R.drawable.mark_e);
                        break;
                    case 2:
                        ivLevel.setImageResource(R.drawable.mark_d);
                        break;
                    case 3:
                        ivLevel.setImageResource(R.drawable.mark_c);
                        break;
                    case 4:
                        ivLevel.setImageResource(R.drawable.mark_b);
                        break;
                    case 5:
                        ivLevel.setImageResource(R.drawable.mark_a);
                        break;
                }
            }
        } else {
            // For any type other than 0, GONE hides the mark and frees its space in the layout.
            ivLevel.setVisibility(View.GONE);
        }

        // Example: scores of 100, 80 and 100 give right = 2, and the label reads 2 right out of 3.
        int right = 0;
        for (GetresultinfoquestionListItem item : questionList) {
            if (isRight(item)) {
                right++;
            }
        }
        tvRightCount.setText("答对 " + right + " 题 / 共 " + questionList.size() + " 题");

        // The adapter keeps this same list reference, and notifyDataSetChanged redraws every row.
        mAdapter.setDatas(questionList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A question's score is its accuracy in percent, so only 100 counts as right.
     */
    private static boolean isRight(GetresultinfoquestionListItem item) {
        // A score of 99 still counts as wrong, both in the count and in the row's mark.
        return item.score() == 100;
    }

    @Override
    public void setError(String errorMsg) {
        // Only these three codes show a toast; any other errorMsg is ignored. A null errorMsg
        // throws NullPointerException in a string switch.
        switch (errorMsg) {
            case "Assessment_NotFound":
                // The toasts use the application context, so they need no activity.
                Toast.makeText(BigApplication.getApplication(), "测评不存在", Toast.LENGTH_SHORT).show();
                break;
            case "Assessment_NotSubmitted":
                Toast.makeText(BigApplication.getApplication(), "该学生未参加测评，没有报告", Toast.LENGTH_SHORT).show();
                break;
            case "Assessment_NotFinished":
                Toast.makeText(BigApplication.getApplication(), "测评未截止,暂无报告", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void setAssessmentId(String assessmentId) {
        mAssessmentId = assessmentId;
    }

    @Override
    public void setStudentId(String studentId) {
        mStudentId = studentId;
    }

    /**
     * Does nothing: this screen has no progress, network dialog or error view.
     */
    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public void showError() {

    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    /**
     * One row per question: number, title, accuracy and a right/wrong mark.
     */
    public class QuestionResultAdapter extends RecyclerView.Adapter<QuestionResultAdapter.QuestionResultHolder> {
        private List<GetresultinfoquestionListItem> mDatas;

        /**
         * Stores the list by reference, so the caller must call notifyDataSetChanged afterwards,
         * as setResultInfo does.
         */
        public void setDatas(List<GetresultinfoquestionListItem> datas) {
            mDatas = datas;
        }

        @Override
        public QuestionResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_result_info_item, parent, false);
            return new QuestionResultHolder(itemView);
        }

        @Override
        public void onBindViewHolder(QuestionResultHolder holder, final int position) {
            GetresultinfoquestionListItem item = mDatas.get(position);
            // Rows are numbered from 1. Adding "" turns the int into a String, so setText does not
            // treat it as a resource id.
            holder.tvNum.setText(position + 1 + "");
            holder.tvTitle.setText(item.title());
            // Shows the raw score as a percentage.
            holder.tvRate.setText("正确率 : " + item.score() + " %");
            holder.ivResult.setImageResource(isRight(item) ? R.drawable.homework_right : R.drawable.homework_wrong);
            // The listener is set again on each bind, so a recycled holder opens the question it
            // now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens on the page whose Content.Questionid is TYPE.
                    startActivity(AssessmentResultDetailActivity.getStartIntent(getActivity(), mLocation,
                            new ArrayList<>(mQuestionList), new ArrayList<>(mQuestionContent),
                            mQuestionContent.get(position).questionid(), mStudentId));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero until setDatas is called, so the list is empty until data arrives.
            return mDatas == null ? 0 : mDatas.size();
        }

        class QuestionResultHolder extends RecyclerView.ViewHolder {
            TextView tvNum;
            TextView tvTitle;
            TextView tvRate;
            ImageView ivResult;

            public QuestionResultHolder(View itemView) {
                super(itemView);
                tvNum = (TextView) itemView.findViewById(R.id.tv_num);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_question_title);
                tvRate = (TextView) itemView.findViewById(R.id.tv_rate);
                ivResult = (ImageView) itemView.findViewById(R.id.iv_result);
            }
        }
    }
}
