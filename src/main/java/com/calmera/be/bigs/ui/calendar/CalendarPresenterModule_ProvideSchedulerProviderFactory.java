/*
 * Provides the BaseSchedulerProvider of a CalendarPresenterModule through the Factory interface.
 * Each get() calls the module afresh with nothing cached, and a null return throws a
 * NullPointerException.
 */
package com.calmera.be.bigs.ui.calendar;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
    private final CalendarPresenterModule module;

    public CalendarPresenterModule_ProvideSchedulerProviderFactory(CalendarPresenterModule module) {
        // This check needs assertions enabled; without them a null module only fails when get()
        // first runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public BaseSchedulerProvider get() {
        return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseSchedulerProvider> create(CalendarPresenterModule module) {
        return new CalendarPresenterModule_ProvideSchedulerProviderFactory(module);
    }

    /** Proxies {@link CalendarPresenterModule#provideSchedulerProvider()}. */
    public static BaseSchedulerProvider proxyProvideSchedulerProvider(CalendarPresenterModule instance) {
        // No null check here, unlike get(); the module's value goes back as it is.
        return instance.provideSchedulerProvider();
    }
}
