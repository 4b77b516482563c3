/*
 * Types the order details screen renders: one sealed row type whose variants OrderDetailsMapper
 * puts into a single ordered list, the actions a button row carries, the bill wrappers behind the
 * Pay button, and the state itself. The state starts from defaults, withArgs fills it from the
 * navigation bundle, and OrderDetailsMapper builds a full new one from a server response.
 */
package ru.obvera.feed.presentation.viewModel.orderDetails

import android.os.Bundle
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.domain.IMInfoData
import ru.obvera.feed.presentation.base.MviState
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.responses.feeds.Order
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.BillTypeObject

/** Вкладки экрана заявления. */
enum class OrderDetailsTab { DETAILS, HISTORY }

/** Строки экрана заявления. */
sealed interface OrderDetailsItem

/**
 * Placeholder rows with no data, so a single shared instance of each is enough.
 */
object LoadingHeaderItem : OrderDetailsItem

object LoadingBodyItem : OrderDetailsItem

/**
 * orderNumber is empty, not null, when the order had neither an id nor a numeric external id.
 */
data class OrderTitleItem(val orderNumber: String, val title: String?) : OrderDetailsItem

/** Текущий статус заявления и цвет его значка. */
data class OrderStatusItem(val title: String?, val date: String?, val comment: String?, val color: Int) : OrderDetailsItem

/** Статус из истории заявления; [hasFiles] - к нему приложены файлы. */
data class HistoryItem(val statusId: Long, val title: String?, val date: String?, val comment: String?, val hasFiles: Boolean) : OrderDetailsItem

/** Переписка с ведомством. */
data class MessagesItem(val count: Int, val hasUnread: Boolean) : OrderDetailsItem

/** Кнопка действия, доступного в текущем статусе. */
data class OrderActionItem(val action: OrderAction, val title: String) : OrderDetailsItem

/**
 * OrderDetailsMapper adds at most one button per value, in this declaration order.
 */
enum class OrderAction { CANCEL_ORDER, CANCEL_DELIVERY, EDIT_ORDER, CONTINUE, CHECK_QUEUE, APPOINTMENT, PAY, QUIZ }

/** Счёт по заявлению. */
data class OrderBill(val billId: Long, override val billType: BillType) : BillTypeObject

/**
 * Only isPaid false brings the Pay button; null does not.
 */
data class BillInfo(val bill: OrderBill, val isPaid: Boolean?)

data class PaymentInfo(val billInfo: BillInfo?)

/**
 * Состояние экрана заявления [orderId] (id события ленты) с номером [orderNumber].
 */
data class OrderDetailsState(
    val orderId: Long = 0,
    val orderSource: String = FeedType.ORDER.name,
    val orderNumber: String = "",
    val title: String? = null,
    val isLoading: Boolean = false,
    val actions: List<OrderDetailsItem> = emptyList(),
    val selectedTab: OrderDetailsTab = OrderDetailsTab.DETAILS,
    val feedId: Long? = null,
    val order: Order? = null,
    val statusCode: String? = null,
    val serviceTitle: String? = null,
    val externalOrderId: String = "",
    val isArchived: Boolean = false,
    val paymentInfo: PaymentInfo? = null,
    val finOrganization: FinOrganizationParam? = null,
    val imInfo: IMInfoData? = null,
    val imOrderId: Long? = null,
    val organisationName: String? = null
) : MviState {

    /** Состояние с аргументами экрана: id события, номер и название заявления. */
    fun withArgs(args: Bundle) = copy(
        orderId = args.getLong(ORDER_ID_KEY),
        orderNumber = args.getString(ORDER_NUMBER_KEY) ?: orderNumber,
        title = args.getString(ORDER_TITLE_KEY) ?: title,
        orderSource = args.getString(ORDER_SOURCE_KEY) ?: orderSource
    )

    /**
     * Bundle keys read by withArgs. A missing order_id reads as 0, the same as the default, and
     * any other missing key keeps the current value.
     */
    companion object {
        const val ORDER_ID_KEY = "order_id"
        const val ORDER_NUMBER_KEY = "order_number"
        const val ORDER_TITLE_KEY = "order_title"
        const val ORDER_SOURCE_KEY = "order_source"
    }
}
