/*
 * Lists part names as plain strings in a RecyclerView and reports only the tapped row's position
 * to an OnPartItemClickListener. The caller maps that position back to its own data.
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
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class PartAdapter extends RecyclerView.Adapter<PartAdapter.PartViewHolder> {


    /**
     * Caller's list, held by reference; null means zero rows.
     */
    private List<String> mPartName;
    private Context mContext;
    private OnPartItemClickListener mListener ;
    public PartAdapter(Context context) {
        mContext = context;
    }
    public void setDatas(List<String> partName) {
        mPartName = partName;
    }
    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new PartViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, final int position) {
        // Each list entry is shown as is, one row per entry; a three-element list yields rows at
        // positions 0, 1 and 2.
        holder.tvName.setText(mPartName.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if(mListener!=null){
                    // position is the value captured when this row was bound, not re-read at tap
                    // time.
                    mListener.onPartItemCLick(position);
                }

            }
        });
    }



    @Override
    public int getItemCount() {
        return mPartName == null ? 0 : mPartName.size();
    }

    public interface OnPartItemClickListener{
        void onPartItemCLick(int position);
    }

    public void setOnPartItemCLickListener(OnPartItemClickListener listener){
        mListener = listener;
    }

    class PartViewHolder extends RecyclerView.ViewHolder {

        int resId = R.layout.pop_flashcard_part_item;
        @Bind(R.id.tv_name)
        TextView tvName;

        public PartViewHolder(View itemView) {
            super(itemView);
            // ButterKnife must fill tvName before the typeface is set on it.
            ButterKnife.bind(this, itemView);
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }


}
