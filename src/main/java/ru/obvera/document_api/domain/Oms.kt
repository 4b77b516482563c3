/*
 * An OMS policy as a document list item: the policy fields plus the owner's name, birth date and
 * gender. Its type and ownership are fixed for every instance.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.model.UserGender.Gender

/**
 * Полис ОМС и данные его владельца.
 */
data class Oms(
    override val id: String?,
    val vrfStu: DocumentStatus?,
    val number: String?,
    val expiryDate: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val birthDate: String?,
    val gender: Gender?
) : DocumentItem {
    override val type = DocumentType.MDCL_PLCY
    override val documentOwnership = DocumentOwnership.PARENT
    override val seriesNumber: String? get() = number
    /**
     * Only VERIFIED counts as verified; a null or any other check status shows as not verified.
     */
    override val documentStatus: DocumentItemStatus
        get() = if (vrfStu == DocumentStatus.VERIFIED) DocumentItemStatus.VERIFIED else DocumentItemStatus.NOT_VERIFIED
}
