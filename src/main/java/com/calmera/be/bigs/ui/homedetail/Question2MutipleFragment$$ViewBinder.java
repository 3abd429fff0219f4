/*
 * Connects the fragment's nine view fields to the views in an inflated layout and clears them
 * again. ButterKnife.bind(this, view) in the fragment reaches bind, which looks up each view by id
 * in source and casts it to the field's type. findRequiredView fails if an id is missing from the
 * layout. ButterKnife.unbind from onDestroyView reaches unbind, which nulls every field so the
 * fragment no longer holds the destroyed views.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question2MutipleFragment$$ViewBinder<T extends Question2MutipleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted string only names the field in the error raised when the view is absent or
        // has the wrong type.
        target.tvNum = finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.contentFrame = finder.castView((View)finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'"), R.id.contentFrame, "field 'contentFrame'");
        target.ivTop = finder.castView((View)finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'"), R.id.iv_top, "field 'ivTop'");
        target.rlQuestion = finder.castView((View)finder.findRequiredView(source, R.id.rl_question, "field 'rlQuestion'"), R.id.rl_question, "field 'rlQuestion'");
        target.ivRight = finder.castView((View)finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
        target.ivLeft = finder.castView((View)finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
        target.tvUseless = finder.castView((View)finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'"), R.id.tv_useless, "field 'tvUseless'");
        target.llAll = finder.castView((View)finder.findRequiredView(source, R.id.ll_all, "field 'llAll'"), R.id.ll_all, "field 'llAll'");
        target.ivPlay = finder.castView((View)finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'");
    }

    @Override
    public void unbind(T target) {
        target.tvNum = null;
        target.contentFrame = null;
        target.ivTop = null;
        target.rlQuestion = null;
        target.ivRight = null;
        target.ivLeft = null;
        target.tvUseless = null;
        target.llAll = null;
        target.ivPlay = null;
    }
}
