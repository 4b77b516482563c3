/*
 * Shows one order as a toolbar title, an archive toggle and a vertical list of text rows that is
 * rebuilt from every state, and turns taps into events sent to the view model. Effects coming back
 * from the model open confirmation dialogs through the model, a pay-options dialog or a
 * file-sending sheet. Values on resultFlow are posted under feed_update_arguments for the feed
 * list. After files are sent, the sheet follows bundleFlow until the first value that is not
 * Loading.
 */
package ru.obvera.feed.presentation.view

import android.widget.TextView
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.transformWhile
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.feed.R
import ru.obvera.feed.databinding.FeedOrderDetailsBinding
import ru.obvera.feed.presentation.dialog.SendFilesBottomSheetDialog
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.OrderDetailsViewModel
import ru.obvera.feed.presentation.viewModel.orderDetails.HistoryItem
import ru.obvera.feed.presentation.viewModel.orderDetails.MessagesItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderAction
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderActionItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsEffect
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsEvent
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsTab
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderStatusItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderTitleItem
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.uicomponents.extensions.fragmentManagerOrNull

/**
 * Детали заявления: номер и название, статус, история, сообщения ведомства и действия, что с заявлением можно сделать
 * (строки состояния модели), архив; подтверждения действий — диалогами модели, оплата счёта — выбором способа оплаты.
 */
class OrderDetailsFragment : BaseFragmentScreen<OrderDetailsViewModel, FeedOrderDetailsBinding>() {

    override val viewModelType = OrderDetailsViewModel::class.java
    override val viewBindingType = FeedOrderDetailsBinding::class.java

    override fun getViewBinding() = FeedOrderDetailsBinding.inflate(layoutInflater)

