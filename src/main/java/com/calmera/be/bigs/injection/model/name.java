/*
 * Declares an empty public class that has no members of its own.
 */
package com.calmera.be.bigs.injection.model;

public class name {
}
