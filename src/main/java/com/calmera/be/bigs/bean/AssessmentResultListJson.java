/*
 * Serializable holder for assessment results across users. It carries the assessment's start, end
 * and current times as longs, a finished count or flag as an int, and one row per user.
 */
package com.calmera.be.bigs.bean;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public class AssessmentResultListJson implements Serializable {

    @Nullable
    public String message;
    @Nullable
    public long endTime;
    @Nullable
    public long startTime;
    @Nullable
    public int finished;
    @Nullable
    public long currentTime;
    @Nullable
    public List<ResultListBean> resultList;

    public String status;

    /**
     * One user's row: their id, name and icon URL, grading level, accuracy, progress, and finish
     * time as a long.
     */
    public static class ResultListBean implements Serializable {
        public int userId;//用户id
        public String userName;//用户名
        public String userIcon;//用户url
        public int level;//批改等级
        public int accuracy;//准确率
        public int process;//进度
        public long finishTime;//完成时间
    }
}
