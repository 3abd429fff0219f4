// Stand-in for iFlytek's SpeechEvaluator: the cloud evaluation is not rebuilt; the evaluator only
// keeps its parameters.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A pronunciation evaluator configured by string parameters.
 */
public class SpeechEvaluator {

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechEvaluator() {
    }

    /**
     * Creates the evaluator and tells the listener, if any, that it is ready.
     */
    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            listener.onInit(0);
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }
}
