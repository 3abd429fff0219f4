/*
 * One timed lyric line with its English text, Chinese translation, start time and duration. It
 * sorts by start time.
 */
package com.calmera.be.bigs.bean;

public class ListenBean implements Comparable<ListenBean>{

    public String lrcBody = "";//一句英文
    public int beginTime = 0;//播放起始显示时刻
    public int lineTime = 0;//播放行所占时间
    public String lrccn="";//中文翻译

    public ListenBean() {
        super();
    }

    public ListenBean(String lrcBody, int beginTime, int lineTime, String lrccn) {
        super();
        this.lrcBody = lrcBody;
        this.beginTime = beginTime;
        this.lineTime = lineTime;
        this.lrccn = lrccn;
    }



    @Override
    public int compareTo(ListenBean another) {
        // A line starting at 1000 sorts before one at 2500, since 1000 - 2500 < 0. A difference
        // beyond the int range would wrap and flip the sign.
        return beginTime - another.beginTime;
    }
}
