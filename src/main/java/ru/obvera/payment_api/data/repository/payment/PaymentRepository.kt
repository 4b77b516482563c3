package ru.obvera.payment_api.data.repository.payment

import ru.obvera.payment_api.data.model.fssp.Fssp
import java.time.LocalDate
import javax.inject.Inject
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
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.account.BankConsentsData
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.payment_api.data.model.commision.CardPostBody
import ru.obvera.payment_api.data.model.commision.CardPriorBody
import ru.obvera.payment_api.data.model.commision.CardPriorResponse
import ru.obvera.payment_api.data.model.commision.CardReqResponse
import ru.obvera.payment_api.data.model.commision.GooglePayBody
import ru.obvera.payment_api.data.model.commision.GooglePayResponse
import ru.obvera.payment_api.data.model.commision.PayBody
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
import ru.obvera.payment_api.data.model.response.BankAccount
import ru.obvera.payment_api.data.model.response.BankAccountListResponse
import ru.obvera.payment_api.data.model.response.BankCard
import ru.obvera.payment_api.data.model.response.BankCardInfoListResponse
import ru.obvera.payment_api.data.model.response.BankCardListResponse
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.fine.Fine
import ru.obvera.payment_api.data.model.egrn.EgrnPayData
import ru.obvera.payment_api.data.model.stateduty.StateDuty
import ru.obvera.payment_api.data.model.fns.Fns
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.CardInfoResponse
import ru.obvera.payment_api.data.model.response.CheckCardSumResponse
import ru.obvera.payment_api.data.model.response.GeneralBill
import ru.obvera.payment_api.data.model.response.PayResponse
import ru.obvera.payment_api.data.model.response.PaymentFeedDetailResponse
import ru.obvera.payment_api.data.model.scan.QrData
import ru.obvera.payment_api.data.model.scan.QrResponse
import ru.obvera.payment_api.data.model.scan.UinBillResponse
import ru.obvera.payment_api.data.model.response.UserVehicles
import ru.obvera.payment_api.data.network.PaymentApiService

/**
 * Платежи: начисления и счета, комиссия и оплата, банковские карты и счета пользователя.
 *
 * Bill ids go to the server as one comma-separated parameter; the accruals may be narrowed to one
 * [BillType] category by its index in the filter.
 */
