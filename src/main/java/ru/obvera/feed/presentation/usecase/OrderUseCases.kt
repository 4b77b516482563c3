/*
 * Groups the use cases for a single order: details with an optional bill, department messages, and
 * the actions to cancel the order, cancel delivery, refuse paper, get the form link and mail
 * status files. Each one wraps a single repository call and converts its network result with
 * toResult or toDataResult. The exception is the details case, which chains a second bill request
 * onto the order request.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.NumberRequestParam
import ru.obvera.feed.data.useCaseParams.SendingFilesToEmailParams
import ru.obvera.feed.presentation.model.OrderDetails
import ru.obvera.feed.presentation.viewModel.orderDetails.BillInfo
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderBill
import ru.obvera.feed.presentation.viewModel.orderDetails.PaymentInfo
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage
import ru.obvera.feed_api.data.responses.feeds.OrderFormLinkResponse

/** Заявление по событию ленты и счёт по УИН его платежа (если есть). */
class OrderDetailsUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    /**
     * mapCatching runs only after the order request succeeds. An exception thrown inside the block
     * becomes a failure rather than escaping to the caller.
     */
    suspend fun execute(params: NumberRequestParam): Result<OrderDetails> =
        feedRepository.getOrderFeed(params.orderId, params.orderSource).toDataResult().mapCatching { response ->
            val order = response.orderDetail?.order
            // Uses the uin of the first payment that has one. A failed or empty bill lookup leaves
            // paymentInfo null, and the details still succeed. The first bill with a billId is
            // wrapped as a state-duty bill whatever else it holds, and the non-null assertion
            // rests on that filter.
            val paymentInfo = order?.orderPayments?.firstNotNullOfOrNull { it.uin }?.let { uin ->
                feedRepository.getBillsByNumber(uin, params.orderSource, order.serviceEpguId).toDataResult().getOrNull()
                    ?.response?.bills?.firstOrNull { it.billId != null }
                    ?.let { PaymentInfo(BillInfo(OrderBill(it.billId!!, BillType.STATE_DUTY), it.isPaid)) }
            }
            // The details keep the ids from the request together with the full response and the
            // optional payment.
            OrderDetails(params.orderId, params.orderSource, response, paymentInfo)
        }
}

/** Переписка с ведомством по заявлению (сообщения заново загруженного заявления). */
class OrderMessagesUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    /**
     * Reloads the whole order and keeps only its text messages. A missing detail, order or message
     * list gives an empty list.
     */
    suspend fun execute(params: NumberRequestParam): Result<List<DepartmentMessage>> =
        feedRepository.getOrderFeed(params.orderId, params.orderSource).toDataResult()
            .map { it.orderDetail?.order?.textMessages.orEmpty() }
}

/** Отмена заявления с номером [orderId]. */
class CancelOrderUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(orderId: Long): Result<Unit> = feedRepository.cancelOrder(orderId).toResult()
}

/** Отмена доставки результата заявления. */
class CancelDeliveryUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(orderNumber: String): Result<Unit> = feedRepository.cancelDelivery(orderNumber).toResult()
}

/** Отказ от бумажного экземпляра результата. */
class RefusalPaperVersionUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(orderNumber: String): Result<Unit> = feedRepository.refusePaperVersion(orderNumber).toResult()
}

/** Ссылка на форму заявления на портале. */
class LinkToOrderFormUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(orderNumber: String): Result<OrderFormLinkResponse> = feedRepository.getOrderFormLink(orderNumber).toDataResult()
}

/** Файлы статуса заявления - на почту. */
class SendOrderFilesToEmailUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    /**
     * The caller learns only whether sending worked; the response body is dropped.
     */
    suspend fun execute(params: SendingFilesToEmailParams): Result<Unit> =
        feedRepository.sendOrderFilesToEmail(params.orderId, params.statusId, params.information).toResult()
}
