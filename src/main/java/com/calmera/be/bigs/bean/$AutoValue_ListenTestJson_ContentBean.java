/*
 * Holds one ContentBean entry of a ListenTestJson as an immutable value: six strings, the int
 * Right and an Ans list of AnsBean entries. Every reference argument is checked for null in
 * parameter order before it is stored. The accessors return the stored values, and toString,
 * equals and hashCode walk all eight properties in the same order. Because equals reads the other
 * side through its accessors, any ContentBean with the same values compares equal.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_ListenTestJson_ContentBean extends ListenTestJson.ContentBean {

    private final String Type;
    private final String Que;
    private final String Cn;
    private final String Img;
    private final String Mp3;
    private final String Mp3text;
    private final int Right;
    private final List<ListenTestJson.ContentBean.AnsBean> Ans;

    $AutoValue_ListenTestJson_ContentBean(
            String Type,
            String Que,
            String Cn,
            String Img,
            String Mp3,
            String Mp3text,
            int Right,
            List<ListenTestJson.ContentBean.AnsBean> Ans) {
        if (Type == null) {
            throw new NullPointerException("Null Type");
        }
        this.Type = Type;
        if (Que == null) {
            throw new NullPointerException("Null Que");
        }
        this.Que = Que;
        if (Cn == null) {
            throw new NullPointerException("Null Cn");
        }
        this.Cn = Cn;
        if (Img == null) {
            throw new NullPointerException("Null Img");
        }
        this.Img = Img;
        if (Mp3 == null) {
            throw new NullPointerException("Null Mp3");
        }
        this.Mp3 = Mp3;
        if (Mp3text == null) {
            throw new NullPointerException("Null Mp3text");
        }
        this.Mp3text = Mp3text;
        // Right is a primitive int, so it needs no null check. Any value is accepted, including 0
        // and negative numbers.
        this.Right = Right;
        if (Ans == null) {
            throw new NullPointerException("Null Ans");
        }
        // Ans keeps the caller's list reference, so later changes to that list show through Ans()
        // and alter equals and hashCode.
        this.Ans = Ans;
    }

    @Override
    public String Type() {
        return Type;
    }

    @Override
    public String Que() {
        return Que;
    }

    @Override
    public String Cn() {
        return Cn;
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
    public String Mp3text() {
        return Mp3text;
    }

    @Override
    public int Right() {
        return Right;
    }

    @Override
    public List<ListenTestJson.ContentBean.AnsBean> Ans() {
        return Ans;
    }

    @Override
    public String toString() {
        return "ContentBean{"
                + "Type=" + Type + ", "
                + "Que=" + Que + ", "
                + "Cn=" + Cn + ", "
                + "Img=" + Img + ", "
                + "Mp3=" + Mp3 + ", "
                + "Mp3text=" + Mp3text + ", "
                + "Right=" + Right + ", "
                + "Ans=" + Ans
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ListenTestJson.ContentBean) {
            ListenTestJson.ContentBean that = (ListenTestJson.ContentBean) o;
            // The strings are compared with equals, Right with == because it is primitive, and Ans
            // with List.equals, which is order-sensitive element by element.
            return (this.Type.equals(that.Type()))
                    && (this.Que.equals(that.Que()))
                    && (this.Cn.equals(that.Cn()))
                    && (this.Img.equals(that.Img()))
                    && (this.Mp3.equals(that.Mp3()))
                    && (this.Mp3text.equals(that.Mp3text()))
                    && (this.Right == that.Right())
                    && (this.Ans.equals(that.Ans()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.Type.hashCode();
        h *= 1000003;
        h ^= this.Que.hashCode();
        h *= 1000003;
        h ^= this.Cn.hashCode();
        h *= 1000003;
        h ^= this.Img.hashCode();
        h *= 1000003;
        h ^= this.Mp3.hashCode();
        h *= 1000003;
        h ^= this.Mp3text.hashCode();
        h *= 1000003;
        // The int is XORed in directly rather than through a hash method. For example, a Right of
        // 2 flips only bit 1 of h before the next multiply.
        h ^= this.Right;
        h *= 1000003;
        h ^= this.Ans.hashCode();
        return h;
    }

}
