package com.calmera.be.bigs.ui.gallery;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

/**
 * This is a Dagger component.
 * <P>
 * Dagger components can reuse modules and also specify which module they depend on for subcomponents (use the "dependencies" parameter).
 **/

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = GalleryPresenterModule.class)
public interface GalleryComponent {
    /**
     * GalleryActivity is the only injection target. Building requires both the module and a
     * DataRepositoryComponent.
     */
    void inject(GalleryActivity galleryActivity);

}
