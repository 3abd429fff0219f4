/*
 * Plain Gson holder for a notice: a messageType plus params carrying a send time and a receiver
 * list.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class MessageNotice {

    public String messageType;
    public ParamsBean params;

    public static class ParamsBean {

        public int sendTime;
        public List<String> receiver;
    }
}
