/*
 * Sets WordActivity's mWordPresenter field from a Provider<WordPresenter>. injectMembers rejects a
 * null activity with a NullPointerException. The static injectMWordPresenter does the same
 * assignment without that null check.
 */
package com.calmera.be.bigs.ui.word;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordActivity_MembersInjector implements MembersInjector<WordActivity> {
    private final Provider<WordPresenter> mWordPresenterProvider;

    public WordActivity_MembersInjector(Provider<WordPresenter> mWordPresenterProvider) {
        assert mWordPresenterProvider != null;
        this.mWordPresenterProvider = mWordPresenterProvider;
    }

    public static MembersInjector<WordActivity> create(Provider<WordPresenter> mWordPresenterProvider) {
        return new WordActivity_MembersInjector(mWordPresenterProvider);
    }

    @Override
    public void injectMembers(WordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mWordPresenter = mWordPresenterProvider.get();
    }

    public static void injectMWordPresenter(WordActivity instance, Provider<WordPresenter> mWordPresenterProvider) {
        instance.mWordPresenter = mWordPresenterProvider.get();
    }
}
