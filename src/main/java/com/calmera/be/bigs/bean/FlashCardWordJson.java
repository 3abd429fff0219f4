package com.calmera.be.bigs.bean;

import java.util.List;

public class FlashCardWordJson {

    /**
     * bookTitle : name
     * bookDir : dir
     * units : [{"unit":"第一单元","words":[{"word":"word","explain":"pos,mean","cn":"根源","img":"","mp3":"at last"}]}]
     */

    public String bookTitle;
    public String bookDir;
    /**
     * The nesting is units, then words, mirroring the JSON.
     */
    public List<UnitsBean> units;

    public static class UnitsBean {
        /**
         * unit : 第一单元
         * words : [{"word":"word","explain":"pos,mean","cn":"根源","img":"","mp3":"at last"}]
         */

        public String unit;
        public List<WordsBean> words;

        public static class WordsBean {
            /**
             * word : word
             * explain : pos,mean
             * cn : 根源
             * img :
             * mp3 : at last
             */

            public String word;
            /**
             * explain packs two parts into one comma-joined string, e.g. "pos,mean".
             */
            public String explain;
            public String cn;
            /**
             * img may be an empty string rather than absent, as in the sample.
             */
            public String img;
            public String mp3;
        }
    }
}
