/*
 * Gathers the app's fixed values in one place: folders under the device's external storage root,
 * base addresses for remote and packaged resources, and nested groups of codes and key strings
 * used by screens, requests and bundles. Only serverUrl holds logic, letting any remote address
 * built from these bases be pointed at another server through one system property while keeping
 * its path.
 */
package com.calmera.be.bigs.util;

import android.os.Environment;

/**
 * 常量类
 */
public class Constant {
    /**
     * The storage root is read once, when this class is first loaded, so these folders and APKPath
     * keep that value for the life of the process; each ends in a slash so a file name can be
     * appended directly.
     */
    public static final String TempPicLocation = Environment.getExternalStorageDirectory()
            + "/vendorapp/pic/";
    public static final String bookDownloadPath = Environment.getExternalStorageDirectory()
            + "/vendorapp/classCache/";
    public static final String flashCardDownloadPath = Environment.getExternalStorageDirectory()
            + "/vendorapp/flashCard/";
    /**
     * Holds the same string as RemoteUrl below.
     */
    public static final String RemoteUrl2 = "https://api.vendorapp.example/resource/";

    /**
     * Prefix for resources packaged under the app's package name; LocalImage and FileUrl both give
     * the prefix for files on disk.
     */
    public static final String LoacalUrl = "res://com.calmera.be.bigs/";
    public static final String LocalImage = "file://";
    public static final String RemoteUrl = "https://api.vendorapp.example/resource/";
    public static final String TasksUrl = "https://api.vendorapp.example/beg/1.0/";
    public static final String APK = "vendorapp.apk";
    public static final String FILEPROVIDER = "com.calmera.be.bigs.provider";
    public static final String VersionUrl = "https://www.vendorapp.example/publish_app/";
    public static final String VersionJson = "vendorapp.json";
    public static final String FileUrl = "file://";

    public static final String APKPath = Environment.getExternalStorageDirectory()
            + "/vendorapp/";
    public static final String ApkUrl = "student.apk";
    public static final String ASSESSMENT = "ASSESSMENT";
    public static final String HOMEWORKRESULT = "HOMEWORKRESULT";

