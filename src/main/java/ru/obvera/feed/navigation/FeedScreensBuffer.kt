package ru.obvera.feed.navigation

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import ru.obvera.feed.domain.feedList.Feed

/**
 * Буфер между экранами Фида: фид, открываемый из списка, и действие, сделанное с фидом на
 * экране деталей ("feed_id", "feed_action"), которое список забирает при возврате.
 */
@Singleton
class FeedScreensBuffer @Inject constructor() {

    /** Фид, открытый из списка последним */
    var feed: Feed? = null
        private set

    private var feedActionBundle: Bundle? = null

    fun put(feed: Feed) {
        this.feed = feed
    }

    fun saveFeed(feed: Feed) = put(feed)

    /** Действие с фидом; его кладёт экран деталей (через координатор) */
    fun putFeedAction(bundle: Bundle) {
        feedActionBundle = bundle
    }

    /** Отдаёт действие один раз */
    fun getFeedActionBundle(): Bundle? = feedActionBundle.also { feedActionBundle = null }
}
