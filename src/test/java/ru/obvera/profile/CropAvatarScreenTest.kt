/*
 * Shows the avatar crop screen for a PNG written into the cache directory and taps crop. It then
 * checks that the stub server holds an avatar for the user, that the screen went back exactly
 * once, and that a portrait picture is sent square. A last test checks that the toolbar's
 * navigation arrow also goes back.
 */
package ru.obvera.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageButton
import androidx.core.view.children
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.presentation.view.CropAvatarFragment
import stubs.server.ProfileSettingsArea

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class CropAvatarScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the picked picture is cropped, uploaded as the avatar and the screen leaves`() {
        // The picture is 400x300, so it is wider than tall.
        val picked = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val screen = show(CropAvatarFragment(), CropAvatarFragment.AVATAR_URI to Uri.fromFile(picked))
        assertTrue(screen.binding.crop.isEnabled)
        screen.binding.crop.performClick()
        waitUntil { "back" in steps }
        assertTrue(server.area<ProfileSettingsArea>().avatars.containsKey(user.id))
        // The buttons stay off once the upload went through (the screen is leaving).
        assertFalse(screen.binding.crop.isEnabled)
        // There is a single back, so the crop leaves only once.
        assertEquals(1, steps.count { it == "back" })
    }

    @Test
    fun `a picture taller than wide is cropped too, by its height`() {
        val picked = File(app.cacheDir, "picked.png").apply {
            // The picture is 40x200, so it is taller than wide.
            outputStream().use { Bitmap.createBitmap(40, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        show(CropAvatarFragment(), CropAvatarFragment.AVATAR_URI to Uri.fromFile(picked)).binding.crop.performClick()
        waitUntil { "back" in steps }
        // The test reads the sent picture back from avatar.jpg in the cache directory.
        val sent = BitmapFactory.decodeFile(File(app.cacheDir, "avatar.jpg").path)
        // Only a square result passes, whatever size the crop chose.
        assertEquals(sent.width, sent.height)
    }

    @Test
    fun `the toolbar's arrow leaves the crop`() {
        val screen = show(CropAvatarFragment())
        // single() fails unless the toolbar holds exactly one ImageButton, which is the arrow.
        screen.binding.toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        assertEquals(listOf("back"), steps)
    }
}
