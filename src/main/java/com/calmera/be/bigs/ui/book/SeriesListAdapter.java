/*
 * The outer shelf adapter: one row per series, each row holding a horizontal list of that series'
 * books plus the series icon. setSeriesInfos supplies two parallel lists, where position i of the
 * book lists belongs to position i of the series info, and one IndexJson that every inner
 * BookAdapter receives. A click on a book travels from BookAdapter to onPicClick here, and on to
 * the listener set by setSListener.
 */
package com.calmera.be.bigs.ui.book;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 书架外层绑定
 */
public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesListViewHolder> implements BookAdapter.OnpictureClickListener {
    private Activity mContext;
    /**
     * Indexed by row position, with each inner list holding one series' books.
     */
    private List<List<BookListJson.BookListBean>> mSeriesList;
    private IndexJson mIndexJson;
    /**
     * Must be at least as long as mSeriesList, because onBindViewHolder reads the same position
     * from both lists.
     */
    private List<BookListJson.SeriesLitBean> mSeriesLitBeen;
    private OnSPictureClickListener mListener;

    public SeriesListAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    public void setSeriesInfos( List<List<BookListJson.BookListBean>> seriesList,
                               IndexJson indexJson,List<BookListJson.SeriesLitBean> seriesLitBeen) {
        mSeriesList = seriesList;
        mIndexJson = indexJson;
        mSeriesLitBeen = seriesLitBeen;
    }

    @Override
    public SeriesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.book_list_item, parent, false);
        return new SeriesListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SeriesListViewHolder holder, int position) {
        // A new BookAdapter and layout manager are created on every bind, so a recycled row never
        // shows the previous series' books.
        final BookAdapter bookAdapter = new BookAdapter(mContext);
        holder.booklist.setAdapter(bookAdapter);
        holder.booklist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bookAdapter.setListener(this);
        List<BookListJson.BookListBean> bookListBeen = mSeriesList.get(position);
        BookListJson.SeriesLitBean seriesLitBean = mSeriesLitBeen.get(position);
        // A series with no books hides its book strip, but its icon is still loaded below.
        if (bookListBeen.size()>0){
            holder.booklist.setVisibility(View.VISIBLE);
            bookAdapter.setBookInfos(bookListBeen,mIndexJson);
            bookAdapter.notifyDataSetChanged();
        }else {
            // 若没书，就不显示
            holder.booklist.setVisibility(View.GONE);
        }
        // 加载专辑图片
        holder.bookIcon.setImageURI("https://api.bookshelf.example/resource/"+seriesLitBean.series_icon());
    }

    @Override
    public int getItemCount() {
        // The row count follows mSeriesList and is zero until setSeriesInfos has been called.
        return mSeriesList == null ? 0 : mSeriesList.size();
    }

    // 书籍图标点击事件
    @Override
    public void onPicClick(String bookName, String bookId, String bookIcon, int isAvailability, long endTime) {
        // Forwards the click details unchanged. setSListener must be called before any book is
        // clicked, because mListener is used without a null check.
        mListener.onSPicClick(bookName, bookId, bookIcon,isAvailability,endTime);
    }


    class SeriesListViewHolder extends RecyclerView.ViewHolder {
        int resId = R.layout.book_list_item;
        @Bind(R.id.booklist)
        RecyclerView booklist;
        @Bind(R.id.book_icon)
        SimpleDraweeView bookIcon;

        public SeriesListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the book clicks forwarded from every row's BookAdapter.
     */
    public void setSListener(OnSPictureClickListener Listener){
        mListener = Listener;
    }

    public interface OnSPictureClickListener{
        void onSPicClick(String bookName, String bookId, String bookIcon, int isAvailability, long endTime);
    }
}
