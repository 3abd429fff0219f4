/*
 * Dagger factory that yields the BaseSchedulerProvider of a DialogPresenterModule. Every get()
 * calls the module again and checks the result for null. create wraps a module in a new factory,
 * and the static proxy calls the module without that check.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogPresenterModule_ProvideSchedulerProviderFactory
        implements Factory<BaseSchedulerProvider> {
    private final DialogPresenterModule module;

    public DialogPresenterModule_ProvideSchedulerProviderFactory(DialogPresenterModule module) {
        // Only enforced with JVM assertions enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseSchedulerProvider get() {
        // A null from the module ends in a NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.provideSchedulerProvider(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseSchedulerProvider> create(DialogPresenterModule module) {
        return new DialogPresenterModule_ProvideSchedulerProviderFactory(module);
    }

    /** Proxies {@link DialogPresenterModule#provideSchedulerProvider()}. */
    public static BaseSchedulerProvider proxyProvideSchedulerProvider(
            DialogPresenterModule instance) {
        // Bypasses get(), so a null result is returned as it is.
        return instance.provideSchedulerProvider();
    }
}
