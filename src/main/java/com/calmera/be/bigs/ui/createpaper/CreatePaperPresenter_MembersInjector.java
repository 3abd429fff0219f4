/*
 * Performs member injection on a CreatePaperPresenter by calling its setupListener method, so the
 * listener is wired right after the presenter is constructed.
 */
package com.calmera.be.bigs.ui.createpaper;

import dagger.MembersInjector;

/**
 * This provides methods to help Dagger2 inject members into presenter objects.
 */
public final class CreatePaperPresenter_MembersInjector implements MembersInjector<CreatePaperPresenter> {  
  public static MembersInjector<CreatePaperPresenter> create() {  
      return new CreatePaperPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CreatePaperPresenter instance) {  
    // A null instance is rejected here before setupListener can be reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListener();
  }

  public static void injectSetupListener(CreatePaperPresenter instance) {
    instance.setupListener();
  }
}
