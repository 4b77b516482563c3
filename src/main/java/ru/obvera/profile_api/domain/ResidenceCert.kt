package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

/**
 * Данные о ВНЖ
 * @param id  идентификатор документа во внутренней системе
 * @param gender пол владельца
 * @param birthDate дата рождения владельца
 * @param citizenshipCode страна гражданства в формате ISO 3166-1 A3
 * @param lastName фамилия владельца
 * @param firstName имя владельца
 * @param issuedBy кем выдан
 * @param issueDate дата выдачи документа
 * @param expiryDate дата окончания действия документа
 * @param series серия документа
 * @param number номер документа
 * @param birthPlace место рождения
 * @param eTag версия документа
 * @param vrfStu статус проверки
 * @param vrfValStu статус валидации
 */
class ResidenceCert(
    override val id: String?,
    override val gender: UserGender.Gender?,
    override val birthDate: String?,
    override val citizenshipCode: String?,
    override val lastName: String?,
    override val firstName: String?,
    override val issuedBy: String?,
    override val issueDate: String?,
    val expiryDate: String?,
    val series: String?,
    val number: String?,
    val birthPlace: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val vrfValStu: DocumentVerifyingStatus?
): IdentityDocument {

    /**
     * Ownership is fixed to PARENT for this class, whereas Snils takes it from its constructor.
     */
    override val type: DocumentType = DocumentType.RSDNC_PERMIT

    override val seriesNumber: String
        get() {
            // Never returns null; a missing series or number leaves only the separator spaces in
            // the result.
            val str = if (series.isNullOrEmpty()) "" else "$series "
            return "$str ${number ?: ""}"
        }

    override val documentStatus: DocumentItemStatus
        get() = when {
            // This branch must stay above the next one: both match NOT_VERIFIED, and a pending
            // validation should show as VERIFYING.
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            // Any vrfStu other than NOT_VERIFIED or VERIFIED ends up as VERIFYING.
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

}
