/*
 * Connects each view field of the assessment list row holder to the view with the matching
 * resource id, and later clears those fields. bind looks up every id in source through the Finder,
 * which fails with the quoted field description when a view is absent. It then casts the found
 * view to the field's declared type before assigning it on target. unbind nulls the same thirteen
 * fields so the holder no longer refers to the row's views. ButterKnife.bind in the holder's
 * constructor is what runs bind here.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class StudentAssessmentListAdapter$StudentAssessmentListViewHolder$$ViewBinder<T extends StudentAssessmentListAdapter.StudentAssessmentListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in a fixed order, so if one required view is missing the call fails at
   * that lookup and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is needed only until the cast on the
    // following line.
    View view;
    view = finder.findRequiredView(source, R.id.iv_ass_icon, "field 'ivAssIcon'");
    target.ivAssIcon = finder.castView(view, R.id.iv_ass_icon, "field 'ivAssIcon'");
    view = finder.findRequiredView(source, R.id.paper_name_title, "field 'paperNameTitle'");
    target.paperNameTitle = finder.castView(view, R.id.paper_name_title, "field 'paperNameTitle'");
    view = finder.findRequiredView(source, R.id.paper_name, "field 'paperName'");
    target.paperName = finder.castView(view, R.id.paper_name, "field 'paperName'");
    view = finder.findRequiredView(source, R.id.paper_date_title, "field 'paperDateTitle'");
    target.paperDateTitle = finder.castView(view, R.id.paper_date_title, "field 'paperDateTitle'");
    view = finder.findRequiredView(source, R.id.paper_date, "field 'paperDate'");
    target.paperDate = finder.castView(view, R.id.paper_date, "field 'paperDate'");
    view = finder.findRequiredView(source, R.id.paper_time_title, "field 'paperTimeTitle'");
    target.paperTimeTitle = finder.castView(view, R.id.paper_time_title, "field 'paperTimeTitle'");
    view = finder.findRequiredView(source, R.id.paper_time, "field 'paperTime'");
    target.paperTime = finder.castView(view, R.id.paper_time, "field 'paperTime'");
    view = finder.findRequiredView(source, R.id.paper_state_title, "field 'paperStateTitle'");
    target.paperStateTitle = finder.castView(view, R.id.paper_state_title, "field 'paperStateTitle'");
    view = finder.findRequiredView(source, R.id.paper_state, "field 'paperState'");
    target.paperState = finder.castView(view, R.id.paper_state, "field 'paperState'");
    view = finder.findRequiredView(source, R.id.ll_text, "field 'llText'");
    target.llText = finder.castView(view, R.id.ll_text, "field 'llText'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
    target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
    view = finder.findRequiredView(source, R.id.iv_start, "field 'ivStart'");
    target.ivStart = finder.castView(view, R.id.iv_start, "field 'ivStart'");
    view = finder.findRequiredView(source, R.id.iv_no_start, "field 'ivNoStart'");
    target.ivNoStart = finder.castView(view, R.id.iv_no_start, "field 'ivNoStart'");
  }

  /**
   * This must name exactly the fields that bind sets, so a view field added to the holder needs a
   * line in both methods.
   */
  @Override public void unbind(T target) {
    target.ivAssIcon = null;
    target.paperNameTitle = null;
    target.paperName = null;
    target.paperDateTitle = null;
    target.paperDate = null;
    target.paperTimeTitle = null;
    target.paperTime = null;
    target.paperStateTitle = null;
    target.paperState = null;
    target.llText = null;
    target.ivLevel = null;
    target.ivStart = null;
    target.ivNoStart = null;
  }
}
