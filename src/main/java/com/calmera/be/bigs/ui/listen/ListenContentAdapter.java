/*
 * Shows a list of ListenBean lines, each with its lrcBody text and a clickable image, and
 * highlights the row whose position equals currentPlay. Tapping a row's image sets currentPlay to
 * that position and passes the row's beginTime to the listener. setmData must be called before the
 * list is shown, because holder creation, binding and item counting read mData and mContext
 * directly.
 */
package com.calmera.be.bigs.ui.listen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ListenBean;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

/**
 * ListenFragment中听力内容列表的Adapter
 */

class ListenContentAdapter extends RecyclerView.Adapter<ListenContentAdapter.ListenViewHolder> {

    private List<ListenBean> mData;

    private Context mContext;
    /**
     * -1 matches no position, so no row is highlighted until one is chosen.
     */
    private int currentPlay=-1;

    /**
     * Only stores the list reference and the context; it triggers no redraw itself.
     */
    public void setmData(List<ListenBean> mData, Context context) {
        this.mData = mData;
        this.mContext = context;
    }

    private OnLabaClickListener mListener;

    public interface OnLabaClickListener {
        void onLaba2Click(int beginTime);
    }

    public void setListener(OnLabaClickListener listener) {
        this.mListener = listener;
    }

    public int getCurrentPlay() {
        return currentPlay;
    }

    public void setCurrentPlay(int currentPlay) {
        this.currentPlay = currentPlay;
    }

    @Override
    public ListenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listen_item, parent, false);
        return new ListenViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ListenViewHolder holder, final int position) {

        // Example: with currentPlay 2, row 2 is drawn in #E3334C and every other row in #303030.
        // Both branches set a colour because a recycled holder keeps its previous colour.
        final ListenBean listenBean=mData.get(position);
        // Replaces the typeface the holder's constructor set, so rows always show this one once
        // bound.
        Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        holder.tvContent.setTypeface(typefaceEN);
        holder.tvContent.setText(listenBean.lrcBody);
        if(currentPlay==position){
            holder.tvContent.setTextColor(Color.parseColor("#E3334C"));
        }else{
            holder.tvContent.setTextColor(Color.parseColor("#303030"));
        }

        // The listener receives the row's beginTime; mListener must already be set, and changing
        // currentPlay here does not redraw other rows by itself.
        holder.ivLaba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentPlay(position);
                mListener.onLaba2Click(listenBean.beginTime);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if setmData has not supplied a list yet.
        return mData.size();
    }



    class ListenViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.frsco_book)
        ImageView ivLaba;
        @Bind(R.id.tv_content)
        TextView tvContent;


        public ListenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads mContext from the enclosing adapter, so setmData must have run before any
            // holder is created.
            Typeface typeface = TypefaceUtil.getcTypeface(mContext);

            tvContent.setTypeface(typeface);

        }
    }

}
