package com.jalnenor.target;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
