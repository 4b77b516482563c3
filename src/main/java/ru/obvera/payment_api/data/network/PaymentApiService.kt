/*
 * Retrofit interface for the payment back end. Each suspend method maps one HTTP call to a
 * relative path in Urls and returns a NetworkResult that exposes the parsed data or an error.
 * Several methods share one path and differ only in the type the answer is parsed into. This lets
 * one bills request be read as fines, taxes, EGRN, state-duty or FSSP bills, and one pay request
 * be read as a payment or as its commission. Braced segments are filled from the matching @Path
 * argument, and query values come from @Query arguments.
 */
package ru.obvera.payment_api.data.network

import ru.obvera.payment_api.data.model.fssp.Fssp
import ru.obvera.payment_api.data.model.fine.Fine
import ru.obvera.payment_api.data.model.egrn.EgrnPayData
import ru.obvera.payment_api.data.model.stateduty.StateDuty
import ru.obvera.payment_api.data.model.fns.Fns
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.core.map.GeoResponse
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.history.HistoryBody
import ru.obvera.payment_api.data.model.history.HistoryResponse
import ru.obvera.payment_api.data.model.BicDictionaryResponse
import ru.obvera.payment_api.data.model.PayRequisitesRequestBody
import ru.obvera.payment_api.data.model.PguUserDataResponse
import ru.obvera.payment_api.data.model.account.AccountAgreementResponse
import ru.obvera.payment_api.data.model.account.AccountExistsResponse
import ru.obvera.payment_api.data.model.account.SetAccountRequestBody
import ru.obvera.payment_api.data.model.account.BankAccountRequestBody
import ru.obvera.payment_api.data.model.account.AgreementBody
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.payment_api.data.model.commision.CardPostBody
import ru.obvera.payment_api.data.model.commision.CardPriorBody
import ru.obvera.payment_api.data.model.commision.CardPriorResponse
import ru.obvera.payment_api.data.model.commision.CardReqResponse
import ru.obvera.payment_api.data.model.commision.GooglePayBody
import ru.obvera.payment_api.data.model.commision.PayBody
import ru.obvera.payment_api.data.model.commision.GooglePayResponse
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.YandexPayResponse
import ru.obvera.payment_api.data.model.commision.CommissionResponse
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionBody
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionResponse
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.payment_api.data.model.commision.payment.YandexPayBody
import ru.obvera.payment_api.data.model.details.DetailsResponse
import ru.obvera.payment_api.data.model.fine.AppealDepartment
import ru.obvera.payment_api.data.model.fine.GibddPhotoResponse
import ru.obvera.payment_api.data.model.fine.GibddResponse
import ru.obvera.payment_api.data.model.informer.InformerResponse
import ru.obvera.payment_api.data.model.response.AddBankCardResponse
import ru.obvera.payment_api.data.model.response.BankAccountListResponse
import ru.obvera.payment_api.data.model.response.BankCardInfoListResponse
import ru.obvera.payment_api.data.model.response.BankCardListResponse
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.CardInfoResponse
import ru.obvera.payment_api.data.model.response.CheckCardSumResponse
import ru.obvera.payment_api.data.model.response.GeneralBill
import ru.obvera.payment_api.data.model.response.PayResponse
import ru.obvera.payment_api.data.model.response.PaymentFeedDetailResponse
import ru.obvera.payment_api.data.model.response.UserVehicles
import ru.obvera.payment_api.data.model.scan.QrData
import ru.obvera.payment_api.data.model.scan.QrResponse
import ru.obvera.payment_api.data.model.scan.UinBillResponse

/**
 * The payment service of the portal: bills, commission and payment, cards and accounts.
 */
interface PaymentApiService {

