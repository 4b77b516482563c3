/*
 * Declares the feed back-end calls for Retrofit. Each suspend method maps to one HTTP request on a
 * path relative to the Retrofit base URL; Urls holds most of these paths, and their {placeholders}
 * are filled from @Path arguments. Several methods share a path and differ only in verb or in the
 * response class they parse into, so a caller must pick the method whose response type fits the
 * type it sends. FeedRepository calls these methods with fixed or joined arguments.
 */
package ru.obvera.feed_api.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.address_api.data.model.EpguAddress
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.core.map.GeoResponse
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed_api.data.requestBodies.SendDepartmentMessageRequest
import ru.obvera.feed_api.data.requestBodies.statePost.SubscriptionStatusBody
import ru.obvera.feed_api.data.responses.FinOrganizationsResponse
import ru.obvera.feed_api.data.responses.PguUserDataResponse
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
 * The portal's event feed: the list with its counters, an event's details, read marks and the
 * archive; the orders, queues, mail and subscriptions that events tell of.
 */
interface FeedApiService {

    object Urls {
        const val FEEDS = "api/lk/v1/feeds"
        const val FEED = "api/lk/v1/feeds/{feedId}"
        const val COUNTERS = "api/lk/v1/feeds/counters"
        const val READ = "api/lk/v1/feeds/read"
        const val ARCHIVE = "api/lk/v1/feeds/archive"
        const val OUT_OF_ARCHIVE = "api/lk/v1/feeds/unarchive"
        const val ORDER = "api/lk/v1/orders/{orderId}"
        const val ORDER_CANCEL = "api/lk/v1/orders/{orderId}/cancel"
        const val ORDER_MESSAGES = "api/lk/v1/orders/{orderId}/messages"
        const val ORDER_DELIVERY_CANCEL = "api/lk/v1/orders/{orderId}/delivery/cancel"
        const val ORDER_PAPER_REFUSE = "api/lk/v1/orders/{orderId}/paper/refuse"
        const val ORDER_FORM_LINK = "api/lk/v1/orders/{orderId}/form/link"
        const val GEPS_SIGNATURE = "api/lk/geps/file/{id}/signature"
        const val GEPS_SIGNATURE_CHECK = "api/lk/geps/file/{id}/signature/check"
        const val ORDER_SIGNATURE = "api/lk/v1/orders/{orderId}/signature"
        const val ORDER_SIGNATURE_CHECK = "api/lk/v1/orders/{orderId}/signature/check"
        const val ORDER_FILES_EMAIL = "api/lk/v1/orders/{orderId}/statuses/{statusId}/files/email"
        const val IM_ORDER_FILE = "api/lk/v1/im/files/{fileId}"
        const val IM_ORDER_REJECT = "api/lk/v1/im/files/{fileId}/reject"
        const val EQUEUE = "api/lk/v1/equeue/{feedId}"
        const val EQUEUE_CANCEL = "api/lk/v1/equeue/{extId}/cancel"
        const val DEPARTMENT = "api/nsi/v1/departments/{targetId}"
        const val GEOCODE = "api/geocoder/v1"
        const val SIGN = "api/lk/v1/sign/{feedId}"
        const val QUIZ = "api/lk/v1/quiz/{id}"
        const val QUIZ_ANSWERS = "api/lk/v1/quiz/answers"
        const val GEPS_BILLS = "api/pay/v1/geps/bills"
        const val BILLS_BY_NUMBER = "api/pay/v1/feed/bills"
        const val PAYMENT_STATUS = "api/pay/v1/feed/{feedId}/status"
        const val SUBSCRIPTIONS = "api/lk/v1/subscriptions"
        const val SUBSCRIPTION = "api/lk/v1/subscriptions/{code}"
        const val USER_SUBSCRIPTIONS = "api/lk/v1/subscriptions/user"
        const val STATE_POST = "api/lk/v1/statepost"
        const val STATE_POST_ORG = "api/lk/v1/statepost/{code}"
    }

    @GET(Urls.FEEDS)
    suspend fun getFeeds(
        @Query("types") types: String?,
        @Query("pageSize") pageSize: Int,
        @Query("lastFeedId") lastFeedId: Long?,
        @Query("lastFeedDate") lastFeedDate: String?,
        @Query("unread") unread: Boolean?,
        @Query("isArchive") isArchive: Boolean
    ): NetworkResult<FeedListResponse>

