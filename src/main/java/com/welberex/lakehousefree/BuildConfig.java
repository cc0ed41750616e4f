package com.welberex.lakehousefree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
