/*
 * Shows book series parts by title in a RecyclerView and reports taps to an optional listener.
 * setDatas() replaces the backing list, getItemCount() reads it with null counting as zero, and
 * onBindViewHolder() puts each title into a row inflated from the part item layout. Each holder
 * applies the typeface from TypefaceUtil to its text view, using the context given to the adapter.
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

public class PartAdapter extends RecyclerView.Adapter<PartAdapter.PartViewHolder> {

    private List<BookListJson.SeriesLitBean> mSeriesLitBeen;

    private OnPartItemClickListener mListener;

    private Context mContext;

    public PartAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only keeps the reference and raises no change notification itself; later edits to the same
     * list show up on the next bind.
     */
    public void setDatas(List<BookListJson.SeriesLitBean> mSeriesLitBeen) {
        this.mSeriesLitBeen = mSeriesLitBeen;
    }

    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_flashcard_part_item, parent, false);
        return new PartViewHolder(v);

    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, final int position) {
        // This is only reached once a list is set, because getItemCount() reports zero rows for a
        // null list.
        final BookListJson.SeriesLitBean seriesLitBean = mSeriesLitBeen.get(position);
        holder.tvName.setText(seriesLitBean.title());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is fixed when the row is bound, so a click reports the index
                    // from that moment together with the bean it showed.
                    mListener.onPartItemCLick(position,seriesLitBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSeriesLitBeen == null ? 0 : mSeriesLitBeen.size();
    }

    public void setOnPartItemCLickListener(OnPartItemClickListener onPartItemCLickListener) {
        this.mListener = onPartItemCLickListener;
    }

    /**
     * The holder is an inner, non-static class so its constructor can read the adapter's mContext
     * for the typeface.
     */
    class PartViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;

        int resId = R.layout.pop_flashcard_part_item;

        public PartViewHolder(View itemView) {
            super(itemView);
            // bind() fills tvName through the generated view binder, so it must run before the
            // field is used on the next line.
            ButterKnife.bind(this, itemView);
            Typeface typefaceEn = TypefaceUtil.geteTypeface(mContext);
            tvName.setTypeface(typefaceEn);
        }
    }

    public interface OnPartItemClickListener {
        void onPartItemCLick(int position,BookListJson.SeriesLitBean seriesLitBean);
    }

}
