/*
 * Connects the fragment's layout views to its fields. bind looks up each required view by resource
 * id in the source, casts it to the field's declared type and assigns it to the target. unbind
 * sets the same nine fields back to null. bind must run before the fragment reads any of these
 * fields, and after unbind every one of them is null again.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question4SpinnerFragment$$ViewBinder<T extends com.calmera.be.bigs.ui.homedetail.Question4SpinnerFragment>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails if the id is absent from the source, and the quoted text names
        // the field in that error. castView then converts the found view to the field's type, such
        // as TextView for tvNum.
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
        target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'");
        view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
        target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
        view = finder.findRequiredView(source, R.id.rl_question, "field 'rlQuestion'");
        target.rlQuestion = finder.castView(view, R.id.rl_question, "field 'rlQuestion'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
        target.tvUseless = finder.castView(view, R.id.tv_useless, "field 'tvUseless'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
        target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");


    }

    @Override
    public void unbind(T target)
    {
        // Clearing every bound field drops the fragment's references to its views. Any field read
        // after this point sees null.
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
