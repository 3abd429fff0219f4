/*
 * Holds a child's birthday, address, phone, name and icon as immutable fields, rejecting null for
 * the four strings. Each accessor carries a Gson SerializedName matching its own name. Equality,
 * hashing and the string form use all five values.
 */
package com.calmera.be.bigs.bean;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ChildInfo extends ChildInfo {

  private final long birthday;

  private final String address;

  private final String phone;

  private final String name;

  private final String icon;

  $AutoValue_ChildInfo(
      long birthday,
      String address,
      String phone,
      String name,
      String icon) {
    // birthday is a primitive long and is stored without a check; the string checks then run in
    // argument order, so the first null one is named.
    this.birthday = birthday;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  /**
   * Gson reads SerializedName as the JSON key; here each key is identical to the accessor name.
   */
  @SerializedName("birthday")
  @Override
  public long birthday() {
    return birthday;
  }

  @SerializedName("address")
  @Override
  public String address() {
    return address;
  }

  @SerializedName("phone")
  @Override
  public String phone() {
    return phone;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "ChildInfo{"
        + "birthday=" + birthday + ", "
        + "address=" + address + ", "
        + "phone=" + phone + ", "
        + "name=" + name + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any ChildInfo, so instances of different implementations
    // with the same five values are equal.
    if (o instanceof ChildInfo) {
      ChildInfo that = (ChildInfo) o;
      return (this.birthday == that.birthday())
           && (this.address.equals(that.address()))
           && (this.phone.equals(that.phone()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long is split and combined: its high 32 bits are XOR-ed with the whole value, and the
    // compound assignment keeps only the low 32 bits of the result.
    h ^= (this.birthday >>> 32) ^ this.birthday;
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    return h;
  }

}
