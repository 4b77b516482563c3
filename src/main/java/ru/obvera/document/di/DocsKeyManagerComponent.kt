/*
 * Declares a Dagger graph that exposes one singleton DocsKeyManager. DocsKeyManagerComponent pulls
 * from core, analytics, prefs and network APIs and two modules. Because it extends
 * DocsKeyManagerApi, it can be passed to components that depend on that interface.
 */
package ru.obvera.document.di

import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.document.presentation.usecase.LoadKeysUseCase
import ru.obvera.document.utils.DocsKeyManager
import ru.obvera.document.utils.DocsKeyManagerImpl
import ru.obvera.document_api.di.DocumentApiModule
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs

/** Ключи проверки QR-кодов документов без сети ([DocsKeyManager]). */
interface DocsKeyManagerApi {
    fun docsKeyManager(): DocsKeyManager
}

@Singleton
@Component(
    dependencies = [CoreApi::class, AnalyticsApi::class, PrefsApi::class, EpguNetworkApi::class],
    modules = [DocsKeyManagerModule::class, DocumentApiModule::class]
)
interface DocsKeyManagerComponent : DocsKeyManagerApi

/** Приложение, отдающее [DocsKeyManagerComponent]. */
interface DocsKeyManagerComponentProvider {
    fun provideDocsKeyManagerComponent(): DocsKeyManagerComponent
}

@Module
class DocsKeyManagerModule {

    @Provides
    @Singleton
    fun docsKeyManager(loadKeysUseCase: LoadKeysUseCase, prefs: AppPrefs, networkPrefs: NetworkPrefs): DocsKeyManager =
        DocsKeyManagerImpl(loadKeysUseCase, prefs, networkPrefs)
}
