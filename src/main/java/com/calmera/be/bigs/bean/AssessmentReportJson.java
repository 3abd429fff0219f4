/*
 * Serializable holder for an assessment report response. Every nested class also implements
 * Serializable, so the whole tree can be serialized in one piece.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class AssessmentReportJson implements Serializable {
    @Nullable
    public String status;
    @Nullable
    public String message;
    @Nullable
    public AssessmentReport assessmentReport;

    /**
     * The highest and lowest score entries share one shape, a score plus the list of Authors who
     * reached it. distribution is a flat list of doubles, while detail is a list of lists of
     * doubles.
     */
    public static class AssessmentReport implements Serializable{
        @Nullable
        public double scoreAverage;
        @Nullable
        public int timeShortest;
        @Nullable
        public int timeAverage;
        @Nullable
        public ScoreHighestBean scoreHighest;
        @Nullable
        public ScoreLowestBean scoreLowest;
        @Nullable
        public List<Double> distribution;
        @Nullable
        public List<List<Double>> detail;

        public static class ScoreHighestBean implements Serializable{

            public double score;
            public List<Author> author;
        }

        public static class ScoreLowestBean implements Serializable{

            public double score;
            public List<Author> author;
        }
    }

    /**
     * Shared by both score entries, identifying an author by int id and name.
     */
    public static class Author implements Serializable {

        public int id;
        public String name;
    }

}
