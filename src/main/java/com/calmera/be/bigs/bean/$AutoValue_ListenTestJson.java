/*
 * Holds a ListenTestJson as an immutable value made of the Title, Title_CN, Img and Mp3 strings
 * and a Content list of ContentBean entries, with null refused for each of them. The accessors
 * return the stored references. equals and hashCode cover all five properties in the same order,
 * so equal instances hash alike.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_ListenTestJson extends ListenTestJson {

    private final String Title;
    private final String Title_CN;
    private final String Img;
    private final String Mp3;
    private final List<ListenTestJson.ContentBean> Content;

    $AutoValue_ListenTestJson(
            String Title,
            String Title_CN,
            String Img,
            String Mp3,
            List<ListenTestJson.ContentBean> Content) {
        if (Title == null) {
            throw new NullPointerException("Null Title");
        }
        this.Title = Title;
        if (Title_CN == null) {
            throw new NullPointerException("Null Title_CN");
        }
        this.Title_CN = Title_CN;
        if (Img == null) {
            throw new NullPointerException("Null Img");
        }
        this.Img = Img;
        if (Mp3 == null) {
            throw new NullPointerException("Null Mp3");
        }
        this.Mp3 = Mp3;
        if (Content == null) {
            throw new NullPointerException("Null Content");
        }
        // The list reference is stored as given, not copied. Later changes the caller makes to
        // that list show through Content() and change the results of equals and hashCode.
        this.Content = Content;
    }

    @Override
    public String Title() {
        return Title;
    }

    @Override
    public String Title_CN() {
        return Title_CN;
    }

    @Override
    public String Img() {
        return Img;
    }

    @Override
    public String Mp3() {
        return Mp3;
    }

    @Override
    public List<ContentBean> Content() {
        return Content;
    }

    @Override
    public String toString() {
        return "ListenTestJson{"
                + "Title=" + Title + ", "
                + "Title_CN=" + Title_CN + ", "
                + "Img=" + Img + ", "
                + "Mp3=" + Mp3 + ", "
                + "Content=" + Content
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ListenTestJson) {
            ListenTestJson that = (ListenTestJson) o;
            // Content is compared with List.equals, which checks the elements pairwise in order
            // using ContentBean.equals. The same entries in a different order therefore make two
            // instances unequal.
            return (this.Title.equals(that.Title()))
                    && (this.Title_CN.equals(that.Title_CN()))
                    && (this.Img.equals(that.Img()))
                    && (this.Mp3.equals(that.Mp3()))
                    && (this.Content.equals(that.Content()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property is mixed in by multiplying by 1000003 and XORing its hash. The list's own
        // hash depends on its elements and their order; an empty list contributes 1.
        int h = 1;
        h *= 1000003;
        h ^= this.Title.hashCode();
        h *= 1000003;
        h ^= this.Title_CN.hashCode();
        h *= 1000003;
        h ^= this.Img.hashCode();
        h *= 1000003;
        h ^= this.Mp3.hashCode();
        h *= 1000003;
        h ^= this.Content.hashCode();
        return h;
    }

}
