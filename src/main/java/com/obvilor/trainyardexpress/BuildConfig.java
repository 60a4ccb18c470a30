package com.obvilor.trainyardexpress;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
