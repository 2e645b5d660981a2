package com.meldefen.cricketworldcup;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
