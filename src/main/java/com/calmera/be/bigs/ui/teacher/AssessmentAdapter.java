/*
 * Feeds a RecyclerView with one row per assessment. setAssessmentList stores the list,
 * getItemCount sizes the view from it, and onBindViewHolder fills each ButterKnife-bound holder
 * with the title, a date range and a report icon. Tapping the icon hands that row's ids to the
 * listener set through setOnReportClickListener, so the listener must be registered before a row
 * with a visible icon is tapped.
 */
package com.calmera.be.bigs.ui.teacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentListJson;
import com.calmera.be.bigs.util.TimeUtil;

import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.AssessmentViewHolder> {

    private Context mContext;
    private List<AssessmentListJson.AssessmentListBean> mAssessmentList;
    private OnReportClickListener mListener;

    public interface OnReportClickListener {
        void onReportClick(int position, String assessmentId, String title, String paperId);
    }

    public AssessmentAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept by reference and nothing is refreshed here, so the caller must notify the
     * adapter after setting it.
     */
    public void setAssessmentList(List<AssessmentListJson.AssessmentListBean> assessmentList) {
        mAssessmentList = assessmentList;
    }


    @Override
    public AssessmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teacher_assessment_list_item, parent, false);
        return new AssessmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AssessmentViewHolder holder, final int position) {
        final AssessmentListJson.AssessmentListBean assessmentListBean = mAssessmentList.get(position);
        holder.assessmentTitle.setText(assessmentListBean.title);

        long startime = assessmentListBean.startTime;
        long endTime = assessmentListBean.endTime;
        String startDate = TimeUtil.getData2(startime);
        String endDate = TimeUtil.getData2(endTime);
        // Only the last five characters of the formatted end date are kept, so the row shows the
        // full start date followed by a short end part. The end string must be at least five
        // characters long, or substring throws.
        endDate = endDate.substring(endDate.length()-5,endDate.length());

        holder.assessmentDate.setText(startDate+" - "+endDate);
        // Both branches are needed because recycled holders keep the visibility their previous row
        // set. Only a process of 1 shows the icon.
        if (assessmentListBean.process == 1) {
            holder.ivReadReport.setVisibility(View.VISIBLE);
        } else {
            holder.ivReadReport.setVisibility(View.GONE);
        }
        // A new listener replaces the one from the holder's previous row on every bind. Position
        // and the bean are captured as finals, and the numeric ids become strings by concatenation
        // with an empty string.
        holder.ivReadReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onReportClick(position, "" + assessmentListBean.assessmentId, assessmentListBean.title, ""+assessmentListBean.paperId );
            }
        });

    }

    public void setOnReportClickListener(OnReportClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setAssessmentList is called, counts as zero rows, so
        // onBindViewHolder is never reached with it.
        return mAssessmentList == null ? 0 : mAssessmentList.size();
    }

    class AssessmentViewHolder extends RecyclerView.ViewHolder {
        int resId = R.layout.teacher_assessment_list_item;

        @Bind(R.id.assessment_title)
        TextView assessmentTitle;
        @Bind(R.id.assessment_date_title)
        TextView assessmentDateTitle;
        @Bind(R.id.assessment_date)
        TextView assessmentDate;
        @Bind(R.id.iv_read_report)
        ImageView ivReadReport;

        public AssessmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
