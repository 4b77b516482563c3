package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.prefs.profile.ProfilePrefs

/** ИНН пользователя из его персональных данных и его [PersonalInnState]. */
class InnInfoUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    /** ИНН пользователя [inn] (null, если его нет) и его состояние [status]. */
    data class InnInfo(val inn: String?, val status: PersonalInnState)

    suspend fun getInnInfo(): Result<InnInfo> =
        documentRepository.getPersonal(profilePrefs.userId).toResult().map { personal ->
            val inn = personal.inn
            InnInfo(
                inn?.number,
                when {
                    inn == null -> PersonalInnState.ADD
                    inn.status == DocumentItemStatus.VERIFIED -> PersonalInnState.SUCCESSFULL
                    else -> PersonalInnState.EDIT
                }
            )
        }
}
