/*
 * Serializable holder for one assessment result. It carries status, an optional message and res,
 * time values (currentTime and startTime as int, endTime as long), the question list, and the
 * question content.
 */
package com.calmera.be.bigs.bean;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public class AssessmentResultInfo implements Serializable {

    public String status;
    @Nullable
    public String message;
    @Nullable
    public String res;
    @Nullable
    public int currentTime;
    @Nullable
    public long endTime;
    @Nullable
    public int startTime;
    @Nullable
    public List<GetresultinfoquestionListItem> questionList;
    @Nullable
    public List<Content> questionContent;
}
