/*
 * Holds one immutable work-list entry of eight values and gives it value semantics: equals and
 * hashCode cover every property, and toString lists them all. The constructor requires title and
 * description to be non-null. Each accessor carries a Gson @SerializedName key equal to its own
 * name. The nested Builder collects properties one by one, and build refuses to create an
 * AutoValue_WorkListItemDetail until every property has been set.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_WorkListItemDetail extends WorkListItemDetail {

  private final long currentTime;

  private final int score;

  private final int checked;

  private final int finished;

  private final long endTime;

  private final String title;

  private final String description;

  private final int workId;

  /**
   * Primitive arguments are stored as given. The two strings are null-checked so that equals,
   * hashCode and toString can call methods on them without further null tests.
   */
  $AutoValue_WorkListItemDetail(
      long currentTime,
      int score,
      int checked,
      int finished,
      long endTime,
      String title,
      String description,
      int workId) {
    this.currentTime = currentTime;
    this.score = score;
    this.checked = checked;
    this.finished = finished;
    this.endTime = endTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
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

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName("workId")
  @Override
  public int workId() {
    return workId;
  }

  @Override
  public String toString() {
    return "WorkListItemDetail{"
        + "currentTime=" + currentTime + ", "
        + "score=" + score + ", "
        + "checked=" + checked + ", "
        + "finished=" + finished + ", "
        + "endTime=" + endTime + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "workId=" + workId
        + "}";
  }

  /**
   * Accepts any WorkListItemDetail and reads its values through the accessors, so two objects with
   * the same eight values are equal whatever their concrete class. Numbers compare with == and
   * strings with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkListItemDetail) {
      WorkListItemDetail that = (WorkListItemDetail) o;
      return (this.currentTime == that.currentTime())
           && (this.score == that.score())
           && (this.checked == that.checked())
           && (this.finished == that.finished())
           && (this.endTime == that.endTime())
           && (this.title.equals(that.title()))
           && (this.description.equals(that.description()))
           && (this.workId == that.workId());
    }
    return false;
  }

  /**
   * Mixes in each property in declaration order: multiply by 1000003, then XOR in the property's
   * hash. A long is first folded to an int by XOR-ing its high and low halves. Example: with
   * currentTime 5 the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, and the
   * other seven properties follow the same way. Reordering these steps changes every hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((currentTime >>> 32) ^ currentTime);
    h *= 1000003;
    h ^= score;
    h *= 1000003;
    h ^= checked;
    h *= 1000003;
    h ^= finished;
    h *= 1000003;
    h ^= (int) ((endTime >>> 32) ^ endTime);
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= workId;
    return h;
  }

  /**
   * Fields are boxed and start as null, which is how build tells an unset property from one set to
   * 0. Each setter stores its value and returns this builder so calls can be chained.
   */
  static final class Builder extends WorkListItemDetail.Builder {
    private Long currentTime;
    private Integer score;
    private Integer checked;
    private Integer finished;
    private Long endTime;
    private String title;
    private String description;
    private Integer workId;
    Builder() {
    }
    /**
     * Copies every property from an existing value, so calling build on an untouched copy yields
     * an equal object.
     */
    Builder(WorkListItemDetail source) {
      this.currentTime = source.currentTime();
      this.score = source.score();
      this.checked = source.checked();
      this.finished = source.finished();
      this.endTime = source.endTime();
      this.title = source.title();
      this.description = source.description();
      this.workId = source.workId();
    }
    @Override
    public WorkListItemDetail.Builder currentTime(long currentTime) {
      this.currentTime = currentTime;
      return this;
    }
    @Override
    public WorkListItemDetail.Builder score(int score) {
      this.score = score;
      return this;
    }
    @Override
    public WorkListItemDetail.Builder checked(int checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public WorkListItemDetail.Builder finished(int finished) {
      this.finished = finished;
      return this;
    }
    @Override
    public WorkListItemDetail.Builder endTime(long endTime) {
      this.endTime = endTime;
      return this;
    }
    /**
     * A null title is accepted here and is only reported as missing when build runs.
     */
    @Override
    public WorkListItemDetail.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public WorkListItemDetail.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public WorkListItemDetail.Builder workId(int workId) {
      this.workId = workId;
      return this;
    }
    @Override
    public WorkListItemDetail build() {
      // Gathers the names of all unset properties before failing, so one exception lists every
      // gap. For example, with title and workId never set the message is "Missing required
      // properties: title workId".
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
      if (this.endTime == null) {
        missing += " endTime";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.workId == null) {
        missing += " workId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the fields here cannot hit null, because the checks above have already rejected
      // any unset property.
      return new AutoValue_WorkListItemDetail(
          this.currentTime,
          this.score,
          this.checked,
          this.finished,
          this.endTime,
          this.title,
          this.description,
          this.workId);
    }
  }

}
