/*
 * Dagger factory that builds a DocsKeyManagerImpl from a key-loading use case, app preferences and
 * network preferences. It stores the three providers passed to create. Each get call resolves all
 * three and passes the values to the constructor in that order, giving a new manager every time.
 */
package ru.obvera.document.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obvera.document.presentation.usecase.LoadKeysUseCase;
import ru.obvera.prefs.app.AppPrefs;
import ru.obvera.prefs.network.NetworkPrefs;

public final class DocsKeyManagerImpl_Factory implements Factory<DocsKeyManagerImpl> {
  private final Provider<LoadKeysUseCase> loadKeysUseCaseProvider;

  private final Provider<AppPrefs> prefsProvider;

  private final Provider<NetworkPrefs> networkPrefsProvider;

  public DocsKeyManagerImpl_Factory(
      Provider<LoadKeysUseCase> loadKeysUseCaseProvider,
      Provider<AppPrefs> prefsProvider,
      Provider<NetworkPrefs> networkPrefsProvider) {
    this.loadKeysUseCaseProvider = loadKeysUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.networkPrefsProvider = networkPrefsProvider;
  }

  @Override
  public DocsKeyManagerImpl get() {
    // The argument order must match the DocsKeyManagerImpl constructor: use case, then app prefs,
    // then network prefs. Because the three types differ, a swapped order would not compile.
    return newInstance(
        loadKeysUseCaseProvider.get(),
        prefsProvider.get(),
        networkPrefsProvider.get());
  }

  public static DocsKeyManagerImpl_Factory create(
      Provider<LoadKeysUseCase> loadKeysUseCaseProvider,
      Provider<AppPrefs> prefsProvider,
      Provider<NetworkPrefs> networkPrefsProvider) {
    return new DocsKeyManagerImpl_Factory(
        loadKeysUseCaseProvider, prefsProvider, networkPrefsProvider);
  }

  public static DocsKeyManagerImpl newInstance(
      LoadKeysUseCase loadKeysUseCase,
      AppPrefs prefs,
      NetworkPrefs networkPrefs) {
    return new DocsKeyManagerImpl(loadKeysUseCase, prefs, networkPrefs);
  }
}
