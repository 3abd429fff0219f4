/*
 * Sets the activity's presenter field from a provider. The instance method rejects a null activity
 * with a NullPointerException; the static helper assigns without that check.
 */
package com.calmera.be.bigs.ui.projectlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectListActivity_MembersInjector implements MembersInjector<ProjectListActivity> {
  private final Provider<ProjectListPresenter> mProjectListPresenterProvider;

  public ProjectListActivity_MembersInjector(Provider<ProjectListPresenter> mProjectListPresenterProvider) {  
    // Checked only when assertions are enabled.
    assert mProjectListPresenterProvider != null;
    this.mProjectListPresenterProvider = mProjectListPresenterProvider;
  }

  public static MembersInjector<ProjectListActivity> create(Provider<ProjectListPresenter> mProjectListPresenterProvider) {  
      return new ProjectListActivity_MembersInjector(mProjectListPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so whether the presenter is shared depends on
    // that provider.
    instance.mProjectListPresenter = mProjectListPresenterProvider.get();
  }

  public static void injectMProjectListPresenter(ProjectListActivity instance, Provider<ProjectListPresenter> mProjectListPresenterProvider) {  
    instance.mProjectListPresenter = mProjectListPresenterProvider.get();
  }
}
