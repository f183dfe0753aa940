/*
 * Declares a permission name string that other code can reference as a constant.
 */
package com.dalribex.liangshanshan;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dalribex.liangshanshan.permission.JPUSH_MESSAGE";
    }
}
