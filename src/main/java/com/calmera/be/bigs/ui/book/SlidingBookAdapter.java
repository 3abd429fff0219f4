/*
 * Feeds the book's unit list into a RecyclerView. Each row shows a numbered label and the unit's
 * subtitle in the custom typeface. The list comes in through setDatas, which stores the reference
 * and does not notify. The caller has to call notifyDataSetChanged itself, as SlidingActivity
 * does.
 */
package com.calmera.be.bigs.ui.book;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class SlidingBookAdapter extends RecyclerView.Adapter<SlidingBookAdapter.SlidingBookViewHolder> {

    /**
     * Stays null until setDatas is called. getItemCount treats null as zero rows.
     */
    private List<ClassListJson.UnitListBean> mUnitListBeen;
    private Context mContext;

    public SlidingBookAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference without copying it and without notifying observers.
     */
    public void setDatas(List<ClassListJson.UnitListBean> unitListBeen){
        this.mUnitListBeen = unitListBeen;
    }

    @Override
    public SlidingBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_list_item, parent, false);
        return new SlidingBookViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SlidingBookViewHolder holder, int position) {
        ClassListJson.UnitListBean unitListBeen = mUnitListBeen.get(position);
        // Rows are numbered from 1. For example, position 0 with subtitle "Animals" reads "unit 1
        // Animals".
        holder.unitName.setText("unit " + (position +1) + " " + unitListBeen.subTitle());
    }

    @Override
    public int getItemCount() {
        return mUnitListBeen == null ? 0 : mUnitListBeen.size();
    }

    /**
     * The class is non-static so the constructor can reach the adapter's mContext for the
     * typeface.
     */
    class SlidingBookViewHolder extends RecyclerView.ViewHolder {
        int resID = R.layout.sliding_list_item;

        @Bind(R.id.unit_name)
        TextView unitName;
        public SlidingBookViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before unitName is used on the next line.
            ButterKnife.bind(this, itemView);
            Typeface typeface = TypefaceUtil.getcTypeface(mContext);
            unitName.setTypeface(typeface);
        }
    }

}
