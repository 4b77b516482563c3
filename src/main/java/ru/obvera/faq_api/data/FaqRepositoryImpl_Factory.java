/*
 * Builds FaqRepositoryImpl for dependency injection from a FaqApiService provider and a DeviceInfo
 * provider. create wraps the two providers in a factory, and each get call reads one value from
 * each provider and passes both to newInstance, which calls the constructor. Whether those values
 * are shared between repositories depends on the providers, not on this class.
 */
package ru.obvera.faq_api.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obvera.epgunetwork.reporter.api.DeviceInfo;

public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  private final Provider<FaqApiService> faqApiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public FaqRepositoryImpl_Factory(Provider<FaqApiService> faqApiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.faqApiServiceProvider = faqApiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    // Both providers are read on every call, so a new FaqRepositoryImpl is built each time get
    // runs.
    return newInstance(faqApiServiceProvider.get(), deviceInfoProvider.get());
  }

  public static FaqRepositoryImpl_Factory create(Provider<FaqApiService> faqApiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new FaqRepositoryImpl_Factory(faqApiServiceProvider, deviceInfoProvider);
  }

  public static FaqRepositoryImpl newInstance(FaqApiService faqApiService, DeviceInfo deviceInfo) {
    return new FaqRepositoryImpl(faqApiService, deviceInfo);
  }
}
