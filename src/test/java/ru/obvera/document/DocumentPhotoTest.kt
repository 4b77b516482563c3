/*
 * Tests the documents' camera flow: CameraViewModel takes a picture through a CameraX ImageCapture
 * bound to a resumed, hand-made lifecycle. A failed shot raises a snackbar, and a good one sends
 * the coordinator to photo confirmation, where ConfirmationPhotoViewModel is then dismissed. The
 * coordinator is a recording proxy and the repository a proxy that throws on any call, so the flow
 * is shown to run without the repository. The image a capture yields is picked through the
 * ImageCapture.IMAGE_PROPERTY system property, which is cleared after each test.
 */
package ru.obvera.document

import android.net.Uri
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.viewModel.camera.CameraViewModel
import ru.obvera.document.presentation.viewModel.camera.ConfirmationPhotoViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.presentation.viewModel.ImageController

@RunWith(RobolectricTestRunner::class)
class DocumentPhotoTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Coordinator calls the screens made: method name and first argument. */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * Records each call's method name with its first argument, or null when there are none, and
     * returns null.
     */
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, method, args -> calls += method.name to args?.firstOrNull(); null } as DocumentCoordinator
    /**
     * Any repository call throws and fails the test.
     */
    private val repository = java.lang.reflect.Proxy.newProxyInstance(
        DocumentRepository::class.java.classLoader, arrayOf(DocumentRepository::class.java)
    ) { _, _, _ -> error("not called") } as DocumentRepository

    /**
     * Clearing the property keeps a later test from getting this test's image file.
     */
    @After
    fun clear() {
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
    }

    /**
     * Polls for up to 5 s, draining the main looper every 10 ms, and throws "timed out" at the
     * deadline.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `a document photo is taken and handed on for confirmation, a failed shot shows why`() {
        val camera = CameraViewModel(ProfilePrefs(app), coordinator, repository, app, ImageController(app))
        val capture = ImageCapture.Builder().build()
        // The lifecycle is already RESUMED, so the camera can be bound without an activity.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        ProcessCameraProvider.getInstance(app).get()
            .bindToLifecycle(owner, CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(), capture)

        // With no image property set, the shot is expected to fail with a snackbar message and no
        // navigation.
        camera.takePhoto(capture, ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        waitUntil { camera.snackBarEvent.value.content != null }
        assertEquals("The camera gave no image", camera.snackBarEvent.value.content!!.text)
        assertTrue(calls.isEmpty())

        // Three known bytes, so the file handed on can be compared byte for byte.
        val image = File.createTempFile("document", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, image.path)
        camera.takePhoto(capture, ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        waitUntil { calls.isNotEmpty() }
        // The first argument of openPhotoConfirmation is a Uri whose path names a file holding
        // those bytes.
        val (method, uri) = calls.removeAt(0)
        assertEquals("openPhotoConfirmation", method)
        assertEquals(listOf<Byte>(4, 5, 6), File((uri as Uri).path!!).readBytes().toList())

        // After removeAt emptied the list, dismiss must be the only call: closePhotoConfirmation
        // with false.
        ConfirmationPhotoViewModel(coordinator).apply { reInit(bundleOf("photoUri" to uri)) }.dismiss()
        assertEquals(listOf("closePhotoConfirmation" to false), calls)
    }
}
