// Stand-in for iFlytek's InitListener: told when an engine is ready.
package com.iflytek.cloud;

/**
 * Receives the outcome of creating an engine; 0 means success.
 */
public interface InitListener {
    void onInit(int code);
}
