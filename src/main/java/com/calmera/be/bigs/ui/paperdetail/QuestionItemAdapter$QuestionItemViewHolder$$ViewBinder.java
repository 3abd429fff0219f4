/*
 * Binds the index, title and type text views of a question item into the holder's three fields,
 * and clears all three on unbind.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class QuestionItemAdapter$QuestionItemViewHolder$$ViewBinder<T extends QuestionItemAdapter.QuestionItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the layout lacks that id, and the error names the field. Because the
    // lookups run in order, a missing question_index stops the binding before the other two fields
    // are set.
    view = finder.findRequiredView(source, R.id.question_index, "field 'questionIndex'");
    target.questionIndex = finder.castView(view, R.id.question_index, "field 'questionIndex'");
    view = finder.findRequiredView(source, R.id.question_title, "field 'questionTitle'");
    target.questionTitle = finder.castView(view, R.id.question_title, "field 'questionTitle'");
    view = finder.findRequiredView(source, R.id.question_type, "field 'questionType'");
    target.questionType = finder.castView(view, R.id.question_type, "field 'questionType'");
  }

  @Override public void unbind(T target) {
    // Clearing the three fields lets the old views be released after the holder is unbound.
    target.questionIndex = null;
    target.questionTitle = null;
    target.questionType = null;
  }
}
