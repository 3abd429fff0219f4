/*
 * Shows one row per student result for an assessment in a RecyclerView. setResultList supplies the
 * result beans and the assessment start time, and onBindViewHolder fills each row with the avatar,
 * the name and, when process is non-zero, the accuracy, an elapsed time and a grade mark picked by
 * level. timeTransform turns the gap between the start time and a row's finishTime into hh:mm:ss.
 * Row clicks go to the registered OnResultItemClickListener with the position, userId, process and
 * level.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AssessmentResultAdapter extends RecyclerView.Adapter<AssessmentResultAdapter.AssessmentResultViewHolder> {
    private OnResultItemClickListener mListener;
    private List<AssessmentResultListJson.ResultListBean> mResultList;
    private Context mContext;
    private long mStartTime;

    public AssessmentResultAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the list by reference and sends no change notification. startTime is the base that
     * each row's finishTime is measured from.
     */
    public void setResultList(List<AssessmentResultListJson.ResultListBean> resultList, long startTime) {
        mResultList = resultList;
        mStartTime = startTime;
    }

    @Override
    public AssessmentResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_result_item, parent, false);
        return new AssessmentResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AssessmentResultViewHolder holder, final int position) {
        final AssessmentResultListJson.ResultListBean resultListBean = mResultList.get(position);
        // The avatar URI is a fixed resource base URL followed by the bean's userIcon path.
        holder.userIcon.setImageURI(Uri.parse("https://api.learning.example/resource/" + resultListBean.userIcon));
        holder.userName.setText(resultListBean.userName);
        // A process of 0 hides the four stat views and shows the uncommitted icon. Both branches
        // set visibility explicitly because holders are recycled, and a row hidden earlier must be
        // made visible again.
        if (resultListBean.process == 0) {
            holder.ivCorrect.setVisibility(View.INVISIBLE);
            holder.correctRate.setVisibility(View.INVISIBLE);
            holder.ivTime.setVisibility(View.INVISIBLE);
            holder.assTime.setVisibility(View.INVISIBLE);
            holder.assMark.setImageResource(R.drawable.ass_uncommitted_icon);
        } else {
            holder.ivCorrect.setVisibility(View.VISIBLE);
            holder.correctRate.setVisibility(View.VISIBLE);
            holder.ivTime.setVisibility(View.VISIBLE);
            holder.assTime.setVisibility(View.VISIBLE);
            // Elapsed time is finishTime minus mStartTime, in the same unit, formatted by
            // timeTransform.
            String time = timeTransform(mStartTime, resultListBean.finishTime);
            holder.assTime.setText(time);
            // For example, an accuracy of 85 is shown as "85%".
            holder.correctRate.setText(resultListBean.accuracy + "%");
            // Levels 0 and 1 share the mark_e image; levels 2 to 5 map to mark_d, mark_c, mark_b
            // and mark_a in turn.
            switch (resultListBean.level) {
                case 0:
                    holder.assMark.setImageResource(R.drawable.mark_e);
                    break;
                case 1:
                    holder.assMark.setImageResource(R.drawable.mark_e);
                    break;
                case 2:
                    holder.assMark.setImageResource(R.drawable.mark_d);
                    break;
                case 3:
                    holder.assMark.setImageResource(R.drawable.mark_c);
                    break;
                case 4:
                    holder.assMark.setImageResource(R.drawable.mark_b);
                    break;
                case 5:
                    holder.assMark.setImageResource(R.drawable.mark_a);
                    break;
            }
        }
        // A new listener is attached on each bind, capturing this bind's position and bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResultItemClick(position, resultListBean.userId, resultListBean.process, resultListBean.level);
            }
        });
    }

    // Formats the seconds elapsed between start and finish as hh:mm:ss
    public String timeTransform(long start, long finish) {
        // Example: start 0 and finish 3725 give 3725; hh = 1, leaving 125; mm = 2 and ss = 5, so
        // the result is "01:02:05".
        long finishTime = finish - start;
        int hh, mm, ss;
        int hh_r, mm_r, ss_r;
        hh = (int) (finishTime / 3600);
        if (hh > 0) {
            finishTime = finishTime - hh * 3600;
            hh_r = (int) finishTime;
        } else
            hh_r = (int) finishTime;
        mm = hh_r / 60;
        if (mm > 0)
            ss = hh_r - mm * 60;
        else
            ss = hh_r;
        String hhh = String.valueOf(hh);
        String mmm = String.valueOf(mm);
        String sss = String.valueOf(ss);
        if (hhh.length() <= 1) {
            // 0 + hhh is string concatenation and prepends "0". Values with two or more digits are
            // left as they are, so 123 hours shows as "123".
            hhh = 0 + hhh;
        }
        if (mmm.length() <= 1)
            mmm = 0 + mmm;
        if (sss.length() <= 1)
            sss = 0 + sss;
        return hhh + ":" + mmm + ":" + sss;
    }

    public void setOnResultItemClickListener(OnResultItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView shows nothing until setResultList is
        // called.
        return mResultList == null ? 0 : mResultList.size();
    }

    public interface OnResultItemClickListener {
        void onResultItemClick(int position, int userId, int process, int level);
    }

    class AssessmentResultViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.user_icon)
        SimpleDraweeView userIcon;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.iv_correct)
        ImageView ivCorrect;
        @Bind(R.id.correct_rate)
        TextView correctRate;
        @Bind(R.id.iv_time)
        ImageView ivTime;
        @Bind(R.id.ass_time)
        TextView assTime;
        @Bind(R.id.iv_total)
        ImageView ivTotal;
        @Bind(R.id.ass_mark)
        ImageView assMark;
        int resId = R.layout.assessment_result_item;

        public AssessmentResultViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields above from itemView, so they are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
