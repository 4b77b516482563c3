/*
 * Drives the screen that checks bank requisites and links a bank account. reInit fills the
 * displayed bank, card and account values from the screen arguments. A check click starts a chain
 * of suspend calls in modelScope: look for an existing account and delete it if one is reported,
 * load personal data, accept the bank_account consent scope, read the agreement to get an account
 * id, then submit the account and navigate on. Each step starts the next one only on success, and
 * any failure goes through showError, whose retry repeats only the step that failed. The cancel
 * dialog takes a separate decline path.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.domain.BankInfoItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.routes.AddBankAccountRoute
import ru.obvera.payment.usecase.AcceptOfferUseCase
import ru.obvera.payment.usecase.CheckAccountExistsUseCase
import ru.obvera.payment.usecase.CheckBankAccountAgreementUseCase
import ru.obvera.payment.usecase.DeclineAccountUseCase
import ru.obvera.payment.usecase.DeleteAccountUseCase
import ru.obvera.payment.usecase.PersonalDataUseCase
import ru.obvera.payment.usecase.SetBankAccountUseCase
import ru.obvera.payment.utils.getUserDataToSend
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.account.SetAccountRequestBody
import ru.obvera.profile_api.data.models.consent.Scope
import ru.obvera.profile_api.data.models.consent.Scopes
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.profile_api.data.responses.PersonalResponse

/**
 * ViewModel экрана проверки реквизитов для привязки банковского счёта.
 *
 * Если счёт уже существует, он удаляется, после чего выполняется новое добавление.
 * Данные о счёте передаются через [reInit].
 *
 * @see reInit Инициализация аргументов экрана.
 */
class CheckRequisitesViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val resourcesProvider: Provider<Resources>,
    private val checkAccountExistsUseCase: CheckAccountExistsUseCase,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val checkBankAccountAgreement: CheckBankAccountAgreementUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val setBankAccountUseCase: SetBankAccountUseCase,
    private val declineAccountUseCase: DeclineAccountUseCase,
    private val getPersonalUseCase: PersonalDataUseCase
) : BaseViewModelScreen() {

    /**
     * Set only from the account argument in reInit and sent as accountName in the request body, or
     * as an empty string when absent.
     */
    private var accountName: String? = null

    /**
     * Set by reInit from "bankOidKey". Bundle.getInt returns 0 for a missing key, so after reInit
     * this holds a number rather than null.
     */
    private var bankOid: Int? = null

    /**
     * Stored by loadPersonal before the offer step, so it is already filled when
     * buildSetAccountBody runs later in the same chain.
     */
    private var personal: PersonalResponse? = null

    private val _bankInfoFlow = MutableStateFlow<BankInfoItem?>(null)

    val bankInfoFlow = _bankInfoFlow.asStateFlow()

    private val _cardNumberFlow = MutableStateFlow("")

    val cardNumberFlow = _cardNumberFlow.asStateFlow()

    private val _accountNumberFlow = MutableStateFlow("")

    val accountNumberFlow = _accountNumberFlow.asStateFlow()

    /**
     * Starts checked and changes only through onAgreementChanged.
     */
    private val agreementState = MutableStateFlow(true)

    val agreementFlow = agreementState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        bankOid = args.getInt("bankOidKey")
        // The account argument is optional. Without it the flows keep their defaults: null bank
        // info and empty card and account numbers.
        val account = args.getParcelable<BankAccountsResultData.Account>("bankContentItemKey")
        analyticsManager.track(BankScreenEvents.screenOpened())
        if (account != null) {
            accountName = account.accountName
            // A missing bank name or BIK becomes an empty string, so the flows never hold null
            // text.
            _bankInfoFlow.value = BankInfoItem(account.bankname.orEmpty(), account.bik.orEmpty())
            _cardNumberFlow.value = account.cnumber.orEmpty()
            _accountNumberFlow.value = account.number.orEmpty()
        }
    }

    /**
     * Entry point of the linking chain. Every later step is reached only through the success
     * callbacks that follow checkAccountExists.
     */
    fun onCheckAccountClick() {
        analyticsManager.track(PaymentAnalytics.checkAccountClick())
        checkAccountExists()
    }

    fun showCancelDialog() {
        analyticsManager.track(PaymentAnalytics.cancelDialogShown())
        DialogManager.show(
            this, DialogParams(
                title = R.string.check_requisites_cancel_dialog_title,
                message = R.string.check_requisites_cancel_dialog_message,
                positiveButton = R.string.check_requisites_cancel_dialog_positive,
                negativeButton = R.string.check_requisites_cancel_dialog_negative
            ) {
                // Only the negative button declines the account, and the positive button just
                // closes the dialog. Both outcomes are tracked with a flag that is true only for
                // the negative button.
                if (it == DialogInterface.BUTTON_NEGATIVE) {
                    declineAccount()
                }
                analyticsManager.track(PaymentAnalytics.cancelDialogResult(it == DialogInterface.BUTTON_NEGATIVE))
            }
        )
    }

    fun onAgreementChanged(checked: Boolean) {
        analyticsManager.track(PaymentAnalytics.agreementChanged(checked))
        agreementState.value = checked
    }

    fun goBack() {
        paymentCoordinator.goBack()
    }

    private fun checkAccountExists() {
        modelScope.launch {
            // The indicator stays up across all chained steps. It is hidden only on final success
            // in setAccount or in showError.
            LoadingIndicator.show(this@CheckRequisitesViewModel)
            checkAccountExistsUseCase.execute()
                .onSuccess { result ->
                    result.bankOid?.let {
                        deleteAccount(it)
                    } ?: loadPersonal()
                }
                .onFailure {
                    showError(it) { checkAccountExists() }
                }
        }
    }

    private fun deleteAccount(oid: Int) {
        modelScope.launch {
            deleteAccountUseCase.execute(params = DeleteAccountUseCase.Params(oid))
                .onSuccess { loadPersonal() }
                .onFailure { showError(it) { deleteAccount(oid) } }
        }
    }

    private fun loadPersonal() {
        modelScope.launch {
            getPersonalUseCase.execute()
                .onSuccess {
                    personal = it
                    acceptOffer()
                }
                .onFailure { showError(it) { loadPersonal() } }
        }
    }

    private fun acceptOffer() {
        // Consent is requested for exactly one scope, "bank_account".
        val body = OfferAcceptRequestBody(scopes = Scopes(elements = listOf(Scope("bank_account"))))
        modelScope.launch {
            acceptOfferUseCase.execute(params = body)
                .onSuccess {
                    checkBankAccountAgreement()
                }
                .onFailure { showError(it) { acceptOffer() } }
        }
    }

    private fun checkBankAccountAgreement() {
        modelScope.launch {
            // The accountId from the agreement result goes to setAccount, which puts it into the
            // request body as egissoId.
            checkBankAccountAgreement.execute()
                .onSuccess { setAccount(it.accountId) }
                .onFailure { showError(it) { checkBankAccountAgreement() } }
        }
    }

    private fun setAccount(accountId: Long) {
        // The body is built before launch, so it uses the flow values and personal data as they
        // are at this moment.
        val body = buildSetAccountBody(accountId)
        modelScope.launch {
            // The account number comes from the account flow, and bankOid is sent as its decimal
            // string, so 42 becomes "42".
            setBankAccountUseCase.execute(
                params = SetBankAccountUseCase.Params(
                    number = _accountNumberFlow.value,
                    bankOid = bankOid.toString(),
                    body = body
                )
            )
                .onSuccess {
                    // This is the end of a successful chain: navigation happens first, then the
                    // indicator shown in checkAccountExists is hidden.
                    paymentCoordinator.navigate(AddBankAccountRoute())
                    LoadingIndicator.hide(this@CheckRequisitesViewModel)
                }
                .onFailure { showError(it) { setAccount(accountId) } }
        }
    }

    /**
     * Shared failure handler for every chained step. It hides the indicator, records the failure
     * and shows a dialog that cannot be dismissed. Close tracks the choice and goes back. Retry
     * tracks it and calls invoke, which each caller passes as a call to its own step, so steps
     * that already succeeded are not repeated.
     */
    private fun showError(e: Throwable, invoke: () -> Unit) {
        LoadingIndicator.hide(this)
        analyticsManager.track(BankScreenEvents.addAccountFailed())
        ErrorDialogs.showError(
            viewModel = this,
            resId = R.string.bank_add_account_fail,
            messageId = R.string.default_error_dialog_message,
            titleId = R.string.bank_card_settings_title,
            isCancelable = false,
            closeListener = {
                analyticsManager.track(PaymentAnalytics.errorDialogCancel())
                goBack()
            },
            retryListener = {
                analyticsManager.track(PaymentAnalytics.errorDialogRetry())
                invoke()
            },
            paymentCoordinator = paymentCoordinator
        )
    }

    private fun declineAccount() {
        // Without a bankOid nothing is sent. After reInit the value is at least the Bundle default
        // of 0.
        val oid = bankOid ?: return
        val params = DeclineAccountUseCase.Params(oid, _accountNumberFlow.value)
        modelScope.launch {
            LoadingIndicator.show(this@CheckRequisitesViewModel)
            declineAccountUseCase.execute(params).onSuccess {
                LoadingIndicator.hide(this@CheckRequisitesViewModel)
                // On success the user lands on the same AddBankAccountRoute as after a successful
                // link.
                paymentCoordinator.navigate(AddBankAccountRoute())
            }
                .onFailure {
                    // On failure the user stays on this screen with an error message instead of
                    // the retry dialog.
                    LoadingIndicator.hide(this@CheckRequisitesViewModel)
                    UiMessages.showMessage(
                        this@CheckRequisitesViewModel,
                        R.string.check_requisites_error_message,
                        MessageType.ERROR
                    )
                }
        }
    }

    /**
     * Формирует тело запроса для подключения банковского счёта.
     *
     * Используются данные пользователя и информация о выбранном счёте.
     *
     * @param accountId Идентификатор счёта, полученный при проверке согласия.
     * @return Подготовленное тело запроса.
     */
    private fun buildSetAccountBody(accountId: Long): SetAccountRequestBody {
        // Resources are read from the provider at call time. userData supplies the full name,
        // birth date and passport that are formatted into the agreement text.
        val userData = personal.getUserDataToSend(resourcesProvider.get())
        val cardNumber = _cardNumberFlow.value
        val bankName = _bankInfoFlow.value?.bankName.orEmpty()
        val bik = _bankInfoFlow.value?.bic.orEmpty()
        val accountName = this.accountName.orEmpty()

        val agreementText = resourcesProvider.get().getString(
            R.string.check_requisites_agreement_description,
            userData.fullName,
            userData.birthDate,
            userData.passport
        )

        // The account id is sent as a string, so 123L becomes "123". The other fields come from
        // the flows and accountName filled in reInit.
        return SetAccountRequestBody(
            egissoId = accountId.toString(),
            accountCNumber = cardNumber,
            accountBic = bik,
            accountBank = bankName,
            accountName = accountName,
            agreementText = agreementText
        )
    }

    /**
     * Only records the analytics event and does not change state or navigate.
     */
    fun trackDoneClick() {
        analyticsManager.track(PaymentAnalytics.doneClick())
    }

    companion object
}