    object Urls {
        /**
         * One path serves getBills and the five typed bill reads. These differ only in how the
         * answer is parsed.
         */
        const val BILLS = "api/pay/v1/bills"
        const val BILLS_UIN = "api/pay/v1/bills/uin/{uin}"
        const val BILLS_UIN_REQUISITES = "api/pay/v1/bills/uin/{uin}/requisites"
        /**
         * The scanned QR text travels as a query value.
         */
        const val BILLS_QR = "api/pay/v1/bills/qr"
        const val BILLS_QR_PAY = "api/pay/v1/bills/qr/pay"
        /**
         * Accruals, optionally narrowed by category.
         */
        const val ACCRUALS = "api/pay/v1/accruals"
        const val INFORMER = "api/pay/v1/informer"
        const val COMMISSION = "api/pay/v1/commission"
        /**
         * Three methods post here: pay, payOrder and payCommission. They differ in body or result
         * type.
         */
        const val PAY = "api/pay/v1/pay"
        const val PAY_GOOGLE = "api/pay/v1/pay/google"
        const val PAY_YANDEX = "api/pay/v1/pay/yandex"
        /**
         * billGuid names the bill whose payment status or 3-D Secure check is asked for.
         */
        const val PAY_STATUS = "api/pay/v1/pay/{billGuid}/status"
        const val THREE_DS_CHECK = "api/pay/v1/pay/{billGuid}/3ds"
        const val CARD_PRIOR = "api/pay/v1/card/prior"
        const val CARD_POST = "api/pay/v1/card/post"
        /**
         * purchaseId comes from the card flow that started the purchase.
         */
        const val CARD_3DS = "api/pay/v1/card/3ds/{purchaseId}"
        /**
         * The history details and receipt paths share the paymentId segment.
         */
        const val HISTORY_DETAILS = "api/pay/v1/history/{paymentId}"
        const val SEND_RECEIPT = "api/pay/v1/payment/sendPdf/{paymentId}"
        const val HISTORY = "api/pay/v1/history"
        const val FEED_DETAILS = "api/pay/v1/feed/{feedId}"
        /**
         * The three GIBDD paths are keyed by the same number segment.
         */
        const val GIBDD_GEO = "api/pay/v1/gibdd/{number}/geo"
        const val GIBDD_PHOTOS = "api/pay/v1/gibdd/{number}/photos"
        const val GIBDD_APPEAL_DEPARTMENT = "api/pay/v1/gibdd/{number}/appeal/department"
        /**
         * The geocoder lives under api/geocoder, outside the pay prefix. BIC_DICTIONARY under
         * api/nsi and USER_DATA under api/lk are outside it too.
         */
        const val GEOCODE = "api/geocoder/v1/search"
        const val CARDS = "api/pay/v1/cards"
        /**
         * instrumentId is the saved card to delete.
         */
        const val CARD = "api/pay/v1/cards/{instrumentId}"
        const val CARD_ADD = "api/pay/v1/cards/add"
        /**
         * payId identifies the card-adding payment whose check sum is verified.
         */
        const val CARD_CHECK_SUM = "api/pay/v1/cards/add/{payId}/check"
        /**
         * Two methods read this path with different response types.
         */
        const val CARDS_INFO = "api/pay/v1/cards/info"
        /**
         * All the account paths are scoped by the userId segment.
         */
        const val ACCOUNTS = "api/pay/v1/users/{userId}/accounts"
        const val ACCOUNT = "api/pay/v1/users/{userId}/accounts/{accountId}"
        const val ACCOUNT_CHECK = "api/pay/v1/users/{userId}/accounts/check"
        const val BIC_DICTIONARY = "api/nsi/v1/dictionary/bic"
        const val BANKS = "api/pay/v1/banks"
        /**
         * Polled for the progress of fetching a user's accounts from a bank.
         */
        const val BANK_ACCOUNTS_RESULT = "api/pay/v1/users/{userId}/banks/{bankId}/accounts"
        const val BANK_CONSENTS = "api/pay/v1/users/{userId}/banks/{bankId}/consents"
        /**
         * Used by PUT to connect an account and by DELETE to decline it.
         */
        const val BANK_ACCOUNT = "api/pay/v1/users/{userId}/banks/{bankId}/accounts/{number}"
        const val ACCOUNT_AGREEMENT = "api/pay/v1/users/{userId}/accounts/agreement"
        const val USER_DATA = "api/lk/v1/users/data"
        const val USER_VEHICLES = "api/pay/v1/vehicles"
    }

