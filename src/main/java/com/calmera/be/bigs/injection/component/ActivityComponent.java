package com.calmera.be.bigs.injection.component;

import com.calmera.be.bigs.injection.PerActivity;
import com.calmera.be.bigs.injection.module.ActivityModule;

import dagger.Subcomponent;

/**
 * A base component upon which fragment's components may depend.
 * Activity-level components should extend this component.
 * 组件子类
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
}
