/*
 * Tests the two view models that e-mail order files, both against the stub user-data area.
 * OrderFilesSendingViewModel is set up with a JSON file list plus order and status ids, loads the
 * portal e-mail, validates typed text and sends through the feed repository.
 * SendFilesBottomSheetViewModel loads the same e-mail and builds sending info only for a valid
 * address. Each test collects sendEnabled into a local variable in viewModelScope and waits on it.
 */
package ru.obvera.feed

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.usecase.GetPguUserDataUseCase
import ru.obvera.feed.presentation.usecase.SendOrderFilesToEmailUseCase
import ru.obvera.feed.presentation.viewModel.OrderFilesSendingViewModel
import ru.obvera.feed.presentation.viewModel.SendFilesBottomSheetViewModel
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile
import stubs.server.FeedDetailsArea
import stubs.server.UserDataArea

class OrderFilesSendingTest : FeedTestBase() {

    private val opened = mutableListOf<String>()
    /**
     * Logs method names only. A successful send leads to navigateBack.
     */
    private val coordinator = Proxy.newProxyInstance(FeedCoordinator::class.java.classLoader, arrayOf(FeedCoordinator::class.java)) { _, method, _ ->
        opened += method.name
        null
    } as FeedCoordinator

    private fun sending(orderId: Long, statusId: Long, signed: Boolean) = OrderFilesSendingViewModel(
        app.resources, coordinator, { GetPguUserDataUseCase(feedRepository) }, { SendOrderFilesToEmailUseCase(feedRepository) }
    ).apply {
        // One PDF whose signed flag varies. Its "files/<orderId>/0" path is what the server
        // records in mailed.
        val files = listOf(OrderResponseFile("result.pdf", 10, false, signed, "F1", "files/$orderId/0", "application/pdf", null))
        reInit(bundleOf("files" to Gson().toJson(files), "order_id" to orderId, "status_id" to statusId))
    }

    @Test
    fun `a signed file goes to the portal e-mail unless another valid address is typed, a failed send keeps the screen`() {
        server.area<UserDataArea>().emails[user.id] = "me@mail.ru"
        val order = server.area<FeedDetailsArea>().addOrder(user.id, "Загранпаспорт")
        // The cast fails if the stub stores the status id as anything other than Long.
        val statusId = order.history.single()["id"] as Long
        val viewModel = sending(order.orderId, statusId, signed = true)
        var enabled = false
        viewModel.viewModelScope.launch { viewModel.sendEnabled.collect { enabled = it } }
        waitUntil { viewModel.email.value == "me@mail.ru" && enabled }
        viewModel.message.value = "не почта"
        // A throwaway View is passed so onTextChanged validates the typed text, and invalid text
        // turns sending off.
        viewModel.onTextChanged(View(app), "не почта")
        waitUntil { !enabled }

        // Clearing the typed text sends to the loaded portal e-mail instead.
        viewModel.message.value = ""
        viewModel.sendFiles()
        waitUntil { "navigateBack" in opened }
        assertEquals(Triple(statusId, "me@mail.ru", listOf("files/${order.orderId}/0")), order.mailed.single())

        // A status id the order does not have makes the server refuse the send. mailed stays at
        // one entry and navigateBack is not called again.
        val unsigned = sending(order.orderId, statusId + 1000, signed = false)
        // An unsigned file does not require an e-mail address.
        assertFalse(unsigned.emailRequired.value)
        unsigned.message.value = "other@mail.ru"
        unsigned.sendFiles()
        waitUntil { unsigned.snackBarEvent.value.peekContent()?.textRes == R.string.order_files_sending_error }
        assertEquals(1, order.mailed.size)
        assertTrue(opened.count { it == "navigateBack" } == 1)
    }

    @Test
    fun `the sending sheet can send once the portal e-mail is loaded, refuses a wrong address and sends to a typed one`() {
        server.area<UserDataArea>().emails[user.id] = "me@mail.ru"
        val sheet = SendFilesBottomSheetViewModel { GetPguUserDataUseCase(feedRepository) }
        var enabled = false
        sheet.viewModelScope.launch { sheet.sendEnabled.collect { enabled = it } }
        // An empty bundle is enough to start the portal e-mail load.
        sheet.reInit(bundleOf())
        waitUntil { sheet.commentState.value == "me@mail.ru" && enabled }

        sheet.emailInput.value = "не почта"
        // An invalid address gives null here and sets emailValidState to false.
        assertNull(sheet.buildSendingInfo())
        assertFalse(sheet.emailValidState.value)
        sheet.emailInput.value = "other@mail.ru"
        // Waits for the validity state to update after the input change instead of asserting at
        // once.
        waitUntil { sheet.emailValidState.value }
        assertEquals("other@mail.ru", sheet.buildSendingInfo()!!.to)
    }
}