    /**
     * requireContext throws when the screen is not attached, so injection needs an attached
     * fragment.
     */
    override fun inject() = FeedComponent.create(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            fodToolbar.setNavigationOnClickListener { viewModel.sendEvent(OrderDetailsEvent.Back) }
            fodBtnDetails.setOnClickListener { viewModel.sendEvent(OrderDetailsEvent.SelectTab(OrderDetailsTab.DETAILS)) }
            fodBtnHistory.setOnClickListener { viewModel.sendEvent(OrderDetailsEvent.SelectTab(OrderDetailsTab.HISTORY)) }
            // The current state is read at tap time, so the same button sends the unarchive event
            // while isArchived is true and the archive event otherwise.
            fodBtnArchive.setOnClickListener {
                viewModel.sendEvent(if (viewModel.state.value.isArchived) OrderDetailsEvent.OutOfArchiveClick else OrderDetailsEvent.ArchiveClick)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every new state redraws the whole screen through showState.
        doInScopeRepeated { viewModel.state.collect(::showState) }
        // Effects of other types on the shared flow are ignored here.
        doInScopeRepeated { viewModel.effects.collect { if (it is OrderDetailsEffect) onEffect(it) } }
        // What changed (read, archived, the title) goes to the feed the application was opened from.
        doInScopeRepeated { viewModel.resultFlow.collect { fragmentManagerOrNull()?.setFragmentResult("feed_update_arguments", it) } }
    }

    /**
     * The title and the archive label follow the state each time it is emitted.
     */
    private fun showState(state: OrderDetailsState) = with(binding) {
        fodToolbar.title = state.title
        fodBtnArchive.setText(if (state.isArchived) R.string.order_out_of_archive_title else R.string.order_archive_title)
        // Clearing first keeps rows from piling up across repeated states. Items for which
        // itemText returns null get no row.
        fodLlItems.removeAllViews()
        state.actions.forEach { item -> itemText(item)?.let { fodLlItems.addView(row(it, item)) } }
    }

    /**
     * Null parts are dropped before joining, so a missing date leaves no blank line: title T, no
     * date and comment C give "T\nC". Types not listed here return null and are skipped.
     */
    private fun itemText(item: OrderDetailsItem): String? = when (item) {
        is OrderTitleItem -> listOfNotNull(item.orderNumber, item.title).joinToString(" ")
        is OrderStatusItem -> listOfNotNull(item.title, item.date, item.comment).joinToString("\n")
        is HistoryItem -> listOfNotNull(item.title, item.date, item.comment).joinToString("\n")
        is MessagesItem -> getString(R.string.order_messages, item.count)
        is OrderActionItem -> item.title
        else -> null
    }

    /**
     * Rows are plain TextViews. Only history items with files, the message summary and action
     * items become clickable; all other rows stay inert.
     */
    private fun row(text: String, item: OrderDetailsItem) = TextView(requireContext()).apply {
        this.text = text
        val event = when (item) {
            is HistoryItem -> if (item.hasFiles) OrderDetailsEvent.FilesClick(item.statusId) else null
            is MessagesItem -> OrderDetailsEvent.MessagesClick
            is OrderActionItem -> actionEvent(item.action)
            else -> null
        }
        // A null event leaves the row with no click listener.
        event?.let { setOnClickListener { viewModel.sendEvent(event) } }
    }

    /**
     * As an expression with no else branch, this when must cover every OrderAction, so a new
     * action will not compile until it gets an event here.
     */
    private fun actionEvent(action: OrderAction) = when (action) {
        OrderAction.CANCEL_ORDER -> OrderDetailsEvent.CancelOrderClick
        OrderAction.CANCEL_DELIVERY -> OrderDetailsEvent.CancelDeliveryClick
        OrderAction.EDIT_ORDER -> OrderDetailsEvent.EditOrderClick
        OrderAction.CONTINUE -> OrderDetailsEvent.ContinueClick
        OrderAction.CHECK_QUEUE -> OrderDetailsEvent.CheckQueueClick
        // The appointment event is sent with both url and path null.
        OrderAction.APPOINTMENT -> OrderDetailsEvent.AppointmentClick(null, null)
        OrderAction.PAY -> OrderDetailsEvent.PayClick
        OrderAction.QUIZ -> OrderDetailsEvent.OpenQuiz
    }

    /** Подтверждения — диалогами модели: её кнопка «да» выполняет действие. */
    private fun onEffect(effect: OrderDetailsEffect) {
        // Every confirmation dialog shares the yes and no labels taken from the unarchive dialog
        // strings. Effects not handled below, such as DetailsLoaded or the error and result
        // objects, fall through to else and do nothing on this screen.
        val yes = getString(R.string.order_out_of_archive_order_dialog_yes)
        val no = getString(R.string.order_out_of_archive_order_dialog_no)
        when (effect) {
            // The dialog type passed on tells the model what its confirm button does.
            OrderDetailsEffect.ShowArchiveDialog ->
                viewModel.showDialog(getString(R.string.order_archive_title), getString(R.string.order_archive_order_dialog_text), yes, no, ArchiveDialogType)
            OrderDetailsEffect.ShowOutOfArchiveDialog ->
                viewModel.showDialog(getString(R.string.order_out_of_archive_title), getString(R.string.order_out_of_archive_order_dialog_text), yes, no, OutOfArchiveDialogType)
            OrderDetailsEffect.ShowCancelOrderDialog ->
                viewModel.showDialog(getString(R.string.order_cancel_button), null, yes, no, CancelOrderDialogType)
            OrderDetailsEffect.ShowCancelDeliveryDialog ->
                viewModel.showDialog(getString(R.string.order_cancel_delivery_button), null, yes, no, CancelDeliveryDialogType)
            // The refuse-paper dialog has no title and no text, only the two buttons.
            OrderDetailsEffect.ShowRefusePaperDialog -> viewModel.showDialog(null, null, yes, no, RefusePaperDialogType)
            OrderDetailsEffect.ContinueOrder ->
                viewModel.showDialog(getString(R.string.sta_continue_button), null, yes, no, ContinueOnSiteDialogType)
            OrderDetailsEffect.EditOrder ->
                viewModel.showDialog(getString(R.string.sta_edit_order_button), null, yes, no, OpenServiceDialogType)
            is OrderDetailsEffect.ShowPayOptions -> OtherPayVariantsDialog(
                setSelectedType = { viewModel.sendEvent(OrderDetailsEvent.PayOptionSelected(it)) },
                onDownloadClick = { viewModel.sendEvent(OrderDetailsEvent.DownloadBillClick(it)) },
                onCancelled = { viewModel.sendEvent(OrderDetailsEvent.PayOptionsHidden) }
            ).apply {
                // The bill type and id are handed to the dialog under these keys. Its callbacks
                // report the chosen option, a download request or a cancel back as events.
                arguments = bundleOf("PAY_VARIANTS_BILL_TYPE" to effect.billType, "PAY_VARIANTS_BILL_ID" to effect.billId)
            }.show(childFragmentManager, OtherPayVariantsDialog::class.java.toString())
            is OrderDetailsEffect.ShowMoreDetails -> viewModel.showDialog(effect.title, effect.text, effect.buttonText, null, InfoDialogType)
            is OrderDetailsEffect.OpenStatusFiles -> SendFilesBottomSheetDialog().apply {
                // The sheet receives only the organization parameters; the files and ids stay in
                // the effect that is handed back on send.
                arguments = bundleOf("fin_orgs" to effect.finOrganization)
                setOnSend {
                    // The receiver is qualified because, inside apply, viewModel alone would
                    // resolve to the sheet's own view model.
                    this@OrderDetailsFragment.viewModel.sendFilesByEmail(effect, it)
                    // Watching starts right after the request, so the sheet reflects loading and
                    // then either closes or shows the error.
                    showSending(this)
                }
            }.show(childFragmentManager, SendFilesBottomSheetDialog.TAG)
            else -> Unit
        }
    }

    /** Отправка файлов на почту: пока идёт — загрузка в шторке; отправлены — шторка закрывается, нет — сообщение об ошибке в ней. */
    private fun showSending(sheet: SendFilesBottomSheetDialog) = doInScope {
        // transformWhile emits every value and stops after the first one that is not Loading. For
        // example, Loading, Loading, Success gives three emissions and then ends collection, so
        // later bundle values never reach a dismissed sheet.
        viewModel.bundleFlow.transformWhile { emit(it); it is Resource.Loading }.collect {
            when (it) {
                is Resource.Loading -> sheet.viewModel.showLoading()
                is Resource.Success -> sheet.dismissAllowingStateLoss()
                else -> {
                    // Any result other than Success, not only an explicit error, hides the loading
                    // and shows the error message while the sheet stays open.
                    sheet.viewModel.hideLoading()
                    sheet.viewModel.showMessage(R.string.order_files_sending_error, MessageType.ERROR)
                }
            }
        }
    }
}
