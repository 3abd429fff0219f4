/*
 * Shows a list of SetListBean titles as rows of detail_paper_list_item, with row styles
 * alternating by position. The caller hands in the list through setPaperList, the RecyclerView
 * asks for the count and inflates holders, and each bind sets the title and the colours for that
 * row.
 */
package com.calmera.be.bigs.ui.paperdetail;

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

public class PaperListAdapter extends RecyclerView.Adapter<PaperListAdapter.PaperListViewHolder> {

    private List<SetListBean> mSetList;

    private Context mContext;

    public PaperListAdapter(Context context){
        mContext = context;
    }

    public void setPaperList(List<SetListBean> setList){
        // Only stores the reference; the RecyclerView shows the new rows after the adapter is told
        // that its data changed.
        mSetList = setList;
    }

    @Override
    public PaperListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.detail_paper_list_item,parent,false);
        return new PaperListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaperListViewHolder holder, int position) {
        SetListBean setListBean = mSetList.get(position);
        // Even positions (0, 2, 4…) get the paper_tv_bg_red drawable and its text colour, and odd
        // positions get the blue pair, so neighbouring rows always differ.
        if (position % 2 == 0){
            holder.paperTitle.setBackgroundResource(R.drawable.paper_tv_bg_red);
            holder.paperTitle.setTextColor(Color.parseColor("#864470"));
        } else {
            holder.paperTitle.setBackgroundResource(R.drawable.paper_tv_bg_blue);
            holder.paperTitle.setTextColor(Color.parseColor("#3668A7"));
        }
        holder.paperTitle.setText(setListBean.title());
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so onBindViewHolder is never called before
        // setPaperList.
        return mSetList == null ? 0 : mSetList.size();
    }

    class PaperListViewHolder extends RecyclerView.ViewHolder{

        int resId = R.layout.detail_paper_list_item;

        @Bind(R.id.paper_title)
        TextView paperTitle;

        public PaperListViewHolder(View itemView) {
            super(itemView);
            // Fills paperTitle from the item view; it must run before onBindViewHolder uses the
            // field.
            ButterKnife.bind(this,itemView);
        }
    }
}
