/*
 * Drives a registration screen that validates a name, a surname and a masked phone number, first
 * asks the repository whether the phone is already confirmed, and only then registers. reInit
 * clears the status and registers both name fields with the validation controller, while the phone
 * mask listener feeds onTextChanged with the current phone value. confirmMobile shows loading,
 * runs the check on the IO dispatcher and, on a negative answer, chains into register, which opens
 * verification on success. Failures from both requests go through handleError, which either sets
 * registrationState and errorMessageState or hands off to generic network error handling.
 */
package ru.obvera.profile.presentation.viewModel.registration

import android.content.res.Resources
import android.os.Bundle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.profile.presentation.viewModel.PolicyViewModel
import ru.obvera.profile_api.validation.RegexValidator
import ru.obvera.profile_api.validation.MaxLengthValidator
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class RegistrationViewModel(
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val authPrefs: AuthPrefs,
    private val resourcesProvider: Provider<Resources>,
    val validationController: ValidationController
) : BaseViewModelScreen(), MaskedTextChangedListener.ValueListener, DialogActionListener {

    var attemptCount: Int? = null

    /**
     * The name is keyed "name" and must be non-empty, at most 60 characters, and checked against
     * two patterns: a Cyrillic set that also allows the Roman numeral letters I, V and X, and a
     * Latin set. Both also allow digits, hyphen, backtick, apostrophe, dot, parentheses and
     * whitespace. Error strings are resolved once, when the view model is built.
     */
    val nameField = FieldValidator(
        scope = modelScope,
        prefsKey = "name",
        validators = listOf(
            NotEmptyValidator(),
            MaxLengthValidator(
                maxLength = 60,
                errorMessage = resourcesProvider.get().getString(R.string.add_identity_name_max_length_validation_error)
            ),
            RegexValidator(
                regexes = listOf(
                    "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                    "[A-Za-z0-9\\-`'.()\\s]*"
                ),
                message = resourcesProvider.get().getString(R.string.add_identity_name_validation_error)
            )
        )
    )

    /**
     * The surname has the same rules with its own max-length message, but it shares the name's
     * pattern error message.
     */
    val surnameField = FieldValidator(
        scope = modelScope,
        prefsKey = "surname",
        validators = listOf(
            NotEmptyValidator(),
            MaxLengthValidator(
                maxLength = 60,
                errorMessage = resourcesProvider.get().getString(R.string.add_identity_last_name_max_length_validation_error)
            ),
            RegexValidator(
                regexes = listOf(
                    "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                    "[A-Za-z0-9\\-`'.()\\s]*"
                ),
                message = resourcesProvider.get().getString(R.string.add_identity_name_validation_error)
            )
        )
    )

    /**
     * True only while the phone mask is completely filled; confirmMobile and register both require
     * it.
     */
    val maskFilledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Tells the screen which action to offer; it starts at and resets to CAN_REGISTER.
     */
    val registrationState: MutableStateFlow<RegistrationStatus> = MutableStateFlow(RegistrationStatus.CAN_REGISTER)
    /**
     * Null means no error is shown.
     */
    val errorMessageState: MutableStateFlow<String?> = MutableStateFlow(null)

    private var rawPhone: String = ""
    private var cleanPhone: String = ""

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Resetting first keeps a status or error from a previous session off a reopened screen.
        resetState()
        validationController.registerFields(listOf(nameField, surnameField))
    }

    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        // Only a filled-to-unfilled transition clears the error, so editing a complete number
        // after a failed attempt drops the old status, while typing into an incomplete number
        // leaves the state alone.
        if (maskFilledState.value && !maskFilled) {
            resetState()
        }
        maskFilledState.value = maskFilled
        // cleanPhone, the value sent to the repository, keeps the formatted text without spaces or
        // hyphens, e.g. "+7 (912) 345-67-89" becomes "+7(912)3456789".
        rawPhone = extractedValue
        // Keeps digits and the phone format characters only
        cleanPhone = formattedValue.filter { it.isDigit() || it in setOf('(', ')', '+') }
    }

    override fun onDialogAction(actionId: Int, textValue: String) {
        // Action id 0 opens the terms of use and every other id opens the privacy policy;
        // textValue is ignored.
        when (actionId) {
            0 -> openTermsOfUse()
            else -> openPrivacyPolicy()
        }
    }

    fun confirmMobile() {
        // If the fields are invalid or the mask is incomplete, nothing happens and no loading is
        // shown.
        if (validationController.isValid.value && maskFilledState.value) {
            showLoading()
            modelScope.launch(ioDispatcher) {
                val result = profileRepository.checkConfirmMobile(cleanPhone)
                withContext(uiDispatcher) {
                    this@RegistrationViewModel.hideLoading()
                    if (result.isSuccess) {
                        val checkConfirmMobileResponse = result.data
                        // A true result means the phone is already confirmed, so the screen offers
                        // restore-and-continue instead of registering; false or missing data falls
                        // through to registration.
                        if (checkConfirmMobileResponse != null && checkConfirmMobileResponse.result) {
                            registrationState.value = RegistrationStatus.CAN_RESTORE_AND_CONTINUE
                            errorMessageState.value =
                                resourcesProvider.get().getString(R.string.registration_error_phone_already_in_use)
                        } else {
                            // Loading is already hidden here, and register re-checks the same
                            // conditions before starting its own request.
                            register()
                        }
                    } else {
                        result.error?.let { handleError(it) }
                    }
                }
            }
        }
    }

    fun register() {
        if (validationController.isValid.value && maskFilledState.value) {
            modelScope.launch(ioDispatcher) {
                // The request sends the current field values, the cleaned phone and the stored
                // device id.
                val result = profileRepository.register(
                    nameField.valueFlow.value,
                    surnameField.valueFlow.value,
                    cleanPhone,
                    authPrefs.deviceId
                )
                withContext(uiDispatcher) {
                    this@RegistrationViewModel.hideLoading()
                    if (result.isSuccess) {
                        // A successful response without data does nothing. Otherwise the request
                        // id and registration token open verification for the Registration
                        // purpose, with 0 as the final argument.
                        result.data?.let { registerResponse ->
                            profileCoordinator.openVerification(
                                registerResponse.requestId,
                                registerResponse.tokenForRegistration,
                                VerificationPurpose.Registration,
                                0
                            )
                        }
                    } else {
                        result.error?.let { handleError(it) }
                    }
                }
            }
        }
    }

    fun onContinueClicked() {
        profileCoordinator.proceedToNext()
    }

    fun onCancelClicked() {
        profileCoordinator.navigateBack()
    }

    private fun openTermsOfUse() {
        profileCoordinator.openPolicy(PolicyViewModel.DocumentType.TERMS_OF_USE)
    }

    private fun openPrivacyPolicy() {
        profileCoordinator.openPolicy(PolicyViewModel.DocumentType.PRIVACY_POLICY)
    }

    private fun resetState() {
        registrationState.value = RegistrationStatus.CAN_REGISTER
        errorMessageState.value = null
    }

    /**
     * Branch order matters: the exact code "ESIA-039812" is tested before the broader
     * codeContainsEsiaError flag. Errors with no errorInfo, or with one that matches neither
     * branch, go to handleNetworkError and leave the status and message unchanged.
     */
    private fun handleError(error: NetworkError) {
        when {
            error.errorInfo?.errorCode == "ESIA-039812" -> {
                registrationState.value = RegistrationStatus.CAN_RESTORE
                errorMessageState.value =
                    resourcesProvider.get().getString(R.string.registration_error_phone_already_in_use)
            }
            error.errorInfo?.codeContainsEsiaError == true -> {
                registrationState.value = RegistrationStatus.CAN_REGISTER
                // orEmpty turns a missing server message into an empty string, not null.
                errorMessageState.value = error.errorInfo?.errorMessage.orEmpty()
            }
            error.errorInfo == null -> {
                handleNetworkError(error)
            }

            else -> {
                handleNetworkError(error)
            }
        }
    }

    /**
     * CAN_REGISTER comes from a reset or a flagged server error, CAN_RESTORE from the specific
     * error code, and CAN_RESTORE_AND_CONTINUE from a positive confirmation check.
     */
    enum class RegistrationStatus {
        CAN_REGISTER, CAN_RESTORE, CAN_RESTORE_AND_CONTINUE
    }

    companion object
}
