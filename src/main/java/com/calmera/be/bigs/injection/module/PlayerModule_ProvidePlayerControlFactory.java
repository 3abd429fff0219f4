/*
 * Dagger factory that hands out a fresh PlayerControl from PlayerModule on each get(), so no two
 * injection targets share one.
 */
package com.calmera.be.bigs.injection.module;

import com.calmera.be.bigs.util.PlayerControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidePlayerControlFactory
    implements Factory<PlayerControl> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerControlFactory(PlayerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerControl get() {
    // Fails fast with NullPointerException if the provider returns null.
    return Preconditions.checkNotNull(
        module.providePlayerControl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerControl> create(PlayerModule module) {
    // Equivalent to the constructor; both keep a reference to the given module.
    return new PlayerModule_ProvidePlayerControlFactory(module);
  }

  /** Proxies {@link PlayerModule#providePlayerControl()}. */
  public static PlayerControl proxyProvidePlayerControl(PlayerModule instance) {
    return instance.providePlayerControl();
  }
}
