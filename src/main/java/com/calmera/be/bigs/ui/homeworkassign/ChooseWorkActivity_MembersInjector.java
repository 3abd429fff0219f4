/*
 * Fills ChooseWorkActivity's injected presenter field from the given provider. injectMembers
 * throws NullPointerException for a null activity before assigning, while the static
 * injectMChooseWorkPresenter assigns with no such check. The constructor's assert catches a null
 * provider only when assertions are enabled; otherwise it shows up as a NullPointerException at
 * injection time.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseWorkActivity_MembersInjector
    implements MembersInjector<ChooseWorkActivity> {
  private final Provider<ChooseWorkPresenter> mChooseWorkPresenterProvider;

  public ChooseWorkActivity_MembersInjector(
      Provider<ChooseWorkPresenter> mChooseWorkPresenterProvider) {
    assert mChooseWorkPresenterProvider != null;
    this.mChooseWorkPresenterProvider = mChooseWorkPresenterProvider;
  }

  public static MembersInjector<ChooseWorkActivity> create(
      Provider<ChooseWorkPresenter> mChooseWorkPresenterProvider) {
    return new ChooseWorkActivity_MembersInjector(mChooseWorkPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChooseWorkPresenter = mChooseWorkPresenterProvider.get();
  }

  public static void injectMChooseWorkPresenter(
      ChooseWorkActivity instance, Provider<ChooseWorkPresenter> mChooseWorkPresenterProvider) {
    instance.mChooseWorkPresenter = mChooseWorkPresenterProvider.get();
  }
}
