/*
 * Holds one AnsBean answer as an immutable value of four non-null strings: En, Cn, Img and Mp3.
 * The constructor rejects null for each string and stores it, and the accessors return the fields.
 * toString, equals and hashCode use all four fields in the same order, so instances that are equal
 * also hash alike.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_ListenTestJson_ContentBean_AnsBean extends ListenTestJson.ContentBean.AnsBean {

    private final String En;
    private final String Cn;
    private final String Img;
    private final String Mp3;

    $AutoValue_ListenTestJson_ContentBean_AnsBean(
            String En,
            String Cn,
            String Img,
            String Mp3) {
        // Checks follow parameter order, so with En and Mp3 both null the message is "Null En".
        if (En == null) {
            throw new NullPointerException("Null En");
        }
        this.En = En;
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
    }

    @Override
    public String En() {
        return En;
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
    public String toString() {
        return "AnsBean{"
                + "En=" + En + ", "
                + "Cn=" + Cn + ", "
                + "Img=" + Img + ", "
                + "Mp3=" + Mp3
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AnsBean implementation can match, because the other side's values are read through
        // its accessors. A null argument fails instanceof and yields false.
        if (o instanceof ListenTestJson.ContentBean.AnsBean) {
            ListenTestJson.ContentBean.AnsBean that = (ListenTestJson.ContentBean.AnsBean) o;
            return (this.En.equals(that.En()))
                    && (this.Cn.equals(that.Cn()))
                    && (this.Img.equals(that.Img()))
                    && (this.Mp3.equals(that.Mp3()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 and then XORs each field's hash in turn, wrapping on
        // overflow. For example, an En hash of 5 gives 1000006 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= this.En.hashCode();
        h *= 1000003;
        h ^= this.Cn.hashCode();
        h *= 1000003;
        h ^= this.Img.hashCode();
        h *= 1000003;
        h ^= this.Mp3.hashCode();
        return h;
    }

}
