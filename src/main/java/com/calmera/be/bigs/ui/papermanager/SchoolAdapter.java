/*
 * Lists the user's schools by short name in a RecyclerView, reusing the part item layout for its
 * rows, and reports a tap as the row position only. The list arrives through setDatas() and a null
 * list counts as zero rows. The listener from setOnSchoolItemCLickListener is called on every tap
 * without a null check, so it must be set before rows can be clicked.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.UserInfo;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder> {

    private List<UserInfo.SchoolsBean> mSchoolListBeen;

    private OnSchoolItemClickListener mListener;

    private Context mContext;

    public SchoolAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only stores the reference and raises no change notification itself, so the rows reflect the
     * new list on the next rebind.
     */
    public void setDatas(List<UserInfo.SchoolsBean> mSchoolListBeen) {
        this.mSchoolListBeen = mSchoolListBeen;
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new SchoolViewHolder(v);

    }

    @Override
    public void onBindViewHolder(SchoolViewHolder holder, final int position) {
        // This is only reached once a list is set, because getItemCount() reports zero rows for a
        // null list.
        UserInfo.SchoolsBean schoolsBean = mSchoolListBeen.get(position);
        holder.tvName.setText(schoolsBean.shortName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed, so the listener has to look the school up in the
                // same list that was handed to setDatas().
                mListener.onSchoolItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSchoolListBeen == null ? 0 : mSchoolListBeen.size();
    }

    public void setOnSchoolItemCLickListener(OnSchoolItemClickListener onSchoolItemCLickListener) {
        this.mListener = onSchoolItemCLickListener;
    }

    class SchoolViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;

        int resId = R.layout.pop_flashcard_part_item;

        /**
         * No typeface is set here, so school rows keep the layout's font, unlike part rows.
         */
        public SchoolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnSchoolItemClickListener {
        void onSchoolItemClick(int position);
    }

}
