/*
 * Hands the view stored in CreatePaperModule to Dagger. Each get call asks the module again and
 * throws a NullPointerException with the given message if the module returns null. create builds
 * the factory, and the proxy calls the provider method directly with no null check.
 */
package com.calmera.be.bigs.ui.createpaper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePaperModule_ProvideCreatePaperContractFactory
    implements Factory<CreatePaperContract.View> {
  private final CreatePaperModule module;

  public CreatePaperModule_ProvideCreatePaperContractFactory(CreatePaperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatePaperContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCreatePaperContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePaperContract.View> create(CreatePaperModule module) {
    return new CreatePaperModule_ProvideCreatePaperContractFactory(module);
  }

  /** Proxies {@link CreatePaperModule#provideCreatePaperContract()}. */
  public static CreatePaperContract.View proxyProvideCreatePaperContract(CreatePaperModule instance) {
    return instance.provideCreatePaperContract();
  }
}
