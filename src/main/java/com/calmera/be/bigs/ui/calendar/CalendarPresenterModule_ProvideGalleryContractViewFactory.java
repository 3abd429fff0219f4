/*
 * Adapts CalendarPresenterModule's view-providing method to a Factory so the component can ask for
 * the calendar view when a presenter is built.
 */
package com.calmera.be.bigs.ui.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarPresenterModule_ProvideGalleryContractViewFactory implements Factory<CalendarContact.View> {
    private final CalendarPresenterModule module;

    public CalendarPresenterModule_ProvideGalleryContractViewFactory(CalendarPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CalendarContact.View get() {
        // The module's constructor does not check its view, so a null view is caught here on each
        // get(), when the presenter is created, with this message.
        return Preconditions.checkNotNull(module.provideGalleryContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CalendarContact.View> create(CalendarPresenterModule module) {
        return new CalendarPresenterModule_ProvideGalleryContractViewFactory(module);
    }

    /** Proxies {@link CalendarPresenterModule#provideGalleryContractView()}. */
    public static CalendarContact.View proxyProvideGalleryContractView(CalendarPresenterModule instance) {
        // Calls the module method directly, skipping the null check that get() applies.
        return instance.provideGalleryContractView();
    }
}
