/*
 * Supplies MessageContract.View to Dagger by delegating to
 * MessagePresenterModule.provideSettingContractView. get calls the module each time and rejects a
 * null result with a NullPointerException. The static proxy calls the same method without that
 * check.
 */
package com.calmera.be.bigs.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagePresenterModule_ProvideSettingContractViewFactory
    implements Factory<MessageContract.View> {
  private final MessagePresenterModule module;

  public MessagePresenterModule_ProvideSettingContractViewFactory(
      MessagePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public MessageContract.View get() {  
    // Each call asks the module again, and no result is cached here.
    return Preconditions.checkNotNull(
        module.provideSettingContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<MessageContract.View> create(MessagePresenterModule module) {  
    return new MessagePresenterModule_ProvideSettingContractViewFactory(module);  
  }

  /** Proxies {@link MessagePresenterModule#provideSettingContractView()}. */
  public static MessageContract.View proxyProvideSettingContractView(
      MessagePresenterModule instance) {
    return instance.provideSettingContractView();
  }
}
