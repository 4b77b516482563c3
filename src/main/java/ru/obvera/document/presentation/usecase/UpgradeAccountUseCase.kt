/*
 * Sends a profile upgrade request for the user id held in ProfilePrefs through the document
 * repository. The reply is reduced to a Result<Unit>, so callers learn only whether it succeeded.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.prefs.profile.ProfilePrefs

/** Повышение уровня учётной записи по личным данным и документу, удостоверяющему личность. */
class UpgradeAccountUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    suspend fun upgrade(request: ProfileUpgradeRequest): Result<Unit> =
        documentRepository.upgradeAccount(profilePrefs.userId, request).toUnitResult()
}
