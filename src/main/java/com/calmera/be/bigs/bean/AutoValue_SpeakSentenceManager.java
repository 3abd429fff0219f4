/*
 * Immutable value holding a book id, class id, user id, position, total score and word score, with
 * value-based equality. The constructor is private, so in this code instances come only from
 * Builder.build. build collects the names of unset properties and throws if any remain, which is
 * why equals and hashCode can call methods on the String fields without null checks.
 * Builder(source) copies an existing value so that single properties can be changed before
 * building again.
 */
package com.calmera.be.bigs.bean;

final class AutoValue_SpeakSentenceManager extends SpeakSentenceManager {

  private final String bookid;
  private final String classid;
  private final String userid;
  private final int position;
  private final float totalScore;
  private final String wordScore;

  private AutoValue_SpeakSentenceManager(
      String bookid,
      String classid,
      String userid,
      int position,
      float totalScore,
      String wordScore) {
    this.bookid = bookid;
    this.classid = classid;
    this.userid = userid;
    this.position = position;
    this.totalScore = totalScore;
    this.wordScore = wordScore;
  }

  @Override
  public String bookid() {
    return bookid;
  }

  @Override
  public String classid() {
    return classid;
  }

  @Override
  public String userid() {
    return userid;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public float totalScore() {
    return totalScore;
  }

  @Override
  public String wordScore() {
    return wordScore;
  }

  @Override
  public String toString() {
    return "SpeakSentenceManager{"
        + "bookid=" + bookid + ", "
        + "classid=" + classid + ", "
        + "userid=" + userid + ", "
        + "position=" + position + ", "
        + "totalScore=" + totalScore + ", "
        + "wordScore=" + wordScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SpeakSentenceManager is accepted and compared through its accessors, not just this
    // class. totalScore is compared by its float bits, so NaN equals NaN while 0.0f and -0.0f
    // differ, matching how hashCode treats it.
    if (o instanceof SpeakSentenceManager) {
      SpeakSentenceManager that = (SpeakSentenceManager) o;
      return (this.bookid.equals(that.bookid()))
           && (this.classid.equals(that.classid()))
           && (this.userid.equals(that.userid()))
           && (this.position == that.position())
           && (Float.floatToIntBits(this.totalScore) == Float.floatToIntBits(that.totalScore()))
           && (this.wordScore.equals(that.wordScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying the running value by 1000003 and XOR-ing in that
    // property's hash. The first step, for example, gives 1 * 1000003 = 1000003, which is then
    // XOR-ed with bookid.hashCode(). Overflow wraps silently as normal int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bookid.hashCode();
    h$ *= 1000003;
    h$ ^= classid.hashCode();
    h$ *= 1000003;
    h$ ^= userid.hashCode();
    h$ *= 1000003;
    h$ ^= position;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(totalScore);
    h$ *= 1000003;
    h$ ^= wordScore.hashCode();
    return h$;
  }

  /**
   * position and totalScore are held as boxed Integer and Float so that an unset value (null) can
   * be told apart from an explicit 0.
   */
  static final class Builder extends SpeakSentenceManager.Builder {
    private String bookid;
    private String classid;
    private String userid;
    private Integer position;
    private Float totalScore;
    private String wordScore;
    Builder() {
    }
    Builder(SpeakSentenceManager source) {
      this.bookid = source.bookid();
      this.classid = source.classid();
      this.userid = source.userid();
      this.position = source.position();
      this.totalScore = source.totalScore();
      this.wordScore = source.wordScore();
    }
    @Override
    public SpeakSentenceManager.Builder bookid(String bookid) {
      this.bookid = bookid;
      return this;
    }
    @Override
    public SpeakSentenceManager.Builder classid(String classid) {
      this.classid = classid;
      return this;
    }
    @Override
    public SpeakSentenceManager.Builder userid(String userid) {
      this.userid = userid;
      return this;
    }
    @Override
    public SpeakSentenceManager.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public SpeakSentenceManager.Builder totalScore(float totalScore) {
      this.totalScore = totalScore;
      return this;
    }
    @Override
    public SpeakSentenceManager.Builder wordScore(String wordScore) {
      this.wordScore = wordScore;
      return this;
    }
    @Override
    public SpeakSentenceManager build() {
      // Each unset property appends its name with a leading space. With bookid and position unset,
      // the exception message reads "Missing required properties: bookid position".
      String missing = "";
      if (bookid == null) {
        missing += " bookid";
      }
      if (classid == null) {
        missing += " classid";
      }
      if (userid == null) {
        missing += " userid";
      }
      if (position == null) {
        missing += " position";
      }
      if (totalScore == null) {
        missing += " totalScore";
      }
      if (wordScore == null) {
        missing += " wordScore";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // position and totalScore are unboxed here; the checks above guarantee they are non-null at
      // this point.
      return new AutoValue_SpeakSentenceManager(
          bookid,
          classid,
          userid,
          position,
          totalScore,
          wordScore);
    }
  }

}
