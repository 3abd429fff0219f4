/*
 * Binds the single text view of a preset-phrase row into PopAdapter's ClassViewHolder, failing if
 * tv_item is missing from the row layout, and nulls it again in unbind.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class HHDetail6QAFragment$PopAdapter$ClassViewHolder$$ViewBinder<T extends HHDetail6QAFragment.PopAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_item, "field 'tvItem'");
        target.tvItem = (TextView) finder.castView(view, R.id.tv_item, "field 'tvItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvItem = null;
    }
}
