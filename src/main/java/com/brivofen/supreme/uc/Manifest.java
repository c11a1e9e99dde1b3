/*
 * Constant holder exposing one custom permission name string for this package.
 */
package com.brivofen.supreme.uc;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.brivofen.supreme.uc.permission.JPUSH_MESSAGE";
    }
}
