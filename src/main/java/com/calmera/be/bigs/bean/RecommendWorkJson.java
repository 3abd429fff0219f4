/*
 * Gson maps a recommended-work response onto these public fields by exact field name, so each name
 * must match its JSON key, including capitals and underscores. The response nests one WorkBean.
 * That bean carries the question in QuestionContentBean, with its QList of sub-items, and the
 * answer content in ContentBean lists. Keys missing from the JSON leave fields at null or 0, and
 * Gson skips keys that have no matching field.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class RecommendWorkJson {


    /**
     * status : 200
     * work : {"type":1,"question_id":34642,"workRes":"/image/fabric/SmallWorkRes/072a7ceb1bc14572b0bf701355507cf6/0.png","score":15,"comment":"","questionContent":{"Questionid":34642,"Title":"\u8bc6\u8f68c","ImgLeft":"","ImgRight":"","ImgTop":"","Text":"","AudioText":"","QList":[{"Ordinal":1,"Type":1,"M_Img":"","M_Text":"","M_AudioText":""},{"Ordinal":2,"Type":1,"M_Img":"","M_Text":"","M_AudioText":""}],"Audio":"","Video":"","Type":0},"result":[],"content":[{"Img":[],"Text":""}],"content2":[[]]}
     */

    public String status;
    /**
     * Null when the response has no work key, so check it before reading any of the nested data.
     */
    public WorkBean work;

    public static class WorkBean {
        /**
         * type : 1
         * question_id : 34642
         * workRes : /image/fabric/SmallWorkRes/072a7ceb1bc14572b0bf701355507cf6/0.png
         * score : 15
         * comment :
         * questionContent : {"Questionid":34642,"Title":"识轨c","ImgLeft":"","ImgRight":"","ImgTop":"","Text":"","AudioText":"","QList":[{"Ordinal":1,"Type":1,"M_Img":"","M_Text":"","M_AudioText":""},{"Ordinal":2,"Type":1,"M_Img":"","M_Text":"","M_AudioText":""}],"Audio":"","Video":"","Type":0}
         * result : []
         * content : [{"Img":[],"Text":""}]
         * content2 : [[]]
         */

        public int type;
        public int question_id;
        public String workRes;
        public int score;
        public String comment;
        public QuestionContentBean questionContent;
        /**
         * The element type is left open, so Gson fills this list with its own generic values, such
         * as maps, strings and numbers, rather than a bean type.
         */
        public List<?> result;
        public List<ContentBean> content;
        /**
         * Each inner list is one group of strings; the sample shape [[]] parses to a list holding
         * one empty list.
         */
        public List<List<String>> content2;

        public static class QuestionContentBean {
            /**
             * Questionid : 34642
             * Title : 识轨c
             * ImgLeft :
             * ImgRight :
             * ImgTop :
             * Text :
             * AudioText :
             * QList : [{"Ordinal":1,"Type":1,"M_Img":"","M_Text":"","M_AudioText":""},{"Ordinal":2,"Type":1,"M_Img":"","M_Text":"","M_AudioText":""}]
             * Audio :
             * Video :
             * Type : 0
             */

            public int Questionid;
            public String Title;
            public String ImgLeft;
            public String ImgRight;
            public String ImgTop;
            public String Text;
            public String AudioText;
            public String Audio;
            public String Video;
            public int Type;
            public List<QListBean> QList;

            public static class QListBean {
                /**
                 * Ordinal : 1
                 * Type : 1
                 * M_Img :
                 * M_Text :
                 * M_AudioText :
                 */

                public int Ordinal;
                public int Type;
                public String M_Img;
                public String M_Text;
                public String M_AudioText;
                /**
                 * This key is not in the sample above, so the field stays null unless the server
                 * sends M_Audio.
                 */
                public String M_Audio;
            }
        }

        public static class ContentBean {
            /**
             * Img : []
             * Text :
             */

            public String Text;
            public List<String> Img;
        }
    }
}
