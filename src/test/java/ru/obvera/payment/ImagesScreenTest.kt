/*
 * Opens ImagesFragment the way the app's route does, with an array of photo URIs, a start position
 * and reinitVM. The pager and toolbar title follow the current page. The share button starts a
 * chooser around an ACTION_SEND of the shown photo, and the toolbar's navigation button records
 * back.
 */
package ru.obvera.payment

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.images.ImagesFragment

/**
 * PaymentTestApp is configured so the test app can be given the server, client and coordinator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class ImagesScreenTest : PaymentTestBase() {

    /**
     * Starting at the second photo, the screen must show it, share it, follow the pager to the
     * third and go back.
     */
    @Test
    fun `the fine photos screen pages through the photos from the given one, shares the shown photo and goes back`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // The photos' files (not written: the test host cannot decode them)
        val photos = (1..3).map { File(app.cacheDir, "photo_$it.jpg").toUri().toString() }

        // The app opens the photos of coordinator.openPhotos (its navigator sets "reinitVM")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because the activity needs an AppCompat theme as it is
        // created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The activity is attached to the test app before the fragment is added.
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = ImagesFragment().apply {
            arguments = bundleOf("uri" to photos.toTypedArray(), "position" to 1, "reinitVM" to true)
        }
        // commitNow lets the wait start on a bound fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // position 1 is zero-based, so the second of three photos shows and the title reads "Фото
        // 2 из 3".
        waitUntil { screen.binding.pager.currentItem == 1 && screen.binding.toolbar.title == "Фото 2 из 3" }
        // One page per URI passed.
        assertEquals(3, screen.binding.pager.adapter!!.itemCount)

        // Shares whichever photo is shown, here the second.
        screen.binding.shareButton.performClick()
        // The share starts a chooser, which wraps the real intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped intent sends a JPEG image.
        assertEquals(Intent.ACTION_SEND to "image/jpeg", shared.action to shared.type)
        // The stream is the URI of the photo shown, the second one.
        assertEquals(photos[1], shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        // Jumps without a smooth scroll to the third page.
        screen.binding.pager.setCurrentItem(2, false)
        // The title follows the page: the third of three.
        waitUntil { screen.binding.toolbar.title == "Фото 3 из 3" }

        // The toolbar's navigation button is its only ImageButton child; single() fails if there
        // is none or more than one.
        val toolbar = screen.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        // The toolbar's back is recorded as back.
        assertEquals("back", navigation.last().first)
    }
}
