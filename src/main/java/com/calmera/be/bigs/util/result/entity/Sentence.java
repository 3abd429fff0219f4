/*
 * Plain holder for one scored sentence: score, timing bounds, word count, order, text and its Word
 * entries.
 */
package com.calmera.be.bigs.util.result.entity;

import java.util.ArrayList;

/**
 * All fields are public and unchecked, so words stays null until a caller sets it.
 */
public class Sentence {
    //sentence得分
    public float total_score;
    //sentence句子单词个数
    public int word_count;
    //句子发音起始位置
    public int beg_pos;
    //句子占时长
    public int time_len;
    //sentence顺序排号
    public int index;
    //sentence发音结束位置
    public int end_pos;
    //sentence包含word内容
    public ArrayList<com.calmera.be.bigs.util.result.entity.Word> words;
    //sentence的content内容
    public String content;
}
