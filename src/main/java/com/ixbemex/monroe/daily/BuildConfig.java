package com.ixbemex.monroe.daily;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
