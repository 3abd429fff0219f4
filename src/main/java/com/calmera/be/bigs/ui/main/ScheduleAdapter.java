/*
 * Feeds a RecyclerView with course entries. setDatas stores the list, getItemCount reports its
 * size, and each bound row shows the weekday name, a shortened begin and end time, the classroom
 * and two teacher names. Rows are inflated from schedule_item, and ButterKnife attaches their
 * views in the holder constructor.
 */
package com.calmera.be.bigs.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ScheduleInfo;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    private List<ScheduleInfo.CourseListBean> mDatas;

    /**
     * Keeps the given list by reference and does not notify the RecyclerView that the data
     * changed.
     */
    public void setDatas(List<ScheduleInfo.CourseListBean> datas) {
        mDatas = datas;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_item, parent, false);
        return new ScheduleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        ScheduleInfo.CourseListBean courseListBean = mDatas.get(position);
        // Stays empty for any dayOfWeek outside 1 to 7, since the switch has no default; 1 gives
        // Monday and 7 gives Sunday.
        String week = "";
        //星期几
        switch (courseListBean.dayOfWeek) {
            case 1:
                week = "星期一";
                break;
            case 2:
                week = "星期二";
                break;
            case 3:
                week = "星期三";
                break;
            case 4:
                week = "星期四";
                break;
            case 5:
                week = "星期五";
                break;
            case 6:
                week = "星期六";
                break;
            case 7:
                week = "星期日";
                break;

        }
        holder.week.setText(week);

        String time1 = courseListBean.beginTime;
        String time2 = courseListBean.endTime;
        // Drops the last three characters of each time, so 08:30:00 and 10:00:00 display as 08:30
        // - 10:00; substring throws if a time string is shorter than three characters.
        String begin = time1.substring(0, time1.length() - 3);
        String end = time2.substring(0, time2.length() - 3);
        String time = begin + " - " + end;

        holder.time.setText(time);
        holder.address.setText(courseListBean.classroom);
        holder.teacher1.setText(courseListBean.teacherA);
        holder.teacher2.setText(courseListBean.teacherB);

    }

    @Override
    public int getItemCount() {
        // A null list, as before setDatas is first called, shows zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.time_title)
        TextView timeTitle;
        @Bind(R.id.week)
        TextView week;
        @Bind(R.id.address_title)
        TextView addressTitle;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.teacher_title)
        TextView teacherTitle;
        @Bind(R.id.teacher1)
        TextView teacher1;
        @Bind(R.id.teacher2)
        TextView teacher2;
        int resId = R.layout.schedule_item;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            // Assigns the @Bind fields through the ViewBinder in this package, so they are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
