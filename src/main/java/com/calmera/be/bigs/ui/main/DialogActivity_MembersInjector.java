/*
 * Sets DialogActivity.mDialogPresenter from a presenter provider. create() wraps the provider, and
 * injectMembers() rejects a null activity with a NullPointerException before taking a presenter
 * from the provider. The static injectMDialogPresenter() makes the same assignment for a given
 * provider, without the null check.
 */
package com.calmera.be.bigs.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<DialogPresenter> mDialogPresenterProvider;

  public DialogActivity_MembersInjector(Provider<DialogPresenter> mDialogPresenterProvider) {  
    assert mDialogPresenterProvider != null;
    this.mDialogPresenterProvider = mDialogPresenterProvider;
  }

  public static MembersInjector<DialogActivity> create(Provider<DialogPresenter> mDialogPresenterProvider) {  
    return new DialogActivity_MembersInjector(mDialogPresenterProvider);
  }

  @Override
  public void injectMembers(DialogActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDialogPresenter = mDialogPresenterProvider.get();
  }

  public static void injectMDialogPresenter(DialogActivity instance, Provider<DialogPresenter> mDialogPresenterProvider) {  
    instance.mDialogPresenter = mDialogPresenterProvider.get();
  }
}
