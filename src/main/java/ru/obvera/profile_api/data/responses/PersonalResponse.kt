/*
 * Holds one personal-profile API response and derives display strings and domain objects from its
 * fields. The address, passport and full-name properties are recomputed on every read and never
 * change the stored fields. getSnils and getInn wrap the raw numbers, names, gender, birth date
 * and statuses into Snils and Inn objects. If building either object throws
 * IllegalArgumentException or NullPointerException, the error is logged through Timber and null is
 * returned. Each derived document is marked with PARENT ownership.
 */
package ru.obvera.profile_api.data.responses

import com.google.gson.annotations.SerializedName
import timber.log.Timber
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddressList
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.Contacts
import ru.obvera.profile_api.data.models.Document
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus
import ru.obvera.profile_api.data.models.Documents
import ru.obvera.profile_api.data.models.Vehicles
import ru.obvera.profile_api.domain.DocumentItemStatus
import ru.obvera.profile_api.domain.DocumentOwnership
import ru.obvera.profile_api.domain.Inn
import ru.obvera.profile_api.domain.Snils

/**
 * eTag, firstName, lastName, status, trusted, updatedOn, verifying, biomStu and itSystemId have no
 * defaults, so every construction must supply them. The inn and snils getters are renamed with
 * JvmName because their default JVM names would clash with the getInn() and getSnils() functions
 * below.
 */
data class PersonalResponse(
    val addresses: EsiaAddressList? = null,
    val avatarUuid: String? = null,
    override val birthDate: String? = null,
    val birthPlace: String? = null,
    val chosenCfmTypes: List<String> = emptyList(),
    @SerializedName("citizenship")
    val citizenshipCode: String? = null,
    val contacts: Contacts? = null,
    val containsUpCfmCode: Boolean? = null,
    val documents: Documents? = null,
    val eTag: String,
    override val firstName: String?,
    override val gender: Gender? = null,
    @get:JvmName("innNumber") val inn: String? = null,
    val innVerifyingStatus: DocumentItemStatus? = null,
    val innReqId: Long = 0,
    override val lastName: String?,
    override val middleName: String? = null,
    val rIdDoc: String? = null,
    val regCtxCfmSte: AccountLevel? = null,
    val regType: String? = null,
    @get:JvmName("snilsNumber") val snils: String? = null,
    val social: Int? = null,
    val stateFacts: List<String> = emptyList(),
    val status: String,
    val trusted: Boolean,
    val updatedOn: Int,
    val vehicles: Vehicles? = null,
    val verifying: Boolean,
    var biomStu: Boolean,
    var itSystemId: String?,
    val snilsVerifyingStatus: DocumentVerifyingStatus? = null,
    val snilsVrfStu: DocumentStatus? = null,
    val reqsId: Long = 0
) : ApiResponse(), PersonData {

    // Prefers a PRG address, falls back to a PLV one
    val fullAddress: String
        get() = addresses
            ?.let { it.elements?.filter { item -> item.type == AddressType.PRG || item.type == AddressType.PLV } }
            ?.let { list ->
                list.firstOrNull { it.type == AddressType.PRG } ?: list.firstOrNull { it.type == AddressType.PLV }
            }?.let { address ->
                with(StringBuilder()) {
                    // When addressStr is null, house and flat are skipped and the result is an
                    // empty string. For example, addressStr "Street", house "5" and flat null give
                    // "Street, д. 5".
                    val primaryAddress = address.addressStr
                    if (primaryAddress != null) {
                        append(primaryAddress)
                        val house = address.house
                        if (house != null) {
                            append(", д. $house")
                        }
                        val flat = address.flat
                        if (flat != null) {
                            append(", кв. $flat")
                        }
                    }
                    toString()
                }
            } ?: ""

    /**
     * A null documents object or null elements list gives a new empty list, so callers never
     * receive null.
     */
    override val documentList: List<Document>
        get() = documents?.elements ?: ArrayList()

    override val documentOwnership: DocumentOwnership
        get() = DocumentOwnership.PARENT

    override fun getSnils(): Snils? =
        try {
            // The SNILS value fills both the number and the second text argument. A missing
            // snilsVrfStu becomes NOT_VERIFIED and a missing snilsVerifyingStatus becomes
            // VERIFICATION_FAILED. Unlike getInn, a null snils still reaches the constructor.
            Snils(
                snils,
                snilsVrfStu ?: DocumentStatus.NOT_VERIFIED,
                snils,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                snilsVerifyingStatus ?: DocumentVerifyingStatus.VERIFICATION_FAILED,
                DocumentOwnership.PARENT
            )
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            null
        } catch (ex: NullPointerException) {
            Timber.e(ex)
            null
        }

    override fun getInn(): Inn? =
        try {
            // A null inn returns null at once, without building an Inn.
            inn?.let {
                // Only a missing innVerifyingStatus gets a default, NOT_VERIFIED. All the other
                // arguments are passed through unchanged.
                Inn(
                    it,
                    innVerifyingStatus ?: DocumentItemStatus.NOT_VERIFIED,
                    it,
                    lastName,
                    firstName,
                    middleName,
                    gender,
                    birthDate,
                    DocumentOwnership.PARENT
                )
            }
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            null
        } catch (ex: NullPointerException) {
            Timber.e(ex)
            null
        }

    /**
     * Null name parts are dropped before joining. For example, lastName "A", firstName "B" and a
     * null middleName give "A B".
     */
    override val fullName: String
        get() = listOfNotNull(lastName, firstName, middleName).joinToString(" ")

    /**
     * Only the first RF_PASSPORT document is used. Any null series, number, date or issuer field
     * is interpolated as the text "null". With no passport document, the result is just "паспорт".
     */
    val fullPassport: String
        get() = documentList.find { it.type == DocumentType.RF_PASSPORT }
            ?.let { "паспорт ${it.series} ${it.number} ${it.issueDate} выдан ${it.issuedBy}" }
            ?: "паспорт"

}
