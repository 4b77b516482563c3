/*
 * Lists every input the order view model accepts: screen setup and loading, taps on tabs, actions,
 * files and payment, and finally closing. Plain objects signal a tap or step without data. Data
 * classes carry the ids, names, arguments or callbacks the model needs to act.
 */
package ru.obvera.feed.presentation.viewModel.orderDetails

import android.os.Bundle
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.feed.presentation.base.MviEvent
import ru.obvera.payment_api.data.model.fns.PayOption

/** Действия пользователя и экрана деталей заявления. */
sealed class OrderDetailsEvent : MviEvent {
    /**
     * Carries the argument bundle the screen was opened with.
     */
    data class InitArgs(val args: Bundle) : OrderDetailsEvent()
    object LoadDetails : OrderDetailsEvent()
    object ReloadDetails : OrderDetailsEvent()
    data class MarkAsRead(val feedId: Long) : OrderDetailsEvent()
    data class SelectTab(val tab: OrderDetailsTab) : OrderDetailsEvent()
    object ArchiveClick : OrderDetailsEvent()
    object OutOfArchiveClick : OrderDetailsEvent()
    object CancelOrderClick : OrderDetailsEvent()
    object ContinueClick : OrderDetailsEvent()
    object EditOrderClick : OrderDetailsEvent()
    object NewAppealClick : OrderDetailsEvent()
    object OpenServiceClick : OrderDetailsEvent()
    object OpenQuiz : OrderDetailsEvent()
    object CancelDeliveryClick : OrderDetailsEvent()
    object RefusePaperClick : OrderDetailsEvent()
    object OrderFormClick : OrderDetailsEvent()
    object MessagesClick : OrderDetailsEvent()
    object PayClick : OrderDetailsEvent()
    /**
     * Sent when the pay-options dialog is cancelled.
     */
    object PayOptionsHidden : OrderDetailsEvent()
    /**
     * The pay dialog supplies onResult, which returns the download outcome as a text plus a
     * message type.
     */
    data class DownloadBillClick(val onResult: (String, MessageType) -> Unit) : OrderDetailsEvent()
    /**
     * Carries the option picked in the pay-options dialog.
     */
    data class PayOptionSelected(val option: PayOption) : OrderDetailsEvent()
    object CallRequestError : OrderDetailsEvent()
    object CloseOrder : OrderDetailsEvent()
    object TrackTap : OrderDetailsEvent()
    data class SignFile(val disposableKey: String, val extension: String, val fileName: String) : OrderDetailsEvent()
    data class DownloadFile(val fileId: String, val extension: String, val fileName: String) : OrderDetailsEvent()
    data class StatusFilesClick(val statusId: Long) : OrderDetailsEvent()
    data class MoreDetailsClick(val title: String?, val text: String?) : OrderDetailsEvent()
    object Back : OrderDetailsEvent()
    data class HistoryItemClick(val target: String?) : OrderDetailsEvent()
    /**
     * Both values may be null; the fragment's action list sends both as null.
     */
    data class AppointmentClick(val url: String?, val path: String?) : OrderDetailsEvent()
    object CheckQueueClick : OrderDetailsEvent()
    object PushClick : OrderDetailsEvent()
    object OpenClick : OrderDetailsEvent()
    /**
     * The fragment sends this for a history row that has files, using that row's statusId.
     */
    data class FilesClick(val statusId: Long) : OrderDetailsEvent()
    object ImInfoClick : OrderDetailsEvent()
    object RejectImClick : OrderDetailsEvent()
    object ImOrderFileClick : OrderDetailsEvent()
    object Close : OrderDetailsEvent()
}
