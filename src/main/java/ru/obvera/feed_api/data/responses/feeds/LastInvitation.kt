/*
 * Holds one invitation record from a feed response. Every constructor property is nullable and has
 * no default, so each must be passed when the record is built. The mutable display fields in the
 * body are assigned after construction.
 */
package ru.obvera.feed_api.data.responses.feeds

import java.util.Date
import ru.obvera.feed_api.data.models.InvitationStatus

data class LastInvitation(
    val address: String?,
    val canChangeReservationTime: Boolean?,
    val cancelled: Boolean?,
    val code: String?,
    val comment: String?,
    val createdDate: String?,
    val eserviceId: String?,
    val eventTimeZone: Long?,
    val hidden: Boolean?,
    val id: Long?,
    val mfc: Boolean?,
    val orderId: Long?,
    val orgCode: String?,
    val orgName: String?,
    val orgUpdatedDate: String?,
    val ownerId: Long?,
    val params: List<Param>?,
    val parentOrderId: Long?,
    val preliminaryReservation: Boolean?,
    val preliminaryReservationPeriod: Long?,
    val serviceTargetId: Long?,
    val slotId: String?,
    val startDate: Date?,
    val stateOrgId: Long?,
    val status: InvitationStatus?,
    val subject: String?,
    val type: String?,
    val updatedDate: Date?,
    val userId: Long?,
    val userSelectedRegion: String?
) {
    // UI state, not part of equals/hashCode/copy
    var statusIcon: Int? = 0
    /**
     * Because copy() only carries constructor properties, a copied invitation starts with these
     * display values reset and they must be set again.
     */
    var updatedDateFormatted: String? = ""
    var startDateFormatted: String? = ""
    /**
     * Stays null until assigned, so callers need a safe call before invoking it.
     */
    var onInvitationBlockClick: (() -> Unit)? = null
}
