/*
 * Static constants giving the app credentials, provision file name, demo version code and cloud
 * service endpoint.
 */
package com.tt;

public class AppConfig {
    //需要使用的AppId
    public static final String appkey = "YOUR_APP_KEY";
    //需要使用的SecreteKey
    public static final String secretkey = "YOUR_SECRET_KEY";

    //provision文件名
    public static final String provision = "skegn.provision";
    public static final int DEMO_VERSION_CODE = 1;
    //云服务地址
    public static final String cloudServer_release = "ws://api.17kouyu.com:8080";
}
