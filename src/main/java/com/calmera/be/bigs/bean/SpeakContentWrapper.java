/*
 * Pairs one SpeakJson.ContentBean sentence with the changing state a screen keeps for it: the open
 * and play values, playback progress and volume, a record path, the myVoice URL and progress, a
 * time value, a picture position and an optional SpeakSentenceManager. Most values are both public
 * fields and getter/setter pairs that only read or write the field. Writing a field directly
 * therefore has the same effect as calling its setter. The constructor fills in the sentence and
 * display values and resets the recording ones.
 */
package com.calmera.be.bigs.bean;

public class SpeakContentWrapper {
    public SpeakJson.ContentBean contentBean;
    public int state;
    public boolean open;
    public int play;
    public float progress;
    /**
     * Read and written through getVolume and setVolume; the constructor fills it from its myVolume
     * argument.
     */
    public float mVolume;
    private String recordPath;
    public float myVoiceProgress;
    public String myVoiceUrl;
    /**
     * Has no accessor, so code reads and writes this public field directly; the constructor sets
     * it to an empty string.
     */
    public String voiceUrl;
    private long time;
    private int record;
    /**
     * Stays null after construction until setSpeakSentenceManager is called, so readers must check
     * for null.
     */
    private SpeakSentenceManager mSpeakSentenceManager;

    private int picLocation;

    public int getPicLocation() {
        return picLocation;
    }

    public void setPicLocation(int picLocation) {
        this.picLocation = picLocation;
    }

    public SpeakSentenceManager getSpeakSentenceManager() {
        return mSpeakSentenceManager;
    }

    public void setSpeakSentenceManager(SpeakSentenceManager speakSentenceManager) {
        mSpeakSentenceManager = speakSentenceManager;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getRecord() {
        return record;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String getMyVoiceUrl() {
        return myVoiceUrl;
    }

    public void setMyVoiceUrl(String myVoiceUrl) {
        this.myVoiceUrl = myVoiceUrl;
    }

    public SpeakJson.ContentBean getContentBean() {
        return contentBean;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public void setContentBean(SpeakJson.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getMyVoiceProgress() {
        return myVoiceProgress;
    }

    public void setMyVoiceProgress(float myVoiceProgress) {
        this.myVoiceProgress = myVoiceProgress;
    }

    public SpeakContentWrapper(SpeakJson.ContentBean contentBean, int state, boolean open, int play, float progress, float myVolume, float myVoiceProgress, String myVoiceUrl) {
        this.contentBean = contentBean;
        this.state = state;
        this.open = open;
        this.play = play;
        this.progress = progress;
        this.mVolume = myVolume;
        // recordPath and voiceUrl start as empty strings rather than null, and time starts at 0.
        // record, picLocation and mp3length are left at Java's default of 0.
        this.recordPath = "";
        this.myVoiceProgress = myVoiceProgress;
        this.myVoiceUrl = myVoiceUrl;
        this.voiceUrl = "";
        this.time = 0;
        setSpeakSentenceManager(null);
    }

    private long mp3length;

    public long getMp3length() {
        return mp3length;
    }

    public void setMp3length(long mp3length) {
        this.mp3length = mp3length;
    }
}
