// Stand-in for iFlytek's SpeechError: an error reported to EvaluatorListener.onError.
package com.iflytek.cloud;

/**
 * A speech service error with its code.
 */
public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "SpeechError " + errorCode + ": " + getMessage();
    }
}
