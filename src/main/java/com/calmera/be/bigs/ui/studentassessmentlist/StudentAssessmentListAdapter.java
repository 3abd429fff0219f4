/*
 * Fills one RecyclerView row per assessment and picks the row's state by comparing a stored
 * current time with the assessment's start and end. Callers store the list and current time with
 * setDatas and the listener with setOnStartButtonClickListener before rows are bound or clicked;
 * setQuestionList optionally supplies what in-progress rows read while ticking. Rows that have not
 * started, and rows under way but not finished, get a CountDownTimer running to the end time.
 * Those timers swap the start icon or gather saved answers as they tick. Clicks leave through
 * OnListener, and the start button passes the row's remaining milliseconds.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;
import com.calmera.be.bigs.util.SPHelper;
import com.calmera.be.bigs.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class StudentAssessmentListAdapter extends RecyclerView.Adapter<StudentAssessmentListAdapter.StudentAssessmentListViewHolder> {
    /**
     * Stays null until setDatas, and getItemCount reports 0 while it is null.
     */
    private List<StudentAssessmentListJson.AssessmentListBean> mAssessmentList;
    private OnListener mListener;
    /**
     * Holds only the timer created by the latest bind, whichever row that was.
     */
    private CountDownTimer timer;
    /**
     * This time is fixed when setDatas runs and does not advance, so a row bound later is still
     * judged against the same instant.
     */
    private long mCurrentTime;
    private List<GetresultinfoquestionListItem> mQuestionListItemDs;
    private String mUserId;
    private String mAssessmentId;
    /**
     * Saved in onCreateViewHolder, which runs before a new holder's first bind, so the ticks'
     * SPHelper reads have a context.
     */
    private Context mContext;

    /**
     * Only stores the references; rows change after the caller asks the RecyclerView to refresh,
     * for example with notifyDataSetChanged.
     */
    public void setDatas(List<StudentAssessmentListJson.AssessmentListBean> assessmentList, long currentTime) {
        mAssessmentList = assessmentList;
        mCurrentTime = currentTime;
    }

    /**
     * These values apply to every row: ticks read answers from the SPHelper store named userId +
     * "ASSESSMENT" + assessmentId, keyed by each question's id.
     */
    public void setQuestionList(List<GetresultinfoquestionListItem> questionListItemDs, String userId, String assessmentId) {
        mQuestionListItemDs = questionListItemDs;
        mUserId = userId;
        mAssessmentId = assessmentId;
    }

    @Override
    public StudentAssessmentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.student_assessment_list_item, parent, false);
        return new StudentAssessmentListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final StudentAssessmentListViewHolder holder, final int position) {
        // position must lie within mAssessmentList.
        final StudentAssessmentListJson.AssessmentListBean assessmentListBean = mAssessmentList.get(position);
        // A recycled holder can still carry the timer from the assessment it showed before;
        // cancelling it stops that timer's ticks from changing this row's icons.
        if (holder.rowTimer != null) {
            holder.rowTimer.cancel();
            holder.rowTimer = null;
        }

        // Formats the same instant in the device's default zone and then in GMT+08, and parses
        // both strings with the same method. For a device in GMT+00, the strings read 10:00 and
        // 18:00, so diff is eight hours in getMillion2's unit; on a GMT+08 device diff is 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String format = simpleDateFormat.format(new Date());

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String format2 = simpleDateFormat2.format(new Date());

        long millions = TimeUtil.getMillion2(format);
        long millions2 = TimeUtil.getMillion2(format2);
        long diff = millions2 - millions;

        // Start, end and now all move by the same diff, so comparisons between them are unchanged.
        // Only the text from TimeUtil.getData2 changes.
        long startTime = assessmentListBean.startTime - diff;
        long endTime = assessmentListBean.endTime - diff;

        // Shadows the field, so the checks below compare start and end against the shifted current
        // time.
        long mCurrentTime = this.mCurrentTime - diff;

        String startDateString = TimeUtil.getData2(startTime);
        String endDateString = TimeUtil.getData2(endTime);

        // Takes the last five characters as the clock part. A getData2 result shorter than five
        // characters throws here.
        String simpleStartDateString = startDateString.substring(startDateString.length()-5,startDateString.length());
        String simpleEndDateString = endDateString.substring(endDateString.length()-5,endDateString.length());

        holder.paperName.setText(assessmentListBean.title);


        // Length of the assessment window; the not-started timer uses it to tell when the start
        // has passed.
        final long lastTime = endTime - startTime;

        // Time left until the end, which is what both timers count down. The code treats these
        // times as seconds, since it multiplies them by 1000 for the timer.
        long diffTime = endTime - mCurrentTime;

        boolean isClickAble = false;
        // This row's milliseconds left, written by its own timer's ticks.
        final long[] countDown = {0};

        // The timer here runs to the end time, not to the start time.
        if (mCurrentTime < startTime) {//考试未开始
            holder.ivStart.setVisibility(View.GONE);
            holder.ivNoStart.setVisibility(View.VISIBLE);
            holder.ivLevel.setVisibility(View.GONE);
            holder.paperTimeTitle.setVisibility(View.VISIBLE);
            holder.paperTime.setVisibility(View.VISIBLE);
            holder.paperStateTitle.setVisibility(View.GONE);
            holder.paperState.setVisibility(View.GONE);

            // Drops the last six characters, the clock part plus the character before it.
            holder.paperDate.setText(startDateString.substring(0, startDateString.length() - 6));
            holder.paperTime.setText(simpleStartDateString + " - " + simpleEndDateString);

            // Each bind replaces the single timer field. Only the most recent timer can be reached
            // from stopCount or countDownCancel; the start click cancels its own row's timer.
            timer = holder.rowTimer = new CountDownTimer(diffTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    System.out.println(millisUntilFinished + "");
                    System.out.println(lastTime + "");
                    // With start 100, end 1000 and now 50, the timer runs for 950000 ms and
                    // lastTime is 900. Once fewer than 900000 ms remain, roughly 50 s later, the
                    // start has passed and the start icon replaces the waiting icon. isClickAble
                    // was fixed at bind, so the row itself stays unclickable.
                    if (millisUntilFinished < lastTime * 1000) {
                        holder.ivNoStart.setVisibility(View.GONE);
                        holder.ivStart.setVisibility(View.VISIBLE);
                    }
                    countDown[0] = millisUntilFinished;
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        } else if (mCurrentTime > endTime) {//到达练习结束时间
            if (assessmentListBean.process == 0) { //未提交
                isClickAble = true;
                holder.ivStart.setVisibility(View.GONE);
                holder.ivNoStart.setVisibility(View.GONE);
                holder.ivLevel.setVisibility(View.VISIBLE);
                holder.ivLevel.setImageResource(R.drawable.ass_uncommitted_icon);
                holder.paperTimeTitle.setVisibility(View.GONE);
                holder.paperTime.setVisibility(View.GONE);
                holder.paperStateTitle.setVisibility(View.VISIBLE);
                holder.paperState.setVisibility(View.VISIBLE);

                holder.paperDate.setText(startDateString.substring(0, startDateString.length() - 6) + "    " + simpleStartDateString + " - " + simpleEndDateString);
                holder.paperState.setText("缺考");
            } else {
                isClickAble = true;

                holder.ivStart.setVisibility(View.GONE);
                holder.ivNoStart.setVisibility(View.GONE);
                holder.ivLevel.setVisibility(View.VISIBLE);

                // Levels 0 and 1 share mark_e. Any other value outside 0 to 5 sets no image, so a
                // recycled view keeps the image it had.
                switch (assessmentListBean.level) {
                    case 0:
                        holder.ivLevel.setImageResource(R.drawable.mark_e);
                        break;
                    case 1:
                        holder.ivLevel.setImageResource(R.drawable.mark_e);
                        break;
                    case 2:
                        holder.ivLevel.setImageResource(R.drawable.mark_d);
                        break;
                    case 3:
                        holder.ivLevel.setImageResource(R.drawable.mark_c);
                        break;
                    case 4:
                        holder.ivLevel.setImageResource(R.drawable.mark_b);
                        break;
                    case 5:
                        holder.ivLevel.setImageResource(R.drawable.mark_a);
                        break;
                }
                holder.paperTimeTitle.setVisibility(View.GONE);
                holder.paperTime.setVisibility(View.GONE);
                holder.paperStateTitle.setVisibility(View.VISIBLE);
                holder.paperState.setVisibility(View.VISIBLE);

                holder.paperDate.setText(startDateString.substring(0, startDateString.length() - 6) + "    " + simpleStartDateString + " - " + simpleEndDateString);
                // Uses the bean's own start and finish times, not the shifted ones; timeTransform
                // needs only their difference.
                holder.paperState.setText("正确率" + assessmentListBean.score + "%    " + "用时" + timeTransform(assessmentListBean.startTime, assessmentListBean.finishTime));
            }
        } else if (mCurrentTime > startTime && mCurrentTime < endTime) {

            if (assessmentListBean.process == 2) {//完成
                isClickAble = true;
                holder.ivStart.setVisibility(View.GONE);
                holder.ivNoStart.setVisibility(View.GONE);
                holder.ivLevel.setVisibility(View.VISIBLE);

                switch (assessmentListBean.level) {
                    case 0:
                        holder.ivLevel.setImageResource(R.drawable.mark_e);
                        break;
                    case 1:
                        holder.ivLevel.setImageResource(R.drawable.mark_e);
                        break;
                    case 2:
                        holder.ivLevel.setImageResource(R.drawable.mark_d);
                        break;
                    case 3:
                        holder.ivLevel.setImageResource(R.drawable.mark_c);
                        break;
                    case 4:
                        holder.ivLevel.setImageResource(R.drawable.mark_b);
                        break;
                    case 5:
                        holder.ivLevel.setImageResource(R.drawable.mark_a);
                        break;
                }
                holder.paperTimeTitle.setVisibility(View.GONE);
                holder.paperTime.setVisibility(View.GONE);
                holder.paperStateTitle.setVisibility(View.VISIBLE);
                holder.paperState.setVisibility(View.VISIBLE);

                holder.paperDate.setText(startDateString.substring(0, startDateString.length() - 6) + "    " + simpleStartDateString + " - " + simpleEndDateString);
                holder.paperState.setText("正确率" +assessmentListBean.score + "%" + "    " + "用时" + timeTransform(assessmentListBean.startTime, assessmentListBean.finishTime));

            } else {
                // An assessment under way and not finished gets a timer to its end time.
                timer = holder.rowTimer = new CountDownTimer(diffTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 计时器更新调用此方法
                        System.out.println(millisUntilFinished + "");
                        System.out.println(lastTime + "");
                        countDown[0] = millisUntilFinished;
                        // During the last 8 seconds each tick rebuilds an array string of saved
                        // answers, one entry per question in list order. With two questions, where
                        // the first has the saved text [["A"]] and the second has nothing saved,
                        // the result is [[["A"]],[[""]]].
                        if (millisUntilFinished < 8 * 1000) {
                            if(mQuestionListItemDs!=null) {
                                StringBuffer stringBuffer = new StringBuffer();
                                stringBuffer.append("[");
                                for (int i = 0; i < mQuestionListItemDs.size(); i++) {
                                    GetresultinfoquestionListItem questionListItem = mQuestionListItemDs.get(i);
                                    if (i != 0) {
                                        stringBuffer.append(",");
                                    }
                                    String fullanser;
                                    // Checking contains first means a missing key yields the empty
                                    // string rather than relying on get's default.
                                    if (SPHelper.contains(mUserId + "ASSESSMENT" + mAssessmentId, mContext,
                                            "" + questionListItem.questionId())) {
                                        fullanser = (String) SPHelper.get(mUserId + "ASSESSMENT" + mAssessmentId, mContext,
                                                "" + questionListItem.questionId(), "");
                                    } else {
                                        fullanser = "";
                                    }
                                    if (!TextUtils.isEmpty(fullanser)) {
                                        stringBuffer.append(fullanser);
                                    } else {
                                        stringBuffer.append("[[\"\"]]");
                                    }
                                }
                                stringBuffer.append("]");
                                // The assembled string is printed only; nothing else receives it.
                                System.out.println(stringBuffer.toString());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // 计时完毕时触发
                    }
                };
                timer.start();

                // Only this branch, and a not-started row's tick, make the start button visible,
                // so start clicks come from those rows.
                holder.ivStart.setVisibility(View.VISIBLE);
                holder.ivNoStart.setVisibility(View.GONE);
                holder.ivStart.setImageResource(R.drawable.start_ass_selector);
                holder.ivLevel.setVisibility(View.GONE);
                holder.paperTimeTitle.setVisibility(View.VISIBLE);
                holder.paperTime.setVisibility(View.VISIBLE);
                holder.paperStateTitle.setVisibility(View.GONE);
                holder.paperState.setVisibility(View.GONE);

                holder.paperDate.setText(startDateString.substring(0, startDateString.length() - 6));
                holder.paperTime.setText(simpleStartDateString + " - " + simpleEndDateString);
            }
        }
        // The row passes its own countDown, as of its timer's last tick. It is 0 if no tick has
        // happened yet.
        holder.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels this row's own timer, which may differ from the shared timer field.
                if (holder.rowTimer != null) {
                    holder.rowTimer.cancel();//停止倒计时
                }
                if(countDown[0]==0){
                    // mListener must have been set through setOnStartButtonClickListener, or this
                    // call throws a NullPointerException.
                    mListener.onStartButtonClick(position, "" + assessmentListBean.assessmentId, countDown[0]);
                }else {
                    mListener.onStartButtonClick(position, "" + assessmentListBean.assessmentId, countDown[0]);
                }
            }
        });
        // A final copy is needed because the anonymous listener cannot capture the reassigned
        // local.
        final boolean finalIsClickAble = isClickAble;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalIsClickAble) {
                    mListener.onResultClick(position, "" + assessmentListBean.assessmentId);
                }
            }
        });
    }

    /**
     * Converts finishTime minus startTime, counted in seconds, to HH:MM:SS. For example, 3725
     * gives hour 1, remainder 125, minute 2 and second 5, which produces "01:02:05".
     */
    public String timeTransform(long startTime, long finishTime) {
        long diff = finishTime - startTime;

        int hour = (int) (diff / 3600);
        int remainder;
        if (hour > 0) {
            remainder = (int) (diff - hour * 3600);
        } else {
            remainder = (int) diff;
        }
        int minute = remainder / 60;
        int second;
        if (minute > 0) {
            second = remainder - minute * 60;
        } else {
            second = remainder;
        }

        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);
        String secondStr = String.valueOf(second);

        // Pads single digits only, so 100 or more hours print in full.
        if (hourStr.length() <= 1) {
            hourStr = "0" + hourStr;
        }

        if (minuteStr.length() <= 1) {
            minuteStr = "0" + minuteStr;
        }

        if (secondStr.length() <= 1) {
            secondStr = "0" + secondStr;
        }

        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * Cancels only the timer from the most recent bind, the same effect as countDownCancel.
     */
    public void stopCount() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return mAssessmentList == null ? 0 : mAssessmentList.size();
    }

    class StudentAssessmentListViewHolder extends RecyclerView.ViewHolder {

        int resId = R.layout.student_assessment_list_item;
        /**
         * Timer for the assessment this holder currently shows. It is cancelled when the holder is
         * rebound or its start button is clicked.
         */
        CountDownTimer rowTimer;

        @Bind(R.id.iv_ass_icon)
        ImageView ivAssIcon;
        @Bind(R.id.paper_name_title)
        TextView paperNameTitle;
        @Bind(R.id.paper_name)
        TextView paperName;
        @Bind(R.id.paper_date_title)
        TextView paperDateTitle;
        @Bind(R.id.paper_date)
        TextView paperDate;
        @Bind(R.id.paper_time_title)
        TextView paperTimeTitle;
        @Bind(R.id.paper_time)
        TextView paperTime;
        @Bind(R.id.paper_state_title)
        TextView paperStateTitle;
        @Bind(R.id.paper_state)
        TextView paperState;
        @Bind(R.id.ll_text)
        RelativeLayout llText;
        @Bind(R.id.iv_level)
        ImageView ivLevel;
        @Bind(R.id.iv_start)
        ImageView ivStart;
        @Bind(R.id.iv_no_start)
        ImageView ivNoStart;

        public StudentAssessmentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnStartButtonClickListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * onStartButtonClick receives the row position, the assessment id as text, and the remaining
     * milliseconds, which are 0 before any tick. onResultClick fires only for rows marked
     * clickable at bind.
     */
    public interface OnListener {
        void onStartButtonClick(int position, String assessmentId, long countDown);

        void onResultClick(int position, String assessmentId);
    }

    public void countDownCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
