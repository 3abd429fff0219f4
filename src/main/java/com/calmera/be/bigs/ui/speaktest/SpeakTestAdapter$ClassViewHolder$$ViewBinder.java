/*
 * Links each row view of SpeakTestAdapter to its holder's fields, and later drops those links.
 * bind fills twenty fields from the row layout, one id at a time. unbind sets the same twenty
 * fields back to null. Each pair must stay in step with the @Bind fields declared in
 * ClassViewHolder.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.SingleViewLayout;

/**
 * The type parameter lets one binder fill any subclass of ClassViewHolder. Fields are assigned on
 * target directly, so they cannot be private.
 */
public class SpeakTestAdapter$ClassViewHolder$$ViewBinder<T extends SpeakTestAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView looks up the id in source and fails, quoting the field
     * name, if the layout lacks it. castView then converts the view to the field's type and fails
     * the same way on a mismatch. A missing or renamed id in the row layout therefore stops the
     * whole bind, not just one field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each value is used by the cast on the
        // following line.
        View view;
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
        target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
        view = finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'");
        target.iv_b = finder.castView(view, R.id.iv_b, "field 'iv_b'");
        view = finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'");
        target.iv_c = finder.castView(view, R.id.iv_c, "field 'iv_c'");
        view = finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'");
        target.iv_d = finder.castView(view, R.id.iv_d, "field 'iv_d'");
        view = finder.findRequiredView(source, R.id.iv_bordera, "field 'iv_bordera'");
        target.iv_bordera = finder.castView(view, R.id.iv_bordera, "field 'iv_bordera'");
        view = finder.findRequiredView(source, R.id.iv_borderb, "field 'iv_borderb'");
        target.iv_borderb = finder.castView(view, R.id.iv_borderb, "field 'iv_borderb'");
        view = finder.findRequiredView(source, R.id.iv_borderc, "field 'iv_borderc'");
        target.iv_borderc = finder.castView(view, R.id.iv_borderc, "field 'iv_borderc'");
        view = finder.findRequiredView(source, R.id.iv_borderd, "field 'iv_borderd'");
        target.iv_borderd = finder.castView(view, R.id.iv_borderd, "field 'iv_borderd'");
        view = finder.findRequiredView(source, R.id.rl_a, "field 'rl_a'");
        target.rl_a = finder.castView(view, R.id.rl_a, "field 'rl_a'");
        view = finder.findRequiredView(source, R.id.rl_b, "field 'rl_b'");
        target.rl_b = finder.castView(view, R.id.rl_b, "field 'rl_b'");
        view = finder.findRequiredView(source, R.id.rl_c, "field 'rl_c'");
        target.rl_c = finder.castView(view, R.id.rl_c, "field 'rl_c'");
        view = finder.findRequiredView(source, R.id.rl_d, "field 'rl_d'");
        target.rl_d = finder.castView(view, R.id.rl_d, "field 'rl_d'");
        // The four text fields use generic ids: textView through textView4 fill tv_a through tv_d,
        // in that order.
        view = finder.findRequiredView(source, R.id.textView, "field 'tv_a'");
        target.tv_a = finder.castView(view, R.id.textView, "field 'tv_a'");
        view = finder.findRequiredView(source, R.id.textView2, "field 'tv_b'");
        target.tv_b = finder.castView(view, R.id.textView2, "field 'tv_b'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'tv_c'");
        target.tv_c = finder.castView(view, R.id.textView3, "field 'tv_c'");
        view = finder.findRequiredView(source, R.id.textView4, "field 'tv_d'");
        target.tv_d = finder.castView(view, R.id.textView4, "field 'tv_d'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        // mLayout is filled from autoTextViewLayout, so that view must be a SingleViewLayout.
        view = finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.autoTextViewLayout, "field 'mLayout'");
        view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
        target.ivContent = finder.castView(view, R.id.iv_content, "field 'ivContent'");
    }

    /**
     * Clears every reference that bind set, so the holder keeps no views afterwards. Any field
     * read after this call is null.
     */
    @Override
    public void unbind(T target) {
        target.ivPlay = null;
        target.iv_a = null;
        target.iv_b = null;
        target.iv_c = null;
        target.iv_d = null;
        target.iv_bordera = null;
        target.iv_borderb = null;
        target.iv_borderc = null;
        target.iv_borderd = null;
        target.rl_a = null;
        target.rl_b = null;
        target.rl_c = null;
        target.rl_d = null;
        target.tv_a = null;
        target.tv_b = null;
        target.tv_c = null;
        target.tv_d = null;
        target.tvNum = null;
        target.mLayout = null;
        target.ivContent = null;
    }
}
