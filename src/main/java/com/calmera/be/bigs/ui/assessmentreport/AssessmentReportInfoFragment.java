/*
 * Shows one assessment report: a pie chart of the score distribution, the shortest and average
 * times, the average, lowest and highest correctness with the names behind the two extremes, and a
 * list of per-question bars. newInstance stores the report in the arguments bundle. onCreateView
 * inflates the layout, binds the views and calls initView, which reads the report back and fills
 * each view. initView also passes the distribution to initPieChart and the per-question values to
 * MyAdapter as ProgressItem rows. The isred flag is shared by the status button's click handler
 * and the adapter, and decides whether rows show the wrong share in red or the correct share in
 * green.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AssessmentReportInfoFragment extends Fragment {
    private static final String ASSESSMENTREPORTINFO = "ASSESSMENTREPORTINFO";
    @Bind(R.id.mChart)
    PieChart mChart;
    @Bind(R.id.short_time)
    TextView shortTime;
    @Bind(R.id.average_time)
    TextView averageTime;
    @Bind(R.id.average_correct_score)
    TextView averageCorrectScore;
    @Bind(R.id.high_score)
    TextView highScore;
    @Bind(R.id.low_score)
    TextView lowScore;
    @Bind(R.id.ib_status)
    ImageView ibStatus;
    @Bind(R.id.rl_workinfo)
    RecyclerView rlWorkinfo;
    /**
     * Read by onBindViewHolder: true shows each row as 100 minus its value with the red drawable,
     * false shows the value itself in green. Only the status button's click handler flips it.
     */
    boolean isred = true;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * report travels in the arguments bundle rather than as a constructor parameter.
     */
    public AssessmentReportInfoFragment() {
    }

    /**
     * The report must be Serializable to go into the bundle. initView reads it back under the same
     * key and expects these arguments to be present.
     */
    public static AssessmentReportInfoFragment newInstance(AssessmentReportJson.AssessmentReport assessmentReport) {
        Bundle bundle = new Bundle();
        AssessmentReportInfoFragment assessmentReportInfoFragment=  new AssessmentReportInfoFragment();
        bundle.putSerializable(ASSESSMENTREPORTINFO,assessmentReport);
        assessmentReportInfoFragment.setArguments(bundle);
        return  assessmentReportInfoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.assessment_report_info_frag, container, false);
        // Binding must come before initView, because initView writes straight into the bound view
        // fields. onDestroyView undoes it.
        ButterKnife.bind(this, root);

        initView();

        return root;
    }

    private void initView() {
        AssessmentReportJson.AssessmentReport assessmentReportInfo = (AssessmentReportJson.AssessmentReport) getArguments().getSerializable(ASSESSMENTREPORTINFO);
        initPieChart(assessmentReportInfo.distribution);
        //最短
        shortTime.setText(TimeUtil.secToTime(assessmentReportInfo.timeShortest));
        //平均
        averageTime.setText(TimeUtil.secToTime(assessmentReportInfo.timeAverage));
        //平均正确率
        double scroreAverage = 0;
        // A zero average skips the BigDecimal step and prints 0.0%. Any other value is truncated,
        // not rounded, to two decimals: 87.678 becomes 87.67 and shows as 87.67%.
        if (assessmentReportInfo.scoreAverage!=0){
             BigDecimal scroreAverageDecimal = new BigDecimal(assessmentReportInfo.scoreAverage);
             scroreAverage = scroreAverageDecimal.setScale(2,BigDecimal.ROUND_DOWN).doubleValue();
        }
        averageCorrectScore.setText(scroreAverage+"%");
        //最低正确率
        if (assessmentReportInfo.scoreLowest!=null && assessmentReportInfo.scoreLowest.author.size()>0){
            // Joins the names of every author tied for the lowest score, with a space and the 、
            // separator before each name after the first. Two authors X and Y give "X 、Y", and the
            // label reads like "45.5% - X 、Y". If scoreLowest is null or has no authors, the label
            // keeps its layout text.
            StringBuffer lowestName = new StringBuffer();
            for (int i = 0; i < assessmentReportInfo.scoreLowest.author.size(); i++) {
                AssessmentReportJson.Author authorBean = assessmentReportInfo.scoreLowest.author.get(i);
                if(i>0){
                    lowestName.append(" 、"+authorBean.name);
                }else {
                    lowestName.append(authorBean.name);
                }
            }
            double scroreLowest = 0;
            if (assessmentReportInfo.scoreLowest.score!=0) {
                BigDecimal scroreLowestDecimal = new BigDecimal(assessmentReportInfo.scoreLowest.score);
                scroreLowest = scroreLowestDecimal.setScale(2,BigDecimal.ROUND_DOWN).doubleValue();
            }
            lowScore.setText(scroreLowest+"% - "+lowestName.toString());
        }
        //最高正确率
        if (assessmentReportInfo.scoreHighest!=null && assessmentReportInfo.scoreHighest.author.size()>0){
            // Same name joining and two-decimal truncation as for the lowest score, written to the
            // high score label.
            StringBuffer highestName = new StringBuffer();
            for (int i = 0; i < assessmentReportInfo.scoreHighest.author.size(); i++) {
                AssessmentReportJson.Author authorBean = assessmentReportInfo.scoreHighest.author.get(i);
                if(i>0){
                    highestName.append(" 、"+authorBean.name);
                }else {
                    highestName.append(authorBean.name);
                }
            }
            double scroreHighest = 0;
            if (assessmentReportInfo.scoreHighest.score!=0){
                BigDecimal scroreHighestDecimal = new BigDecimal(assessmentReportInfo.scoreHighest.score);
                scroreHighest = scroreHighestDecimal.setScale(2,BigDecimal.ROUND_DOWN).doubleValue();
            }
            highScore.setText(scroreHighest+"% - "+highestName.toString());
        }
        //初始化答题信息 recyclerView
        if (assessmentReportInfo.detail!=null){
           // The adapter is final so the click listener below can notify it. Both the list and the
           // listener are set up only when detail is present.
           final MyAdapter myAdapter = new MyAdapter();
           List<ProgressItem> progressItems = new ArrayList<>();
            // Flattens the nested detail lists into one row per value, labelled with the outer and
            // inner positions counted from 1. For example, the first value of the second inner
            // list gets "2 - 1 )".
            for (int i = 0; i < assessmentReportInfo.detail.size(); i++) {
                int k = 1;
                for (Double d : assessmentReportInfo.detail.get(i)) {
                    ProgressItem progressItem = new ProgressItem(d, (i + 1) + " - " + k + " )");
                    k++;
                    progressItems.add(progressItem);
                }
            }
            // This must run before the adapter creates any row holder, because the holder
            // constructor reads the context stored here.
            myAdapter.setQListItems(progressItems,getActivity());
            rlWorkinfo.setAdapter(myAdapter);
            rlWorkinfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            myAdapter.notifyDataSetChanged();
            // Each click flips isred, swaps the button image to match and rebinds every row, so
            // all bars switch between the wrong share and the correct share at once.
            ibStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isred) {
                        ibStatus.setImageResource(R.drawable.correct_percent);
                        isred = false;
                        ibStatus.invalidate();
                        myAdapter.notifyDataSetChanged();
                    } else {
                        ibStatus.setImageResource(R.drawable.wrong_persent);
                        isred = true;
                        ibStatus.invalidate();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }


    /**
     * One list row: progress is the percentage truncated to two decimals, and num is the label
     * built in initView.
     */
    class ProgressItem {

        double progress;

        String num;

        public ProgressItem(double progress, String num) {
            // Zero skips BigDecimal; any other value is truncated, so 66.678 becomes 66.67.
            if (progress!=0){
                this.progress = new BigDecimal(progress).setScale(2,BigDecimal.ROUND_DOWN).doubleValue();
            }else {
                this.progress = 0;
            }
            this.num = num;
        }

    }

    /**
     * 饼状图
     */
    private void initPieChart(final List<Double> values) {
        // indices 2..5 are read below, so at least 6 values are needed
        if (values == null || values.size()<6) return;
        // With percent values on, each slice is drawn as its share of the entry total, and
        // PercentFormatter adds the percent sign.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setRotationAngle(0);
        mChart.setHighlightPerTapEnabled(true);

        // 加载动画
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // 设置pieChart图表Item文本属性
        mChart.setDrawEntryLabels(true);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(10f);
        mChart.setDrawHoleEnabled(false);

        ArrayList<PieEntry> pieEntryList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        List<Float> pieDatas = new ArrayList<Float>();
        // Every input value is truncated to two decimals as a float; zero is stored directly as
        // 0f.
        for (Double d : values) {
            if(d!=0){
                BigDecimal bigDecimal = new BigDecimal(d);
                BigDecimal bigDecimalFormat = bigDecimal.setScale(2,BigDecimal.ROUND_DOWN);
                float aFloat = (float) bigDecimalFormat.doubleValue();
                pieDatas.add(aFloat);
                System.out.println(aFloat+"");
            }else {
                pieDatas.add(0f);
            }
        }
        // Slice A comes from index 5, down to D from index 2, and E is whatever remains of 100.
        // For example, A 25, B 30, C 20 and D 10 leave E 15. Indices 0 and 1 are not charted.
        float aPercent = pieDatas.get(5);
        float bPercent = pieDatas.get(4);
        float cPercent = pieDatas.get(3);
        float dPercent = pieDatas.get(2);
        float ePercent = 100f - aPercent - bPercent - cPercent -dPercent;
        // Zero slices are left out, and a color is appended only together with its entry, so
        // colors stay aligned position by position with the remaining entries.
        if (aPercent!=0){
            pieEntryList.add(new PieEntry(aPercent, "A"));
            colors.add(Color.parseColor("#E7337d"));
        }
        if (bPercent!=0){
            pieEntryList.add(new PieEntry(bPercent, "B"));
            colors.add(Color.parseColor("#ed6f23"));
        }
        if (cPercent!=0){
            pieEntryList.add(new PieEntry(cPercent, "C"));
            colors.add(Color.parseColor("#f7af29"));
        }
        if (dPercent!=0){
            pieEntryList.add(new PieEntry(dPercent, "D"));
            colors.add(Color.parseColor("#31a785"));
        }
        if (ePercent!=0){
            pieEntryList.add(new PieEntry(ePercent, "E"));
            colors.add(Color.parseColor("#4d366a"));
        }


        // The label is empty because the legend, where a dataset label would appear, is disabled
        // just below.
        PieDataSet pieDataSet = new PieDataSet(pieEntryList, "");

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        pieDataSet.setSliceSpace(3f);
        //选中态多出的长度
        pieDataSet.setSelectionShift(10f);
        // 设置饼状Item颜色
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTextSize(12f);
        pieData.setValueFormatter(new PercentFormatter());
        mChart.setData(pieData);
        // undo all highlights
        mChart.highlightValues(null);
        //执行刷新
        mChart.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the fragment's view is destroyed, matching the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * As an inner class, the adapter reads the fragment's isred flag and resources each time it
     * binds a row.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {


        private List<ProgressItem> mSubjectquestionItems = new ArrayList<>();
        private Context mContext;

        /**
         * Replaces the row list and keeps the context for row holders. The caller then calls
         * notifyDataSetChanged, as initView does.
         */
        public void setQListItems(List<ProgressItem> qListItems, Context context) {
            mContext = context;
            mSubjectquestionItems = qListItems;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.green_ke_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, int position) {
            ProgressItem item = mSubjectquestionItems.get(position);
            holder.tvNum.setText(item.num);
            // The integer casts truncate. With progress 66.67, red mode shows bar and text 34 (100
            // - 66), while green mode shows bar 66 and text "66.67 %".
            if (isred) {
                Drawable progressDrawable = getResources().getDrawable(R.drawable.progress_red);
                holder.progressbar.setProgressDrawable(progressDrawable);
                holder.progressbar.setProgress(100 - (int) item.progress);
                holder.tvPersent.setText(100 - (int) item.progress + " %");
            } else {
                Drawable progressDrawable = getResources().getDrawable(R.drawable.progress_green);
                holder.progressbar.setProgress((int) item.progress);
                holder.progressbar.setProgressDrawable(progressDrawable);
                holder.tvPersent.setText(item.progress + " %");
            }


        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return mSubjectquestionItems == null ? 0 : mSubjectquestionItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.progressbar)
            ProgressBar progressbar;
            @Bind(R.id.tv_persent)
            TextView tvPersent;
            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // mContext is set only by setQListItems, which initView calls before attaching the
                // adapter.
                TypefaceUtil.geteTypeface(mContext);
            }
        }
    }

}
