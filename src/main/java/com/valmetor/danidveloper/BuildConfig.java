package com.valmetor.danidveloper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
