/*
 * Shows flash card words in a RecyclerView and passes the tapped word object to an
 * OnLeftWordsItemClickListener. Rows use the same item layout and the same TypefaceUtil typeface
 * as the other adapters in this package. The list and listener are stored by reference through
 * setDatas and setOnLeftWordsItemClickListener.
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

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftViewHolder> {


    /**
     * Null until setDatas; getItemCount then reports zero rows, so the RecyclerView does not bind
     * any row while the list is null.
     */
    private List<FlashCardWordJson.UnitsBean.WordsBean> mWords;
    private Context mContext;
    private OnLeftWordsItemClickListener mListener ;
    public LeftAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new LeftViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LeftViewHolder holder, int position) {
        // The tap delivers the word object captured here rather than looking it up by position at
        // tap time, so the row reports what it displays.
        final FlashCardWordJson.UnitsBean.WordsBean wordsBean = mWords.get(position);
        holder.tvName.setText(wordsBean.word);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onLeftWordsItemClick(wordsBean);
            }
        });
    }

    public void setDatas(List<FlashCardWordJson.UnitsBean.WordsBean> words) {
        // No notify call follows, so the caller must refresh the RecyclerView after replacing the
        // list.
        mWords = words;
    }
    public void setOnLeftWordsItemClickListener(OnLeftWordsItemClickListener listener){
        mListener = listener;
    }


    @Override
    public int getItemCount() {
        return mWords == null ? 0 : mWords.size();
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        int resId = R.layout.pop_flashcard_part_item;

        public LeftViewHolder(View itemView) {
            super(itemView);
            // Must run before setTypeface, because this call is what assigns tvName.
            ButterKnife.bind(this, itemView);
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }

    public interface OnLeftWordsItemClickListener{
        void onLeftWordsItemClick(FlashCardWordJson.UnitsBean.WordsBean wordsBean);
    }

}
