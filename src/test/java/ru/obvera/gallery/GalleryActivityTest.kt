/*
 * Tests the gallery activity under Robolectric, with a fake media store in place of the device's.
 * The activity is started with a configuration that asks for JPEG and PNG images. The test lays
 * out the bottom sheet's list by hand, taps an item and presses accept, then reads the result code
 * and intent through the activity's shadow. The main looper is idled after each action so that
 * dialog and click work posted to the main thread has run. The second test checks that a double
 * tap on one image leaves it chosen.
 */
package ru.obvera.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.obvera.gallery.persentation.dto.ConfigurationDto
import ru.obvera.gallery.persentation.dto.addConfigurationDto
import ru.obvera.gallery.persentation.dto.getGalleryActivityResultDto
import ru.obvera.gallery.persentation.gallery.GalleryActivity
import ru.obvera.gallery.persentation.gallery.GalleryFragment

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    /** The device's media store: three images, newest first, filtered by the asked mime types. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Each row fills the projection's columns in order with id, mime type and id; the
         * selection args act as the mime filter, and with no args all three rows come back.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            MatrixCursor(projection).apply {
                // 13 is a GIF, so with JPEG and PNG asked only 12 and 11 remain, in that order.
                listOf(13L to "image/gif", 12L to "image/png", 11L to "image/jpeg")
                    .filter { selectionArgs.isNullOrEmpty() || it.second in selectionArgs }
                    .forEach { (id, mime) -> addRow(arrayOf<Any>(id, mime, id)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /** Runs the main looper through the next frames, so the window gets its insets and layout. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Before
    fun registerMediaStore() {
        // The provider is registered under the media store authority before each test, so the
        // gallery's queries reach it.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun openGallery(): GalleryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .addConfigurationDto(ConfigurationDto(20_000, listOf("image/jpeg", "image/png")))
        val controller = Robolectric.buildActivity(GalleryActivity::class.java, intent)
        // The theme is set before setup creates the views.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get().also { idle() }
    }

    private fun GalleryActivity.sheet(): View =
        supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().single().requireDialog().window!!.decorView

    private fun GalleryActivity.laidOutList(): RecyclerView =
        sheet().findViewById<RecyclerView>(R.id.frag_gallery_rv).apply {
            // Exact specs of 400 by 800 give the list a size, so its items get view holders.
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 800)
        }

    @Test
    fun pickedImageIsHandedBackAndBackPressHandsBackNothing() {
        val activity = openGallery()
        val list = activity.laidOutList()
        // There are two items, because the GIF is filtered out.
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is image 11, the JPEG, so the returned content uri ends in 11.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        activity.sheet().findViewById<View>(R.id.frag_gallery_btn_accept).performClick()
        idle()

        val result = shadowOf(activity)
        assertEquals(20_000, result.resultCode)
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "11"), result.resultIntent.getGalleryActivityResultDto()!!.item!!.uri)

        // A back press without a pick still sets a result intent, but its item is empty.
        val dismissed = openGallery().apply { onBackPressed() }
        assertNull(shadowOf(dismissed).resultIntent.getGalleryActivityResultDto()!!.item)
    }

    /** A picture tapped again before the list is laid out anew keeps the gallery open and its first choice. */
    @Test
    fun imageTappedTwiceBeforeLayoutKeepsItsChoice() {
        val activity = openGallery()
        val list = activity.laidOutList()
        // Two clicks with no idling between them leave the same image chosen rather than turning
        // it off.
        list.findViewHolderForAdapterPosition(1)!!.itemView.apply { performClick(); performClick() }
        idle()
        activity.sheet().findViewById<View>(R.id.frag_gallery_btn_accept).performClick()
        idle()
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "11"), shadowOf(activity).resultIntent.getGalleryActivityResultDto()!!.item!!.uri)
    }
}
