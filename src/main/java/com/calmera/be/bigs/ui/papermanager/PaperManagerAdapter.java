/*
 * Shows assessment papers in a RecyclerView behind one fixed leading "add" row. getItemViewType
 * marks position 0 as type 1 and every later position as type 2. onBindViewHolder shows only the
 * add icon for type 1; for type 2 it shows the normal item and fills it from the paper at position
 * minus one. Every row, including the add row, reports its raw adapter position to the registered
 * listener, so the listener must also apply the one-row offset.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;

import java.util.List;

public class PaperManagerAdapter extends RecyclerView.Adapter<PaperManagerAdapter.PaperManagerViewHolder> {

    private Context  mContext;
    /**
     * May stay null; getItemCount then still returns 1, for the add row alone.
     */
    private List<AssessmentPaperListJson.PaperListBean> mPaperList;
    private OnPaperItemClickListener mListener;
    public PaperManagerAdapter(Context context) {
        mContext = context;
    }

    public void setPaperList(List<AssessmentPaperListJson.PaperListBean> paperList) {
        mPaperList = paperList;
    }
    @Override
    public PaperManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and the view type only toggles which part of it is
        // visible.
        View view = LayoutInflater.from(mContext).inflate(R.layout.paper_list_item, parent, false);
        return new PaperManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaperManagerViewHolder holder, final int position) {
        // Both branches set both visibilities because recycled holders may come from the other row
        // type.
        if (getItemViewType(position) == 1) {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.normalItem.setVisibility(View.GONE);
        } else {
            holder.ivAdd.setVisibility(View.GONE);
            holder.normalItem.setVisibility(View.VISIBLE);
            // The add row shifts the list by one. For example, position 3 shows mPaperList.get(2),
            // and position 1 shows the first paper.
            AssessmentPaperListJson.PaperListBean paperListBean = mPaperList.get(position - 1);
            holder.unit.setText(paperListBean.title);
            holder.time.setText(paperListBean.createdTime);
            holder.publisher.setText(paperListBean.author);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position sent is the adapter position, so 0 means the add row and position n
                // means paper n-1.
                mListener.onPaperItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the add entry: a list of 3 papers gives 4 rows, and null gives 1.
        return mPaperList == null ? 1 : mPaperList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    public interface OnPaperItemClickListener{
        void onPaperItemClick(int position);
    }

    public void setOnPaperItemClickListener(OnPaperItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Non-static inner class whose fields are filled by ButterKnife in the constructor, so the
     * layout must contain every bound id.
     */
    class PaperManagerViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_add)
        ImageView ivAdd;
        @Bind(R.id.unit)
        TextView unit;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.publisher)
        TextView publisher;
        @Bind(R.id.ll_above)
        LinearLayout llAbove;
        @Bind(R.id.normal_item)
        RelativeLayout normalItem;

        int resId = R.layout.paper_list_item;
        public PaperManagerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
