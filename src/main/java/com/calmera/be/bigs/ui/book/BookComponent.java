/*
 * Declares a fragment-scoped component that combines DataRepositoryComponent with
 * BookPresenterModule and whose only entry point injects BookActivity.
 */
package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,
           modules = BookPresenterModule.class)
public interface BookComponent {
    void inject(BookActivity bookActivity);
}
