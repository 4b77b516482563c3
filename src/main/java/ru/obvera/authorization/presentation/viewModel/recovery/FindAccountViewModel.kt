/*
 * Runs a multi-step account-recovery flow in which the current step, held in a state flow, decides
 * what the continue button does: initial data entry, then captcha, optional additional data,
 * optional secret question, and finally a lookup that finds the contacts. Screens and child
 * widgets write the public fields (search data, captcha answer, confirmation code) and then call
 * onContinueClicked, which reads them. The response to the initial lookup is stored and chooses
 * the next step. The final lookup either passes a single contact to the coordinator for
 * confirmation or shows the contact-choice step. Both lookups run on the IO dispatcher and switch
 * back to the UI dispatcher to hide the loading indicator and change state.
 */
package ru.obvera.authorization.presentation.viewModel.recovery

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.R
import ru.obvera.authorization_api.consts.findErrorMessageMapping
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.responses.recovery.FinalFindAccountResponse
import ru.obvera.authorization_api.data.responses.recovery.InitialFindAccountResponse
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.authorization_api.domain.models.recovery.FindAccountData
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.handleError

public class FindAccountViewModel(
    private val authRepository: AuthRepository,
    private val authCoordinator: AuthCoordinator,
) : BaseViewModelScreen() {

    public enum class RecoveryStep {
        InitialDataEnter,
        SecretQuestionEnter,
        CaptchaChallenge,
        AdditionalDataEnter,
        ChooseConfirmationContact,
    }

    /**
     * Starts at InitialDataEnter and returns there on resetState; onBackClicked checks this value
     * to choose between leaving the screen and resetting.
     */
    private val _stepState: MutableStateFlow<RecoveryStep> = MutableStateFlow(RecoveryStep.InitialDataEnter)
    public val stepState: MutableStateFlow<RecoveryStep>
        get() = _stepState

    /**
     * Blank means no captcha has been entered yet: continuing from InitialDataEnter then shows the
     * captcha step, and requestFinalFind does nothing.
     */
    internal var captchaAnswer: String = ""
    /**
     * The data-entry widget sets this before it calls onContinueClicked; while it is null,
     * requestInitialFind does nothing.
     */
    internal var searchData: FindAccountData? = null
    /**
     * When non-null, this is sent to the final lookup in place of searchData.
     */
    var finalSearchData: FindAccountData? = null
    var initialResponse: InitialFindAccountResponse? = null
    var finalResponse: FinalFindAccountResponse? = null
    /**
     * Sent to the final lookup as the answer to the secret question, and it may stay null.
     */
    var confirmationCode: String? = null

    /**
     * A mutable copy, so that mapFindError can override one entry without changing the shared
     * mapping.
     */
    private val errorMessages = findErrorMessageMapping.toMutableMap()

    public fun openHelpPage() {
        authCoordinator.openUrl(HELP_URL)
    }

    public fun onContinueClicked() {
        when (_stepState.value) {
            RecoveryStep.InitialDataEnter -> {
                if (captchaAnswer.isBlank()) {
                    _stepState.value = RecoveryStep.CaptchaChallenge
                } else {
                    requestInitialFind()
                }
            }
            RecoveryStep.CaptchaChallenge -> {
                requestInitialFind()
            }
            RecoveryStep.AdditionalDataEnter -> {
                // After additional data, the flow goes to the secret question if the initial
                // response has one, and otherwise runs the final lookup at once.
                if (!tryAdvanceToSecretQuestion()) requestFinalFind()
            }
            RecoveryStep.SecretQuestionEnter -> {
                requestFinalFind()
            }
            else -> Unit
        }
    }

    public fun onBackClicked() {
        if (_stepState.value == RecoveryStep.InitialDataEnter) {
            authCoordinator.navigateBack()
        } else {
            // Back from any later step does not go back one step: it clears all collected data and
            // the captcha and starts over.
            resetState()
        }
    }

    private fun resetState() {
        _stepState.value = RecoveryStep.InitialDataEnter
        captchaAnswer = ""

        searchData = null
        finalSearchData = null
        initialResponse = null
        finalResponse = null
        confirmationCode = null
    }


    private fun requestInitialFind() {
        searchData?.let { data ->
            LoadingIndicator.show(this)
            modelScope.launch(ioDispatcher) {
                val result = authRepository.initialFindAccount(data, captchaAnswer)
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@FindAccountViewModel)
                    if (result.isSuccess) {
                        this@FindAccountViewModel.initialResponse = result.data
                        // Order matters: additional data wins over the secret question, and the
                        // final lookup runs at once only when neither applies. For example, a
                        // document search whose response has a secret question goes to
                        // SecretQuestionEnter.
                        if (!tryAdvanceToAdditionalData() && !tryAdvanceToSecretQuestion()) {
                            requestFinalFind()
                        }
                    } else {
                        // Runs before handleError so the not-found text matches the search type.
                        mapFindError(data.type)
                        val error = result.error
                        if (error != null) {
                            this@FindAccountViewModel.handleError(error, errorMessages)
                        }
                    }
                }
            }
        }
    }

    /**
     * Подставляет текст ошибки "человек не найден" в зависимости от вида поиска.
     */
    private fun mapFindError(by: FindAccountData.FindAccountBy) {
        // The base mapping is restored first, so an override from an earlier search type does not
        // carry over; types other than Inn and Snils keep the base text.
        errorMessages.clear()
        errorMessages.putAll(findErrorMessageMapping)
        when(by) {
            FindAccountData.FindAccountBy.Inn -> {
                errorMessages["ESIA-020302"] = R.string.recovery_person_not_found_by_inn
            }
            FindAccountData.FindAccountBy.Snils -> {
                errorMessages["ESIA-020302"] = R.string.recovery_person_not_found_by_snils
            }
            else -> Unit
        }
    }

    private fun requestFinalFind() {
        // Does nothing unless the initial response has a non-blank requestId and a captcha has
        // been entered.
        if (!initialResponse?.requestId.isNullOrBlank() && !captchaAnswer.isBlank()) {
            LoadingIndicator.show(this)
            modelScope.launch(ioDispatcher) {
                val result = authRepository.finalFindAccount(
                    requestId = initialResponse?.requestId!!,
                    captcha = captchaAnswer,
                    answerToQuestion = confirmationCode,
                    initialData = finalSearchData ?: searchData
                )
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@FindAccountViewModel)
                    val response = result.data
                    if (result.error == null && response != null) {
                        // With a single contact, the mobile value is checked before the email one,
                        // and confirmation does not start if the response has no requestId; with
                        // several contacts, the response is kept for the choice step.
                        if (response.isOnlyOneContact()) {
                            response.requestId?.let { requestId ->
                                when {
                                    response.contactValueMBT != null -> {
                                        sendContactCode(
                                            requestId,
                                            response.contactValueMBT!!,
                                            AccountContact.AccountContactType.MBT
                                        )
                                    }
                                    response.contactValueEML != null -> {
                                        sendContactCode(
                                            requestId,
                                            response.contactValueEML!!,
                                            AccountContact.AccountContactType.EML
                                        )
                                    }
                                }
                            }
                        } else {
                            finalResponse = response
                            _stepState.value = RecoveryStep.ChooseConfirmationContact
                        }
                    } else {
                        // Errors here use the shared mapping directly, not the copy that
                        // mapFindError adjusts by search type.
                        this@FindAccountViewModel.handleError(result.error!!, findErrorMessageMapping)
                    }
                }
            }
        }
    }

    private fun sendContactCode(requestId: String, contactValue: String, type: AccountContact.AccountContactType) {
        authCoordinator.confirmContact(AccountContact(contactValue, type), requestId)
    }

    private fun tryAdvanceToSecretQuestion(): Boolean {
        // Only a non-blank secret question changes the step; returning false lets the caller fall
        // through to its next option.
        return if (!initialResponse?.secretQuestion.isNullOrBlank()) {
            _stepState.value = RecoveryStep.SecretQuestionEnter
            true
        } else {
            false
        }
    }

    /**
     * Needs a FoundStandard status and a search whose isDocument is false; a null searchData also
     * gives false, because null == false is false.
     */
    private fun tryAdvanceToAdditionalData(): Boolean =
        if (initialResponse?.status == InitialFindAccountResponse.Status.FoundStandard &&
            searchData?.isDocument == false
        ) {
            _stepState.value = RecoveryStep.AdditionalDataEnter
            true
        } else {
            false
        }

    companion object {
        private const val HELP_URL = "https://map.gosuslugi.ru/co?filter=rcr"
    }
}
