package com.calmera.be.bigs.ui.book;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to the
 * {@link BookPresenter}.
 * <p>
 * By default, Dagger does not know how to build the {@link BookContract.View}, (an interface), so
 * we provide it with a method annotated {@link Provides} that returns the mView object.
 * It also provides the {@link BaseSchedulerProvider} used by the {@link BookPresenter}.
 */
@dagger.Module
public class BookPresenterModule {

    private final BookContract.View mView;

    /**
     * The view must be non-null. The view factory throws NullPointerException when this module
     * returns null.
     */
    public BookPresenterModule(BookContract.View view) {
        mView = view;
    }

    @Provides
    BookContract.View provideBookContractView() {
        return mView;
    }

    @Provides
    BaseSchedulerProvider provideSchedulerProvider() {
        // Every request for a scheduler provider goes through SchedulerProvider.getInstance().
        return SchedulerProvider.getInstance();
    }

}
