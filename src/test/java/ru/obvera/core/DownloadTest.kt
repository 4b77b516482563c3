/*
 * Starts two downloads through showDownload and fakes DownloadManager completion broadcasts. Each
 * callback must fire only for its own request, with whether that request succeeded. It must also
 * fire no more than once.
 */
package ru.obvera.core

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvera.core.presentation.view.showDownload
import ru.obvera.core.utils.download.DownloadInfo

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    @Test
    fun onlyTheCompletionOfTheOwnDownloadIsReportedWithItsStatus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the headless fragment immediately, so it already has its activity
        // when showDownload is called.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val results = mutableListOf<Boolean>()

        showDownload(fragment, DownloadInfo("http://127.0.0.1/files/a.pdf", "a.pdf", headers = mapOf("Cookie" to "s=1"))) {
            results.add(it)
        }
        showDownload(fragment, DownloadInfo("http://127.0.0.1/files/b.pdf", "b.pdf")) { results.add(it) }
        // Request ids are not assumed; this finds, among ids 0 to 2, the one whose enqueued
        // request has the given title.
        fun idOf(name: String) = (0L..2L).first { shadowOf(manager).getRequest(it)?.let { r -> shadowOf(r).title == name } == true }
        val first = shadowOf(manager).getRequest(idOf("a.pdf"))
        // The header passed in DownloadInfo reaches the enqueued request as its only header.
        assertEquals("Cookie" to "s=1", shadowOf(first).requestHeaders.single().let { it.first to it.second })

        fun complete(id: Long, status: Int) {
            // The status is set on the request before the broadcast, so it is already in place
            // when the broadcast is handled.
            shadowOf(shadowOf(manager).getRequest(id)).status = status
            activity.sendBroadcast(
                Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
            )
            // Idling the main looper delivers the broadcast to the registered receivers before the
            // assertions run.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // b finishes first with a failure, so the result order false, true shows that each
        // callback got its own download's status.
        complete(idOf("b.pdf"), DownloadManager.STATUS_FAILED)
        complete(idOf("a.pdf"), DownloadManager.STATUS_SUCCESSFUL)
        assertEquals(listOf(false, true), results)

        // Each receiver is gone after its result.
        complete(idOf("a.pdf"), DownloadManager.STATUS_SUCCESSFUL)
        assertEquals(2, results.size)
    }
}
