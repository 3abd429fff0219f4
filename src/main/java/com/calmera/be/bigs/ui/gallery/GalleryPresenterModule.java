/*
 * Dagger module giving the gallery presenter its dependencies: the view passed to the constructor,
 * and the shared scheduler provider from SchedulerProvider.getInstance().
 */
package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class GalleryPresenterModule {

    private final GalleryContract.View mView;

    public GalleryPresenterModule(GalleryContract.View view) {
        mView = view;
    }

    @Provides
    GalleryContract.View provideGalleryContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
