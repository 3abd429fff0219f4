/*
 * Gson fills these public fields from a schedule response: a room name and its list of courses.
 * Each course has its times, teachers, classroom and day of week.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.NonNull;

import java.util.List;

public class ScheduleInfo {


    /**
     * status : 200
     * courseList : [{"beginTime":"08:30","teacherB":"","hours":10,"teacherBId":"","dayOfWeek":5,"endTime":"18:30","classroom":"克劳利"}]
     * roomName : B2
     */

    public String status;
    public String roomName;
    public List<CourseListBean> courseList;


    public static class CourseListBean implements Comparable<CourseListBean> {
        /**
         * beginTime : 08:30
         * teacherB :
         * hours : 10
         * teacherBId :
         * dayOfWeek : 5
         * endTime : 18:30
         * classroom : 克劳利
         */


        public String beginTime;
        public String endTime;
        public String teacherA;
        public String teacherB;
        public String classroom;
        public String teacherBId;
        public int hours;
        public int dayOfWeek;
        public int teacherAId;


        @Override
        public int compareTo(@NonNull CourseListBean o) {
            return dayOfWeek - o.dayOfWeek;
        }
    }
}
