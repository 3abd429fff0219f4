/*
 * Adapts a GalleryPresenterModule to a Factory of BaseSchedulerProvider. Nothing is cached: every
 * get() calls provideSchedulerProvider again and rejects a null result with a
 * NullPointerException.
 */
package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryPresenterModule_ProvideSchedulerProviderFactory
        implements Factory<BaseSchedulerProvider> {
    private final GalleryPresenterModule module;

    public GalleryPresenterModule_ProvideSchedulerProviderFactory(
            GalleryPresenterModule module) {
        // The assert takes effect only when assertions are enabled, so a null module otherwise
        // shows up at the first get().
        assert module != null;
        this.module = module ;
    }

    @Override
    public BaseSchedulerProvider get() {
        return Preconditions.checkNotNull(
                module.provideSchedulerProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseSchedulerProvider> create(
            GalleryPresenterModule module) {
        return new GalleryPresenterModule_ProvideSchedulerProviderFactory(module);
    }

    /** Proxies {@link GalleryPresenterModule#provideSchedulerProvider()}. */
    public static BaseSchedulerProvider proxyProvideSchedulerProvider(
            GalleryPresenterModule instance) {
        // Returns whatever the module gives, null included, because the check in get() is skipped.
        return instance.provideSchedulerProvider();
    }
}
