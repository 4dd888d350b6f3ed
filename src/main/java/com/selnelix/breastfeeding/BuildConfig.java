package com.selnelix.breastfeeding;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
