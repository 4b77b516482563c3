/*
 * Holds a parcelable record linking a subject and an object, with its status, its empowerments and
 * timestamps kept in seconds. Getters turn those seconds into milliseconds. The confidantType
 * property reads and writes objectType through the two top-level functions at the end of the file.
 * The object can be turned into a creation request body or into a partial copy.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Procuratory(
    var id: Long?,
    var subjectId: String? = null,
    var objectId: String? = null,
    var objectOid: String? = null,
    var subjectOid: String? = null,
    var subjectName: String? = null,
    var subjectChiefName: String? = null,
    var subjectOgrn: String? = null,
    var subjectOrgINN: String? = null,
    var subjectOrgKPP: String? = null,
    var objectName: String? = null,
    var objectBirthDate: Long? = null,
    var objectDocument: ProcuratoryDocument? = null,
    var empowerments: Empowerments? = null,
    var createdOn: Long? = 0,
    var notBefore: Long? = 0,
    var expiredOn: Long? = 0,
    var revokedOn: Long? = 0,
    var status: String? = null,
    var objectType: String? = null,

    var shortName: String? = null,
    var chiefFullName: String? = null
) : Parcelable {

    /**
     * Not written to the parcel, so an instance restored from a parcel starts with false here.
     */
    @IgnoredOnParcel
    var confidantChanged: Boolean = false

    @IgnoredOnParcel
    var isProcuratoryUpdated: Boolean = false

    /**
     * Sends only each action's mnemonic. A null notBefore becomes 0, while expiredOn is passed on
     * as it is, even when null. Missing empowerments give an empty list.
     */
    fun getProcuratoryCreateBody(retrust: Boolean): ProcuratoryCreateBody {
        return ProcuratoryCreateBody(
            notBefore ?: 0,
            expiredOn,
            Empowerments(empowerments?.elements?.map {
                // A null mnemonic becomes an empty string, and the other two fields stay null.
                ProcuratoryAction(
                    null,
                    it.mnemonic ?: "",
                    null,
                )
            } ?: listOf()),
            retrust
        )
    }

    // Timestamps are stored in seconds
    val notBeforeInMillis: Long get() = (notBefore ?: 0) * 1000
    /**
     * For example, expiredOn = 90 gives 90000. A null value gives 0 rather than null.
     */
    val expiredOnMillis: Long get() = (expiredOn ?: 0) * 1000
    val createdOnInMillis: Long get() = (createdOn ?: 0) * 1000
    val revokedOnInMillis: Long get() = (revokedOn ?: 0) * 1000
    /**
     * Stays null when objectBirthDate is null, unlike the getters above, which fall back to 0.
     */
    val objectBirthDateMillis: Long? get() = objectBirthDate?.times(1000)

    /**
     * An unknown or null objectType reads as null. Assigning null stores the PRIVATE param.
     */
    var confidantType: ConfidantType?
        get() = translateFromQueryForm(objectType)
        set(value) {
            objectType = translateToQueryForm(value ?: ConfidantType.PRIVATE)
        }

    /**
     * True only when status is exactly "A". A null status gives false.
     */
    val isActual: Boolean
        /**
         * Доверенность действует
         */
        get() = status?.let { it == "A" } ?: false

    /**
     * Срок действия одной из действий на основе которого считается доверенность действующей/просроченной
     */
    fun getExpire(): Long? = empowerments?.elements?.minByOrNull { it.expire ?: Long.MAX_VALUE }?.expire

    /**
     * Keeps ids, names, timestamps, status and type, but sets the subject chief name, OGRN, INN,
     * KPP, birth date and document to null. Empowerments go through copyEmpowerments, and both
     * ignored flags start false.
     */
    fun copyProcuratory() =
        Procuratory(
            id,
            subjectId,
            objectId,
            objectOid,
            subjectOid,
            subjectName,
            null,
            null,
            null,
            null,
            objectName,
            null,
            null,
            empowerments?.copyEmpowerments(),
            createdOn,
            notBefore,
            expiredOn,
            revokedOn,
            status,
            objectType,
            shortName,
            chiefFullName
        )
}

fun translateToQueryForm(type: ConfidantType) = type.param

/**
 * Reverses translateToQueryForm for the four listed types. Any other string, or null, maps to
 * null.
 */
fun translateFromQueryForm(objectType: String?): ConfidantType? {
        return when (objectType) {
                ConfidantType.PRIVATE.param -> ConfidantType.PRIVATE
                ConfidantType.INDIVIDUAL.param -> ConfidantType.INDIVIDUAL
                ConfidantType.ENTITY.param -> ConfidantType.ENTITY
                ConfidantType.ENTITYOGV.param -> ConfidantType.ENTITYOGV
                else -> null
        }
}
