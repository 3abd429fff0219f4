/*
 * Declares the video screen's graph: it depends on DataRepositoryComponent, uses the presenter and
 * activity modules, and injects VideoActivity.
 */
package com.calmera.be.bigs.ui.video;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {VideoPresenterModule.class, ActivityModule.class})
public interface VideoComponent {
    void inject(VideoActivity videoActivity);
}
