/*
 * Abstracts where RxJava work runs: computation, I/O and UI schedulers, each non-null.
 */
package com.calmera.be.bigs.util;

import android.support.annotation.NonNull;

import rx.Scheduler;

public interface BaseSchedulerProvider {
    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();
}
