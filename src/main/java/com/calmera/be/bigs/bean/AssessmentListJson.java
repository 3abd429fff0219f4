package com.calmera.be.bigs.bean;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Public-field holder for an assessment list response. It carries a status, an optional message,
 * and entries that each hold ids, a title, int start and end times, and a progress value.
 */
public class AssessmentListJson {

    public String status;
    @Nullable
    public String message;
    public List<AssessmentListBean> assessmentList;

    public static class AssessmentListBean {

        public int assessmentId;
        public int paperId;
        public String title;
        public int startTime;
        public int endTime;
        public int process;
    }
}
