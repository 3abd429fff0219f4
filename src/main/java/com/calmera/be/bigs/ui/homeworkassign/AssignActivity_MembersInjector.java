/*
 * Sets AssignActivity's injected presenter field by pulling one instance from the given provider.
 * injectMembers throws NullPointerException for a null activity before assigning, while the static
 * injectMAssignPresenter assigns with no such check. Each call asks the provider again, so whether
 * callers share one presenter depends on that provider.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignActivity_MembersInjector
    implements MembersInjector<AssignActivity> {
  private final Provider<AssignPresenter> mAssignPresenterProvider;

  public AssignActivity_MembersInjector(
      Provider<AssignPresenter> mAssignPresenterProvider) {
    assert mAssignPresenterProvider != null;
    this.mAssignPresenterProvider = mAssignPresenterProvider;
  }

  public static MembersInjector<AssignActivity> create(
      Provider<AssignPresenter> mAssignPresenterProvider) {
    return new AssignActivity_MembersInjector(mAssignPresenterProvider);
  }

  @Override
  public void injectMembers(AssignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAssignPresenter = mAssignPresenterProvider.get();
  }

  public static void injectMAssignPresenter(
      AssignActivity instance, Provider<AssignPresenter> mAssignPresenterProvider) {
    instance.mAssignPresenter = mAssignPresenterProvider.get();
  }
}
