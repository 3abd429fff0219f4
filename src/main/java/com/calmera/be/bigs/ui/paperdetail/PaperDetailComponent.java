/*
 * Declares the paper detail injector, which takes the repository from DataRepositoryComponent and
 * the view and scheduler from PaperDetailModule.
 */
package com.calmera.be.bigs.ui.paperdetail;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = PaperDetailModule.class)
public interface PaperDetailComponent {
    void inject(PaperDetailActivity paperDetailActivity);
}
