/*
 * Wraps PaperDetailModule's view method as a Dagger Factory, which the component passes to the
 * presenter factory. get() asks the module on every call and rejects null, so a module built with
 * a null view fails with a NullPointerException the first time it is used rather than at
 * construction.
 */
package com.calmera.be.bigs.ui.paperdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperDetailModule_ProvidePaperDetailContarctViewFactory implements Factory<PaperDetailContract.View> {
    private final PaperDetailModule module;

    public PaperDetailModule_ProvidePaperDetailContarctViewFactory(PaperDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PaperDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.providePaperDetailContarctView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The component builds this factory through create() once, during initialize().
     */
    public static Factory<PaperDetailContract.View> create(PaperDetailModule module) {
        return new PaperDetailModule_ProvidePaperDetailContarctViewFactory(module);
    }

    /**
     * Proxies {@link PaperDetailModule#providePaperDetailContarctView()}.
     */
    public static PaperDetailContract.View proxyProvidePaperDetailContarctView(PaperDetailModule instance) {
        return instance.providePaperDetailContarctView();
    }
}
