package com.calmera.be.bigs.util.result.entity;

/**
 * Public-field holder for one syllable of a Word, with no checks.
 */
public class Syll {
    //syll的content内容
    public String content;
    //音标
    public String symbol;
    //syll发音起始位置
    public int beg_pos;
    //syll发音结束位置
    public int end_pos;
    //syll占时长
    public int time_len;
    //错误类型码
    public int dp_message;
}
