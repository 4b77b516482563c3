/*
 * Checks how DocumentDetailsViewModel judges scanned codes against a StubServer. The cases are a
 * server-issued code before and after DocsKeyManagerImpl loads the server's keys into AppPrefs,
 * codes signed with a fresh EC key, text that is no code, and a code the server does not know.
 * scan() builds a new view model for each code. Each result either lands in detailsFlow or shows
 * up as a navigation recorded by the coordinator proxy.
 */
package ru.obvera.document

import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import java.security.KeyPairGenerator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.usecase.DocumentQRScannerUseCase
import ru.obvera.document.presentation.usecase.LoadKeysUseCase
import ru.obvera.document.presentation.viewModel.main.DocumentDetailsViewModel
import ru.obvera.document.utils.DocsKeyManagerImpl
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.QrArea
import stubs.server.QrSigner
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DocumentQrTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    private val app = RuntimeEnvironment.getApplication()
    private val appPrefs = AppPrefs(app)
    private val repository = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )
    /**
     * Each entry is the method name followed by the argument list's toString, so showNotFound with
     * no arguments becomes "showNotFound[]".
     */
    private val calls = mutableListOf<String>()
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, method, args -> calls += method.name + args.orEmpty().toList(); null } as DocumentCoordinator

    @After
    fun stop() = server.stop()

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The details screen opened on a scanned [code]: what it shows, or null when it navigated away. */
    private fun scan(code: String): Resource<DocumentDetailsData>? {
        val viewModel = DocumentDetailsViewModel(
            coordinator,
            DocumentQRScannerUseCase(repository, OfflineQrDecoder(appPrefs) { app.resources }, OfflineStsQrDecoder { app.resources }),
            LoadKeysUseCase(repository),
            AnalyticsManager(ProfilePrefs(app))
        )
        // Counts the calls before reInit, so a navigation made by this scan is told apart from
        // earlier ones.
        val before = calls.size
        viewModel.reInit(bundleOf("document_details_qr_code" to code))
        // Stops at whichever comes first: detailsFlow leaving Resource.Empty, or a new coordinator
        // call.
        waitUntil { viewModel.detailsFlow.value != Resource.Empty || calls.size > before }
        // A new call makes the result null even if detailsFlow also changed, so an invalid or
        // unknown code reads as null.
        return viewModel.detailsFlow.value.takeIf { calls.size == before }
    }

    @Test
    fun `a code the server issued verifies with its keys, a forged or unknown one does not`() = runBlocking {
        val userId = client.signIn().id.toString()
        val saved = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "123456")).data!!
        val code = repository.fetchShareCode("000-000-000 00", DocumentType.MARRIED_CERT, saved.id).data!!
        assertTrue(code.startsWith("HC1:"))

        // With only the built-in keys the server's signature is unknown: the document is shown as invalid.
        DocsKeyManagerImpl(LoadKeysUseCase(repository), appPrefs, NetworkPrefs(app))
        assertEquals(null, scan(code))
        assertEquals("showDocumentInvalid[MARRIED_CERT]", calls.last())

        val keys = DocsKeyManagerImpl(LoadKeysUseCase(repository), appPrefs, NetworkPrefs(app))
        // A snapshot of the stored keys, so the wait ends once loadKeys has written different
        // ones.
        val defaults = appPrefs.getSignKeys()
        keys.loadKeys()
        waitUntil { appPrefs.getSignKeys() != defaults }
        // With the server's keys the same code yields details: valid, titled with the type's name,
        // with one detail group holding number 123456.
        val shown = scan(code)!!.dataOrNull!!
        assertTrue(shown.isValid)
        assertEquals("MARRIED_CERT", shown.title)
        assertTrue(shown.details!!.single().attrs.any { it.title == "number" && it.values.single().value == "123456" })

        // Signed by another key: read, but not valid.
        val forger = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        assertEquals(null, scan(QrSigner.sign("{\"1\":{\"t\":\"MARRIED_CERT\",\"attrs\":[]}}", forger, ByteArray(8))))
        assertEquals("showDocumentInvalid[MARRIED_CERT]", calls.last())
        // Signed by another key under the server's key id: read, but not valid.
        assertEquals(null, scan(QrSigner.sign("{\"1\":{\"t\":\"MARRIED_CERT\",\"attrs\":[]}}", forger, QrArea.CERTIFICATE_KID)))
        assertEquals("showDocumentInvalid[MARRIED_CERT]", calls.last())

        // Not a code at all, and a code the server never issued.
        assertTrue(scan("HC1:%%%") is Resource.Error)
        assertEquals(null, scan("unknown-code"))
        assertEquals("showNotFound[]", calls.last())
        // No scan in this test led to openDocumentUrl.
        assertFalse(calls.any { it.startsWith("openDocumentUrl") })
    }
}
