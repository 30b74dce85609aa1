package com.nortafen.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.nortafen.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String COMM_API_VERSION = "v1";
    public static final String COMPATIBILITY_LIST_ENDPOINT = "https://schemas.vendor.example/android_device_compat/";
    public static final String SDK_VERSION = "3.10.2";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final int BUILD_NUMBER = -1;
}
