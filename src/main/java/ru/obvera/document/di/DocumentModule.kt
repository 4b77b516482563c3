package ru.obvera.document.di

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.CheckOutSnilsUseCase
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.DocumentQRScannerUseCase
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document.presentation.usecase.GetPersonalWithDocsUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document.presentation.usecase.LoadKeysUseCase
import ru.obvera.document.presentation.viewModel.main.DocumentDetailsViewModel
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder_Factory
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder_Factory
import ru.obvera.prefs.app.AppPrefs

@Module
class DocumentModule {

    @Provides
    internal fun offlineStsQrDecoder(resources: Provider<Resources>): OfflineStsQrDecoder =
        OfflineStsQrDecoder_Factory.newInstance(resources)

    @Provides
    fun documentDetailsViewModel(
        coordinator: DocumentCoordinator,
        documentQRScannerUseCase: DocumentQRScannerUseCase,
        loadKeysUseCase: LoadKeysUseCase,
        analyticsManager: AnalyticsManager
    ) = DocumentDetailsViewModel(coordinator, documentQRScannerUseCase, loadKeysUseCase, analyticsManager)

    @Provides
    fun personalDocsNotVerifiedViewModel(
        documentAddOrEditUseCase: DocumentAddOrEditUseCase,
        verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
        documentRepository: DocumentRepository,
        checkOutSnilsUseCase: CheckOutSnilsUseCase,
        resources: Provider<Resources>,
        validatorsBuilder: ValidatorsBuilder,
        profilePrefs: ProfilePrefs,
        coordinator: DocumentCoordinator,
        validationController: ValidationController,
        getPersonalWithDocsUseCase: GetPersonalWithDocsUseCase,
        getCitizenshipUseCase: GetCitizenshipUseCase
    ) = PersonalDocsNotVerifiedViewModel(
        documentAddOrEditUseCase, verificationsDocumentsUseCase, documentRepository, checkOutSnilsUseCase, resources,
        validatorsBuilder, profilePrefs, coordinator, validationController, getPersonalWithDocsUseCase, getCitizenshipUseCase
    )

    @Provides
    fun offlineQrDecoder(prefs: AppPrefs, resources: Provider<Resources>): OfflineQrDecoder =
        OfflineQrDecoder_Factory.newInstance(prefs, resources)
}
