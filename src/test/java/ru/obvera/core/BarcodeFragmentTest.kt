/*
 * Tests the base barcode fragment in Robolectric, using a small view model and fragment of its
 * own. A decoded code reaches the view model only after a short frame flash, and cancel asks the
 * view model to resume scanning. A second test checks that an info snackbar shown over an error
 * one is not painted red. The fragment does its own injection, and the factory always hands out
 * the same fixed view model.
 */
package ru.obvera.core

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.obvera.core.di.ViewModelFactory
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.core.presentation.viewModel.BaseBarcodeViewModel
import ru.obvera.permissions.api.PermissionManager

@RunWith(RobolectricTestRunner::class)
class BarcodeFragmentTest {

    /**
     * Records the texts handed to it and counts resume requests, so the fragment's calls can be
     * checked.
     */
    class ScanViewModel : BaseBarcodeViewModel() {
        val results = mutableListOf<String>()
        var resumed = 0
        override fun handleResult(result: Result) {
            results.add(result.text)
        }

        override fun resumeScanning() {
            resumed++
        }
    }

    class ScanFragment : BaseBarcodeFragment<ScanViewModel>() {
        override val viewModelType = ScanViewModel::class.java
        /**
         * A zero-second bottom text timer is what makes the hint appear at once in the first test.
         */
        override val screenConfig = BarcodeScreenConfig(bottomTextAppearanceTimerSeconds = 0, needQROnly = true)
        /**
         * The one instance the factory returns, so the test reads the same model the fragment
         * uses.
         */
        val model = ScanViewModel()

        /**
         * Fills the fields the base fragment expects to be injected: a Main scope, the view model
         * factory and a permission manager.
         */
        override fun inject() {
            applicationScope = CoroutineScope(Dispatchers.Main)
            viewModelFactory = ViewModelFactory(Provider { model })
            permissionManager = PermissionManager(requireContext())
        }
    }

    @Test
    fun aDecodedCodeReachesTheViewModelAfterTheFrameFlashAndCancelResumes() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Camera permission is granted in the shadow application before the fragment is added.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val fragment = ScanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs whatever the fragment posted on the main looper while starting.
        shadowOf(Looper.getMainLooper()).idle()

        // No timer: the bottom hint shows at once with the red frame.
        assertTrue(fragment.binding.bottomText.isShown)
        assertEquals(activity.getString(R.string.barcode_screen_default_bottom_timeout_hint), fragment.binding.bottomText.text)

        // Right after decoding nothing has been delivered yet. Only after 300 ms of looper time is
        // the text passed on, and by then the frame is yellow.
        fragment.onDecoded(Result("12345", null, null, BarcodeFormat.QR_CODE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.model.results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("12345"), fragment.model.results)
        assertEquals(activity.getColor(R.color.yellow_rtl), fragment.binding.fbbBarcodeScanner.frameColor)

        // Cancel calls resumeScanning exactly once.
        fragment.binding.cancelButton.performClick()
        assertEquals(1, fragment.model.resumed)
    }

    /** An info message arriving while the screen's error snackbar is shown is not painted red. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anInfoMessageOverAShownErrorIsNotRed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Snackbar needs a MaterialComponents theme. NATIVE graphics mode lets the background
        // drawable be drawn into a real bitmap, so its pixels can be read.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = ScanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        UiMessages.showMessage(fragment.model, "Ошибка", MessageType.ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        UiMessages.showMessage(fragment.model, "Сохранено")
        shadowOf(Looper.getMainLooper()).idle()

        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Сохранено", text.text.toString())
        // The view two parents above the snackbar text carries the background. The centre pixel of
        // an 8x8 copy is compared with the error red.
        val background = (text.parent.parent as android.view.View).background.toBitmap(8, 8)
        assertNotEquals(activity.getColor(R.color.red_orange_rtl), background.getPixel(4, 4))
    }
}
