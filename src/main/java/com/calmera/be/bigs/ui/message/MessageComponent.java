/*
 * Dagger component at fragment scope that joins DataRepositoryComponent's bindings with
 * MessagePresenterModule and ActivityModule to inject a MessageActivity.
 */
package com.calmera.be.bigs.ui.message;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = {MessagePresenterModule.class,
        ActivityModule.class})
public interface MessageComponent {
    void inject(MessageActivity messageActivity);
}
