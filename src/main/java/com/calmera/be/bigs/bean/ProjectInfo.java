/*
 * Mutable holder that Gson fills by reflection, so the field names are the JSON keys exactly as
 * written. They mix snake_case such as question_id and created_at with capitalised nested keys
 * such as Title and M_Text. questionContent holds one question with its QList sub-items, and
 * content holds text with image lists. Keys missing from the JSON leave null or 0.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class ProjectInfo {

    public String status;
    public String question_id;
    public String type;
    public long created_at;
    public String workRes;
    public int checked;
    public int recommend;
    public QuestionContentBean questionContent;
    public int finished;
    public int score;
    public String comment;
    public List<String> result;
    public List<ContentBean> content;

    public static class QuestionContentBean {

        public String Title;
        public String Questionid;
        public String Video;
        public String AudioText;
        public int Type;
        public String Text;
        public String ImgTop;
        public String ImgLeft;
        public String ImgRight;
        public String Audio;
        public List<QListBean> QList;

        public static class QListBean {

            public int Type;
            public String M_Text;
            public int Ordinal;
            public String M_Img;
            public String M_Audio;
            public String M_AudioText;
        }
    }

    public static class ContentBean {

        public String Text;
        public List<String> Img;
    }
}
