/*
 * Declares the letter screen's Dagger component, which takes the repository from
 * DataRepositoryComponent and the view and scheduler from LetterPresenterModule, and injects
 * LetterActivity.
 */
package com.calmera.be.bigs.ui.letter;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = LetterPresenterModule.class)
public interface LetterComponent {
    void inject(LetterActivity LetterActivity);
}
