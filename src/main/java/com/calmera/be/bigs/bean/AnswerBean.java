package com.calmera.be.bigs.bean;

/**
 * Mutable holder for two strings, the chosen answer and the right one. The plain getters and
 * setters do no checks, so either value may be null.
 */
public class AnswerBean {
    private String choose;
    private String right;

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
