/*
 * Binds the four views of a sub-question row (play icon, number text, choice list and image) to
 * the holder fields when the holder's constructor calls ButterKnife.bind. Each lookup is required,
 * so the row layout must contain all four ids. unbind sets the fields back to null.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question2MutipleFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Question2MutipleFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivPlay = finder.castView((View)finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'");
        target.tvNum = finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.mLayout = finder.castView((View)finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'"), R.id.autoTextViewLayout, "field 'mLayout'");
        target.ivContent = finder.castView((View)finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'"), R.id.iv_content, "field 'ivContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivPlay = null;
        target.tvNum = null;
        target.mLayout = null;
        target.ivContent = null;
    }
}
