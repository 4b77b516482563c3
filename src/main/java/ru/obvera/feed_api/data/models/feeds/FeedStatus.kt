/*
 * Maps the feed status names the server sends onto constants. When Gson reads an enum, it matches
 * the text against each @SerializedName value and its alternates; any other text gives null.
 * Feed.getStatus turns that null into UNKNOWN. The names come in two styles, lower snake case and
 * upper snake case, and matching is case-sensitive.
 */
package ru.obvera.feed_api.data.models.feeds

import com.google.gson.annotations.SerializedName

enum class FeedStatus {
    @SerializedName("inbox")
    INBOX,

    @SerializedName("edit")
    EDIT,

    @SerializedName("executed")
    EXECUTED,

    @SerializedName("new_comment")
    NEW_COMMENT,

    /**
     * Accepts both "done" and "DONE"; other casings such as "Done" match nothing. When Gson writes
     * this constant, it always uses "done".
     */
    @SerializedName(value = "done", alternate = ["DONE"])
    DONE,

    @SerializedName("clock")
    CLOCK,

    @SerializedName("in_progress")
    IN_PROGRESS,

    @SerializedName("assigned")
    ASSIGNED,

    @SerializedName("waiting")
    WAITING,

    @SerializedName("solved")
    SOLVED,

    @SerializedName("closed")
    CLOSED,

    @SerializedName("canceled")
    CANCELED,

    @SerializedName("request_info")
    REQUEST_INFO,

    @SerializedName("reject")
    REJECT,

    @SerializedName("warn")
    WARN,

    @SerializedName("blocked")
    BLOCKED,

    @SerializedName("create")
    CREATE,

    @SerializedName("invite_to_equeue")
    INVITE_TO_EQUEUE,

    /**
     * Reached in two ways: from the literal text "unknown", or as the fallback in Feed.getStatus
     * for null, unmatched or unreadable status text.
     */
    @SerializedName("unknown")
    UNKNOWN,

    /**
     * From here to the end, the names are upper case and equal the constant names, apart from NEW,
     * which also accepts lower case.
     */
    @SerializedName("BANK_PAY_CONFIRMED")
    BANK_PAY_CONFIRMED,

    @SerializedName("BANK_PAY_CONFIRMATION")
    BANK_PAY_CONFIRMATION,

    @SerializedName("SERVICE_PROVIDER_CONFIRMED")
    SERVICE_PROVIDER_CONFIRMED,

    @SerializedName("PAY_SERVICE_CONFIRMED")
    PAY_SERVICE_CONFIRMED,

    @SerializedName("SERVICE_PROVIDER_CONFIRMATION")
    SERVICE_PROVIDER_CONFIRMATION,

    @SerializedName("BANK_PAY_ORDER_CONFIRMATION")
    BANK_PAY_ORDER_CONFIRMATION,

    @SerializedName("BANK_PAY_ORDER_CONFIRMED")
    BANK_PAY_ORDER_CONFIRMED,

    @SerializedName("PAY_SERVICE_CONFIRMATION")
    PAY_SERVICE_CONFIRMATION,

    @SerializedName("PAY_SERVICE_ABORTING")
    PAY_SERVICE_ABORTING,

    @SerializedName("SERVICE_PROVIDER_ABORTING")
    SERVICE_PROVIDER_ABORTING,

    @SerializedName("INCOMPLETE")
    INCOMPLETE,

    /**
     * Accepts "NEW" and "new"; Gson writes "NEW".
     */
    @SerializedName(value = "NEW", alternate = ["new"])
    NEW,

    @SerializedName("PAY_BANK_ORDER_REFUND")
    PAY_BANK_ORDER_REFUND,

    @SerializedName("PAY_BANK_ORDER_REFUNDED")
    PAY_BANK_ORDER_REFUNDED,

    @SerializedName("SERVICE_PROVIDER_ORDER_REFUND")
    SERVICE_PROVIDER_ORDER_REFUND,

    @SerializedName("SERVICE_PROVIDER_ORDER_REFUNDED")
    SERVICE_PROVIDER_ORDER_REFUNDED,

    @SerializedName("PAY_SERVICE_ORDER_REFUND")
    PAY_SERVICE_ORDER_REFUND,

    @SerializedName("PAY_SERVICE_ORDER_REFUNDED")
    PAY_SERVICE_ORDER_REFUNDED,

    @SerializedName("BANK_PAY_ABORTING")
    BANK_PAY_ABORTING,

    @SerializedName("BANK_PAY_ABORTED")
    BANK_PAY_ABORTED,

    @SerializedName("SERVICE_PROVIDER_ABORTED")
    SERVICE_PROVIDER_ABORTED,

    @SerializedName("PAY_SERVICE_ABORTED")
    PAY_SERVICE_ABORTED,

    @SerializedName("PAYMENT_ABORTED")
    PAYMENT_ABORTED,

    @SerializedName("PAYMENT_CREATION_ERROR")
    PAYMENT_CREATION_ERROR,

    @SerializedName("PAYMENT_DENIED")
    PAYMENT_DENIED,

    @SerializedName("PAYMENT_PPS_DENIED")
    PAYMENT_PPS_DENIED,

    @SerializedName("PAYMENT_REFUND_DENIED")
    PAYMENT_REFUND_DENIED,

    @SerializedName("PAYMENT_REFUNDED")
    PAYMENT_REFUNDED,

    @SerializedName("RETURNED")
    RETURNED,

    @SerializedName("ARCHIVE")
    ARCHIVE,

    @SerializedName("STATUS_IM")
    STATUS_IM
}
