/*
 * Mutable holder for a response with a status, an optional message and an optional list of
 * letters, where each letter has an int id and a title.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

import javax.annotation.Nullable;

public class AvailableLetterListJson {

    @Nullable
    public String message;
    public String status;
    @Nullable
    public List<LetterListBean> letterList;

    public static class LetterListBean {
        public int letterId;
        public String title;
    }
}
