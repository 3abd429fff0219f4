/*
 * Shows a list of books as RecyclerView rows, each with the book name in a custom typeface, and
 * reports taps on those rows. The owner passes in the list through setDatas and a listener through
 * setOnBookItemCLickListener. onBindViewHolder reads the entry at the row position, and its click
 * handler passes the position, book id and book name to the listener if one is set.
 */
package com.calmera.be.bigs.ui.papermanager;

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
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class BookAdapter extends  RecyclerView.Adapter<BookAdapter.PartViewHolder>{

    private  Context mContext;
    /**
     * Stays null until setDatas is called, and getItemCount treats null as an empty list.
     */
    private  List<BookListJson.BookListBean> mBookListBeen;
    private  OnBookItemClickListener mListener;

    public BookAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only the list reference is stored, so the caller must ask the adapter to refresh after
     * passing a new list.
     */
    public void setDatas(List<BookListJson.BookListBean> bookListBeen) {
        mBookListBeen = bookListBeen;
    }

    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new PartViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, final int position) {
        // The entry and the position are captured as finals so the click handler created below
        // reports the same row that was bound.
        final BookListJson.BookListBean bookListBean = mBookListBeen.get(position);
        holder.tvName.setText(bookListBean.bookName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is registered are ignored instead of throwing.
                if (mListener != null) {
                    mListener.onBookItemCLick(position, bookListBean.bookId(), bookListBean.bookName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBookListBeen == null ? 0 : mBookListBeen.size();
    }

    public interface OnBookItemClickListener {
        void onBookItemCLick(int position, String bookId, String bookName);
    }

     public void setOnBookItemCLickListener(OnBookItemClickListener listener) {
        mListener = listener;
    }

    /**
     * This is a non-static inner class, so the constructor can read the adapter's mContext to load
     * the typeface.
     */
    class PartViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;

        int resId = R.layout.pop_flashcard_part_item;
        public PartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The typeface is applied once, when the holder is created, so recycled rows keep it
            // without setting it again on each bind.
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }
}
