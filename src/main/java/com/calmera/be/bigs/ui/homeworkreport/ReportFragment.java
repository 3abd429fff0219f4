/*
 * Shows one room work's report and loads it as a chain of presenter callbacks: onResume asks for
 * the room work info, onLoadRoomWorkInfo fills the header and asks for the result list,
 * onLoadRoomResultList fills the student list and asks for the report, and onLoadWorkReport stores
 * the report and draws the chosen tab. The room and work ids come from the activity's intent in
 * initView and go into the row and grading intents. mShowZhu picks the tab, showTabs colours both
 * tab labels from it, and showReport swaps the matching child fragment into fl_report. The
 * question button runs a separate load that ends in onLoadBookWorkInfo.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.GetresultlistreportListItem;
import com.calmera.be.bigs.ui.homeworkappraise.ResultDetailActivity;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkActivity;
import com.calmera.be.bigs.ui.studentresult.StudentResultActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * View for the teacher's report on one work: the work's details, the students' results and the
 * report in two tabs (客观题 in GreenKeFragment, 主观题 in BlueZhuFragment). A student row opens
 * StudentResultActivity; its 批阅 button opens ResultDetailActivity in grading mode, whose result
 * ReportActivity forwards here.
 */
public class ReportFragment extends Fragment implements ReportContract.View {

    /**
     * Request code for grading; started through the activity, which forwards the result.
     */
    private static final int GRADE = 200;

    /**
     * Must be set through setPresenter before onResume, because onResume and the click listeners
     * call it without a null check.
     */
    private ReportContract.Presenter mPresenter;

    /**
     * Bound in onCreateView; initView uses them, so it must run after those lookups.
     */
    SimpleDraweeView ivBg;
    ImageButton ibBack;
    TextView tvTitle;
    TextView tvDeadline;
    TextView tvDescription;
    TextView tvStudentCount;
    RecyclerView rvStudents;
    TextView tvQuestions;
    TextView tvKe;
    TextView tvZhu;

    private ProgressDialog progressDialog;
    private StudentAdapter mStudentAdapter;
    /**
     * Stays null until the first report arrives; showReport only recolours the tabs while it is
     * null.
     */
    private GetWorkReportJson mWorkReportJson;
    /**
     * true while the 主观题 tab is chosen.
     */
    private boolean mShowZhu = false;
    /**
     * Null if the intent has no such extra; the value is passed on into the row and grading
     * intents as it is.
     */
    private String mRoomId;
    private String mWorkId;
    /**
     * Set to true only in onLoadWorkReport and never set back to false in this class.
     */
    private boolean mLoaded = false;

    /**
     * The arguments stay empty; the ids are read from the activity's intent instead.
     */
    public static ReportFragment newInstance() {
        Bundle args = new Bundle();
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull ReportContract.Presenter presenter) {
        // A null presenter throws a NullPointerException right away rather than at the first
        // lifecycle call.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.report_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        tvDeadline = (TextView) root.findViewById(R.id.tv_deadline);
        tvDescription = (TextView) root.findViewById(R.id.tv_description);
        tvStudentCount = (TextView) root.findViewById(R.id.tv_student_count);
        rvStudents = (RecyclerView) root.findViewById(R.id.rv_students);
        tvQuestions = (TextView) root.findViewById(R.id.tv_questions);
        tvKe = (TextView) root.findViewById(R.id.tv_ke);
        tvZhu = (TextView) root.findViewById(R.id.tv_zhu);
        initView();
        return root;
    }

