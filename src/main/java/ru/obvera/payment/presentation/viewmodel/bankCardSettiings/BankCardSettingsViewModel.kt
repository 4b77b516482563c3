/*
 * Backs a screen listing the user's linked bank cards and bank accounts, with their add, delete
 * and offer-consent actions. Each network call runs on the IO dispatcher inside modelScope.
 * Results are pushed into StateFlow Resource holders that the UI observes; failures are routed to
 * shared error dialogs whose retry and close callbacks call back into this class. Loading cards
 * goes through two steps: listing the cards, then looking up their bank logos. Loading accounts
 * also goes through two steps: listing the accounts, then checking consents. Each chain reports
 * completion through its own replaying flag, and the two flags are merged into bothTrue.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.res.Resources
import android.os.Bundle
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.isTrue
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.error.EpguErrorMapper
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.domain.PaymentItem
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.usecase.SetAccountUseCase
import ru.obvera.payment_api.data.model.account.AccountExistsResponse
import ru.obvera.payment_api.data.model.account.CheckAccountStatus
import ru.obvera.payment_api.data.model.account.toBankRequisitesAccount
import ru.obvera.payment_api.data.model.response.BankAccount
import ru.obvera.payment_api.data.model.response.BankCard
import ru.obvera.payment_api.data.model.response.formatInstrumentName
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.consent.Consent
import ru.obvera.profile_api.data.models.consent.Scope
import ru.obvera.profile_api.data.models.consent.Scopes
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.tutorial.TutorialManager
import androidx.core.graphics.toColorInt

/**
 * Takes a Resources provider rather than Resources so that each formatting or dialog call fetches
 * resources at the moment it runs.
 */
