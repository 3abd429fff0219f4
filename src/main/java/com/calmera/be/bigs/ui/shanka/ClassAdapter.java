/*
 * Shows a list of books in a RecyclerView, one row per book with its bookTitle, and reports row
 * taps to a listener with the row position and the book's bookDir. The caller supplies the list
 * through setDatas and the listener through setOnClassItemCLickListener. Both are read only when
 * rows are bound or tapped.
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
import com.calmera.be.bigs.bean.BookJson;
import com.calmera.be.bigs.util.TypefaceUtil;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {


    /**
     * Held by reference, not copied, and null until setDatas is called; getItemCount treats null
     * as empty.
     */
    private List<BookJson.BooksBean> mBooksBeen;
    private OnClassItemClickListener mListener;
    /**
     * Used by each holder's constructor to load the typeface for the title.
     */
    private Context mContext;

    public ClassAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<BookJson.BooksBean> books) {
        // Only swaps the reference and calls no notify method, so the caller must refresh the
        // RecyclerView after replacing the list.
        mBooksBeen = books;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, final int position) {
        // The tap reports the position captured at bind time and the bookDir of the book bound
        // here.
        final BookJson.BooksBean booksBean = mBooksBeen.get(position);
        holder.tvName.setText(booksBean.bookTitle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if (mListener != null) {
                    mListener.onClassItemCLick(position, booksBean.bookDir);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return mBooksBeen == null ? 0 : mBooksBeen.size();
    }

    public interface OnClassItemClickListener {
        void onClassItemCLick(int position, String bookDir);
    }

    public void setOnClassItemCLickListener(OnClassItemClickListener listener) {
        mListener = listener;
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        int resId = R.layout.pop_flashcard_part_item;
        @Bind(R.id.tv_name)
        TextView tvName;

        public ClassViewHolder(View itemView) {
            super(itemView);
            // Must come before the typeface call, because tvName stays null until ButterKnife
            // assigns it.
            ButterKnife.bind(this, itemView);
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }


}
