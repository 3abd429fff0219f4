/*
 * Sets ProjectActivity.mProjectPresenter from a provider, either through injectMembers or through
 * the static injectMProjectPresenter helper.
 */
package com.calmera.be.bigs.ui.project;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<ProjectPresenter> mProjectPresenterProvider;

  public ProjectActivity_MembersInjector(Provider<ProjectPresenter> mProjectPresenterProvider) {  
    assert mProjectPresenterProvider != null;
    this.mProjectPresenterProvider = mProjectPresenterProvider;
  }

  public static MembersInjector<ProjectActivity> create(
      Provider<ProjectPresenter> mProjectPresenterProvider) {  
    return new ProjectActivity_MembersInjector(mProjectPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProjectPresenter = mProjectPresenterProvider.get();
  }

  public static void injectMProjectPresenter(
      ProjectActivity instance, Provider<ProjectPresenter> mProjectPresenterProvider) {  
    // This static form has no null check, so a null instance fails at the field write instead.
    instance.mProjectPresenter = mProjectPresenterProvider.get();
  }
}
