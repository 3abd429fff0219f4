/*
 * Shows a list of units, each row displaying the unit's name in the typeface from TypefaceUtil,
 * and reports taps to an optional listener with the row position and the unit. The list is stored
 * by reference through setDatas and read directly during binding.
 */
package com.calmera.be.bigs.ui.shanka;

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
import com.calmera.be.bigs.bean.FlashCardWordJson;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitViewHolder> {
    private List<FlashCardWordJson.UnitsBean> mUnitsList;
    private OnUnitItemClickListener mListener;
    private Context mContext;

    public UnitAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only stores the reference; the caller must notify the adapter for the list to redraw.
     */
    public void setDatas(List<FlashCardWordJson.UnitsBean> unitsBeen) {
        mUnitsList = unitsBeen;
    }
    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new UnitViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UnitViewHolder holder, final int position) {
        // The click listener captures this position and bean at bind time, so a tap reports the
        // row as it was when last bound.
        final FlashCardWordJson.UnitsBean unitsBean = mUnitsList.get(position);
        holder.tvName.setText(unitsBean.unit);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (mListener != null) {
                    mListener.onUnitItemCLick(position, unitsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return mUnitsList == null ? 0 : mUnitsList.size();
    }

    /**
     * Inner rather than static so its constructor can read the adapter's context to load the
     * typeface.
     */
    class UnitViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        int resId = R.layout.pop_flashcard_part_item;
        public UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }

    public void setOnUnitItemCLickListener(OnUnitItemClickListener listener){
        this.mListener = listener;
    }

    public interface OnUnitItemClickListener {
        void onUnitItemCLick(int position, FlashCardWordJson.UnitsBean unitsBean);
    }
}
