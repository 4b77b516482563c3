/*
 * Wraps FeedApiService for the rest of the app. Most methods pass straight through, and the others
 * turn app-side values into the wire form: they join lists into comma strings, turn false and
 * empty values into absent query parameters, wrap a single id or a text into the body, or pick a
 * fixed flag or status. Results come back as the service's NetworkResult, and nothing here
 * inspects them.
 */
package ru.obvera.feed_api.data.repository

import javax.inject.Inject
import ru.obvera.address_api.data.model.EpguAddress
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.core.map.GeoResponse
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.requestBodies.SendDepartmentMessageRequest
import ru.obvera.feed_api.data.requestBodies.statePost.SubscriptionStatusBody
import ru.obvera.feed_api.data.responses.feeds.CounterListResponse
import ru.obvera.feed_api.data.responses.feeds.DepartmentDetailsResponse
import ru.obvera.feed_api.data.responses.feeds.EqueueDetailsResponse
import ru.obvera.feed_api.data.responses.feeds.FeedGepsResponse
import ru.obvera.feed_api.data.responses.feeds.FeedListResponse
import ru.obvera.feed_api.data.responses.feeds.OrderDetailsResponse
import ru.obvera.feed_api.data.responses.feeds.OrderFormLinkResponse
import ru.obvera.feed_api.data.models.SendingFilesInformation
import ru.obvera.feed_api.data.requestBodies.checkSignature.LinkBody
import ru.obvera.feed_api.data.requestBodies.quiz.QuizBody
import ru.obvera.feed_api.data.responses.SignatureResponse
import ru.obvera.feed_api.data.responses.feeds.SendMessageResponse
import ru.obvera.feed_api.data.responses.feeds.SignDetailResponse
import ru.obvera.feed_api.data.responses.feeds.UserSubscriptionResponse
import ru.obvera.feed_api.data.responses.rating.QuizResponse
import ru.obvera.feed_api.data.responses.statePost.SubscriptionResponse
import ru.obvera.payment_api.data.model.GepsAddParams
import ru.obvera.payment_api.data.model.response.BillFeedResponse
import ru.obvera.payment_api.data.model.response.PaymentStatusResponse

/**
 * Лента событий: список по страницам с фильтром, счётчики, детали события, отметка о прочтении и
 * архив; заявления, записи на приём, письма и подписки, о которых говорят события.
 *
 * A page after the first one is asked for with the last loaded event as the cursor (its id and
 * date); the filter goes as the comma-separated event types, unread only, and archive or not.
 */
