/*
 * Drives OrderDetailsViewModel against the stub server's order area. details builds the view model
 * with proxies that log "method [args]" into opened. It starts collecting effects into a list in
 * viewModelScope, and the test waits on those effects. The test moves the order through SENT,
 * NEEDS_FIX, ACCEPTED and CANCELLED on the server, reloading after each move. It checks the
 * offered actions, the form link, a cancel that succeeds once and then errors, the department
 * messages route, and e-mailing a status's files.
 */
package ru.obvera.feed

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.domain.DepartmentMessageListModel
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.base.MviEffect
import ru.obvera.feed.presentation.usecase.ArchiveFeedUseCase
import ru.obvera.feed.presentation.usecase.CancelDeliveryUseCase
import ru.obvera.feed.presentation.usecase.CancelOrderUseCase
import ru.obvera.feed.presentation.usecase.LinkToOrderFormUseCase
import ru.obvera.feed.presentation.usecase.OrderDetailsUseCase
import ru.obvera.feed.presentation.usecase.OrderMessagesUseCase
import ru.obvera.feed.presentation.usecase.OutOfArchiveUseCase
import ru.obvera.feed.presentation.usecase.RefusalPaperVersionUseCase
import ru.obvera.feed.presentation.usecase.SendOrderFilesToEmailUseCase
import ru.obvera.feed.presentation.view.CancelOrderDialogType
import ru.obvera.feed.presentation.viewModel.OrderDetailsViewModel
import ru.obvera.feed.presentation.viewModel.orderDetails.MessagesItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderAction
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderActionItem
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsEffect
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsEvent
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderStatusItem
import ru.obvera.feed_api.data.models.SendingFilesInformation
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import stubs.server.FeedDetailsArea
import stubs.server.FeedDetailsArea.OrderStatus

class OrderDetailsTest : FeedTestBase() {

    private val opened = mutableListOf<String>()
    /**
     * args?.toList() prints as "[a, b]", or as "null" when there are no arguments. The openUrl
     * check below matches this text exactly.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        opened += "${method.name} ${args?.toList()}"
        null
    } as T

    private fun details(): Pair<OrderDetailsViewModel, List<MviEffect>> {
        // The activity lambda throws when called, so the steps exercised here must never ask for
        // an activity.
        val viewModel = OrderDetailsViewModel(
            recorder<FeedCoordinator>(), recorder<PaymentCoordinator>(), { OrderDetailsUseCase(feedRepository) },
            { OrderMessagesUseCase(feedRepository) }, { ArchiveFeedUseCase(feedRepository) }, { OutOfArchiveUseCase(feedRepository) },
            { CancelOrderUseCase(feedRepository) }, { CancelDeliveryUseCase(feedRepository) }, { LinkToOrderFormUseCase(feedRepository) },
            { RefusalPaperVersionUseCase(feedRepository) }, { app.resources }, NetworkPrefs(app), CookiesForWebForm(Session(app)),
            { SendOrderFilesToEmailUseCase(feedRepository) }, { error("no activity") as AppCompatActivity }, feedRepository,
            AnalyticsManager(ProfilePrefs(app)), TutorialPrefs(app)
        )
        val effects = mutableListOf<MviEffect>()
        // The collector runs until the view model's scope is cancelled. Effects arrive in order,
        // which lets reload count them.
        viewModel.viewModelScope.launch { viewModel.effects.collect { effects += it } }
        return viewModel to effects
    }

    /**
     * Keeps only OrderActionItem entries, so the status and messages items are ignored. Comparing
     * as a set makes order irrelevant.
     */
    private fun OrderDetailsState.actionSet() = actions.filterIsInstance<OrderActionItem>().map { it.action }.toSet()

    /**
     * Counts DetailsLoaded first because earlier loads are already in the list. For example, with
     * 1 present it waits until there are 2.
     */
    private fun OrderDetailsViewModel.reload(effects: List<MviEffect>) {
        val loaded = effects.count { it == OrderDetailsEffect.DetailsLoaded }
        sendEvent(OrderDetailsEvent.ReloadDetails)
        waitUntil { effects.count { it == OrderDetailsEffect.DetailsLoaded } > loaded }
    }

