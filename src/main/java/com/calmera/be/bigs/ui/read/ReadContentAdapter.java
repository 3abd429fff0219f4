/*
 * Shows a reading lesson as a list of rows, each one an image with its explanation text. Before
 * rows are bound, the caller must pass the content list and a context through setContentBeanList,
 * and the directory of downloaded images through setTargetUrl. Each row then loads its image from
 * that directory and sets its text.
 */
package com.calmera.be.bigs.ui.read;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ReadContentAdapter extends RecyclerView.Adapter<ReadContentAdapter.ClassViewHolder> {

    private List<ReadJson.ContentBean> mContentBeanList = new ArrayList<>();
    private Context mContext;
    String targetUrl="";

    /**
     * Keeps the caller's list reference rather than copying it, and notifies no observers, so the
     * caller must trigger the refresh.
     */
    public void setContentBeanList(List<ReadJson.ContentBean> contentBeen, Context context) {
        mContentBeanList = contentBeen;
        mContext = context;
    }

    public void setTargetUrl(String targetUrl){
        this.targetUrl=targetUrl;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_item, parent, false);
        return new ClassViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {

        // Local images are stored under the target directory, named by the MD5 of the image address
        Picasso.with(mContext)
                .load("file://"+targetUrl +"/"+ ToMD5.md5(mContentBeanList.get(position).Explain_img()))
                .into(holder.imageView);
        // Each bind applies the typeface from geteTypeface, replacing the one from getcTypeface
        // that was set when the holder was created.
        Typeface typefaceEN = TypefaceUtil.geteTypeface(mContext);
        holder.tvContent.setTypeface(typefaceEN);
        holder.tvContent.setText(mContentBeanList.get(position).Explain());

    }

    @Override
    public int getItemCount() {
        // A null list passed to setContentBeanList gives zero rows instead of a crash.
        return mContentBeanList == null ? 0 : mContentBeanList.size();
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.frsco_content)
        ImageView imageView;
        @Bind(R.id.tv_content)
        TextView tvContent;

        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the adapter's mContext, which only setContentBeanList assigns.
            Typeface typeface = TypefaceUtil.getcTypeface(mContext);
            tvContent.setTypeface(typeface);
        }
    }
}