    /**
     * A null isArchive leaves the parameter out.
     */
    @GET(Urls.COUNTERS)
    suspend fun getCounters(@Query("isArchive") isArchive: Boolean?): NetworkResult<CounterListResponse>

    /**
     * getGepsFeed, getOrderFeed and getSignDetail all GET the same event path; only the type query
     * and the response class they parse into differ.
     */
    @GET(Urls.FEED)
    suspend fun getGepsFeed(@Path("feedId") feedId: Long, @Query("type") type: String): NetworkResult<FeedGepsResponse>

    @GET(Urls.FEED)
    suspend fun getOrderFeed(@Path("feedId") feedId: Long, @Query("type") type: String): NetworkResult<OrderDetailsResponse>

    @GET(Urls.FEED)
    suspend fun getSignDetail(@Path("feedId") feedId: Long, @Query("type") type: String): NetworkResult<SignDetailResponse>

    /**
     * The argument is named extId but fills the {feedId} segment.
     */
    @DELETE(Urls.FEED)
    suspend fun deleteFeed(@Path("feedId") extId: Long): NetworkResult<ApiResponse>

    /**
     * The ids list is the whole request body, serialized by the Retrofit converter; archive and
     * outOfArchive take the same shape.
     */
    @POST(Urls.READ)
    suspend fun markAsRead(@Body ids: List<Long>): NetworkResult<ApiResponse>

    @POST(Urls.ARCHIVE)
    suspend fun archive(@Body ids: List<Long>): NetworkResult<ApiResponse>

    @POST(Urls.OUT_OF_ARCHIVE)
    suspend fun outOfArchive(@Body ids: List<Long>): NetworkResult<ApiResponse>

    /**
     * The only call here with an isArchive query; FeedRepository sends false or true from two
     * separate methods.
     */
    @POST(Urls.ORDER_CANCEL)
    suspend fun cancelOrder(@Path("orderId") orderId: Long, @Query("isArchive") isArchive: Boolean): NetworkResult<ApiResponse>

    /**
     * Takes the order id as a String, unlike cancelOrder; refusePaperVersion and getOrderFormLink
     * do the same.
     */
    @POST(Urls.ORDER_DELIVERY_CANCEL)
    suspend fun cancelDelivery(@Path("orderId") orderId: String): NetworkResult<ApiResponse>

    @POST(Urls.ORDER_PAPER_REFUSE)
    suspend fun refusePaperVersion(@Path("orderId") orderId: String): NetworkResult<ApiResponse>

    @GET(Urls.ORDER_FORM_LINK)
    suspend fun getOrderFormLink(@Path("orderId") orderId: String): NetworkResult<OrderFormLinkResponse>

    /**
     * Fills two path segments, order and status, and posts the body through the converter.
     */
    @POST(Urls.ORDER_FILES_EMAIL)
    suspend fun sendOrderFilesToEmail(
        @Path("orderId") orderId: Long,
        @Path("statusId") statusId: Long,
        @Body information: SendingFilesInformation
    ): NetworkResult<ApiResponse>

    /**
     * The GEPS pair takes a file id and is a GET followed by a POST. The order pair takes an order
     * id and POSTs both times, because each call carries a LinkBody.
     */
    @GET(Urls.GEPS_SIGNATURE)
    suspend fun getGepsSignature(@Path("id") id: Long): NetworkResult<SignatureResponse>

    @POST(Urls.GEPS_SIGNATURE_CHECK)
    suspend fun checkGepsSignature(@Path("id") id: Long): NetworkResult<ApiResponse>

    @POST(Urls.ORDER_SIGNATURE)
    suspend fun getOrderSignature(@Path("orderId") orderId: Long, @Body link: LinkBody): NetworkResult<SignatureResponse>

    @POST(Urls.ORDER_SIGNATURE_CHECK)
    suspend fun checkOrderSignature(@Path("orderId") orderId: Long, @Body link: LinkBody): NetworkResult<ApiResponse>

    @POST(Urls.ORDER_MESSAGES)
    suspend fun sendMessage(@Path("orderId") orderId: Long, @Body body: SendDepartmentMessageRequest): NetworkResult<SendMessageResponse>

    @GET(Urls.IM_ORDER_FILE)
    suspend fun loadImOrderFile(@Path("fileId") fileId: Long): NetworkResult<ApiResponse>

    /**
     * agree is always sent, as agreeWithRefusalDelivery.
     */
    @POST(Urls.IM_ORDER_REJECT)
    suspend fun rejectImOrder(@Path("fileId") fileId: Long, @Query("agreeWithRefusalDelivery") agree: Boolean): NetworkResult<ApiResponse>

