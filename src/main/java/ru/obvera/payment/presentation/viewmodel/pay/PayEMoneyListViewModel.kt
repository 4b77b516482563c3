/*
 * Loads e-money payment options when the screen is reinitialised and publishes them through result
 * as an initial, success or error resource. reInit also keeps the bill numbers from the arguments,
 * and choosing an option saves it as the operator, logs the choice and opens payment for those
 * bills with the e-money option type.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.data.payOptions.PayOptionData
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.payment.usecase.GetEMoneyListUseCase
import ru.obvera.payment.usecase.SetEMoneyOperatorUseCase

class PayEMoneyListViewModel(
        private val getEMoneyListUseCase: GetEMoneyListUseCase,
        private val setEMoneyOperatorUseCase: SetEMoneyOperatorUseCase,
        private val paymentCoordinator: PaymentCoordinator,
        private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    private val _result = MutableStateFlow<Resource<List<PayOptionData>>>(Resource.initial())
    val result = _result.asStateFlow()
    /**
     * Empty when the argument is missing, in which case payment opens with an empty bill list.
     */
    private var billsNumbers = listOf<Long>()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        billsNumbers = args.getLongArray("billsNumbersLongArray")?.toList() ?: listOf()
        viewModelScope.launch {
            // Reset to initial before each load so a repeated reInit does not keep showing the
            // previous list or error.
            _result.value = Resource.initial()
            getEMoneyListUseCase()
                .onSuccess {
                    _result.value = Resource.success(it)
                }.onFailure {
                    postError(it)
                }
        }
    }

    private fun postError(throwable: Throwable) {
        _result.value = Resource.error(throwable)
    }

    fun payWithVariant(payEmoneyVariant: PayOptionData) {
        // Saving the operator is launched and not awaited, so the analytics event and navigation
        // below run right away.
        viewModelScope.launch {
            setEMoneyOperatorUseCase(payEmoneyVariant)
        }
        // The event carries the option code in lower case.
        analyticsManager.sendEvent(PaymentAnalytics.eMoneyOperatorChosen(payEmoneyVariant.code.lowercase()))
        paymentCoordinator.openPayment(billsNumbers.toList(), payOptionType = PayOptionType.EMONEY, payOption = payEmoneyVariant.option())
    }

    fun goBack() {
        paymentCoordinator.back()
    }
}