class FeedRepository @Inject constructor(
    private val service: FeedApiService
) {

    /**
     * A list of SIGN alone becomes "SIGN", and several types become their names joined by commas;
     * null or empty drops types. lastFeedDate is sent only with a lastFeedId, and unreadOnly false
     * becomes null, so only unread=true ever goes out.
     */
    suspend fun getFeeds(
        types: List<CounterType>?,
        pageSize: Int,
        lastFeedId: Long? = null,
        lastFeedDate: String? = null,
        unreadOnly: Boolean = false,
        isArchive: Boolean = false
    ): NetworkResult<FeedListResponse> = service.getFeeds(
        types?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.name }, pageSize,
        lastFeedId, lastFeedDate?.takeIf { lastFeedId != null }, unreadOnly.takeIf { it }, isArchive
    )

    /**
     * Always sends isArchive, false by default; refreshCounters sends none.
     */
    suspend fun getCounters(isArchive: Boolean = false): NetworkResult<CounterListResponse> = service.getCounters(isArchive)

    /** The counters again, after an event was read. */
    suspend fun refreshCounters(): NetworkResult<CounterListResponse> = service.getCounters(null)

    /**
     * A null feedType falls back to GEPS, the same as the default; the enum name is the type
     * query.
     */
    suspend fun getGepsFeed(feedId: Long, feedType: FeedType? = FeedType.GEPS): NetworkResult<FeedGepsResponse> =
        service.getGepsFeed(feedId, (feedType ?: FeedType.GEPS).name)

    /**
     * feedType is a raw string that defaults to the ORDER enum name, the same default
     * OrderDetailsState uses for orderSource.
     */
    suspend fun getOrderFeed(feedId: Long, feedType: String = FeedType.ORDER.name): NetworkResult<OrderDetailsResponse> =
        service.getOrderFeed(feedId, feedType)

    /**
     * The type is fixed to the SIGN counter name.
     */
    suspend fun getSignDetail(feedId: Long): NetworkResult<SignDetailResponse> = service.getSignDetail(feedId, CounterType.SIGN.name)

    /**
     * All three read-mark methods end in this single POST; an empty list is sent as is.
     */
    suspend fun markAsRead(ids: List<Long>): NetworkResult<ApiResponse> = service.markAsRead(ids)

    /**
     * One id is wrapped in a one-element list.
     */
    suspend fun markAsRead(id: Long): NetworkResult<ApiResponse> = markAsRead(listOf(id))

    suspend fun markFeedsAsRead(ids: List<Long>): NetworkResult<ApiResponse> = markAsRead(ids)

    suspend fun archive(ids: List<Long>): NetworkResult<ApiResponse> = service.archive(ids)

    suspend fun outOfArchive(ids: List<Long>): NetworkResult<ApiResponse> = service.outOfArchive(ids)

    /**
     * extId fills the service's {feedId} segment.
     */
    suspend fun deleteFeed(extId: Long): NetworkResult<ApiResponse> = service.deleteFeed(extId)

    /**
     * cancelOrder and cancelArchivedOrder hit the same endpoint and differ only in the isArchive
     * flag: false here, true in the next method.
     */
    suspend fun cancelOrder(orderId: Long): NetworkResult<ApiResponse> = service.cancelOrder(orderId, false)

    suspend fun cancelArchivedOrder(orderId: Long): NetworkResult<ApiResponse> = service.cancelOrder(orderId, true)

    /**
     * These three take the order id as a String, as the service requires.
     */
    suspend fun cancelDelivery(orderId: String): NetworkResult<ApiResponse> = service.cancelDelivery(orderId)

    suspend fun refusePaperVersion(orderId: String): NetworkResult<ApiResponse> = service.refusePaperVersion(orderId)

    suspend fun getOrderFormLink(orderId: String): NetworkResult<OrderFormLinkResponse> = service.getOrderFormLink(orderId)

    suspend fun sendOrderFilesToEmail(orderId: Long, statusId: Long, information: SendingFilesInformation): NetworkResult<ApiResponse> =
        service.sendOrderFilesToEmail(orderId, statusId, information)

    /**
     * attachmentId goes into the {id} segment of the GEPS file paths.
     */
    suspend fun getGepsSignature(attachmentId: Long): NetworkResult<SignatureResponse> = service.getGepsSignature(attachmentId)

    suspend fun checkGepsSignature(attachmentId: Long): NetworkResult<ApiResponse> = service.checkGepsSignature(attachmentId)

    suspend fun getOrderSignature(orderId: Long, link: LinkBody): NetworkResult<SignatureResponse> = service.getOrderSignature(orderId, link)

    suspend fun checkOrderSignature(orderId: Long, link: LinkBody): NetworkResult<ApiResponse> = service.checkOrderSignature(orderId, link)

    /**
     * The text is wrapped into SendDepartmentMessageRequest as the body.
     */
    suspend fun sendMessage(orderId: Long, text: String): NetworkResult<SendMessageResponse> =
        service.sendMessage(orderId, SendDepartmentMessageRequest(text))

    suspend fun loadImOrderFile(fileId: Long): NetworkResult<ApiResponse> = service.loadImOrderFile(fileId)

    suspend fun rejectImOrder(fileId: Long, isAgreeWithRefusalDelivery: Boolean): NetworkResult<ApiResponse> =
        service.rejectImOrder(fileId, isAgreeWithRefusalDelivery)

    /**
     * A null invitationCode is dropped by the service.
     */
    suspend fun getEqueueDetails(feedId: Long, invitationCode: String?): NetworkResult<EqueueDetailsResponse> =
        service.getEqueueDetails(feedId, invitationCode)

    suspend fun cancelEqueue(extId: String, eserviceId: String): NetworkResult<ApiResponse> = service.cancelEqueue(extId, eserviceId)

    suspend fun getDepartmentDetails(targetId: String, eserviceId: String, regionCode: String): NetworkResult<DepartmentDetailsResponse> =
        service.getDepartmentDetails(targetId, eserviceId, regionCode)

    /**
     * The caller supplies the geocoder key each time.
     */
    suspend fun geocode(apiKey: String, address: String): NetworkResult<GeoResponse> = service.geocode(apiKey, address)

    suspend fun sendQuiz(id: Long): NetworkResult<QuizResponse> = service.sendQuiz(id)

    suspend fun submitQuiz(body: QuizBody): NetworkResult<ApiResponse> = service.submitQuiz(body)

    /**
     * The return type is inferred from the service: NetworkResult<PguUserDataResponse>.
     */
    suspend fun getPguUserData() = service.getPguUserData()

    /**
     * codes are joined by commas and, being a non-null string, always sent. An empty list sends
     * the parameter with no value, unlike getFeeds, which drops an empty type list.
     */
    suspend fun getFinOrganizations(codes: List<String>, search: String, pageNum: Int, pageSize: Int) =
        service.getFinOrganizations(codes.joinToString(","), search, pageNum, pageSize)

    suspend fun getGepsBills(hasMore: Boolean, senderTypeCode: String, params: GepsAddParams): NetworkResult<BillFeedResponse> =
        service.getGepsBills(hasMore, senderTypeCode, params)

    suspend fun getBillsByNumber(billNumber: String, senderTypeCode: String, epguId: String?): NetworkResult<BillFeedResponse> =
        service.getBillsByNumber(billNumber, senderTypeCode, epguId)

    suspend fun getPaymentStatus(feedId: Long): NetworkResult<PaymentStatusResponse> = service.getPaymentStatus(feedId)

    /**
     * A null region is left out of the request.
     */
    suspend fun getSubscriptions(region: String? = null): NetworkResult<SubscriptionResponse> = service.getSubscriptions(region)

    suspend fun subscribe(code: String): NetworkResult<ApiResponse> = service.subscribe(code)

    suspend fun unsubscribe(code: String): NetworkResult<ApiResponse> = service.unsubscribe(code)

    suspend fun getUserSubscriptions(regionCode: String, pageStart: Int): NetworkResult<UserSubscriptionResponse> =
        service.getUserSubscriptions(regionCode, pageStart)

    suspend fun fetchEpguAddresses(): NetworkResult<EpguAddressList> = service.fetchEpguAddresses()

    /**
     * Always sends SUBSCRIBED with the given addresses; updateOrganizationAddresses uses the same
     * PUT with any status.
     */
    suspend fun saveAddresses(addresses: List<EpguAddress>): NetworkResult<ApiResponse> =
        service.updateStatePost(SubscriptionStatusBody(Status.SUBSCRIBED, addresses))

    suspend fun updateOrganizationAddresses(status: Status, addresses: List<EpguAddress>): NetworkResult<ApiResponse> =
        service.updateStatePost(SubscriptionStatusBody(status, addresses))

    /**
     * Sends the status with null addresses to the organization's own path.
     */
    suspend fun updateStatus(code: String, status: Status): NetworkResult<ApiResponse> =
        service.updateStatus(code, SubscriptionStatusBody(status, null))
}
