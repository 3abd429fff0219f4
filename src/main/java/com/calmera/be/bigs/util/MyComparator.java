/*
 * Orders SeriesLitBean objects so that larger series_id values come first. The raw Comparator
 * casts both arguments, so any other element type fails with ClassCastException.
 */
package com.calmera.be.bigs.util;

import com.calmera.be.bigs.bean.BookListJson;

import java.util.Comparator;

public class MyComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        BookListJson.SeriesLitBean left = (BookListJson.SeriesLitBean) lhs;
        BookListJson.SeriesLitBean right = (BookListJson.SeriesLitBean) rhs;
        // descending by series id
        return Integer.compare(Integer.valueOf(right.series_id()), Integer.valueOf(left.series_id()));
    }
}
