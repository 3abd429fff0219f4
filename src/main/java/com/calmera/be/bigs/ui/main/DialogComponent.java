/*
 * Declares the component that injects DialogActivity, taking the data repository from
 * DataRepositoryComponent and the view and scheduler from DialogPresenterModule.
 */
package com.calmera.be.bigs.ui.main;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,modules = {DialogPresenterModule.class})
public interface DialogComponent {
    /**
     * 将DialogPresenter注入DialogActivity中
     *
     * @param activity
     */
    void inject(DialogActivity activity);

}
