/*
 * Dagger factory for TransliterationHelper, which takes no dependencies. create returns one shared
 * factory held in InstanceHolder, and get makes a new helper on each call.
 */
package ru.obvera.document.utils.helpers;

import dagger.internal.Factory;

public final class TransliterationHelper_Factory implements Factory<TransliterationHelper> {
  @Override
  public TransliterationHelper get() {
    return newInstance();
  }

  public static TransliterationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransliterationHelper newInstance() {
    return new TransliterationHelper();
  }

  private static final class InstanceHolder {
    private static final TransliterationHelper_Factory INSTANCE = new TransliterationHelper_Factory();
  }
}
