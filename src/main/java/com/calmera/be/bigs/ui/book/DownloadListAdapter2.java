/*
 * A RecyclerView adapter that shows one row per DownloadData: its title, a percentage text and a
 * progress bar. The caller supplies the list through setData and can flag one item as failed
 * through setError. The next bind of a row with that title shows the error text instead of
 * progress, then clears the stored title. Neither setData nor setError requests a redraw, so rows
 * change only when the caller notifies the adapter.
 */
package com.calmera.be.bigs.ui.book;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.downloadBookUtils.DownloadData;

import java.util.List;

/**
 * 用于下载Item管理
 */
public class DownloadListAdapter2 extends RecyclerView.Adapter<DownloadListAdapter2.DownloadListViewHolder>{


    public DownloadListAdapter2(Context context, boolean isSeriesBook) {
        this.mContext = context;
    }

    class DownloadListViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.percentage)
        TextView percentage;


        @Bind(R.id.progress_bar)
        ProgressBar progressBar;


        @Bind(R.id.item_layout)
        LinearLayout itemLayout;
        @Bind(R.id.error)
        TextView error;

        int resId = R.layout.item_download_layout;

        public DownloadListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private final Context mContext;

    /**
     * Kept by reference. It stays null until setData is called, and getItemCount reports zero rows
     * in that state.
     */
    private List<DownloadData> mDatas;

    public void setData(List<DownloadData> datas){
        mDatas = datas;
    }

    @Override
    public DownloadListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_layout, parent, false);
        return new DownloadListViewHolder(itemView);
    }
    private boolean mIsError = false;
    private String mErrorTitle;
    @Override
    public void onBindViewHolder(DownloadListViewHolder holder, int position) {
        final DownloadData item = mDatas.get(position);
        holder.name.setText(item.getTitle());
        // 出错的条目只显示错误提示，显示一次后清除出错标题
        if (mIsError && !TextUtils.isEmpty(mErrorTitle) && item.getTitle().equals(mErrorTitle) ){
            holder.error.setVisibility(View.VISIBLE);
            holder.percentage.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            mIsError = true;
            mErrorTitle = "";
        }else {
            holder.error.setVisibility(View.GONE);
            holder.percentage.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);

            // The percentage is truncated toward zero: 99.7 shows as "99%" and sets the progress
            // to 99.
            holder.percentage.setText((int) (item.getPercentage()) + "%");
            holder.progressBar.setProgress((int) item.getPercentage());
        }
    }

    // 设置下载错误
    public void setError(boolean isError,DownloadData item){
        // item must be non-null, because its title is what identifies the failed row at bind time.
        mIsError = isError;
        mErrorTitle = item.getTitle();
    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

}
