package ru.obvera.gosuslugi_core

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogHost
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.core.ErrorInfo
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.gosuslugi_core.presentation.error.handleError

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    private class Host : DialogHost {
        override val dialogEvent = MutableStateFlow<Event<DialogConfig>?>(null)
        fun shown() = dialogEvent.value!!.peekContent() as DialogParams
    }

    private fun info(code: String, message: String?) = object : ErrorInfo {
        override val errorCode = code
        override val errorMessage = message
    }

    @Test
    fun dialogTextFollowsTheErrorKind() {
        val host = Host()

        // A code the screen knows gets the screen's own text, not the server's.
        val known = mapOf("ESIA-007031" to android.R.string.ok)
        host.handleError(NetworkError(400, "Bad", info("ESIA-007031", "server text")), known)
        assertEquals(android.R.string.ok, host.shown().messageRes)
        assertNull(host.shown().message)

        // No connection: the connection text, whatever the server said before.
        host.handleError(NetworkError(NetworkError.NO_CONNECTION, null))
        assertEquals(R.string.gosuslugi_core_no_connection, host.shown().messageRes)
        assertNull(host.shown().message)

        // Any other failure shows the server's message when it has one, else the general text.
        host.handleError(NetworkError(500, "Oops", info("E-1", "Сервис недоступен")))
        assertEquals("Сервис недоступен", host.shown().message)
        host.handleError(NetworkError(500, "Oops", info("E-1", " ")))
        assertNull(host.shown().message)
        assertEquals(R.string.gosuslugi_core_error_message, host.shown().messageRes)

        // The dialog's button hands control back to the screen.
        var closed = false
        host.handleError(NetworkError(500, null), onClose = { closed = true })
        host.shown().onButtonClick(0)
        assertEquals(true, closed)
    }
}
