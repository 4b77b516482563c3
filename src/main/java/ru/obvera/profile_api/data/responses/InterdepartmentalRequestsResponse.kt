/*
 * Models a paged response whose groups hold interactions and their message data, all as nullable
 * fields that callers must check before use.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.InterdepartmentalRequestsGroupType

/**
 * Nothing here checks groupCount or total against the actual size of groups.
 */
data class InterdepartmentalRequestsResponse(
    val from: Int?,
    val to: Int?,
    val total: Int?,
    val groupCount: Int?,
    val groups: List<Group>?
) : ApiResponse() {

    data class Group(
        val searchResultGroupType: InterdepartmentalRequestsGroupType?,
        val id: String?,
        val count: Int?,
        val latestInteraction: Interaction?,
        val latestInteractionDocId: String?,
        val interactions: Map<String, Interaction>?
    ) {

        /**
         * This one type serves both latestInteraction and the values of the String-keyed
         * interactions map.
         */
        data class Interaction(
            val messageId: String?,
            val timeStamp: String?,
            val nameSenderLegalPerson: String?,
            val nameRecipientLegalPerson: String?,
            val messageDatas: List<MessageData>?,
            val vsname: String?
        ) {

            /**
             * Every field defaults to null, so a MessageData can be built from any subset of
             * values.
             */
            data class MessageData(
                val kodFRGU: String? = null,
                val typeConsent: String? = null,
                val number: String? = null,
                val identifier: String? = null
            )
        }

    }

}
