/*
 * Members injector for GalleryPresenter: its only member injection is calling setupListener, and
 * it throws NullPointerException if given a null presenter.
 */
package com.calmera.be.bigs.ui.gallery;

import dagger.MembersInjector;

public final class GalleryPresenter_MembersInjector
        implements MembersInjector<GalleryPresenter> {
    public GalleryPresenter_MembersInjector() {
    }

    @Override
    public void injectMembers(GalleryPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupListener();
    }

    public static MembersInjector<GalleryPresenter> create() {
        return new GalleryPresenter_MembersInjector();
    }

    public static void injectSetupListener(GalleryPresenter instance) {
        instance.setupListener();
    }
}
