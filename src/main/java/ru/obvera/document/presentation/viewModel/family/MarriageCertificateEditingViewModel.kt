/*
 * Editing screen for marriage certificates. Every constructor dependency is passed unchanged to
 * CertificateEditingViewModel, and the only thing this subclass fixes is the document type.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.viewModel.personalDocs.CertificateEditingViewModel
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

class MarriageCertificateEditingViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    documentInteractor: DocumentInteractor,
    validationController: ValidationController,
    resourcesProvider: Provider<Resources>,
    validatorsBuilder: ValidatorsBuilder
) : CertificateEditingViewModel(
    profilePrefs,
    documentCoordinator,
    documentRepository,
    documentInteractor,
    validationController,
    resourcesProvider,
    validatorsBuilder
) {

    /**
     * Overrides the base class's documentType with MARRIED_CERT; this is the only member this
     * subclass changes from CertificateEditingViewModel.
     */
    override val documentType: DocumentType = DocumentType.MARRIED_CERT

}
