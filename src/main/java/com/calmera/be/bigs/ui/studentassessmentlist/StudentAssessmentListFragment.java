/*
 * Shows a paged list of a student's assessments and opens the detail or result screen from it. The
 * fragment is the view side of the list contract: a presenter, set through setPresenter, fetches
 * pages, and setMyAssessmentList appends each page to mAssessmentList, which is handed to the
 * adapter for display. onResume clears the list and reloads from page 0, and onPause stops the
 * adapter's counting and drops the presenter's requests. Tapping start runs a local countdown, and
 * the time it has left is passed to the detail screen. That screen's result comes back through
 * onActivityResult and goes to the adapter.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.MyAssessmentInfoJson;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;
import com.calmera.be.bigs.ui.assessmentdetail.AssessmentDetailActivity;
import com.calmera.be.bigs.ui.assessmentresult.AssessmentResultActivity;
import com.calmera.be.bigs.util.CustomDecoration;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class StudentAssessmentListFragment extends Fragment  implements StudentAssessmentListContract.View, StudentAssessmentListAdapter.OnListener {


    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.title_bg)
    ImageView titleBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;

    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.title)
    PercentRelativeLayout title;

    @Bind(R.id.student_assessment_list)
    RecyclerView studentAssessmentList;

    @Bind(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.tv_no_test)
    TextView tvNoTest;

    /**
     * Collects rows across pages and is passed whole to the adapter after each page. It is
     * cleared, not replaced, on resume.
     */
    private List<StudentAssessmentListJson.AssessmentListBean> mAssessmentList;
    private StudentAssessmentListAdapter adapter;

    /**
     * Index of the next page to request. It rises only when the list reaches (currentPage+1)*20
     * rows, so a short page leaves it unchanged.
     */
    private int currentPage;
    private CountDownTimer countDownTimer;
    /**
     * Must be set before onResume, which calls the presenter with no null check.
     */
    private StudentAssessmentListContract.Presenter mPresenter;
    /**
     * Milliseconds, written on each tick and read in setMyAssessmentInfo, so it carries whatever
     * the latest tick stored.
     */
    private long mCountDown = 0;//计时器还剩多少时间
    private ProgressDialog progressDialog;



    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static StudentAssessmentListFragment newInstance() {
        Bundle bundle = new Bundle();
        StudentAssessmentListFragment studentAssessmentListFragment = new StudentAssessmentListFragment();
        studentAssessmentListFragment.setArguments(bundle);
        return studentAssessmentListFragment;
    }

    /**
     * The list is created with the fragment rather than with its view, so it exists before any
     * page arrives and outlives view recreation.
     */
    public StudentAssessmentListFragment() {
        mAssessmentList = new ArrayList<>();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.student_assessment_list_frag, container, false);
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        // Every resume restarts at page 0 with an empty list, so returning from the detail or
        // result screen refetches the first page instead of keeping the pages already loaded.
        currentPage = 0;
        mAssessmentList.clear();
        mPresenter.getMyAssessmentList(currentPage);
    }

    /**
     * Runs once per created view. Only load-more is enabled on the refresh layout, the progress
     * dialog cannot be dismissed by the user, the back button goes through the activity's back
     * handling, and the list is a vertical RecyclerView with CustomDecoration dividers.
     */
    private void initView(){

        smartRefreshLayout.setEnableRefresh(false);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        Uri uri = Uri.parse("res://com.calmera.be.bigs/2130837863");
        ivBg.setImageURI(uri);
        TypefaceUtil.getcTypeface(getActivity());
         /*返回*/
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

        studentAssessmentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        studentAssessmentList.addItemDecoration(new CustomDecoration(getActivity(), 1, "#CCBD75"));
        adapter = new StudentAssessmentListAdapter();
        studentAssessmentList.setAdapter(adapter);
    }




    @Override
    public void setPresenter(StudentAssessmentListContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void setMyAssessmentList(StudentAssessmentListJson studentAssessmentListJson) {
        // An empty response leaves the list unchanged and ends the load-more. The no-test text
        // shows only while the list is empty, so an empty later page keeps the loaded rows.
        if (studentAssessmentListJson.assessmentList.size()==0){
            smartRefreshLayout.finishLoadmore();
            tvNoTest.setVisibility(mAssessmentList.isEmpty() ? View.VISIBLE : View.GONE);
        }else {
            tvNoTest.setVisibility(View.GONE);
            smartRefreshLayout.finishLoadmore();
            // The guard keeps the position non-negative, because currentPage above 0 means at
            // least 20 rows are already loaded. With 20 rows, the list scrolls to position 18
            // before the new rows are appended.
            if (currentPage > 0) {
                studentAssessmentList.scrollToPosition(mAssessmentList.size() - 2);
            }
            mAssessmentList.addAll(studentAssessmentListJson.assessmentList);
            // The adapter gets the whole accumulated list and the response's currentTime, and then
            // redraws everything.
            adapter.setDatas(mAssessmentList, studentAssessmentListJson.currentTime);
            adapter.setOnStartButtonClickListener(this);
            adapter.notifyDataSetChanged();
            // The listener is reinstalled after every page. It only requests another page when the
            // list size equals currentPage*20. For example, 40 items after two full pages
            // gives index 2, and 40 == 2*20, so page 2 is requested. With 35 items the index stays
            // 1, and 35 != 20 shows the no-more toast.
            smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (mAssessmentList.size()==currentPage*20){
                        mPresenter.getMyAssessmentList(currentPage);
                    }else {
                        smartRefreshLayout.finishLoadmore();
                        Toast.makeText(BigApplication.getApplication(), "没有更多的试卷了..", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Runs after the listener is installed. With 20 rows after page 0, 20 == (0+1)*20
            // raises currentPage to 1. With 19 rows it stays at 0.
            if (mAssessmentList.size()==(currentPage+1)*20){
                currentPage++;
            }
        }


    }


    @Override
    public void onError(String message) {
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void setMyAssessmentInfo(MyAssessmentInfoJson myAssessmentInfoJson,String assessmentID,String userId) {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        //跳到测评详情页面  1000表示请求码
        startActivityForResult(AssessmentDetailActivity.getStartIntent(getActivity(),myAssessmentInfoJson.questionList,myAssessmentInfoJson.questionContent,myAssessmentInfoJson.res,assessmentID,mCountDown,userId),1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopCount();
        }
        mPresenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer!=null){
           countDownTimer.cancel();
        }
        ButterKnife.unbind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStartButtonClick(int position, String assessmentId,long countDown) {

        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDown = millisUntilFinished;
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();

        mPresenter.getAssessmentInfo(assessmentId);
    }

    @Override
    public void onResultClick(int position, String assessmentId) {
        mPresenter.loadStudentResultInfo(assessmentId);
    }

    @Override
    public void showProgress(String msg) {
        if (progressDialog==null)return;
        if (!progressDialog.isShowing()){
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void setResultInfo(List<GetresultinfoquestionListItem> questionList, List<Content> questionContent, String res) {

        startActivity(AssessmentResultActivity.getStartIntent(getActivity(),questionList,questionContent,res,0,0,100));
    }

    @Override
    public void setResultError(String message) {
        switch (message){
            case "Assessment_NotFound":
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with non-null data is handled. The questionList, userId and
        // assessmentId extras are passed to the adapter, and a result with no data changes
        // nothing.
        if (requestCode==1000&&data!=null){
            List<GetresultinfoquestionListItem> questionListItemDs = (List<GetresultinfoquestionListItem>)data.getSerializableExtra("questionList");
            String userId = data.getStringExtra("userId");
            String assessmentId = data.getStringExtra("assessmentId");
            if (adapter != null) {
                adapter.setQuestionList(questionListItemDs,userId,assessmentId);
            }
        }
    }
}
