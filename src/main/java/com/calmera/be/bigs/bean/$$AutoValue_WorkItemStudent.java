/*
 * Immutable holder of a work item's times, score, int checked and finished values, title and
 * String workId behind the WorkItemStudent accessors, plus a Builder for assembling one step by
 * step. Values reach the constructor either directly or through Builder.build. build verifies that
 * every property was set, then passes them to AutoValue_WorkItemStudent. The constructor checks
 * only title and workId for null; the three long and three int properties are primitives.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WorkItemStudent extends WorkItemStudent {

  private final long currentTime;

  private final int score;

  private final int checked;

  private final int finished;

  private final long finishedTime;

  private final long endTime;

  private final String title;

  private final String workId;

  $$AutoValue_WorkItemStudent(
      long currentTime,
      int score,
      int checked,
      int finished,
      long finishedTime,
      long endTime,
      String title,
      String workId) {
    this.currentTime = currentTime;
    this.score = score;
    this.checked = checked;
    this.finished = finished;
    this.finishedTime = finishedTime;
    this.endTime = endTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (workId == null) {
      throw new NullPointerException("Null workId");
    }
    this.workId = workId;
  }

  @SerializedName("currentTime")
  @Override
  public long currentTime() {
    return currentTime;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("checked")
  @Override
  public int checked() {
    return checked;
  }

  @SerializedName("finished")
  @Override
  public int finished() {
    return finished;
  }

  @SerializedName("finishedTime")
  @Override
  public long finishedTime() {
    return finishedTime;
  }

  @SerializedName("endTime")
  @Override
  public long endTime() {
    return endTime;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("workId")
  @Override
  public String workId() {
    return workId;
  }

  @Override
  public String toString() {
    return "WorkItemStudent{"
        + "currentTime=" + currentTime + ", "
        + "score=" + score + ", "
        + "checked=" + checked + ", "
        + "finished=" + finished + ", "
        + "finishedTime=" + finishedTime + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "workId=" + workId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkItemStudent) {
      WorkItemStudent that = (WorkItemStudent) o;
      return (this.currentTime == that.currentTime())
           && (this.score == that.score())
           && (this.checked == that.checked())
           && (this.finished == that.finished())
           && (this.finishedTime == that.finishedTime())
           && (this.endTime == that.endTime())
           && (this.title.equals(that.title()))
           && (this.workId.equals(that.workId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long time is folded high half into low half before mixing. For finishedTime 4294967297
    // the fold leaves 0, the same as for 0, so such pairs hash alike and only equals tells them
    // apart.
    h ^= (currentTime >>> 32) ^ currentTime;
    h *= 1000003;
    h ^= score;
    h *= 1000003;
    h ^= checked;
    h *= 1000003;
    h ^= finished;
    h *= 1000003;
    h ^= (finishedTime >>> 32) ^ finishedTime;
    h *= 1000003;
    h ^= (endTime >>> 32) ^ endTime;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= workId.hashCode();
    return h;
  }

  /**
   * Collects the eight properties in any order through chained setters, each returning this
   * builder. Nothing is validated until build.
   */
  static final class Builder extends WorkItemStudent.Builder {
    /**
     * Boxed types let null mean "not yet set", which primitives cannot express. A value of 0 still
     * counts as set.
     */
    private Long currentTime;
    private Integer score;
    private Integer checked;
    private Integer finished;
    private Long finishedTime;
    private Long endTime;
    private String title;
    private String workId;
    Builder() {
    }
    /**
     * Copies every property from an existing instance, so a builder made this way can build
     * immediately. title and workId are non-null in any constructed instance, so nothing starts
     * out missing.
     */
    Builder(WorkItemStudent source) {
      this.currentTime = source.currentTime();
      this.score = source.score();
      this.checked = source.checked();
      this.finished = source.finished();
      this.finishedTime = source.finishedTime();
      this.endTime = source.endTime();
      this.title = source.title();
      this.workId = source.workId();
    }
    @Override
    public WorkItemStudent.Builder currentTime(long currentTime) {
      this.currentTime = currentTime;
      return this;
    }
    @Override
    public WorkItemStudent.Builder score(int score) {
      this.score = score;
      return this;
    }
    @Override
    public WorkItemStudent.Builder checked(int checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public WorkItemStudent.Builder finished(int finished) {
      this.finished = finished;
      return this;
    }
    @Override
    public WorkItemStudent.Builder finishedTime(long finishedTime) {
      this.finishedTime = finishedTime;
      return this;
    }
    @Override
    public WorkItemStudent.Builder endTime(long endTime) {
      this.endTime = endTime;
      return this;
    }
    /**
     * A null title is accepted here and reported by build as missing rather than failing at once.
     */
    @Override
    public WorkItemStudent.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public WorkItemStudent.Builder workId(String workId) {
      this.workId = workId;
      return this;
    }
    @Override
    public WorkItemStudent build() {
      // Each unset property appends a space and its name, and the exception is thrown only if at
      // least one name was appended. With only title and workId unset, the message reads "Missing
      // required properties: title workId". All unset properties are listed in one pass, not just
      // the first.
      String missing = "";
      if (this.currentTime == null) {
        missing += " currentTime";
      }
      if (this.score == null) {
        missing += " score";
      }
      if (this.checked == null) {
        missing += " checked";
      }
      if (this.finished == null) {
        missing += " finished";
      }
      if (this.finishedTime == null) {
        missing += " finishedTime";
      }
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.workId == null) {
        missing += " workId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the property declaration order. Reordering them would still compile and
      // silently swap values among same-typed properties such as the three longs.
      return new AutoValue_WorkItemStudent(
          this.currentTime,
          this.score,
          this.checked,
          this.finished,
          this.finishedTime,
          this.endTime,
          this.title,
          this.workId);
    }
  }

}
