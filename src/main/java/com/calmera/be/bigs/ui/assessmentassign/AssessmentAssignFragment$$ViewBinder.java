/*
 * Fills every view field of an AssessmentAssignFragment from an inflated layout, and clears those
 * fields again later. bind gets the fragment and the object to search, looks up each field's view
 * by resource id and casts it to the field's declared type. unbind sets the same thirty-two fields
 * back to null, so the fragment keeps no views after they are gone. The quoted field names are
 * only the description used in the message when a lookup or cast fails.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 * The binder is generic over the fragment type, so any subclass of AssessmentAssignFragment is
 * bound the same way. The fields are written directly, so they must not be private.
 */
public class AssessmentAssignFragment$$ViewBinder<T extends AssessmentAssignFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the ids are searched in; for this fragment it is the root view passed
   * from onCreateView. findRequiredView fails with an error instead of returning null when an id
   * is missing. So once bind returns, every field below holds a view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local View is reused for each lookup. Each pair of lines reads only its own id, so the
    // pairs can be reordered without effect.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.titleBg = finder.castView(view, R.id.title_bg, "field 'titleBg'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ib_back, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The view with id left_list is stored in the field assignPaper. The description names the
    // field, so a failure message mentions assignPaper, not left_list.
    view = finder.findRequiredView(source, R.id.left_list, "field 'assignPaper'");
    target.assignPaper = finder.castView(view, R.id.left_list, "field 'assignPaper'");
    view = finder.findRequiredView(source, R.id.combination_icon, "field 'combinationIcon'");
    target.combinationIcon = finder.castView(view, R.id.combination_icon, "field 'combinationIcon'");
    view = finder.findRequiredView(source, R.id.tv_combination_paper_title, "field 'tvCombinationPaperTitle'");
    target.tvCombinationPaperTitle = finder.castView(view, R.id.tv_combination_paper_title, "field 'tvCombinationPaperTitle'");
    view = finder.findRequiredView(source, R.id.rl_combination_title, "field 'rlCombinationTitle'");
    target.rlCombinationTitle = finder.castView(view, R.id.rl_combination_title, "field 'rlCombinationTitle'");
    // line2 is declared as a plain View, so the found view is assigned as it is, with no castView
    // step.
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.paper_title, "field 'paperTitle'");
    target.paperTitle = finder.castView(view, R.id.paper_title, "field 'paperTitle'");
    view = finder.findRequiredView(source, R.id.combination_date, "field 'combinationDate'");
    target.combinationDate = finder.castView(view, R.id.combination_date, "field 'combinationDate'");
    view = finder.findRequiredView(source, R.id.rv_paper_type, "field 'rvPaperType'");
    target.rvPaperType = finder.castView(view, R.id.rv_paper_type, "field 'rvPaperType'");
    view = finder.findRequiredView(source, R.id.combination_people, "field 'combinationPeople'");
    target.combinationPeople = finder.castView(view, R.id.combination_people, "field 'combinationPeople'");
    view = finder.findRequiredView(source, R.id.extend_paper, "field 'extendPaper'");
    target.extendPaper = finder.castView(view, R.id.extend_paper, "field 'extendPaper'");
    view = finder.findRequiredView(source, R.id.tv_remark_title, "field 'tvRemarkTitle'");
    target.tvRemarkTitle = finder.castView(view, R.id.tv_remark_title, "field 'tvRemarkTitle'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.rl_paper_info, "field 'rlPaperInfo'");
    target.rlPaperInfo = finder.castView(view, R.id.rl_paper_info, "field 'rlPaperInfo'");
    view = finder.findRequiredView(source, R.id.assign_icon, "field 'assignIcon'");
    target.assignIcon = finder.castView(view, R.id.assign_icon, "field 'assignIcon'");
    view = finder.findRequiredView(source, R.id.assigned_paper_title, "field 'assignedPaperTitle'");
    target.assignedPaperTitle = finder.castView(view, R.id.assigned_paper_title, "field 'assignedPaperTitle'");
    view = finder.findRequiredView(source, R.id.rl_assign_title, "field 'rlAssignTitle'");
    target.rlAssignTitle = finder.castView(view, R.id.rl_assign_title, "field 'rlAssignTitle'");
    view = finder.findRequiredView(source, R.id.tv_paper_name_title, "field 'tvPaperNameTitle'");
    target.tvPaperNameTitle = finder.castView(view, R.id.tv_paper_name_title, "field 'tvPaperNameTitle'");
    view = finder.findRequiredView(source, R.id.et_paper_name, "field 'etPaperName'");
    target.etPaperName = finder.castView(view, R.id.et_paper_name, "field 'etPaperName'");
    view = finder.findRequiredView(source, R.id.tv_paper_date_title, "field 'tvPaperDateTitle'");
    target.tvPaperDateTitle = finder.castView(view, R.id.tv_paper_date_title, "field 'tvPaperDateTitle'");
    view = finder.findRequiredView(source, R.id.et_paper_date, "field 'etPaperDate'");
    target.etPaperDate = finder.castView(view, R.id.et_paper_date, "field 'etPaperDate'");
    view = finder.findRequiredView(source, R.id.tv_paper_time_title, "field 'tvPaperTimeTitle'");
    target.tvPaperTimeTitle = finder.castView(view, R.id.tv_paper_time_title, "field 'tvPaperTimeTitle'");
    view = finder.findRequiredView(source, R.id.et_paper_start_time, "field 'etPaperStartTime'");
    target.etPaperStartTime = finder.castView(view, R.id.et_paper_start_time, "field 'etPaperStartTime'");
    view = finder.findRequiredView(source, R.id.divideline, "field 'divideline'");
    target.divideline = finder.castView(view, R.id.divideline, "field 'divideline'");
    view = finder.findRequiredView(source, R.id.et_paper_end_time, "field 'etPaperEndTime'");
    target.etPaperEndTime = finder.castView(view, R.id.et_paper_end_time, "field 'etPaperEndTime'");
    view = finder.findRequiredView(source, R.id.rl_assign, "field 'rlAssign'");
    target.rlAssign = finder.castView(view, R.id.rl_assign, "field 'rlAssign'");
    view = finder.findRequiredView(source, R.id.iv_realse, "field 'ivRealse'");
    target.ivRealse = finder.castView(view, R.id.iv_realse, "field 'ivRealse'");
    // castView checks the found view against the field's declared type and reports this id and
    // description if the layout holds a view of another class.
    view = finder.findRequiredView(source, R.id.rg_studentList, "field 'rgStudentList'");
    target.rgStudentList = finder.castView(view, R.id.rg_studentList, "field 'rgStudentList'");
  }

  /**
   * Nulls each field in the same order bind set it, so the fragment drops its references to the
   * old view tree and a later bind can fill the fields again.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.titleBg = null;
    target.ibBack = null;
    target.tvSubject = null;
    target.title = null;
    target.assignPaper = null;
    target.combinationIcon = null;
    target.tvCombinationPaperTitle = null;
    target.rlCombinationTitle = null;
    target.line2 = null;
    target.paperTitle = null;
    target.combinationDate = null;
    target.rvPaperType = null;
    target.combinationPeople = null;
    target.extendPaper = null;
    target.tvRemarkTitle = null;
    target.tvRemark = null;
    target.rlPaperInfo = null;
    target.assignIcon = null;
    target.assignedPaperTitle = null;
    target.rlAssignTitle = null;
    target.tvPaperNameTitle = null;
    target.etPaperName = null;
    target.tvPaperDateTitle = null;
    target.etPaperDate = null;
    target.tvPaperTimeTitle = null;
    target.etPaperStartTime = null;
    target.divideline = null;
    target.etPaperEndTime = null;
    target.rlAssign = null;
    target.ivRealse = null;
    target.rgStudentList = null;
  }
}
