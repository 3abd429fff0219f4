/*
 * Fills PictureActivity's injected presenter field from a provider. create() and the constructor
 * only wrap the provider, and injectMembers checks the target before assigning one provider result
 * to mPresenter.
 */
package com.calmera.be.bigs.ui.picture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureActivity_MembersInjector implements MembersInjector<PictureActivity> {
    private final Provider<PicturePresenter> mPresenterProvider;

    public PictureActivity_MembersInjector(Provider<PicturePresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PictureActivity> create(Provider<PicturePresenter> mPresenterProvider) {
        return new PictureActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PictureActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection, so the activity gets whatever the provider
        // returns at that moment.
        instance.mPresenter = mPresenterProvider.get();

    }

    /**
     * Unlike injectMembers, this static form does no null check on instance, so a null target
     * fails on the field assignment itself.
     */
    public static void injectMPresenter(PictureActivity instance, Provider<PicturePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
