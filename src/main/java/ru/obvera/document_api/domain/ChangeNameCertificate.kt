/*
 * Holds a name-change certificate as a parcelable document item with a fixed type and ownership
 * and display strings built from its nullable fields.
 */
package ru.obvera.document_api.domain

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obvera.document_api.data.models.DocumentType

/**
 * Свидетельство о перемене имени
 */
@Parcelize
data class ChangeNameCertificate(
    override val id: String?,
    /**Серия документа*/
    val series: String?,
    /**Номер документа*/
    val number: String?,
    /**Примечание:Предыдущая фамилия, имя, отчество*/
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    /**Дата рождения*/
    val birthDate: String?,
    /**Кем выдан*/
    val issuedBy: String?,
    /**дата выдачи*/
    val issueDate: String?,
    val actNo: String?,
    val actNoDate: String?,
) : Parcelable, DocumentItem{

    /**
     * Only constructor properties go into the parcel, so these constants are set again on each
     * instance rather than restored.
     */
    @IgnoredOnParcel
    override val type: DocumentType = DocumentType.NAME_CHANGE_CERT

    @IgnoredOnParcel
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    /**
     * A null part becomes empty but its spaces stay, so all-null parts give two spaces.
     */
    @IgnoredOnParcel
    val fullName: String get() = "${surname ?: ""} ${name ?: ""} ${patronymic ?: ""}"

    /**
     * A non-empty series adds its own trailing space before the separator: series "12" and number
     * "345" give "12  345", while a null series gives " 345".
     */
    @IgnoredOnParcel
    override val seriesNumber: String
        get() = "${if (series == null || series.isEmpty()) "" else "$series "} ${number ?: ""}"

    /**
     * Always reports verified, whatever the field values.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED
}