    /**
     * The one setting that points the app at another server: when the system property
     * "bigs.server" is set (e.g. "http://127.0.0.1:8123"), the scheme, host and port of
     * {@code url} are replaced by it and the path is kept. When it is unset, {@code url} is
     * returned unchanged.
     */
    public static String serverUrl(String url) {
        // Read on every call rather than cached, so setting or clearing the property affects every
        // URL built afterwards.
        String server = System.getProperty("bigs.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // The trailing slash is dropped because the kept path already starts with one; without
        // this the result would contain a double slash.
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        // The slash search starts three characters past the scheme separator so its two slashes
        // are skipped; with no separator it starts at 0 and takes the first slash anywhere as the
        // path start.
        int hostStart = url.indexOf("://");
        int pathStart = url.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        // Worked case: for RemoteUrl followed by a.png, hostStart is 5, the search from 8 stops at
        // 29, the slash after the 21-character host, and the result is the server followed by
        // /resource/a.png. A url with no slash after its host gets the path /.
        return server + (pathStart < 0 ? "/" : url.substring(pathStart));
    }


    /**
     * Module codes 1 to 7, each distinct, so one int identifies a module.
     */
    public static class Type {
        /**
         * 测试模块
         */
        public static final int TEST = 1;
        public static final int LISTEN = 2;
        public static final int READ = 3;
        public static final int SPEAK = 4;
        public static final int VIDEO = 5;
        public static final int WORD = 6;
        public static final int HOMEWORK = 7;
    }

    /**
     * Question kinds are strings "1" to "6", so they must be compared with equals, not
     * numerically.
     */
    public static class QuestionType {
        public static final String SINGLE = "1";
        public static final String MULTIPLE = "2";
        public static final String LINE = "3";
        public static final String LIST = "4";
        public static final String BLANK = "5";
        public static final String TEXT = "6";
    }

    /**
     * Not static, yet its members compile because they are constant ints, and they are read as
     * Constant.HOMEWORK.RELEASED without any instance.
     */
    public class HOMEWORK {
        public static final int UNRELEASED = 0x00;//未发布
        public static final int RELEASED = 0x01;//已发布
    }

    public static class DownloadBookState {
        public static final int DOWNLOAD = 0;
        public static final int PAUSE = 1;
        public static final int CONTINUE = 2;
        public static final int CLEARCACHE = 3;
    }

    public static class ServiceKey {
        public static final String ENDTIME = "endTime";
        public static final String STARTTIME = "startTime";
        public static final String DETAIL = "detail";
        public static final String SCORE = "score";
        public static final String CLASSID = "classId";
    }

    /**
     * Mostly request field and action names; a few entries are values instead: login modes 1 and
     * 2, role letters t and s, the Success text, and the flags "1" and "0".
     */
    public static class Api {

        public static final String ACTIVIECODE = "activationCode";
        public static final String PHONE = "phone";
        public static final String CODE = "code";
        public static final String PW = "pw";
        public static final String USERID = "userId";
        public static final String NICKNAME = "nickName";
        public static final String GENDER = "gender";
        public static final String BIRTHDAY = "birthday";
        public static final String PROVINCE = "province";
        public static final String CITY = "city";
        public static final String COUNTRY = "country";
        public static final String ADDRESS = "address";
        public static final String ISTEACHER = "isTeacher";
        public static final String TICKET = "ticket";
        public static final String SCHOOLID = "schoolId";

        public static final String QUESTION = "question";
        public static final String ANSWER = "answer";

        public static final String TITLE = "title";
        public static final String STARTTIME = "startTime";
        public static final String TYPE = "type";
        public static final String DESCRIPTION = "description";
        public static final String ENDTIME = "endTime";

        public static final String CONTENTTYPE = "contentType";
        public static final String REPLY = "reply";
        public static final String QUESTIONID = "questionId";
        public static final String TIME = "time";
        public static final String STUDENT2 = "student";
        public static final String SUCCESS = "Success";

        public static final String WORKID = "workId";
        public static final String STUDENTID = "studentId";
        public static final String ROOMID = "roomId";
        public static final String SCORE = "score";
        public static final String COMMENT = "comment";
        public static final String COMPLETED = "completed";
        public static final String BOOKID = "bookId";
        public static final String PAPERID = "paperId";
        public static final String ASSESSMENTID = "assessmentId";

        public static final String RECOMMEND = "recommend";
        public static final String TEACHER = "t";
        public static final String STUDENT = "s";
        public static final String RESETPHONE = "resetPhone";

        public static final String COMMITUSERINFO = "commitUserInfo";
        public static final String VERSION = "version";
        /**
         * Code login is 2 and password login is 1, the reverse of their order here.
         */
        public static final int CODE_LOGIN = 2;//验证码登录
        public static final int PASSWORD_LOGIN = 1;//密码登录
        public static final String LOGIN = "login";//ticket登录
        public static final String REGISTER = "reg";//注册
        public static final String FORGETPWD = "frogetPwd";//忘记密码
        public static final String RESETPWD = "resetPwd";//重置密码
        public static final String SET = "set";//设置信息
        public static final String MESSAGELIST = "messageList";//历史消息
        public static final String QUESTIONLIST = "questionList";
        public static final String CLASSID = "classId";
        public static final String LETTERID = "letterId";
        public static final String MESSAGEID = "messageId";//消息id
        public static final String MESSAGETIME = "messageTime";
        public static final String USERNAME = "userName";
        public static final String PAGE = "page";
        public static final String DETAIL = "detail";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
        public static final String PASSWORD = "password";
        public static final String RGS_YES = "1";
        public static final String RGS_NO = "0";
    }

    /**
     * Keys for putting data into and reading it back from an Android Bundle; sender and receiver
     * must use the same constant.
     */
    public static class BundleKey {
        public static final String INDEXJSON = "indexjson";
        public static final String WORKLISTITEM = "worklistitem";
        public static final String CLASSlISTBEAN = "classlistbean";
    }
}
