/*
 * Shows a list of answer images in a RecyclerView. Callers first supply the answer list and a base
 * directory through the two setters. Each row then has Picasso load the local file found at the
 * base directory plus "/" plus the item's image name into the row's image view.
 */
package com.calmera.be.bigs.ui.read;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TestContentAdapter extends RecyclerView.Adapter<TestContentAdapter.ClassViewHolder> {

    private List<ReadTestJson.ContentBean.AnsBean> mContentBeanList = new ArrayList<>();

    /**
     * Keeps the caller's list reference as given and does not notify the adapter, so a new list
     * only appears once the caller refreshes the RecyclerView.
     */
    public void setContentBeanList(List<ReadTestJson.ContentBean.AnsBean> contentBeen) {
        mContentBeanList = contentBeen;
    }

    /**
     * Directory prefix joined with "/" to each item's image name in onBindViewHolder.
     */
    String targetUrl = "";

    public void setTargetUrl(String tagetUrl) {
        this.targetUrl = tagetUrl;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.read_item, parent, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {

        // Example: with targetUrl "/sdcard/read" and Img() returning "p1.png", Picasso loads the
        // file /sdcard/read/p1.png into the row.
        Picasso.with(InnerAPI.context).load(new File(targetUrl + "/" + mContentBeanList.get(position).Img())).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list, which setContentBeanList accepts, counts as zero rows.
        if (mContentBeanList == null) {
            return 0;
        }
        return mContentBeanList.size();
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.frsco_content)
        ImageView imageView;

        public ClassViewHolder(View itemView) {
            super(itemView);
            // Fills imageView from the inflated read_item layout through the matching view binder.
            ButterKnife.bind(this, itemView);
        }

    }
}
