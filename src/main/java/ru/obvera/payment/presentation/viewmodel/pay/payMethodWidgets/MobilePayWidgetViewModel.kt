/*
 * Runs the widget for paying from a mobile phone account. Phone number, operator and amount live
 * in payContract flows, and the pay button's enabled state is derived from them. On reInit it
 * loads the user's profile in the background to prefill the phone, then sets the fee, operator and
 * amount from the selected option. On submit it prepares the payment, shows a redirect message and
 * requests payment with a callback that sends a pay event through the coordinator. The phone is
 * checked by a field validator for the button and, separately, by an eleven-digit rule registered
 * through validate.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.resolveString
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.payment.R
import ru.obvera.payment.core.formatter.BillTextFormatter2
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.MobileOperator
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.utils.buildPayTotal
import ru.obvera.payment.extensions.isValid
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.PaymentData
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.profile_api.validation.MessageValidator
import ru.obvera.profile_api.validation.RequiredValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.profile_api.validation.field.FieldValidator

/**
 * Hands every dependency to the base widget model unchanged; the state this class works with is
 * read from and written to payContract rather than kept here.
 */
class MobilePayWidgetViewModel @Inject constructor(
    newCardPaymentHelper: NewCardPaymentHelper,
    resources: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    payWidgetErrorProcessor: PayWidgetErrorProcessor,
    analyticsManager: AnalyticsManager,
    doPayRequestUseCase: DoPayRequestUseCase
) : PayWidgetViewModel(
    resources,
    payStorage,
    payContract,
    paymentRepository,
    paymentHelper,
    deviceInfo,
    coordinator,
    newCardPaymentHelper,
    payWidgetErrorProcessor,
    analyticsManager,
    doPayRequestUseCase
), PayMethodWidget {
    /**
     * phoneFlow: номер телефона
     * phoneValidator: Создает валидатор и следит за введенным номером телефона
     */
    // Становится true после подстановки номера из данных пользователя, до этого длина номера не проверяется
    private var phoneValid = false
    /**
     * Same flow that setPhone and loadUserData write to, so both typed and prefilled numbers
     * arrive here.
     */
    val phoneFlow: Flow<String> = payContract.phoneFlow
    /**
     * Before phoneValid is set, the length rule passes any text, so only the required rule can
     * fail; afterwards "+7 (912) 345-67-89" passes with 11 digits while "+7 912" fails with 4.
     */
    val phoneValidator = FieldValidator(
        scope = modelScope,
        "phoneNumberLengthValidator",
        validators = listOf(
            RequiredValidator(), MessageValidator(
                resolveString(resources, R.string.mphone_phone_error),
                predicate = { phone -> if (phoneValid) phone.filter { it.isDigit() }.length == 11 else true }
            )
        )
    )

    private val paymentDataFlow: MutableStateFlow<PaymentData?> = MutableStateFlow(null)

    /**
     * payOptionFlow: Следит за выбранным оператором
     */
    val payOptionFlow: MutableStateFlow<MobileOperator?> = payContract.payOptionFlow

    init {
        // The validator checks the number as it is typed or loaded.
        modelScope.launch { phoneFlow.collect { phoneValidator.value().set(it) } }
    }

    /**
     * Mirrors commissionEnabledFlow, starting at false and keeping the upstream subscribed for
     * five seconds after the last collector leaves.
     */
    private val phoneFilledState: StateFlow<Boolean> = payStorage.commissionEnabledFlow.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    )

    /**
     * Emits only after both the phone and the validator message have emitted; "+7" alone gives one
     * digit and so false even with a blank message.
     */
    private val phoneValidState: Flow<Boolean> = phoneFlow.combine(phoneValidator.bottomMessage) { phone, errorMessage ->
        phone.isNotEmpty() && phone.filter { it.isDigit() }.length == 11 && errorMessage.text.isBlank()
    }

    /**
     * payButtonEnabled: Определяет можно ли нажать на кнопку оплаты (Отображает состояние кнопки)
     */
    val payButtonEnabled: Flow<Boolean> = combine(
        phoneValidState,
        payStorage.commissionEnabledFlow,
        payContract.customAmount
    ) { valid, filledState, amount ->
        if (filledState && valid && amount.isValid()) {
            // With commission enabled, the custom amount must also pass isValid before paying is
            // allowed.
            true
        } else if (!filledState && valid) {
            // Without commission, a valid phone alone enables the button and the amount is
            // ignored.
            true
        } else {
            // Reached whenever the phone is not valid, in either commission mode.
            false
        }
    }

    /**
     * loadUserData only launches a coroutine, so the phone may be prefilled after the fee,
     * operator and amount below are set; the fee falls back to 0.0 when no option is selected.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        loadUserData()
        payContract.feeFlow().value = payContract.selectedOption.value?.fee ?: 0.0
        // The operator is the pay system of the chosen way to pay from the phone.
        payOptionFlow.value = MobileOperator(payContract.selectedOption.value)
        // Seeds the amount to pay with the whole amount, e.g. "150" gives 150.0.
        payContract.customAmount.value = payContract.amountFlow().value.toDouble()
    }

    /**
     * Marks this pay method as available in payContract exactly when the widget is selected.
     */
    fun setSelectedFlag(isSelected: Boolean) {
        payContract.setPayAvailable(isSelected)
    }

    /**
     * preparePayment runs before the request; reportPayEvent is passed to requestPayment as a
     * callback instead of being called here.
     */
    override fun submitPayment() {
        preparePayment()
        showErrorMessage(resources.get().getString(R.string.redirected_to_mobile_pay))
        requestPayment({ reportPayEvent() })
    }


    /**
     * The init collector then pushes the new value into phoneValidator.
     */
    fun setPhone(phone: String) {
        payContract.phoneFlow.value = phone
    }

    /**
     * Gives null when no operator or option is chosen; authValue drops "+7" and then every
     * non-digit, so "+7 (912) 345-67-89" becomes "9123456789".
     */
    override fun getPaymentOrder() = payOptionFlow.value?.option?.run {
        PaymentOrder(
            hash = hash,
            payMethodCode = payMethod?.code,
            paySystemCode = paySystem?.code,
            expectedFee = fee ?: 0.0,
            authValue = payContract.phoneFlow.value.replace("+7", "").replace(Regex("\\D+"), "")
        )
    }

    /**
     * Reads the first entry of payDataList, so the list must not be empty or first() throws; the
     * phone is sent as stored, not stripped as in authValue.
     */
    private fun reportPayEvent() {
        val billTypeString = BillTextFormatter2(resources.get()).getBillTypeName(payContract.payDataList.value.first().billType)
        val authValue = payContract.phoneFlow.value
        val billName = payContract.paymentTitle()
        val uin = payContract.payDataList.value.first().billNumber
        val payTotal = buildPayTotal(payContract)
        val paySystem = payOptionFlow.value?.option?.paySystem?.code

        coordinator.sendPayEvent(
            billTypeString,
            authValue,
            billName,
            uin,
            payTotal,
            paySystem
        )
    }

    /**
     * Registers the eleven-digit rule under the same key phoneValidator uses, but this rule does
     * not depend on phoneValid.
     */
    override fun validate(validationController: ValidationController) {
        super.validate(validationController)
        validationController.addField(
            "phoneNumberLengthValidator",
            ValidationFlow(
                modelScope,
                payContract.phoneFlow,
                mutableListOf(
                    RequiredValidator(),
                    MessageValidator(predicate = { ev -> ev.filter { it.isDigit() }.length == 11 })
                )
            ).messageFlow
        )
    }

    /**
     * Fetches on ioDispatcher and writes the flows on uiDispatcher; a profile without a mobile
     * gives "+7" so the user types only the rest.
     */
    private fun loadUserData() {
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getPguUserData()
            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    result.data?.let { userData ->
                        payContract.phoneFlow.value =
                            if (userData.mobile.isNullOrEmpty()) "+7" else checkNotNull(userData.mobile)
                        // Set only after successful data, so from then on the length rule also
                        // applies to the prefilled number; a success with null data changes
                        // nothing.
                        phoneValid = true
                    }
                } else {
                    // On failure the phone stays as it was and the error goes to
                    // handleNetworkError.
                    result.error?.let { epguError ->
                        handleNetworkError(epguError)
                    }
                }
            }
        }
    }

    /**
     * Resets the shared payment state after the base clear and zeroes the total so the next reInit
     * starts without stale sums.
     */
    override fun clear() {
        super.clear()
        resetPaymentState()
        payContract.totalFlow().value = 0.0
    }

    companion object
}
