/*
 * A Dagger module that supplies the view given to its constructor wherever SpeakTestContract.View
 * is injected, such as into the presenter's constructor.
 */
package com.calmera.be.bigs.ui.speaktest;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeakTestPresenterModule {
    private final SpeakTestContract.View mView;

    public SpeakTestPresenterModule(SpeakTestContract.View view) {
        mView = view;
    }

    @Provides
    SpeakTestContract.View provideLearnContractView(){
        return mView;
    }
}
