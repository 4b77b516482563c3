/*
 * Drives the payment screen. It loads bills through the pre-pay processor from reInit, onStart or
 * onCompleted. It mirrors the shared PayContract state into StateFlows that the screen binds to,
 * and sends pay taps to the selected pay method widget. Most derived flows are shared with
 * WhileSubscribed(5000L), so they compute only while collected and keep their value for five
 * seconds after the last collector leaves. After bills load, payCallback publishes them and the
 * sum, picks a pay option and may open the other-variants dialog. onDestroy resets the contract
 * values this screen wrote.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.orFalse
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideBottomMessage
import ru.obvera.core.presentation.view.setDismissListener
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.entry.PayEntryPoint
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.payOptions.orNone
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.logic.DownloadNotifier
import ru.obvera.payment.logic.availability.SumCalculator
import ru.obvera.payment.core.pay.prepay.PayCallback
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.logic.strings.StringsHelper
import ru.obvera.payment.navigation.BackScreen
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.PaymentRequisitesDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment.utils.buildPdfMime
import ru.obvera.payment.utils.isNull
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayDataMain
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile_api.fields.DynamicMessageField
import ru.obvera.profile_api.fields.ProfileField
import ru.obvera.profile_api.fields.StaticMessageField
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * Open so that subclasses can override getPrePayCallback, autoSelectOption and applySavedOption;
 * the protected members are what such subclasses read.
 */
