/*
 * Dagger factory that yields a SchedulerProvider, the concrete type rather than
 * BaseSchedulerProvider, from a PaperDetailModule. Each get() calls the module and rejects a null
 * result. create wraps a module in a new factory, and the proxy reaches the module directly.
 */
package com.calmera.be.bigs.ui.paperdetail;

import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperDetailModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
    private final PaperDetailModule module;

    public PaperDetailModule_ProvideSchedulerProviderFactory(PaperDetailModule module) {
        // Active only with JVM assertions on; otherwise a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SchedulerProvider get() {
        // A null from the module becomes a NullPointerException with this message rather than an
        // injected null.
        return Preconditions.checkNotNull(
                module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchedulerProvider> create(PaperDetailModule module) {
        return new PaperDetailModule_ProvideSchedulerProviderFactory(module);
    }

    /**
     * Proxies {@link PaperDetailModule#provideSchedulerProvider()}.
     */
    public static SchedulerProvider proxyProvideSchedulerProvider(PaperDetailModule instance) {
        // Calls the module method directly, without the null check that get() applies.
        return instance.provideSchedulerProvider();
    }
}
