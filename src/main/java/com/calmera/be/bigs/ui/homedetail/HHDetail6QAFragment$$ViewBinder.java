/*
 * Fills the view fields of HHDetail6QAFragment from its inflated layout, and clears them again
 * later. bind looks up each view by its resource ID in source, casts it to the field's type and
 * stores it on target. unbind sets the same fields back to null, so the fragment no longer holds
 * views once its view tree is gone. bind has to run before any code reads these fields, and unbind
 * only after the last such read.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail6QAFragment$$ViewBinder<T extends HHDetail6QAFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error that names the quoted field when the ID is absent from
     * source, so every listed view must exist in the layout. castView reports the same description
     * if the view has a different type than the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One untyped local is reused for every lookup, and each result is cast into its typed
        // field right after.
        View view;
        // The quoted text only feeds error messages and has no effect on which view is found.
        view = (View) finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
        target.ivYes = (ImageView) finder.castView(view, R.id.iv_yes, "field 'ivYes'");
        view = (View) finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
        target.ivNo = (ImageView) finder.castView(view, R.id.iv_no, "field 'ivNo'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.ib_commit, "field 'ibCommit'");
        target.ibCommit = (ImageButton) finder.castView(view, R.id.ib_commit, "field 'ibCommit'");
        view = (View) finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
        target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
        view = (View) finder.findRequiredView(source, R.id.seekBar2, "field 'seekBar2'");
        target.seekBar2 = (SeekBar) finder.castView(view, R.id.seekBar2, "field 'seekBar2'");
        view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = (View) finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
        target.ivZan = (ImageView) finder.castView(view, R.id.iv_zan, "field 'ivZan'");
        view = (View) finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish'");
        target.ibFinish = (ImageButton) finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
        // The casts follow the view types and not the ID prefixes: rl_bottom is read as a
        // LinearLayout and, further down, rl_blank as a RecyclerView.
        view = (View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = (LinearLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        view = (View) finder.findRequiredView(source, R.id.tv_student, "field 'tvStudent'");
        target.tvStudent = (TextView) finder.castView(view, R.id.tv_student, "field 'tvStudent'");
        view = (View) finder.findRequiredView(source, R.id.ib_next, "field 'ibNext'");
        target.ibNext = (ImageButton) finder.castView(view, R.id.ib_next, "field 'ibNext'");
        view = (View) finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = (ImageView) finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
        // contentFrame is cast to RelativeLayout, so the layout must declare that ID with that
        // type or the cast fails here.
        view = (View) finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
        target.contentFrame = (RelativeLayout) finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
        view = (View) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
        target.ivTop = (ImageView) finder.castView(view, R.id.iv_top, "field 'ivTop'");
        view = (View) finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
        target.tvUseless = (TextView) finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
        view = (View) finder.findRequiredView(source, R.id.rl_blank, "field 'rlBlank'");
        target.rlBlank = (RecyclerView) finder.castView(view, R.id.rl_blank, "field 'rlBlank'");
        view = (View) finder.findRequiredView(source, R.id.ll_mid, "field 'llMid'");
        target.llMid = (LinearLayout) finder.castView(view, R.id.ll_mid, "field 'llMid'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = (View) finder.findRequiredView(source, R.id.fl, "field 'fl'");
        target.fl = (FrameLayout) finder.castView(view, R.id.fl, "field 'fl'");
        view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = (ImageView) finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = (View) finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
        target.llAll = (LinearLayout) finder.castView(view, R.id.ll_all, "field 'llAll'");
    }

    /**
     * Clears every field that bind set, in the same order. It drops only the fragment's references
     * and does nothing to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.ivYes = null;
        target.ivNo = null;
        target.etContent = null;
        target.ibCommit = null;
        target.textView5 = null;
        target.seekBar2 = null;
        target.tvScore = null;
        target.ivZan = null;
        target.ibFinish = null;
        target.rlBottom = null;
        target.tvStudent = null;
        target.ibNext = null;
        target.ivPlay = null;
        target.tvNum = null;
        target.contentFrame = null;
        target.ivTop = null;
        target.tvUseless = null;
        target.rlBlank = null;
        target.llMid = null;
        target.ivRight = null;
        target.fl = null;
        target.ivLeft = null;
        target.llAll = null;
    }
}
