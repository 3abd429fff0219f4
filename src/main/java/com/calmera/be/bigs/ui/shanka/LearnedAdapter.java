/*
 * Lists flash card words in a RecyclerView, one row per word showing its word text, and hands the
 * tapped word object to a listener. The word list and listener arrive through setDatas and
 * setOnLearnWordsItemClickListener and are read only when rows are bound or tapped.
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

public class LearnedAdapter extends RecyclerView.Adapter<LearnedAdapter.LearnedViewHolder> {

    private OnLearnWordsItemClickListener mListener;
    /**
     * Passed to TypefaceUtil each time a holder is created.
     */
    private Context mContext;

    public LearnedAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LearnedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new LearnedViewHolder(itemView);
    }

    /**
     * Kept as the caller's list reference; null until setDatas, and getItemCount reports that as
     * zero rows.
     */
    private List<FlashCardWordJson.UnitsBean.WordsBean> mWords;

    public void setDatas(List<FlashCardWordJson.UnitsBean.WordsBean> words) {
        // Only swaps the reference; the RecyclerView is not notified here.
        mWords = words;
    }

    @Override
    public void onBindViewHolder(LearnedViewHolder holder, int position) {
        final FlashCardWordJson.UnitsBean.WordsBean wordsBean = mWords.get(position);
        // Each bind replaces the row's click listener, so a recycled row reports the word it now
        // shows.
        holder.tvName.setText(wordsBean.word);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                mListener.onLearnWordsItemClick(wordsBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mWords == null ? 0 : mWords.size();
    }

    class LearnedViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        int resId = R.layout.pop_flashcard_part_item;

        public LearnedViewHolder(View itemView) {
            super(itemView);
            // tvName is assigned only when ButterKnife.bind runs, so the typeface is applied after
            // it.
            ButterKnife.bind(this, itemView);
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }

    public void setOnLearnWordsItemClickListener(OnLearnWordsItemClickListener listener) {
        mListener = listener;
    }

    public interface OnLearnWordsItemClickListener {
        void onLearnWordsItemClick(FlashCardWordJson.UnitsBean.WordsBean wordsBean);
    }
}
