/*
 * Models the detail response for one interdepartmental request: an oid plus a Data block with
 * sender and recipient fields and a list of MessageData entries holding consent and identity
 * fields. Every property is a nullable var, so each level needs a null check before use.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Extends ApiResponse, so callers handle it alongside the other ApiResponse types.
 */
data class InterdepartmentalRequestDetailResponse (

    var oid: Int?,

    var data: Data?

) : ApiResponse() {

    data class Data (

        var origMessageId: String?,

        var messageId: String?,

        var timeStamp: String?,

        var origRequestDateTime: String?,

        var nameSenderLegalPerson: String?,

        var nameSenderInfSystem: String?,

        var mnemonicSenderInfSystem: String?,

        var nameRecipientLegalPerson: String?,

        var nameRecipientInfSystem: String?,

        var mnemonicRecipientInfSystem: String?,

        var messageDatas: List<MessageData>?,

        var vsrootNameDescription: String?,

        var vsname: String?,

        var vsdescription: String?,

        var vsrootName: String?,

        var ogrnsender: String?,

        var ogrnrecipient: String?

    )

    /**
     * MessageData is nested in the outer response class, not in Data, although Data.messageDatas
     * lists it.
     */
    data class MessageData(
        var typeConsent: String?,

        var number: String?,

        var identifier: String?,

        var familyName: String?,

        var firstName: String?,

        var patronymic: String?,

        var series: String?,

        var passportID: String?

    )

}
