package ru.obvera.authorization_api.data;

import b.a.b_2;

import javax.a.a_2;

import ru.obvera.analytics.AnalyticsManager;
import ru.obvera.prefs.auth.AuthPrefs;
import ru.obvera.prefs.network.NetworkPrefs;
import ru.obvera.prefs.network.session.Session;

/**
 * Factory for AuthRepositoryImpl that holds one provider for each constructor argument, in
 * constructor order.
 */
public final class AuthRepositoryImpl_Factory implements b_2<AuthRepositoryImpl> {
  private final a_2<EsiaAuthApiService> esiaAuthApiServiceProvider;

  private final a_2<EpguAuthApiService> epguAuthApiServiceProvider;

  private final a_2<AuthPrefs> authPrefsProvider;

  private final a_2<NetworkPrefs> networkPrefsProvider;

  private final a_2<Session> sessionProvider;

  private final a_2<AnalyticsManager> analyticsManagerProvider;

  public AuthRepositoryImpl_Factory(a_2<EsiaAuthApiService> esiaAuthApiServiceProvider,
      a_2<EpguAuthApiService> epguAuthApiServiceProvider,
      a_2<AuthPrefs> authPrefsProvider, a_2<NetworkPrefs> networkPrefsProvider,
      a_2<Session> sessionProvider, a_2<AnalyticsManager> analyticsManagerProvider) {
    this.esiaAuthApiServiceProvider = esiaAuthApiServiceProvider;
    this.epguAuthApiServiceProvider = epguAuthApiServiceProvider;
    this.authPrefsProvider = authPrefsProvider;
    this.networkPrefsProvider = networkPrefsProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every call resolves all six providers and builds a new AuthRepositoryImpl. Nothing is cached
    // here, so repeated calls give distinct instances.
    return newInstance(esiaAuthApiServiceProvider.get(), epguAuthApiServiceProvider.get(), authPrefsProvider.get(), networkPrefsProvider.get(), sessionProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor. It takes the same six providers in the same order.
   */
  public static AuthRepositoryImpl_Factory create(
      a_2<EsiaAuthApiService> esiaAuthApiServiceProvider,
      a_2<EpguAuthApiService> epguAuthApiServiceProvider,
      a_2<AuthPrefs> authPrefsProvider, a_2<NetworkPrefs> networkPrefsProvider,
      a_2<Session> sessionProvider, a_2<AnalyticsManager> analyticsManagerProvider) {
    return new AuthRepositoryImpl_Factory(esiaAuthApiServiceProvider, epguAuthApiServiceProvider, authPrefsProvider, networkPrefsProvider, sessionProvider, analyticsManagerProvider);
  }

  /**
   * Builds the repository from values that are already resolved, with no providers involved. The
   * argument order must match the AuthRepositoryImpl constructor.
   */
  public static AuthRepositoryImpl newInstance(EsiaAuthApiService esiaAuthApiService,
      EpguAuthApiService epguAuthApiService, AuthPrefs authPrefs, NetworkPrefs networkPrefs,
      Session session, AnalyticsManager analyticsManager) {
    return new AuthRepositoryImpl(esiaAuthApiService, epguAuthApiService, authPrefs, networkPrefs, session, analyticsManager);
  }
}
