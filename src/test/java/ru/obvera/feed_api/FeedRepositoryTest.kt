/*
 * Tests FeedRepository over Retrofit against the stub server's feed list, without any view model.
 * Each test signs a client in and adds feeds for that user, a minute apart. It reads them back in
 * pages of two through the page helper, which passes the last feed's id and formatted date as the
 * cursor. The checks cover paging order, the type and unread filters, marking read, archiving and
 * its counters, and the error codes for bad requests. The server is stopped after each test.
 */
package ru.obvera.feed_api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.Feed
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository
import stubs.server.FeedArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {

    /**
     * The fields are built in order: the client signs in to the started server, and Retrofit uses
     * that client's HTTP stack so that calls carry the session.
     */
    private val server = StubServer().start()
    private val client = StubClient(server)
    private val user = client.signIn()
    private val retrofit = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
    private val repository = FeedRepository(retrofit.create(FeedApiService::class.java))

    @After
    fun stop() = server.stop()

    /** Feeds of the given types, one a minute apart, the last one newest. */
    private fun add(vararg types: String) = types.mapIndexed { i, type ->
        server.area<FeedArea>().add(user.id, type, "Событие $i", date = Date(1_700_000_000_000 + i * 60_000L))
    }

    /**
     * The page size is fixed at 2; with no last feed both cursor parts are null, and the first
     * page comes back.
     */
    private fun page(types: List<CounterType>? = null, last: Feed? = null, unread: Boolean = false, archive: Boolean = false) = runBlocking {
        // The cursor date uses a pattern with milliseconds and a numeric zone, formatted in
        // Locale.US so the digits do not depend on the device locale.
        repository.getFeeds(types, 2, last?.id, last?.date?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(it) },
            unread, archive)
    }

    @Test
    fun `feeds come newest first by pages, the last feed of a page being the cursor`() {
        // Five feeds give pages of two, two and one: by add order, feeds 4 and 3, then 2 and 1,
        // then 0.
        val added = add("ORDER", "PAYMENT", "GEPS", "PAYMENT", "EQUEUE").map { it.id }
        val first = page().data!!
        assertEquals(added.reversed().take(2), first.items!!.map { it.id })
        assertEquals(true, first.hasMore)
        val second = page(last = first.items!!.last()).data!!
        assertEquals(added.reversed().subList(2, 4), second.items!!.map { it.id })
        val third = page(last = second.items!!.last()).data!!
        assertEquals(listOf(added.first()), third.items!!.map { it.id })
        // Only the short last page reports that there are no more.
        assertEquals(false, third.hasMore)
    }

    @Test
    fun `filter by type and unread, a feed read stays read, and archived feeds leave the main list`() = runBlocking {
        val (order, payment, letter) = add("ORDER", "PAYMENT", "GEPS")
        assertEquals(listOf(payment.id), page(listOf(CounterType.PAYMENT)).data!!.items!!.map { it.id })

        assertTrue(repository.markAsRead(letter.id).isSuccess)
        // With the letter read, only the payment and the order are unread, newest first, and the
        // unread counter is 2.
        assertEquals(listOf(payment.id, order.id), page(unread = true).data!!.items!!.map { it.id })
        assertFalse(page().data!!.items!!.first { it.id == letter.id }.unread!!)
        assertEquals(2, repository.getCounters().data!!.unread)

        assertTrue(repository.archive(listOf(order.id)).isSuccess)
        // The archived order leaves the main list and is the only archived feed; taking it out
        // brings the total back to 3.
        assertEquals(listOf(letter.id, payment.id), page().data!!.items!!.map { it.id })
        assertEquals(listOf(order.id), page(archive = true).data!!.items!!.map { it.id })
        assertEquals(1, repository.getCounters(isArchive = true).data!!.total)
        assertTrue(repository.outOfArchive(listOf(order.id)).isSuccess)
        assertEquals(3, repository.getCounters().data!!.total)
        // The letter fetched on its own is still read.
        assertFalse(repository.getGepsFeed(letter.id).data!!.unread!!)
    }

    @Test
    fun `wrong page size, unknown cursor or feed are refused`() = runBlocking {
        add("ORDER")
        // A page size of 0 is refused, and so is a cursor with id 1 and no date.
        assertEquals(400, repository.getFeeds(null, 0).error!!.code)
        assertEquals(400, repository.getFeeds(null, 2, lastFeedId = 1).error!!.code)
        // Feed id 1 is unknown to the stub, so marking it read or fetching it as a letter gives
        // 404.
        assertEquals(404, repository.markAsRead(listOf(1L)).error!!.code)
        assertEquals(404, repository.getGepsFeed(1).error!!.code)
    }
}