class PaymentRepository @Inject constructor(
    private val service: PaymentApiService
) {

    suspend fun getBills(billIds: List<Long>?, billNumber: String? = null): NetworkResult<BillResponse<GeneralBill>> =
        service.getBills(billIds?.joinToString(","), billNumber)

    suspend fun loadBills(billIds: List<Long>): NetworkResult<BillResponse<GeneralBill>> = getBills(billIds)

    /** Штрафы [billIds] (экран штрафа). */
    suspend fun getFines(billIds: List<Long>): NetworkResult<BillResponse<Fine>> = service.getFines(billIds.joinToString(","))

    /** Счета за выписки ЕГРН [billIds] (экран счёта ЕГРН). */
    suspend fun getEgrnBills(billIds: List<Long>): NetworkResult<BillResponse<EgrnPayData>> = service.getEgrnBills(billIds.joinToString(","))

    /** Госпошлины [billIds] (экран госпошлины). */
    suspend fun getStateDutyBills(billIds: List<Long>): NetworkResult<BillResponse<StateDuty>> = service.getStateDutyBills(billIds.joinToString(","))

    /** Налоги [billIds] (экран налога). */
    suspend fun getFnsBills(billIds: List<Long>): NetworkResult<BillResponse<Fns>> = service.getFnsBills(billIds.joinToString(","))

    /** Долги ФССП [billIds] (экран долга ФССП). */
    suspend fun getFsspBills(billIds: List<Long>): NetworkResult<BillResponse<Fssp>> = service.getFsspBills(billIds.joinToString(","))

    /** The bills chosen for payment, read again to see that they are still unpaid. */
    suspend fun checkBills(billIds: List<Long>): NetworkResult<BillResponse<GeneralBill>> = getBills(billIds)

    suspend fun getBillsByUin(uin: String, billRequestId: String): NetworkResult<UinBillResponse> =
        service.getBillsByUin(uin, billRequestId)

    suspend fun getUinBill(billId: Long, billRequestId: String): NetworkResult<UinBillResponse> =
        service.getBillsByUin(billId.toString(), billRequestId)

    suspend fun sendPayRequisites(uin: String, billRequestId: String, body: PayRequisitesRequestBody): NetworkResult<UinBillResponse> =
        service.sendPayRequisites(uin, billRequestId, body)

    suspend fun getBillsByQr(qr: String): NetworkResult<QrResponse> = service.getBillsByQr(qr)

    /** The bill of a scanned QR code, made from its requisites. */
    suspend fun pay(qr: QrData, billRequestId: String): NetworkResult<UinBillResponse> = service.payByQr(billRequestId, qr)

    suspend fun getPayments(): NetworkResult<PayResponse> = service.getPayments(null)

    /** All accruals, for the filter "everything". */
    suspend fun fetchAll(): NetworkResult<PayResponse> = service.getPayments(null)

    /** The accruals of the category at [index] of [BillType]. */
    suspend fun fetchIndexed(index: Int): NetworkResult<PayResponse> = service.getPayments(BillType.entries[index].name)

    /** The FSSP accruals, to see whether a payment is redistributed. */
    suspend fun loadFsspPayment(): NetworkResult<PayResponse> = service.getPayments(BillType.FSSP.name)

    suspend fun getInformer(): NetworkResult<InformerResponse> = service.getInformer()

    suspend fun getCommission(body: PaymentCommissionBody): NetworkResult<PaymentCommissionResponse> = service.getCommission(body)

    suspend fun pay(body: SamsungPayBody): NetworkResult<PaymentResponse> = service.pay(body)

    suspend fun pay(body: PayBody): NetworkResult<PaymentResponse> = service.payOrder(body)

    /** Creates the order for a new card and answers its commission: the total and the fee. */
    suspend fun getCardCommission(body: SamsungPayBody): NetworkResult<CommissionResponse> = service.payCommission(body)

    suspend fun payByGooglePay(body: GooglePayBody): NetworkResult<GooglePayResponse> = service.payByGooglePay(body)

    suspend fun payWithYandex(body: YandexPayBody): NetworkResult<YandexPayResponse> = service.payWithYandex(body)

    suspend fun checkThreeDs(billGuid: String, method: String): NetworkResult<YandexPayResponse> = service.checkThreeDs(billGuid, method)

    suspend fun getPayStatus(billGuid: String): NetworkResult<YandexPayResponse> = service.getPayStatus(billGuid)

    suspend fun requestCardPrior(body: CardPriorBody): NetworkResult<CardPriorResponse> = service.requestCardPrior(body)

    suspend fun requestCardPost(body: CardPostBody): NetworkResult<ApiResponse> = service.requestCardPost(body)

    suspend fun requestThreeDs(purchaseId: String): NetworkResult<CardReqResponse> = service.requestThreeDs(purchaseId)

    suspend fun getPaymentHistory(body: HistoryBody): NetworkResult<HistoryResponse> = service.getHistory(body)

    suspend fun getPaymentDetails(paymentId: String, showProgress: Boolean? = null, force: Boolean? = null): NetworkResult<DetailsResponse> =
        service.getPaymentDetails(paymentId, force == true)

    /** Квитанцию платежа [paymentId] — на почту [email]. */
    suspend fun sendReceipt(paymentId: String, email: String): NetworkResult<ApiResponse> = service.sendReceipt(paymentId, email)

    suspend fun getFeedDetails(feedId: Long): NetworkResult<PaymentFeedDetailResponse> = service.getFeedDetails(feedId)

    /** [address] is a place's address or its "longitude,latitude". */
    suspend fun getGeoData(number: String, address: String): NetworkResult<GibddResponse> = service.getGeoData(number, address)

    /** Фото фотофиксации по начислению [number] (подпись начисления, код подразделения, госномер). */
    suspend fun getGibddPhotos(number: String, signature: String, deptCode: String, carNumber: String): NetworkResult<GibddPhotoResponse> =
        service.getGibddPhotos(number, signature, deptCode, carNumber)

    /** Подразделение для жалобы на штраф [number] по маршруту постановления [routeNumber]. */
    suspend fun getAppealDepartment(number: String, routeNumber: String): NetworkResult<AppealDepartment> =
        service.getAppealDepartment(number, routeNumber)

    /** Адрес точки [geocode] ("долгота,широта") у геокодера. */
    suspend fun reverseGeocode(apiKey: String, geocode: String): NetworkResult<GeoResponse> = service.geocode(apiKey, geocode)

    suspend fun getBankCards(): NetworkResult<BankCardListResponse> = service.getBankCards()

    suspend fun getBankCardsInfo(cards: List<BankCard>): NetworkResult<BankCardInfoListResponse> =
        getCardInfos(cards.mapNotNull { it.cardInfo?.cardIin })

    suspend fun getCardInfos(bins: List<String>): NetworkResult<BankCardInfoListResponse> =
        service.getBankCardsInfo(bins.joinToString(","))

    /** The card type and bank of a card being entered, by its first digits. */
    suspend fun fetchCardInfo(cardNumber: String): NetworkResult<CardInfoResponse> =
        service.fetchCardInfo(cardNumber.filter(Char::isDigit).take(BIN_LENGTH))

    suspend fun deleteCard(instrumentId: Long): NetworkResult<ApiResponse> = service.deleteCard(instrumentId)

    /** Starts adding a card: the bank's page to open and its parameters. */
    suspend fun addBankCard(): NetworkResult<AddBankCardResponse> = service.addBankCard()

    suspend fun requestAddCard(): NetworkResult<AddBankCardResponse> = addBankCard()

    suspend fun checkCardSum(payId: String, sum: String): NetworkResult<CheckCardSumResponse> = service.checkCardSum(payId, sum)

    suspend fun getBankAccounts(userId: String): NetworkResult<BankAccountListResponse> = service.getBankAccounts(userId)

    suspend fun addBankAccount(userId: String, body: BankAccountRequestBody): NetworkResult<ApiResponse> =
        service.addBankAccount(userId, body)

    suspend fun deleteAccount(userId: String, accountId: Int): NetworkResult<ApiResponse> =
        service.deleteAccount(userId, accountId)

    /** The user's bank account for receiving payments: none yet, or one waiting to be confirmed. */
    suspend fun checkAccount(userId: String): NetworkResult<AccountExistsResponse> = service.checkAccount(userId)

    suspend fun getBicDictionary(): NetworkResult<BicDictionaryResponse> = service.getBicDictionary()

    /** Banks the user can import accounts from with his consent. */
    suspend fun getBanks(): NetworkResult<List<BankElement>> = service.getBanks()

    /** State of importing the accounts of user [userId] from bank [bankId], with the accounts found. */
    suspend fun getBankAccountsResult(userId: String, bankId: String): NetworkResult<BankAccountsResultData> =
        service.getBankAccountsResult(userId, bankId)

    /** Sends the user's consent [data] to get his accounts from the bank. */
    suspend fun sendBankConsents(data: BankConsentsData): NetworkResult<ApiResponse> =
        service.sendBankConsents(data.userId, data.bankId, data.agreementBody)

    /** The id under which the account of user [userId] will be set, once the offer is accepted. */
    suspend fun checkAccountAgreement(userId: String): NetworkResult<AccountAgreementResponse> = service.checkAccountAgreement(userId)

    /** Sets account [number] from bank [bankId] for the payments to user [userId]. */
    suspend fun setBankAccount(userId: String, bankId: String, number: String, body: SetAccountRequestBody): NetworkResult<ApiResponse> =
        service.setBankAccount(userId, bankId, number, body)

    /** The user [userId] declines account [number] got from bank [bankId]. */
    suspend fun declineBankAccount(userId: String, bankId: Int, number: String): NetworkResult<ApiResponse> =
        service.declineBankAccount(userId, bankId, number)

    suspend fun getPguUserData(): NetworkResult<PguUserDataResponse> = service.getPguUserData()

    suspend fun getUserVehicles(): NetworkResult<UserVehicles> = service.getUserVehicles()

    companion object {
        private const val BIN_LENGTH = 6

        /** Last day of the payment offer: no deadline is set, so every day is before it. */
        fun getDeadline(): LocalDate = LocalDate.MAX
    }
}
