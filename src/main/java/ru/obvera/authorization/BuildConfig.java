package ru.obvera.authorization;

/**
 * Build constants of this module, as the Android build writes them. TEST marks test builds, which
 * show the server chooser on the login screen.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.obvera.authorization";

  public static final String BUILD_TYPE = "release";

  public static final boolean TEST = false;
}
