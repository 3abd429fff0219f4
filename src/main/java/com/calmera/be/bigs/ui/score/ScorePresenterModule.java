/*
 * Supplies the score presenter's view, fixed when the module is built, and the scheduler provider
 * returned by SchedulerProvider.getInstance.
 */
package com.calmera.be.bigs.ui.score;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ScorePresenterModule {

  private final ScoreContract.View mView;

  /**
   * No null check here; the presenter constructor rejects a null view later.
   */
  public ScorePresenterModule(ScoreContract.View view) {
    mView = view;
  }

  @Provides
  ScoreContract.View provideLearnContractView() {
    return mView;
  }
  @Provides
  BaseSchedulerProvider provideSchedulerProvider() {
    return SchedulerProvider.getInstance();
  }
  

}
