/*
 * Specializes CertificateEditingViewModel for the name-change certificate. It forwards every
 * dependency to the parent unchanged, passing validatorsBuilder by name, and overrides only the
 * document type. All editing and validation behaviour comes from the parent class.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Вью модель для редактирования свидетельства об изменении имени
 */
class ChangeNameCertificateEditingViewModel(
    profilePrefs: ProfilePrefs,
    profileCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    documentInteractor: DocumentInteractor,
    validationController: ValidationController,
    resourcesProvider: Provider<Resources>,
    validatorsBuilder: ValidatorsBuilder
) : CertificateEditingViewModel(
    profilePrefs,
    profileCoordinator,
    documentRepository,
    documentInteractor,
    validationController,
    resourcesProvider,
    validatorsBuilder = validatorsBuilder
)
{
    /**
     * The single override in this class. It fixes the document type to NAME_CHANGE_CERT for the
     * inherited editing logic.
     */
    override val documentType = DocumentType.NAME_CHANGE_CERT
}
