package com.calmera.be.bigs.ui.speak;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

/**
 * Declares the injection graph for SpeakActivity, drawing the data repository from
 * DataRepositoryComponent and the view from SpeakPresenterModule.
 */
@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = SpeakPresenterModule.class)
public interface SpeakComponent {

    void inject(SpeakActivity activity);
}