class BankCardSettingsViewModel(
    private val resourcesProvider: Provider<Resources>,
    internal val paymentRepository: PaymentRepository,
    internal val profilePrefs: ProfilePrefs,
    private val paymentCoordinator: PaymentCoordinator,
    internal val profileRepository: ProfileRepository,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs,
    private val setAccountUseCase: SetAccountUseCase
) : BaseViewModelScreen() {

    /**
     * Goes through initial, then loading, then either empty (no card of the bank-card type) or
     * success; success holds the same BankCard instances that loadCardInfo mutates in place.
     */
    private val bankCardsState = MutableStateFlow<Resource<List<BankCard>>>(Resource.initial())

    val bankCards: StateFlow<Resource<List<BankCard>>> = bankCardsState.asStateFlow()

    /**
     * Holds the accounts wrapped as PaymentItem together with the consent flag; it is written only
     * by loadBankAccounts and buildAccounts.
     */
    private val paymentMethodsState = MutableStateFlow<Resource<List<PaymentItem>>>(Resource.initial())

    val paymentMethods: StateFlow<Resource<List<PaymentItem>>> = paymentMethodsState.asStateFlow()

    /**
     * True from the moment addCard starts until the repository result is back on the UI
     * dispatcher, whether or not the call succeeded.
     */
    private val addCardInProgressState = MutableStateFlow(false)

    @Suppress("UnusedPrivateMember")
    private val addCardInProgress = addCardInProgressState.asStateFlow()

    /**
     * Plain snapshot of the last list published to paymentMethodsState; confirmDeleteAccount
     * indexes into it, so its order must match the list the UI shows.
     */
    private var paymentItems: List<PaymentItem> = emptyList()

    /**
     * Выключатель видимости списка оплат.
     */
    val isFirstItemActive: Boolean
        get() = paymentItems.firstOrNull()?.isActive ?: false

    /**
     * replay = 1 keeps the latest value for late collectors, and DROP_OLDEST means tryEmit never
     * fails or suspends, since a new value just replaces the buffered one.
     */
    private var cardsLoadedFlow = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Carries the consent result from buildAccounts, so it can emit false as well as true, unlike
     * cardsLoadedFlow, which only ever receives true.
     */
    private var offerAcceptedFlow = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Объединённое состояние двух флагов загрузки.
     */
    val bothTrue = combine(cardsLoadedFlow, offerAcceptedFlow) { cardsLoaded, offerAccepted ->
        cardsLoaded && offerAccepted
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Менеджер обучающего туроа
     */
    val tutorialManager by lazy {
        // Created on first access only; the analytics manager and tutorial prefs are wired in
        // right after construction, so every later caller gets a configured instance.
        TutorialManager().apply {
            analyticsManager = this@BankCardSettingsViewModel.analyticsManager
            prefs = tutorialPrefs
        }
    }

    /**
     * Matches only a consent that meets three conditions together: sysname DIGITAL_OFFER, a scope
     * named bank_account, and isActual. For example, a DIGITAL_OFFER consent with the right scope
     * but isActual false makes the result false.
     */
    private fun hasActualBankAccountConsent(consents: List<Consent>): Boolean {
        return consents.find { consent ->
            (consent.sysname == DIGITAL_OFFER) &&
                consent.scopes?.elements?.any { it.sysname == BANK_ACCOUNT }.isTrue() &&
                consent.isActual
        } != null
    }

    /**
     * Пересоздание вью модели.
     */
    override fun reInit(args: Bundle) {
        // The base class is reinitialised first, and the screen-open analytics event is sent on
        // every reInit.
        super.reInit(args)
        analyticsManager.sendScreen(BankScreenEvents.openScreen())
    }

    /**
     * Перезагрузка всех данных на экране
     */
    fun reloadAll() {
        // Both loads launch their own coroutines and run concurrently; each one can open its own
        // error dialog on failure.
        loadBankCards()
        loadBankAccounts()
    }

    /**
     * Добавление карты
     */
    fun addCard() {
        analyticsManager.sendEvent(PaymentAnalytics.addCardClick())
        addCardInProgressState.value = true
        // The indicator is shown before the coroutine starts, and it is hidden on the UI
        // dispatcher once the result arrives, whatever the outcome.
        LoadingIndicator.show(this)

        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.requestAddCard()
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@BankCardSettingsViewModel)
                addCardInProgressState.value = false
                // Success needs no handling here; only failures are passed on, together with the
                // possibly null network error.
                if (!result.isSuccess) {
                    handleAddCardError(result.error)
                }
            }
        }
    }

    /**
     * Отправка аналитики на кнопку.
     */
    fun trackAddButton() = analyticsManager.sendEvent(PaymentAnalytics.addButtonClick())

    /**
     * Проверить привязанный счет
     */
    fun checkAccount() {
        // Runs on the model scope's default dispatcher; the use case is expected to do its own
        // thread switching.
        modelScope.launch {
            val result = try {
                LoadingIndicator.showWithState(this@BankCardSettingsViewModel, LoadingStateImpl())
                setAccountUseCase.checkAccount()
            } finally {
                LoadingIndicator.hide(this@BankCardSettingsViewModel)
            }
            // Routing by status: NO_ACCOUNT opens the add-account flow, and WAIT_TO_CONFIRM opens
            // either the expired screen or the confirmation screen. Any other status produces no
            // navigation.
            result.onSuccess { accountData ->
                if (accountData.status == CheckAccountStatus.NO_ACCOUNT) {
                    paymentCoordinator.openAddAccount()
                } else if (accountData.status == CheckAccountStatus.WAIT_TO_CONFIRM) {
                    if (accountData.isExpired()) {
                        paymentCoordinator.openAccountConfirmExpired()
                    } else {
                        val bankId = accountData.bank?.id
                        val account = accountData.account

                        // Confirmation needs both the bank id and the account; if either is null,
                        // nothing happens.
                        if (bankId != null && account != null) {
                            paymentCoordinator.openAccountConfirmation(bankId, account.toBankRequisitesAccount())
                        }
                    }
                }
            }.onFailure {
                // The dialog cannot be cancelled, so the user must either retry, which runs
                // checkAccount again, or close, which leaves the screen.
                ErrorDialogs.showError(
                    viewModel = this@BankCardSettingsViewModel,
                    resId = R.string.common_error_title,
                    messageId = R.string.common_description_error_with_link,
                    titleId = R.string.bank_card_settings_title,
                    isCancelable = false,
                    isRepeatEnabled = true,
                    closeListener = { exit() },
                    retryListener = { checkAccount() },
                    paymentCoordinator = paymentCoordinator,
                )
            }
        }
    }

    private fun AccountExistsResponse.isExpired(): Boolean {
        // Compares the current time with the confirmation deadline in epoch milliseconds. For
        // example, a deadline of 1000 with the time now at 1001 counts as expired, but when the
        // two are equal it does not.
        return Calendar.getInstance().timeInMillis > millisConfirmTimeOut
    }

    private fun openUrl(url: String, webViewTitle: String, errorTitle: String) {
        paymentCoordinator.openWebView(url, webViewTitle, errorTitle)
    }

    private fun loadBankCards() {
        // Setting loading before the coroutine starts lets the UI switch state straight away,
        // including on reloads after a delete.
        bankCardsState.value = Resource.loading()

        modelScope.launch {
            val result = withContext(ioDispatcher) { paymentRepository.getBankCards() }
            if (result.isSuccess) {
                result.data?.let { data ->
                    val cards = data.content?.filter { it.payMethod?.code == PAYMENT_CODE }
                    if (!cards.isNullOrEmpty()) {
                        loadCardInfo(cards.toMutableList())
                    } else {
                        bankCardsState.value = Resource.empty()
                        // An empty card list still counts as loaded, so that bothTrue can become
                        // true without any cards.
                        cardsLoadedFlow.tryEmit(true)
                    }
                }
            } else {
                handleLoadError(result.error)
            }
        }
    }

    private fun loadCardInfo(cards: List<BankCard>) {
        modelScope.launch {
            // The info request is a second call made only for cards that passed the filter; it
            // supplies bank branding keyed by BIN.
            val result = withContext(ioDispatcher) { paymentRepository.getBankCardsInfo(cards) }
            if (result.isSuccess) {
                val response = result.data
                if (response != null) {
                    cards.forEach { card ->
                        response.response?.find { it.bin == card.cardInfo?.cardIin }?.run {
                            if (!urlLogoDesc.isNullOrEmpty()) {
                                card.bankLogoUrl = urlLogoDesc
                                // toColorInt follows Color.parseColor rules, such as "#RRGGBB".
                                color?.let { card.bankBackgroundColor = it.toColorInt() }
                            }
                        }
                    }
                }

                // The loaded flag is emitted only when the info call succeeds; on failure, the
                // cards are still shown, but bothTrue gets no card signal from this run.
                cardsLoadedFlow.tryEmit(true)
            } else {
                // On failure, the unbranded cards are published at once, before the error is
                // passed to the network handler.
                bankCardsState.value = Resource.success(cards)

                result.error?.let { NetworkErrorHandler.handle(it) }
            }

            // This runs on both branches, so the formatted names that the delete dialog depends on
            // are filled in whether or not branding loaded.
            cards.forEach { card ->
                card.formattedInstrumentName = card.formatInstrumentName(resourcesProvider.get())
            }
            bankCardsState.value = Resource.success(cards)
            // Hides an indicator that may have been shown by a caller such as deleteCard; hiding
            // it when nothing is showing is left to LoadingIndicator.
            LoadingIndicator.hide(this@BankCardSettingsViewModel)
        }
    }

    /**
     * Удаление привязанной карты
     * @param card карта для удаления
     */
    fun confirmDeleteCard(card: BankCard) {
        analyticsManager.sendEvent(PaymentAnalytics.deleteCardClick())
        // The message uses formattedInstrumentName, which is set only after loadCardInfo has
        // finished for that card instance.
        DialogManager.showDialog(
            viewModel = this,
            params = DialogParams(
                titleRes = R.string.bank_card_delete_alert_title,
                message = resourcesProvider.get().getString(
                    R.string.bank_card_delete_alert_message_f,
                    card.formattedInstrumentName
                ),
                positiveButtonRes = R.string.bank_card_delete_alert_positive,
                negativeButtonRes = R.string.bank_card_delete_alert_negative,
                onButtonClick = { which ->
                    if (which == BUTTON_POSITIVE) {
                        // Only the positive button deletes; any other button just closes the
                        // dialog.
                        deleteCard(card)
                    }
                }
            )
        )
    }

    private fun deleteCard(card: BankCard) {
        // A card with no instrumentId is skipped silently, and no indicator is shown.
        card.instrumentId?.let {
            LoadingIndicator.show(this)

            modelScope.launch(ioDispatcher) {
                val result = paymentRepository.deleteCard(it)
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@BankCardSettingsViewModel)
                    if (result.isSuccess) {
                        // After a successful delete, the whole card chain reloads, which also runs
                        // the branding lookup again.
                        loadBankCards()
                    } else {
                        handleLoadError(result.error)
                    }
                }
            }
        }
    }

    /**
     * Принять оферту
     */
    fun onAcceptOfferClick() {
        // After acceptance, the accounts are reloaded so that buildAccounts reads the new consent
        // and emits it through offerAcceptedFlow.
        acceptOffer(onAccepted = { loadBankAccounts() })
    }

    /**
     * Перезагрузка экрана
     */
    fun onRetry() {
        loadProfile()
    }

    /**
     * The request always grants exactly one scope, bank_account. The userId is read once, before
     * the coroutine starts.
     */
    private fun acceptOffer(onAccepted: () -> Unit) {
        val userId = profilePrefs.userId
        val requestBody = OfferAcceptRequestBody(
            Scopes(
                listOf(
                    Scope(
                        sysname = BANK_ACCOUNT
                    )
                )
            )
        )

        LoadingIndicator.show(this)

        modelScope.launch {
            val result = withContext(ioDispatcher) { profileRepository.acceptOffer(userId, requestBody) }
            LoadingIndicator.hide(this@BankCardSettingsViewModel)
            if (result.isSuccess) {
                // The callback runs on the model scope's dispatcher after the indicator is hidden.
                onAccepted.invoke()
            } else {
                // A failure with a null error shows no dialog; the indicator has already been
                // hidden, so the screen stays usable.
                result.error?.let {
                    ErrorDialogs.showNetworkError(
                        viewModel = this@BankCardSettingsViewModel,
                        contextMessage = it,
                        closeListener = { exit() },
                        retryListener = { acceptOffer(onAccepted) },
                        paymentCoordinator = paymentCoordinator
                    )
                }
            }
        }
    }

    /**
     * The profile result only drives error handling here; a successful response is not stored
     * anywhere.
     */
    private fun loadProfile() {
        val userId = profilePrefs.userId
        LoadingIndicator.show(this)
        modelScope.launch {
            val result = withContext(ioDispatcher) { profileRepository.getPersonal(userId) }
            LoadingIndicator.hide(this@BankCardSettingsViewModel)

            if (!result.isSuccess) {
                result.error?.let {
                    ErrorDialogs.showNetworkError(
                        viewModel = this@BankCardSettingsViewModel,
                        contextMessage = it,
                        closeListener = { exit() },
                        retryListener = { loadProfile() },
                        paymentCoordinator = paymentCoordinator
                    )
                }
            }
        }
    }

    private fun loadBankAccounts() {
        paymentMethodsState.value = Resource.loading()
        modelScope.launch {
            val result = withContext(ioDispatcher) { paymentRepository.getBankAccounts(profilePrefs.userId) }
            if (result.isSuccess) {
                // Account building is split into a second coroutine because it needs a further
                // consents request before anything is published.
                result.data?.elements?.let { buildAccounts(it) }
            } else {
                handleLoadError(result.error)
            }
        }
    }

    private fun buildAccounts(accounts: List<BankAccount>) {
        modelScope.launch {
            val isConsentActual = withContext(ioDispatcher) {
                // When the consents response has no data, an empty list is used, so consent counts
                // as not actual.
                hasActualBankAccountConsent(profileRepository.getConsents(profilePrefs.userId).data?.elements.orEmpty())
            }
            // Every item receives the same consent flag, since the consent check is per user
            // rather than per account.
            paymentItems = accounts.map { PaymentItem(it, isConsentActual) }
            paymentMethodsState.value = Resource.success(paymentItems)
            // Emitted after paymentMethodsState is updated, so anything collecting bothTrue sees
            // the new list first.
            offerAcceptedFlow.tryEmit(isConsentActual)
        }
    }

    /**
     * A non-null error goes to the network handler and then to the network dialog; a null error
     * gets a generic dialog with repeat enabled. In both cases, closing calls exit twice, which
     * means two back() calls on the coordinator, and retry does nothing.
     */
    private fun handleLoadError(error: NetworkError?) {
        if (error != null) {
            NetworkErrorHandler.handle(error)
            ErrorDialogs.showNetworkError(
                viewModel = this,
                resId = R.string.common_error_title,
                messageId = R.string.common_description_error_with_link,
                titleId = R.string.bank_card_settings_title,
                isCancelable = false,
                contextMessage = error,
                closeListener = { exit(); exit() },
                retryListener = {},
                paymentCoordinator = paymentCoordinator,
                startOverNowButton = true,
                plugHorizontalPadding = resourcesProvider.get().getDimensionPixelOffset(R.dimen.padding10)
            )
        } else {
            ErrorDialogs.showError(
                viewModel = this,
                resId = R.string.common_error_title,
                messageId = R.string.common_description_error_with_link,
                titleId = R.string.bank_card_settings_title,
                isCancelable = false,
                isRepeatEnabled = true,
                closeListener = { exit(); exit() },
                retryListener = {},
                paymentCoordinator = paymentCoordinator,
                plugHorizontalPadding = resourcesProvider.get().getDimensionPixelOffset(R.dimen.padding10)
            )
        }
    }

    private fun handleAddCardError(error: NetworkError?) {
        if (error != null) {
            NetworkErrorHandler.handle(error)
            // The error code is mapped to decide between a light message and a blocking dialog.
            val errorCode = EpguErrorMapper.map(error.code)
            // A TECH error shows only a transient error message, with no retry path.
            if (errorCode == EpguErrorCode.TECH) {
                UiMessages.showMessage(
                    viewModel = this,
                    message = R.string.default_error_dialog_message,
                    messageType = MessageType.ERROR
                )
            } else {
                ErrorDialogs.showNetworkError(
                    viewModel = this,
                    resId = R.string.bank_add_card_fail,
                    messageId = R.string.common_description_error_with_link,
                    titleId = R.string.bank_card_add_toolbar_title,
                    isCancelable = false,
                    contextMessage = error,
                    closeListener = { exit(); exit() },
                    retryListener = { addCard() },
                    paymentCoordinator = paymentCoordinator,
                    startOverNowButton = true,
                    plugHorizontalPadding = resourcesProvider.get().getDimensionPixelOffset(R.dimen.padding10)
                )
            }
        } else {
            ErrorDialogs.showError(
                viewModel = this,
                resId = R.string.bank_add_card_fail,
                messageId = R.string.common_description_error_with_link,
                titleId = R.string.bank_card_add_toolbar_title,
                isCancelable = false,
                isRepeatEnabled = true,
                closeListener = { exit(); exit() },
                retryListener = { addCard() },
                paymentCoordinator = paymentCoordinator,
                plugHorizontalPadding = resourcesProvider.get().getDimensionPixelOffset(R.dimen.padding10)
            )
        }
    }

    /**
     * Удаление банковского счета.
     * @param index номер элемента в списке.
     */
    fun confirmDeleteAccount(index: Int) {
        analyticsManager.sendEvent(PaymentAnalytics.deleteAccountClick())
        // Throws IndexOutOfBoundsException if the index is outside the current paymentItems, for
        // example an index from a list that is out of date after a reload.
        val account = paymentItems[index].account

        DialogManager.showDialog(
            viewModel = this,
            params = DialogParams(
                titleRes = R.string.bank_account_delete_alert_title,
                message = resourcesProvider.get().getString(
                    R.string.bank_account_delete_alert_message_f,
                    account.accountNumber
                ),
                positiveButtonRes = R.string.bank_card_delete_alert_positive,
                negativeButtonRes = R.string.bank_card_delete_alert_negative,
                onButtonClick = { which ->
                    if (which == BUTTON_POSITIVE) {
                        deleteAccount(account)
                    }
                    analyticsManager.sendEvent(
                        PaymentAnalytics.deleteAccountConfirm(
                            which == BUTTON_POSITIVE
                        )
                    )
                }
            )
        )
    }

    private fun deleteAccount(account: BankAccount) {
        // An account with no id is skipped silently, as in deleteCard.
        account.id?.let {
            LoadingIndicator.show(this)
            modelScope.launch(ioDispatcher) {
                // userId is read on the IO dispatcher, right before the request is made.
                val userId = profilePrefs.userId

                val result = paymentRepository.deleteAccount(userId, it)
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@BankCardSettingsViewModel)
                    if (result.isSuccess) {
                        // After a successful delete, the accounts and consent are reloaded, which
                        // updates paymentItems and re-emits offerAcceptedFlow.
                        loadBankAccounts()
                    } else {
                        handleLoadError(result.error)
                    }
                }
            }
        }
    }

    /**
     * Отправка аналитики на переключатель видимости.
     * @param isActive True если переключатель включается.
     */
    fun trackToggle(isActive: Boolean) = analyticsManager.sendEvent(PaymentAnalytics.visibilityToggle(isActive))

    /**
     * Выйти из экрана.
     */
    fun exit() {
        // Closing a dialog calls this twice, so back() runs twice on the coordinator.
        paymentCoordinator.back()
    }

    companion object {
        /**
         * Used both as the scope sysname when accepting the offer and as the scope matched when
         * checking consents.
         */
        private const val BANK_ACCOUNT = "bank_account"
        private const val DIGITAL_OFFER = "DIGITAL_OFFER"
        /**
         * Compared with each card's payMethod.code to decide which entries count as bank cards.
         */
        private const val PAYMENT_CODE = "BANK_CARD"
    }
}
