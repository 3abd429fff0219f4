/*
 * Shows a list of word entries in a RecyclerView, one inflated word_list_item row per entry, and
 * forwards taps to a listener. The caller passes the list and a Context through setContentBeanList
 * and sets the OnItemClickListener. Tapping the word passes that entry's mp3 value to
 * playWordList, and tapping the skip button passes the row position to skipWord.
 */
package com.calmera.be.bigs.ui.word;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.WordJson;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.ClassViewHolder>{
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<WordJson.ContentBean> mContentBeen;

    /**
     * Call this before the first holder is created, because ClassViewHolder's constructor reads
     * mContext for its typeface; the list is stored by reference.
     */
    public void setContentBeanList(Context context, List<WordJson.ContentBean> contentBeen){
        mContext = context;
        mContentBeen = contentBeen;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_list_item, parent, false);
        return new ClassViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, final int position) {
        final WordJson.ContentBean contentBean = mContentBeen.get(position);
        // This typeface replaces the one set in the holder constructor on every bind, so the word
        // is drawn in this one.
        Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
        holder.tvWord.setTypeface(typefaceEn);
        holder.tvWord.setText(contentBean.word());
        holder.tvWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.playWordList(contentBean.mp3());
            }
        });
        holder.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound and is passed to skipWord
                // unchanged.
                mOnItemClickListener.skipWord(position);
            }
        });
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void playWordList(String url);
        void skipWord(int position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows until setContentBeanList
        // supplies one.
        return mContentBeen == null ? 0 : mContentBeen.size();
    }

    /**
     * An inner (non-static) class, so its constructor can read the adapter's mContext.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_word)
        TextView tvWord;
        @Bind(R.id.skip)
        ImageButton skip;
        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Typeface typeface = TypefaceUtil.getcTypeface(mContext);
            tvWord.setTypeface(typeface);
        }
    }
}
