/*
 * Lists a student's homework items in a RecyclerView. The caller supplies the list and a click
 * listener. Each row gets one of four background drawables chosen by position, the title, a fixed
 * deadline label, the end time formatted by TimeUtil, and a finished mark shown only when finished
 * is 1. Custom typefaces are set once when a holder is created. A click on a whole row, observed
 * through RxView, passes the item and its position to the listener.
 */
package com.calmera.be.bigs.ui.homework;

import android.content.Context;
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
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkViewHolder>{
    private List<WorkItemStudent> mWorkListItems;
    private OnLeftkClickListener mListener;
    private Context mContext;
    /**
     * Indexed by position modulo 4 in onBindViewHolder. Adding a drawable here also needs a new
     * case in that switch.
     */
    int images[] = {
            R.drawable.homowork_doing1,
            R.drawable.homowork_doing2,
            R.drawable.homowork_doing3,
            R.drawable.homowork_doing4,
    };
    public HomeworkAdapter(Context context){
        mContext = context;
    }

    public OnLeftkClickListener getListener() {
        return mListener;
    }

    public void setListener(OnLeftkClickListener listener) {
        mListener = listener;
    }

    public List<WorkItemStudent> getWorkListItems() {
        return mWorkListItems;
    }

    /**
     * Only the reference is replaced; callers must notify the adapter themselves for the list to
     * redraw.
     */
    public void setWorkListItems(List<WorkItemStudent> workListItems) {
        mWorkListItems = workListItems;
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the view, which RecyclerView does itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_left_item, parent, false);
        return new HomeworkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HomeworkViewHolder holder, final int position) {
        final WorkItemStudent workListItem = mWorkListItems.get(position);
        // The background cycles every four rows. For example, position 6 gives 6 % 4 = 2, so the
        // row uses images[2].
        switch (position%4){
            case 0:
                holder.leftBg.setImageResource(images[0]);
                break;
            case 1:
                holder.leftBg.setImageResource(images[1]);
                break;
            case 2:
                holder.leftBg.setImageResource(images[2]);
                break;
            case 3:
                holder.leftBg.setImageResource(images[3]);
                break;
        }
        holder.tvTitle.setText(workListItem.title());
        holder.deadline.setText("截止时间");
        holder.time.setText(TimeUtil.getData(workListItem.endTime()));
        // Only the value 1 counts as finished; any other value hides the mark and removes its
        // space.
        if (workListItem.finished() == 1){
            holder.ivFinish.setVisibility(View.VISIBLE);
        }else {
            holder.ivFinish.setVisibility(View.GONE);
        }
        // The item and position are captured at bind time. setListener must have been called
        // before a click, because mListener is used without a null check.
        RxView.clicks(holder.itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mListener.onLeftItemClick(workListItem,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the RecyclerView can attach before the
        // data arrives.
        return mWorkListItems == null ? 0 : mWorkListItems.size();
    }

    class HomeworkViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.left_bg)
        ImageView leftBg;
        @Bind(R.id.work_title)
        TextView tvTitle;
        @Bind(R.id.deadline)
        TextView deadline;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.duigou)
        ImageView ivFinish;
        /**
         * Typefaces are applied here, once per holder, rather than on every bind. Binding must run
         * first so the text views exist.
         */
        public HomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface typefaceE = TypefaceUtil.geteTypeface(mContext);
            Typeface typefacec = TypefaceUtil.getcTypeface(mContext);
            tvTitle.setTypeface(typefaceE);
            deadline.setTypeface(typefacec);
            time.setTypeface(typefaceE);
        }
    }

    public interface OnLeftkClickListener{
        void onLeftItemClick(WorkItemStudent workItemStudent,int position);
    }
}
