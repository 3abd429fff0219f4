/*
 * Initializes the iFlytek speech utility, creates a SpeechEvaluator and sets its parameters from
 * the private "ise_settings" preferences. Saved values override the defaults, which select English
 * sentence reading with complete results.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechUtility;

public class XunFeiConfig {
    public static SpeechEvaluator config(Context mContext){

        // The utility is set up here, before the evaluator is created on the next line.
        SpeechUtility.createUtility(mContext, "appid=" + "YOUR_APP_ID");
        SpeechEvaluator mSpeechEvaluator=SpeechEvaluator.createEvaluator(mContext,null);
        String PREFER_NAME = "ise_settings";
        SharedPreferences pref =mContext.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        // Each setting is read as a string with its own default because setParameter takes string
        // values; text_encoding is always utf-8.
        String lag = pref.getString("language", "en_us");
        String cat = pref.getString("category", "read_sentence");
        String result_level = pref.getString("result_level", "complete");
        String vad_bos = pref.getString("vad_bos", "5000");
        String vad_eos = pref.getString("vad_eos", "1800");
        String speech_timeout = pref.getString("speech_timeout", "-1");
        mSpeechEvaluator.setParameter("language", lag);
        mSpeechEvaluator.setParameter("speech_timeout", speech_timeout);
        mSpeechEvaluator.setParameter("category", cat);
        mSpeechEvaluator.setParameter("text_encoding", "utf-8");
        mSpeechEvaluator.setParameter("vad_bos", vad_bos);
        mSpeechEvaluator.setParameter("vad_eos", vad_eos);
        mSpeechEvaluator.setParameter("result_level", result_level);
        return mSpeechEvaluator;
    }
}
