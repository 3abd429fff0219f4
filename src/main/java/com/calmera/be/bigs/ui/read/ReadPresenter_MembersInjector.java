/*
 * Members injector for ReadPresenter: it throws NullPointerException on a null instance and
 * otherwise calls setUpListener, the presenter's injected method.
 */
package com.calmera.be.bigs.ui.read;

import dagger.MembersInjector;

public final class ReadPresenter_MembersInjector implements MembersInjector<ReadPresenter> {

  public static MembersInjector<ReadPresenter> create() {  
    return new ReadPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ReadPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setUpListener();
  }

  public static void injectSetUpListener(ReadPresenter instance) {  
    instance.setUpListener();
  }
}
