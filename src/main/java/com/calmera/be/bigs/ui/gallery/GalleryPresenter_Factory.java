/*
 * Dagger Factory that builds GalleryPresenter. get() pulls the repository, view and scheduler
 * provider from their providers, passes them to the constructor, then hands the new presenter to
 * the members injector, which calls setupListener. That order matters: setupListener registers the
 * presenter with the view and must run on a fully constructed object. Each get() call creates a
 * new presenter; create() only wraps the four arguments without checking them beyond the asserts.
 */
package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GalleryPresenter_Factory
        implements Factory<GalleryPresenter> {
    private final MembersInjector<GalleryPresenter>
    galleryPresenterMembersInjector;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<GalleryContract.View> galleryViewProvider;
    private final Provider<BaseSchedulerProvider> schedulerProvider;

    public GalleryPresenter_Factory(
            MembersInjector<GalleryPresenter> galleryPresenterMembersInjector,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<GalleryContract.View> galleryViewProvider,
            Provider<BaseSchedulerProvider> schedulerProvider) {
        assert galleryPresenterMembersInjector != null;
        this.galleryPresenterMembersInjector = galleryPresenterMembersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert galleryViewProvider != null;
        this.galleryViewProvider = galleryViewProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public GalleryPresenter get() {
        // Returns the instance the members injector received, after its injection has run.
        return MembersInjectors.injectMembers(
                galleryPresenterMembersInjector,
                new GalleryPresenter(
                        dataRepositoryProvider.get(),
                        galleryViewProvider.get(),
                        schedulerProvider.get()));
    }

    public static Factory<GalleryPresenter> create(
            MembersInjector<GalleryPresenter> galleryPresenterMembersInjector,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<GalleryContract.View> galleryViewProvider,
            Provider<BaseSchedulerProvider> schedulerProvider) {
        return new GalleryPresenter_Factory(
                galleryPresenterMembersInjector,
                dataRepositoryProvider,
                galleryViewProvider,
                schedulerProvider);
    }
}
