package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

/**
 * Данные о СНИЛС
 * @param id  идентификатор документа во внутренней системе
 * @param vrfStu статус проверки
 * @param number номер документа
 * @param surname фамилия владельца
 * @param name имя владельца
 * @param patronymic отчество владельца
 * @param vrfValStu статус валидации
 * @param gender пол владельца
 * @param birthDate дата рождения владельца
 */
class Snils(
    override val id: String?,
    val vrfStu: DocumentStatus,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val gender: UserGender.Gender?,
    val birthDate: String?,
    val vrfValStu: DocumentVerifyingStatus?,
    private val docOwnership: DocumentOwnership,
) : DocumentItem {
    override val type: DocumentType = DocumentType.SNILS

    /**
     * Returns number unchanged, so it is null when the number is absent, unlike identity
     * documents, which always return a string.
     */
    override val seriesNumber: String?
        get() = number

    override val documentStatus: DocumentItemStatus
        get() = when {
            // Must precede the plain NOT_VERIFIED check, otherwise an ongoing validation would
            // show as NOT_VERIFIED.
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }

    /**
     * Supplied by the caller, not fixed to PARENT as it is for passports and residence permits.
     */
    override val documentOwnership: DocumentOwnership
        get() = docOwnership
}
