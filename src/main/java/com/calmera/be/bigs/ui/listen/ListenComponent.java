/*
 * Declares the listen screen's injection graph: it takes the repository from
 * DataRepositoryComponent, uses ListenPresenterModule and ActivityModule, and is scoped with
 * FragmentScope.
 */
package com.calmera.be.bigs.ui.listen;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,
modules = {ListenPresenterModule.class, ActivityModule.class})
public interface ListenComponent {
    void inject(ListenActivity activity);
    void inject(ListenPresenter presenter);
}
