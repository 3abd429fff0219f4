/*
 * Supplies the two bindings the component does not get from DataRepositoryComponent: the View
 * given at construction, which the activity sets to its fragment, and the scheduler provider.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ResultDetailPresenterModule {

    private final ResultDetailContract.View mView;

    public ResultDetailPresenterModule(ResultDetailContract.View view) {
        mView = view;
    }

    @Provides
    //向注入器提供构造时传入的View
    ResultDetailContract.View provideChooseWorkContractView(){
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        return SchedulerProvider.getInstance();
    }//线程切换
}