    @GET(Urls.BILLS)
    suspend fun getBills(
        @Query("billIds") billIds: String?,
        @Query("billNumber") billNumber: String?
    ): NetworkResult<BillResponse<GeneralBill>>

    /** Счета-штрафы [billIds] (ответ того же запроса, прочитанный как штрафы). */
    @GET(Urls.BILLS)
    suspend fun getFines(@Query("billIds") billIds: String?): NetworkResult<BillResponse<Fine>>

    /** Счета за выписки ЕГРН [billIds]. */
    @GET(Urls.BILLS)
    suspend fun getEgrnBills(@Query("billIds") billIds: String?): NetworkResult<BillResponse<EgrnPayData>>

    /** Счета-госпошлины [billIds]. */
    @GET(Urls.BILLS)
    suspend fun getStateDutyBills(@Query("billIds") billIds: String?): NetworkResult<BillResponse<StateDuty>>

    /** Налоги [billIds]. */
    @GET(Urls.BILLS)
    suspend fun getFnsBills(@Query("billIds") billIds: String?): NetworkResult<BillResponse<Fns>>

    /** Долги ФССП [billIds]. */
    @GET(Urls.BILLS)
    suspend fun getFsspBills(@Query("billIds") billIds: String?): NetworkResult<BillResponse<Fssp>>

    /**
     * Both values are required: the UIN goes into the path, billRequestId into the query.
     */
    @GET(Urls.BILLS_UIN)
    suspend fun getBillsByUin(@Path("uin") uin: String, @Query("billRequestId") billRequestId: String): NetworkResult<UinBillResponse>

    /**
     * Sends requisites for a UIN and gets back the same UinBillResponse shape as the lookup.
     */
    @POST(Urls.BILLS_UIN_REQUISITES)
    suspend fun sendPayRequisites(
        @Path("uin") uin: String,
        @Query("billRequestId") billRequestId: String,
        @Body body: PayRequisitesRequestBody
    ): NetworkResult<UinBillResponse>

    /**
     * Retrofit URL-encodes the QR text, so its separators survive as one query value.
     */
    @GET(Urls.BILLS_QR)
    suspend fun getBillsByQr(@Query("qr") qr: String): NetworkResult<QrResponse>

    /**
     * The QR data goes in the body, and billRequestId in the query. The answer has the
     * UinBillResponse type of the UIN calls.
     */
    @POST(Urls.BILLS_QR_PAY)
    suspend fun payByQr(@Query("billRequestId") billRequestId: String, @Body qr: QrData): NetworkResult<UinBillResponse>

    /**
     * A null category drops the filter and asks for all accruals.
     */
    @GET(Urls.ACCRUALS)
    suspend fun getPayments(@Query("category") category: String?): NetworkResult<PayResponse>

    /**
     * No parameters; the informer is read for the current user.
     */
    @GET(Urls.INFORMER)
    suspend fun getInformer(): NetworkResult<InformerResponse>

    /**
     * The commission is computed from the posted body before paying.
     */
    @POST(Urls.COMMISSION)
    suspend fun getCommission(@Body body: PaymentCommissionBody): NetworkResult<PaymentCommissionResponse>

    /**
     * Posts a SamsungPayBody to PAY and parses the payment answer.
     */
    @POST(Urls.PAY)
    suspend fun pay(@Body body: SamsungPayBody): NetworkResult<PaymentResponse>

    /** The same order given as its items ([PayBody]). */
    @POST(Urls.PAY)
    suspend fun payOrder(@Body body: PayBody): NetworkResult<PaymentResponse>

    /** The same order as [pay], read for its commission (comissionInfo) only. */
    @POST(Urls.PAY)
    suspend fun payCommission(@Body body: SamsungPayBody): NetworkResult<CommissionResponse>

    /**
     * Google Pay has its own path and body and response types.
     */
    @POST(Urls.PAY_GOOGLE)
    suspend fun payByGooglePay(@Body body: GooglePayBody): NetworkResult<GooglePayResponse>

    /**
     * Yandex Pay likewise has a separate path. Its response type is reused by the 3-D Secure check
     * and status calls below.
     */
    @POST(Urls.PAY_YANDEX)
    suspend fun payWithYandex(@Body body: YandexPayBody): NetworkResult<YandexPayResponse>

