/*
 * Gson reads the sent-letter list into these public fields, one LetterListBean per letter with its
 * title, send time and id.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class SentLetterListJson {


    /**
     * status : 200
     * letterList : [{"title":"ew","sendTime":1443496846,"letterId":241},{"title":"test","sendTime":1443495933,"letterId":240},{"title":"fghfgh","sendTime":1443495849,"letterId":239},{"title":"test","sendTime":1443495832,"letterId":238},{"title":"fgfgh","sendTime":1443495801,"letterId":237},{"title":"gds","sendTime":1443412319,"letterId":236},{"title":"aaaaaaa","sendTime":1443412206,"letterId":235},{"title":"aaaaa","sendTime":1443411816,"letterId":234},{"title":"bbb","sendTime":1441953719,"letterId":214}]
     */

    public String status;
    public List<LetterListBean> letterList;

    public static class LetterListBean {
        /**
         * title : ew
         * sendTime : 1443496846
         * letterId : 241
         */

        public String title;
        /**
         * sendTime is long while letterId is int, and a missing key leaves either one at 0.
         */
        public long sendTime;
        public int letterId;
    }
}
