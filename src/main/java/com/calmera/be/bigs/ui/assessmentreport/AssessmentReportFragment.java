/*
 * Shows one assessment's report screen: a title bar, a three-entry menu on the left, and a
 * container on the right that holds whichever detail fragment the presenter last supplied. The
 * fragment is the passive view of AssessmentReportContract. Menu taps and result-list taps call
 * the presenter, and the presenter answers through the set* callbacks, which swap a child fragment
 * into right_content or show toasts. setPresenter has to run before onCreateView, because view
 * creation immediately asks the presenter for the paper info. The presenter's subscription follows
 * onResume and onPause, and LeftAdapter keeps the highlighted menu row in its own check array.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.ui.assessmentresult.AssessmentResultActivity;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AssessmentReportFragment extends Fragment implements AssessmentReportContract.View, AssessmentResultListFragment.OnResultItemClickListener {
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
    @Bind(R.id.left_list)
    RecyclerView leftList;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.right_content)
    FrameLayout rightContent;
    @Bind(R.id.tv_no_report)
    TextView tvNoReport;

    /**
     * Set through setPresenter and used for every data request, so it must be non-null before
     * onCreateView runs.
     */
    private AssessmentReportContract.Presenter mPresenter;
    /**
     * Null until setAssessmentId runs; it is passed to getAssessmentReportInfo and to the result
     * list fragment.
     */
    private String mAssessmentId;
    private String mTitle;
    /**
     * Created in initView, so showProgress and dismissProgress do nothing before the view exists.
     */
    private ProgressDialog progressDialog;

    /**
     * Attaches an empty argument bundle; the assessment id and title arrive later through
     * setAssessmentId, not through arguments.
     */
    public static AssessmentReportFragment newInstance() {
        Bundle bundle = new Bundle();
        AssessmentReportFragment assessmentReportFragment = new AssessmentReportFragment();
        assessmentReportFragment.setArguments(bundle);
        return assessmentReportFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.assessment_report_fragment, container, false);
        // Binding must come before initView, which configures the bound views.
        ButterKnife.bind(this, root);
        initView();
        // Loads the paper info as the first right-hand content, which matches the first menu row
        // being highlighted by default.
        mPresenter.loadAssessmentPaperInfo();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so presenter work is attached only while the
        // fragment is resumed.
        mPresenter.subscribe();
    }

    private void initView() {
        // The user cannot dismiss this dialog; only dismissProgress closes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        TypefaceUtil.getcTypeface(getActivity());

        // Set up topbar
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

        leftList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        final LeftAdapter adapter = new LeftAdapter(getActivity());
        leftList.setAdapter(adapter);
        // Menu entries in order: paper details, completion status and statistics report. Their
        // indexes are the positions handled by the click listener below.
        List<String> list = new ArrayList<>();
        list.add("试卷详情");
        list.add("完成情况");
        list.add("统计报告");
        adapter.setLeftListItems(list);
        adapter.setListener(new LeftAdapter.OnLeftClickListener() {
            @Override
            public void onLeftClick(int position) {
                // Position 0 reloads the paper info, 1 fetches the completion list, and 2 fetches
                // the report for mAssessmentId; any other position does nothing.
                switch (position) {
                    case 0:
                        // 查看试卷
                        mPresenter.loadAssessmentPaperInfo();
                        break;
                    case 1:
                        // 完成情况
                        mPresenter.getAssessmentReportList();
                        break;
                    case 2:
                        // 测评报告
                        mPresenter.getAssessmentReportInfo(mAssessmentId);
                        break;
                }
            }
        });
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setPresenter(AssessmentReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view hierarchy is gone, while the fragment itself
        // may live on.
        ButterKnife.unbind(this);
    }

    @Override
    public void setResultList(AssessmentResultListJson assessmentResultListJson) {
        // Every setter that fills right_content first shows the container and hides the no-report
        // text.
        rightContent.setVisibility(View.VISIBLE);
        tvNoReport.setVisibility(View.GONE);
        AssessmentResultListFragment resultFragment = AssessmentResultListFragment.newInstance(assessmentResultListJson, mAssessmentId);
        // replace removes whatever fragment right_content held before, so only the most recently
        // loaded section is shown.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_content, resultFragment)
                .commit();
        // Row clicks in the list come back to onResultItemClick, which asks the presenter for that
        // student's result.
        resultFragment.setOnResultItemClickListener(this);
    }

    @Override
    public void setError(String message) {
        rightContent.setVisibility(View.GONE);
        tvNoReport.setVisibility(View.VISIBLE);
        // Any error hides the content and shows the no-report text. Only these four server codes
        // also show a toast; other messages show none.
        switch (message) {
            case "Assessment_NotFound":
                Toast.makeText(BigApplication.getApplication(), "测评不存在", Toast.LENGTH_SHORT).show();
                break;
            case "Teacher_NotFound":
                Toast.makeText(BigApplication.getApplication(), "所选机构没有找到此教师", Toast.LENGTH_SHORT).show();
                break;
            case "Assessment_NotFinished":
                Toast.makeText(BigApplication.getApplication(), "测评未结束", Toast.LENGTH_SHORT).show();
                break;
            case "Report_NotExist":
                Toast.makeText(BigApplication.getApplication(), "没有报告", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void setAssessmentId(String assessmentId, String title) {
        // The id is kept for the report menu entry and the result list, and the title goes
        // straight into the top bar.
        mAssessmentId = assessmentId;
        mTitle = title;
        tvSubject.setText(mTitle);
    }

    @Override
    public void setReportInfo(AssessmentReportJson.AssessmentReport assessmentReport) {
        rightContent.setVisibility(View.VISIBLE);
        tvNoReport.setVisibility(View.GONE);
        AssessmentReportInfoFragment reportInfoFragment = AssessmentReportInfoFragment.newInstance(assessmentReport);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_content, reportInfoFragment)
                .commit();
    }

    @Override
    public void setPaperInfo(AssessmentPaperInfoJson assessmentPaperInfoJson, String paperId) {
        rightContent.setVisibility(View.VISIBLE);
        tvNoReport.setVisibility(View.GONE);
        AssessmentDetailFragment assessmentDetailFragment = AssessmentDetailFragment.newInstance(assessmentPaperInfoJson, paperId);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_content, assessmentDetailFragment)
                .commit();
    }

    @Override
    public void setResultInfo(List<GetresultinfoquestionListItem> questionList, List<Content> questionContent, String res, int process, int level) {
        // Unlike the other setters, this opens a separate activity instead of replacing the
        // right-hand fragment.
        startActivity(AssessmentResultActivity.getStartIntent(getActivityContext(), questionList, questionContent, res, process, level, 0));
    }

    @Override
    public void setResultError(String message) {
        // Unlike setError, this leaves the visible content alone, and unrecognised codes show
        // nothing.
        switch (message) {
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
    public void showProgress(String msg) {
        // Skips when the dialog is already showing, so a second call while it is visible neither
        // reshows it nor changes the message.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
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
    public void onResultItemClick(int position, int studentId, int process, int level) {
        // The student id is turned into a string for the presenter; position is not used.
        mPresenter.loadResultInfo(studentId + "", process, level);
    }

    /**
     * Adapter for the left menu: one text row per string, with at most one row highlighted. The
     * selection is tracked in check, where 1 marks the selected index.
     */
    public static class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ClassViewHolder> {
        private List<String> mStrings;
        private Context mContext;
        private OnLeftClickListener mListener;

        public LeftAdapter(Context context) {
            mContext = context;
        }

        public void setLeftListItems(List<String> strings) {
            mStrings = strings;
            // Rebuilds check with the first entry selected: for three items it becomes [1,0,0],
            // and an empty list has no selection.
            check = new int[mStrings.size()];
            if (mStrings.size() >= 1) {
                check[0] = 1;
            }
        }

        public void setListener(OnLeftClickListener listener) {
            mListener = listener;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.room_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        int[] check;

        @Override
        public void onBindViewHolder(ClassViewHolder holder, final int position) {
            String title = mStrings.get(position);
            holder.tvRoom.setText(title);
            // The first row uses a drawable when selected and clears its background otherwise. The
            // other rows switch between a solid color and transparent.
            if (check[position] == 1) {
                if (position == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.item_click_shape);
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFC857"));

                }
            } else {
                if (position == 0) {
                    holder.itemView.setBackground(null);
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);

                }
            }
            // On a tap the listener fires first, then check is replaced so only this position
            // holds 1. For example, tapping index 2 of three gives [0,0,1], and
            // notifyDataSetChanged rebinds all rows to move the highlight.
            RxView.clicks(holder.itemView)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            mListener.onLeftClick(position);
                            check = new int[mStrings.size()];
                            check[position] = 1;
                            notifyDataSetChanged();
                        }
                    });
        }

        @Override
        public int getItemCount() {
            // Returns zero before setLeftListItems, so onBindViewHolder is never reached while
            // mStrings and check are still null.
            return mStrings == null ? 0 : mStrings.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_room)
            TextView tvRoom;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Implemented in initView; it receives the adapter position of the tapped row.
         */
        public interface OnLeftClickListener {
            void onLeftClick(int position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter work started in onResume.
        mPresenter.unsubscribe();
    }

}
