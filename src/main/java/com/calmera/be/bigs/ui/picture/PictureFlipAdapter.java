/*
 * Adapter for a flipping page view. Each position shows one content bean's picture, loaded from a
 * local file, together with its explanation text. getView inflates a picture_flip_item view or
 * reuses a recycled one through its ViewHolder tag. It then builds the file URI from the stored
 * folder and the MD5 of the bean's image name. Taps on a picture go to the single listener, which
 * is looked up only when the tap happens.
 */
package com.calmera.be.bigs.ui.picture;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.util.ToMD5;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * One FlipView page per content bean: the locally stored picture and its explanation text. A tap
 * on the picture is reported through OnBtnClickListener.
 */
public class PictureFlipAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before setContents; setContents may store null, which
     * getCount also treats as empty.
     */
    private List<ReadJson.ContentBean> mContents = new ArrayList<>();
    private String mTargetUrl = "";
    private OnBtnClickListener mListener;

    /**
     * Pictures are stored under targetUrl, named by the MD5 of their Explain_img name. The list is
     * kept by reference.
     */
    public void setContents(List<ReadJson.ContentBean> contents, String targetUrl) {
        // No notifyDataSetChanged is called here; the shown pages refresh only when the caller
        // does that.
        mContents = contents;
        mTargetUrl = targetUrl;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no position is requested from it.
        return mContents == null ? 0 : mContents.size();
    }

    @Override
    public ReadJson.ContentBean getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from the list.
        return mContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same id can name different content after setContents.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder in the tag, which skips the findViewById
        // calls and the typeface lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picture_flip_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReadJson.ContentBean contentBean = mContents.get(position);
        holder.frescoContent.setImageURI("file://" + mTargetUrl + "/" + ToMD5.md5(contentBean.Explain_img()));
        holder.tvContent.setText(contentBean.Explain());
        // A new listener replaces the one left from the view's earlier position. mListener is read
        // at tap time, so a listener set after binding still receives the tap.
        holder.frescoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFrescoClick();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView frescoContent;
        TextView tvContent;

        ViewHolder(View itemView) {
            frescoContent = (SimpleDraweeView) itemView.findViewById(R.id.fresco_content);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            // The typeface is applied once per inflated view, not on every bind.
            Typeface typeface = TypefaceUtil.geteTypeface(itemView.getContext());
            tvContent.setTypeface(typeface);
        }
    }

    /**
     * Receives no position, so the receiver cannot tell which page was tapped.
     */
    public interface OnBtnClickListener {
        void onFrescoClick();
    }
}
