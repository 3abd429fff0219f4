// Stand-in for iFlytek's EvaluatorListener: the callbacks of an evaluation.
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Receives the volume, the speech boundaries, the results and the errors of an evaluation.
 */
public interface EvaluatorListener {

    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
