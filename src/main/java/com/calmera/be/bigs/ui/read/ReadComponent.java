/*
 * Declares the injector for ReadActivity under the fragment scope. It takes the data repository
 * from DataRepositoryComponent and its other bindings from the two listed modules.
 */
package com.calmera.be.bigs.ui.read;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = DataRepositoryComponent.class,
        modules = {ReadPresenterModule.class, ActivityModule.class}
)
public interface ReadComponent {
    void inject(ReadActivity activity);
}
