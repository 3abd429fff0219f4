/*
 * Plain holder for a flash-card list response: a status string plus one FlashCardListBean per
 * card. Its public fields are named to match the JSON keys in the sample.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class FlashCardJson {

    /**
     * status : success
     * flashCardList : [{"cardId":1,"title":"Beginning\u2014Colours","res":"flashCard/beginning.jpg"}]
     */

    public String status;
    public List<FlashCardListBean> flashCardList;

    /**
     * One card entry. Per the sample, res holds a relative image path.
     */
    public static class FlashCardListBean {
        /**
         * cardId : 1
         * title : Beginning—Colours
         * res : flashCard/beginning.jpg
         */

        public int cardId;
        public String title;
        public String res;
    }
}
