/*
 * Mutable Gson holder for a project list. In each ProjectListBean, recommend and checked are
 * strings, score is an int, and submitTime is a long.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class ProjectListJson {

    public String status;
    public String userId;
    public List<ProjectListBean> projectList;

    public static class ProjectListBean {

        public String questionTag;
        public String questionTitle;
        public String bookTitle;
        public String workTitle;
        public String recommend;
        public String checked;
        public String questionId;
        public String workId;
        public int score;
        public String roomId;
        public long submitTime;
    }
}
