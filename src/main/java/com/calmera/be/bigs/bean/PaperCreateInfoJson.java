/*
 * Mutable Gson holder with optional question lists, message and res texts, and a status string.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

import javax.annotation.Nullable;

public class PaperCreateInfoJson {

    @Nullable
    public List<BookworkinfoquestionItem> questionList;

    @Nullable
    public List<Content> questionContent;
    @Nullable
    public String message;
    @Nullable
    public String res;
    public String status;



}
