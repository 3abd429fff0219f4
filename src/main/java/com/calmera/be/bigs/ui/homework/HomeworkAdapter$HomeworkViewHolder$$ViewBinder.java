/*
 * Binds the five views of a homework row holder and clears them again. Not all ids match their
 * field names, so this pairing is the mapping: work_title feeds tvTitle and duigou feeds ivFinish.
 * bind fails on any id missing from the row layout. unbind nulls all five fields so the holder
 * drops its view references.
 */
package com.calmera.be.bigs.ui.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HomeworkAdapter$HomeworkViewHolder$$ViewBinder<T extends com.calmera.be.bigs.ui.homework.HomeworkAdapter.HomeworkViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup must come before its cast, and the field label in each message is what the
        // failure reports.
        view = finder.findRequiredView(source, R.id.left_bg, "field 'leftBg'");
        target.leftBg = finder.castView(view, R.id.left_bg, "field 'leftBg'");
        view = finder.findRequiredView(source, R.id.work_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.work_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.deadline, "field 'deadline'");
        target.deadline = finder.castView(view, R.id.deadline, "field 'deadline'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.duigou, "field 'ivFinish'");
        target.ivFinish = finder.castView(view, R.id.duigou, "field 'ivFinish'");
    }

    @Override public void unbind(T target) {
        target.leftBg = null;
        target.tvTitle = null;
        target.deadline = null;
        target.time = null;
        target.ivFinish = null;
    }
}
