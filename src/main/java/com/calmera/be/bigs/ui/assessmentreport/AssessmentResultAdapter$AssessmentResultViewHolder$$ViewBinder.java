/*
 * Binds and releases the eight views of one result row for ButterKnife. bind looks up each view by
 * id in source and assigns it to the holder field of the same name. unbind sets those same eight
 * fields back to null.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AssessmentResultAdapter$AssessmentResultViewHolder$$ViewBinder<T extends AssessmentResultAdapter.AssessmentResultViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, with a message naming the field
        // that could not be bound.
        view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
        // castView converts the found view to the target field's declared type; a mismatched type
        // fails with a message naming the same field.
        target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.iv_correct, "field 'ivCorrect'");
        target.ivCorrect = finder.castView(view, R.id.iv_correct, "field 'ivCorrect'");
        view = finder.findRequiredView(source, R.id.correct_rate, "field 'correctRate'");
        target.correctRate = finder.castView(view, R.id.correct_rate, "field 'correctRate'");
        view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
        target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
        view = finder.findRequiredView(source, R.id.ass_time, "field 'assTime'");
        target.assTime = finder.castView(view, R.id.ass_time, "field 'assTime'");
        view = finder.findRequiredView(source, R.id.iv_total, "field 'ivTotal'");
        target.ivTotal = finder.castView(view, R.id.iv_total, "field 'ivTotal'");
        view = finder.findRequiredView(source, R.id.ass_mark, "field 'assMark'");
        target.assMark = finder.castView(view, R.id.ass_mark, "field 'assMark'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field stops the holder from keeping references to views after unbinding.
        target.userIcon = null;
        target.userName = null;
        target.ivCorrect = null;
        target.correctRate = null;
        target.ivTime = null;
        target.assTime = null;
        target.ivTotal = null;
        target.assMark = null;
    }
}
