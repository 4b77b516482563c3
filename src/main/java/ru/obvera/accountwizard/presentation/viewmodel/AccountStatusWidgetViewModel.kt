/*
 * Turns the account verification status from two use cases into one nullable widget state. Either
 * load method launches a coroutine in viewModelScope and runs its use case. On success it hands
 * the status to updateState, which picks a builder and publishes the result through state; a
 * failed result publishes nothing. Action lambdas inside some states send an analytics event and
 * then call the coordinator when tapped. The use cases and the coordinator are injected as
 * Providers and resolved with get() only when a load runs or an action fires.
 */
package ru.obvera.accountwizard.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.model.StatusActionModel
import ru.obvera.accountwizard.analytics.AccountAnalytics
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.presentation.model.AccountStatusPictureType
import ru.obvera.accountwizard.presentation.model.AccountStatusState
import ru.obvera.accountwizard.presentation.usecase.GetAccountLevelDetailUseCase
import ru.obvera.accountwizard.presentation.usecase.GetAccountLevelStatusUseCase
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.text.imageRes
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.prefs.model.account.AccountStatusType
import ru.obvera.uicomponents.utils.empty

class AccountStatusWidgetViewModel(
    private val getAccountLevelStatusUseCase: Provider<GetAccountLevelStatusUseCase>,
    private val getAccountLevelDetail: Provider<GetAccountLevelDetailUseCase>,
    private val coordinator: Provider<AccountWizardCoordinator>,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelWidget() {

    /**
     * Stays null until a use case first succeeds; a later failure leaves the last published state
     * in place.
     */
    private val mutableState = MutableStateFlow<AccountStatusState?>(null)
    val state: StateFlow<AccountStatusState?> = mutableState.asStateFlow()

    /**
     * Each resume launches a new status load and never cancels the previous one, so overlapping
     * loads can finish in any order and the last success wins.
     */
    override fun onResume() {
        loadAccountLevelStatus()
    }

    fun loadAccountLevelStatus(): Job =
        viewModelScope.launch {
            // The returned Job lets callers wait for or cancel this load.
            getAccountLevelStatusUseCase.get().execute(false).onSuccess {
                updateState(it)
            }
        }

    /**
     * Feeds the same updateState as the status load, so a given status type gives the same widget
     * state from either path.
     */
    fun loadAccountLevelDetail(): Job =
        viewModelScope.launch {
            getAccountLevelDetail.get().execute().onSuccess {
                updateState(it)
            }
        }

    private fun updateState(accountLevelStatus: AccountStatusType) {
        // Kid accounts get their own state whatever the verification status is
        val newState = if (accountLevelStatus.isAccountLevelKid()) {
            buildKidState()
        } else {
            // Any status not listed here falls back to the ready-for-check state, so every
            // successful load publishes a non-null state.
            when (accountLevelStatus) {
                AccountStatusType.ReadyForCheck -> buildReadyForCheckState()

                AccountStatusType.UnknownDocument -> buildUnknownDocumentState()

                AccountStatusType.Failed -> buildFailedState()

                AccountStatusType.SnilsCheckInProgress -> buildSnilsCheckingState()

                AccountStatusType.SnilsCheckFailed -> buildSnilsFailedState()

                AccountStatusType.DulCheckInProgress -> buildDulCheckingState()

                AccountStatusType.DulCheckFailed -> buildDulFailedState()

                AccountStatusType.NetworkErrorState -> buildNetworkErrorState()

                else -> buildReadyForCheckState()
            }
        }

        // Publishing happens once per successful load, after the branch is chosen.
        mutableState.value = newState
    }

    /**
     * Reuses the ready-for-check title and picture but has no action, so nothing on the widget can
     * be tapped.
     */
    private fun buildKidState() = AccountStatusState(
        title = R.string.fwac_al10_title.localizedText(),
        descrip = R.string.fwac_kid_state_message.localizedText(),
        icon = R.drawable.fwac_al10_picture.imageRes()
    )

    private fun buildReadyForCheckState() = AccountStatusState(
        title = R.string.fwac_al10_title.localizedText(),
        descrip = R.string.fwac_al10_message.localizedText(),
        icon = R.drawable.fwac_al10_picture.imageRes(),
        action = StatusActionModel(R.string.fwac_al10_action.localizedText()) {
            // The event is sent before navigation, and the coordinator is resolved only when the
            // action is tapped, not when the state is built.
            analyticsManager.send(AccountAnalytics.Account.openAccount())
            coordinator.get().openAccount()
        }
    )

    private fun buildFailedState() = AccountStatusState(
        icon = R.drawable.fwac_al10_failed_picture.imageRes(),
        pictureType = AccountStatusPictureType.MOVING_END,
        title = R.string.fwac_al10_failed_title.localizedText(),
        descrip = R.string.fwac_al10_failed_message.localizedText(),
        action = StatusActionModel(R.string.fwac_al10_failed_action.localizedText()) {
            analyticsManager.send(AccountAnalytics.Account.retry())
            coordinator.get().retryCheck()
        }
    )

    /**
     * Both texts are empty, and this is the only builder here that sets checkingState, so that
     * field is what tells a network error apart.
     */
    private fun buildNetworkErrorState() = AccountStatusState(
        title = String.empty().toLocalizedText(),
        descrip = String.empty().toLocalizedText(),
        checkingState = AccountStatusType.NetworkErrorState
    )

    /**
     * Differs from the DUL checking state only in its message; both show yellow progress and offer
     * no action.
     */
    private fun buildSnilsCheckingState() = AccountStatusState(
        title = R.string.fwac_al15_checking_title.localizedText(),
        descrip = R.string.fwac_al15_checking_snils_message.localizedText(),
        progressColor = R.color.yellow_rtl
    )

    /**
     * Shares its title, colour, action text and problem analytics event with the DUL failure; only
     * the message and the coordinator screen differ.
     */
    private fun buildSnilsFailedState() = AccountStatusState(
        title = R.string.fwac_al15_problem_title.localizedText(),
        descrip = R.string.fwac_al15_problem_snils_message.localizedText(),
        progressColor = R.color.red_orange_rtl,
        action = StatusActionModel(R.string.fwac_al15_problem_action.localizedText()) {
            analyticsManager.send(AccountAnalytics.Account.problem())
            coordinator.get().openSnilsProblem()
        }
    )

    private fun buildDulCheckingState() = AccountStatusState(
        title = R.string.fwac_al15_checking_title.localizedText(),
        descrip = R.string.fwac_al15_checking_dul_message.localizedText(),
        progressColor = R.color.yellow_rtl
    )

    /**
     * Mirrors the SNILS failure but opens the DUL problem screen.
     */
    private fun buildDulFailedState() = AccountStatusState(
        title = R.string.fwac_al15_problem_title.localizedText(),
        descrip = R.string.fwac_al15_problem_dul_message.localizedText(),
        progressColor = R.color.red_orange_rtl,
        action = StatusActionModel(R.string.fwac_al15_problem_action.localizedText()) {
            analyticsManager.send(AccountAnalytics.Account.problem())
            coordinator.get().openDulProblem()
        }
    )

    /**
     * Shows a picture anchored at the bottom end with no action, so the user cannot act from the
     * widget in this state.
     */
    private fun buildUnknownDocumentState() = AccountStatusState(
        icon = R.drawable.fwac_al15_picture.imageRes(),
        pictureType = AccountStatusPictureType.STATIC_END_BOTTOM,
        title = R.string.fwac_unknown_state_title.localizedText(),
        descrip = R.string.fwac_unknown_state_message.localizedText()
    )
}
