/*
 * Gson fills app version details here, with isForce held as an int.
 */
package com.calmera.be.bigs.bean;

public class VersionInfo {

    public String version;

    public String versioncode;

    public String apkname;

    public String updatedate;

    public int isForce;

    public String description;
}
