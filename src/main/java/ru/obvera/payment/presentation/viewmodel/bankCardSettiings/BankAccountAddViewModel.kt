/*
 * Backs a screen where the user enters an account number and a BIC for a chosen bank, exposes
 * field values and validation flags as state flows for the UI, and submits the account. Setters
 * store input in plain nullable fields and mirror it into flows. updateSubmitEnabled checks only
 * that the fields are filled and the offer is accepted, while validateForm and isSubmitAllowed
 * apply the format checks. On add, consent is accepted first, then an existence check runs, and
 * only if no account is found is the account posted; a failing step shows an error dialog whose
 * retry button reruns that step.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.error.EpguErrorMapper
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankAccountEvents
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.domain.BankInfoItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.usecase.CheckAccountExistsUseCase
import ru.obvera.payment.validation.BankValidator
import ru.obvera.payment_api.data.model.account.BankAccountRequestBody
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.consent.Scope
import ru.obvera.profile_api.data.models.consent.Scopes
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class BankAccountAddViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val paymentRepository: PaymentRepository,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    val paymentCoordinator: PaymentCoordinator,
    private val connectionMonitor: ConnectionMonitor,
    private val analyticsManager: AnalyticsManager,
    private val сheckAccountExistsUseCase: CheckAccountExistsUseCase
) : BaseViewModelScreen(), DialogActionListener {

    /**
     * Plain-field copies of the inputs that validation and request building read; null means the
     * field was never set, which makes the validity checks return null rather than false.
     */
    private var currentBankInfo: BankInfoItem? = null
    private var currentAccountNumber: String? = null
    private var currentBic: String? = null

    private val _bankInfo = MutableStateFlow<BankInfoItem?>(null)
    private val _accountNumber = MutableStateFlow<String>("")
    private val _bic = MutableStateFlow<String>("")
    /**
     * Starts as true, so the submit button can become enabled without the offer checkbox ever
     * being touched.
     */
    private val _offerAccepted = MutableStateFlow<Boolean>(true)
    private val _isSubmitEnabled = MutableStateFlow(false)
    /**
     * Stays null until validateForm first runs with all three inputs present, and only true is
     * ever written after that.
     */
    private var _showValidation = MutableStateFlow<Boolean?>(null)
    private var _bicValid = MutableStateFlow<Boolean?>(null)
    private var _accountValid = MutableStateFlow<Boolean?>(null)

    val bankInfo = _bankInfo.asStateFlow()
    private val accountNumber = _accountNumber.asStateFlow()
    private val bic = _bic.asStateFlow()
    private val offerAccepted = _offerAccepted.asStateFlow()
    val isSubmitEnabled = _isSubmitEnabled.asStateFlow()
    val showValidation = _showValidation.asStateFlow()
    val bicValid = _bicValid.asStateFlow()
    val accountValid = _accountValid.asStateFlow()

    /**
     * Each (re)initialisation logs an open event after the base class has handled the arguments.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(BankScreenEvents.openBankAccountAdd())
    }

    /**
     * Only action code 2 is handled; every other code is ignored.
     */
    override fun onDialogAction(action: Int, textValue: String) {
        when (action) {
            2 -> paymentCoordinator.onDialogButtonClick()
        }
    }

    fun openPaymentFlow(){
        paymentCoordinator.openPaymentFlow()
    }

    /**
     * Neither this nor onBankFound reruns validation. That happens on the next field or offer
     * change.
     */
    fun setBankInfo(info: BankInfoItem) {
        currentBankInfo = info
        _bankInfo.value = currentBankInfo
        updateSubmitEnabled()
    }

    fun onBankFound(bankName: String, bicValue: String) {
        currentBankInfo = BankInfoItem(bankName, bicValue)
        _bankInfo.value = currentBankInfo
        updateSubmitEnabled()
    }

    /**
     * Marks the account valid at once so an earlier error clears while typing, then calls
     * validateForm; that does nothing until bank, account and BIC are all non-empty, so the
     * optimistic true stays until then.
     */
    fun setAccountNumber(value: String) {
        currentAccountNumber = value
        _accountNumber.value = currentAccountNumber ?: ""
        _accountValid.value = true
        updateSubmitEnabled()
        validateForm()
    }

    // Expects 20 characters starting with "301" and ending with the last three digits of the bank's BIC
    private fun isAccountNumberValid(): Boolean? {
        // With bank BIC 123456789 the check suffix is 789, so 30101810000000000789 passes: 20
        // characters, prefix 301, suffix 789. With no bank or a BIC shorter than three characters
        // the suffix is empty, which the last three characters of a 20-character number never
        // match.
        val accNumber = currentAccountNumber ?: return null
        val bankBic = currentBankInfo?.bic ?: ""
        val checkNumber = if (bankBic.length >= 3) bankBic.takeLast(3) else ""
        return accNumber.length == 20 && accNumber.take(3) == "301" && accNumber.takeLast(3) == checkNumber
    }

    /**
     * Checks the typed BIC against the selected bank's BIC through BankValidator, passing an empty
     * mask when no bank is set; null means the BIC was never entered.
     */
    private fun isBicValid(): Boolean? {
        val bicVal = currentBic ?: return null
        val mask = currentBankInfo?.bic ?: ""
        return BankValidator.validate(bicVal, mask)
    }

    /**
     * Clears the error flag like setAccountNumber but does not call validateForm, so a new BIC is
     * checked only on the next account change, offer acceptance or add click.
     */
    fun setBic(value: String) {
        currentBic = value
        _bic.value = currentBic ?: ""
        _bicValid.value = true
        updateSubmitEnabled()
    }

    /**
     * Only accepting runs validation; unchecking just disables submit and logs the change.
     */
    fun setOfferAccepted(value: Boolean) {
        _offerAccepted.value = value
        if (value) validateForm()
        updateSubmitEnabled()
        analyticsManager.track(PaymentAnalytics.offerAcceptedChanged(value))
    }

    /**
     * Shows results only once bank, account and BIC are all present; otherwise the flags keep
     * their last values.
     */
    fun validateForm() {
        if (currentBankInfo != null && !currentAccountNumber.isNullOrEmpty() && !currentBic.isNullOrEmpty()) {
            _showValidation.value = true
            _accountValid.value = isAccountNumberValid()
            _bicValid.value = isBicValid()
        }
    }

    /**
     * Enables the button on presence alone, not format, so a click on an enabled button can still
     * be refused by isSubmitAllowed.
     */
    private fun updateSubmitEnabled() {
        _isSubmitEnabled.value = currentBankInfo != null &&
                !currentAccountNumber.isNullOrEmpty() &&
                !currentBic.isNullOrEmpty() &&
                offerAccepted.value
    }

    /**
     * Both checks must be exactly true; null, meaning a field was never set, counts as not
     * allowed.
     */
    private fun isSubmitAllowed(): Boolean {
        return currentBankInfo != null &&
                isAccountNumberValid() == true &&
                isBicValid() == true &&
                offerAccepted.value
    }

    /**
     * Validates first so the UI shows errors when the click is refused; when allowed, the consent
     * request must succeed before the account is added.
     */
    fun onAddClicked() {
        analyticsManager.track(PaymentAnalytics.addAccountClick())
        validateForm()
        if (isSubmitAllowed()) {
            acceptOffer {
                addBankAccount()
            }
        }
    }

    /**
     * The request is built from the current fields with nulls sent as empty strings; retries call
     * this method again, so they pick up any values edited in the meantime.
     */
    private fun addBankAccount() {
        val userId = profilePrefs.getUserId()

        // The typed BIC and the selected bank's BIC are sent as separate fields.
        val bankAccountRequest = BankAccountRequestBody(
            currentBic ?: "",
            currentBankInfo?.bankName ?: "",
            currentBankInfo?.bic ?: "",
            currentAccountNumber ?: "",
        )

        modelScope.launch {
            // The loading indicator is hidden even if the check throws
            val result = try {
                LoadingIndicator.show(this@BankAccountAddViewModel, LoadingConfig.default())
                сheckAccountExistsUseCase.checkAccountExists()
            } finally {
                LoadingIndicator.hide(this@BankAccountAddViewModel)
            }
            // A non-null accNum means an account already exists, so the user is sent to it and
            // nothing is posted; only otherwise is the add request made on the IO dispatcher.
            result
                .onSuccess { existingAccount ->
                    if (existingAccount.accNum != null) {
                        paymentCoordinator.openExistingAccount()
                    } else {
                        val response = withContext(ioDispatcher) {
                            paymentRepository.addBankAccount(userId, bankAccountRequest)
                        }

                        if (response.isSuccess) {
                            analyticsManager.track(BankAccountEvents.accountAdded())
                            paymentCoordinator.confirm()
                        } else {
                            handleError(response.error)
                        }
                    }
                }.onFailure {
                    // A failed existence check gives a non-cancelable dialog whose retry reruns
                    // addBankAccount from the check, while the other button leaves the screen.
                    analyticsManager.track(BankScreenEvents.checkAccountFailed())
                    showErrorDialog(
                        errorTitle = R.string.bank_add_account_fail,
                        errorDescription = R.string.bank_add_account_fail_description,
                        rightButtonText = R.string.bank_card_settings_title,
                        isCancelable = false,
                        isRetryAvailable = true,
                        flowNavigation = paymentCoordinator,
                        rightButtonCallback = { closeScreen() },
                        leftButtonCallback = {
                            analyticsManager.track(PaymentAnalytics.retryAddAccountClick())
                            addBankAccount()
                        },
                    )
                }
        }
    }

    /**
     * Logs the failure and passes the error to NetworkErrorHandler before choosing what to show.
     */
    private fun handleError(networkError: NetworkError?) {
        analyticsManager.track(BankScreenEvents.addAccountFailed())
        if (networkError != null) {
            NetworkErrorHandler.handle(networkError)
            // A 400 carrying ESIA_BANK_ACCOUNT_EXISTS_ERROR closes this screen and hands off to
            // the coordinator's already-exists route; any other error gets a dialog built from the
            // error itself, with retry rerunning the whole add.
            if (networkError.code == 400 && networkError.errorInfo?.errorCode == ESIA_BANK_ACCOUNT_EXISTS_ERROR) {
                closeScreen()
                paymentCoordinator.onAccountAlreadyExists()
            } else {
                showErrorDialog(
                    errorTitle = R.string.bank_add_account_fail,
                    errorDescription = R.string.bank_add_account_fail_description,
                    rightButtonText = R.string.bank_card_settings_title,
                    isCancelable = false,
                    networkError = networkError,
                    noCallLocalizedDescription = true,
                    leftButtonCallback = {
                        analyticsManager.track(PaymentAnalytics.retryAddAccountClick())
                        addBankAccount()
                    },
                    rightButtonCallback = { closeScreen() },
                    flowNavigation = paymentCoordinator,
                )
            }
        } else {
            // With no error object the same generic retry dialog as for a failed existence check
            // is shown.
            showErrorDialog(
                errorTitle = R.string.bank_add_account_fail,
                errorDescription = R.string.bank_add_account_fail_description,
                rightButtonText = R.string.bank_card_settings_title,
                isCancelable = false,
                isRetryAvailable = true,
                flowNavigation = paymentCoordinator,
                rightButtonCallback = { closeScreen() },
                leftButtonCallback = {
                    analyticsManager.track(PaymentAnalytics.retryAddAccountClick())
                    addBankAccount()
                },
            )
        }
    }

    /**
     * Requests consent for the bank_account scope and calls onSuccess only when the response
     * succeeds.
     */
    private fun acceptOffer(onSuccess: () -> Unit) {
        val userIdNotNull = profilePrefs.getUserId()
        val requestBody = OfferAcceptRequestBody(
            scopes = Scopes(listOf(Scope("bank_account")))
        )
        // Shown before the coroutine starts and hidden once the response arrives, before the
        // result is inspected.
        LoadingIndicator.show(this)
        modelScope.launch {
            val response = withContext(ioDispatcher) {
                profileRepository.acceptOffer(userIdNotNull, requestBody)
            }

            LoadingIndicator.hide(this@BankAccountAddViewModel)
            if (response.isSuccess) {
                onSuccess()
            } else {
                // A failed response without an error object shows nothing. Errors that
                // EpguErrorMapper maps to TECH get a short message with no retry; others get a
                // dialog whose retry resends the consent with the same onSuccess, so a later
                // success still adds the account.
                response.error?.let {
                    if (EpguErrorMapper.map(it.code) == EpguErrorCode.TECH) {
                        showMessage(
                            message = R.string.default_error_dialog_message,
                            messageType = MessageType.ERROR
                        )
                    } else {
                        analyticsManager.track(BankScreenEvents.addAccountFailed())
                        showErrorDialog(
                            errorTitle = R.string.bank_add_account_fail,
                            errorDescription = R.string.bank_add_account_fail_description,
                            rightButtonText = R.string.bank_card_settings_title,
                            isCancelable = false,
                            networkError = it,
                            noCallLocalizedDescription = true,
                            flowNavigation = paymentCoordinator,
                            rightButtonCallback = { closeScreen() },
                            leftButtonCallback = {
                                analyticsManager.track(PaymentAnalytics.retryAcceptOfferClick())
                                acceptOffer(onSuccess)
                            },
                            cancelCallback = { analyticsManager.track(PaymentAnalytics.cancelAcceptOfferClick()) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Navigates back through the coordinator; the dialogs' right buttons and the already-exists
     * path all leave through here.
     */
    fun closeScreen() {
        paymentCoordinator.back()
    }

    /**
     * These four tracking methods only log analytics events and change no state.
     */
    fun trackFirstAction() {
        analyticsManager.track(PaymentAnalytics.firstActionClick())
    }

    fun trackSecondAction() {
        analyticsManager.track(PaymentAnalytics.secondActionClick())
    }

    fun trackThirdAction() {
        analyticsManager.track(PaymentAnalytics.thirdActionClick())
    }

    fun trackFourthAction() {
        analyticsManager.track(PaymentAnalytics.fourthActionClick())
    }

    companion object {
        /**
         * Compared with errorInfo.errorCode in handleError, together with HTTP code 400.
         */
        private const val ESIA_BANK_ACCOUNT_EXISTS_ERROR = "ESIA-036802"
    }
}
