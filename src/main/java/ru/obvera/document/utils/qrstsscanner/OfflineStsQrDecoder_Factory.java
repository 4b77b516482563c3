/*
 * Dagger factory that builds an OfflineStsQrDecoder from a Resources provider alone. get returns a
 * new decoder on each call and hands over the provider itself, so Resources is resolved later by
 * the decoder.
 */
package ru.obvera.document.utils.qrstsscanner;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStsQrDecoder_Factory implements Factory<OfflineStsQrDecoder> {
  private final Provider<Resources> resourcesProvider;

  public OfflineStsQrDecoder_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OfflineStsQrDecoder get() {
    return newInstance(resourcesProvider);
  }

  public static OfflineStsQrDecoder_Factory create(Provider<Resources> resourcesProvider) {
    return new OfflineStsQrDecoder_Factory(resourcesProvider);
  }

  public static OfflineStsQrDecoder newInstance(Provider<Resources> resources) {
    return new OfflineStsQrDecoder(resources);
  }
}
