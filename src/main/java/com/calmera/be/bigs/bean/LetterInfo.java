package com.calmera.be.bigs.bean;

/**
 * Plain fields are filled by Gson reflection. status arrives alongside the letter data in the same
 * object.
 */
public class LetterInfo {

    /**
     * letterId : 1
     * title : Hydrocephalus
     * letterContent : Tables:
     * book :
     * status : success
     */

    public int letterId;
    public String title;
    public String letterContent;
    public String book;
    public String status;
}
