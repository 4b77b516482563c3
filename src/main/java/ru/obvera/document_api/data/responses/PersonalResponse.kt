/*
 * Holds a profile response read from JSON by Gson and exposes it through the PersonData view. The
 * raw INN and SNILS numbers and their statuses are combined with the person's name, gender and
 * birth date to build Inn and Snils objects each time those properties are read. If building an
 * object throws IllegalArgumentException or NullPointerException, the error is logged through
 * Timber and the property returns null. Ownership is fixed to PARENT, and a missing documents
 * block gives an empty list.
 */
package ru.obvera.document_api.data.responses

import com.google.gson.annotations.SerializedName
import timber.log.Timber
import ru.obvera.address_api.data.model.EsiaAddressList
import ru.obvera.document_api.data.models.Contacts
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.document_api.data.models.Documents
import ru.obvera.document_api.data.models.Kids
import ru.obvera.document_api.data.models.Vehicles
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.Inn
import ru.obvera.document_api.domain.Snils
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender

data class PersonalResponse(
    val addresses: EsiaAddressList? = null,

    val avatarUuid: String? = null,

    override val birthDate: String? = null,

    val birthPlace: String? = null,

    val chosenCfmTypes: List<String> = emptyList(),

    @SerializedName("citizenship") val citizenshipCode: String? = null,

    val contacts: Contacts? = null,

    val containsUpCfmCode: Boolean? = null,

    val documents: Documents? = null,

    val kids: Kids? = null,

    val eTag: String,

    override val firstName: String?,

    override val gender: Gender? = null,

    // Read from the "inn" key; the name "inn" is taken by the document below
    @SerializedName("inn") val innNumber: String? = null,

    val innVerifyingStatus: DocumentItemStatus? = null,

    val innReqId: Long = 0,

    override val lastName: String?,

    override val middleName: String? = null,

    val rIdDoc: String? = null,

    val regCtxCfmSte: AccountLevel? = null,

    val regType: String? = null,

    // Read from the "snils" key; the name "snils" is taken by the document below
    @SerializedName("snils") val snilsNumber: String? = null,

    val social: Int? = null,

    val stateFacts: List<String> = emptyList(),

    val status: String,

    val trusted: Boolean,

    val updatedOn: Int,

    val vehicles: Vehicles? = null,

    val verifying: Boolean,

    var avatarUrl: String? = null,

    var avatarRes: Int,

    var biomStu: Boolean,

    val snilsVerifyingStatus: DocumentVerifyingStatus? = null,

    val snilsVrfStu: DocumentStatus? = null,

    val reqsId: Long = 0,
) : ApiResponse(), PersonData {

    // Invalid data is logged and yields no document
    override val inn: Inn?
        get() = try {
            // A new Inn is built on every read. A null number returns null without calling the
            // constructor. The number is passed in two argument positions, and a missing status
            // falls back to NOT_VERIFIED.
            if (innNumber != null) Inn(
                innNumber,
                innVerifyingStatus ?: DocumentItemStatus.NOT_VERIFIED,
                innNumber,
                this.lastName,
                this.firstName,
                this.middleName,
                this.gender,
                this.birthDate,
                documentOwnership
            ) else null
        } catch (e: IllegalArgumentException) {
            // Only these two exception types are caught; any other exception from the constructor
            // reaches the caller.
            Timber.e(e)
            null
        } catch (e: NullPointerException) {
            Timber.e(e)
            null
        }

    // Invalid data is logged and yields no document
    override val snils: Snils?
        get() = try {
            // Unlike inn, there is no null check here, so a missing snilsNumber is passed to the
            // constructor. The two statuses come from different fields: snilsVrfStu falls back to
            // NOT_VERIFIED, and snilsVerifyingStatus falls back to VERIFICATION_FAILED.
            Snils(
                snilsNumber,
                snilsVrfStu ?: DocumentStatus.NOT_VERIFIED,
                snilsNumber,
                this.lastName,
                this.firstName,
                this.middleName,
                this.gender,
                this.birthDate,
                snilsVerifyingStatus
                    ?: DocumentVerifyingStatus.VERIFICATION_FAILED,
                documentOwnership
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            null
        } catch (e: NullPointerException) {
            Timber.e(e)
            null
        }


    /**
     * This value is passed to both inn and snils, so every document built here is marked PARENT
     * whatever the response contains.
     */
    override val documentOwnership: DocumentOwnership
        get() = DocumentOwnership.PARENT

    /**
     * Returns the PersonData value unchanged.
     */
    override val fullName: String
        get() = super.fullName


    /**
     * A null documents block yields a new empty list on each read. Otherwise the block's own
     * elements list is returned.
     */
    override val documentList: List<Document>
        get() = documents?.elements ?: mutableListOf()
}
