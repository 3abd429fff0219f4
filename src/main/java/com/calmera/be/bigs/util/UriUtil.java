/*
 * Declares a utility class with no fields or methods.
 */
package com.calmera.be.bigs.util;

public class UriUtil {
}
