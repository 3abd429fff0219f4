/*
 * Shows a list of paper sets as tappable rows and tracks which rows the user has selected.
 * setDatas stores the list and appends one false flag per item. onBindViewHolder picks each row's
 * background from its flag and installs a click handler. The handler flips the flag, adds or
 * removes the set's id under the row position, and reports the position to the listener.
 * getSelectId exposes that position-to-id map in ascending position order.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentQuestionListJson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PaperListAdapter extends RecyclerView.Adapter<PaperListAdapter.PaperListViewHolder> {

    private List<AssessmentQuestionListJson.SetListBean> mSetList;
    private OnPaperItemClickListener mListener;
    private Context mContext;
    /**
     * One selection flag per row, appended in setDatas and read by position in onBindViewHolder
     * and the click handler.
     */
    private List<Boolean> selectItems = new ArrayList<>();
    /**
     * Keyed by row position and valued by setId; iteration yields positions in ascending order,
     * e.g. selecting rows 4 then 1 gives keys 1, 4.
     */
    private Map<Integer, Integer> selectIds = new TreeMap<>(new Comparator<Integer>() {

        @Override
        public int compare(Integer obj1, Integer obj2) {
            // 升序排序
            return obj1.compareTo(obj2);
        }
    });


    public PaperListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Must run before any row is bound, since onBindViewHolder indexes selectItems by position; a
     * null list throws NullPointerException in the loop.
     */
    public void setDatas(List<AssessmentQuestionListJson.SetListBean> dataList) {
        mSetList = dataList;
        for (AssessmentQuestionListJson.SetListBean data : mSetList) {
            selectItems.add(false);
        }
    }


    @Override
    public PaperListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.create_paper_item, parent, false);
        return new PaperListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PaperListViewHolder holder, final int position) {
        final AssessmentQuestionListJson.SetListBean setListBean = mSetList.get(position);
        holder.paperName.setText(setListBean.title);
        if (selectItems.get(position)) {
            holder.paperName.setBackgroundResource(R.drawable.paper_list_select_item_bg);
        } else {
            holder.paperName.setBackgroundResource(R.drawable.paper_list_item_bg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting removes the map entry only when the stored id matches this row's
                // setId, while selecting overwrites any entry for the position.
                if (selectItems.get(position)) {
                    selectItems.set(position, false);
                    if (selectIds.get(position) == setListBean.setId) {
                        selectIds.remove(position);
                    }
                } else {
                    selectItems.set(position, true);
                    selectIds.put(position, setListBean.setId);
                }
                // mListener must be set through setOnPaperItemClickListener before a row is
                // clicked, otherwise this call throws NullPointerException.
                mListener.onPaperItemClick(position);
            }
        });

    }

    /**
     * Returns the live map rather than a copy, so later clicks change what a caller already holds.
     */
    public Map<Integer, Integer> getSelectId() {

        return selectIds;
    }


    public void setOnPaperItemClickListener(OnPaperItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setDatas supplies a list.
        return mSetList == null ? 0 : mSetList.size();
    }


    class PaperListViewHolder extends RecyclerView.ViewHolder {

        int resID = R.layout.create_paper_item;
        @Bind(R.id.paper_name)
        TextView paperName;

        public PaperListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnPaperItemClickListener {
        void onPaperItemClick(int position);
    }


}
