/*
 * Supplies the letter presenter's view, which is the object passed to the constructor, and its
 * BaseSchedulerProvider, taken from SchedulerProvider.getInstance on each call.
 */
package com.calmera.be.bigs.ui.letter;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LetterPresenterModule {
    private final LetterContract.View mView;

    public LetterPresenterModule(LetterContract.View view) {
        mView = view;
    }

    @Provides
    LetterContract.View provideLetterContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
