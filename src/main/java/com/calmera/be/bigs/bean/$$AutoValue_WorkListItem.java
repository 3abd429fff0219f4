/*
 * Holds one immutable work-list record of ten values and gives it value semantics, with a nested
 * Builder for assembling one step by step. The constructor stores each argument and rejects only a
 * null title; res is the one reference allowed to be null. equals, hashCode and toString all read
 * the same ten fields, so a new field must be added to all three and to the Builder. Each accessor
 * carries a Gson SerializedName equal to its own name, so the JSON keys match the accessor names.
 * Builder.build() checks that every required value was set before calling the
 * AutoValue_WorkListItem constructor.
 */
package com.calmera.be.bigs.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WorkListItem extends WorkListItem {

  private final long currentTime;
  private final String res;
  private final long addTime;
  private final long startTime;
  private final long endTime;
  private final String title;
  private final int workId;
  private final int checked;
  private final int score;
  private final int finished;

  $$AutoValue_WorkListItem(
      long currentTime,
      @Nullable String res,
      long addTime,
      long startTime,
      long endTime,
      String title,
      int workId,
      int checked,
      int score,
      int finished) {
    this.currentTime = currentTime;
    this.res = res;
    this.addTime = addTime;
    this.startTime = startTime;
    this.endTime = endTime;
    // title is checked here because equals and hashCode call title methods with no null guard, so
    // this check keeps those methods from throwing later.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.workId = workId;
    this.checked = checked;
    this.score = score;
    this.finished = finished;
  }

  @SerializedName("currentTime")
  @Override
  public long currentTime() {
    return currentTime;
  }

  @SerializedName("res")
  @Nullable
  @Override
  public String res() {
    return res;
  }

  @SerializedName("addTime")
  @Override
  public long addTime() {
    return addTime;
  }

  @SerializedName("startTime")
  @Override
  public long startTime() {
    return startTime;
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
  public int workId() {
    return workId;
  }

  @SerializedName("checked")
  @Override
  public int checked() {
    return checked;
  }

  @SerializedName("score")
  @Override
  public int score() {
    return score;
  }

  @SerializedName("finished")
  @Override
  public int finished() {
    return finished;
  }

  @Override
  public String toString() {
    return "WorkListItem{"
        + "currentTime=" + currentTime + ", "
        + "res=" + res + ", "
        + "addTime=" + addTime + ", "
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "workId=" + workId + ", "
        + "checked=" + checked + ", "
        + "score=" + score + ", "
        + "finished=" + finished
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WorkListItem is accepted, not just this class, and the other side is read through its
    // accessors, so two instances built different ways are equal when all ten values match.
    if (o instanceof WorkListItem) {
      WorkListItem that = (WorkListItem) o;
      // res is compared null-safely, while title can use equals directly because the constructor
      // rejected null; the numeric fields compare with ==.
      return (this.currentTime == that.currentTime())
          && ((this.res == null) ? (that.res() == null) : this.res.equals(that.res()))
          && (this.addTime == that.addTime())
          && (this.startTime == that.startTime())
          && (this.endTime == that.endTime())
          && (this.title.equals(that.title()))
          && (this.workId == that.workId())
          && (this.checked == that.checked())
          && (this.score == that.score())
          && (this.finished == that.finished());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn the hash is multiplied by 1000003 and then XORed with that field's
    // hash, so field order changes the result, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    // A long is folded into an int by XORing its high and low 32-bit halves; for
    // 0x0000000100000002 that is 1 ^ 2 = 3.
    h ^= (int) ((this.currentTime >>> 32) ^ this.currentTime);
    h *= 1000003;
    // A null res adds 0, which keeps hashCode consistent with equals treating two null res values
    // as equal.
    h ^= (this.res == null) ? 0 : this.res.hashCode();
    h *= 1000003;
    h ^= (int) ((this.addTime >>> 32) ^ this.addTime);
    h *= 1000003;
    h ^= (int) ((this.startTime >>> 32) ^ this.startTime);
    h *= 1000003;
    h ^= (int) ((this.endTime >>> 32) ^ this.endTime);
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.workId;
    h *= 1000003;
    h ^= this.checked;
    h *= 1000003;
    h ^= this.score;
    h *= 1000003;
    h ^= this.finished;
    return h;
  }

  /**
   * Values are boxed so that null can mean "never set", letting build() tell an unset field from a
   * real 0.
   */
  static final class Builder extends WorkListItem.Builder {
    private Long currentTime;
    private String res;
    private Long addTime;
    private Long startTime;
    private Long endTime;
    private String title;
    private Integer workId;
    private Integer checked;
    private Integer score;
    private Integer finished;
    Builder() {
    }
    /**
     * Seeds every field from an existing item, so a changed copy needs only the setters for the
     * values that differ.
     */
    Builder(WorkListItem source) {
      this.currentTime = source.currentTime();
      this.res = source.res();
      this.addTime = source.addTime();
      this.startTime = source.startTime();
      this.endTime = source.endTime();
      this.title = source.title();
      this.workId = source.workId();
      this.checked = source.checked();
      this.score = source.score();
      this.finished = source.finished();
    }
    @Override
    public WorkListItem.Builder currentTime(long currentTime) {
      this.currentTime = currentTime;
      return this;
    }
    @Override
    public WorkListItem.Builder res(@Nullable String res) {
      this.res = res;
      return this;
    }
    @Override
    public WorkListItem.Builder addTime(long addTime) {
      this.addTime = addTime;
      return this;
    }
    @Override
    public WorkListItem.Builder startTime(long startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public WorkListItem.Builder endTime(long endTime) {
      this.endTime = endTime;
      return this;
    }
    @Override
    public WorkListItem.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public WorkListItem.Builder workId(int workId) {
      this.workId = workId;
      return this;
    }
    @Override
    public WorkListItem.Builder checked(int checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public WorkListItem.Builder score(int score) {
      this.score = score;
      return this;
    }
    @Override
    public WorkListItem.Builder finished(int finished) {
      this.finished = finished;
      return this;
    }
    /**
     * The names of all unset required properties are collected before throwing, so one exception
     * lists every gap; if only title and score were never set, the message ends "Missing required
     * properties: title score". res is not checked and may stay null, and a title(null) call
     * counts as missing here rather than reaching the constructor's NullPointerException.
     */
    @Override
    public WorkListItem build() {
      String missing = "";
      if (currentTime == null) {
        missing += " currentTime";
      }
      if (addTime == null) {
        missing += " addTime";
      }
      if (startTime == null) {
        missing += " startTime";
      }
      if (endTime == null) {
        missing += " endTime";
      }
      if (title == null) {
        missing += " title";
      }
      if (workId == null) {
        missing += " workId";
      }
      if (checked == null) {
        missing += " checked";
      }
      if (score == null) {
        missing += " score";
      }
      if (finished == null) {
        missing += " finished";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here, which cannot fail because every required one was
      // checked non-null above.
      return new AutoValue_WorkListItem(
          this.currentTime,
          this.res,
          this.addTime,
          this.startTime,
          this.endTime,
          this.title,
          this.workId,
          this.checked,
          this.score,
          this.finished);
    }
  }

}
