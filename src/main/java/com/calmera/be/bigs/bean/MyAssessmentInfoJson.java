/*
 * Mutable Serializable holder that Gson fills by reflection with timing, score, level, question
 * lists, res and status text. Number fields missing from the JSON stay 0, and object fields stay
 * null.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class MyAssessmentInfoJson implements Serializable {

    @Nullable
    public long endTime;
    @Nullable
    public int startTime;
    @Nullable
    public int finished;
    @Nullable
    public int currentTime;
    @Nullable
    public int score;
    @Nullable
    public int level;

    @Nullable
    public List<GetresultinfoquestionListItem> questionList;

    @Nullable
    public List<Content> questionContent;

    @Nullable
    public String res;
    public String status;
    @Nullable
    public String message;


}