    /**
     * A null invitationCode is left out of the query.
     */
    @GET(Urls.EQUEUE)
    suspend fun getEqueueDetails(@Path("feedId") feedId: Long, @Query("invitationCode") invitationCode: String?): NetworkResult<EqueueDetailsResponse>

    /**
     * Cancels by the external id in the path, not the event id, with the service id as a query.
     */
    @POST(Urls.EQUEUE_CANCEL)
    suspend fun cancelEqueue(@Path("extId") extId: String, @Query("eserviceId") eserviceId: String): NetworkResult<ApiResponse>

    @GET(Urls.DEPARTMENT)
    suspend fun getDepartmentDetails(
        @Path("targetId") targetId: String,
        @Query("eserviceId") eserviceId: String,
        @Query("region") region: String
    ): NetworkResult<DepartmentDetailsResponse>

    /**
     * The key comes from the caller on each call; nothing here stores it.
     */
    @GET(Urls.GEOCODE)
    suspend fun geocode(@Query("apikey") apiKey: String, @Query("geocode") address: String): NetworkResult<GeoResponse>

    /**
     * Loads the quiz by id with POST and returns it; submitQuiz posts the answers to a fixed path.
     */
    @POST(Urls.QUIZ)
    suspend fun sendQuiz(@Path("id") id: Long): NetworkResult<QuizResponse>

    @POST(Urls.QUIZ_ANSWERS)
    suspend fun submitQuiz(@Body body: QuizBody): NetworkResult<ApiResponse>

    /**
     * This path and the one for getFinOrganizations are written inline, not kept in Urls.
     */
    @GET("api/lk/v1/users/data")
    suspend fun getPguUserData(): NetworkResult<PguUserDataResponse>

    /**
     * codes is one comma-joined string; pageNum and pageSize page the results.
     */
    @GET("api/lk/v1/organizations/fin")
    suspend fun getFinOrganizations(
        @Query("codes") codes: String,
        @Query("search") search: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResult<FinOrganizationsResponse>

    /**
     * Mixes query parameters and a body in one POST.
     */
    @POST(Urls.GEPS_BILLS)
    suspend fun getGepsBills(@Query("hasMore") hasMore: Boolean, @Query("senderTypeCode") senderTypeCode: String, @Body params: GepsAddParams): NetworkResult<BillFeedResponse>

    /**
     * A null epguId is left out.
     */
    @GET(Urls.BILLS_BY_NUMBER)
    suspend fun getBillsByNumber(
        @Query("billNumber") billNumber: String,
        @Query("senderTypeCode") senderTypeCode: String,
        @Query("epguId") epguId: String?
    ): NetworkResult<BillFeedResponse>

    @GET(Urls.PAYMENT_STATUS)
    suspend fun getPaymentStatus(@Path("feedId") feedId: Long): NetworkResult<PaymentStatusResponse>

    /**
     * A null region is left out of the query.
     */
    @GET(Urls.SUBSCRIPTIONS)
    suspend fun getSubscriptions(@Query("region") region: String?): NetworkResult<SubscriptionResponse>

    /**
     * Same path for both: POST subscribes to the code, DELETE unsubscribes.
     */
    @POST(Urls.SUBSCRIPTION)
    suspend fun subscribe(@Path("code") code: String): NetworkResult<ApiResponse>

    @DELETE(Urls.SUBSCRIPTION)
    suspend fun unsubscribe(@Path("code") code: String): NetworkResult<ApiResponse>

    @GET(Urls.USER_SUBSCRIPTIONS)
    suspend fun getUserSubscriptions(@Query("region") region: String, @Query("pageStart") pageStart: Int): NetworkResult<UserSubscriptionResponse>

    /**
     * GET and PUT share this path: one reads the saved addresses, the other writes a status with
     * addresses.
     */
    @GET(Urls.STATE_POST)
    suspend fun fetchEpguAddresses(): NetworkResult<EpguAddressList>

    @PUT(Urls.STATE_POST)
    suspend fun updateStatePost(@Body body: SubscriptionStatusBody): NetworkResult<ApiResponse>

    /**
     * Changes one organization's status through its code in the path.
     */
    @PUT(Urls.STATE_POST_ORG)
    suspend fun updateStatus(@Path("code") code: String, @Body body: SubscriptionStatusBody): NetworkResult<ApiResponse>
}
