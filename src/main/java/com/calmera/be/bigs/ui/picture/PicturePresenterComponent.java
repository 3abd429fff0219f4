/*
 * Fragment-scoped Dagger component that combines DataRepositoryComponent bindings with the view
 * and scheduler from PicturePresenterModule to inject a PictureActivity.
 */
package com.calmera.be.bigs.ui.picture;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {PicturePresenterModule.class, ActivityModule.class})
public interface PicturePresenterComponent {

    void inject(PictureActivity mPictureFragment);
}
