/*
 * Carries one sentence's scoring result: a float total score, its book, class and user ids, a
 * position and a word-score string. With no JSON adapter, it is built only through builder().
 */
package com.calmera.be.bigs.bean;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SpeakSentenceManager {

    public abstract float totalScore();

    public abstract String bookid();

    public abstract String classid();

    public abstract String userid();

    public abstract int position();

    public abstract String wordScore();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder totalScore(float totalScore);
        public abstract Builder bookid(String bookid);
        public abstract Builder classid(String classid);
        public abstract Builder userid(String userid);
        public abstract Builder position(int position);
        public abstract Builder wordScore(String wordScore);
        /**
         * Throws if any of the six properties was not set.
         */
        public abstract SpeakSentenceManager build();
    }

    public static Builder builder() {
        return new AutoValue_SpeakSentenceManager.Builder();
    }

}
