/*
 * Fills PaperDetailActivity's presenter field from a provider; this is the work that
 * PaperDetailComponent.inject delegates to.
 */
package com.calmera.be.bigs.ui.paperdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperDetailActivity_MembersInjector implements MembersInjector<PaperDetailActivity> {
    private final Provider<PaperDetailPresenter> mPaperDetailPresenterProvider;

    public PaperDetailActivity_MembersInjector(Provider<PaperDetailPresenter> mPaperDetailPresenterProvider) {
        assert mPaperDetailPresenterProvider != null;
        this.mPaperDetailPresenterProvider = mPaperDetailPresenterProvider;
    }

    public static MembersInjector<PaperDetailActivity> create(Provider<PaperDetailPresenter> mPaperDetailPresenterProvider) {
        return new PaperDetailActivity_MembersInjector(mPaperDetailPresenterProvider);
    }

    @Override
    public void injectMembers(PaperDetailActivity instance) {
        // A null activity fails with a NullPointerException before the provider is asked, so no
        // presenter is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-visible, which lets this class, in the same package, assign it
        // directly without reflection.
        instance.mPaperDetailPresenter = mPaperDetailPresenterProvider.get();
    }

    public static void injectMPaperDetailPresenter(PaperDetailActivity instance, Provider<PaperDetailPresenter> mPaperDetailPresenterProvider) {
        instance.mPaperDetailPresenter = mPaperDetailPresenterProvider.get();
    }
}
