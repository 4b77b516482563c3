package ru.obvera.profile_api.domain

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.core.utils.format.MaskFormatter
import ru.obvera.prefs.model.UserGender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

/**
 * Данные о паспорте РФ
 * @param id  идентификатор документа во внутренней системе
 * @param gender пол владельца
 * @param birthDate дата рождения владельца
 * @param lastName фамилия владельца
 * @param firstName имя владельца
 * @param issuedBy кем выдан
 * @param issueDate дата выдачи
 * @param eTag версия документа
 * @param vrfStu статус проверки
 * @param vrfValStu статус валидации
 * @param series серия документа
 * @param number номер документа
 * @param issueId код подразделения
 * @param patronymic отчество
 * @param birthPlace город рождения
 * @param registeredAddress адрес регистрации
 */
class RfPassport(
    override val id: String? = null,
    override val gender: UserGender.Gender?,
    override val birthDate: String? = null,
    override val lastName: String?,
    override val firstName: String?,
    override val issuedBy: String,
    override val issueDate: String,
    val eTag: String? = null,
    val vrfStu: DocumentStatus? = null,
    val vrfValStu: DocumentVerifyingStatus? = null,
    val series: String?,
    val number: String?,
    val issueId: String,
    val patronymic: String?,
    val birthPlace: String? = null,
    val registeredAddress: EsiaAddress? = null
) : IdentityDocument {

    /**
     * Type and citizenship are constants for this class; citizenshipCode is always RUS and is
     * never read from the data.
     */
    override val type = DocumentType.RF_PASSPORT

    /**
     * Гражданство РФ
     */
    override val citizenshipCode = "RUS"

    override val seriesNumber: String
        get() {
            // Same layout as ResidenceCert: never null, and a missing series or number leaves only
            // the separator spaces.
            val str = if (series.isNullOrEmpty()) "" else "$series "
            return "$str ${number ?: ""}"
        }


    companion object {
        /**
         * Mask for formattedIssueId below, which is computed once, when the object is built, from
         * the non-null issueId.
         */
        const val ISSUE_ID_MASK = "###-###"
    }

    /**
     * Идентификатор подразделения
     */
    val formattedIssueId: String = MaskFormatter.format(
        issueId,
        ISSUE_ID_MASK
    )

    override val documentStatus: DocumentItemStatus
        get() = when {
            // Order matters, because this overlaps the NOT_VERIFIED branch. vrfStu is nullable
            // here, and null falls to the else branch, giving VERIFYING.
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

}
