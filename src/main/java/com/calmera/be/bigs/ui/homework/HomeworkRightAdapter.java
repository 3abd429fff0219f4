/*
 * Shows a student's homework list in a RecyclerView, one row per WorkItemStudent, and forwards row
 * taps to an OnHomeworkClickListener. The caller supplies the list with setWorkListItems and the
 * listener with setListener. onCreateViewHolder inflates a row whose HomeworkViewHolder binds its
 * views and sets typefaces once; onBindViewHolder then fills the row from the item at that
 * position. Each row's look comes from the item's finishedTime, endTime, checked and score values:
 * unfinished, waiting for review, or graded with up to five lit stars.
 */
package com.calmera.be.bigs.ui.homework;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

public class HomeworkRightAdapter extends RecyclerView.Adapter<HomeworkRightAdapter.HomeworkViewHolder> {
    private Context mContext;
    private List<WorkItemStudent> mWorkListItems;
    private OnHomeworkClickListener mListener;
    /**
     * Left-side backgrounds handed out in turn by position modulo 4, so rows 0, 4 and 8 share the
     * first image and row 5 gets the second.
     */
    int[] images = new int[]{R.drawable.homework_done1, R.drawable.homework_done2, R.drawable.homework_done3, R.drawable.homework_done4};

    public HomeworkRightAdapter(Context context) {
        mContext = context;
    }

    public List<WorkItemStudent> getWorkListItems() {
        return mWorkListItems;
    }

    /**
     * Only stores the reference, and the adapter keeps reading this same list, so the caller must
     * notify the adapter itself after setting or changing it; passing null makes getItemCount
     * report 0.
     */
    public void setWorkListItems(List<WorkItemStudent> workListItems) {
        mWorkListItems = workListItems;
    }

    public OnHomeworkClickListener getListener() {
        return mListener;
    }

    /**
     * The listener is called on every row tap without a null check, so it should be set before
     * rows can be clicked.
     */
    public void setListener(OnHomeworkClickListener listener) {
        mListener = listener;
    }

