/*
 * Tests ImageScanController against a MockWebServer acting as the OCR service, with the Retrofit
 * from NetworkModule pointed at it. scan() runs one startScan, routes both callbacks into a single
 * CompletableDeferred and waits up to ten seconds. The caller therefore tells success from failure
 * by the type of the result. The same ImageCapture is scanned twice. First it is unbound, and the
 * scan must fail with ImageCaptureException. Then it is bound to a lifecycle owner held at
 * RESUMED, and the scan must upload the image file and parse the one queued response.
 */
package ru.obvera.scanner

import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CompletableDeferred
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.scanner_api.data.model.ScanType
import java.io.File

/**
 * The stand-in camera hands on the image file named by "camera.image"; the OCR service is a
 * MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class ImageScanControllerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val owner = object : LifecycleOwner {
        // The registry is set to RESUMED at once, so a use case bound to this owner does not wait
        // on lifecycle events.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Clearing the property keeps this image path from leaking into other tests.
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
    }

    private fun scan(capture: ImageCapture): Any {
        val controller = ImageScanController(
            app, NetworkModule.createRetrofit(server.url("/").toString(), OkHttpClient(), NetworkModule.createGson())
        )
        // Whichever callback fires first completes this; the other call is then ignored.
        val outcome = CompletableDeferred<Any>()
        controller.startScan(
            capture, listOf(ScanDocumentType.PASSPORT_MAIN), ScanType.VERTICAL_DEFAULT,
            { outcome.complete(it) }, { outcome.complete(it) }, CoroutineScope(Dispatchers.IO)
        )
        // Idles the main looper so that work startScan posted there runs before the test blocks.
        shadowOf(Looper.getMainLooper()).idle()
        // withTimeout throws after ten seconds if neither callback has fired.
        return runBlocking { withTimeout(10_000) { outcome.await() } }
    }

    @Test
    fun capturedImageIsRecognizedAndUnboundCameraFails() {
        // Three known bytes, looked for later in the uploaded request body.
        val image = File.createTempFile("passport", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, image.path)
        // Only one response is queued, for the bound scan.
        server.enqueue(MockResponse().setBody("""{"items":[{"doc_type":"passport_main","fields":{"surname":{"text":"ИВАНОВ"}}}]}"""))

        val capture = ImageCapture.Builder().build()
        // The capture is not bound to a camera yet, so the scan must fail with
        // ImageCaptureException.
        assertTrue(scan(capture) is androidx.camera.core.ImageCaptureException)

        ProcessCameraProvider.getInstance(app).get().bindToLifecycle(owner, CameraSelector.Builder().build(), capture)
        @Suppress("UNCHECKED_CAST")
        val result = scan(capture) as NetworkResult<ScanResponse>
        val item = result.data!!.items!!.single()
        assertEquals(ScanDocumentType.PASSPORT_MAIN to "ИВАНОВ", item.docType to item.getStringField("surname"))

        val request = server.takeRequest()
        // PASSPORT_MAIN appears in the query as types=passport_main.
        assertEquals("/api/ocr/v1/scan?types=passport_main", request.path)
        // Read as UTF-8, the bytes 1, 2, 3 become these control characters, which shows the file's
        // bytes went into the body.
        assertTrue(request.body.readUtf8().contains("\u0001\u0002\u0003"))
    }
}
