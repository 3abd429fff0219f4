/*
 * An immutable value holding a name and a list of area strings, both required non-null at
 * construction, with equality and hashing taken over both values.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_LocationJson_CityBean extends LocationJson.CityBean {

  private final String name;
  private final List<String> area;

  $AutoValue_LocationJson_CityBean(
      String name,
      List<String> area) {
    // A null throws NullPointerException naming the value, so the methods below can call methods
    // on both fields without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<String> area() {
    return area;
  }

  @Override
  public String toString() {
    return "CityBean{"
        + "name=" + name + ", "
        + "area=" + area
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocationJson.CityBean is accepted and read through its accessors, so another
    // implementation with an equal name and area compares equal.
    if (o instanceof LocationJson.CityBean) {
      LocationJson.CityBean that = (LocationJson.CityBean) o;
      return (this.name.equals(that.name()))
          && (this.area.equals(that.area()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value's hash is XORed in after multiplying by 1000003, so equal name and area always
    // give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= area.hashCode();
    return h;
  }

}
