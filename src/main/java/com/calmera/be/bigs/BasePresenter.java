package com.calmera.be.bigs;

/**
 * Presenters pair subscribe() with unsubscribe() to start and release their work.
 */
public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
