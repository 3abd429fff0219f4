/*
 * Mutable holder for a calendar response: a status, an isTeacher int, hour totals for the whole
 * period and a list of per-date records. Each record has a lesson date string, a status, hour
 * counts and a display value.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class CalendarInfo {

    public String status;
    public double surplusHours;
    public float totalHours;
    public int isTeacher;
    public List<RecordsBean> records;

    public static class RecordsBean {

        public String lessonDate;
        public int status;
        /**
         * Here totalHours is an int, while the outer totalHours is a float and surplusHours a
         * double.
         */
        public int totalHours;
        public int userHours;
        public int display;
    }
}
