/*
 * Declares the Dagger component for the paper manager screen, which takes the repository from
 * DataRepositoryComponent, uses PaperManagerModule, and injects PaperManagerActivity.
 */
package com.calmera.be.bigs.ui.papermanager;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,
        modules = {PaperManagerModule.class})
public interface PaperManagerComponent {

    void inject(PaperManagerActivity paperManagerActivity);
}
