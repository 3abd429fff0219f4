/*
 * Public-field holder for a list of assessment papers, each with a title, an id, an author and a
 * creation time kept as a string. Both message and the list are marked nullable.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

import javax.annotation.Nullable;

public class AssessmentPaperListJson {

    public String status;
    @Nullable
    public String message;
    @Nullable
    public List<PaperListBean> paperList;

    public static class PaperListBean {

        public String title;
        public int paperId;
        public String author;
        public String createdTime;
    }
}
