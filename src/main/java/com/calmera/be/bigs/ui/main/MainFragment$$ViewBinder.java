/*
 * Connects each of MainFragment's bound view fields to its view in an inflated layout. bind looks
 * up every id in the given source, casts the view to the field's declared type and stores it on
 * the target. unbind clears the same fields to null so the fragment stops holding views once its
 * layout is gone. MainFragment triggers bind through ButterKnife.bind in onCreateView, after
 * inflating, and unbind through ButterKnife.unbind in onDestroyView.
 */
package com.calmera.be.bigs.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 * The type bound T accepts MainFragment or a subclass, so the same binder also serves a subclass
 * that keeps these fields.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes a required lookup followed by a cast. The quoted description names the field
   * in the error ButterKnife raises when the id is absent from the layout or the view cannot be
   * cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, since each view is needed only until it is cast
    // and assigned.
    View view;
    view = finder.findRequiredView(source, R.id.frsco_book_name, "field 'frscoBookName'");
    target.frscoBookName = finder.castView(view, R.id.frsco_book_name, "field 'frscoBookName'");
    view = finder.findRequiredView(source, R.id.frsco_book_level, "field 'frscoBookLevel'");
    target.frscoBookLevel = finder.castView(view, R.id.frsco_book_level, "field 'frscoBookLevel'");
    view = finder.findRequiredView(source, R.id.frsco_teacher, "field 'frscoTeacher'");
    target.frscoTeacher = finder.castView(view, R.id.frsco_teacher, "field 'frscoTeacher'");
    view = finder.findRequiredView(source, R.id.frsco_homework, "field 'frscoHomework'");
    target.frscoHomework = finder.castView(view, R.id.frsco_homework, "field 'frscoHomework'");
    view = finder.findRequiredView(source, R.id.frsco_book, "field 'frscoBook'");
    target.frscoBook = finder.castView(view, R.id.frsco_book, "field 'frscoBook'");
    view = finder.findRequiredView(source, R.id.frsco_honey, "field 'frscoHoney'");
    target.frscoHoney = finder.castView(view, R.id.frsco_honey, "field 'frscoHoney'");
    view = finder.findRequiredView(source, R.id.frsco_bee_front, "field 'frscoBeeFront'");
    target.frscoBeeFront = finder.castView(view, R.id.frsco_bee_front, "field 'frscoBeeFront'");
    view = finder.findRequiredView(source, R.id.frsco_start, "field 'frscoStart'");
    target.frscoStart = finder.castView(view, R.id.frsco_start, "field 'frscoStart'");
    // rlSpand is the panel that MainFragment slides in and out from the honey button. It is bound
    // here like every other field, so the layout must contain it.
    view = finder.findRequiredView(source, R.id.rl_spand, "field 'rlSpand'");
    target.rlSpand = finder.castView(view, R.id.rl_spand, "field 'rlSpand'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.ib_message, "field 'ibMessage'");
    target.ibMessage = finder.castView(view, R.id.ib_message, "field 'ibMessage'");
    view = finder.findRequiredView(source, R.id.frsco_bg, "field 'frscoBg'");
    target.frscoBg = finder.castView(view, R.id.frsco_bg, "field 'frscoBg'");
    view = finder.findRequiredView(source, R.id.msg_dot, "field 'msgDot'");
    target.msgDot = finder.castView(view, R.id.msg_dot, "field 'msgDot'");
    view = finder.findRequiredView(source, R.id.ib_schedule, "field 'ibSchedule'");
    target.ibSchedule = finder.castView(view, R.id.ib_schedule, "field 'ibSchedule'");
    view = finder.findRequiredView(source, R.id.ib_my_student, "field 'ibMyStudent'");
    target.ibMyStudent = finder.castView(view, R.id.ib_my_student, "field 'ibMyStudent'");
    view = finder.findRequiredView(source, R.id.ib_my_teacher, "field 'ibMyTeacher'");
    target.ibMyTeacher = finder.castView(view, R.id.ib_my_teacher, "field 'ibMyTeacher'");
    view = finder.findRequiredView(source, R.id.ib_flash_card, "field 'ibFlashCard'");
    target.ibFlashCard = finder.castView(view, R.id.ib_flash_card, "field 'ibFlashCard'");
    view = finder.findRequiredView(source, R.id.ib_calendar, "field 'ibCalendar'");
    target.ibCalendar = finder.castView(view, R.id.ib_calendar, "field 'ibCalendar'");
    view = finder.findRequiredView(source, R.id.ib_papger_manager, "field 'ibPapgerManager'");
    target.ibPapgerManager = finder.castView(view, R.id.ib_papger_manager, "field 'ibPapgerManager'");
    view = finder.findRequiredView(source, R.id.ib_evalution, "field 'ibEvalution'");
    target.ibEvalution = finder.castView(view, R.id.ib_evalution, "field 'ibEvalution'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  /**
   * Nulls exactly the fields that bind sets. A field added to bind must also be cleared here, or
   * the fragment keeps a reference to a view whose layout has been destroyed.
   */
  @Override public void unbind(T target) {
    target.frscoBookName = null;
    target.frscoBookLevel = null;
    target.frscoTeacher = null;
    target.frscoHomework = null;
    target.frscoBook = null;
    target.frscoHoney = null;
    target.frscoBeeFront = null;
    target.frscoStart = null;
    target.rlSpand = null;
    target.appbar = null;
    target.ibMessage = null;
    target.frscoBg = null;
    target.msgDot = null;
    target.ibSchedule = null;
    target.ibMyStudent = null;
    target.ibMyTeacher = null;
    target.ibFlashCard = null;
    target.ibCalendar = null;
    target.ibPapgerManager = null;
    target.ibEvalution = null;
    target.tvVersion = null;
  }
}
