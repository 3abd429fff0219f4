/*
 * RecyclerView adapter listing the units of a class list by main title, one row each, and
 * reporting taps by position through OnItemClickIistener. The list and listener are supplied after
 * construction with setList and setListener; the adapter keeps the list reference and does not
 * notify itself when it changes.
 */
package com.calmera.be.bigs.ui.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.MyViewHolder> {

    private Context mContext;
    private List<ClassListJson.UnitListBean> mClassList;
    private OnItemClickIistener mListener;

    public SelectClassAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.pop_class_name_item, null);
        return new MyViewHolder(view);
    }

    public void setList(List<ClassListJson.UnitListBean> classList) {
        this.mClassList = classList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Uses the position given at bind time, so a list changed without a rebind can report a
        // stale index.
        holder.tvClass.setText(mClassList.get(position).mainTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is clicked; nothing here checks it.
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Shows no rows until setList has been called with a non-null list.
        return null == mClassList ? 0 : mClassList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        int resId = R.layout.pop_class_name_item;

        @Bind(R.id.tv_class)
        TextView tvClass;

        public MyViewHolder(View itemView) {
            super(itemView);
            Typeface typeface = TypefaceUtil.getcTypeface(BigApplication.getApplication());
            // The typeface is applied after binding because tvClass is null until ButterKnife
            // assigns it.
            ButterKnife.bind(this, itemView);
            tvClass.setTypeface(typeface);
        }
    }

    public void setListener(OnItemClickIistener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickIistener {
        void onItemClick(int position);
    }
}
