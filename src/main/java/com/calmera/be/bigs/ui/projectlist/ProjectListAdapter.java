/*
 * Shows project list entries in a RecyclerView. Each row gets the shared English typeface, the
 * question, work and book titles, the submit time, and a report icon chosen by score, and tapping
 * a row reports its position to the listener. The list and the listener come from setters; with no
 * list set, the adapter shows no rows.
 */
package com.calmera.be.bigs.ui.projectlist;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ProjectListJson;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.MyViewHolder> {

    private Context mContext;
    private List<ProjectListJson.ProjectListBean> mList;
    private OnListener mListener;


    public ProjectListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.project_list_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        ProjectListJson.ProjectListBean projectListBean = mList.get(position);

        holder.bookTitle.setTypeface(typefaceEN);
        holder.projectName.setTypeface(typefaceEN);
        holder.workTitle.setTypeface(typefaceEN);
        holder.submitTime.setTypeface(typefaceEN);

        holder.projectName.setText(projectListBean.questionTitle);
        holder.workTitle.setText(projectListBean.workTitle);
        holder.bookTitle.setText(projectListBean.bookTitle);
        // submitTime is divided by 1000 before formatting, so a stored 1500000 reaches
        // TimeUtil.getTime as 1500.
        holder.submitTime.setText("Time  " + TimeUtil.getTime(projectListBean.submitTime / 1000));

        // a recycled holder may have had the report icon hidden
        holder.ivReport.setVisibility(View.VISIBLE);
        // Scores 0 to 4 pick report1 to report5, so a score of 2 shows report3; any other score
        // hides the icon.
        switch (projectListBean.score) {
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
                holder.ivReport.setVisibility(View.GONE);
                break;
        }

        // The click reports the position captured at bind time. setListener must be called before
        // any row is tapped, because mListener is used without a null check.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemListener(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can lay out before setList() is called.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Only the reference is kept, so later changes to the caller's list show up when rows are next
     * bound.
     */
    public void setList(List<ProjectListJson.ProjectListBean> list) {
        mList = list;
    }


    public void setListener(OnListener listener) {
        this.mListener = listener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.project_name)
        TextView projectName;
        @Bind(R.id.bookTitle)
        TextView bookTitle;
        @Bind(R.id.workTitle)
        TextView workTitle;
        @Bind(R.id.submitTime)
        TextView submitTime;
        @Bind(R.id.iv_report)
        ImageView ivReport;
        @Bind(R.id.item)
        PercentLinearLayout item;
        int layout = R.layout.project_list_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnListener {
        void onItemListener(int pos);
    }
}
