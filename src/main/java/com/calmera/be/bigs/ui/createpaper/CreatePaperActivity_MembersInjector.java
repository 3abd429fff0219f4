/*
 * Sets the activity's presenter field from a Provider, asking the provider for a presenter on each
 * injection.
 */
package com.calmera.be.bigs.ui.createpaper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePaperActivity_MembersInjector implements MembersInjector<CreatePaperActivity> {

  private final Provider<CreatePaperPresenter> mPresenterProvider;

  public CreatePaperActivity_MembersInjector(Provider<CreatePaperPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreatePaperActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private field directly, which works only because this injector shares
    // the activity's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CreatePaperActivity> create(Provider<CreatePaperPresenter> mPresenterProvider) {
    return new CreatePaperActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Static form that assigns the field without the null-instance check.
   */
  public static void injectMPresenter(
      CreatePaperActivity instance, Provider<CreatePaperPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
