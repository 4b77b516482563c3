package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import kotlinx.coroutines.withContext
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.utils.isValid
import ru.obvera.payment.utils.toPostUrl
import ru.obvera.payment.utils.toPriorUrl
import ru.obvera.payment_api.data.model.commision.CardPostBody
import ru.obvera.payment_api.data.model.commision.CardPriorBody
import ru.obvera.payment_api.data.model.commision.CardPriorData
import ru.obvera.payment_api.data.model.commision.CardReqData
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.RedirectParams
import android.content.res.Resources
import java.time.YearMonth
import javax.inject.Inject
import javax.inject.Provider
import android.text.InputFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.common.card.CardNumberUtils
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.payment_api.data.model.response.CardInfoData
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.profile_api.validation.MessageValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.profile_api.validation.controller.ValidationController

/**
 * Модель виджета оплаты новой картой: номер карты (с данными банка по первым шести цифрам),
 * срок действия и их проверка.
 */
class NewCardWidgetViewModel @Inject constructor(
    val resourcesProvider: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    newCardPaymentHelper: NewCardPaymentHelper,
    payWidgetErrorProcessor: PayWidgetErrorProcessor,
    analyticsManager: AnalyticsManager,
    doPayRequestUseCase: DoPayRequestUseCase,
    private val payUrlProcessor: PayUrlProcessor
) : PayWidgetViewModel(
    resourcesProvider, payStorage, payContract, paymentRepository, paymentHelper, deviceInfo, coordinator,
    newCardPaymentHelper, payWidgetErrorProcessor, analyticsManager, doPayRequestUseCase
) {

    /** Цифры номера карты. */
    val cardNumber = MutableStateFlow("")

    /** Данные банка карты; null, пока не введены первые шесть цифр. */
    val cardInfoLive = MutableStateFlow<CardInfoData?>(null)

    /** Цвет полей карты: цвет банка, когда он известен, иначе белый. */
    val cardNumberColor: Flow<Int> = combine(cardInfoLive, cardNumber) { info, number ->
        CardColorResolver(resourcesProvider)(info, number)
    }

    /** Номер набран полностью (16-19 цифр) и сходится по контрольной цифре. */
    val cardNumberValid: Flow<Boolean> = cardNumber.map { it.length in CARD_LENGTH && it.isLuhnValid() }

    /** Ошибка номера: пусто, пока номер набирается или верен; отказ в оплате показывает её и у недонабранного номера. */
    val cardNumberError: Flow<String> = combine(cardNumber, payContract.formValid) { it, formValid ->
        if ((it.length >= CARD_LENGTH.first || !formValid) && !(it.length in CARD_LENGTH && it.isLuhnValid())) {
            resourcesProvider.get().getString(PaymentResources.PaymentStrings.pay_card_error_number)
        } else {
            ""
        }
    }

    /** Срок действия набран полностью (ММ/ГГ). */
    val expireDateComplete = MutableStateFlow(false)

    /** Срок действия набран полностью, месяц существует и ещё не прошёл. */
    val expireDateValid = MutableStateFlow(false)

    /** Ошибка срока действия: пусто, пока он набирается или верен. */
    val expireDateError = MutableStateFlow("")

    /** Поля карты открыты для ввода, пока оплата не начата. */
    val cardNumberEnabled: Flow<Boolean> = payContract.paymentInProgress().map { !it }

    val expireDateEnabled: Flow<Boolean> get() = cardNumberEnabled

    /** Просьба вернуть фокус к номеру карты (срок действия стёрт). */
    val cardNumberFocusRequest = MutableStateFlow(false)

    /** CVV/CVC: только цифры. */
    val cvvCode = MutableStateFlow("")

    val cvvInputFilter = InputFilter { source, _, _, _, _, _ -> source.filter(Char::isDigit) }

    /** Ошибка CVV: код короче трёх цифр. */
    val cvvError: Flow<String> = cvvCode.map {
        if (it.isNotEmpty() && it.length < CVV_LENGTH) resourcesProvider.get().getString(R.string.pay_card_error_cvv) else ""
    }

    /** Подпись поля кода: у карт «Мир» — CVP2, у прочих — CVV/CVC. */
    val cvvHintRes: Flow<Int> = cardNumber.map { if (CardNumberUtils.isMirCard(it)) R.string.pay_card_cvp else R.string.pay_card_cvv }

    /** Сохранить карту после оплаты; сохранить можно карту с верным номером. */
    val saveCardChecked = MutableStateFlow(false)

    val saveCardEnabled: Flow<Boolean> get() = cardNumberValid

    /** Оплачивать новые начисления этой картой. */
    val subscriptionChecked = MutableStateFlow(false)

    /** Просьба открыть сканер карты. */
    val scanCardRequest = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Сканировать карту можно, пока поля открыты для ввода. */
    val scanCardAvailable: Flow<Boolean> get() = cardNumberEnabled

    /** Просьба показать окно чтения карты по NFC. */
    val nfcRequest = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        modelScope.launch { saveCardChecked.collect(payContract::setSaveCardFlag) }
        // Bank data is asked for once per BIN; a number shorter than a BIN drops it.
        modelScope.launch {
            cardNumber.map { it.take(BIN_LENGTH) }.distinctUntilChanged().collect { bin ->
                if (bin.length < BIN_LENGTH) cardInfoLive.value = null else loadCardInfo(this@NewCardWidgetViewModel, bin)
            }
        }
    }

    /** Виджет показан: заказ на оплачиваемые счета создаётся, и сервер называет комиссию и сумму с ней. */
    fun onWidgetCreated() {
        payContract.isLoading.value = true
        payContract.commissionFailed.value = false
        val body = SamsungPayBody(
            null, null, payContract.amount.value, null, null, null, null, null, null,
            payContract.payDataList.value.joinToString(",") { it.billId.toString() }
        )
        modelScope.launch { handleCommissionResult(paymentRepository.getCardCommission(body), this@NewCardWidgetViewModel) }
    }

    /** Ошибка сервера в ответе: комиссия не посчитана, оплата недоступна. */
    fun handleError(response: ApiResponse) {
        payContract.commissionFailed.value = true
        payContract.commissionErrorMessage.value = response.error?.errorMessage.orEmpty()
    }

    fun onCardNumberChanged(text: String?) {
        cardNumber.value = text.orEmpty().filter(Char::isDigit)
        payContract.newCardData.value = cardNumber.value
    }

    /** Номер, срок действия и CVV входят в проверку экрана оплаты: с неверным из них карта не платит. */
    override fun validate(validationController: ValidationController) {
        super.validate(validationController)
        validationController.addField("cardNumberValidator", checkOf(cardNumberValid))
        validationController.addField("expireDateValidator", checkOf(expireDateValid))
        validationController.addField("cvvValidator", checkOf(cvvCode.map { it.length >= CVV_LENGTH }))
    }

    private fun checkOf(valid: Flow<Boolean>) =
        ValidationFlow(modelScope, valid.map(Boolean::toString), listOf(MessageValidator(predicate = String::toBoolean))).messageFlow

    /** Заказ оплаты введённой картой. */
    override fun getPaymentOrder(): PaymentOrder = newCardPaymentHelper.createPaymentOrder()

    /** Срок действия, цифрами: "1227". */
    private var expireDate = ""

    /** Заказ создан: банк карты называет следующий шаг оплаты ([PriorResponseHandler]). */
    override fun onOrderCreated(response: PaymentResponse) {
        val attrs = response.response.params.attrs.firstOrNull() ?: return
        val number = cardNumber.value
        val body = CardPriorBody(
            cardID = null, pan = number, expYear = expireDate.drop(2), expMonth = expireDate.take(2), shopID = attrs.shopIdp,
            orderID = attrs.orderIdp, subtotal = attrs.subTotal.toDouble(), cvv = cvvCode.value,
            cardholder = resourcesProvider.get().getString(R.string.default_card_holder), email = attrs.email,
            isSaveCard = saveCardChecked.value, currency = attrs.currencyCode, comment = null, firstName = null, lastName = null,
            middleName = null, phone = null, address = null, country = null, city = null, zip = null,
            termUrl = attrs.urlReturnOk.orEmpty(), urlReturnCheck = attrs.errorUrl, acquirerId = attrs.acquiererId,
            billNumber = null, billIds = payContract.payDataList.value.map { it.billId.toString() }, reqId = null
        )
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.requestCardPrior(body)
            withContext(uiDispatcher) { PriorResponseHandler(result, this@NewCardWidgetViewModel, attrs, number.takeLast(4))() }
        }
    }

    /** Ответ банка на заказ: проверка 3-D Secure 2 ([handleCardRequestResult]), страница банка или сразу списание. */
    fun routeCardPriorOf(response: CardPriorData, errorUrl: String, cardNumberLast4: String) {
        val sessionId = payContract.paymentResponse.value?.response?.params?.attrs?.firstOrNull()?.guid.orEmpty()
        when {
            response.version3ds == 2 && response.is3ds == 1 && response.threeDsMethod?.url.isValid() &&
                response.threeDsMethod?.threeDsMethodData.isValid() -> modelScope.launch(ioDispatcher) {
                val result = paymentRepository.requestThreeDs(sessionId)
                withContext(uiDispatcher) { handleCardRequestResult(result, this@NewCardWidgetViewModel, response, errorUrl, sessionId) }
            }
            response.is3ds == 1 -> redirectToBank(response.redirectParams, response.version3ds)
            else -> submitCardPost(response, errorUrl, null)
        }
    }

    /** Списать без подтверждения: после ответа ([PaymentResultHandler]) открывается чек по адресу возврата [errorUrl]. */
    fun submitCardPost(data: CardPriorData, errorUrl: String, sessionId: String?) {
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.requestCardPost(CardPostBody(data.paymentAttemptID, sessionId))
            withContext(uiDispatcher) {
                PaymentResultHandler(result, this@NewCardWidgetViewModel, if (sessionId == null) errorUrl.toPriorUrl() else errorUrl.toPostUrl())()
            }
        }
    }

    /** Банк просит подтвердить оплату на своей странице. */
    fun handleCardRequest(body: CardReqData) = redirectToBank(body.redirectParams, body.version3DS)

    private fun redirectToBank(params: RedirectParams?, version3ds: Int?) {
        showErrorMessage(resourcesProvider.get().getString(R.string.redirected_to_bank))
        payStorage.saveRedirectParams(params)
        payStorage.saveVersion3ds(version3ds)
        cvvCode.value = ""
        coordinator.startRedirect()
    }

    fun showPaymentRejected() = coordinator.showRejected(
        resourcesProvider.get().getString(R.string.payment_rejected), payContract.payerEmail, payContract.paymentTitle(),
        payContract.orderNumber, payContract.amount.value.toDouble(), resourcesProvider.get().getString(R.string.payment_rejected_message),
        showFns = true, showAbout = true, showCancelButton = payContract.showCancelButton
    )

    fun showPaymentRejectedOf() = showPaymentRejected()

    fun getPayContractOf() = payContract

    fun getPayUrlProcessorOf() = payUrlProcessor

    fun getPaymentMethodTypeOf() = PayMethodType.BANK_CARD.toString()

    /** [text]: срок действия, как его показывает маска, "12/27". */
    fun onExpireDateChanged(text: String) {
        val digits = text.filter(Char::isDigit)
        expireDate = digits
        val complete = digits.length == 4
        val month = digits.take(2).toIntOrNull() ?: 0
        val valid = complete && month in 1..12 &&
            !YearMonth.of(2000 + digits.substring(2).toInt(), month).isBefore(YearMonth.now())
        expireDateComplete.value = complete
        expireDateValid.value = valid
        expireDateError.value = if (complete && !valid) {
            resourcesProvider.get().getString(PaymentResources.PaymentStrings.pay_card_error_expire_date)
        } else {
            ""
        }
    }

    fun onScanCardClick() = analyticsManager.sendEvent(PaymentAnalytics.scanEvent())

    fun onNfcClick() {
        nfcRequest.tryEmit(Unit)
    }

    fun setSubscriptionChecked(checked: Boolean) {
        subscriptionChecked.value = checked
    }

    fun onCvvChanged(text: String) {
        cvvCode.value = text
    }

    /** Номер и срок действия прочитаны сканером или по NFC. */
    fun onCardScanned(number: String, expireDate: String) {
        onCardNumberChanged(number)
        onExpireDateChanged(expireDate)
    }

    /** Виджет закрыт: введённая карта больше не оплачивает заказ. */
    fun onWidgetDestroyed() {
        payContract.newCardData.value = null
        payContract.setSaveCardFlag(false)
    }

    private fun String.isLuhnValid(): Boolean = reversed()
        .mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
        .sum() % 10 == 0

    private companion object {
        val CARD_LENGTH = 16..19
        const val BIN_LENGTH = 6
        const val CVV_LENGTH = 3
    }
}
