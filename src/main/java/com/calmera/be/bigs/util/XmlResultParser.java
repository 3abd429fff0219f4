/*
 * Builds a Result tree from speech-evaluation XML in one pull-parser pass. The first read_ element
 * inside rec_paper creates the Result, and each sentence, word and syll element is appended to the
 * nearest open parent. The open sentence and word are held in locals and cleared at their end
 * tags, so an element whose parent is not open is skipped. Attributes are read through getFloat
 * and getInt, which turn a missing or empty value into 0. Any parse or number error makes the
 * whole call return null.
 */
package com.calmera.be.bigs.util;

import android.util.Xml;

import com.calmera.be.bigs.util.result.Result;
import com.calmera.be.bigs.util.result.entity.Sentence;
import com.calmera.be.bigs.util.result.entity.Syll;
import com.calmera.be.bigs.util.result.entity.Word;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Parses the XML result of the speech evaluator (ISE):
 * xml_result / read_xxx / rec_paper / read_chapter|read_sentence|read_word (total_score) /
 * sentence / word / syll, with the values as attributes.
 */
public class XmlResultParser {

    /**
     * @return the result, or null when the text is not a result XML
     */
    public Result parse(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // result stays null until a read_ tag appears inside rec_paper, so XML without one
            // returns null rather than an empty Result.
            Result result = null;
            boolean inRecPaper = false;
            Sentence sentence = null;
            Word word = null;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("rec_paper".equals(name)) {
                        inRecPaper = true;
                    } else if (inRecPaper && result == null && name.startsWith("read_")) {
                        result = new Result();
                        result.total_score = getFloat(parser, "total_score");
                        result.sentences = new ArrayList<>();
                    } else if ("sentence".equals(name) && result != null) {
                        sentence = new Sentence();
                        sentence.total_score = getFloat(parser, "total_score");
                        sentence.word_count = getInt(parser, "word_count");
                        sentence.beg_pos = getInt(parser, "beg_pos");
                        sentence.end_pos = getInt(parser, "end_pos");
                        sentence.time_len = getInt(parser, "time_len");
                        sentence.index = getInt(parser, "index");
                        sentence.content = parser.getAttributeValue(null, "content");
                        sentence.words = new ArrayList<>();
                        // The sentence is added as soon as it opens, so its words attach to the
                        // same object that the Result holds.
                        result.sentences.add(sentence);
                    } else if ("word".equals(name) && sentence != null) {
                        word = new Word();
                        word.total_score = getFloat(parser, "total_score");
                        word.content = parser.getAttributeValue(null, "content");
                        word.symbol = parser.getAttributeValue(null, "symbol");
                        word.beg_pos = getInt(parser, "beg_pos");
                        word.end_pos = getInt(parser, "end_pos");
                        word.time_len = getInt(parser, "time_len");
                        word.dp_message = getInt(parser, "dp_message");
                        word.global_index = getInt(parser, "global_index");
                        word.index = getInt(parser, "index");
                        word.sylls = new ArrayList<>();
                        sentence.words.add(word);
                    } else if ("syll".equals(name) && word != null) {
                        Syll syll = new Syll();
                        syll.content = parser.getAttributeValue(null, "content");
                        syll.symbol = parser.getAttributeValue(null, "symbol");
                        syll.beg_pos = getInt(parser, "beg_pos");
                        syll.end_pos = getInt(parser, "end_pos");
                        syll.time_len = getInt(parser, "time_len");
                        syll.dp_message = getInt(parser, "dp_message");
                        word.sylls.add(syll);
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    if ("word".equals(name)) {
                        // Clearing word at its end tag stops a later syll from attaching to a word
                        // that is already closed.
                        word = null;
                    } else if ("sentence".equals(name)) {
                        sentence = null;
                    } else if ("rec_paper".equals(name)) {
                        inRecPaper = false;
                    }
                }
                eventType = parser.next();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static float getFloat(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        // For example, total_score="" or no total_score attribute gives 0, and "3.5" gives 3.5f.
        return value == null || value.length() == 0 ? 0 : Float.parseFloat(value);
    }

    private static int getInt(XmlPullParser parser, String attr) {
        String value = parser.getAttributeValue(null, attr);
        return value == null || value.length() == 0 ? 0 : Integer.parseInt(value);
    }
}