    @Test
    fun `an application's status sets what can be done with it, a cancel is done once, messages and status files go on`() {
        val area = server.area<FeedDetailsArea>()
        val order = area.addOrder(user.id, "Загранпаспорт", fee = 350.0)
        area.addMessage(order, "Пришлите фото")
        val (viewModel, effects) = details()
        // feed_unread true makes opening the order mark it read on the server, which is awaited
        // below.
        viewModel.reInit(bundleOf(OrderDetailsState.ORDER_ID_KEY to order.feed.id, "feed_unread" to true))
        viewModel.onResume()
        waitUntil { OrderDetailsEffect.DetailsLoaded in effects && !order.feed.unread }
        var state = viewModel.state.value
        assertEquals(order.orderId.toString(), state.orderNumber)
        assertEquals(OrderStatus.SENT.title, state.actions.filterIsInstance<OrderStatusItem>().single().title)
        // A SENT order with a fee of 350.0 offers cancel and pay.
        assertEquals(setOf(OrderAction.CANCEL_ORDER, OrderAction.PAY), state.actionSet())
        // The count of 1 matches the single message added to the order above.
        assertEquals(MessagesItem(1, true), state.actions.filterIsInstance<MessagesItem>().single())
        assertEquals(order.bill!!.billId, state.paymentInfo?.billInfo?.bill?.billId)

        // The form can't be opened before the department asks for changes.
        viewModel.sendEvent(OrderDetailsEvent.OrderFormClick)
        // While the order is SENT, asking for the form link ends in OrderFormLinkError.
        waitUntil { OrderDetailsEffect.OrderFormLinkError in effects }
        area.move(order, OrderStatus.NEEDS_FIX, "Исправьте адрес")
        viewModel.reload(effects)
        assertEquals(setOf(OrderAction.EDIT_ORDER, OrderAction.PAY), viewModel.state.value.actionSet())
        viewModel.sendEvent(OrderDetailsEvent.OrderFormClick)
        // After NEEDS_FIX, the form click calls openUrl with the order's edit URL and true.
        waitUntil { opened.any { it == "openUrl [${server.baseUrl}form/order/${order.orderId}/edit, true]" } }

        area.move(order, OrderStatus.ACCEPTED, null)
        viewModel.reload(effects)
        // -1 is DialogInterface.BUTTON_POSITIVE, which confirms the cancel.
        viewModel.showDialog(null, null, type = CancelOrderDialogType)
        (viewModel.dialogEvent.value!!.content as DialogParams).onButtonClick(-1)
        waitUntil { OrderDetailsEffect.OrderCancelled in effects && viewModel.state.value.statusCode == OrderStatus.CANCELLED.id.toString() }
        assertEquals(OrderStatus.CANCELLED, order.status)
        // Once the order is cancelled, only PAY remains.
        assertEquals(setOf(OrderAction.PAY), viewModel.state.value.actionSet())
        // A second cancel of the order that is already cancelled yields OrderCancelError.
        viewModel.showDialog(null, null, type = CancelOrderDialogType)
        (viewModel.dialogEvent.value!!.content as DialogParams).onButtonClick(-1)
        waitUntil { OrderDetailsEffect.OrderCancelError in effects }

        viewModel.sendEvent(OrderDetailsEvent.MessagesClick)
        waitUntil { opened.any { it.startsWith("openDepartmentMessages") } }
        // The model is built only to read its orderId back. The logged arguments must contain
        // "orderId=" followed by that id.
        assertTrue(opened.last().contains(DepartmentMessageListModel(order.orderId, "Загранпаспорт", true, emptyList()).let { "orderId=${it.orderId}" }))
        assertTrue(opened.last().contains("Пришлите фото"))

        state = viewModel.state.value
        val first = state.order!!.statuses!!.first()
        // The first status of the loaded order. Its id is also the first element of the mailed
        // triple below.
        viewModel.sendEvent(OrderDetailsEvent.StatusFilesClick(first.id!!))
        waitUntil { effects.any { it is OrderDetailsEffect.OpenStatusFiles } }
        val files = effects.filterIsInstance<OrderDetailsEffect.OpenStatusFiles>().single()
        assertEquals(listOf("ORG1"), files.finOrganization.codes)
        viewModel.sendFilesByEmail(files, SendingFilesInformation(false, "", null, "me@mail.ru"))
        waitUntil { order.mailed.isNotEmpty() }
        // The mailed entry holds the status id, the address and the stub's file path for that
        // order.
        assertEquals(Triple(first.id!!, "me@mail.ru", listOf("files/${order.orderId}/0")), order.mailed.single())
        assertFalse(viewModel.state.value.isLoading)
    }
}
