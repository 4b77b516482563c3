/*
 * Dagger factory that builds an OfflineQrDecoder from app preferences and a Resources provider.
 * Each get call resolves the preferences at once but passes the Resources provider unresolved,
 * giving a new decoder every time.
 */
package ru.obvera.document.utils.qrscanner;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obvera.prefs.app.AppPrefs;

public final class OfflineQrDecoder_Factory implements Factory<OfflineQrDecoder> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<Resources> resourcesProvider;

  public OfflineQrDecoder_Factory(Provider<AppPrefs> prefsProvider,
      Provider<Resources> resourcesProvider) {
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OfflineQrDecoder get() {
    return newInstance(prefsProvider.get(), resourcesProvider);
  }

  public static OfflineQrDecoder_Factory create(Provider<AppPrefs> prefsProvider,
      Provider<Resources> resourcesProvider) {
    return new OfflineQrDecoder_Factory(prefsProvider, resourcesProvider);
  }

  /**
   * Takes resolved preferences but a Provider for Resources, matching the decoder's constructor.
   */
  public static OfflineQrDecoder newInstance(AppPrefs prefs, Provider<Resources> resources) {
    return new OfflineQrDecoder(prefs, resources);
  }
}
