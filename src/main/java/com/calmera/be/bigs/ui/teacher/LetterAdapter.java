/*
 * Shows sent letters in a RecyclerView. setData stores the list, getItemCount reports its size,
 * and onBindViewHolder writes each letter's title and its send time. The time is formatted in two
 * steps through TimeUtil: getData turns the raw value into a string, and setTime reshapes that
 * string.
 */
package com.calmera.be.bigs.ui.teacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.SentLetterListJson;
import com.calmera.be.bigs.util.TimeUtil;

import java.text.ParseException;
import java.util.List;

public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {

    private Context mContext;
    private List<SentLetterListJson.LetterListBean> mLetterListBeen;


    public LetterAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.letter_item, parent, false);
        return new LetterViewHolder(itemView);
    }

    /**
     * The list is stored by reference and the adapter is not notified, so the caller must trigger
     * the refresh.
     */
    public void setData(List<SentLetterListJson.LetterListBean> letterListBeen) {
        mLetterListBeen = letterListBeen;
    }

    @Override
    public void onBindViewHolder(LetterViewHolder holder, int position) {
        SentLetterListJson.LetterListBean letterListBean = mLetterListBeen.get(position);
        holder.title.setText(letterListBean.title);
        String time = TimeUtil.getData(letterListBean.sendTime);
        // setTime can throw ParseException on the string from getData. The catch blanks the field
        // so a recycled holder does not keep the previous row's time.
        try {
            holder.sendTime.setText(TimeUtil.setTime(time));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.sendTime.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Null data, as before setData is called, counts as zero rows.
        return mLetterListBeen == null ? 0 : mLetterListBeen.size();
    }

    class LetterViewHolder extends RecyclerView.ViewHolder {
        int resId = R.layout.letter_item;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.send_time)
        TextView sendTime;

        public LetterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
