/*
 * Loads the banks for verification into a state flow wrapped in Resource and turns each one into a
 * clickable BankItem that hands the bank to the coordinator. The click handler and onResume share
 * lastShown, where Instant.MAX means no bank selection is pending. When the screen resumes more
 * than resumeTimeout after a selection, verifyBank queries the account level. Only a Completed
 * level sends the analytics event and tells the coordinator verification is done.
 */
package ru.obvera.accountwizard.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.analytics.AccountWizardBankEvents
import ru.obvera.accountwizard.coordinator.AccountWizardCoordinator
import ru.obvera.accountwizard.presentation.entity.BankInfo
import ru.obvera.accountwizard.presentation.model.BankItem
import ru.obvera.accountwizard.presentation.usecase.GetAccountLevelStatusUseCase
import ru.obvera.accountwizard.presentation.usecase.GetBanksForValidationUseCase
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.imageRes
import ru.obvera.core.utils.text.imageUrl
import ru.obvera.core.utils.text.toLocalizedText
import timber.log.Timber
import ru.obvera.prefs.model.account.AccountStatusType

/** ViewModel of the bank verification screen. */
class VerificationByBankViewModel(
    private val getBanksForValidationUseCase: GetBanksForValidationUseCase,
    private val getAccountLevelStatusUseCase: GetAccountLevelStatusUseCase,
    private val coordinator: AccountWizardCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Starts as loading so collectors see a loading state until the first request in onCreate
     * finishes.
     */
    private val mutableBanks = MutableStateFlow<Resource<List<BankItem>>>(Resource.loading())
    val banks = mutableBanks.asStateFlow()

    /**
     * While this is Instant.MAX the onResume check can never pass, because no current instant
     * minus ten seconds is greater than MAX.
     */
    private var lastShown: Instant = Instant.MAX

    /** Загрузить список банков. */
    override fun onCreate() = loadBanks()

    /** Проверить статус учётной записи, если после выбора банка прошло больше [resumeTimeout]. */
    override fun onResume() {
        // Example: a bank is clicked at t=0s and the screen resumes at t=15s, so 5s > 0s and the
        // status is checked. A resume at t=5s gives -5s, so nothing happens and the selection
        // stays pending.
        if (Instant.now().minus(resumeTimeout) > lastShown) {
            verifyBank()
            // Resetting the marker makes the check run once per selection and lets the next click
            // pass the debounce through its first branch.
            lastShown = Instant.MAX
        }
    }

    /** Вернуться назад. */
    fun onBack() = coordinator.back()

    /**
     * Public so the screen can retry after an error; each call resets the state to loading and
     * starts a new coroutine without cancelling any earlier one.
     */
    fun loadBanks() {
        mutableBanks.value = Resource.loading()
        viewModelScope.launch {
            // The list goes to handleBanks and the throwable goes to handleError.
            getBanksForValidationUseCase.invoke()
                .onSuccess(::handleBanks)
                .onFailure(::handleError)
        }
    }

    fun verifyBank() {
        viewModelScope.launch {
            // The finally block hides the indicator even when execute throws or the coroutine is
            // cancelled, and the exception still propagates.
            val newAccountLevel = try {
                LoadingIndicator.show(
                    requester = this@VerificationByBankViewModel,
                    config = LoadingStateImpl()
                )
                getAccountLevelStatusUseCase.execute(true)
            } finally {
                LoadingIndicator.hide(this@VerificationByBankViewModel)
            }

            // Any other level, or a failed result, leaves the user on the screen with no message.
            newAccountLevel.onSuccess { accountLevel ->
                if (accountLevel == AccountStatusType.Completed) {
                    analyticsManager.track(AccountWizardBankEvents.accountwizard_method_by_bank_completed())
                    coordinator.onVerificationDone()
                }
            }
        }
    }

    private fun handleBanks(banks: List<BankInfo>) {
        // Each click handler captures its own BankInfo, so the coordinator gets the bank that was
        // tapped.
        mutableBanks.value = Resource.success(
            banks.map { bank ->
                BankItem(
                    id = bank.id,
                    name = bank.name.toLocalizedText(),
                    icon = bank.iconUrl?.imageUrl(),
                    placeholderImage = R.drawable.ic_empty_bank_icon.imageRes(),
                    onClick = {
                        val now = Instant.now()
                        // Повторные нажатия в течение clickDebounce игнорируются.
                        if (lastShown == Instant.MAX || lastShown < now.minus(clickDebounce)) {
                            // Example: after a click at t=0s, a tap at t=0.5s fails 0 < -0.5 and
                            // is ignored, while a tap at t=2s passes 0 < 1 and is accepted.
                            lastShown = now
                            coordinator.selectBank(bank)
                        }
                    }
                )
            }
        )
    }

    private fun handleError(e: Throwable) {
        Timber.e(e)
        // Replaces the loading state, so collectors see the error in place of a list.
        mutableBanks.value = Resource.error(e)
    }

    private companion object {
        /**
         * The minimum time the user must be away after choosing a bank before returning triggers a
         * status check.
         */
        val resumeTimeout: Duration = Duration.ofSeconds(10)
        val clickDebounce = Duration.ofSeconds(1)
    }
}
