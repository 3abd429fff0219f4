/*
 * Dagger module that supplies the view given at construction wherever SpeakContract.View is
 * injected, such as into SpeakPresenter.
 */
package com.calmera.be.bigs.ui.speak;

import dagger.Provides;

@dagger.Module
public class SpeakPresenterModule {

    private final SpeakContract.View mView;

    public SpeakPresenterModule(SpeakContract.View view) {
        mView = view;
    }

    @Provides
    SpeakContract.View provideLearnContractView() {
        return mView;
    }
}
