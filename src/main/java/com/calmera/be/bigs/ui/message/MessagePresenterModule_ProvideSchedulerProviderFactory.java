/*
 * Asks a MessagePresenterModule for a BaseSchedulerProvider on each get(), and throws a
 * NullPointerException if the module returns null.
 */
package com.calmera.be.bigs.ui.message;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagePresenterModule_ProvideSchedulerProviderFactory
    implements Factory<BaseSchedulerProvider> {
  private final MessagePresenterModule module;

  public MessagePresenterModule_ProvideSchedulerProviderFactory(
      MessagePresenterModule module) {
    // Checked only when assertions are enabled; a null module would otherwise fail at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override 
  public BaseSchedulerProvider get() {  
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<BaseSchedulerProvider> create(MessagePresenterModule module) {  
    return new MessagePresenterModule_ProvideSchedulerProviderFactory(module);  
  }

  /** Proxies {@link MessagePresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(
      MessagePresenterModule instance) {
    // Skips the null check in get(), so a null result reaches the caller unchanged.
    return instance.provideSchedulerProvider();
  }
}
