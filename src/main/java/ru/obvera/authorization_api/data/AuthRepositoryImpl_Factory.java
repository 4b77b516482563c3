/*
 * Dagger factory that builds an AuthRepositoryImpl from six injected dependencies. create wraps
 * the six providers in a factory. get resolves each provider in constructor order and hands the
 * values to newInstance. newInstance is the only place the repository constructor is called, so
 * the factory path and direct callers build it the same way.
 */
package ru.obvera.authorization_api.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obvera.analytics.AnalyticsManager;
import ru.obvera.prefs.auth.AuthPrefs;
import ru.obvera.prefs.network.NetworkPrefs;
import ru.obvera.prefs.network.session.Session;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  /**
   * The factory keeps providers rather than values, so every dependency is resolved again on each
   * get call and nothing is cached here.
   */
  private final Provider<EsiaAuthApiService> esiaAuthApiServiceProvider;

  private final Provider<EpguAuthApiService> epguAuthApiServiceProvider;

  private final Provider<AuthPrefs> authPrefsProvider;

  private final Provider<NetworkPrefs> networkPrefsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AuthRepositoryImpl_Factory(Provider<EsiaAuthApiService> esiaAuthApiServiceProvider,
      Provider<EpguAuthApiService> epguAuthApiServiceProvider,
      Provider<AuthPrefs> authPrefsProvider, Provider<NetworkPrefs> networkPrefsProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.esiaAuthApiServiceProvider = esiaAuthApiServiceProvider;
    this.epguAuthApiServiceProvider = epguAuthApiServiceProvider;
    this.authPrefsProvider = authPrefsProvider;
    this.networkPrefsProvider = networkPrefsProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each call builds a new AuthRepositoryImpl. Whether its dependencies are shared between calls
    // depends only on what each provider returns.
    return newInstance(esiaAuthApiServiceProvider.get(), epguAuthApiServiceProvider.get(), authPrefsProvider.get(), networkPrefsProvider.get(), sessionProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * This only forwards to the constructor. No provider is checked for null here, so a null
   * provider would only fail when get calls it.
   */
  public static AuthRepositoryImpl_Factory create(
      Provider<EsiaAuthApiService> esiaAuthApiServiceProvider,
      Provider<EpguAuthApiService> epguAuthApiServiceProvider,
      Provider<AuthPrefs> authPrefsProvider, Provider<NetworkPrefs> networkPrefsProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AuthRepositoryImpl_Factory(esiaAuthApiServiceProvider, epguAuthApiServiceProvider, authPrefsProvider, networkPrefsProvider, sessionProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller that already holds the six values build the repository without providers. The
   * argument order must match the AuthRepositoryImpl constructor.
   */
  public static AuthRepositoryImpl newInstance(EsiaAuthApiService esiaAuthApiService,
      EpguAuthApiService epguAuthApiService, AuthPrefs authPrefs, NetworkPrefs networkPrefs,
      Session session, AnalyticsManager analyticsManager) {
    return new AuthRepositoryImpl(esiaAuthApiService, epguAuthApiService, authPrefs, networkPrefs, session, analyticsManager);
  }
}
