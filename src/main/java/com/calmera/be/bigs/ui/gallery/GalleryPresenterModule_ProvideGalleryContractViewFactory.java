/*
 * Dagger Factory that supplies the gallery view from a GalleryPresenterModule. get() asks the
 * module on every call and throws NullPointerException if the module returns null, because the
 * provider method is not marked nullable.
 */
package com.calmera.be.bigs.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryPresenterModule_ProvideGalleryContractViewFactory
        implements Factory<GalleryContract.View> {
    private final GalleryPresenterModule module;

    public GalleryPresenterModule_ProvideGalleryContractViewFactory(
            GalleryPresenterModule module) {
        // Only checked when assertions are enabled; otherwise a null module fails later in get().
        assert module != null;
        this.module = module ;
    }

    @Override
    public GalleryContract.View get() {
        return Preconditions.checkNotNull(
                module.provideGalleryContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GalleryContract.View> create(
            GalleryPresenterModule module) {
        return new GalleryPresenterModule_ProvideGalleryContractViewFactory(module);
    }

    /** Proxies {@link GalleryPresenterModule#provideGalleryContractView()}. */
    public static GalleryContract.View proxyProvideGalleryContractView(
            GalleryPresenterModule instance) {
        return instance.provideGalleryContractView();
    }
}
