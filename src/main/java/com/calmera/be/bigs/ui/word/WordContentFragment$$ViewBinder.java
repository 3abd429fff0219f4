/*
 * Binds WordContentFragment's five view fields to views found by id in the given source, and
 * clears them again on unbind. For each id, findRequiredView looks the view up and castView
 * assigns it to the field. A missing view is reported with the field name given in the string.
 */
package com.calmera.be.bigs.ui.word;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class WordContentFragment$$ViewBinder<T extends WordContentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_explain_title, "field 'tvExplainTitle'");
        target.tvExplainTitle = finder.castView(view, R.id.tv_explain_title, "field 'tvExplainTitle'");
        view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
        target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
        view = finder.findRequiredView(source, R.id.tv_sentence_title, "field 'tvSentenceTitle'");
        target.tvSentenceTitle = finder.castView(view, R.id.tv_sentence_title, "field 'tvSentenceTitle'");
        view = finder.findRequiredView(source, R.id.tv_sentence, "field 'tvSentence'");
        target.tvSentence = finder.castView(view, R.id.tv_sentence, "field 'tvSentence'");
        view = finder.findRequiredView(source, R.id.word_blue, "field 'wordBlue'");
        target.wordBlue = finder.castView(view, R.id.word_blue, "field 'wordBlue'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the fragment drop its references to views that have been
        // destroyed. ButterKnife.unbind in onDestroyView leads here.
        target.tvExplainTitle = null;
        target.tvExplain = null;
        target.tvSentenceTitle = null;
        target.tvSentence = null;
        target.wordBlue = null;
    }
}