open class PayViewModel(
    protected val activityProvider: Provider<AppCompatActivity>,
    protected open val prePayProcessor: PrePayProcessor,
    protected val payStorage: PayStorage,
    protected val payContract: PayContract,
    private val coordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val samsungPayController: SamsungPayController,
    val networkPrefs: NetworkPrefs,
    protected val cookiesForWebForm: CookiesForWebForm,
    private val analyticsManager: AnalyticsManager,
    val resourcesProvider: Provider<Resources>
) : BaseViewModelScreen() {

    /**
     * The loading state is the pre-pay processor's own flow, so its loading updates reach the
     * screen through this view model without being copied.
     */
    override val loading: MutableStateFlow<LoadingConfig?> = prePayProcessor.loading

    private val stringsHelper = StringsHelper(resourcesProvider.get())

    private val sumCalculator = SumCalculator()

    /**
     * Non-null while the other-variants dialog is shown and cleared by its dismiss listener, so
     * showOtherPayVariants keeps at most one such dialog open.
     */
    protected var payVariantsDialog: OtherPayVariantsDialog? = null
        private set

    /**
     * The startup widget type, read in reInit. applySavedOption uses its check to pick an option,
     * and NONE lets payCallback open the variants dialog.
     */
    protected var payOptionType: PayOptionType = PayOptionType.NONE
        private set

    /**
     * Set from the showOtherPayVariantKey argument in reInit and read only by payCallback.
     */
    protected var showOtherPayVariant = false
        private set

    /**
     * The same single-instance guard as payVariantsDialog, for the requisites dialog.
     */
    private var requisitesDialog: PaymentRequisitesDialog? = null

    // The entered part must not exceed the maximum amount of the bills
    private val sumValidator: ProfileField<String> = DynamicMessageField<String>(
        {
            // The message is built when it is needed, so it quotes the maximum amount current at
            // validation time.
            resourcesProvider.get().getString(
                R.string.pay_partly_error_f,
                MoneyUtils.format(payStorage.getMaxAmount(), false)
            )
        }
    ) {
        // A comma becomes a dot, so "1500,50" parses as 1500.5. With a maximum of 3000, 3000.01
        // fails and 3000 passes; text that still does not parse passes this check.
        val amount = it.replace(',', '.', true).toDoubleOrNull()
        amount == null || amount <= payStorage.getMaxAmount()
    }

    private val checkedValidator: ProfileField<String> = StaticMessageField<String>(
        resourcesProvider.get().getString(R.string.pay_sum_more_zero)
    ) { !multiPayEnabled.value }

    // When the whole sum is not chosen, the entered part must be a positive amount
    private val positiveValidator: ProfileField<String> = StaticMessageField<String>(
        resourcesProvider.get().getString(R.string.pay_sum_more_zero)
    ) { str ->
        if (!isSumChecked.value) {
            // Empty text and the zero that MoneyUtils formats are rejected outright. Other text
            // fails only if it parses to zero or less, and text that does not parse as a Double
            // passes.
            if (str.trim() != MoneyUtils.format(0.0) && str.isNotEmpty()) {
                val amount = str.toDoubleOrNull()
                amount == null || amount > 0.0
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * Groups the positive and maximum checks under one key. init attaches it to the validation
     * controller, so the isFormValid call in onPayButtonClick also covers the part amount.
     */
    private val partPriceValidator = FieldValidator(
        modelScope,
        "partPriceValidator",
        validators = listOf(positiveValidator, sumValidator)
    )

    /**
     * True once the contract holds a commission amount; a null commission counts as invalid.
     */
    private val isPartPriceValid: StateFlow<Boolean> = commissionAmount
        .transformLatest { emit(it != null) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    val multiPayEnabled: StateFlow<Boolean> = payContract.partPaymentEnabled

    private val styleRes: Int = R.color.white_rtl

    val payDataList: StateFlow<List<PayData>> = payContract.payData.asStateFlow()

    /**
     * Starts false and turns true on the first non-null option. It does not return to false when
     * the option is cleared, because nulls are filtered out before the map.
     */
    private val hasPayOption: StateFlow<Boolean> =
        selectedPayOption.filterNotNull().map { true }.sharedWithTimeout(false)

    val feeState: StateFlow<FeeData> = combine(
        commissionAmount,
        hasPayOption,
        payContract.feeLoaded
    ) { fee, hasOption, isLoaded ->
        val state = when {
            // Case order matters. With an option, a loaded fee and no commission, the hint wins. A
            // positive loaded commission, such as 45.0, gives FEE. Anything not loaded is
            // CALCULATING whatever the commission is.
            hasOption && fee.isNull() && isLoaded -> FeeState.HINT
            fee != null && fee > 0.0 && isLoaded -> FeeState.FEE
            !isLoaded -> FeeState.CALCULATING
            else -> FeeState.NONE
        }
        // isMultiPay is read from the bill list when the combine emits; a change to the bill list
        // alone does not trigger an emission.
        FeeData(state, hasMultiplePay())
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000L),
        FeeData(FeeState.NONE, hasMultiplePay())
    )

    /**
     * Legacy HTML mode turns the contract's HTML info text into styled Spanned text.
     */
    val infoText: Flow<Spanned> = payContract.infoText.map {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The lambda reads payContract.hintClickAction each time it runs, not once at construction.
     */
    val onHintClick: () -> Unit = { payContract.hintClickAction.invoke() }

    val canPay: StateFlow<Boolean> = payContract.canPay.asStateFlow()

    val hintText: StateFlow<String> = payContract.hint.asStateFlow()

    /**
     * Holds the formatted total of the loaded bills and is written by payCallback.
     */
    val sumText: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * While this is true, positiveValidator passes without checking the entered part.
     */
    val isSumChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Set to true only by updateFeeVisibility and never reset here; it gates isEnteredValid.
     */
    private val isTotalVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val isFormValid: StateFlow<Boolean> = payContract.formValid.asStateFlow()

    /**
     * True while any option is selected. Unlike hasPayOption, it goes back to false when the
     * option is cleared.
     */
    private val isFeeVisible: StateFlow<Boolean> = selectedPayOption
        .transformLatest { emit(it != null) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val isPayAllowed: StateFlow<Boolean> = payContract.amountText
        .transformLatest { emit(it.isNotEmpty()) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Enabled only when all five hold: an option is selected, the method and form are valid, the
     * agreement is accepted and the amount text is not empty.
     */
    private val isPayButtonEnabled: StateFlow<Boolean> = combine(
        listOf(
            isFeeVisible,
            payContract.payMethodValid,
            payContract.agreementAccepted,
            isFormValid,
            isPayAllowed
        )
    ) { values -> values.all { it } }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val isEnteredValid: StateFlow<Boolean> = combine(
        listOf(isTotalVisible, payContract.payMethodValid, isFormValid)
    ) { values -> values.all { it } }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Every change of isSumChecked emits an empty message, so this flow only ever holds
     * EditBottomMessage("").
     */
    private val bottomMessage: StateFlow<EditBottomMessage> = isSumChecked
        .transformLatest { emit(EditBottomMessage("")) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), EditBottomMessage(""))

    // Title of the currently selected pay variant
    val payUrl: StateFlow<String> = payContract.payOption
        .transformLatest { option ->
            emit(if (option != null) getPayVariantName(option) else "")
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), "")

    /**
     * Compares against that same empty message, so with the flow above it stays false, and so does
     * isPayMethodConfirmed.
     */
    private val isFeeSelected: StateFlow<Boolean> = bottomMessage
        .map { it != EditBottomMessage("") }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Its changes, together with option changes, trigger onPayOptionChanged.
     */
    private val isPayMethodConfirmed: StateFlow<Boolean> = combine(
        isFeeSelected,
        payContract.payMethodReady
    ) { feeSelected, methodReady -> feeSelected && methodReady }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * The same MutableStateFlow instance as the contract's availability, so updatePayAvailability
     * writes straight into the contract.
     */
    private val payInfo: MutableStateFlow<PayAvailability> = payContract.payAvailability

    /**
     * Only the availability is passed on; the three loaded flags join the combine only as
     * triggers. This flow is scoped to viewModelScope, while the others use modelScope.
     */
    val payInfoState: StateFlow<PayAvailability> = combine(
        payInfo,
        payContract.feeLoaded,
        payContract.walletsLoaded,
        payContract.cardsLoaded
    ) { availability, _, _, _ -> availability }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PayAvailability())

    /**
     * The same instance as the contract's amount text.
     */
    private val sumSource: MutableStateFlow<String> = payContract.amountText

    private val sumDisplay: StateFlow<String?> =
        combine(sumSource, hasPayOption) { text, _ -> text }.sharedWithTimeout<String?>(null)

    /**
     * The transform is called for its side effect. Each option or confirmation change recomputes
     * payInfo through updatePayAvailability, but only while this flow, or payInfoFlow or
     * payReadyFlow built on it, is collected.
     */
    val onPayOptionChanged: StateFlow<Unit> = combine(
        isPayMethodConfirmed,
        payContract.payOption
    ) { _, _ -> updatePayAvailability() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), Unit)

    /**
     * Null until updateHintVisibility first runs; hintVisibleState treats null as hidden.
     */
    val isHintVisible: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Also called only for its side effect: it recomputes isHintVisible when availability or
     * canPay changes, and only while collected.
     */
    val hintVisibilityUpdates: StateFlow<Unit> = combine(
        payInfoState,
        canPay
    ) { availability, canPayNow -> updateHintVisibility(availability, canPayNow) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), Unit)

    private val messageHolder = payContract.dialogActionListener

    private val isSubmitEnabled: StateFlow<Boolean> = combine(
        listOf(isPartPriceValid, isEnteredValid, payStorage.getReadyFlow())
    ) { values -> values.all { it } }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Each notifier gets a default message action here and a dialog action in
     * handleDownloadRequest. showOtherPayVariants sets and clears the dialog-shown flag on both
     * notifiers.
     */
    private var invoiceDownloadSuccess = DownloadNotifier().apply {
        setDefaultAction { showMessage(R.string.pay_invoice_download_completed) }
    }

    private var invoiceDownloadError = DownloadNotifier().apply {
        setDefaultAction { showMessage(R.string.pay_invoice_download_error, MessageType.ERROR) }
    }

    /**
     * Emits true once, so isPayReady stays false until this flow has emitted.
     */
    private val isReady: Flow<Boolean> = flow { emit(true) }

    /**
     * Ready only with a non-empty amount and a selected option.
     */
    val isPayReady: StateFlow<Boolean> = combine(
        payContract.amountText,
        payContract.payOption,
        isReady
    ) { amount, option, ready -> amount.isNotEmpty() && option != null && ready }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Runs after the property initializers above it but before payCallback, which is declared
     * below. This block never reads payCallback.
     */
    init {
        // Attaching here makes the part-price rules part of validationController.isFormValid.
        payContract.validationController.attach(partPriceValidator)
        // Счета не загрузились (например, УИН неизвестен серверу): ошибку показывает экран оплаты.
        payContract.prePayListener = object : PayCallback {
            // Success needs nothing here, because payCallback does the screen work before it calls
            // this listener.
            override fun onSuccess() = Unit
            override fun onError(e: Throwable) = ErrorHandler.handle(this@PayViewModel, e)
        }
        // Кнопка оплаты называет итог с комиссией: «Оплатить 3 915,16 ₽».
        payContract.totalLabel.onEach {
            // Every new total label rebuilds the button text. trim removes any leading or trailing
            // spaces left by the format.
            payContract.payButtonText.value = resourcesProvider.get().getString(R.string.pay_button_f, it).trim()
        }.launchIn(modelScope)
        // Принятая часть суммы (не сброс в ноль) отмечает оплату частью и пересчитывает комиссию виджета.
        payContract.partAmount.filter { it != 0.0 }.onEach { updatePartPayment() }.launchIn(modelScope)
    }

    /**
     * Handed to the pre-pay processor by reInit, onStart and onCompleted through
     * getPrePayCallback; the processor calls it when bills load or fail.
     */
    private val payCallback: PayCallback = object : PayCallback {
        override fun onSuccess() {
            // Resets the contract's pay info, then publishes the stored bills.
            payContract.resetPayInfo()
            val list = payStorage.getPayData()
            if (list != null) {
                payContract.setPayData(list)
                // Sums every bill: for example, 1500.00 and 2415.16 give 3915.16, which is
                // formatted into sumText. With no stored bills, sumText keeps its last value.
                var total = 0.0
                for (data in list) {
                    total += data.amount
                }
                sumText.value = MoneyUtils.format(total)
            }
            // The contract listener hears about success first. autoSelectOption runs after the
            // bills are in place.
            payContract.prePayListener.onSuccess()
            autoSelectOption()
            // Виджет способа оплаты, поставленный до загрузки счетов, считает комиссию на них.
            payContract.payMethodWidget.value?.refresh()
            // Opens only if no dialog is showing, the arguments asked for it and no startup widget
            // type was given. autoSelectOption may already have opened the dialog, and the null
            // check then skips this call.
            if (payVariantsDialog.isNull() && showOtherPayVariant && payOptionType == PayOptionType.NONE) {
                showOtherPayVariants()
            }
        }

        // Errors go to the contract listener, which init set to pass them to ErrorHandler unless
        // it is replaced later.
        override fun onError(e: Throwable) {
            payContract.prePayListener.onError(e)
        }
    }

    val selectedPayOption: StateFlow<PayOption?>
        get() = payContract.payOption

    /**
     * Each read of this getter starts a new shared flow in modelScope, so a caller should read it
     * once and keep the result.
     */
    val canPayFlow: StateFlow<Boolean>
        get() = payContract.payAllowed.stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), false)

    val sumLabel: StateFlow<String>
        get() = payContract.sumLabel

    val feeLabel: StateFlow<String>
        get() = payContract.feeLabel

    val totalLabel: StateFlow<String>
        get() = payContract.totalLabel

    val feeInfoAction: () -> Unit
        get() = { payContract.feeInfoAction.invoke() }

    val offerAction: () -> Unit
        get() = { payContract.offerAction.invoke() }

    val totalAmount: StateFlow<Double>
        get() = payContract.totalAmount

    val commissionAmount: StateFlow<Double?>
        get() = payContract.commissionAmount

    val paymentAmount: StateFlow<Double>
        get() = payContract.paymentAmount

    val payButtonText: StateFlow<String>
        get() = payContract.payButtonText

    /**
     * More than one loaded bill means multi-payment; two bills give true.
     */
    private fun hasMultiplePay(): Boolean = payDataList.value.size > 1

    // Экран оплаты (PayFragment, BasePayFragment): его тексты, видимость и нажатия.

    val sumTextState: MutableStateFlow<String> get() = sumText

    /** Выбранный способ оплаты: экран ставит его виджет. */
    val payOptions: StateFlow<PayOption?> get() = selectedPayOption

    val payCardChanged: StateFlow<PayOption?> get() = selectedPayOption

    val cardsAction: StateFlow<Boolean> get() = payContract.cardsLoaded

    /** Название выбранного способа оплаты. */
    val payUrlFlow: StateFlow<String> get() = payUrl

    /**
     * An alias of the contract's canPay flag, separate from canPayFlow, which is built on
     * payAllowed.
     */
    val canPayFlow2: StateFlow<Boolean> get() = canPay

    val payDescription: StateFlow<String> get() = payButtonText

    val payAmount: StateFlow<String> get() = hintText

    val payTotal: StateFlow<String> get() = totalLabel

    val partAmount: StateFlow<String> get() = sumLabel

    val feeAmount: StateFlow<String> get() = feeLabel

    val sumAmount: StateFlow<String> get() = sumText

    val billSum: StateFlow<Boolean> get() = isPayReady

    /** Комиссия показана, когда способ оплаты выбран. */
    val hintFlow: StateFlow<Boolean> get() = isFeeVisible

    /** Кнопки оплаты доступны; доступность пересчитывается при смене способа оплаты. */
    val payInfoFlow: Flow<Boolean> = combine(onPayOptionChanged, payInfoState) { _, availability -> availability.isEnabled }

    /**
     * Reads availability.isYandexPayVisible. Collecting this flow, like payInfoFlow above, keeps
     * onPayOptionChanged and its updatePayAvailability side effect running.
     */
    val payReadyFlow: Flow<Boolean> = combine(onPayOptionChanged, payInfoState) { _, availability -> availability.isYandexPayVisible }

    /**
     * Collecting this flow keeps hintVisibilityUpdates running; a null visibility counts as
     * hidden.
     */
    val hintVisibleState: Flow<Boolean> = combine(hintVisibilityUpdates, isHintVisible) { _, visible -> visible == true }

    /** Итог с комиссией показан (нажата кнопка оплаты кошельком). */
    fun updateFeeVisibility() {
        // The total is marked visible before the submit attempt, so it stays true even when the
        // form turns out invalid.
        isTotalVisible.value = true
        onPayButtonClick()
    }

    /** Оплата выбранным способом: платёж отправляет его виджет, когда поля виджета верны. */
    fun onPayButtonClick() {
        // The form check runs on every tap, and its result is stored in formValid, which feeds
        // isPayButtonEnabled and isEnteredValid. An invalid form or a missing widget means nothing
        // is submitted.
        payContract.formValid.value = payContract.validationController.isFormValid()
        if (payContract.formValid.value) payContract.payMethodWidget.value?.submitPayment()
    }

    /**
     * Both wallet taps share the generic submit path; the selected widget decides how to pay.
     */
    fun onGpayClick() = onPayButtonClick()

    fun onSpayClick() = onPayButtonClick()

    fun onHintMessageClick() = onHintClick()

    fun onHintButtonClick() = feeInfoAction()

    fun onPayHtmlMessageClick() = showOtherPayVariants()

    fun onMultipayHtmlMessageClick() = openBillsDetails()

    fun onMultipayInfoClick() = openBillsDetails()

    fun onCheckRequisitesClick() {
        // Uses only the first bill, and nothing happens when there are none; billId is converted
        // with toInt for the dialog's Int argument.
        payDataList.value.firstOrNull()?.let { showRequisites(it.billId.toInt()) }
    }

    /** Адрес введён: счета загружаются дальше. */
    fun subscribeToPrePay() = onCompleted()

    fun onBackPressed() = updatePayInfo()

    /**
     * Clears the contract values this screen wrote. partAmount goes to 0.0, which the filter in
     * init ignores, and the processor is cleared last.
     */
    override fun onDestroy() {
        super.onDestroy()
        payContract.enteredAmount.value = 0.0
        payContract.partAmount.value = 0.0
        payContract.payOption.value = null
        payContract.payMethodWidget.value = null
        prePayProcessor.clear()
    }

    /**
     * Subclasses can substitute their own callback; it is passed to every load and subscribe call.
     */
    protected open fun getPrePayCallback(): PayCallback = payCallback

    override fun reInit(args: Bundle) {
        super.reInit(args)
        with(payContract) {
            // Old bills and state are cleared before the new arguments are read.
            clearPayData()
            resetState()
        }
        val billIds = args.getLongArray("billsNumbersLongArray")
        val entryPoint = PayEntryPoint.fromBundle(args)
        val backScreen = args.getString("backScreenName")?.let { BackScreen.valueOf(it).screen }
        val billNumber = args.getString("billNumber")
        // A preset option is selected before any bill loads. applySavedOption later keeps it,
        // because it prefers the contract's current option.
        args.getParcelable<PayOption>("payOptionKey")?.let { selectPayOption(it) }
        // A missing widget argument falls back to NONE through orNone.
        payOptionType = args.getParcelable<PayOptionType>("paymentStartupWidgetKey").orNone()
        showOtherPayVariant = args.getBoolean("showOtherPayVariantKey")
        // Bill ids take precedence over a single bill number; with neither, no load starts here.
        if (billIds != null) {
            prePayProcessor.loadBills(billIds.toList(), getPrePayCallback(), entryPoint, backScreen)
        } else if (billNumber != null) {
            prePayProcessor.loadBill(billNumber, getPrePayCallback(), entryPoint, backScreen)
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribes only while the processor reports that it is not ready.
        if (!prePayProcessor.isReady()) {
            prePayProcessor.subscribe(getPrePayCallback())
        }
    }

    /**
     * When no option can be applied, a saved option is selected if present. Otherwise the default,
     * if any, is selected and the variants dialog is opened.
     */
    protected open fun autoSelectOption() {
        if (!applySavedOption()) {
            if (payStorage.getSavedOption() == null) {
                payStorage.getDefaultOption()?.let { selectPayOption(it) }
                showOtherPayVariants()
            } else {
                payStorage.getSavedOption()?.let { selectPayOption(it) }
            }
        }
    }

    /**
     * Keeps the option already in the contract, or else takes the first stored option that the
     * startup widget type accepts. It returns true only when an option was selected, because
     * orFalse turns null into false.
     */
    protected open fun applySavedOption(): Boolean {
        val option = payContract.payOption.value
            ?: payStorage.getOptions()?.firstOrNull { payOptionType.check(it) }
        return option?.let {
            selectPayOption(it)
            true
        }.orFalse()
    }

    /**
     * Shown only when paying is not possible and the availability reports an error or a warning; a
     * null availability hides the hint.
     */
    private fun updateHintVisibility(payAvailability: PayAvailability?, canPayNow: Boolean) {
        isHintVisible.value = !canPayNow &&
            (payAvailability?.hasError == true || payAvailability?.hasWarning == true)
    }

    /**
     * Guarded by payVariantsDialog, so a second call while the dialog is open does nothing.
     */
    fun showOtherPayVariants() {
        if (payVariantsDialog == null) {
            val dialog = OtherPayVariantsDialog(
                { selectPayOption(it) },
                { handleDownloadRequest(it) }
            )
            val args = Bundle()
            // The first bill's type goes to the dialog; with no bills, null is put.
            args.putParcelable(
                "PAY_VARIANTS_BILL_TYPE",
                payDataList.value.firstOrNull()?.billType as Parcelable?
            )
            dialog.arguments = args
            dialog.setDismissListener {
                // Dismissal resets both notifiers and the guard, so the next call can open the
                // dialog again.
                invoiceDownloadSuccess.setDialogShown(false)
                invoiceDownloadError.setDialogShown(false)
                payVariantsDialog = null
            }
            // Both notifiers are marked as dialog-shown before show, which pairs with the reset in
            // the dismiss listener.
            invoiceDownloadSuccess.setDialogShown(true)
            invoiceDownloadError.setDialogShown(true)
            dialog.show(activityProvider.get().supportFragmentManager, "OTHER_PAY_VARIANTS")
            payVariantsDialog = dialog
        }
    }

    /**
     * Hides the bottom message, then subscribes the callback so that the processor's result
     * reaches it.
     */
    fun onCompleted() {
        hideBottomMessage()
        prePayProcessor.subscribe(getPrePayCallback())
    }

    internal fun handleDownloadRequest(messageHandler: (String, MessageType) -> Unit) {
        // Nothing happens without stored bills.
        if (!payStorage.getPayData().isNullOrEmpty()) {
            // Each request replaces the notifiers' dialog actions with this handler, so the most
            // recent caller receives the result messages.
            invoiceDownloadSuccess.setDialogAction {
                messageHandler(
                    resourcesProvider.get().getString(R.string.pay_invoice_download_completed),
                    MessageType.INFO
                )
            }
            invoiceDownloadError.setDialogAction {
                messageHandler(
                    resourcesProvider.get().getString(R.string.pay_invoice_download_error),
                    MessageType.ERROR
                )
            }
            downloadFile {
                this@PayViewModel.showLoading()
                // All stored bill ids go into one comma-separated query value; ids 101 and 102
                // give billIds=101,102 after the base URL.
                url(
                    networkPrefs.getBaseUrl() + "api/pay/v1/bill/get/pdf?billIds=" +
                        payStorage.getPayData()?.joinToString(",") { it.billId.toString() }
                )
                cookies(cookiesForWebForm.cookiesForWebForm)
                // The file name and the MIME use the same bill_ prefix and id list. The bill
                // count, or 1 when storage is empty, goes to pdfFileName.
                fileName(
                    StringUtils.pdfFileName(
                        "bill_" + payStorage.getPayData()?.joinToString(",") { it.billId.toString() },
                        payStorage.getPayData()?.size ?: 1
                    )
                )
                mime(
                    buildPdfMime(
                        "bill_" + payStorage.getPayData()?.joinToString(",") { it.billId.toString() }
                    )
                )
                retries(1)
                // Loading is dismissed when the download finishes; success and both failure paths
                // each trigger their notifier.
                onFinish(DismissLoadingAction(this@PayViewModel))
                onSuccess {
                    invoiceDownloadSuccess.show()
                }
                onError { _, _ ->
                    invoiceDownloadError.show()
                }
                // The fallback path is reported as an error too.
                onFallback {
                    invoiceDownloadError.show()
                }
            }
        }
    }

    internal fun selectPayOption(payOption: PayOption) {
        // The option is written to the contract flow first and then passed to selectOption.
        payContract.payOption.value = payOption
        payContract.selectOption(payOption)
    }

    fun updatePartPayment() {
        // Part payment counts as changed when the accepted part differs from the full payment
        // amount; 1000.0 out of 3915.16 gives true. The widget is then refreshed.
        payContract.partPaymentChanged.value =
            payContract.partAmount.value != payContract.paymentAmount.value
        payContract.payMethodWidget.value?.refresh()
    }

    fun showRequisites(billId: Int) {
        // The analytics event is sent on every call, even when the dialog is already open and
        // nothing else happens.
        analyticsManager.sendEvent(PaymentAnalytics.requisites(payOptionType))
        if (requisitesDialog == null) {
            val dialog = PaymentRequisitesDialog()
            val args = Bundle()
            args.putInt("billId", billId)
            dialog.arguments = args
            dialog.setDismissListener { requisitesDialog = null }
            dialog.show(activityProvider.get().supportFragmentManager, "REQUISITES")
            requisitesDialog = dialog
        }
    }

    fun onPayClick() {
        // Pay info is reset before the coordinator navigates.
        updatePayInfo()
        coordinator.openPayment()
    }

    fun updatePayInfo() {
        payContract.resetPayInfo()
    }

    private fun updatePayAvailability() {
        // Built from the selected option's variant type, which is null when no option is selected,
        // and from the wallet controller.
        payInfo.value = PayAvailability.of(
            payContract.payOption.value?.payVariantType,
            samsungPayController
        )
    }

    private fun getPayVariantName(option: PayOption): String {
        // Variant types not listed here get an empty title.
        return when (option.payVariantType) {
            PayVariantType.GOOGLE_PAY, PayVariantType.GOOGLE_PAY_MOBIBANK ->
                resourcesProvider.get().getString(R.string.pay_variant_google)
            PayVariantType.SAMSUNG_PAY -> resourcesProvider.get().getString(R.string.pay_variant_samsung)
            PayVariantType.YANDEX_PAY -> resourcesProvider.get().getString(R.string.yandex_pay)
            PayVariantType.EMONEY -> resourcesProvider.get().getString(R.string.pay_variant_emoney)
            PayVariantType.MPHONE -> resourcesProvider.get().getString(R.string.mobile_payment)
            PayVariantType.BANK_CARD -> resourcesProvider.get().getString(R.string.pay_old_card_lbl)
            else -> ""
        }
    }

    fun openBillsDetails() {
        // Each bill is converted in list order before navigation.
        val list = mutableListOf<PayDataMain>()
        for (data in payDataList.value) {
            list.add(data.toPayDataMain())
        }
        coordinator.openPayDataMain(list)
    }

    /**
     * Chosen in feeState; the order of its cases decides which state applies.
     */
    enum class FeeState {
        FEE, HINT, NONE, CALCULATING
    }

    /**
     * isMultiPay is true when more than one bill is loaded.
     */
    data class FeeData(val state: FeeState, val isMultiPay: Boolean)

    companion object
}
