/*
 * Binds the four views of one sub-question row used by MyAdapter from the question_type2 layout,
 * and nulls them again in unbind. The field mLayout is bound from the id autoTextViewLayout, and
 * the adapter later fills it with a nested list of choice checkboxes.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Display2MutipleFragment$MyAdapter$ClassViewHolder$$ViewBinder<T extends Display2MutipleFragment.MyAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.<ImageView>castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.<TextView>castView(view, R.id.tv_num, "field 'tvNum'");
    // The field name and the id differ here, and the text passed for errors uses the field name
    // mLayout.
    view = finder.findRequiredView(source, R.id.autoTextViewLayout, "field 'mLayout'");
    target.mLayout = finder.<RecyclerView>castView(view, R.id.autoTextViewLayout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'");
    target.ivContent = finder.<ImageView>castView(view, R.id.iv_content, "field 'ivContent'");
  }

  @Override public void unbind(T target) {
    target.ivPlay = null;
    target.tvNum = null;
    target.mLayout = null;
    target.ivContent = null;
  }
}
