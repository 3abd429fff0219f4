/*
 * Completes a SettingPresenter after construction by calling its @Inject method setupListener,
 * which hands the presenter to its view again.
 */
package com.calmera.be.bigs.ui.setting;

import dagger.MembersInjector;

public final class SettingPresenter_MembersInjector
    implements MembersInjector<SettingPresenter> {

  public static MembersInjector<SettingPresenter>create() {
    return new SettingPresenter_MembersInjector();}

  @Override
  public void injectMembers(SettingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  /**
   * Makes the same call as injectMembers but without the null check, so a null instance throws
   * from setupListener itself.
   */
  public static void injectSetupListener(SettingPresenter instance) {
    instance.setupListener();
  }
}
