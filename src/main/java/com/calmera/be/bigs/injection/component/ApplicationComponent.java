package com.calmera.be.bigs.injection.component;

import com.calmera.be.bigs.injection.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */

@Singleton
@Component(modules = { ApplicationModule.class })
public interface ApplicationComponent {


}
