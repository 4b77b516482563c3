package ru.obvera.sharing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sharing.data.ShareCommonItem
import ru.obvera.sharing.navigation.SharingCoordinator
import ru.obvera.sharing.presentation.view.swipe.SwipeItemLayout
import ru.obvera.sharing.presentation.viewModel.ShareCommonBottomSheetDialogViewModel

@RunWith(RobolectricTestRunner::class)
class ShareCommonBottomSheetDialogViewModelTest {

    @Test
    fun parcelledItemsAreListedAndTheClickedOneIsHandedOn() {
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
        val restored = parcel.readBundle(ShareCommonItem::class.java.classLoader)!!
        parcel.recycle()

        val picked = mutableListOf<ShareCommonItem>()
        val viewModel = ShareCommonBottomSheetDialogViewModel(
            object : SharingCoordinator {},
            AnalyticsManager(ProfilePrefs(RuntimeEnvironment.getApplication()))
        ).apply {
            reInit(restored)
            itemClickListener = { picked += it }
        }
        viewModel.onItemClicked(1)

        assertEquals("Поделиться", viewModel.listTitle.value)
        assertEquals(listOf("PDF", "QR"), viewModel.items.value.map { it.title })
        assertEquals(listOf("code"), picked.map { it.subtitle })
    }

    @Test
    fun swipeItemIsDrawnWithItsSwipeEnabledByDefault() {
        val item = SwipeItemLayout(RuntimeEnvironment.getApplication()).apply {
            addView(View(context))
            layout(0, 0, 100, 50)
        }
        // Throws if the swipe background needs what was never set.
        item.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
    }
}
