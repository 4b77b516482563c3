/*
 * Follows a profile photo from capture to the saved avatar. A PNG is written to the cache and its
 * path is set under ImageCapture.IMAGE_PROPERTY. The camera screen's capture then reports a URI,
 * the confirmation screen shows it and passes it on, and the crop screen saves it to the stub
 * server's ProfileSettingsArea.
 */
package ru.obvera.profile

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.core.os.bundleOf
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.CropAvatarFragment
import ru.obvera.profile.presentation.view.ProfileCameraFragment
import ru.obvera.profile.presentation.view.ProfileConfirmationPhotoFragment
import stubs.server.ProfileSettingsArea

/** The profile photo over the stand-in camera: taken, confirmed, cropped and saved as the avatar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class ProfilePhotoTest : ProfileScreenTestBase() {

    @After
    fun clear() {
        // The property is process-wide, so it is cleared after each test and does not reach later
        // ones.
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
    }

    @Test
    fun `a photo taken with the camera is confirmed and saved as the avatar`() {
        val seen = File(app.cacheDir, "seen.png").apply {
            // A 400×300 ARGB bitmap is written as PNG at quality 100.
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, seen.path)
        // "Снять" is tapped as the screen shows
        val camera = ProfileCameraFragment().apply { arguments = bundleOf("reinitVM" to true) }
        // The camera fragment is added by hand with reinitVM set, as show does, but the looper is
        // not idled before the click.
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        camera.binding.captureBtn.performClick()
        waitUntil { "onPhotoTaken" in steps }
        // The URI of the taken photo is what the confirmation and crop screens are opened with.
        val photo = calls.getValue("onPhotoTaken")[0] as Uri

        val confirmation = show(ProfileConfirmationPhotoFragment(), "photoUri" to photo)
        assertNotNull(confirmation.binding.photoImage.drawable)
        confirmation.binding.confirmBtn.performClick()
        // Confirming opens the photo with false as its second argument.
        assertEquals(listOf(photo, false), calls.getValue("openPhoto").toList())

        show(CropAvatarFragment(), CropAvatarFragment.AVATAR_URI to photo).binding.crop.performClick()
        // Saving ends with a back step, so the server is checked only after it.
        waitUntil { "back" in steps }
        assertTrue(server.area<ProfileSettingsArea>().avatars.containsKey(user.id))
    }
}
