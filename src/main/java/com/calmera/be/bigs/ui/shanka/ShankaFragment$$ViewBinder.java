/*
 * Binds the views of ShankaFragment's layout to its fields and clears them again.
 * ButterKnife.bind(this, root) in the fragment runs bind, and ButterKnife.unbind(this) in
 * onDestroyView runs unbind. Between the two calls, all fifteen view fields are set. After unbind,
 * every one of them is null, so fragment code must not touch them once its view is destroyed.
 */
package com.calmera.be.bigs.ui.shanka;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets the same binder fill the fields of ShankaFragment or any subclass of it.
 * The fields are package-private, which is why this class sits in the same package.
 */
public class ShankaFragment$$ViewBinder<T extends ShankaFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
        target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
        view = finder.findRequiredView(source, R.id.iv_background, "field 'ivBackground'");
        target.ivBackground = finder.castView(view, R.id.iv_background, "field 'ivBackground'");
        view = finder.findRequiredView(source, R.id.part_spinner, "field 'partSpinner'");
        target.partSpinner = finder.castView(view, R.id.part_spinner, "field 'partSpinner'");
        view = finder.findRequiredView(source, R.id.class_spinner, "field 'classSpinner'");
        target.classSpinner = finder.castView(view, R.id.class_spinner, "field 'classSpinner'");
        view = finder.findRequiredView(source, R.id.unit_spinner, "field 'unitSpinner'");
        target.unitSpinner = finder.castView(view, R.id.unit_spinner, "field 'unitSpinner'");
        view = finder.findRequiredView(source, R.id.left_title, "field 'leftTitle'");
        target.leftTitle = finder.castView(view, R.id.left_title, "field 'leftTitle'");
        view = finder.findRequiredView(source, R.id.rv_word_list, "field 'rvWordList'");
        target.rvWordList = finder.castView(view, R.id.rv_word_list, "field 'rvWordList'");
        view = finder.findRequiredView(source, R.id.word, "field 'word'");
        target.word = finder.castView(view, R.id.word, "field 'word'");
        view = finder.findRequiredView(source, R.id.word_pic, "field 'wordPic'");
        target.wordPic = finder.castView(view, R.id.word_pic, "field 'wordPic'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view = finder.findRequiredView(source, R.id.sound, "field 'sound'");
        target.sound = finder.castView(view, R.id.sound, "field 'sound'");
        view = finder.findRequiredView(source, R.id.show, "field 'show'");
        target.show = finder.castView(view, R.id.show, "field 'show'");
        view = finder.findRequiredView(source, R.id.right_title, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_title, "field 'rightTitle'");
        view = finder.findRequiredView(source, R.id.rv_learned_list, "field 'rvLearnedList'");
        target.rvLearnedList = finder.castView(view, R.id.rv_learned_list, "field 'rvLearnedList'");
        view = finder.findRequiredView(source, R.id.no, "field 'no'");
        target.no = finder.castView(view, R.id.no, "field 'no'");
    }

    @Override
    public void unbind(T target) {
        target.ibBack = null;
        target.ivBackground = null;
        target.partSpinner = null;
        target.classSpinner = null;
        target.unitSpinner = null;
        target.leftTitle = null;
        target.rvWordList = null;
        target.word = null;
        target.wordPic = null;
        target.btnNext = null;
        target.sound = null;
        target.show = null;
        target.rightTitle = null;
        target.rvLearnedList = null;
        target.no = null;
    }
}
