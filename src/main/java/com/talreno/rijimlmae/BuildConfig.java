package com.talreno.rijimlmae;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