    /**
     * method is sent as a query value next to the bill's guid.
     */
    @POST(Urls.THREE_DS_CHECK)
    suspend fun checkThreeDs(@Path("billGuid") billGuid: String, @Query("method") method: String): NetworkResult<YandexPayResponse>

    /**
     * GET on the status path, parsed as YandexPayResponse like the 3-D Secure check.
     */
    @GET(Urls.PAY_STATUS)
    suspend fun getPayStatus(@Path("billGuid") billGuid: String): NetworkResult<YandexPayResponse>

    /**
     * First step of a card payment, answered with CardPriorResponse.
     */
    @POST(Urls.CARD_PRIOR)
    suspend fun requestCardPrior(@Body body: CardPriorBody): NetworkResult<CardPriorResponse>

    /**
     * Card data step. Only the common ApiResponse fields are parsed.
     */
    @POST(Urls.CARD_POST)
    suspend fun requestCardPost(@Body body: CardPostBody): NetworkResult<ApiResponse>

    /**
     * Reads the 3-D Secure data for a purchase.
     */
    @GET(Urls.CARD_3DS)
    suspend fun requestThreeDs(@Path("purchaseId") purchaseId: String): NetworkResult<CardReqResponse>

    /**
     * History is a POST because its filters travel in a body.
     */
    @POST(Urls.HISTORY)
    suspend fun getHistory(@Body body: HistoryBody): NetworkResult<HistoryResponse>

    /**
     * Retrofit writes the Boolean force as "true" or "false".
     */
    @GET(Urls.HISTORY_DETAILS)
    suspend fun getPaymentDetails(@Path("paymentId") paymentId: String, @Query("force") force: Boolean): NetworkResult<DetailsResponse>

    /**
     * The receipt address goes in the query, URL-encoded.
     */
    @POST(Urls.SEND_RECEIPT)
    suspend fun sendReceipt(@Path("paymentId") paymentId: String, @Query("email") email: String): NetworkResult<ApiResponse>

    /**
     * feedId is a Long and is written in decimal in the path.
     */
    @GET(Urls.FEED_DETAILS)
    suspend fun getFeedDetails(@Path("feedId") feedId: Long): NetworkResult<PaymentFeedDetailResponse>

    /**
     * The address is a query value, encoded by Retrofit.
     */
    @GET(Urls.GIBDD_GEO)
    suspend fun getGeoData(@Path("number") number: String, @Query("address") address: String): NetworkResult<GibddResponse>

    /**
     * All four values are required. A null would fail Kotlin's non-null check before any request
     * is sent.
     */
    @GET(Urls.GIBDD_PHOTOS)
    suspend fun getGibddPhotos(
        @Path("number") number: String,
        @Query("signature") signature: String,
        @Query("deptCode") deptCode: String,
        @Query("carNumber") carNumber: String,
    ): NetworkResult<GibddPhotoResponse>

    /**
     * The answer is AppealDepartment itself, holding only coordinates.
     */
    @GET(Urls.GIBDD_APPEAL_DEPARTMENT)
    suspend fun getAppealDepartment(@Path("number") number: String, @Query("routeNumber") routeNumber: String): NetworkResult<AppealDepartment>

    /**
     * The API key is passed on each call as a query value.
     */
    @GET(Urls.GEOCODE)
    suspend fun geocode(@Query("apikey") apiKey: String, @Query("geocode") geocode: String): NetworkResult<GeoResponse>

    /**
     * Lists the user's saved cards; no parameters.
     */
    @GET(Urls.CARDS)
    suspend fun getBankCards(): NetworkResult<BankCardListResponse>

    /**
     * Deletes a saved card by its Long instrument id.
     */
    @DELETE(Urls.CARD)
    suspend fun deleteCard(@Path("instrumentId") instrumentId: Long): NetworkResult<ApiResponse>

    /**
     * POST with no body starts adding a card.
     */
    @POST(Urls.CARD_ADD)
    suspend fun addBankCard(): NetworkResult<AddBankCardResponse>

