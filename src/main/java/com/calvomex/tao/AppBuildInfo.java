/*
 * Build-time constants for this app: release build, yingyongbao flavor, version code 667 and name
 * 6.6.7, with DEBUG off.
 */
package com.calvomex.tao;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class AppBuildInfo {

    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.calvomex.tao";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yingyongbao";
    public static final int VERSION_CODE = 667;
    public static final String VERSION_NAME = "6.6.7";
}
