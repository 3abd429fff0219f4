/*
 * Sets the activity's mHomeworkListPresenter field from a Provider, the only member this injector
 * handles. injectMembers rejects a null activity, while the static injectMHomeworkListPresenter
 * does the same assignment without that check.
 */
package com.calmera.be.bigs.ui.homeworklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkListActivity_MembersInjector implements MembersInjector<HomeworkListActivity> {
  private final Provider<HomeworkListPresenter> mHomeworkListPresenterProvider;

  public HomeworkListActivity_MembersInjector(Provider<HomeworkListPresenter> mHomeworkListPresenterProvider) {  
    // This is checked only when assertions are enabled. Otherwise a null provider shows up later,
    // as a NullPointerException in injectMembers.
    assert mHomeworkListPresenterProvider != null;
    this.mHomeworkListPresenterProvider = mHomeworkListPresenterProvider;
  }

  public static MembersInjector<HomeworkListActivity> create(Provider<HomeworkListPresenter> mHomeworkListPresenterProvider) {  return new HomeworkListActivity_MembersInjector(mHomeworkListPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomeworkListPresenter = mHomeworkListPresenterProvider.get();
  }

  public static void injectMHomeworkListPresenter(HomeworkListActivity instance, Provider<HomeworkListPresenter> mHomeworkListPresenterProvider) {
    instance.mHomeworkListPresenter = mHomeworkListPresenterProvider.get();
  }
}
