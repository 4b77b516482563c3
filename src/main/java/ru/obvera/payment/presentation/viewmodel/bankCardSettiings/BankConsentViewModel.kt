/*
 * Drives a screen where the user grants consent to a bank using their personal data, then waits
 * for that bank's account list. The bank comes either from an id in the arguments, fetched through
 * GetBanksUseCase, or from a parcelled BankElement. Personal data is fetched again on every start.
 * Sending consents builds two agreement texts from name, address and passport, and on success
 * hands the profile id, bank id and use case to BankAccountResultManager, which calls back
 * onBankAccountResult or showError. Results reach the view through the state flow, while
 * navigation and dialogs go through PaymentCoordinator and the shared loading indicator.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.data.BankAccountContentItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.usecase.BankAccountsResultUseCase
import ru.obvera.payment.usecase.GetBanksUseCase
import ru.obvera.payment.usecase.PersonalDataUseCase
import ru.obvera.payment.usecase.SendBankConsentsUseCase
import ru.obvera.payment.utils.bank.result.BankAccountResultListener
import ru.obvera.payment.utils.bank.result.BankAccountResultManager
import ru.obvera.payment_api.data.model.account.AgreementBody
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.account.BankConsentsData
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.payment_api.data.model.response.BankAccountsResultState
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.models.Document
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.toPersonal

/**
 * Acts as the listener of BankAccountResultManager and forwards the screen's lifecycle to it
 * through BankAccountResultManager.instance().
 */
class BankConsentViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val profilePrefs: ProfilePrefs,
    private val personalUseCase: PersonalDataUseCase,
    private val sendBankConsentsUseCase: SendBankConsentsUseCase,
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val bankAccountsResultUseCase: BankAccountsResultUseCase,
    private val getBanksUseCase: GetBanksUseCase
) : BaseViewModelScreen(), BankAccountResultListener {

    private var selectedBank: BankElement? = null
    private var personalResponse: PersonalResponse? = null
    /**
     * A value of -1 means no id was passed; handleError's retry checks it to choose between
     * reloading the bank and resending consents.
     */
    private var bankOid: Int = -1

    /**
     * Set together with selectedBank at each assignment; loadBankAccounts reads the bank id from
     * here.
     */
    private val _bankElement = MutableStateFlow<BankElement?>(null)
    val bankElement: StateFlow<BankElement?> = _bankElement

    private val _agreementChecked = MutableStateFlow(false)
    val agreementChecked: StateFlow<Boolean> = _agreementChecked

    /**
     * Read once at construction, while sendBankConsents reads profilePrefs again for the userId it
     * sends.
     */
    private val profileId: String = profilePrefs.profileId()

    /**
     * items is non-null only when the result state is D, with one item per returned account.
     */
    data class BankStateAndAccountsDto(
        val state: BankAccountsResultState?,
        val items: List<BankAccountContentItem>?
    )

    /**
     * Starts as loading and is reset to loading in onViewCreated; onBankAccountResult is the only
     * place that sets it to success.
     */
    private val _state =
        MutableStateFlow<Resource<BankStateAndAccountsDto>>(Resource.loading())
    val state = _state.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // For example, args with bankOidKey 7 trigger a network lookup of bank 7, while args
        // without it fall back to the parcelled bank, which may be null and then leaves
        // sendBankConsents doing nothing.
        bankOid = args.getInt("bankOidKey", -1)
        if (bankOid != -1) loadBank(bankOid)
        else {
            val bank = args.getParcelable<BankElement>("bankBundleKey")
            selectedBank = bank
            _bankElement.value = bank
        }
        analyticsManager.track(BankScreenEvents.bankConsentOpened())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so personal data is fetched again each time the screen returns; no
        // loader is shown for this call.
        loadPersonal()
    }

    override fun onResume() {
        super.onResume()
        BankAccountResultManager.instance().resume()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the result manager is paused while the screen is not resumed.
        BankAccountResultManager.instance().pause()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // A newly created view starts from loading instead of the last emitted result.
        _state.value = Resource.loading()
    }

    override fun onDestroy() {
        // The manager is released before the base teardown runs.
        BankAccountResultManager.instance().release()
        super.onDestroy()
    }

    /**
     * Shows the loader, fetches the bank list and picks the entry whose id equals bankOid. A
     * success with no list or no match leaves selectedBank null and opens the not-found screen. A
     * failure goes to handleError, whose retry calls this again while no bank is selected. The
     * loader is hidden on both paths.
     */
    private fun loadBank(bankOid: Int) {
        viewModelScope.launch {
            LoadingIndicator.show(this@BankConsentViewModel)
            getBanksUseCase.getBanks().apply {
                if (isSuccess) {
                    selectedBank = getOrNull()?.find { it.id == bankOid }
                    _bankElement.value = selectedBank
                    LoadingIndicator.hide(this@BankConsentViewModel)
                    if (selectedBank == null) paymentCoordinator.showBankNotFound()
                }
                exceptionOrNull()?.also {
                    LoadingIndicator.hide(this@BankConsentViewModel)
                    handleError(it)
                }
            }
        }
    }

    private fun loadPersonal() {
        viewModelScope.launch {
            personalUseCase.getPersonalData().apply {
                // A failed call leaves any earlier personalResponse in place.
                if (isSuccess) getOrNull()?.let { personalResponse = it }
                exceptionOrNull()?.also {
                    // Retry fetches the personal data again, and back closes the flow.
                    this@BankConsentViewModel.showErrorDialog(
                        message = ru.obvera.payment.PaymentResources.PaymentStrings.common_description_error_with_link,
                        buttonText = ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_selected_bank,
                        onBack = { close() },
                        onRetry = { loadPersonal() },
                        coordinator = paymentCoordinator
                    )
                }
            }
        }
    }

    fun close() {
        paymentCoordinator.close()
    }

    /**
     * Only records and tracks the checkbox state.
     */
    fun onAgreementChecked(checked: Boolean) {
        analyticsManager.track(PaymentAnalytics.agreementChecked(checked))
        _agreementChecked.value = checked
    }

    fun sendBankConsents() {
        // This does nothing until personal data and the bank have loaded. On success the loader is not hidden
        // here; the polling callbacks or an error dialog hide it later.
        val bank = selectedBank ?: return
        personalResponse?.also { personal ->
            LoadingIndicator.show(this, LoadingStateImpl())
            val personalFullNameText: String = personal.fullName
            // The living address is preferred, the registered one is the fallback
            val personalAddressText: String? = with(personal.toPersonal()) {
                livingAddress?.let { AddressFormatter.format(it, resourcesProvider.get()) }
                    ?: registeredAddress?.let { AddressFormatter.format(it, resourcesProvider.get()) }
            }.orEmpty()
            // Only the first RF_PASSPORT document is used. Without one the passport text is empty,
            // just as the address text is empty when neither address exists.
            val personalPassportText: String = personal.documents?.elements?.find {
                it.type == DocumentType.RF_PASSPORT
            }?.let { passport: Document ->
                with(passport) {
                    "паспорт $series $number ${issueDate} выдан $issuedBy"
                }
            }.orEmpty()

            // Both templates get the same three arguments, in order: name, address text and
            // passport text.
            viewModelScope.launch {
                BankConsentsData(
                    userId = profilePrefs.profileId(),
                    bankId = bank.id,
                    agreementBody = AgreementBody(
                        agreementText = resourcesProvider.get().getString(
                            ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_agreement_1_template,
                            personalFullNameText,
                            personalAddressText,
                            personalPassportText
                        ),
                        agreementText2 = resourcesProvider.get().getString(
                            ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_agreement_2_template,
                            personalFullNameText,
                            personalAddressText,
                            personalPassportText
                        )
                    )
                ).let { data: BankConsentsData ->
                    sendBankConsentsUseCase.sendConsents(data).apply {
                        // Success starts the account lookup through loadBankAccounts. Failure
                        // hides the loader and goes to handleError, whose retry resends because a
                        // bank is selected at this point.
                        if (isSuccess) loadBankAccounts()
                        exceptionOrNull()?.also {
                            LoadingIndicator.hide(this@BankConsentViewModel)
                            handleError(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a bank is selected.
     */
    fun onAccountsSelected(selectedAccounts: ArrayList<BankAccountContentItem>) {
        selectedBank?.also {
            paymentCoordinator.selectBankAccounts(it.id, selectedAccounts)
        }
    }

    /**
     * Passes the state straight to the coordinator's result screen.
     */
    fun onBankAccountsState(state: BankAccountsResultState) {
        paymentCoordinator.showResult(state)
    }

    fun onOpenAccountsClicked() {
        analyticsManager.track(PaymentAnalytics.openAccountsClicked())
    }

    /**
     * Any state other than T or null stops the manager and hides the loader, so T and null leave
     * both running. Accounts are built only for D, each wrapped with false as the second argument.
     * Every call emits a success holding the state, whatever that state is. For example, state D
     * with two accounts emits two items, while state T emits null items and keeps the loader
     * shown.
     */
    override fun onBankAccountResult(bankAccountsResultData: BankAccountsResultData) {
        if (bankAccountsResultData.state != BankAccountsResultState.T && bankAccountsResultData.state != null) {
            BankAccountResultManager.instance().stop()
            LoadingIndicator.hide(this)
        }
        val accounts: List<BankAccountContentItem>? =
            if (bankAccountsResultData.state == BankAccountsResultState.D)
                bankAccountsResultData.accounts?.map { element ->
                    BankAccountContentItem(element, false)
                }
            else null
        _state.value = Resource.success(
            BankStateAndAccountsDto(
                state = bankAccountsResultData.state,
                items = accounts
            )
        )
    }

    /**
     * Called by the result manager on failure; it stops the manager and hides the loader before
     * the dialog appears. A code below 500 picks default_error_dialog_message, while null, 500 or
     * above picks the message with a link. Retry shows the loader again before running the
     * manager's repeat action.
     */
    override fun showError(errorCode: Int?, repeatAction: () -> Unit) {
        BankAccountResultManager.instance().stop()
        LoadingIndicator.hide(this)
        val messageResId: Int = if (errorCode != null && errorCode < 500)
            ru.obvera.payment.PaymentResources.PaymentStrings.default_error_dialog_message
        else ru.obvera.payment.PaymentResources.PaymentStrings.common_description_error_with_link
        showErrorDialog(
            title = ru.obvera.payment.PaymentResources.PaymentStrings.default_load_error_message,
            message = messageResId,
            buttonText = ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_selected_bank,
            onBack = { close() },
            onRetry = {
                LoadingIndicator.show(this, LoadingStateImpl())
                repeatAction()
            },
            coordinator = paymentCoordinator
        )
    }

    /**
     * Does nothing if no bank element is set. The manager receives this view model as listener and
     * its params before start, and the bank id is passed as a string.
     */
    private fun loadBankAccounts() {
        _bankElement.value?.let { it.id.toString() }?.also { bankId ->
            with(BankAccountResultManager.instance()) {
                setListener(this@BankConsentViewModel)
                setParams(profileId, bankId, bankAccountsResultUseCase)
                start()
            }
        }
    }

    private fun handleError(error: Throwable) {
        // Errors that are not ApiErrorException count as code 500, so they get the message with a
        // link.
        val code = (error as? ApiErrorException)?.code ?: 500
        val messageResId: Int = if (code >= 500)
            ru.obvera.payment.PaymentResources.PaymentStrings.common_description_error_with_link
        else ru.obvera.payment.PaymentResources.PaymentStrings.default_error_dialog_message
        // Repeat reloads the bank when it has not loaded from an oid, and otherwise resends the consents.
        showErrorDialog(
            title = ru.obvera.payment.PaymentResources.PaymentStrings.default_load_error_message,
            message = messageResId,
            buttonText = ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_selected_bank,
            onBack = { close() },
            onRetry = { if (selectedBank == null && bankOid != -1) loadBank(bankOid) else sendBankConsents() },
            coordinator = paymentCoordinator
        )
    }

    /**
     * The click is always tracked, but the sheet opens only once personal data has loaded. It uses
     * the response's ready-made fullAddress and fullPassport rather than the texts
     * sendBankConsents builds.
     */
    fun onSendPersonalDataClicked() {
        analyticsManager.track(PaymentAnalytics.sendPersonalDataClicked())
        personalResponse?.also {
            paymentCoordinator.showSendPersonalDataSheet(
                resourcesProvider.get().getString(
                    ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_bottom_sheet_agreement_send_personal_data,
                    it.fullName,
                    it.fullAddress,
                    it.fullPassport
                )
            )
        }
    }

    /**
     * Same guard and arguments as onSendPersonalDataClicked, with the process-accounts template
     * and sheet.
     */
    fun onProcessAccountsClicked() {
        analyticsManager.track(PaymentAnalytics.processAccountsClicked())
        personalResponse?.also {
            paymentCoordinator.showProcessBankAccountsSheet(
                resourcesProvider.get().getString(
                    ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_bottom_sheet_agreement_process_bank_accounts,
                    it.fullName,
                    it.fullAddress,
                    it.fullPassport
                )
            )
        }
    }

    /**
     * Same guard and arguments as onSendPersonalDataClicked, with the account-requisites template
     * and sheet.
     */
    fun onUseRequisitesClicked() {
        analyticsManager.track(PaymentAnalytics.useRequisitesClicked())
        personalResponse?.also {
            paymentCoordinator.showUseAccountRequisitesSheet(
                resourcesProvider.get().getString(
                    ru.obvera.payment.PaymentResources.PaymentStrings.bank_consent_bottom_sheet_agreement_use_account_requisites,
                    it.fullName,
                    it.fullAddress,
                    it.fullPassport
                )
            )
        }
    }
}
