/*
 * Maps the optional request identifiers and the benefit response to one widget state for the
 * benefits screen. Three flags pick the branch in getWidgetState: whether statement data exists,
 * whether both requestId and oid are non-blank, and whether the response carries an error. The
 * private predicates split the eight flag combinations into six states. Branches that show a date
 * build an updatedAt label from the UpdateDateHelper prefix, an em dash and the date.
 */
package ru.obvera.document.data.benefits

import ru.obvera.document.presentation.view.personalDocs.ActiveRequestsDataState
import ru.obvera.document.presentation.view.personalDocs.DataNotFoundState
import ru.obvera.document.presentation.view.personalDocs.DataNotReceivedSMMState
import ru.obvera.document.presentation.view.personalDocs.DataNotUpdatedState
import ru.obvera.document.presentation.view.personalDocs.DataReceivedState
import ru.obvera.document.presentation.view.personalDocs.DefaultWidgetState
import ru.obvera.document.presentation.view.personalDocs.SearchInProgressState
import ru.obvera.document.presentation.view.personalDocs.WidgetState
import ru.obvera.document_api.data.responses.DataSSMResponse
import ru.obvera.profile.utils.UpdateDateHelper

data class BenefitContentScreen(
    val requestId: String?,
    val oid: String?,
    val benefitData: DataSSMResponse?
) {
    /**
     * Holds the raw formation date, which is also the fallback date for the not-found and
     * not-updated branches. A null benefitData leaves this null and the error flag false.
     */
    private val date = benefitData?.formationDateISO8601
    private val isBenefitDataHasError = benefitData?.error != null
    private val hasStatementData get() = benefitData?.statementData != null
    /**
     * Both identifiers must be non-blank, so a set requestId with a blank oid counts as no active
     * request.
     */
    private val hasActiveRequest get() = !requestId.isNullOrBlank() && !oid.isNullOrBlank()

    /**
     * The when branches are checked in order, but the predicates never overlap, so reordering them
     * does not change the result.
     */
    fun getWidgetState(): WidgetState {
        return when {
            // This branch is also reached when benefitData is null and no request is active,
            // because all three flags are then false.
            isDataNotReceivedSMMState(hasStatementData, isBenefitDataHasError, hasActiveRequest) -> {
                DataNotReceivedSMMState(true)
            }
            isSearchDataSMMState(hasStatementData, hasActiveRequest) -> {
                // A requestId that is non-blank but not numeric, such as "abc", still selects this
                // branch but passes null.
                SearchInProgressState(requestId?.toLongOrNull())
            }
            isDataReceivedState(hasStatementData, hasActiveRequest, isBenefitDataHasError) -> {
                // Without a formation date, the state is built with its own defaults and no label.
                if (date != null) {
                    DataReceivedState(
                        date = date,
                        updatedAt = "${UpdateDateHelper.dateFormatter.getDatePrefix(date)}—$date"
                    )
                } else {
                    DataReceivedState()
                }
            }
            // Statement data plus an active request selects this branch whatever the error flag
            // says.
            isUpdateDataInProcessState(hasStatementData, hasActiveRequest) -> {
                if (date != null) {
                    ActiveRequestsDataState(
                        date = date,
                        updatedAt = "${UpdateDateHelper.dateFormatter.getDatePrefix(date)}—$date",
                        requestId = requestId?.toLongOrNull()
                    )
                } else {
                    ActiveRequestsDataState(requestId = requestId?.toLongOrNull())
                }
            }
            isDataNotFoundState(hasStatementData, hasActiveRequest, isBenefitDataHasError) -> {
                // The error timestamp is formatted when present. Otherwise the unformatted
                // formation date, possibly null, is used.
                val updatedAtSsm = benefitData?.errorUpdatedOn
                DataNotFoundState(
                    date = if (updatedAtSsm != null) {
                        UpdateDateHelper.dateFormatter.formatDate(updatedAtSsm)
                    } else date
                )
            }
            isDataNotUpdatedState(hasStatementData, hasActiveRequest, isBenefitDataHasError) -> {
                val updatedAtSsm = UpdateDateHelper.dateFormatter.formatDate(
                    benefitData?.errorUpdatedOn
                )
                val updatedAtApp = benefitData?.errorUpdatedOn

                // This local date shadows the property. It is the formatted error timestamp when
                // one exists, else the formation date.
                val date = if (updatedAtApp != null) {
                    updatedAtSsm
                } else date

                if (date != null) {
                    // When an error timestamp exists, the prefix is computed from the same
                    // formatted value shown after the dash.
                    val updatedAt = if (benefitData?.errorUpdatedOn != null) {
                        "${UpdateDateHelper.dateFormatter.getDatePrefix(updatedAtSsm)}—$updatedAtSsm"
                    } else {
                        "${UpdateDateHelper.dateFormatter.getDatePrefix(date)}—$date"
                    }

                    DataNotUpdatedState(
                        date = date,
                        updatedAt = updatedAt
                    )
                } else DataNotUpdatedState()
            }
            else -> DefaultWidgetState
        }
    }

    /**
     * Not found differs from not received only by the error flag. Both need no statement data and
     * no active request.
     */
    private fun isDataNotFoundState(
        hasStatementData: Boolean,
        hasActiveRequest: Boolean,
        hasError: Boolean,
    ): Boolean = !hasStatementData && !hasActiveRequest && hasError

    private fun isDataNotReceivedSMMState(
        hasStatementData: Boolean,
        hasError: Boolean,
        hasActiveRequest: Boolean,
    ): Boolean = !hasStatementData && !hasActiveRequest && !hasError

    private fun isDataNotUpdatedState(
        hasStatementData: Boolean,
        hasActiveRequest: Boolean,
        hasError: Boolean,
    ): Boolean = hasStatementData && !hasActiveRequest && hasError

    private fun isDataReceivedState(
        hasStatementData: Boolean,
        hasActiveRequest: Boolean,
        hasError: Boolean,
    ): Boolean = hasStatementData && !hasActiveRequest && !hasError

    private fun isSearchDataSMMState(
        hasStatementData: Boolean,
        hasActiveRequest: Boolean
    ): Boolean = !hasStatementData && hasActiveRequest

    private fun isUpdateDataInProcessState(
        hasStatementData: Boolean,
        hasActiveRequest: Boolean,
    ): Boolean = hasStatementData && hasActiveRequest
}
