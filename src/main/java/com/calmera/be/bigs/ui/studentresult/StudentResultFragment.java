/*
 * Shows one student's result on a work to the teacher: the header takes the student's name, the
 * work title and the deadline, and ResultAdapter lists the questions. The presenter fills it
 * through onLoadSubject and onLoadResultInfo; it is subscribed in onResume and unsubscribed in
 * onPause, and setWorkId, setRoomId and setStudentId store ids it hands over. onLoadResultInfo
 * derives mLocation from the work's resource name before giving the questions to the adapter, and
 * a tapped row passes mLocation, all questions and mStudentId on to ResultDetailActivity.
 */
package com.calmera.be.bigs.ui.studentresult;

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

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetResultInfoGson;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.ui.homeworkappraise.ResultDetailActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * View for one student's result on a work (teacher side). It lists the questions with their
 * accuracy, or level, comment and recommend mark for teacher-graded ones; a row opens
 * ResultDetailActivity on that question.
 */
public class StudentResultFragment extends Fragment implements StudentResultContract.View {

    /**
     * Must be set through setPresenter before onResume calls subscribe on it.
     */
    private StudentResultContract.Presenter mPresenter;

    SimpleDraweeView ivBg;
    ImageButton ibBack;
    TextView tvTitle;
    TextView tvWorkTitle;
    TextView tvTime;
    RecyclerView rvQuestions;

    private ResultAdapter mResultAdapter;
    /**
     * Filled through the setters; mStudentId is passed on to the detail screen when a row is
     * tapped.
     */
    private String mWorkId;
    private String mRoomId;
    private String mStudentId;
    /**
     * Resource folder of the work: workRes up to the first "." plus "/".
     */
    private String mLocation;

