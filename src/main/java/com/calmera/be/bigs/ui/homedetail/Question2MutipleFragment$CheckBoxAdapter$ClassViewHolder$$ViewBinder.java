/*
 * Binds the single CheckBox of a choice row to its holder field when the holder's constructor
 * calls ButterKnife.bind, and nulls it on unbind; a row layout without the checkBox id fails at
 * bind time.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.view.View;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

public class Question2MutipleFragment$CheckBoxAdapter$ClassViewHolder$$ViewBinder<T extends Question2MutipleFragment.CheckBoxAdapter.ClassViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.checkBox = finder.castView((View)finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
    }

    @Override
    public void unbind(T target) {
        target.checkBox = null;
    }
}
