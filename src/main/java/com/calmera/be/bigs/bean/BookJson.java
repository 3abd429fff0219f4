/*
 * Mutable holder for a list of books, each with a title string and a directory string.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

public class BookJson {

    public List<BooksBean> books;

    public static class BooksBean {
        public String bookTitle;
        public String bookDir;
    }
}