    public static StudentResultFragment newInstance() {
        Bundle args = new Bundle();
        StudentResultFragment fragment = new StudentResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull StudentResultContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView uses ivBg, ibBack and rvQuestions, so it must run after these lookups.
        View root = inflater.inflate(R.layout.student_result_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        tvWorkTitle = (TextView) root.findViewById(R.id.tv_work_title);
        tvTime = (TextView) root.findViewById(R.id.tv_time);
        rvQuestions = (RecyclerView) root.findViewById(R.id.rv_questions);
        initView();
        return root;
    }

    public void initView() {
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The adapter starts with no data, so the list has no rows until onLoadResultInfo.
        mResultAdapter = new ResultAdapter();
        rvQuestions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvQuestions.setAdapter(mResultAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onLoadSubject(String subject) {
        // onLoadResultInfo also sets tvTitle, to the student's name; whichever of the two runs
        // last decides the title.
        tvTitle.setText(subject);
    }

    @Override
    public void onLoadResultInfo(GetResultInfoGson resultInfo) {
        // split takes a regex, so the dot is escaped; a bare "." matches every character and
        // leaves an empty array. Example: "w12.zip" gives ["w12", "zip"] and mLocation "w12/";
        // with several dots only the part before the first is kept, and a name without a dot is
        // used whole.
        String[] strPath = resultInfo.getresultinfowork().workRes().split("\\.");
        mLocation = strPath[0] + "/";
        tvTitle.setText(resultInfo.getresultinfouser().userName());
        tvWorkTitle.setText(resultInfo.getresultinfowork().title());
        // TimeUtil.getData formats the deadline shown after the label.
        tvTime.setText("截止时间 : " + TimeUtil.getData(resultInfo.getresultinfowork().endTime()));
        // mLocation is set above before the rows get their data, so any row tapped later already
        // has it.
        mResultAdapter.setDatas(resultInfo.getresultinfoquestionList());
        // setDatas does not notify the list itself, so this call is what redraws the rows.
        mResultAdapter.notifyDataSetChanged();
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
        return isAdded();
    }

    @Override
    public void setWorkId(String value) {
        mWorkId = value;
    }

    @Override
    public void setRoomId(String value) {
        mRoomId = value;
    }

    @Override
    public void setStudentId(String value) {
        mStudentId = value;
    }

    /**
     * One row per question. Rows with type above 127 are teacher-graded and show the level image
     * (level 0-4 gives report1-report5), the comment and the recommend mark; the others show the
     * accuracy in percent.
     */
    public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {
        private List<GetresultinfoquestionListItem> mDatas;

        /**
         * Stores the list without a redraw; the caller must call notifyDataSetChanged.
         */
        public void setDatas(List<GetresultinfoquestionListItem> datas) {
            mDatas = datas;
        }

        @Override
        public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_result_item, parent, false);
            return new ResultHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ResultHolder holder, int position) {
            // Rows exist only after setDatas got a non-null list, since getItemCount is 0 before
            // that.
            final GetresultinfoquestionListItem item = mDatas.get(position);
            // position + 1 is added as numbers before the join with "", so the first row shows
            // "1".
            holder.tvNum.setText(position + 1 + "");
            holder.tvTitle.setText(item.title());
            // Both branches set the visibility of every optional view, because a recycled holder
            // may last have shown a row of the other kind.
            if (item.type() > 127) {
                holder.tvRate.setVisibility(View.GONE);
                holder.ivReport.setVisibility(View.VISIBLE);
                holder.tvComment.setVisibility(View.VISIBLE);
                holder.tvComment.setText(item.comment());
                switch (item.level()) {
                    case 0:
                        holder.ivReport.setImageResource(R.drawable.report1);
                        break;
                    case 1:
                        holder.ivReport.setImageResource(R.drawable.report2);
                        break;
                    case 2:
                        holder.ivReport.setImageResource(R.drawable.report3);
                        break;
                    case 3:
                        holder.ivReport.setImageResource(R.drawable.report4);
                        break;
                    case 4:
                        holder.ivReport.setImageResource(R.drawable.report5);
                        break;
                    default:
                        // Any other level clears the image, so a recycled row does not keep an
                        // earlier question's level.
                        holder.ivReport.setImageDrawable(null);
                        break;
                }
                // Only a recommend value of exactly 1 shows the mark; any other value hides it.
                holder.ivZan.setVisibility(item.recommend() == 1 ? View.VISIBLE : View.GONE);
            } else {
                holder.tvRate.setVisibility(View.VISIBLE);
                // The score is shown as given followed by " %".
                holder.tvRate.setText("正确率 : " + item.score() + " %");
                holder.ivReport.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.GONE);
                holder.ivZan.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the icon's space so the titles stay aligned.
            holder.ivFinish.setVisibility(item.finished() == 1 ? View.VISIBLE : View.INVISIBLE);
            // A new listener on each bind captures this row's item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen opens on the page whose Content.Questionid is TYPE.
                    startActivity(ResultDetailActivity.getStartIntent(getActivity(), mLocation,
                            new ArrayList<>(mDatas), item.getresultinfocontent().questionid(), mStudentId));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until setDatas gets a non-null list.
            return mDatas == null ? 0 : mDatas.size();
        }

        class ResultHolder extends RecyclerView.ViewHolder {
            TextView tvNum;
            TextView tvTitle;
            TextView tvRate;
            TextView tvComment;
            ImageView ivReport;
            ImageView ivZan;
            ImageView ivFinish;

            public ResultHolder(View itemView) {
                super(itemView);
                tvNum = (TextView) itemView.findViewById(R.id.tv_num);
                tvTitle = (TextView) itemView.findViewById(R.id.work_title);
                tvRate = (TextView) itemView.findViewById(R.id.corrent_rate);
                tvComment = (TextView) itemView.findViewById(R.id.comment);
                ivReport = (ImageView) itemView.findViewById(R.id.report);
                ivZan = (ImageView) itemView.findViewById(R.id.iv_zan);
                ivFinish = (ImageView) itemView.findViewById(R.id.iv_finish);
            }
        }
    }
}
