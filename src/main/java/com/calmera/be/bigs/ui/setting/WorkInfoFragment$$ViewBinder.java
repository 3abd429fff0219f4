/*
 * Connects a WorkInfoFragment to the views of its inflated layout: bind looks up each of twelve
 * view ids in the source and stores the cast view in the matching package-visible field, and
 * unbind sets the same twelve fields back to null. ButterKnife.bind and ButterKnife.unbind in the
 * fragment drive these two methods, so bind runs once per created view and unbind runs when that
 * view is destroyed.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class WorkInfoFragment$$ViewBinder<T extends WorkInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView locates the id in the source, and the quoted
   * field description goes into the failure message if the id is absent; castView then converts
   * the view to the field's declared type. The single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.book_progress, "field 'bookProgress'");
    target.bookProgress = finder.castView(view, R.id.book_progress, "field 'bookProgress'");
    view = finder.findRequiredView(source, R.id.my_line_view, "field 'myLineView'");
    target.myLineView = finder.castView(view, R.id.my_line_view, "field 'myLineView'");
    view = finder.findRequiredView(source, R.id.my_process, "field 'myProcess'");
    target.myProcess = finder.castView(view, R.id.my_process, "field 'myProcess'");
    view = finder.findRequiredView(source, R.id.first_process, "field 'firstProcess'");
    target.firstProcess = finder.castView(view, R.id.first_process, "field 'firstProcess'");
    view = finder.findRequiredView(source, R.id.homework_progress, "field 'homeworkProgress'");
    target.homeworkProgress = finder.castView(view, R.id.homework_progress, "field 'homeworkProgress'");
    view = finder.findRequiredView(source, R.id.rv_homework, "field 'rvHomework'");
    target.rvHomework = finder.castView(view, R.id.rv_homework, "field 'rvHomework'");
    view = finder.findRequiredView(source, R.id.my_finish_num, "field 'myFinishNum'");
    target.myFinishNum = finder.castView(view, R.id.my_finish_num, "field 'myFinishNum'");
    view = finder.findRequiredView(source, R.id.my_correct, "field 'myCorrect'");
    target.myCorrect = finder.castView(view, R.id.my_correct, "field 'myCorrect'");
    view = finder.findRequiredView(source, R.id.class_finish_num, "field 'classFinishNum'");
    target.classFinishNum = finder.castView(view, R.id.class_finish_num, "field 'classFinishNum'");
    view = finder.findRequiredView(source, R.id.class_correct, "field 'classCorrect'");
    target.classCorrect = finder.castView(view, R.id.class_correct, "field 'classCorrect'");
    view = finder.findRequiredView(source, R.id.my_project, "field 'myProject'");
    target.myProject = finder.castView(view, R.id.my_project, "field 'myProject'");
    view = finder.findRequiredView(source, R.id.list_right, "field 'listRight'");
    target.listRight = finder.castView(view, R.id.list_right, "field 'listRight'");
  }

  /**
   * Clears every field bound above so the fragment keeps no references to a destroyed view
   * hierarchy; this list must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.bookProgress = null;
    target.myLineView = null;
    target.myProcess = null;
    target.firstProcess = null;
    target.homeworkProgress = null;
    target.rvHomework = null;
    target.myFinishNum = null;
    target.myCorrect = null;
    target.classFinishNum = null;
    target.classCorrect = null;
    target.myProject = null;
    target.listRight = null;
  }
}
