/*
 * RecyclerView adapter that holds two lists of strings, local file paths and remote resource
 * names, and shows one of them at a time as chosen by mType. setList replaces the list for the
 * given type, switches mType to it and refreshes every row. getItemCount and onBindViewHolder then
 * read only the chosen list. Images load through Picasso in RGB_565, and a tap passes the item's
 * string and the type to the registered listener.
 */
package com.calmera.be.bigs.ui.homedetail;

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

    private List<String> mImages = new ArrayList<String>();
    private List<String> mRemoteImages = new ArrayList<String>();
    /**
     * 0 selects mImages and 1 selects mRemoteImages. getItemCount treats any value other than 0 as
     * remote, while onBindViewHolder binds nothing for values other than 0 and 1.
     */
    private int mType = 0;

    private Context mContext;
    private ShowImageBigClickListener mListener;


    public ImagesAdapter(Context context) {
        super();
        mContext = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the item layout's root are not
        // applied.
        View view = View.inflate(parent.getContext(), R.layout.images_item, null);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Caps the image height at the x106 dimension, truncated to whole pixels.
        holder.img.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.x106));
        if (mType == 0) {
            if (mImages.size() > 0) {
                Picasso.with(mContext).load(new File(mImages.get(position))).config(Bitmap.Config.RGB_565).into(holder.img);
            }
            // The listener must be set through setShowImageBigClickListener before the user can
            // tap, because the click calls it without checking for null.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.showImageBigClick(mImages.get(position), mType);
                }
            });
        } else if (mType == 1) {
            if (mRemoteImages.size() > 0) {
                // Each remote entry is appended to a fixed resource base address and parsed as a
                // Uri.
                Picasso.with(mContext).load(Uri.parse("https://api.homework-app.example/resource/" + mRemoteImages.get(position))).config(Bitmap.Config.RGB_565).into(holder.img);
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
        if (mType == 0) {
            return mImages == null ? 0 : mImages.size();
        } else {
            return mRemoteImages == null ? 0 : mRemoteImages.size();
        }
    }

    /**
     * Copies the given list into the list for that type, so later changes to the caller's list do
     * not show. The other type's list is left unchanged, and a null list makes addAll throw.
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
        notifyDataSetChanged();
    }

    public void setShowImageBigClickListener(ShowImageBigClickListener listener) {
        mListener = listener;
    }

    public interface ShowImageBigClickListener {
        void showImageBigClick(String url, int type);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
