/*
 * Gives a property-free UserInfo value semantics: every UserInfo equals any other UserInfo, hashes
 * to 1 and prints as UserInfo{}.
 */
package com.calmera.be.bigs.bean;

final class AutoValue_UserInfo extends UserInfo {
  
  @Override 
  public String toString() {
    return "UserInfo{"
        + "}";
  }
  
  @Override 
  public boolean equals(final Object o) {
    return (o == this) || (o instanceof UserInfo);
  }
  
  @Override 
  public int hashCode() {
    int h = 1;
    return h;
  }
}
