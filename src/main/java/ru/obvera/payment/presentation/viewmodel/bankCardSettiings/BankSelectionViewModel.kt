/*
 * Holds the bank picker state. reInit loads the BIC dictionary into memory, filterBanks narrows it
 * by the typed text and publishes the result to bankListFlow, and selectBank takes an entry from
 * the last filtered list, publishes it to selectedBankFlow and notifies the coordinator. Indexes
 * given to selectBank refer to filteredBanks, so they only match the list that filterBanks last
 * produced.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.domain.BankInfoFormatter
import ru.obvera.payment.domain.BankInfoItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

class BankSelectionViewModel(
    private val paymentRepository: PaymentRepository,
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    /**
     * Starts as loading and only filterBanks changes it, so it stays loading until the first query
     * even after the dictionary has arrived.
     */
    private val _bankList = MutableStateFlow<Resource<List<BankInfoItem>>>(Resource.loading())
    val bankListFlow = _bankList

    private val _selectedBank = MutableStateFlow<Resource<BankInfoItem>>(Resource.loading())
    val selectedBankFlow = _selectedBank

    private var selectedBank: BankInfoItem? = null

    /**
     * Empty until the dictionary request succeeds; filtering before that publishes a successful
     * empty list.
     */
    private var allBanks = emptyList<BankInfoItem>()
    private var filteredBanks = emptyList<BankInfoItem>()

    override fun reInit(args: Bundle) {
        super.reInit(args)

        loadBicDictionary()
    }

    private fun loadBicDictionary() {
        modelScope.launch {
            // The repository call runs on ioDispatcher, and the result is then handled back in
            // modelScope.
            val response = withContext(ioDispatcher) { paymentRepository.getBicDictionary() }
            if (response.isSuccess) {
                response.data?.let { bicDictionaryResponse ->
                    allBanks = BankInfoFormatter.format(bicDictionaryResponse)
                }
            } else {
                // On failure allBanks keeps its previous contents and the error is passed to
                // NetworkErrorHandler.
                response.error?.let { error -> NetworkErrorHandler.handle(error) }
            }
        }
    }

    fun filterBanks(text: String) {
        // Empty text publishes Resource.empty but leaves filteredBanks as it was.
        if (text.isEmpty()) {
            _bankList.value = Resource.empty()
            return
        }
        // The name match ignores case, while the BIC match is a plain substring test; e.g. text
        // "04" keeps every bank whose BIC contains "04".
        filteredBanks = allBanks.filter { it.bankName.contains(text, ignoreCase = true) || it.bic.contains(text) }
        _bankList.value = Resource.success(filteredBanks)
    }

    fun selectBank(index: Int) {
        selectedBank = filteredBanks[index]
        _selectedBank.value = Resource.success(filteredBanks[index])
        confirmSelection()
    }

    fun confirmSelection() {
        paymentCoordinator.onBankSelected()
    }

// ========================   АНАЛИТИКА =============================

    fun onSelectionDone() {
        // The analytics event is sent before navigation.
        analyticsManager.track(PaymentAnalytics.bankSelectionDone())
        paymentCoordinator.onBankSelectionDone()
    }
}
