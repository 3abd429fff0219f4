/*
 * Dagger factory whose get() asks PlayerModule.provideExoPlayer for a player, so each call builds
 * and returns a new SimpleExoPlayer rather than a cached one.
 */
package com.calmera.be.bigs.injection.module;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final PlayerModule module;

  public PlayerModule_ProvideExoPlayerFactory(PlayerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleExoPlayer get() {
    // A null result raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideExoPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleExoPlayer> create(PlayerModule module) {
    return new PlayerModule_ProvideExoPlayerFactory(module);
  }

  /** Proxies {@link PlayerModule#provideExoPlayer()}. */
  public static SimpleExoPlayer proxyProvideExoPlayer(PlayerModule instance) {
    // Unlike get(), this passes a null result through unchecked.
    return instance.provideExoPlayer();
  }
}
