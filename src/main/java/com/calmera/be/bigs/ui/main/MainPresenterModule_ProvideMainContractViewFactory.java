/*
 * Returns the view stored in a MainPresenterModule each time get() is called; the module hands
 * back the one view it was built with, so every call returns that same object.
 */
package com.calmera.be.bigs.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterModule_ProvideMainContractViewFactory
        implements Factory<MainContract.View> {
    private final MainPresenterModule module;

    public MainPresenterModule_ProvideMainContractViewFactory(MainPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MainContract.View get() {
        // If the module was built with a null view, this throws a NullPointerException with this
        // message, while the proxy below returns the null unchecked.
        return Preconditions.checkNotNull(
                module.provideMainContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.View> create(MainPresenterModule module) {
        return new MainPresenterModule_ProvideMainContractViewFactory(module);
    }

    /** Proxies {@link MainPresenterModule#provideMainContractView()}. */
    public static MainContract.View proxyProvideMainContractView(
            MainPresenterModule instance) {
        return instance.provideMainContractView();
    }
}
