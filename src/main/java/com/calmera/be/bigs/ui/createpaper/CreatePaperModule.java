package com.calmera.be.bigs.ui.createpaper;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. It provides the {@link CreatePaperContract.View}
 * and the scheduler provider needed as dependencies of {@link CreatePaperPresenter}.
 */

@Module
public class CreatePaperModule {

    /**
     * View instance passed in when the component is built, returned unchanged to the graph.
     */
    private final CreatePaperContract.View mView;

    public CreatePaperModule(CreatePaperContract.View view) {

        mView = view;
    }

    @Provides
    CreatePaperContract.View provideCreatePaperContract(){
        return mView;
    }


    @Provides
    BaseSchedulerProvider provideSchedulerProvider(){
        // Every injection gets the same shared scheduler provider.
        return SchedulerProvider.getInstance();
    }


}
