/*
 * Gson fills a reply's status and image path into these fields.
 */
package com.calmera.be.bigs.bean;

public class UserIcon {

    // "{"status":"200","image":"/images/a.jpg"}"
    public String status;

    public String image;

}
