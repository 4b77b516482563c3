/*
 * Holds one feed order as nullable fields and derives two values from them: a booking URL from the
 * "booking" attribute event and the order id, and a display comment from the newest status or info
 * message. Both derived values read the order's lists through first-match or latest-date lookups
 * and return null when nothing matches.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.core.extensions.timeOrZero

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable statuses list.
 */
data class Order(
    val admLevelCode: String?,
    val allFileSign: Boolean?,
    val allowToDelete: Boolean?,
    val allowToEdit: Boolean?,
    val checkQueue: Boolean?,
    val childrenSigned: Boolean?,
    val closed: Boolean?,
    val creationMode: String?,
    val currentStatusHistory: CurrentStatusHistory?,
    val currentStatusHistoryId: Long?,
    val deprecatedService: Boolean?,
    val draftHidden: Boolean?,
    val eQueueEvents: List<Any?>?,
    val edsStatus: String?,
    val eserviceId: String?,
    val extOrderUrl: String?,
    val extSystem: Boolean?,
    val formVersion: String?,
    val gisdo: Boolean?,
    val hasActiveInviteToEqueue: Boolean?,
    val hasChildren: Boolean?,
    val hasNewStatus: Boolean?,
    val hasNoPaidPayment: Boolean?,
    val hasPreviewPdf: Boolean?,
    val hasResult: Boolean?,
    val hasTimestamp: Boolean?,
    val hubForm: Boolean?,
    val hubFormVersion: Long?,
    val id: Long?,
    val infoMessages: List<InfoMessage>?,
    val lastInvitation: LastInvitation?,
    val inviteToEqueueUrl: String?,
    val location: String?,
    val multRegion: Boolean?,
    val noPaidPaymentCount: Long?,
    val online: Boolean?,
    val orderAttachmentFiles: List<OrderResponseFile>?,
    val orderAttributeEvents: List<OrderAttributeEvents>?,
    val orderDate: String?,
    val orderPayments: List<PaymentParams>?,
    val orderResponseFiles: List<OrderResponseFile>?,
    val orderStatusId: Int?,
    val orderStatusName: String?,
    val orderType: String?,
    val ownerId: Long?,
    val payback: Boolean?,
    val paymentCount: Long?,
    val paymentRequired: Boolean?,
    val paymentStatusEvents: List<Any?>?,
    val personType: String?,
    val portalCode: String?,
    val portalName: String?,
    val qrlink: Qrlink?,
    val readyToPush: Boolean?,
    val readyToSign: Boolean?,
    val requestDate: String?,
    val serviceEpguId: String?,
    val serviceName: String?,
    val servicePassportId: String?,
    val serviceTargetId: String?,
    val signCnt: Long?,
    val smevMessageId: String?,
    val sourceSystem: String?,
    val stateOrgCode: String?,
    val stateOrgId: Long?,
    val stateStructureId: String?,
    val stateStructureName: String?,
    var statuses: List<Statuses>?,
    val testUser: Boolean?,
    val textMessages: List<DepartmentMessage>?,
    val tpRequestInfo: TpRequestInfo?,
    val unreadMessageCnt: Int?,
    val updated: String?,
    val useAsTemplate: Boolean?,
    val userId: Long?,
    val userSelectedRegion: String?,
    val serviceUrl: String?,
    val withCustomResult: Boolean?
) {

    companion object {
        const val ATTRIBUTE_EVENT_BOOKING = "booking"
        const val ATTRIBUTE_EVENT_BOOKING_STATUS = "booking-status"
        /**
         * Format for bookingPartUrl, where %s takes the event's newValue and %d takes the order
         * id; newValue "/booking" with id 42 gives "/booking?parentOrderId=42".
         */
        const val ATTRIBUTE_EVENT_BOOKING_URL_F = "%s?parentOrderId=%d"

        const val LOCATION_00 = "00"

        const val ORDER_TYPE_MFC = "MFC"
        const val ORDER_TYPE_MFC_RESEND = "MFC_RESEND"
        const val ORDER_TYPE_ELECTION = "ELECTION"

        const val ORDER_STATUS_ID_14 = 14
    }

    // Null when there is no "booking" event or its newValue is null; otherwise newValue and id are
    // formatted, and a null id is printed by %d as "null".
    val bookingPartUrl: String?
        get() = getAttributeEventByName(ATTRIBUTE_EVENT_BOOKING)?.newValue?.let { s ->
            String.format(ATTRIBUTE_EVENT_BOOKING_URL_F, s, this.id)
        }

    // Comment of the most recent status or info message, falling back to the current status history
    val comment: String?
        get() {
            // Each list is reduced to its latest entry by timeOrZero of the entry date; a null or
            // empty list yields null.
            val lastStatus = statuses?.maxByOrNull { it.date?.time.timeOrZero }
            val lastInfoMessage = infoMessages?.maxByOrNull { it.date?.time.timeOrZero }
            // The comparison is strict, so with equal times (say both 1500) the info message wins;
            // a status at 2000 against an info message at 1500 picks the status.
            return if (lastStatus?.date?.time.timeOrZero > lastInfoMessage?.date?.time.timeOrZero) {
                lastStatus?.comment
            } else {
                lastInfoMessage?.comment
            } ?: currentStatusHistory?.comment
        }

    // Returns the first event whose name matches, so with duplicate names the earlier one wins;
    // null when the list is null or nothing matches.
    fun getAttributeEventByName(name: String): OrderAttributeEvents? {
        return orderAttributeEvents?.firstOrNull { it.name == name }
    }
}
