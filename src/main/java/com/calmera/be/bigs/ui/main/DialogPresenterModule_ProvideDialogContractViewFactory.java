/*
 * Dagger Factory that gives the graph the module's view: get calls provideDialogContractView on
 * each request and throws NullPointerException if it returns null, because that provides method is
 * not marked nullable. create wraps a module, and the static proxy calls the module method
 * directly with no null check.
 */
package com.calmera.be.bigs.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogPresenterModule_ProvideDialogContractViewFactory
        implements Factory<DialogContract.View> {
    private final DialogPresenterModule module;

    public DialogPresenterModule_ProvideDialogContractViewFactory(DialogPresenterModule module) {
        // Java assertions run only when enabled, so without them a null module is caught only when
        // get first calls it.
        assert module != null;
        this.module = module;
    }

    @Override
    public DialogContract.View get() {
        return Preconditions.checkNotNull(
                module.provideDialogContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DialogContract.View> create(DialogPresenterModule module) {
        return new DialogPresenterModule_ProvideDialogContractViewFactory(module);
    }

    /** Proxies {@link DialogPresenterModule#provideDialogContractView()}. */
    public static DialogContract.View proxyProvideDialogContractView(
            DialogPresenterModule instance) {
        return instance.provideDialogContractView();
    }
}
