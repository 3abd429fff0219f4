/*
 * Holds the eleven String properties of a ListenJson as an immutable value and refuses null for
 * every one of them. The constructor checks and stores each argument, and the accessors return the
 * stored fields. toString, equals and hashCode all walk the same fields in the same order. equals
 * reads the other object through its accessors, so any ListenJson with the same values counts as
 * equal, and equal instances hash alike.
 */
package com.calmera.be.bigs.bean;

abstract class $AutoValue_ListenJson extends ListenJson {

    private final String ClassId;
    private final String Type;
    private final String Type_Slave;
    private final String Title;
    private final String Title_CN;
    private final String Title_Mp3;
    private final String Img;
    private final String Mp3;
    private final String Lrc;
    private final String Que;
    private final String Sup;

    /**
     * The checks run in parameter order, so when several arguments are null the exception names
     * the first one: "Null ClassId" is reported before "Null Type". Once construction succeeds no
     * field is null, which lets equals and hashCode call methods on every field without guarding
     * against null.
     */
    $AutoValue_ListenJson(
            String ClassId,
            String Type,
            String Type_Slave,
            String Title,
            String Title_CN,
            String Title_Mp3,
            String Img,
            String Mp3,
            String Lrc,
            String Que,
            String Sup) {
        if (ClassId == null) {
            throw new NullPointerException("Null ClassId");
        }
        this.ClassId = ClassId;
        if (Type == null) {
            throw new NullPointerException("Null Type");
        }
        this.Type = Type;
        if (Type_Slave == null) {
            throw new NullPointerException("Null Type_Slave");
        }
        this.Type_Slave = Type_Slave;
        if (Title == null) {
            throw new NullPointerException("Null Title");
        }
        this.Title = Title;
        if (Title_CN == null) {
            throw new NullPointerException("Null Title_CN");
        }
        this.Title_CN = Title_CN;
        if (Title_Mp3 == null) {
            throw new NullPointerException("Null Title_Mp3");
        }
        this.Title_Mp3 = Title_Mp3;
        if (Img == null) {
            throw new NullPointerException("Null Img");
        }
        this.Img = Img;
        if (Mp3 == null) {
            throw new NullPointerException("Null Mp3");
        }
        this.Mp3 = Mp3;
        if (Lrc == null) {
            throw new NullPointerException("Null Lrc");
        }
        this.Lrc = Lrc;
        if (Que == null) {
            throw new NullPointerException("Null Que");
        }
        this.Que = Que;
        if (Sup == null) {
            throw new NullPointerException("Null Sup");
        }
        this.Sup = Sup;
    }

    @Override
    public String ClassId() {
        return ClassId;
    }

    @Override
    public String Type() {
        return Type;
    }

    @Override
    public String Type_Slave() {
        return Type_Slave;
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
    public String Title_Mp3() {
        return Title_Mp3;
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
    public String Lrc() {
        return Lrc;
    }

    @Override
    public String Que() {
        return Que;
    }

    @Override
    public String Sup() {
        return Sup;
    }

    @Override
    public String toString() {
        // Values are joined as they are, with no quoting. An empty Title therefore prints as
        // "Title=, " and is hard to tell apart from a missing value.
        return "ListenJson{"
                + "ClassId=" + ClassId + ", "
                + "Type=" + Type + ", "
                + "Type_Slave=" + Type_Slave + ", "
                + "Title=" + Title + ", "
                + "Title_CN=" + Title_CN + ", "
                + "Title_Mp3=" + Title_Mp3 + ", "
                + "Img=" + Img + ", "
                + "Mp3=" + Mp3 + ", "
                + "Lrc=" + Lrc + ", "
                + "Que=" + Que + ", "
                + "Sup=" + Sup
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test is against the abstract ListenJson type, not this class, so other ListenJson
        // implementations can compare equal. A null argument fails instanceof and falls through to
        // false.
        if (o instanceof ListenJson) {
            ListenJson that = (ListenJson) o;
            // && stops at the first property that differs. String.equals is case-sensitive, so
            // "Abc" and "abc" make two instances unequal.
            return (this.ClassId.equals(that.ClassId()))
                    && (this.Type.equals(that.Type()))
                    && (this.Type_Slave.equals(that.Type_Slave()))
                    && (this.Title.equals(that.Title()))
                    && (this.Title_CN.equals(that.Title_CN()))
                    && (this.Title_Mp3.equals(that.Title_Mp3()))
                    && (this.Img.equals(that.Img()))
                    && (this.Mp3.equals(that.Mp3()))
                    && (this.Lrc.equals(that.Lrc()))
                    && (this.Que.equals(that.Que()))
                    && (this.Sup.equals(that.Sup()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each field multiplies h by 1000003 and then XORs in that field's hash,
        // and int overflow wraps silently. For example, a ClassId hash of 5 gives 1000003 ^ 5 =
        // 1000006 after the first step. Because every step multiplies before it mixes, swapping
        // the values of two fields usually changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.ClassId.hashCode();
        h *= 1000003;
        h ^= this.Type.hashCode();
        h *= 1000003;
        h ^= this.Type_Slave.hashCode();
        h *= 1000003;
        h ^= this.Title.hashCode();
        h *= 1000003;
        h ^= this.Title_CN.hashCode();
        h *= 1000003;
        h ^= this.Title_Mp3.hashCode();
        h *= 1000003;
        h ^= this.Img.hashCode();
        h *= 1000003;
        h ^= this.Mp3.hashCode();
        h *= 1000003;
        h ^= this.Lrc.hashCode();
        h *= 1000003;
        h ^= this.Que.hashCode();
        h *= 1000003;
        h ^= this.Sup.hashCode();
        return h;
    }

}
