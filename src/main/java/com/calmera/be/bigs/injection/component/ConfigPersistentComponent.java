package com.calmera.be.bigs.injection.component;

import com.calmera.be.bigs.injection.ConfigPersistent;
import com.calmera.be.bigs.injection.module.ActivityModule;

import dagger.Component;

/**
 * A dagger component that will be retained during configuration changes.
 * Make use of the @ConfigPersistent custom scope and depends on [ApplicationComponent]
 */

@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {
    /**
     * Creates the Activity-level subcomponent.
     */
    ActivityComponent activityComponent(ActivityModule activityModule);
}
