/*
 * Declares every navigation entry point the Feed screens call, so a screen only calls methods here
 * and the app supplies the navigation behind them. Most methods take the ids and flags a screen
 * already has, such as the feed id, its list position and whether it was unread. Results that come
 * back from another screen arrive through a callback, as in the address selector, rather than as
 * return values.
 */
package ru.obvera.feed.navigation

import android.content.Context
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.feed.data.FeedMapInfo
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.feed.domain.DepartmentMessageListModel
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.models.statePost.Status

/**
 * Навигация раздела Фид. Реализуется модулем приложения.
 */
interface FeedCoordinator {

    /**
     * Only the id is required: position defaults to -1, and unread, counterType and feedType
     * default to null for callers that don't have these values.
     */
    fun openFeed(
        id: Long,
        position: Int = -1,
        unread: Boolean? = null,
        counterType: CounterType? = null,
        feedType: FeedType? = null
    )

    fun openFeedDetails(id: Long)

    fun showFeeds(feeds: List<Feed>?)

    fun openEqueue(id: Long, position: Int, unread: Boolean)

    /**
     * archive defaults to false, so a caller that doesn't pass it opens the message as a regular
     * one.
     */
    fun openGepsMessage(id: Long, position: Int, unread: Boolean, archive: Boolean = false)

    fun openSign(id: Long, unread: Boolean)

    /**
     * extId and subTitle are optional and default to null.
     */
    fun openOrderDetails(
        id: Long,
        position: Int,
        unread: Boolean,
        extId: String? = null,
        subTitle: String? = null
    )

    fun openOrderInfo(
        orderId: Long?,
        statusCode: String?,
        unread: Boolean,
        serviceTitle: String?,
        target: String?
    )

    fun openDepartmentMessages(model: DepartmentMessageListModel)

    fun openMessageHistory()

    fun openQuiz(id: Long, feedType: FeedType, serviceName: String)

    fun closeQuiz()

    fun completeQuiz()

    fun openService(serviceId: Long, feedType: FeedType, serviceName: String)

    fun openMap(info: FeedMapInfo)

    fun openWebPage(url: String)

    fun openWebForm(url: String)

    fun openLink(url: String)

    /**
     * inApp defaults to false when a caller passes only the url.
     */
    fun openUrl(url: String, inApp: Boolean = false)

    /**
     * This is the only member here that takes a Context, so the caller must supply one.
     */
    fun openApp(context: Context, packageName: String)

    fun openPayment(id: String, billType: BillType)

    fun openFilters()

    fun openSettings()

    fun openGepsSettings()

    fun openGepsInfo()

    fun openAddresses()

    /**
     * The chosen address comes back through onSelected after the selector closes. currentAddress
     * may be omitted, but currentAddresses must always be given.
     */
    fun openAddressSelector(
        addressType: AddressType?,
        currentAddress: Address? = null,
        currentAddresses: List<Address>,
        organizationStatus: Status?,
        navigationLocation: NavigationLocation,
        onSelected: (Address) -> Unit
    )

    fun openProfile()

    fun openAccount()

    fun openBiometrics()

    fun openESignature()

    fun openEducation()

    fun openEgissoPayments()

    fun openElectionInfo(feed: Feed)

    fun openHelp()

    fun openSupport()

    fun showInfo(title: String, text: String)

    fun handleDialogAction()

    fun onPrimaryAction()

    fun onSecondaryAction()

    fun refresh()

    fun refreshFeeds()

    fun retry()

    fun back()

    fun navigateBack()

    fun close()

    fun closeHint()

    fun exitOrder()
}