    /**
     * Inflates with the parent so layout params apply, but with attachToRoot false because the
     * RecyclerView attaches the row itself; the holder constructor then binds views and sets
     * fonts.
     */
    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_right_item, parent,
                false);
        return new HomeworkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeworkViewHolder holder, final int position) {
        // Relies on the list being set; getItemCount returning 0 for a null list keeps this from
        // being called before setWorkListItems.
        final WorkItemStudent workListItem = mWorkListItems.get(position);

        switch (position % 4) {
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

        holder.workTitle.setText(workListItem.title());
        holder.endTime.setText(TimeUtil.getData(workListItem.endTime()));

        //处理补交
        if (workListItem.finishedTime() > workListItem.endTime()) {
            holder.repair.setVisibility(View.VISIBLE);
        } else {
            holder.repair.setVisibility(View.INVISIBLE);
        }

        // finishedTime 0 marks an unfinished item, so the remark turns pink, the title red and the
        // stars are hidden. Each branch sets the visibility of both tvRemark and llStar, because a
        // reused holder would otherwise show a mix of two items.
        if (workListItem.finishedTime() == 0) {
            //未完成
            holder.tvRemark.setText("未完成");
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setTextColor(Color.rgb(254, 151, 163));
            holder.workTitle.setTextColor(Color.rgb(227, 59, 74));
            holder.llStar.setVisibility(View.INVISIBLE);
        } else {
            // Finished items reset the title to dark grey, undoing the red a recycled holder may
            // still carry from an unfinished item.
            holder.workTitle.setTextColor(Color.rgb(48, 48, 48));
            // checked 0 means no grade yet, so the grey waiting note takes the place of the stars.
            if (workListItem.checked() == 0) {
                //待老师打分
                holder.tvRemark.setText("等待教师评阅");
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setTextColor(Color.rgb(164, 164, 164));
                holder.llStar.setVisibility(View.INVISIBLE);
            } else {
                //老师打了分
                holder.llStar.setVisibility(View.VISIBLE);
                holder.tvRemark.setVisibility(View.INVISIBLE);
                // Lights the first score stars and greys the rest; score 3, for example, gives
                // stars 1 to 3 lit and stars 4 and 5 grey. A score outside 0 to 5 matches no case,
                // so the five images keep whatever they last showed.
                switch (workListItem.score()) {
                    case 0:
                        holder.ivStar1.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar2.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar3.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar4.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar5.setImageResource(R.drawable.star_grey_small);
                        break;
                    case 1:
                        holder.ivStar1.setImageResource(R.drawable.star_light_small);
                        holder.ivStar2.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar3.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar4.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar5.setImageResource(R.drawable.star_grey_small);
                        break;
                    case 2:
                        holder.ivStar1.setImageResource(R.drawable.star_light_small);
                        holder.ivStar2.setImageResource(R.drawable.star_light_small);
                        holder.ivStar3.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar4.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar5.setImageResource(R.drawable.star_grey_small);
                        break;
                    case 3:
                        holder.ivStar1.setImageResource(R.drawable.star_light_small);
                        holder.ivStar2.setImageResource(R.drawable.star_light_small);
                        holder.ivStar3.setImageResource(R.drawable.star_light_small);
                        holder.ivStar4.setImageResource(R.drawable.star_grey_small);
                        holder.ivStar5.setImageResource(R.drawable.star_grey_small);
                        break;
                    case 4:
                        holder.ivStar1.setImageResource(R.drawable.star_light_small);
                        holder.ivStar2.setImageResource(R.drawable.star_light_small);
                        holder.ivStar3.setImageResource(R.drawable.star_light_small);
                        holder.ivStar4.setImageResource(R.drawable.star_light_small);
                        holder.ivStar5.setImageResource(R.drawable.star_grey_small);
                        break;
                    case 5:
                        holder.ivStar1.setImageResource(R.drawable.star_light_small);
                        holder.ivStar2.setImageResource(R.drawable.star_light_small);
                        holder.ivStar3.setImageResource(R.drawable.star_light_small);
                        holder.ivStar4.setImageResource(R.drawable.star_light_small);
                        holder.ivStar5.setImageResource(R.drawable.star_light_small);
                        break;
                }
            }
        }

        // Taps anywhere on the row pass the item and position captured at this bind to mListener.
        RxView.clicks(holder.itemView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mListener.onHomeworkItemClick(workListItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWorkListItems == null ? 0 : mWorkListItems.size();
    }

    class HomeworkViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.left_bg)
        ImageView leftBg;
        @Bind(R.id.work_title)
        TextView workTitle;
        @Bind(R.id.endTime)
        TextView endTime;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.iv_star1)
        ImageView ivStar1;
        @Bind(R.id.iv_star2)
        ImageView ivStar2;
        @Bind(R.id.iv_star3)
        ImageView ivStar3;
        @Bind(R.id.iv_star4)
        ImageView ivStar4;
        @Bind(R.id.iv_star5)
        ImageView ivStar5;
        @Bind(R.id.repair)
        ImageView repair;
        @Bind(R.id.ll_star)
        LinearLayout llStar;
        @Bind(R.id.contentFrame)
        RelativeLayout contentFrame;

        int res = R.layout.homework_right_item;

        public HomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Fonts are set once per holder here rather than on every bind, since all rows use the
            // same two typefaces.
            Typeface eTypeface = TypefaceUtil.geteTypeface(mContext);
            Typeface cTypeface = TypefaceUtil.getcTypeface(mContext);
            workTitle.setTypeface(eTypeface);
            tvRemark.setTypeface(cTypeface);
        }
    }

    /**
     * Receives the tapped item together with the adapter position it had when the row was last
     * bound.
     */
    public interface OnHomeworkClickListener {
        void onHomeworkItemClick(WorkItemStudent workItem, int position);
    }
}
