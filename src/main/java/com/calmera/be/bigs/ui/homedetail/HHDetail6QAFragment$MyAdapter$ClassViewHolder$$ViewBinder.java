/*
 * Binds the six views of one sub-question row (play icon, number text, content image, answer
 * field, camera icon and image list) from the row's item view into MyAdapter's ClassViewHolder,
 * and nulls them in unbind. The holder's constructor calls the bind, so the fields are ready
 * before onBindViewHolder fills them.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail6QAFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends HHDetail6QAFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup requires its ID in the row layout and the matching view type, otherwise binding
     * fails with the quoted field name in the message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = (View) finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
        target.ivContent = (ImageView) finder.castView(view, R.id.iv_content, "field 'ivContent'");
        view = (View) finder.findRequiredView(source, R.id.et_answer, "field 'etAnswer'");
        target.etAnswer = (EditText) finder.castView(view, R.id.et_answer, "field 'etAnswer'");
        view = (View) finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera'");
        target.ivCamera = (ImageView) finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
        view = (View) finder.findRequiredView(source, R.id.images, "field 'images'");
        target.images = (RecyclerView) finder.castView(view, R.id.images, "field 'images'");
    }

    /**
     * Only nulls the six holder fields and leaves the row views untouched.
     */
    @Override
    public void unbind(T target) {
        target.ivPlay = null;
        target.tvNum = null;
        target.ivContent = null;
        target.etAnswer = null;
        target.ivCamera = null;
        target.images = null;
    }
}
