/*
 * Supplies the picture view given to its constructor and the shared SchedulerProvider instance.
 * These are the PicturePresenter constructor arguments that DataRepositoryComponent does not
 * provide.
 */
package com.calmera.be.bigs.ui.picture;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PicturePresenterModule {

    private final PictureContract.View mView;

    public PicturePresenterModule(PictureContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PictureContract.View providePictureView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }

}
