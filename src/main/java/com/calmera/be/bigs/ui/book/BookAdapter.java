/*
 * Shows a list of books in a RecyclerView. setBookInfos supplies the rows and the IndexJson
 * holding the current book id. Each bound row loads its cover with Picasso and shows a buy button
 * for books whose availability is not 1; the button opens DialogActivity for a result. The row
 * whose bookId matches the index is marked, and cover taps go to OnpictureClickListener. The
 * repository field is filled from the application's data component when holders are created.
 */
package com.calmera.be.bigs.ui.book;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.data.DataRepository;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {
    private final int BUY_YES = 1;
    private final int BUY_NO = 0;
    OnpictureClickListener mListener;
    @Inject
    DataRepository mDataRepository;

    public void setListener(OnpictureClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onBindViewHolder dereferences mIndexJson for every row, so it must be set here or through
     * setBookInfos before any row is bound.
     */
    public void setIndexJson(IndexJson mIndexJson) {
        this.mIndexJson = mIndexJson;
    }

    IndexJson mIndexJson;

    private List<BookListJson.BookListBean> mBookInfos;

    /**
     * Both values are replaced together, so the list and the current-book marker always come from
     * the same call.
     */
    public void setBookInfos(List<BookListJson.BookListBean> bookInfos, IndexJson indexJson) {
        this.mBookInfos = bookInfos;
        this.mIndexJson = indexJson;
    }

    Map<String, String> options = new HashMap<String, String>();

    public BookAdapter(Activity context) {
        mContext = context;
    }

    private Activity mContext;

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.book_item, parent, false);
        ((BigApplication)mContext.getApplication()).getDataManagerComponent().inject(this);
        return new BookViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        final BookListJson.BookListBean bookListBean = mBookInfos.get(position);
        Picasso.with(mContext).load("https://api.bookstore.example/resource/" + bookListBean.bookIcon()).into(holder.frscoBook);
        Timber.e(bookListBean.toString());
        // Availability 1 shows the book icon and hides the buy button; INVISIBLE keeps its space
        // in the layout. Any other value, for example 0, loads defaultIcon instead and shows the
        // button.
        if (bookListBean.availability() == 1) {
            Picasso.with(mContext).load("https://api.bookstore.example/resource/" + bookListBean.bookIcon()).into(holder.frscoBook);
            holder.btnBuy.setVisibility(View.INVISIBLE);
        } else {
            Picasso.with(mContext).load("https://api.bookstore.example/resource/" + bookListBean.defaultIcon()).into(holder.frscoBook);
            holder.btnBuy.setVisibility(View.VISIBLE);
        }

        // The dialog is started with request code 0 and the book's name and id, so its result
        // comes back to the hosting activity's onActivityResult.
        RxView.clicks(holder.btnBuy)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                            mContext.startActivityForResult(DialogActivity.getStartIntent(mContext, bookListBean.bookName(), bookListBean.bookId()), 0);
                    }
                });

        // Both branches set the marker's visibility, so a recycled row does not keep the mark from
        // an earlier book; GONE also removes its space. The bookId from the index must not be null
        // here.
        if (mIndexJson.bookId().equals(bookListBean.bookId())){
            holder.choosen.setVisibility(View.VISIBLE);
        }else {
            holder.choosen.setVisibility(View.GONE);
        }

        // A tap passes the row's name, id, icon, availability and end time to mListener, which
        // must be set through setListener before any cover is tapped.
        RxView.clicks(holder.frscoBook)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mListener.onPicClick(bookListBean.bookName(), bookListBean.bookId(),
                                bookListBean.bookIcon(), bookListBean.availability(), bookListBean.endTime());
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setBookInfos is
        // called.
        return (mBookInfos == null) ? 0 : mBookInfos.size();
    }

    /**
     * The constructor binds these fields through ButterKnife using ids from the book_item layout
     * that onCreateViewHolder inflates.
     */
    class BookViewHolder extends RecyclerView.ViewHolder {
        int redId = R.layout.book_item;

        @Bind(R.id.frsco_book)
        ImageView frscoBook;

        @Bind(R.id.iv_choose)
        ImageView choosen;

        @Bind(R.id.ib_buy)
        ImageView btnBuy;

        @Bind(R.id.contentFrame)
        LinearLayout contentFrame;

        public BookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the availability value that also decides whether the buy button is shown, plus the
     * book's end time as a long.
     */
    public interface OnpictureClickListener {
        void onPicClick(String bookName, String bookId, String bookIcon, int availability, long endTime);
    }
}
