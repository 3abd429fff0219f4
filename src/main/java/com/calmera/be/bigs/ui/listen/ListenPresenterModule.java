/*
 * Dagger module that supplies the Listen view given at construction wherever ListenContract.View
 * is injected.
 */
package com.calmera.be.bigs.ui.listen;

import dagger.Provides;

@dagger.Module
public class ListenPresenterModule {


    private final ListenContract.View mView;

    public ListenPresenterModule(ListenContract.View view) {
        mView = view;
    }

    @Provides
    ListenContract.View provideLearnContractView() {
        return mView;
    }
}
