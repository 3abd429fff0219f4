/*
 * Gson reads an assessment-list response into these public fields: a status, the current time, an
 * optional message and a list of AssessmentListBean entries. Each entry carries an id, a title,
 * process and level values, a score, a book name and its start, finish and end times.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

import javax.annotation.Nullable;

public class StudentAssessmentListJson {


    /**
     * status : 200
     * currentTime : 1455094284
     * assessmentList : [{"assessmentId":2965,"title":"第二学期期中考试","process":100,"finishTime":1447929600,"startTime":1447084380,"level":7,"score":99,"book":"B3"},{"assessmentId":821,"title":"测试","process":0,"finishTime":1442884200,"startTime":1442797740,"level":2,"score":500,"book":"B3"},{"assessmentId":820,"title":"小考","process":0,"finishTime":1442933640,"startTime":1442847180,"level":2,"score":500,"book":"B3"},{"assessmentId":688,"title":"1","process":0,"finishTime":1435536000,"startTime":1434672000,"level":1,"score":500,"book":"B3"},{"assessmentId":632,"title":"1","process":0,"finishTime":1435363200,"startTime":1434499200,"level":1,"score":500,"book":"B3"},{"assessmentId":631,"title":"1","process":0,"finishTime":1435363200,"startTime":1434499200,"level":1,"score":500,"book":"B3"},{"assessmentId":630,"title":"1","process":0,"finishTime":1435363200,"startTime":1434499200,"level":1,"score":500,"book":"B3"},{"assessmentId":629,"title":"1","process":0,"finishTime":1435363200,"startTime":1434499200,"level":1,"score":500,"book":"B3"},{"assessmentId":587,"title":"魔都二次","process":0,"finishTime":1434730260,"startTime":1434643800,"level":2,"score":500,"book":"B3"},{"assessmentId":586,"title":"魔都二次","process":0,"finishTime":1434730260,"startTime":1434643800,"level":2,"score":500,"book":"B3"},{"assessmentId":585,"title":"魔都二次","process":0,"finishTime":1434730260,"startTime":1434643800,"level":2,"score":500,"book":"B3"}]
     */

    public String status;
    /**
     * As a primitive int, this is 0 rather than null when the key is missing.
     */
    @Nullable public int currentTime;
    @Nullable public String message;
    @Nullable public List<AssessmentListBean> assessmentList;

    /**
     * A key absent from an entry, such as endTime in the sample, leaves that field at 0. Gson
     * skips entry keys that have no field here.
     */
    public static class AssessmentListBean {
        /**
         * assessmentId : 2965
         * title : 第二学期期中考试
         * process : 100
         * finishTime : 1447929600
         * startTime : 1447084380
         * level : 7
         * score : 99
         * book : B3
         */

        public int assessmentId;
        public String title;
        public int process;
        /**
         * The time fields are long, so they cover a wider range than the int currentTime.
         */
        public long finishTime;
        public long startTime;
        public int level;
        public int score;
        public String book;
        public long endTime;
    }
}
