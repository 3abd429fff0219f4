/*
 * Parses one sample get_class_list reply through a Gson that has the app's type adapter factory
 * registered. It checks that the nested reply reaches the innermost lesson bean with its fields
 * read.
 */
package com.calmera.be.bigs.bean;

import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * get_class_list's answer through the app's Gson: the generated adapters build the hand-written
 * value classes.
 */
public class ClassListJsonGsonTest {

    /**
     * The registered factory supplies the adapters that build the value classes.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();

    /**
     * The key classList appears at two levels with different shapes: units at the top, lessons
     * inside a part.
     */
    private static final String JSON = "{\"status\":\"Success\",\"bookId\":\"b1\",\"availability\":1,\"classList\":["
            + "{\"mainTitle\":\"Unit 1\",\"subTitle\":\"Hello\",\"unitId\":\"u1\",\"partList\":["
            + "{\"partId\":\"p1\",\"partIcon\":\"p1.png\",\"title\":\"Part 1\",\"classList\":["
            + "{\"classId\":\"c1\",\"subject\":\"Listen\",\"classIcon\":\"c1.png\",\"score\":2,\"changeTime\":0,"
            + "\"res\":\"lesson/c1.zip\",\"type\":2,\"locked\":0}]}]}]}";

    @Test
    public void readsIntoTheBeans() {
        ClassListJson parsed = gson.fromJson(JSON, ClassListJson.class);
        // Path from reply to lesson: first unit, its first part, then that part's first lesson.
        ClassListJson.UnitListBean.PartListBean.ClassListBean lesson =
                parsed.classList().get(0).partList().get(0).classList().get(0);
        // res and type sit at the deepest level, so reading them right shows every level in
        // between was built.
        assertEquals("lesson/c1.zip", lesson.res());
        assertEquals(2, lesson.type());
    }
}
