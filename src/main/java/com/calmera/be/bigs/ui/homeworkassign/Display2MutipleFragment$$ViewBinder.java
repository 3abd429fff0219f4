/*
 * Binds the eleven view fields of Display2MutipleFragment from its inflated layout and clears them
 * again. bind looks up each id with findRequiredView and casts the result to the field's type with
 * castView, passing a text that names the field for any error. unbind sets the same eleven fields
 * to null, and the fragment triggers this through ButterKnife.unbind in onDestroyView. Any id or
 * field added to the fragment needs a matching pair of lines in bind and a null assignment in
 * unbind.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.CustomRecyclerView;

public class Display2MutipleFragment$$ViewBinder<T extends Display2MutipleFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup comes before its cast. The shared local view only carries one result from
   * findRequiredView to the next castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.<TextView>castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.contentFrame = finder.<LinearLayout>castView(view, R.id.contentFrame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.<ImageView>castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.rl_question, "field 'rlQuestion'");
    // rl_question is cast to CustomRecyclerView rather than plain RecyclerView, so the layout must
    // hold that class under this id.
    target.rlQuestion = finder.<CustomRecyclerView>castView(view, R.id.rl_question, "field 'rlQuestion'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.<ImageView>castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.<ImageView>castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_useless, "field 'tvUseless'");
    target.tvUseless = finder.<TextView>castView(view, R.id.tv_useless, "field 'tvUseless'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.<LinearLayout>castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.iv_yes, "field 'ivYes'");
    target.ivYes = finder.<ImageView>castView(view, R.id.iv_yes, "field 'ivYes'");
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = finder.<ImageView>castView(view, R.id.iv_no, "field 'ivNo'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.<ImageView>castView(view, R.id.iv_play, "field 'ivPlay'");
  }

  /**
   * Nulling the fields keeps the fragment from holding views after its view hierarchy is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.tvNum = null;
    target.contentFrame = null;
    target.ivTop = null;
    target.rlQuestion = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tvUseless = null;
    target.llAll = null;
    target.ivYes = null;
    target.ivNo = null;
    target.ivPlay = null;
  }
}
