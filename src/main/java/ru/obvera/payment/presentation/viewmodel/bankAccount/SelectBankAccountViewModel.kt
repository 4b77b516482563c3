/*
 * Drives the screen where the user picks one of a bank's accounts. Accounts come either straight
 * from the navigation arguments or, when opened by deep link, from the shared
 * BankAccountResultManager. In that case this view model acts as the manager's listener and gets
 * onBankAccountResult or showError. accountItems is the mutable list behind everything: selection
 * flags are changed on its items, and a fresh copy is pushed to accounts after each change.
 * selectedIndex points into that list, and confirmSelection sends the chosen account and bankId to
 * the coordinator.
 */
package ru.obvera.payment.presentation.viewmodel.bankAccount

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.data.BankAccountContentItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.usecase.BankAccountsResultUseCase
import ru.obvera.payment.utils.bank.result.BankAccountResultListener
import ru.obvera.payment.utils.bank.result.BankAccountResultManager
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.response.BankAccountsResultState

/**
 * ViewModel for the select bank account screen.
 *
 * @property paymentCoordinator Coordinator that handle payment navigation.
 * @property analyticsManager Analytics manager for writing screen and actions analytics.
 * @property bankAccountsResultUseCase Use case passed to the bank accounts result manager.
 * @property profilePrefs Preference class for store info about client's profile.
 */
class SelectBankAccountViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val bankAccountsResultUseCase: BankAccountsResultUseCase,
    private val profilePrefs: ProfilePrefs
) : BaseViewModelScreen(), BankAccountResultListener {

    /**
     * Set in reInit, where getInt yields 0 for a missing key. confirmSelection asserts it is
     * non-null, so reInit must run before a selection is confirmed.
     */
    private var bankId: Int? = null

    /**
     * Always receives a copy of accountItems, never the list itself, so observers do not see later
     * in-place changes.
     */
    private val _accounts: MutableStateFlow<List<BankAccountContentItem>> =
        MutableStateFlow(emptyList())

    /**
     * Flow that feed accounts.
     */
    val accounts: StateFlow<List<BankAccountContentItem>> =
        _accounts.asStateFlow()

    /**
     * Items here are mutated through setSelected. Indexes in selectedIndex and in selectAccount
     * refer to this list.
     */
    private var accountItems: MutableList<BankAccountContentItem> = mutableListOf()

    private val _selectedIndex: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Flow that feeds selected account index.
     */
    val selectedIndex: StateFlow<Int?> =
        _selectedIndex.asStateFlow()

    /**
     * Go to the previous screen.
     */
    fun goBack() {
        paymentCoordinator.back()
    }

    /**
     * Select the account with passed index.
     */
    fun selectAccount(index: Int) {
        // The index must be within accountItems, or this line throws before any state changes. The
        // account name is lower-cased for the analytics event, or sent as null.
        analyticsManager.log(PaymentAnalytics.selectAccount(source = accountItems[index].getData().accountName?.lowercase()))
        // Clears the old flag first; for example, moving from 0 to 2 unflags item 0, flags item 2,
        // emits the list, then sets the index to 2.
        _selectedIndex.value?.let { accountItems[it].setSelected(false) }
        accountItems[index].setSelected(true)
        _accounts.update { accountItems.toList() }
        _selectedIndex.value = index
    }

    /**
     * Confirm the selected account.
     */
    fun confirmSelection() {
        // Does nothing while no account is selected.
        _selectedIndex.value?.let {
            analyticsManager.log(PaymentAnalytics.onConfirmSelectAccountClick())
            paymentCoordinator.openAccountConfirmation(
                bankId = bankId!!,
                account = accountItems[it].getData()
            )
        }
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)

        analyticsManager.log(BankScreenEvents.openSelectPage())
        bankId = args.getInt("bankOidKey")
        // Defaults to false when the key is absent.
        val isOpenedFromDeepLink = args.getBoolean("bankAccountsOpenedFromDeeplink", false)

        // A missing list is treated as empty.
        val accounts: List<BankAccountContentItem> =
            args.getParcelableArrayList("bankAccountsListKey") ?: emptyList()

        when {
            isOpenedFromDeepLink -> {
                // On the deep-link path the passed list only decides whether to load; its items
                // are not shown, and the accounts come from the manager instead.
                if (accounts.isEmpty()) {
                    paymentCoordinator.onEmptyBankAccounts()
                } else {
                    // Если по диплинку пришли аккаунты - начинаем загрузку
                    requestAccounts()
                }
            }
            else -> {
                // Если по обычному навигационному потоку пришли аккаунты - отрисовываем их
                _selectedIndex.value?.let { accountItems[it].setSelected(false) }
                // The old selection is unflagged just before, so reused item objects do not keep a
                // stale flag after reInit.
                accountItems.clear()
                _selectedIndex.value = null
                accountItems.addAll(accounts)
                _accounts.update { accountItems.toList() }
                // The first account is preselected whenever the list is not empty.
                if (accountItems.isNotEmpty()) selectAccount(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared manager instance when this screen is destroyed.
        BankAccountResultManager.instance().release()
    }

    /**
     * Add account tapped.
     */
    fun onAddAccountTapped() {
        analyticsManager.log(PaymentAnalytics.addBankAccountOnSelectAccountsFlow())
    }

    override fun onBankAccountResult(bankAccountsResultData: BankAccountsResultData) {
        // Any non-null state other than T ends the loading: polling stops and the spinner hides. T
        // and null leave it running.
        if (bankAccountsResultData.state != BankAccountsResultState.T && bankAccountsResultData.state != null) {
            BankAccountResultManager.instance().stop()
            hideLoading()
        }

        when (bankAccountsResultData.state) {
            // Only D adds accounts. They are appended, not replacing existing items, and the first
            // one is then selected.
            BankAccountsResultState.D -> {
                accountItems.addAll(
                    bankAccountsResultData.accounts?.map { BankAccountContentItem(it, false) }
                        ?: emptyList()
                )
                _accounts.update { accountItems.toList() }
                if (accountItems.isNotEmpty()) selectAccount(0)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Stops the manager and hides loading before showing the dialog, so a retry starts again from
     * a stopped state.
     */
    override fun showError(errorCode: Int?, repeatAction: () -> Unit) {
        BankAccountResultManager.instance().stop()
        hideLoading()

        // A code below 500, such as 404, gives the default load error. A null code or one of 500
        // and above, such as 503, gives the add-account failure text.
        val (errorTitle, errorText) = when {
            errorCode != null && errorCode < 500 ->
                PaymentResources.PaymentStrings.default_load_error_message to
                    PaymentResources.PaymentStrings.default_error_dialog_message
            else ->
                PaymentResources.PaymentStrings.bank_add_account_fail to
                    PaymentResources.PaymentStrings.common_description_error_with_link
        }

        // Cancel goes back a screen. Retry shows loading again and reruns the action the manager
        // supplied.
        showErrorDialog(
            errorTitle = errorTitle,
            errorDescription = errorText,
            buttonText = PaymentResources.PaymentStrings.select_bank_account_add_account_title,
            onCancel = { goBack() },
            onRetry = {
                showLoading(LoadingStateImpl())
                repeatAction.invoke()
            },
            errorDialogCallbacks = paymentCoordinator
        )
    }

    /**
     * The listener and params must be set before start, so results from the first request already
     * reach this view model with the right bank. bankId is turned into text here, after reInit has
     * set it.
     */
    private fun requestAccounts() {
        BankAccountResultManager.instance().setListener(listener = this)
        BankAccountResultManager.instance().setParams(
            clientOid = profilePrefs.getOid(),
            bankOid = bankId.toString(),
            useCase = bankAccountsResultUseCase
        )
        BankAccountResultManager.instance().start()
    }

    companion object
}
