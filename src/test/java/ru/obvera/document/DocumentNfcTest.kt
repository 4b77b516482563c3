/*
 * Covers both ends of an NFC document exchange under Robolectric against a StubServer. The reading
 * test feeds IsoDepTransceiver a shadowed IsoDep whose transceive answers come from a queue. What
 * the transceiver reports goes to a GuidNfcListener, and the GUID loads the document into
 * ReadDocumentNfcDialogViewModel, whose statusText grows line by line. The sharing test drives
 * ShareDocumentDialogViewModel from a counting-down QR code to NFC sharing, reading the service
 * intents it starts and answering with broadcasts. Both tests sign in and save a document first,
 * since share codes are fetched for a saved document's id.
 */
package ru.obvera.document

import android.nfc.tech.IsoDep
import android.os.Looper.getMainLooper
import java.util.ArrayDeque
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowIsoDep
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.os.bundleOf
import ru.obvera.core.service.ServiceRunner
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel.SharingType
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel.ViewState
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.document.presentation.viewModel.dialog.ReadDocumentNfcDialogViewModel
import ru.obvera.document.utils.nfc.GuidNfcListener
import ru.obvera.document.utils.nfc.IsoDepTransceiver
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DocumentNfcTest {

    /**
     * Each test instance starts its own server, and stop() shuts it down after the test.
     */
    private val server = StubServer().start()
    private val client = StubClient(server)
    private val app = RuntimeEnvironment.getApplication()
    private val repository = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    /** The other phone, answering the reader's commands with [answers] in turn. */
    private fun otherPhone(vararg answers: ByteArray, maxLength: Int = 255): IsoDep = ShadowIsoDep.newInstance().also {
        Shadow.extract<ShadowIsoDep>(it).apply {
            setMaxTransceiveLength(maxLength)
            setTransceiveResponseQueue(ArrayDeque(answers.toList()))
        }
    }

    @Test
    fun `a document shared over NFC is read by its code, and a refusal reads nothing`() = runBlocking {
        val userId = client.signIn().id.toString()
        val saved = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "777")).data!!
        val guid = repository.fetchShareCode("000-000-000 00", DocumentType.MARRIED_CERT, saved.id).data!!
        val reader = ReadDocumentNfcDialogViewModel(app, repository, DocumentListShared())
        val initial = reader.statusText.value
        val messages = mutableListOf<String>()
        // onMessage stores each status as spaced uppercase hex, so bytes 0x90 0x00 become "90 00".
        // onGuid turns the bytes into a String with the default charset and loads that code.
        val listener = object : GuidNfcListener {
            override fun onMessage(message: ByteArray) { messages += message.joinToString(" ") { "%02X".format(it) } }
            override fun onGuid(message: ByteArray) = reader.loadDocument(String(message))
        }

        // The other phone answers first with the code's bytes, then with STATUS_SUCCESS; the
        // assertions expect the single message "90 00".
        IsoDepTransceiver(otherPhone(guid.toByteArray(), IsoDepTransceiver.STATUS_SUCCESS), listener).run()
        val deadline = System.currentTimeMillis() + 5_000
        // Polls until statusText changes or 5 s pass, without throwing, so the assertion below
        // reports a timeout.
        while (reader.statusText.value == initial && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A successful load appends a newline, a space, the type's title and the number, giving
        // initial + "\n <title> 777".
        assertEquals(initial + "\n " + app.getString(DocumentType.MARRIED_CERT.titleResId) + " 777", reader.statusText.value)
        assertEquals(listOf("90 00"), messages)

        // A STATUS_FAILED answer and a zero maximum length add messages[1] and messages[2]; only
        // the second's being non-empty is checked.
        IsoDepTransceiver(otherPhone(IsoDepTransceiver.STATUS_FAILED), listener).run()
        IsoDepTransceiver(otherPhone(maxLength = 0), listener).run()
        assertEquals("6F 00", messages[1])
        assertTrue(messages[2].isNotEmpty())
        // This code was never issued. No condition marks "nothing happened", so the test sleeps,
        // drains the looper and expects the status to be unchanged.
        reader.loadDocument("forged-code")
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals(initial + "\n " + app.getString(DocumentType.MARRIED_CERT.titleResId) + " 777", reader.statusText.value)
    }

    /** The app's card-emulation service, as the dialog addresses it. */
    class CardService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null
    }

    @Test
    fun `a document is shared as a QR code with a countdown, or over NFC until the reader confirms`() = runBlocking {
        val userId = client.signIn().id.toString()
        val saved = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "5")).data!!
        // The dialog is watched through viewState, shareCode and timeText.
        val dialog = ShareDocumentDialogViewModel(app, repository, DocumentListShared(), ServiceRunner(app, CardService::class.java), ProfilePrefs(app))
        // Polls viewState for up to 5 s and then asserts it, so a timeout shows the state that was
        // reached.
        fun waitFor(state: ViewState) {
            val deadline = System.currentTimeMillis() + 5_000
            while (dialog.viewState.value != state && System.currentTimeMillis() < deadline) {
                shadowOf(getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(state, dialog.viewState.value)
        }

        dialog.reInit(bundleOf("documentType" to DocumentType.MARRIED_CERT.name, "id" to saved.id))
        waitFor(ViewState.OK)
        // A fresh QR code counts down from three minutes, so sharing_qr_time_f is formatted with 3
        // minutes and 0 seconds.
        assertTrue(dialog.shareCode.value.startsWith("HC1:"))
        assertEquals(app.getString(R.string.sharing_qr_time_f, 3L, 0L), dialog.timeText.value)
        // 181 s of main-looper time is one second past the code's three-minute life, so the state
        // is EXPIRED.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(181))
        assertEquals(ViewState.EXPIRED, dialog.viewState.value)

        // Switching to NFC gets a code again and starts the card service with HCE_START_CMD,
        // carrying the shared code under HCE_GUID_KEY.
        dialog.selectSharingType(SharingType.NFC)
        waitFor(ViewState.OK)
        val started = shadowOf(app).nextStartedService
        assertEquals("HCE_START_CMD", started.getStringExtra("HCE_CMD_KEY"))
        assertEquals(dialog.shareCode.value, started.getStringExtra("HCE_GUID_KEY"))
        // Status arrives as an HCE_INTENT_FILTER broadcast. A success moves the state to SUCCESS,
        // and a later error broadcast leaves it at SUCCESS.
        app.sendBroadcast(Intent("HCE_INTENT_FILTER").putExtra("HCE_INTENT_STATUS", "HCE_SUCCESS_STATUS"))
        shadowOf(getMainLooper()).idle()
        assertEquals(ViewState.SUCCESS, dialog.viewState.value)
        app.sendBroadcast(Intent("HCE_INTENT_FILTER").putExtra("HCE_INTENT_STATUS", "HCE_ERROR_STATUS"))
        shadowOf(getMainLooper()).idle()
        assertEquals(ViewState.SUCCESS, dialog.viewState.value)

        // stopHceSharing sends HCE_STOP_CMD, which the test reads as the next started intent.
        dialog.stopHceSharing()
        assertEquals("HCE_STOP_CMD", shadowOf(app).nextStartedService.getStringExtra("HCE_CMD_KEY"))
    }
}
