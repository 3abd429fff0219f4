/*
 * Declares the paper-creation graph, drawing on the repository component and CreatePaperModule
 * under fragment scope, with CreatePaperActivity as the injection target.
 */
package com.calmera.be.bigs.ui.createpaper;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = CreatePaperModule.class)
public interface CreatePaperComponent {
    void inject(CreatePaperActivity activity);
}