    public void initView() {
        // The room and work ids are the ones ReportActivity was started with.
        Intent intent = getActivity().getIntent();
        mRoomId = intent.getStringExtra(ReportActivity.ROOMID);
        mWorkId = intent.getStringExtra(ReportActivity.WORKID);

        // Not cancelable by back or outside touch, so only dismissProgress closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));

        // Starts without data; getItemCount reports 0 until onLoadRoomResultList hands it the
        // results.
        mStudentAdapter = new StudentAdapter();
        rvStudents.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvStudents.setAdapter(mStudentAdapter);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The answer arrives in onLoadBookWorkInfo, which opens the question preview.
        tvQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadBookWorkInfo();
            }
        });
        // Tab clicks only flip mShowZhu and redraw from the stored report; no new request is made,
        // and clicking the tab already chosen still puts in a fresh fragment.
        tvKe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowZhu = false;
                showReport();
            }
        });
        tvZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowZhu = true;
                showReport();
            }
        });
        // With mShowZhu false at start, the 客观题 label is green and the 主观题 label grey.
        showTabs();
    }

    /**
     * The loads run one after another (work info, then results, then report), because the
     * presenter's requests share one parameter map. Until the report has come, a return to the
     * screen starts them again; after that, only a return from grading loads again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // subscribe comes before the load so that the presenter is ready to deliver the answer.
        mPresenter.subscribe();
        if (!mLoaded) {
            mPresenter.loadRoomWorkInfo(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing stops the chain while the screen is hidden; the dialog is closed so that
        // it does not outlive the pause.
        mPresenter.unsubscribe();
        dismissProgress();
    }

    /**
     * Forwarded by ReportActivity. After grading, the results and the report are fetched again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from grading, even a cancelled one, reloads
        // starting at the result list, and onLoadRoomResultList then carries on to the report.
        if (requestCode == GRADE) {
            mPresenter.loadRoomResultList(true);
        }
    }

    @Override
    public void setWorkName(String workId, String workName) {
        // workId is not used; only the title label changes.
        tvTitle.setText(workName);
    }

    /**
     * Nothing here starts loadZip: the question preview comes from loadBookWorkInfo.
     */
    @Override
    public void setWorkInfo(String workId) {

    }

    @Override
    public void onLoadRoomWorkInfo(GetRoomWorkInfoJson getRoomWorkInfoJson) {
        tvTitle.setText(getRoomWorkInfoJson.roomWorkInfoWork().title());
        // endTime goes through TimeUtil.getData before being shown after the 截止时间 label.
        tvDeadline.setText("截止时间 : " + TimeUtil.getData(getRoomWorkInfoJson.roomWorkInfoWork().endTime()));
        tvDescription.setText(getRoomWorkInfoJson.roomWorkInfoWork().description());
        // Next link of the chain; the result list is asked for only once the work info has
        // arrived.
        mPresenter.loadRoomResultList(false);
    }

    @Override
    public void onLoadRoomResultList(GetResultListJson getResultListJson) {
        // The list must not be null, since the loop below walks it directly.
        List<GetresultlistreportListItem> items = getResultListJson.getresultlistreportList();
        int finished = 0;
        for (GetresultlistreportListItem item : items) {
            // Only finished == 1 counts as submitted; for example, 3 such items out of 5 give "已提交
            // ( 3 / 5 )".
            if (item.finished() == 1) {
                finished++;
            }
        }
        tvStudentCount.setText("已提交 ( " + finished + " / " + items.size() + " )");
        // The adapter keeps this list by reference, and notifyDataSetChanged rebinds every row.
        mStudentAdapter.setDatas(items);
        mStudentAdapter.notifyDataSetChanged();
        // The report is asked for even when the list is empty, so the chain always reaches
        // onLoadWorkReport.
        mPresenter.loadWorkReport(false);
    }

    @Override
    public void onLoadWorkReport(GetWorkReportJson getWorkReportJson) {
        // Set before drawing, so a later onResume does not start the chain again.
        mLoaded = true;
        mWorkReportJson = getWorkReportJson;
        showReport();
    }

    /**
     * Previews the work's questions read-only (ChooseWorkActivity type 1): one Content per page
     * with its question item at the same index, located under res up to the first "." plus "/".
     */
    @Override
    public void onLoadBookWorkInfo(GetBookWorkInfoJson getBookWorkInfoJson) {
        // The dot is escaped because split takes a regex, where a bare "." matches any character.
        // For example, res "abc.zip" gives ["abc", "zip"] and location "abc/"; a res with no dot
        // gives the whole string plus "/".
        String[] strPath = getBookWorkInfoJson.bookworkinfowork().res().split("\\.");
        String location = strPath[0] + "/";
        ArrayList<Content> contents = new ArrayList<>();
        ArrayList<BookworkinfoquestionItem> questions = new ArrayList<>();
        // Items without contents are skipped. An item with 3 contents adds 3 entries to contents
        // and 3 copies of itself to questions, so the two lists stay aligned by index.
        for (BookworkinfoquestionItem item : getBookWorkInfoJson.bookworkinfoquestion()) {
            if (item.contents() == null) {
                continue;
            }
            for (Content content : item.contents()) {
                contents.add(content);
                questions.add(item);
            }
        }
        // With no content at all, nothing is opened.
        if (contents.size() > 0) {
            startActivity(ChooseWorkActivity.getStartIntent(getActivity(), contents, location, questions, 1, 0,
                    getBookWorkInfoJson.bookworkinfowork().workId()));
        }
    }

    /**
     * Puts the chosen tab's report fragment into fl_report once a report has arrived.
     */
    private void showReport() {
        showTabs();
        // Before the first report arrives there is nothing to put in fl_report.
        if (mWorkReportJson == null) {
            return;
        }
        Fragment fragment;
        if (mShowZhu) {
            fragment = BlueZhuFragment.newInstance(mWorkReportJson);
        } else {
            fragment = GreenKeFragment.newInstance(mWorkReportJson);
        }
        // Each call builds a new fragment from the stored report, and replace removes whatever
        // fl_report held before.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_report, fragment).commit();
    }

    private void showTabs() {
        // The chosen tab gets its colour (green for 客观题, blue for 主观题) and the other one grey.
        tvKe.setBackgroundColor(mShowZhu ? Color.parseColor("#757575") : Color.parseColor("#66BB6A"));
        tvZhu.setBackgroundColor(mShowZhu ? Color.parseColor("#42A5F5") : Color.parseColor("#757575"));
    }

    @Override
    public void showProgress(String progress) {
        // While the dialog is already showing, a new message is ignored.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(progress);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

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
        // True only while the fragment is attached to its activity.
        return isAdded();
    }

    /**
     * One row per student. A submitted row opens the student's result; 批阅 shows while a
     * submitted result is not yet checked.
     */
    public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentHolder> {
        /**
         * Null until setDatas is first called, which getItemCount allows for.
         */
        private List<GetresultlistreportListItem> mDatas;

        public void setDatas(List<GetresultlistreportListItem> datas) {
            mDatas = datas;
        }

        @Override
        public StudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_student_item, parent, false);
            return new StudentHolder(itemView);
        }

        @Override
        public void onBindViewHolder(StudentHolder holder, int position) {
            // Final so that the click listeners below can capture it.
            final GetresultlistreportListItem item = mDatas.get(position);
            holder.tvName.setText(item.userName());
            if (item.finished() == 1) {
                holder.tvState.setText("已提交  " + TimeUtil.getData(item.finishTime()));
                holder.tvScore.setText("客观题 " + item.objectScore() + "  主观题 " + item.subjectScore());
                // Every branch sets the listener, because holders are reused: without the null in
                // the else branch, a reused row of an unsubmitted student would keep the listener
                // of a submitted one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(StudentResultActivity.getStartIntent(getActivity(), item.userName(),
                                mRoomId, mWorkId, item.userId()));
                    }
                });
            } else {
                holder.tvState.setText("未提交");
                holder.tvScore.setText("");
                holder.itemView.setOnClickListener(null);
            }
            // The button shows only for finished == 1 with checked == 0; a checked or unsubmitted
            // result hides it.
            if (item.finished() == 1 && item.checked() == 0) {
                holder.tvCheck.setVisibility(View.VISIBLE);
                holder.tvCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivityForResult(ResultDetailActivity.getZhuIntent(getActivity(),
                                mRoomId, mWorkId, item.userId()), GRADE);
                    }
                });
            } else {
                // GONE also frees the button's space in the row.
                holder.tvCheck.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        /**
         * Looks up the four row views once per inflated row, so binding does not search the view
         * tree again.
         */
        class StudentHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvState;
            TextView tvScore;
            TextView tvCheck;

            public StudentHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                tvState = (TextView) itemView.findViewById(R.id.tv_state);
                tvScore = (TextView) itemView.findViewById(R.id.tv_score);
                tvCheck = (TextView) itemView.findViewById(R.id.tv_check);
            }
        }
    }
}
