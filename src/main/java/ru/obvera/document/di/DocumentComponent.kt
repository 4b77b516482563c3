package ru.obvera.document.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.view.main.DocumentDetailsFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsNotVerifiedFragment
import ru.obvera.document_api.di.DocumentApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi

/**
 * Компонент экранов документов; строит его приложение ([DocumentComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, DocumentApi::class,
        DocsKeyManagerApi::class],
    modules = [DocumentModule::class]
)
interface DocumentComponent {

    fun inject(fragment: DocumentDetailsFragment)

    fun inject(fragment: PersonalDocsNotVerifiedFragment)

    fun inject(dialog: HintTabDialogProfile)

    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            documentApi: DocumentApi,
            docsKeyManagerApi: DocsKeyManagerApi,
            @BindsInstance coordinator: DocumentCoordinator
        ): DocumentComponent
    }

    companion object {
        fun create(context: Context): DocumentComponent =
            (context.applicationContext as DocumentComponentProvider).provideDocumentComponent()
    }
}

/** Приложение, отдающее [DocumentComponent]. */
interface DocumentComponentProvider {
    fun provideDocumentComponent(): DocumentComponent
}
