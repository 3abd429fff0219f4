/*
 * Sets PictureFragment's ivPicture to the layout's iv_picture view when bound, and clears it again
 * on unbind.
 */
package com.calmera.be.bigs.ui.speak;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;

/**
 * Binds the page's image view; findRequiredView throws when speak_picture_item lacks the id.
 */
public class PictureFragment$$ViewBinder<T extends PictureFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
        // castView gives the found view as the field's ImageView type.
        target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view reference once the fragment's view is destroyed.
        target.ivPicture = null;
    }
}
