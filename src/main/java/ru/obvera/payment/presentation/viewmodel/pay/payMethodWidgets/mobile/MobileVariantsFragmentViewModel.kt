/*
 * Backs the mobile-operator choice screen. On creation it loads the operators into a state flow
 * the UI observes. reInit takes bill numbers and a pay option from the screen arguments. Picking
 * an operator logs an analytics event, saves the choice, then has the coordinator start an MPHONE
 * payment for the stored bill numbers.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.mobile

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.data.MobileOperator
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.usecase.GetMobileOperatorsUseCase
import ru.obvera.payment.usecase.SetMobileOperatorUseCase
import ru.obvera.payment_api.data.model.fns.PayOption

/**
 * View model экрана выбора мобильного оператора
 */
class MobileVariantsFragmentViewModel(
    private val coordinator: PaymentCoordinator,
    private val setMobileOperatorUseCase: SetMobileOperatorUseCase,
    private val getMobileOperatorsUseCase: GetMobileOperatorsUseCase,
    private val analyticsManager: AnalyticsManager,
    ) : BaseViewModelScreen() {

    /**
     * Filled by reInit from the arguments; null until then or when the key is absent.
     */
    private var payOption: PayOption? = null

    /**
     * Stays empty until the load in init succeeds.
     */
    private val operators = MutableStateFlow<List<MobileOperator>>(emptyList())
    val mobileOperators: StateFlow<List<MobileOperator>> = operators.asStateFlow()

    /**
     * Stays empty until reInit receives a long array.
     */
    private var billNumbers: List<Long> = ArrayList()

    /**
     * Метод переинициализации с помощью [Bundle]
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Без номеров счетов в аргументах остаётся прежний список
        args.getLongArray("billsNumbersLongArray")?.let {
            billNumbers = it.toList()
        }
        // Overwritten on every reInit, becoming null when the key is missing, unlike billNumbers.
        payOption = args.getParcelable("payOptionKey")
    }

    init {
        viewModelScope.launch {
            // Only success updates the list; a failure is ignored and leaves it empty.
            getMobileOperatorsUseCase.invoke().onSuccess {
                operators.value = it
            }
        }
    }

    /**
     * Выбор мобильного оператора
     */
    fun selectMobileOperator(mobileOperator: MobileOperator){
        // Lowercasing with Locale.ROOT keeps the event value independent of device locale, e.g.
        // "ABC" becomes "abc".
        analyticsManager.logEvent(PaymentAnalytics.mobileOperatorSelected(mobileOperator.name.lowercase(Locale.ROOT)))
        viewModelScope.launch {
            // Called before startPayment in the same coroutine, so the choice is saved first.
            setMobileOperatorUseCase.invoke(mobileOperator = mobileOperator)
            // The operator's code serves as the option token.
            coordinator.startPayment(
                billsNumbers = billNumbers,
                payOptionType = PayOptionType.MPHONE,
                optionToken = mobileOperator.code,
                isMobilePayment = true
            )
        }
    }

    /**
     * Возврат назад
     */
    fun goBack() {
        coordinator.back()
    }
}
