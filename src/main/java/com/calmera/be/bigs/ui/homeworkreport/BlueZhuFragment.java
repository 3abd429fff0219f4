/*
 * Shows a homework report that arrives as a parcelable: either a no-data placeholder, or the
 * highest and lowest scorers, an image for the average level and a list of questions. newInstance
 * stores the report in the arguments bundle. onCreateView inflates the layout, binds the annotated
 * fields and then calls initView, which reads the report back and fills the views. MyAdapter turns
 * each question item into one row whose views its ClassViewHolder binds, and onDestroyView
 * releases the fragment's bindings.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.ObjectReport;
import com.calmera.be.bigs.bean.ObjectquestionItem;
import com.calmera.be.bigs.bean.ObjectrecommendItem;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

public class BlueZhuFragment extends Fragment {

    @Bind(R.id.tv_average)
    TextView tvAverage;
    @Bind(R.id.iv_average)
    ImageView ivAverage;
    @Bind(R.id.tv_max)
    TextView tvMax;
    @Bind(R.id.tv_min)
    TextView tvMin;
    @Bind(R.id.rl_workinfo)
    RecyclerView rlWorkinfo;
    @Bind(R.id.iv_nodata)
    LinearLayout ivNodata;
    @Bind(R.id.pl_all)
    LinearLayout plAll;

    /**
     * Bundle key shared by newInstance and initView; if the two used different keys, the report
     * read back would be null.
     */
    private static String JSON="JSON";

    /**
     * Because the report travels in the arguments rather than a field, it is still there when the
     * system recreates the fragment from saved state.
     */
    public static BlueZhuFragment newInstance(GetWorkReportJson workReportJson){
        Bundle args = new Bundle();
        BlueZhuFragment fragment = new BlueZhuFragment();
        args.putParcelable(JSON,workReportJson);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blue_zhu_fragment, container, false);
        // Binding must come before initView, which writes into the bound fields.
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
        // Requires creation through newInstance, since the report is read only from the arguments
        // bundle.
        GetWorkReportJson workReportJson=getArguments().getParcelable(JSON);
        ObjectReport objectReport=workReportJson.getworkreport().objectReport();

        // Only exist() == 1 counts as data. Any other value hides the content (INVISIBLE keeps its
        // space), shows the placeholder and skips all filling below.
        if(objectReport.exist() == 1){//有数据
            ivNodata.setVisibility(View.GONE);
        }else{
            plAll.setVisibility(View.INVISIBLE);
            ivNodata.setVisibility(View.VISIBLE);
            return;
        }

        // Each scorer is written as name - score, joined by commas, and all share the group's one
        // score; users A and B at 95 give "A - 95, B - 95". An empty user list leaves just the
        // label.
        if(objectReport.maxScore() != null) {
            if(objectReport.maxScore().user() != null){
                StringBuilder names = new StringBuilder();
                for(int i = 0; i< objectReport.maxScore().user().size();i++){
                    if(i > 0) names.append(", ");
                    names.append(objectReport.maxScore().user().get(i).userName()).append(" - ").append(objectReport.maxScore().score()+"");
                }
                tvMax.setText("最高分      " + names.toString());
            }
        }
        // Same format as the top scorers, applied to the lowest score.
        if(objectReport.minScore() != null) {
            if(objectReport.minScore().user() != null){
                StringBuilder names = new StringBuilder();
                for(int i = 0; i< objectReport.minScore().user().size();i++){
                    if(i > 0) names.append(", ");
                    names.append(objectReport.minScore().user().get(i).userName()).append(" - ").append(objectReport.minScore().score()+"");
                }
                tvMin.setText("最低分      " + names.toString());
            }
        }


        // Levels 0 to 4 pick report1 to report5; any other level sets no image here.
        switch (objectReport.averageScore().level()){
            case 0:
                ivAverage.setImageResource(R.drawable.report1);
                break;
            case 1:
                ivAverage.setImageResource(R.drawable.report2);
                break;
            case 2:
                ivAverage.setImageResource(R.drawable.report3);
                break;
            case 3:
                ivAverage.setImageResource(R.drawable.report4);
                break;
            case 4:
                ivAverage.setImageResource(R.drawable.report5);
                break;

        }

        // A new adapter is built on every initView call, which means once per created view.
        MyAdapter mAdapter = new MyAdapter();
       mAdapter.setQListItems(objectReport.objectquestion(), getActivity());
        rlWorkinfo.setAdapter(mAdapter);
        rlWorkinfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter.notifyDataSetChanged();

    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ClassViewHolder> {

        /**
         * Replaced wholesale by setQListItems, which may store null; getItemCount treats null as
         * empty.
         */
        private List<ObjectquestionItem> mObjectReports = new ArrayList<>();
        private Context mContext;
        public void setQListItems(List<ObjectquestionItem> qListItems, Context context) {
            mContext = context;
            mObjectReports = qListItems;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.blue_zhu_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, int position) {
            ObjectquestionItem objectquestionItem=mObjectReports.get(position);
            holder.tvNum.setText( "第  "+objectquestionItem.ordinal()+"  题");
            // Only the first element of the item's average list is shown.
            holder.tvAverage.setText( "全班平均得分   "+objectquestionItem.average().get(0)+"");
            StringBuffer read=new StringBuffer();
            // Each recommended user name is appended with a following comma and space.
            for(ObjectrecommendItem objectrecommendItem:objectquestionItem.objectrecommend()){
                read.append(objectrecommendItem.userName()).append(", ");
            }
            holder.tvBest.setText( "推荐文章：  "+read.toString());

        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, so onBindViewHolder never reaches mObjectReports.get
            // on null.
            return mObjectReports == null ? 0 : mObjectReports.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.tv_average)
            TextView tvAverage;
            @Bind(R.id.tv_best)
            TextView tvBest;
            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Reads the context stored by setQListItems, so holders can only be created after
                // that call.
                TypefaceUtil.getcTypeface(mContext);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the ViewBinder, so they must not be used once the view is
        // gone.
        ButterKnife.unbind(this);
    }
}
