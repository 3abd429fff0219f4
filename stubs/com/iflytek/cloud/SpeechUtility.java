// Stand-in for iFlytek's SpeechUtility: the cloud service is not rebuilt; it only keeps the
// parameters it was created with.
package com.iflytek.cloud;

import android.content.Context;

/**
 * The speech service's entry point, created with "appid=..." parameters.
 */
public class SpeechUtility {

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }
}
