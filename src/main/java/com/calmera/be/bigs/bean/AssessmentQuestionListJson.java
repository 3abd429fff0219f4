/*
 * Public-field holder pairing a status with a list of question sets, each identified by an int id
 * and a title.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class AssessmentQuestionListJson {

    public String status;
    public List<SetListBean> setList;

    public static class SetListBean {

        public int setId;
        public String title;
    }
}
