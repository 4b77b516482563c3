/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.obvera.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.obvera.analytics";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean TEST = false;
}
