/*
 * Shows the available letters as a RecyclerView list of titles and keeps one row highlighted. The
 * check array mirrors the list, with 1 marking the highlighted row. setDatas selects the first
 * row. A click reports the row's letterId to the listener, moves the mark to that row and redraws
 * all rows so the background colors follow.
 */
package com.calmera.be.bigs.ui.letter;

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
import com.calmera.be.bigs.bean.AvailableLetterListJson;

import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LetterViewHolder> {

    private Context context;
    private List<AvailableLetterListJson.LetterListBean> mLetterListBeen;
    private OnLetterItemClickListener mOnLetterItemClickListener;
    /**
     * Has the same length as the list given to setDatas and holds 1 at the highlighted position
     * and 0 everywhere else.
     */
    int[] check ;

    public interface OnLetterItemClickListener {
        void onLetterItemClick(int letterId);
    }

    public LeftAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<AvailableLetterListJson.LetterListBean> letterListBeen) {
        this.mLetterListBeen = letterListBeen;
        // An empty list gives a zero-length array and no highlighted row.
        check=new int[mLetterListBeen.size()];
        if (letterListBeen.size() >= 1) {
            check[0] = 1;
        }
    }

    public void setOnLetterItemClickListener(OnLetterItemClickListener onLetterItemClickListener) {
        this.mOnLetterItemClickListener = onLetterItemClickListener;
    }

    @Override
    public LetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.room_item, parent, false);

        return new LetterViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final LetterViewHolder holder, final int position) {

        final AvailableLetterListJson.LetterListBean letterListBean = mLetterListBeen.get(position);
        final int letterId = letterListBean.letterId;
        holder.tvRoom.setText(letterListBean.title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // letterId and position are the values captured when this row was bound.
                mOnLetterItemClickListener.onLetterItemClick(letterId);
                // only the clicked item stays highlighted
                check=new int[mLetterListBeen.size()];
                check[position]=1;
                // Rebinds every visible row so the old highlight is repainted with the plain
                // color. For example, with three letters, a click on position 2 gives check
                // {0,0,1}, so row 2 gets the highlight and rows 0 and 1 the plain background.
                notifyDataSetChanged();
            }
        });
        // Both branches set a color because a recycled view keeps the background of the row it
        // showed before.
        if(check[position]==1){
            holder.itemView.setBackgroundColor(Color.parseColor("#FEC761"));

        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFDEE"));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setDatas has supplied a list.
        return mLetterListBeen == null ? 0 : mLetterListBeen.size();
    }

    class LetterViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_room)
        TextView tvRoom;
        int resId = R.layout.room_item;

        public LetterViewHolder(View itemView) {
            super(itemView);
            // Fills tvRoom through this holder's ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
