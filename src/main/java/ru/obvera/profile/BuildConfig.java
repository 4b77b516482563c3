package ru.obvera.profile;

/**
 * Build constants of this module, as the Android build writes them. TEST marks test builds, which
 * offer the copy options on the about screen.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.obvera.profile";

  public static final String BUILD_TYPE = "release";

  public static final boolean TEST = false;
}
