/*
 * An immutable value holding a name and a list of city entries, both required non-null at
 * construction, with equals and hashCode taken over both values.
 */
package com.calmera.be.bigs.bean;

import java.util.List;

abstract class $AutoValue_LocationJson extends LocationJson {

  private final String name;
  private final List<LocationJson.CityBean> city;

  $AutoValue_LocationJson(
      String name,
      List<LocationJson.CityBean> city) {
    // A null throws NullPointerException naming the value, so equals and hashCode can call methods
    // on both fields without checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<LocationJson.CityBean> city() {
    return city;
  }

  @Override
  public String toString() {
    return "LocationJson{"
        + "name=" + name + ", "
        + "city=" + city
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocationJson with an equal name and an equal list, compared element by element, counts
    // as equal.
    if (o instanceof LocationJson) {
      LocationJson that = (LocationJson) o;
      return (this.name.equals(that.name()))
          && (this.city.equals(that.city()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash multiplies by 1000003 before XORing in each value's hash, so the result depends on
    // the order of the values.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    return h;
  }

}
