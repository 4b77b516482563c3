/*
 * Fetches the profile and, when data comes back, copies its fields into ProfilePrefs before
 * returning it.
 */
package ru.obvera.profile.presentation.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.responses.PersonalResponse

/**
 * Загружает личные данные пользователя и кладёт в [ProfilePrefs] то, что из них читают экраны:
 * ФИО, пол, СНИЛС, ИНН, уровень учётной записи и адрес электронной почты.
 */
class PersonalUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) {

    suspend fun load(): Result<PersonalResponse> {
        val result = profileRepository.getProfile()
        // When there is no data, nothing is written, so the stored values stay as they were.
        val personal = result.data ?: return Result.failure(ApiErrorException(result.httpCode, result.error?.errorInfo))
        profilePrefs.firstName = personal.firstName.orEmpty()
        profilePrefs.lastName = personal.lastName.orEmpty()
        profilePrefs.middleName = personal.middleName.orEmpty()
        profilePrefs.gender = personal.gender
        // The names become empty when missing, but SNILS, INN and account level are written only
        // when present and otherwise keep their earlier values.
        personal.snils?.let { profilePrefs.snils = it }
        personal.inn?.let { profilePrefs.inn = it }
        personal.regCtxCfmSte?.let { profilePrefs.accountLevel = it }
        // Takes the value of the first EMAIL contact. With no contacts or no e-mail contact, an
        // empty string is stored.
        profilePrefs.email = personal.contacts?.elements?.firstOrNull { it.type == ContactType.EMAIL }?.value.orEmpty()
        return Result.success(personal)
    }
}
