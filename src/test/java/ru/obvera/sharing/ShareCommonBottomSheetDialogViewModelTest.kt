/*
 * Tests the sharing bottom sheet at three levels: its view model fed with restored arguments, the
 * dialog shown in a Robolectric activity, and the swipe item layout being drawn. The title travels
 * under "listTitleKey" and the items as a Parcelable list under "sharedItemsKey". A tap on an item
 * is passed on to a listener the caller sets. ShareTestApp stands in as the application that
 * builds the Dagger share component.
 */
package ru.obvera.sharing

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sharing.data.ShareCommonItem
import ru.obvera.sharing.di.DaggerShareComponent
import ru.obvera.sharing.di.ShareComponent
import ru.obvera.sharing.di.ShareComponentProvider
import ru.obvera.sharing.navigation.SharingCoordinator
import ru.obvera.sharing.presentation.view.ShareCommonBottomSheetDialog
import ru.obvera.sharing.presentation.view.swipe.SwipeItemLayout
import ru.obvera.sharing.presentation.viewModel.ShareCommonBottomSheetDialogViewModel

@RunWith(RobolectricTestRunner::class)
class ShareCommonBottomSheetDialogViewModelTest {

    @Test
    fun parcelledItemsAreListedAndTheClickedOneIsHandedOn() {
        // The two items fill different optional fields, one a uri and the other text and a
        // dictionary, so the parcel round trip carries each of them.
        val items = arrayListOf(
            ShareCommonItem("PDF", "file", uri = Uri.parse("content://docs/1")),
            ShareCommonItem("QR", "code", text = "qr", dictionary = mapOf("a" to "1", "b" to "2"))
        )
        val args = Bundle().apply {
            putString("listTitleKey", "Поделиться")
            putParcelableArrayList("sharedItemsKey", items)
        }
        // Through a parcel, as the arguments of a recreated dialog come back.
        val parcel = Parcel.obtain().apply { writeBundle(args); setDataPosition(0) }
        // The class loader lets the bundle rebuild ShareCommonItem objects when the list is read.
        val restored = parcel.readBundle(ShareCommonItem::class.java.classLoader)!!
        parcel.recycle()

        val picked = mutableListOf<ShareCommonItem>()
        val viewModel = ShareCommonBottomSheetDialogViewModel(
            object : SharingCoordinator {},
            AnalyticsManager(ProfilePrefs(RuntimeEnvironment.getApplication()))
        ).apply {
            reInit(restored)
            // The listener is set after reInit; onItemClicked(1) takes the position, so the second
            // item, "QR" with subtitle "code", is handed on.
            itemClickListener = { picked += it }
        }
        viewModel.onItemClicked(1)

        assertEquals("Поделиться", viewModel.listTitle.value)
        assertEquals(listOf("PDF", "QR"), viewModel.items.value.map { it.title })
        assertEquals(listOf("code"), picked.map { it.subtitle })
    }

    /** The application as the app is for this dialog: it builds the share component. */
    class ShareTestApp : Application(), ShareComponentProvider {
        /**
         * The component gets a CoreApi, an AnalyticsApi and a SharingCoordinator built here
         * instead of the app's modules.
         */
        override fun provideShareComponent(): ShareComponent = DaggerShareComponent.factory().create(
            object : CoreApi {
                override fun context() = this@ShareTestApp
                override fun resources() = this@ShareTestApp.resources
                // Each call makes a new scope on the Main dispatcher.
                override fun applicationScope() = CoroutineScope(Dispatchers.Main)
                // Members the dialog does not use throw through error(), so any use of them fails
                // the test at once.
                override fun connectionMonitor() = error("not used by the dialog")
                override fun connectionState() = error("not used by the dialog")
                override fun appLocker() = error("not used by the dialog")
                override fun mapController() = error("not used by the dialog")
            },
            object : AnalyticsApi {
                override fun analyticsManager() = AnalyticsManager(ProfilePrefs(this@ShareTestApp))
            },
            object : SharingCoordinator {}
        )
    }

    @Test
    @Config(application = ShareTestApp::class)
    fun itemTappedInTheDialogReachesTheCallersListener() {
        val picked = mutableListOf<ShareCommonItem>()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, because AppCompat widgets and the
        // bottom sheet need an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val dialog = ShareCommonBottomSheetDialog().apply {
            arguments = bundleOf("listTitleKey" to "Поделиться",
                "sharedItemsKey" to arrayListOf(ShareCommonItem("PDF", "file"), ShareCommonItem("QR", "code")))
            onItemSelected = { picked += it }
        }
        // showNow commits the dialog at once; idling the main looper then lets the RecyclerView
        // lay out so its view holders exist.
        dialog.showNow(controller.setup().get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // this relies on the idle above.
        dialog.binding.bsdscRvItems.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(listOf("code"), picked.map { it.subtitle })
    }

    @Test
    fun swipeItemIsDrawnWithItsSwipeEnabledByDefault() {
        // One child view and a 100 by 50 layout give draw a real size that matches the bitmap
        // below.
        val item = SwipeItemLayout(RuntimeEnvironment.getApplication()).apply {
            addView(View(context))
            layout(0, 0, 100, 50)
        }
        // Throws if the swipe background needs what was never set.
        item.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
    }
}