    /**
     * The check sum is sent as text, not as a number.
     */
    @POST(Urls.CARD_CHECK_SUM)
    suspend fun checkCardSum(@Path("payId") payId: String, @Query("sum") sum: String): NetworkResult<CheckCardSumResponse>

    /**
     * bins is one string value. Its two readers parse the same path into different types.
     */
    @GET(Urls.CARDS_INFO)
    suspend fun getBankCardsInfo(@Query("bins") bins: String): NetworkResult<BankCardInfoListResponse>

    /**
     * Same request as getBankCardsInfo, parsed as CardInfoResponse.
     */
    @GET(Urls.CARDS_INFO)
    suspend fun fetchCardInfo(@Query("bins") bins: String): NetworkResult<CardInfoResponse>

    /**
     * Lists the accounts linked for userId.
     */
    @GET(Urls.ACCOUNTS)
    suspend fun getBankAccounts(@Path("userId") userId: String): NetworkResult<BankAccountListResponse>

    /**
     * Adds an account from the posted requisites.
     */
    @POST(Urls.ACCOUNTS)
    suspend fun addBankAccount(@Path("userId") userId: String, @Body body: BankAccountRequestBody): NetworkResult<ApiResponse>

    /**
     * accountId is an Int here, while deleteCard takes a Long id.
     */
    @DELETE(Urls.ACCOUNT)
    suspend fun deleteAccount(@Path("userId") userId: String, @Path("accountId") accountId: Int): NetworkResult<ApiResponse>

    /**
     * Asks whether userId already has an account.
     */
    @GET(Urls.ACCOUNT_CHECK)
    suspend fun checkAccount(@Path("userId") userId: String): NetworkResult<AccountExistsResponse>

    /**
     * The BIC dictionary comes from the api/nsi service, not the pay one.
     */
    @GET(Urls.BIC_DICTIONARY)
    suspend fun getBicDictionary(): NetworkResult<BicDictionaryResponse>

    /**
     * The banks arrive as a bare list, not wrapped in a response object.
     */
    @GET(Urls.BANKS)
    suspend fun getBanks(): NetworkResult<List<BankElement>>

    /** Ход получения счетов пользователя [userId] из банка [bankId] и найденные счета. */
    @GET(Urls.BANK_ACCOUNTS_RESULT)
    suspend fun getBankAccountsResult(@Path("userId") userId: String, @Path("bankId") bankId: String): NetworkResult<BankAccountsResultData>

    /** Согласие пользователя [userId] на получение его счетов из банка [bankId]: тексты согласия [body]. */
    @POST(Urls.BANK_CONSENTS)
    suspend fun sendBankConsents(@Path("userId") userId: String, @Path("bankId") bankId: Int, @Body body: AgreementBody): NetworkResult<ApiResponse>

    /** Согласие пользователя [userId] на выплаты на счёт: идентификатор, под которым счёт будет подключён. */
    @GET(Urls.ACCOUNT_AGREEMENT)
    suspend fun checkAccountAgreement(@Path("userId") userId: String): NetworkResult<AccountAgreementResponse>

    /** Подключает счёт [number] из банка [bankId] для выплат: реквизиты и подписанный текст согласия [body]. */
    @PUT(Urls.BANK_ACCOUNT)
    suspend fun setBankAccount(
        @Path("userId") userId: String, @Path("bankId") bankId: String, @Path("number") number: String, @Body body: SetAccountRequestBody
    ): NetworkResult<ApiResponse>

    /** Отказ от счёта [number], полученного из банка [bankId]. */
    @DELETE(Urls.BANK_ACCOUNT)
    suspend fun declineBankAccount(@Path("userId") userId: String, @Path("bankId") bankId: Int, @Path("number") number: String): NetworkResult<ApiResponse>

    /**
     * User data is read from the api/lk service.
     */
    @GET(Urls.USER_DATA)
    suspend fun getPguUserData(): NetworkResult<PguUserDataResponse>

    /** Транспортные средства пользователя, по которым ищутся начисления. */
    @GET(Urls.USER_VEHICLES)
    suspend fun getUserVehicles(): NetworkResult<UserVehicles>
}
