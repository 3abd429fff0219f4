/*
 * Plain holder for one scored word: score, text, timing bounds, error type code, indexes and its
 * syllables.
 */
package com.calmera.be.bigs.util.result.entity;

import java.util.ArrayList;

public class Word {
    //word得分
    public float total_score;
    //word的content内容
    public String content;
    //word发音起始位置
    public int beg_pos;
    //错误类型码
    public int dp_message;
    //word占时长
    public int time_len;
    //word的index
    public int global_index;
    //word顺序排号
    public int index;
    //word发音结束位置
    public int end_pos;
    //word包含syll内容
    public ArrayList<Syll> sylls;
    /**
     * No comment describes symbol; it stays null until a caller sets it.
     */
    public String symbol;

}
