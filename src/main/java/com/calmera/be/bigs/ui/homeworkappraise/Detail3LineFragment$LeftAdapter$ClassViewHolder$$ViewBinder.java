/*
 * Binds the three views of a left-column row (picture, status icon and title) into a LeftAdapter
 * view holder, and nulls them on unbind. The holder's constructor calls ButterKnife.bind, so every
 * row layout inflated for it must contain all three ids or binding fails.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Detail3LineFragment$LeftAdapter$ClassViewHolder$$ViewBinder<T extends Detail3LineFragment.LeftAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.ivStatus = null;
        target.tvTitle = null;
    }
}
