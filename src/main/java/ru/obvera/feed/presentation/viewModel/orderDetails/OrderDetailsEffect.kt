/*
 * Lists the one-off outcomes the order view model emits to its screen: dialogs to confirm, results
 * of actions, and requests that carry data. Plain objects carry no data. The data classes hold
 * what the screen needs, for example billId and billType for the pay options and finOrganization
 * for the files sheet.
 */
package ru.obvera.feed.presentation.viewModel.orderDetails

import ru.obvera.feed.data.Signature
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.presentation.base.MviEffect
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile
import ru.obvera.payment_api.data.model.response.BillType

/** Одноразовые эффекты экрана деталей заявления (диалоги, сообщения, переходы экрана). */
sealed class OrderDetailsEffect : MviEffect {
    object ShowArchiveDialog : OrderDetailsEffect()
    object ShowOutOfArchiveDialog : OrderDetailsEffect()
    object ShowCancelOrderDialog : OrderDetailsEffect()
    object ShowCancelDeliveryDialog : OrderDetailsEffect()
    object ShowRefusePaperDialog : OrderDetailsEffect()
    object ContinueOrder : OrderDetailsEffect()
    object EditOrder : OrderDetailsEffect()
    object DetailsLoaded : OrderDetailsEffect()
    object PaperVersionRefused : OrderDetailsEffect()
    object PaperVersionRefuseError : OrderDetailsEffect()
    object OrderCancelled : OrderDetailsEffect()
    object OrderCancelError : OrderDetailsEffect()
    object OrderFormLinkError : OrderDetailsEffect()
    object DeliveryCancelled : OrderDetailsEffect()
    object DeliveryCancelError : OrderDetailsEffect()
    data class OpenSignature(val signature: Signature) : OrderDetailsEffect()
    /**
     * The screen passes files, orderId and statusId back to the model with the send request and
     * itself reads only finOrganization.
     */
    data class OpenStatusFiles(
        val files: List<OrderResponseFile>,
        val orderId: Long,
        val statusId: Long,
        val finOrganization: FinOrganizationParam
    ) : OrderDetailsEffect()
    /**
     * The fragment shows this as an info dialog with buttonText on a single button and no second
     * button.
     */
    data class ShowMoreDetails(val title: String, val text: String, val buttonText: String) : OrderDetailsEffect()
    data class ShowPayOptions(val billId: Long, val billType: BillType) : OrderDetailsEffect()
}
