/*
 * Connects a HomeworkViewHolder to the views of its row layout. bind looks up each of twelve
 * resource ids in source through the Finder and casts the result into the matching holder field;
 * unbind clears the same twelve fields. ButterKnife.bind in the holder's constructor reaches bind,
 * so every field is set before the adapter touches it. After unbind, all twelve fields are null,
 * so it must not run while the holder is still shown.
 */
package com.calmera.be.bigs.ui.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HomeworkRightAdapter$HomeworkViewHolder$$ViewBinder<T extends HomeworkRightAdapter.HomeworkViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair first fetches the view with findRequiredView, which fails with the quoted field
     * description when the id is missing from source. castView then converts the view to the
     * field's declared type and reports the same description if the type does not match.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_bg, "field 'leftBg'");
        target.leftBg = finder.castView(view, R.id.left_bg, "field 'leftBg'");
        view = finder.findRequiredView(source, R.id.work_title, "field 'workTitle'");
        target.workTitle = finder.castView(view, R.id.work_title, "field 'workTitle'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.iv_star1, "field 'ivStar1'");
        target.ivStar1 = finder.castView(view, R.id.iv_star1, "field 'ivStar1'");
        view = finder.findRequiredView(source, R.id.iv_star2, "field 'ivStar2'");
        target.ivStar2 = finder.castView(view, R.id.iv_star2, "field 'ivStar2'");
        view = finder.findRequiredView(source, R.id.iv_star3, "field 'ivStar3'");
        target.ivStar3 = finder.castView(view, R.id.iv_star3, "field 'ivStar3'");
        view = finder.findRequiredView(source, R.id.iv_star4, "field 'ivStar4'");
        target.ivStar4 = finder.castView(view, R.id.iv_star4, "field 'ivStar4'");
        view = finder.findRequiredView(source, R.id.iv_star5, "field 'ivStar5'");
        target.ivStar5 = finder.castView(view, R.id.iv_star5, "field 'ivStar5'");
        view = finder.findRequiredView(source, R.id.repair, "field 'repair'");
        target.repair = finder.castView(view, R.id.repair, "field 'repair'");
        view = finder.findRequiredView(source, R.id.ll_star, "field 'llStar'");
        target.llStar = finder.castView(view, R.id.ll_star, "field 'llStar'");
        view = finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
        target.endTime = finder.castView(view, R.id.endTime, "field 'endTime'");
        view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
        target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
    }

    /**
     * Sets every field that bind filled back to null, dropping the holder's references to the
     * inflated views; this list has to stay in step with the one in bind.
     */
    @Override public void unbind(T target) {
        target.leftBg = null;
        target.workTitle = null;
        target.tvRemark = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.ivStar4 = null;
        target.ivStar5 = null;
        target.repair = null;
        target.llStar = null;
        target.endTime = null;
        target.contentFrame = null;
    }
}
