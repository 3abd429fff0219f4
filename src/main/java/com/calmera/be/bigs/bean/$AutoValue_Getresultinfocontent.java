/*
 * A Getresultinfocontent value with no properties: every instance prints as
 * "Getresultinfocontent{}", equals any other Getresultinfocontent and hashes to 1.
 */
package com.calmera.be.bigs.bean;

@SuppressWarnings("ConstantConditions" )
abstract class $AutoValue_Getresultinfocontent extends Getresultinfocontent {

  $AutoValue_Getresultinfocontent() {
  }

  @Override
  public String toString() {
    return "Getresultinfocontent{"
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Getresultinfocontent) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}
