/*
 * Dagger component in fragment scope that injects SpeakTestActivity. It draws its dependencies
 * from DataRepositoryComponent and from SpeakTestPresenterModule.
 */
package com.calmera.be.bigs.ui.speaktest;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = SpeakTestPresenterModule.class)
public interface SpeakTestComponent {
    void inject(SpeakTestActivity activity);

}
