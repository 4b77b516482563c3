/*
 * Groups a list of InterdepartmentalRequest values under one titled entry, with its display state
 * and an optional group type, service name and statement number.
 */
package ru.obvera.profile.data.security

import ru.obvera.profile_api.data.models.InterdepartmentalRequestsGroupType

data class InterdepartmentalRequestsItem(
    val requestId: Int,
    val mainTitle: String,
    val lastDocId: String,
    val requestsTypeTitle: String,
    val requestTypeButtonText: String,
    val requests: List<InterdepartmentalRequest>,
    val itemState: InterdepartmentalRequestsItemState,
    val typeGroup: InterdepartmentalRequestsGroupType?,
    val serviceName: String?,
    val numberStatement: String?,
)
