/*
 * Turns a loaded order event into the details screen state in one pass. map reads the server
 * response, the payment info and the ids carried by OrderDetails, and derives the number, title
 * and status once. It then builds the single ordered row list the screen shows (title, current
 * status, buttons, messages, history) and copies the remaining fields into OrderDetailsState.
 * Resources are used only to resolve button captions.
 */
package ru.obvera.feed.presentation.viewModel.orderDetails

import android.content.res.Resources
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.feed.R
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.domain.IMInfoData
import ru.obvera.feed.domain.feedList.FeedStatusColor
import ru.obvera.feed.presentation.model.OrderDetails
import ru.obvera.feed_api.data.models.FeedStatusId

/**
 * Ответ сервера о заявлении -> состояние экрана: текущий статус и его цвет, история статусов
 * (новые сверху), переписка и действия, которые разрешает статус.
 */
object OrderDetailsMapper {

    /**
     * Type marker of the response file whose id becomes imOrderId.
     */
    private const val IM_FILE_TYPE = "IM"

    /**
     * Throws IllegalStateException when the response has no order details; every other missing
     * field is tolerated and yields a null, empty or absent row.
     */
    fun map(data: OrderDetails, resources: Resources): OrderDetailsState {
        val response = data.response
        val order = response.orderDetail?.order ?: throw IllegalStateException("The order ${data.orderId} has no details")
        val current = order.currentStatusHistory
        val statusId = current?.statusId
        val title = response.subTitle ?: order.serviceName
        // The order id comes first, else extId read as a number: with id null and extId "0042" the
        // result is "42", and a non-numeric extId gives an empty string.
        val orderNumber = (order.id ?: response.extId?.toLongOrNull())?.toString().orEmpty()
        val bill = data.paymentInfo?.billInfo
        // Only the first file of that type is checked, and only in the ORDER_IM_CHANGE status; a
        // non-numeric id there gives null, which also leaves imInfo and imOrderId null.
        val imFileId = order.orderResponseFiles?.firstOrNull { it.type == IM_FILE_TYPE }?.id?.toLongOrNull()
            ?.takeIf { statusId == FeedStatusId.ORDER_IM_CHANGE.id }

        fun action(action: OrderAction, title: Int) = OrderActionItem(action, resources.getString(title))
        // The add order is the display order. A null flag never adds a button, so without a bill,
        // or with isPaid null, there is no Pay button.
        val actions = buildList {
            add(OrderTitleItem(orderNumber, title))
            add(OrderStatusItem(current?.title ?: order.orderStatusName, DateFormatter.parse(current?.date)?.let(::formatDate), order.comment,
                FeedStatusColor.fromServerStatus(response.status?.name.orEmpty()).color))
            if (current?.cancelAllowed == true) add(action(OrderAction.CANCEL_ORDER, R.string.order_cancel_button))
            if (current?.deliveryCancelAllowed == true) add(action(OrderAction.CANCEL_DELIVERY, R.string.order_cancel_delivery_button))
            if (statusId == FeedStatusId.WAITING_INFORMATION.id && current.editAllowed == true) add(action(OrderAction.EDIT_ORDER, R.string.sta_edit_order_button))
            if (statusId == FeedStatusId.DRAFT.id) add(action(OrderAction.CONTINUE, R.string.sta_continue_button))
            if (order.checkQueue == true) add(action(OrderAction.CHECK_QUEUE, R.string.sta_check_queue_button))
            if (order.bookingPartUrl != null || order.hasActiveInviteToEqueue == true) add(action(OrderAction.APPOINTMENT, R.string.sta_make_appointment_button))
            if (bill?.isPaid == false) add(action(OrderAction.PAY, R.string.order_pay_button))
            if (response.hasQuiz == true) add(action(OrderAction.QUIZ, R.string.order_quiz_button))
            // With 3 messages, none flagged unread, and unreadMessageCnt 1, hasUnread is still
            // true.
            order.textMessages?.takeIf { it.isNotEmpty() }?.let { messages ->
                add(MessagesItem(messages.size, messages.any { it.unreadEvent == true } || (order.unreadMessageCnt ?: 0) > 0))
            }
            // Nulls compare lowest, so statuses without a date go last; a missing status id
            // becomes 0.
            order.statuses.orEmpty().sortedByDescending { it.date }.forEach {
                add(HistoryItem(it.id ?: 0, it.title, it.date?.let(::formatDate), it.comment, !it.files.isNullOrEmpty()))
            }
        }
        // isLoading and selectedTab are not passed, so they return to their defaults in the new
        // state.
        return OrderDetailsState(
            orderId = data.orderId,
            orderSource = data.orderSource,
            orderNumber = orderNumber,
            title = title,
            actions = actions,
            feedId = response.id,
            order = order,
            statusCode = statusId?.toString(),
            serviceTitle = order.serviceName,
            externalOrderId = response.extId?.takeIf { order.extSystem == true }.orEmpty(),
            isArchived = response.archive == true,
            paymentInfo = data.paymentInfo,
            finOrganization = order.stateOrgCode?.let { FinOrganizationParam(listOf(it)) },
            imInfo = imFileId?.let { IMInfoData(response.id ?: data.orderId, current?.title, response.date, order.comment) },
            imOrderId = imFileId,
            organisationName = response.orderData?.imOrgName ?: order.stateStructureName
        )
    }

    /**
     * A new Russian-locale formatter is made per call and uses the default time zone; it formats
     * both the current status date and the history dates.
     */
    private fun formatDate(date: java.util.Date) = java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale("ru")).format(date)
}
