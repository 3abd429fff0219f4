package com.calmera.be.bigs;

/**
 * Holds one custom permission name constant, JPUSH_MESSAGE, scoped under the app package.
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.calmera.be.bigs.permission.JPUSH_MESSAGE";
    }
}
