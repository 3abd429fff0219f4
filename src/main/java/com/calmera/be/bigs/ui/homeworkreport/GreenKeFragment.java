/*
 * Shows a per-subject homework report from a GetWorkReportJson passed in through the fragment
 * arguments: summary texts for average time, average rate and the highest and lowest users, plus a
 * list with one progress row per sub-question. newInstance stores the report, onCreateView binds
 * the views and calls initView, and initView reads the report, fills the views and builds the
 * adapter. The shared isred flag decides whether rows show the complement of each value in red or
 * the value itself in green. Tapping ibStatus flips the flag and makes the adapter rebind every
 * row.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.SubjectReport;
import com.calmera.be.bigs.bean.SubjectquestionItem;
import com.calmera.be.bigs.bean.UserItem;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

public class GreenKeFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the report and initView reads it back.
     */
    private static String JSON = "JSON";
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_average)
    TextView tvAverage;
    @Bind(R.id.tv_max)
    TextView tvMax;
    @Bind(R.id.tv_min)
    TextView tvMin;
    @Bind(R.id.rl_workinfo)
    RecyclerView rlWorkinfo;
    @Bind(R.id.iv_nodata)
    LinearLayout ivNodata;
    @Bind(R.id.rl_all)
    LinearLayout rlAll;
    @Bind(R.id.ib_status)
    ImageView ibStatus;
    /**
     * Display mode shared with the inner adapter: true shows 100 minus each value with the red
     * drawable, false shows the value with the green drawable. It starts true for each new
     * instance and is not written to any bundle.
     */
    boolean isred = true;

    public static GreenKeFragment newInstance(GetWorkReportJson getWorkReportJson) {
        Bundle args = new Bundle();
        GreenKeFragment fragment = new GreenKeFragment();
        args.putParcelable(JSON, getWorkReportJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.green_ke_fragment, container, false);
        // Binding has to come before initView, which uses every bound field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initView() {
        TypefaceUtil.getcTypeface(getActivity());
        // Assumes the fragment was created through newInstance, so the arguments hold a report
        // under JSON.
        GetWorkReportJson getWorkReportJson = getArguments().getParcelable(JSON);
        SubjectReport subjectReport = getWorkReportJson.getworkreport().subjectReport();
        // An exist value of 0 shows the empty-state layout and hides the report; in that branch no
        // adapter or click listener is set up.
        if (subjectReport.exist() == 0) {
            ivNodata.setVisibility(View.VISIBLE);
            rlAll.setVisibility(View.GONE);
        } else {
            ivNodata.setVisibility(View.GONE);

            // The average time is in seconds and is formatted by TimeUtil.secToTime, while the
            // average score is shown as given with a percent sign appended.
            tvTime.setText("\u5e73\u5747\u7528\u65f6    " + TimeUtil.secToTime(subjectReport.averageTime()));
            tvAverage.setText("\u5e73\u5747\u6b63\u786e\u7387    " + subjectReport.averageScore() + "%");
            // If a max or min block is missing, its text view keeps the layout's text. Entries are
            // joined with ", ", so two users at 90 give "A - 90, B - 90".
            if (subjectReport.maxScore() != null && subjectReport.maxScore().user() != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < subjectReport.maxScore().user().size(); i++) {
                    if (i > 0) sb.append(", ");
                    sb.append(subjectReport.maxScore().user().get(i).userName()).append(" - ").append(subjectReport.maxScore().score() + "");
                }
                tvMax.setText("\u6b63\u786e\u7387\u6700\u9ad8      " + sb.toString());
            }
            if (subjectReport.minScore() != null && subjectReport.minScore().user() != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < subjectReport.minScore().user().size(); i++) {
                    if (i > 0) sb.append(", ");
                    sb.append(subjectReport.minScore().user().get(i).userName()).append(" - ").append(subjectReport.minScore().score() + "");
                }
                tvMin.setText("\u6b63\u786e\u7387\u6700\u4f4e      " + sb.toString());
            }
            final MyAdapter myAdapter = new MyAdapter();
            List<ProgressItem> progressItems = new ArrayList<>();
            // Flattens every sub-question into one row in report order. For example, question 3
            // with two sub-questions gives the labels "3 - 1 )" and "3 - 2 )".
            for (SubjectquestionItem subjectquestionItem : subjectReport.subjectquestion()) {
                // The sub-question counter restarts at 1 for each question.
                int k = 1;
                for (Double d : subjectquestionItem.subQuestion()) {
                    ProgressItem progressItem = new ProgressItem(d, subjectquestionItem.ordinal() + " - " + k + " )");
                    k++;
                    progressItems.add(progressItem);
                }
            }
            myAdapter.setQListItems(progressItems, getActivity());
            rlWorkinfo.setAdapter(myAdapter);
            rlWorkinfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            myAdapter.notifyDataSetChanged();
            // Keeps the button image in step with isred when initView runs on an instance whose
            // flag was already switched off, such as after its view is recreated.
            if (!isred) {
                ibStatus.setImageResource(R.drawable.correct_percent);
            }
            // Each tap flips isred and swaps the image, then notifyDataSetChanged makes
            // onBindViewHolder read the new flag for every row.
            ibStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isred) {
                        ibStatus.setImageResource(R.drawable.correct_percent);
                        isred = false;
                        ibStatus.invalidate();
                        myAdapter.notifyDataSetChanged();
                    }else{
                        ibStatus.setImageResource(R.drawable.wrong_persent);
                        isred = true;
                        ibStatus.invalidate();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A non-static inner class, so binding can read the fragment's isred and getResources(). The
     * items hold raw percentages, and the mode decides what is drawn.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {
        private List<ProgressItem> mSubjectquestionItems = new ArrayList<>();
        private Context mContext;

        /**
         * Stores the given list reference and context. Call it before the list creates holders,
         * since the ClassViewHolder constructor uses mContext, and call notifyDataSetChanged
         * afterwards, as initView does.
         */
        public void setQListItems(List<ProgressItem> qListItems, Context context) {
            this.mContext = context;
            this.mSubjectquestionItems = qListItems;
        }

        @Override

        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.green_ke_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override

        public void onBindViewHolder(ClassViewHolder holder, int position) {
            // Example with progress 62.5: red mode sets the bar to 100 - 62 = 38 and shows "38 %",
            // while green mode sets the bar to 62 and shows "62.5 %", because the int cast
            // truncates but the label concatenates the double itself.
            ProgressItem item = mSubjectquestionItems.get(position);
            holder.tvNum.setText(item.num);
            if(isred) {
                Drawable progressDrawable = getResources().getDrawable(
                        R.drawable.progress_red);
                holder.progressbar.setProgressDrawable(progressDrawable);
                holder.progressbar.setProgress(100 - (int) item.progress);
                holder.tvPersent.setText(100 - (int) item.progress + " %");
            }else{
                Drawable progressDrawable = getResources().getDrawable(
                        R.drawable.progress_green);
                holder.progressbar.setProgress((int) item.progress);
                holder.progressbar.setProgressDrawable(progressDrawable);
                holder.tvPersent.setText(item.progress + " %");
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mSubjectquestionItems == null ? 0 : mSubjectquestionItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.progressbar)
            ProgressBar progressbar;
            @Bind(R.id.tv_persent)
            TextView tvPersent;

            /**
             * Binding in the constructor sets the three fields before onBindViewHolder uses them.
             */
            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                TypefaceUtil.geteTypeface(mContext);
            }
        }
    }

    /**
     * One list row: progress is the sub-question's percentage value, and num is the label built in
     * initView.
     */
    class ProgressItem {
        double progress;
        String num;

        public ProgressItem(double progres, String num) {
            this.progress = progres;
            this.num = num;
        }
    }
}
