/*
 * Loads the postal notification subscriptions for the user's region and publishes them with
 * `uiStateFlow` as a `Resource` of `SettingsUIState`. After `loadSubscriptions`, any missing
 * `PR_MVD` and `PR` entries are added. If `EZP_COPY` is subscribed, the user's `PRG` address is
 * fetched and attached to the copy that is published. Click, switch and analytics handlers look up
 * rows by position in `buildItems()`, so the view's rows must be in that same order. These
 * handlers can only be called after a successful load, because before that the list is empty and
 * every position is out of range. Toggling a subscription sends the new status, updates the held
 * items through the switcher config and publishes them again with the last known address.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import android.content.res.Resources
import android.os.Bundle

import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.analytics.ProfileClickEvents
import ru.obvera.profile.analytics.ProfileScreenEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.gupost.SettingSwitcherConfig
import ru.obvera.profile.domain.gupost.SubscriptionInfoItem
import ru.obvera.profile.domain.gupost.getSwitcherConfig
import ru.obvera.profile.domain.gupost.isSubscribed
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.requestBodies.gupost.GuPostSubscriptionRequestBody
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus

/**
 * Вьюмодель экрана настроек подписок
 */
class GuPostSettingsViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val regionPrefs: RegionPrefs,
    private val resources: Provider<Resources>,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Starts as loading. Afterwards only success or empty values are written. A failed load shows
     * a dialog instead of writing a value here.
     */
    private val uiStateFlow =
        MutableStateFlow<Resource<SettingsUIState>>(Resource.loading())

    /**
     * Публичная [StateFlow] с обновлением состояния списка подписок
     */
    fun observeUiState() = uiStateFlow.asStateFlow()

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails: a slow collector gets only
     * the newest message. Messages sent while nothing collects are lost, because there is no
     * replay.
     */
    private val messageFlow =
        MutableSharedFlow<FaqItem>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Публичная [SharedFlow] с сообщениями
     */
    fun observeMessages() = messageFlow.asSharedFlow()

    /**
     * Filled from the response hint's disclaimer, and empty if it is absent or nothing has loaded
     * yet. Used as the answer for ANSWER_ABOUT_ORGS questions.
     */
    private var defaultAnswer = ""

    /**
     * The screen view is tracked on every reInit, not once per view model.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackScreen(ProfileScreenEvents.guPostSettings())
    }

    /**
     * Загрузка доступных подписок
     */
    fun loadSubscriptions() {
        modelScope.launch {
            // The request runs on ioDispatcher; the rest of the block continues in modelScope
            // after it returns.
            val subscriptionResponse = withContext(ioDispatcher) {
                profileRepository.getGuPostSubscription(regionCode = regionPrefs.getRegionId())
            }

            if (subscriptionResponse.isSuccess) {
                // A successful response with null data changes nothing, so the state keeps its
                // previous value.
                subscriptionResponse.data?.let { response ->
                    defaultAnswer = response.hint?.disclaimer.orEmpty()
                    uiState = SettingsUIState(emptyList())
                    // Example: items [MZRV14, PR] become [MZRV14, PR, PR_MVD(NOT_SUBSCRIBED)].
                    uiState = SettingsUIState(addMissingSubscriptions(response.items.orEmpty()))
                    // Publishing is left to checkMainSubscription, which may first wait for the
                    // address.
                    checkMainSubscription()
                }
            } else {
                // The error may be null; showLoadError picks a generic dialog in that case.
                showLoadError(subscriptionResponse.error)
            }
        }
    }

    /**
     * Holds the items without the address; the address is added only to the copies that are
     * published.
     */
    private var uiState = SettingsUIState(items = emptyList())
    /**
     * Formatted registration address, kept so that toggles can publish it again. It is null when
     * EZP_COPY is not subscribed or no PRG address was found.
     */
    private var address: String? = null

    /**
     * Добавляет подписки "PR_MVD" и "PR", если их нет в ответе
     */
    private fun addMissingSubscriptions(items: List<SubscriptionInfo>): List<SubscriptionInfo> {
        // The response order is kept and defaults are appended at the end. Each check looks at the
        // original list, and PR_MVD and PR get different default statuses.
        return items.toMutableList().apply {
            if (items.none { it.code == "PR_MVD" }) {
                add(SubscriptionInfo("PR_MVD", status = SubscriptionStatus.NOT_SUBSCRIBED))
            }
            if (items.none { it.code == "PR" }) {
                add(SubscriptionInfo("PR", status = SubscriptionStatus.UNSUBSCRIBED))
            }
        }
    }

    private fun checkMainSubscription() {
        // isSubscribed is null when no EZP_COPY item exists, and that counts as not subscribed.
        val isSubscribed = uiState.items.firstOrNull { it.code == "EZP_COPY" }?.isSubscribed
        if (isSubscribed == true) {
            // loadAddress publishes the state itself once the address request finishes. Until then
            // the flow keeps its previous value.
            loadAddress()
        } else {
            address = null
            uiStateFlow.value = Resource.success(uiState)
        }
    }

    private fun toggleSubscription(config: SettingSwitcherConfig) {
        // The indicator is shown before the request and hidden after it returns, whether or not
        // the request succeeded.
        LoadingIndicator.show(this, LoadingStateImpl())
        modelScope.launch {
            val switcherResponse = withContext(ioDispatcher) {
                profileRepository.changeSubscription(
                    config.orgCode,
                    GuPostSubscriptionRequestBody(config.newStatus)
                )
            }

            LoadingIndicator.hide(this@GuPostSettingsViewModel)
            if (switcherResponse.isSuccess) {
                // Only the four switchable codes get an analytics label; any other code gets an
                // empty string.
                val label = when (config.orgCode) {
                    "MZRV14" -> "Минздрав"
                    "PFR004" -> "ПФР"
                    "FOMS06" -> "ФОМС"
                    "FSSP01" -> "ФССП"
                    else -> ""
                }

                // Any newStatus other than these two strings is not tracked.
                when (config.newStatus) {
                    "SUBSCRIBED" -> {
                        analyticsManager.trackEvent(ProfileAnalyticsEvents.subscribed(label))
                    }
                    "UNSUBSCRIBED" -> {
                        analyticsManager.trackEvent(ProfileAnalyticsEvents.unsubscribed(label))
                    }
                }

                // uiState.items is passed in, and the copy published next shares that same list,
                // so the screen receives whatever this call leaves in it.
                config.changeSubscribeState(uiState.items)
                // takeUnless turns an empty address into null, the same as no address.
                uiStateFlow.value = Resource.success(uiState.copy(address = address.takeUnless { it.isNullOrEmpty() }))
            } else {
                // Writing empty first makes the value change twice, so the following success is
                // not skipped as a repeat, even though the items are unchanged after a failure.
                uiStateFlow.value = Resource.empty()
                uiStateFlow.value = Resource.success(uiState.copy(address = address.takeUnless { it.isNullOrEmpty() }))
            }
            // The result message is shown for both outcomes, after the state has been published.
            showSwitchResult(switcherResponse.isSuccess, config)
        }
    }

    private fun loadAddress() {
        modelScope.launch {
            val personalDataResponse = withContext(ioDispatcher) {
                // Only the documents and addresses of the current user are requested.
                profileRepository.getPersonalData(
                    userId = profilePrefs.userId(),
                    fields = "(documents.elements,addresses.elements)"
                )
            }

            // Takes the first PRG address and formats it with current resources. A failed response
            // or no PRG address gives null, and the list is still published without an address.
            address = personalDataResponse.data?.addresses?.elements
                ?.firstOrNull { it.type == AddressType.PRG }
                ?.let { AddressFormatter.format(it, resources.get()) }

            // An empty formatted string is treated like a missing address.
            uiStateFlow.value = if (address.isNullOrEmpty()) {
                Resource.success(uiState)
            } else {
                Resource.success(uiState.copy(address = address))
            }
        }
    }

    private fun showSwitchResult(success: Boolean, config: SettingSwitcherConfig) {
        UiMessages.show(
            viewModel = this,
            message = config.getInfoMessageRes(success),
            messageType = if (success) MessageType.INFO else MessageType.ERROR
        )
    }

    /**
     * Both dialogs cannot be dismissed and go back through the coordinator. Only a non-null error
     * is passed to NetworkErrorHandler and to the dialog.
     */
    private fun showLoadError(error: NetworkError?) {
        if (error != null) {
            NetworkErrorHandler.handle(error)
            showErrorDialog(
                errorTitle = R.string.gupost_default_error,
                description = R.string.gupost_default_error_description,
                toolbarTitle = R.string.gupost_toolbar,
                cancelable = false,
                error = error,
                onBack = { profileCoordinator.goBack() },
                coordinator = profileCoordinator
            )
        } else {
            showErrorDialog(
                errorTitle = R.string.default_load_error_message,
                bodyRes = R.string.default_load_error_body,
                toolbarTitle = R.string.gupost_toolbar,
                cancelable = false,
                onBack = { profileCoordinator.goBack() },
                coordinator = profileCoordinator
            )
        }
    }

    /**
     * Обработчик нажатия кнопки "назад"
     */
    fun onBackClicked() {
        profileCoordinator.goBack()
    }

    /**
     * Обработчик нажатия кнопки справки
     */
    fun onHelpClicked() {
        analyticsManager.trackClick(ProfileClickEvents.help())
        profileCoordinator.openHelp(2521, "lk")
    }

    /**
     * Показывает ответ на выбранный в диалоге вопрос
     */
    fun onAnswerDialogResult(
        answerDialogType: AnswerDialogViewModel.AnswerType,
        question: String,
        address: String? = null
    ) {
        // The address parameter hides the view model's field: the answer about the address uses
        // whatever the caller passes, and null gives an empty answer.
        when (answerDialogType) {
            AnswerDialogViewModel.AnswerType.ANSWER_ABOUT_ORGS -> {
                analyticsManager.trackClick(ProfileClickEvents.answerAboutOrgs())
                messageFlow.tryEmit(FaqItem().apply { title = question; answer = defaultAnswer })
            }
            AnswerDialogViewModel.AnswerType.ANSWER_ABOUT_ADDRESS -> {
                analyticsManager.trackClick(ProfileClickEvents.answerAboutAddress())
                messageFlow.tryEmit(FaqItem().apply { title = question; answer = address.orEmpty() })
            }
        }
    }

    /**
     * Обработчик нажатия на элемент ленты в списке подписок
     */
    fun onItemClicked(position: Int) {
        // The row list is rebuilt on every call. A position outside it throws. Example: with
        // FOMS06, PR_MVD and PR loaded, the list is [FOMS06, PR_MVD, PR], so position 1 is PR_MVD.
        val item = uiState.buildItems()[position]

        when (item.info.code) {
            "MZRV14", "PFR004", "FOMS06", "FSSP01" -> {
                // Only these four codes change a subscription here. Toggling goes through
                // toggleSubscription, which shows a loading indicator and then a result message.
                toggleSubscription(item.getSwitcherConfig())
            }
            "PR_MVD" -> {
                analyticsManager.trackClick(ProfileClickEvents.prMvdClick())
                // After a successful load PR_MVD is always present, so the fallback only applies
                // to an unloaded state.
                val status = uiState.items.firstOrNull { it.code == "PR_MVD" }?.status ?: SubscriptionStatus.NOT_SUBSCRIBED
                profileCoordinator.openPrMvd(status)
            }
            "PR", "EZP_COPY" -> {
                analyticsManager.trackClick(ProfileClickEvents.subscriptionHelp())
                profileCoordinator.openSubscriptionInfo()
            }
        }
    }

    /**
     * Обработчик переключения свитча в списке подписок
     */
    fun onItemSwitched(position: Int, checked: Boolean) {
        // Only records analytics with the new switch state; it does not change any subscription or
        // state.
        val item = uiState.buildItems()[position]
        when (item.info.code) {
            "MZRV14" -> analyticsManager.trackClick(ProfileClickEvents.mzrvSwitch(if (checked) "включен" else "отключен"))
            "PFR004" -> analyticsManager.trackClick(ProfileClickEvents.pfrSwitch(if (checked) "включен" else "отключен"))
            "FOMS06" -> analyticsManager.trackClick(ProfileClickEvents.foms06Switch(if (checked) "включен" else "отключен"))
            "FSSP01" -> analyticsManager.trackClick(ProfileClickEvents.fssp01Switch(if (checked) "включен" else "отключен"))
            else -> null
        }
    }

    /**
     * Отправляет в аналитику значение для элемента списка подписок
     */
    fun trackItemAnalytic(position: Int, analyticValue: String) {
        // Only FOMS06 and FSSP01 rows send the value; the other rows ignore it.
        val item = uiState.buildItems()[position]
        when(item.info.code) {
            "FOMS06" -> analyticsManager.trackClick(ProfileClickEvents.foms06Analytic(analyticValue))
            "FSSP01" -> analyticsManager.trackClick(ProfileClickEvents.fssp01Analytic(analyticValue))
            else -> null
        }
    }

    /**
     * UI-состояние списка подписок
     */
    data class SettingsUIState(
        val items: List<SubscriptionInfo>,
        val address: String? = null,
    ) {

        /**
         * Собирает список составных представлений для айтемов в ленте из [items]
         */
        fun buildItems(): List<SubscriptionInfoItem> {
            // The rows follow a fixed order, not the response order: FOMS06, FSSP01, MZRV14,
            // PFR004, PR_MVD, PR. Missing codes are skipped and later rows move up. For duplicate
            // codes only the first is used, and other codes are not listed.
            val itemList = mutableListOf<SubscriptionInfoItem>()
            items.firstOrNull { it.code == "FOMS06" }?.also { itemList += SubscriptionInfoItem(it) }
            items.firstOrNull { it.code == "FSSP01" }?.also { itemList += SubscriptionInfoItem(it) }
            items.firstOrNull { it.code == "MZRV14" }?.also { itemList += SubscriptionInfoItem(it) }
            items.firstOrNull { it.code == "PFR004" }?.also { itemList += SubscriptionInfoItem(it) }
            items.firstOrNull { it.code == "PR_MVD" }?.also { itemList += SubscriptionInfoItem(it) }
            // The PR row also carries the address, the PR subscription again as email, and
            // EZP_COPY as postmail, so EZP_COPY never gets a row of its own.
            findPrSubscription()?.also {
                itemList += SubscriptionInfoItem(
                    info = it,
                    address = address,
                    email = findPrSubscription(),
                    postmail = findEzpCopySubscription()
                )
            }
            return itemList.toList()
        }

        /**
         * Returns the first PR entry, or null if there is none.
         */
        private fun findPrSubscription(): SubscriptionInfo? = items.firstOrNull { it.code == "PR" }

        /**
         * Returns the first EZP_COPY entry, or null if there is none.
         */
        private fun findEzpCopySubscription(): SubscriptionInfo? = items.firstOrNull { it.code == "EZP_COPY" }
    }

}
