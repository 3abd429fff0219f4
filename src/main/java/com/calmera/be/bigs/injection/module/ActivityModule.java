package com.calmera.be.bigs.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Activity-level module listed by the screen components. It provides nothing; the components'
 * builders accept it and ignore it.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
