/*
 * Immutable part of a unit holding an id, a title, an icon string and its lessons. The constructor
 * throws on a null in any of the four, and equals and hashCode use all of them, so two parts are
 * equal only when their lesson lists are equal element by element.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

/**
 * One part of a unit. Here classList holds lessons, not units. Every property is required.
 */
abstract class $$AutoValue_ClassListJson_UnitListBean_PartListBean extends ClassListJson.UnitListBean.PartListBean {

  private final String partId;

  private final String title;

  private final String partIcon;

  private final List<ClassListJson.UnitListBean.PartListBean.ClassListBean> classList;

  $$AutoValue_ClassListJson_UnitListBean_PartListBean(
      String partId,
      String title,
      String partIcon,
      List<ClassListJson.UnitListBean.PartListBean.ClassListBean> classList) {
    // Fails on the first null in parameter order, so a part with both title and partIcon null
    // reports "Null title".
    if (partId == null) {
      throw new NullPointerException("Null partId");
    }
    this.partId = partId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (partIcon == null) {
      throw new NullPointerException("Null partIcon");
    }
    this.partIcon = partIcon;
    if (classList == null) {
      throw new NullPointerException("Null classList");
    }
    // The lesson list is kept by reference, without a copy.
    this.classList = classList;
  }

  @Override
  public String partId() {
    return partId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String partIcon() {
    return partIcon;
  }

  @Override
  public List<ClassListJson.UnitListBean.PartListBean.ClassListBean> classList() {
    return classList;
  }

  @Override
  public String toString() {
    return "PartListBean{"
        + "partId=" + partId + ", "
        + "title=" + title + ", "
        + "partIcon=" + partIcon + ", "
        + "classList=" + classList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClassListJson.UnitListBean.PartListBean) {
      ClassListJson.UnitListBean.PartListBean that = (ClassListJson.UnitListBean.PartListBean) o;
      // Short-circuits: the lesson lists, compared last, are only walked when id, title and icon
      // already match.
      return (this.partId.equals(that.partId()))
           && (this.title.equals(that.title()))
           && (this.partIcon.equals(that.partIcon()))
           && (this.classList.equals(that.classList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.partId.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.partIcon.hashCode();
    h *= 1000003;
    // The lesson list's hash depends on each lesson's hash, so this call walks every lesson in the
    // list.
    h ^= this.classList.hashCode();
    return h;
  }

}
