package com.calmera.be.bigs.util.result;

import com.calmera.be.bigs.util.result.entity.Sentence;

import java.util.ArrayList;

/**
 * Parsed speech evaluation (ISE) result, filled by XmlResultParser.
 */
public class Result {
    //总分
    public float total_score;
    //包含的句子
    public ArrayList<Sentence> sentences;
}
