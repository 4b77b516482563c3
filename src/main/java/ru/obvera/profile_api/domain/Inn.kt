package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.DocumentType

/**
 * Данные об ИНН
 * @param id идентификатор документа во внутренней системе
 * @param status статус проверки
 * @param number номер документа
 * @param surname фамилия владельца
 * @param name имя владельца
 * @param patronymic отчество владельца
 * @param gender пол владельца
 * @param birthDate дата рождения владельца
 */
class Inn(
    override val id: String?,
    val status: DocumentItemStatus,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val gender: Gender?,
    val birthDate: String?,
    override val documentOwnership: DocumentOwnership
) : DocumentItem {
    override val type: DocumentType = DocumentType.INN

    override val seriesNumber: String?
        get() = number

    override val documentStatus: DocumentItemStatus
        get() = status
}
