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
import ru.obvera.document.domain.DocumentListShared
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
        val listener = object : GuidNfcListener {
            override fun onMessage(message: ByteArray) { messages += message.joinToString(" ") { "%02X".format(it) } }
            override fun onGuid(message: ByteArray) = reader.loadDocument(String(message))
        }

        IsoDepTransceiver(otherPhone(guid.toByteArray(), IsoDepTransceiver.STATUS_SUCCESS), listener).run()
        val deadline = System.currentTimeMillis() + 5_000
        while (reader.statusText.value == initial && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(initial + "\n " + app.getString(DocumentType.MARRIED_CERT.titleResId) + " 777", reader.statusText.value)
        assertEquals(listOf("90 00"), messages)

        IsoDepTransceiver(otherPhone(IsoDepTransceiver.STATUS_FAILED), listener).run()
        IsoDepTransceiver(otherPhone(maxLength = 0), listener).run()
        assertEquals("6F 00", messages[1])
        assertTrue(messages[2].isNotEmpty())
        reader.loadDocument("forged-code")
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals(initial + "\n " + app.getString(DocumentType.MARRIED_CERT.titleResId) + " 777", reader.statusText.value)
    }
}
