/*
 * Shows SetListBean titles in a RecyclerView, one TextView per row, with rows alternating between
 * two background and text color styles by position. The list is replaced through setPaperList and
 * read by the adapter methods each time they run.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.SetListBean;

import java.util.List;

public class PaperListAdapter extends RecyclerView.Adapter<PaperListAdapter.PaperListViewHolder>{
    private List<SetListBean> mSetList;
    private Context mContext;
    public PaperListAdapter(Context context){
        this.mContext = context;
    }

    public void setPaperList(List<SetListBean> setList) {
        // Only the reference is stored and no change notification is sent, so the RecyclerView
        // redraws only when the caller notifies the adapter.
        this.mSetList = setList;
    }

    @Override
    public PaperListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.detail_paper_list_item, parent, false);
        return new PaperListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PaperListViewHolder holder, int position) {
        SetListBean setListBean = mSetList.get(position);
        // Even positions (0, 2, 4) take paper_tv_bg_red and odd ones take paper_tv_bg_blue, each
        // with its own text color. Both branches set both values, so a recycled view does not
        // carry over the previous row's style.
        if (position%2==0) {
            holder.paperTitle.setBackgroundResource(R.drawable.paper_tv_bg_red);
            holder.paperTitle.setTextColor(Color.parseColor("#864470"));
        }else {
            holder.paperTitle.setBackgroundResource(R.drawable.paper_tv_bg_blue);
            holder.paperTitle.setTextColor(Color.parseColor("#3668A7"));
        }
        holder.paperTitle.setText(setListBean.title());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter with no list yet shows zero rows.
        return mSetList==null? 0 : mSetList.size();
    }

    class PaperListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.paper_title)
        TextView paperTitle;

        int resId = R.layout.detail_paper_list_item;

        public PaperListViewHolder(View itemView) {
            super(itemView);
           ButterKnife.bind(this,itemView);
        }
    }
}
