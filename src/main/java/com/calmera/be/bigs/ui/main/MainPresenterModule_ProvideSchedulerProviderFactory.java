/*
 * Dagger factory that yields the scheduler provider of a MainPresenterModule. That module returns
 * SchedulerProvider.getInstance(), so each get() hands out whatever that call returns, after a
 * null check. create builds a factory for a module, and the static proxy calls the module without
 * the check.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterModule_ProvideSchedulerProviderFactory
        implements Factory<BaseSchedulerProvider> {
    private final MainPresenterModule module;

    public MainPresenterModule_ProvideSchedulerProviderFactory(MainPresenterModule module) {
        // Enforced only when JVM assertions are enabled; otherwise a null module fails at the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseSchedulerProvider get() {
        return Preconditions.checkNotNull(
                module.provideSchedulerProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseSchedulerProvider> create(MainPresenterModule module) {
        return new MainPresenterModule_ProvideSchedulerProviderFactory(module);
    }

    /** Proxies {@link MainPresenterModule#provideSchedulerProvider()}. */
    public static BaseSchedulerProvider proxyProvideSchedulerProvider(
            MainPresenterModule instance) {
        // Skips the null check that get() applies.
        return instance.provideSchedulerProvider();
    }
}
