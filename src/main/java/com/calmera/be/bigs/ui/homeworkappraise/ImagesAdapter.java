/*
 * Lists image strings in a RecyclerView, either local file paths or remote names, according to
 * mType. setList replaces one list, the local list for type 0 and the remote list otherwise, and
 * sets mType to the given type. getItemCount and onBindViewHolder then read only the list that
 * matches mType. Each row loads its image with Picasso, and a tap sends the row's string and the
 * type to the registered ShowImageBigClickListener.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder> {
    private List<String> mImages = new ArrayList<>();
    private List<String> mRemoteImages = new ArrayList<>();
    private Context mContext;
    private ImagesAdapter.ShowImageBigClickListener mListener;
    private int mType = 0;

    public ImagesAdapter(Context context) {
        mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.images_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.img.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.x106));
        if (mType == 0) {
            //本地
            if (mImages.size() > 0) {
                // A local path is wrapped in a File and decoded as RGB_565, which uses 2 bytes per
                // pixel instead of the 4 of ARGB_8888.
                Picasso.with(mContext)
                        .load(new File(mImages.get(position)))
                        .config(Bitmap.Config.RGB_565)
                        .into(holder.img);
            }
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so setShowImageBigClickListener
                    // must have been called before any row is tapped.
                    mListener.showImageBigClick(mImages.get(position), mType);
                }
            });
        } else if (mType == 1) {
            //远程
            if (mRemoteImages.size() > 0) {
                // The stored remote name is appended to a fixed base address and parsed as a Uri
                // before loading.
                Picasso.with(mContext)
                        .load(Uri.parse("https://api.app.example/resource/" + mRemoteImages.get(position)))
                        .into(holder.img);
            }
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.showImageBigClick(mRemoteImages.get(position), mType);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Only the list selected by mType is counted. For example, after setList(names, 1) with
        // three names this returns 3, however many local paths are kept.
        return mType == 0 ? (mImages != null ? mImages.size() : 0) : (mRemoteImages != null ? mRemoteImages.size() : 0);
    }

    /**
     * mType is set first. The entries are then copied into the adapter's own list, so later
     * changes to the caller's list are not seen. A null list throws from addAll after the clear.
     */
    public void setList(List<String> list, int type) {
        mType = type;
        if (type == 0) {
            mImages.clear();
            mImages.addAll(list);
        } else {
            mRemoteImages.clear();
            mRemoteImages.addAll(list);
        }
    }

    public void setShowImageBigClickListener(ShowImageBigClickListener listener) {
        mListener = listener;
    }

    public interface ShowImageBigClickListener {
        void showImageBigClick(String path, int type);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
