/*
 * Holds one view instance and supplies it to Dagger as the ReviewErrorContract.View that
 * ReviewErrorPresenter's constructor asks for.
 */
package com.calmera.be.bigs.ui.reviewerror;

import dagger.Provides;

@dagger.Module
public class ReviewErrorPresenterModule {

    private final ReviewErrorContract.View mView;

    public ReviewErrorPresenterModule(ReviewErrorContract.View view) {
        mView = view;
    }

    @Provides
    ReviewErrorContract.View provideLearnContractView() {
        return mView;
    }
}
