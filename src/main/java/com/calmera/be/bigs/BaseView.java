package com.calmera.be.bigs;

import android.app.Activity;

/**
 * View contract: it receives a presenter of type T and exposes its Activity.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    Activity getActivityContext();
}
