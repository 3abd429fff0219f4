/*
 * Immutable unit of the class list holding an id, two titles and its part list. Equality compares
 * all four through the other object's accessors, and the hash folds them in the same order.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

/**
 * One unit with its parts. Every property is required.
 */
abstract class $$AutoValue_ClassListJson_UnitListBean extends ClassListJson.UnitListBean {

  private final String unitId;

  private final String mainTitle;

  private final String subTitle;

  private final List<ClassListJson.UnitListBean.PartListBean> partList;

  $$AutoValue_ClassListJson_UnitListBean(
      String unitId,
      String mainTitle,
      String subTitle,
      List<ClassListJson.UnitListBean.PartListBean> partList) {
    // Only the first null in the order unitId, mainTitle, subTitle, partList is named; later ones
    // are not checked.
    if (unitId == null) {
      throw new NullPointerException("Null unitId");
    }
    this.unitId = unitId;
    if (mainTitle == null) {
      throw new NullPointerException("Null mainTitle");
    }
    this.mainTitle = mainTitle;
    if (subTitle == null) {
      throw new NullPointerException("Null subTitle");
    }
    this.subTitle = subTitle;
    if (partList == null) {
      throw new NullPointerException("Null partList");
    }
    // partList is stored by reference, so a caller that keeps and edits the list changes this
    // unit's value and hash.
    this.partList = partList;
  }

  @Override
  public String unitId() {
    return unitId;
  }

  @Override
  public String mainTitle() {
    return mainTitle;
  }

  @Override
  public String subTitle() {
    return subTitle;
  }

  @Override
  public List<ClassListJson.UnitListBean.PartListBean> partList() {
    return partList;
  }

  @Override
  public String toString() {
    return "UnitListBean{"
        + "unitId=" + unitId + ", "
        + "mainTitle=" + mainTitle + ", "
        + "subTitle=" + subTitle + ", "
        + "partList=" + partList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UnitListBean implementation, so equality does not depend on the concrete class.
    if (o instanceof ClassListJson.UnitListBean) {
      ClassListJson.UnitListBean that = (ClassListJson.UnitListBean) o;
      return (this.unitId.equals(that.unitId()))
           && (this.mainTitle.equals(that.mainTitle()))
           && (this.subTitle.equals(that.subTitle()))
           && (this.partList.equals(that.partList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash; int
    // overflow wraps silently, and swapping two fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.unitId.hashCode();
    h *= 1000003;
    h ^= this.mainTitle.hashCode();
    h *= 1000003;
    h ^= this.subTitle.hashCode();
    h *= 1000003;
    h ^= this.partList.hashCode();
    return h;
  }

}
