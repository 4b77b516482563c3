/*
 * Dagger wiring for the document module. DocumentApiComponent takes the network and prefs
 * components as dependencies and exposes the repository and interactor through DocumentApi.
 * DocumentApiModule binds DocumentRepositoryImpl as DocumentRepository and builds the Retrofit
 * service from the Retrofit that the network component provides. Callers obtain the component
 * through the companion create.
 */
package ru.obvera.document_api.di

import android.content.Context
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.di.EpguNetworkComponentProvider
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.di.PrefsApiComponentProvider

/**
 * What document_api gives other components.
 */
interface DocumentApi {
    fun documentRepository(): DocumentRepository
    fun documentInteractor(): DocumentInteractor
}

@Component(dependencies = [EpguNetworkApi::class, PrefsApi::class], modules = [DocumentApiModule::class])
interface DocumentApiComponent : DocumentApi {

    @Component.Factory
    interface Factory {
        fun create(networkApi: EpguNetworkApi, prefsApi: PrefsApi): DocumentApiComponent
    }

    companion object {
        /** Built on the application's network and prefs components. */
        fun create(context: Context): DocumentApiComponent {
            // The application object, not the passed context, must implement both
            // EpguNetworkComponentProvider and PrefsApiComponentProvider; otherwise the casts
            // below throw ClassCastException.
            val application = context.applicationContext
            return DaggerDocumentApiComponent.factory().create(
                (application as EpguNetworkComponentProvider).provideEpguNetworkComponent(),
                (application as PrefsApiComponentProvider).providePrefsApiComponent()
            )
        }
    }
}

@Module
abstract class DocumentApiModule {

    /**
     * Every request for DocumentRepository receives a DocumentRepositoryImpl, which Dagger must be
     * able to construct itself.
     */
    @Binds
    abstract fun documentRepository(impl: DocumentRepositoryImpl): DocumentRepository

    companion object {
        @Provides
        fun documentApiService(retrofit: Retrofit): DocumentApiService = retrofit.create(DocumentApiService::class.java)
    }
}
