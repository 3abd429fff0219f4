/*
 * Shows the results of one assessment: a header with the exam time window and a vertical list of
 * student results. newInstance stores the result JSON and the assessment id as arguments.
 * onCreateView binds the views, and initView then reads those arguments back to fill them. Start
 * and end times are shifted by the gap between GMT+8 wall time and the device's wall time. Item
 * taps go from the adapter to this fragment and on to the listener set through
 * setOnResultItemClickListener, which must be set before any tap.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
import com.calmera.be.bigs.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AssessmentResultListFragment extends Fragment implements AssessmentResultAdapter.OnResultItemClickListener {

    private static final String JSON = "JSON";
    private static final String ASSESSMENTID = "ASSESSMENTID";
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.student_result_list)
    RecyclerView studentResultList;
    @Bind(R.id.tv_time)
    TextView tvTime;
    private OnResultItemClickListener mListener;
    private String mAssessmentId;

    public AssessmentResultListFragment() {
    }


    /**
     * Arguments, unlike constructor parameters, are kept when the system recreates the fragment.
     */
    public static AssessmentResultListFragment newInstance(AssessmentResultListJson assessmentResultListJson, String assessmentID) {

        Bundle args = new Bundle();
        AssessmentResultListFragment mainFragment = new AssessmentResultListFragment();
        args.putSerializable(JSON, assessmentResultListJson);
        args.putString(ASSESSMENTID, assessmentID);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.assessment_result_frag, container, false);
        ButterKnife.bind(this, root );
        initView();
        return root;
    }

    private void initView() {
        AssessmentResultListJson assessmentResultListJson = (AssessmentResultListJson) getArguments().getSerializable(JSON);
        mAssessmentId = this.getArguments().getString(ASSESSMENTID);

        long currentTimeMillis = 0;
        long timeZoneMillis = 0;

        //获取系统时间对应的毫秒数(当个机器时区变化的时候机器取得的值是会变的)
        SimpleDateFormat formattert = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Both formatters use the same minute-precision pattern, one in the device's default zone
        // and one in GMT+08, which gives two wall-clock readings of the same moment.
        String currentTimeStr = formattert.format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        currentTimeMillis = TimeUtil.getMillion2(currentTimeStr);

        //获取当前北京时间对应的毫秒数
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String timeStr = formatter.format(new Date()); //北京时间日期格式字符串。
        long  timeZoneMillisTime = TimeUtil.getMillion2(timeStr);
        // With both strings converted by getMillion2 in the same way, the difference is the zone
        // gap. A device set to UTC reads GMT+08 eight hours later, giving 28,800,000 ms, while a
        // device already at GMT+8 gives 0.
        timeZoneMillis = (timeZoneMillisTime - currentTimeMillis);

        //以东八区时间为基准将设置的时间转换成正确时间的毫秒值
        long startTimeLong = assessmentResultListJson.startTime - timeZoneMillis;
        // Removing the same offset from start and end keeps the window's length, and the adjusted
        // start is also what the adapter receives.
        long endTimeLong = assessmentResultListJson.endTime - timeZoneMillis;

        String startTime =TimeUtil.getData2(startTimeLong);
        String endTime =TimeUtil.getData2(endTimeLong);
        // Keeps only the last five characters of the formatted end time, so a string ending in
        // 10:30 gives 10:30. The header therefore shows the full start followed by the end's clock
        // time.
        String endTimeData = endTime.substring(endTime.length()-5,endTime.length());
        tvTime.setText("考试时间: "+startTime+" - "+endTimeData);

        studentResultList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        AssessmentResultAdapter mAssessmentResultAdapter = new AssessmentResultAdapter(getActivity());
        studentResultList.setAdapter(mAssessmentResultAdapter);
        mAssessmentResultAdapter.setResultList(assessmentResultListJson.resultList, startTimeLong);
        mAssessmentResultAdapter.setOnResultItemClickListener(this);
        mAssessmentResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onResultItemClick(int position, int studentId, int process, int level) {
        mListener.onResultItemClick(position, studentId, process, level);
    }



    public void setOnResultItemClickListener(OnResultItemClickListener listener) {
        mListener = listener;
    }

    public interface OnResultItemClickListener {
        void onResultItemClick(int position, int studentId, int process, int level);
    }
}
