/*
 * Dagger module that supplies the WordContract.View it was built with wherever that view is
 * injected, such as the WordPresenter constructor.
 */
package com.calmera.be.bigs.ui.word;

import dagger.Module;
import dagger.Provides;

@Module
public class WordPresenterModule {
    private final WordContract.View mView;

    public WordPresenterModule(WordContract.View view) {
        mView = view;
    }

    @Provides
    WordContract.View provideLearnContractView() {
        return mView;
    }
}
