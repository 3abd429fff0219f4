// Stand-in for the platform's hidden com.android.internal.util.Predicate, which Fresco 1.5.0 uses
// and the SDK 35 android-all jar no longer has.
package com.android.internal.util;

/**
 * A test on a value.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
