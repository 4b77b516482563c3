/*
 * Drives a bank-selection screen: reInit starts a load through GetBanksUseCase and reports a
 * screen-show event, and progress is published as Resource states on bankFlow. An empty result
 * navigates to the empty-list screen instead of publishing data. A failure shows an error dialog
 * whose buttons either go back or retry the load. The mapped list is also kept in banks, so that
 * onBankSelected can turn a click position into a BankElement for the coordinator.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.mapper.mapBanks
import ru.obvera.payment.usecase.GetBanksUseCase
import ru.obvera.payment_api.data.model.account.BankElement

/**
 * ViewModel для экрана со списком банков
 */
class BankAccountBankListViewModel(
    private val getBanksUseCase: GetBanksUseCase,
    val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    /**
     * Starts empty; loadBanks sets it to loading, and then to success with the mapped list when
     * the result is not empty.
     */
    private val bankState =
        MutableStateFlow<Resource<List<BankElement>>>(Resource.empty())
    val bankFlow: StateFlow<Resource<List<BankElement>>> = bankState.asStateFlow()

    /**
     * Copy of the last published success list, indexed by onBankSelected; it stays empty until a
     * load returns at least one bank.
     */
    private var banks = listOf<BankElement>()

    /**
     * Инициализация экрана
     *
     */
    override fun reInit(args: Bundle) {
        loadBanks()
        analyticsManager.report(PaymentAnalytics.screenShow())
    }

    /**
     * Запрос списка банков через юзкейс
     */
    private fun loadBanks() {
        // Set before launching so that collectors see loading at once, including on each retry
        // from the error dialog.
        bankState.value = Resource.loading()
        viewModelScope.launch {
            val resultBanks = getBanksUseCase.getBanks()

            if (resultBanks.isSuccess) {
                resultBanks.getOrNull()?.let {
                    // Check if bank list is empty
                    if (it.isEmpty()) {
                        // For an empty list only navigation happens; bankState is not updated and
                        // banks keeps its earlier value.
                        paymentCoordinator.openEmptyBankList()
                    } else {
                        val banksList = mapBanks(it)
                        bankState.value = Resource.success(data = banksList)
                        banks = banksList
                    }
                }
            }

            if (resultBanks.exceptionOrNull() != null) {
                analyticsManager.report(PaymentAnalytics.errorDialogShown())
                // The positive button leaves the flow, while the negative one reports a retry and
                // calls loadBanks again, which re-enters this whole path.
                this@BankAccountBankListViewModel.showErrorDialog(
                    title = R.string.common_description_error_with_link,
                    positiveText = R.string.select_bank_account_add_account_title,
                    showExternalLinkOnPositive = false,
                    showExternalLinkOnNegative = true,
                    onPositiveClick = {
                        goBack()
                    },
                    onNegativeClick = {
                        analyticsManager.report(BankScreenEvents.retryClick())
                        loadBanks()
                    },
                    callbacks = paymentCoordinator,
                    onDialogShown = {
                        analyticsManager.report(BankScreenEvents.errorDialogShown())
                    }
                )
            }
        }
    }

    /**
     * Возвратиться назад по флоу
     */
    fun goBack() {
        paymentCoordinator.back()
    }

    fun onAddAccountClick() {
        analyticsManager.report(BankScreenEvents.addAccountClick())
        paymentCoordinator.openAddAccount()
    }

    /**
     * Обработка нажатия на банк
     */
    fun onBankSelected(bankPosition: Int) {
        // A position outside the list, for example 5 with three banks, gives null and the click is
        // ignored; the bank name is lowercased for the analytics event.
        banks.getOrNull(bankPosition)?.let {
            val bankSelected = it
            analyticsManager.report(BankScreenEvents.bankSelected(bankSelected.name.lowercase()))
            paymentCoordinator.openBank(bankSelected)
        }
    }
}
