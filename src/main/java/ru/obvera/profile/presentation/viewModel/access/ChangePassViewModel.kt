/*
 * Runs a change-password screen with three password fields. Each field's validator list comes from
 * the shared builder, with an empty-field rule put at its head and a server-error ErrorState added
 * after. The new-password field also gets passRuleHolder, whose rules are loaded from the
 * repository. reInit attaches the fields to validationController, and changePassword relies on
 * that when it calls isFormValid. Network calls run on ioDispatcher, and their results are handled
 * on uiDispatcher. There a failed call becomes a field error, a dialog, a navigation step or a
 * message.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle
import java.util.regex.PatternSyntaxException
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.showMessage as showUiMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.rules.PassRuleHolder
import ru.obvera.profile_api.validation.ErrorState
import ru.obvera.profile_api.validation.RuleValidator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.PassRuleType
import ru.obvera.profile_api.data.models.PasswordRuleItemViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class ChangePassViewModel(
    private val profileRepository: ProfileRepository,
    private val resourcesProvider: Provider<Resources>,
    private val profilePrefs: ProfilePrefs,
    private val profileCoordinator: ProfileCoordinator,
    private val clipboard: ClipboardHelper,
    val validationController: ValidationController,
    validatorsBuilder: ValidatorsBuilder,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen(), DialogActionListener {

    var errorCode: Int? = null
        private set

    // OLD PASS START
    private val oldPassRule = RuleValidator(resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_pass_empty_error))

    /**
     * Holds a server-reported error for the old password. It starts as null and only
     * applyFieldError sets it.
     */
    val oldPassValidator = ErrorState<String>(null)

    val oldPassField = FieldValidator(
        scope = modelScope,
        prefsKey = "oldPass",
        validators = validatorsBuilder
            .copy(key = "oldPass", errorText = resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_pass_empty_error))
            .build()
            .apply {
                // Index 0 puts the empty-password rule ahead of the builder's own validators in
                // this list.
                add(0, oldPassRule)
                // Appended after the builder validators, so a server error applied later is
                // checked as part of this field.
                add(oldPassValidator)
            }
    )
    // OLD PASS END

    val passRuleHolder = PassRuleHolder { error, type ->
        when (type) {
            // Any failing MUST_CONTAIN rule reports one shared "not satisfying" text instead of
            // its own error.
            PassRuleType.MUST_CONTAIN -> {
                resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_new_password_not_satisfying)
            }
            else -> {
                // Every other rule type passes its own error text through unchanged.
                error
            }
        }
    }

    // NEW PASS START
    private val newPassRule = RuleValidator(resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_pass_empty_error))

    val newPassValidator = ErrorState<String>(null)

    val newPassField = FieldValidator(
        scope = modelScope,
        prefsKey = "newPass",
        validators = validatorsBuilder
            .copy(key = "newPass", errorText = resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_pass_empty_error))
            .build()
            .apply {
                // This field's list has the empty rule first, then the builder's validators, then
                // the server error, then the loaded password rules.
                add(0, newPassRule)
                add(newPassValidator)
                // The rules start as whatever passRuleHolder holds at first, and loadPassRules
                // fills them in later.
                add(passRuleHolder)
            }
    )
    // NEW PASS END

    // NEW PASS AGAIN START
    private val newPassAgainRule = RuleValidator(resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_pass_empty_error))

    val newPassAgainValidator = ErrorState<String>(null)

    val newPassAgainField = FieldValidator(
        scope = modelScope,
        prefsKey = "newPassAgain",
        validators = validatorsBuilder
            .copy(
                key = "newPassAgain",
                errorText = resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_pass_empty_error)
            )
            .build()
            .apply {
                // Unlike the new-password field, this one gets no password rules; checkPassMatch
                // checks it only for equality.
                add(0, newPassAgainRule)
                add(newPassAgainValidator)
            }
    )
    // NEW PASS AGAIN END

    val inProgress = MutableStateFlow(false)
    /**
     * Starts empty and is filled by generatePassword. A successful call with null data also leaves
     * an empty string.
     */
    val generatedPassword = MutableStateFlow("")

    /**
     * Entry point for the screen: it tracks the analytics event, attaches all three fields so
     * isFormValid covers them, then starts loading the rules.
     */
    override fun reInit(args: Bundle) {
        analyticsManager.track(ProfileAnalyticsEvents.changePassScreen())

        with(validationController) {
            attach(oldPassField)
            attach(newPassField)
            attach(newPassAgainField)
        }

        loadPassRules()
    }

    private fun loadPassRules() {
        // The repository call runs on ioDispatcher, and the holder is only updated after switching
        // back to uiDispatcher.
        modelScope.launch(ioDispatcher) {
            profileRepository.getPassRules().apply {
                withContext(uiDispatcher) {
                    if (isSuccess) {
                        // Rules missing a type, description or regexp are dropped first. A
                        // surviving rule whose regexp fails to compile throws
                        // PatternSyntaxException and is dropped as well. For example, with three
                        // rules where one has a blank regexp and one has "[", only one rule
                        // reaches the holder. If data is null, the holder keeps its earlier rules.
                        data
                            ?.filter { it.type != null && !it.description.isNullOrBlank() && !it.regexp.isNullOrBlank() }
                            ?.mapNotNull {
                                try {
                                    PasswordRuleItemViewModel(modelScope, it)
                                } catch (e: PatternSyntaxException) {
                                    null
                                }
                            }?.let {
                                passRuleHolder.setRules(it)
                                // The required subset is the MUST_CONTAIN rules out of the list
                                // that was already kept.
                                passRuleHolder.setRequiredRules(it.filter { ruleVm -> ruleVm.rule.type == PassRuleType.MUST_CONTAIN })
                            }
                    } else {
                        error?.let { NetworkErrorHandler.handle(it) }
                    }
                }
            }
        }
    }

    fun changePassword() {
        // Runs first so that a mismatch error is already set on the repeat field when isFormValid
        // evaluates the form.
        checkPassMatch()
        if(validationController.isFormValid()) {
            modelScope.launch(ioDispatcher) {
                // Sends the saved login together with the raw old and new field values. The repeat
                // field is not sent, since checkPassMatch has already compared it.
                profileRepository.changePassword(
                    login = profilePrefs.savedLogin(),
                    currentPass = oldPassField.value,
                    newPass = newPassField.value,
                ).apply {
                    withContext(uiDispatcher) {
                        if (isSuccess) {
                            // On success only inProgress is set. No navigation happens here.
                            inProgress.value = true
                        } else {
                            // The generic network handler always runs first, and then the server
                            // error code selects any extra reaction.
                            error?.let { NetworkErrorHandler.handle(it) }
                            when (error?.errorInfo?.errorCode) {
                                "ESIA-005013" -> {
                                    // This code hands control to the coordinator instead of
                                    // marking a field.
                                    profileCoordinator.onOldPassWrong()
                                }
                                "ESIA-006004" -> {
                                    // This code shows the editing-failure text under the old
                                    // password field.
                                    applyFieldError(
                                        resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_fail),
                                        oldPassValidator,
                                        oldPassField
                                    )
                                }
                                "ESIA-030306" -> {
                                    // This code shows the format error under the new password
                                    // field.
                                    applyFieldError(
                                        resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_regexp_error),
                                        newPassValidator,
                                        newPassField
                                    )
                                }
                                "ESIA-030307" -> {
                                    // The dialog shows the server's own error message, or an empty
                                    // message if there is none.
                                    showDialog(
                                        DialogParams(
                                            titleRes = ProfileResources.ProfileStrings.default_error_dialog_title,
                                            message = error?.errorInfo?.errorMessage ?: ""
                                        )
                                    )
                                }
                                else -> {
                                    // Any other code falls back to a snackbar-style message. It
                                    // uses the error's message when it is not empty, and otherwise
                                    // a generic change-failure string.
                                    if (error != null) {
                                        if (error!!.message.orEmpty().isNotEmpty()) {
                                            showMessage(error!!.message.orEmpty())
                                        } else {
                                            showMessage(resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_change_error))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Results are published through generatedPassword. A failure gets both the network handler and
     * a fixed generation-failure message.
     */
    fun generatePassword() {
        modelScope.launch(ioDispatcher) {
            profileRepository.generatePassword().also { result ->
                withContext(uiDispatcher) {
                    if (result.isSuccess) {
                        generatedPassword.value = result.data ?: ""
                    } else {
                        result.error?.let { NetworkErrorHandler.handle(it) }
                        showMessage(resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_generate_error))
                    }
                }
            }
        }
    }

    fun refreshOldPassError(isFocused: Boolean) {
        // Once enabled, the rule stays enabled. For example, focusing the field (true) keeps it
        // false, leaving it (false) turns it true, and focusing again keeps it true. So the empty
        // error only appears after the field has been left once.
        oldPassRule.enabled = oldPassRule.enabled || !isFocused
        oldPassField.refresh()
    }

    fun refreshNewPassError(isFocused: Boolean) {
        newPassRule.enabled = newPassRule.enabled || !isFocused
        newPassField.refresh()
    }

    fun refreshNewPassAgainError(isFocused: Boolean) {
        newPassAgainRule.enabled = newPassAgainRule.enabled || !isFocused
        newPassAgainField.refresh()
    }

    fun navigateBack() {
        profileCoordinator.navigateBack()
    }

    /**
     * Only action id 2 is handled, and it asks the coordinator to start the password change. Other
     * ids are ignored.
     */
    override fun onDialogAction(actionId: Int, textValue: String) {
        when (actionId) {
            2 -> {
                profileCoordinator.onPassChangeRequested()
            }
        }
    }

    /**
     * Stores the text in the given ErrorState and re-validates the field so the error takes
     * effect.
     */
    fun applyFieldError(error: String, passChangeErrorValidator: ErrorState<String>, passStringFieldViewModel: FieldValidator) {
        passChangeErrorValidator.error = error
        passStringFieldViewModel.refresh()

        // The current text is saved so it can be written back after the blank value. Observers
        // briefly see an empty string.
        val fieldTextState = passStringFieldViewModel.valueFlow.value
        // Трюк, что бы обновить флоу.
        passStringFieldViewModel.valueFlow.value = ""
        passStringFieldViewModel.valueFlow.value = fieldTextState
    }

    /**
     * Compares the raw values. When they are equal, including when both are empty, nothing is
     * written, so any earlier mismatch error in newPassAgainValidator stays as it was.
     */
    fun checkPassMatch() {
        if (newPassField.value != newPassAgainField.value) {
            applyFieldError(resourcesProvider.get().getString(ProfileResources.ProfileStrings.password_editing_new_pass_again_not_match), newPassAgainValidator, newPassAgainField)
        }
    }

    /**
     * A private wrapper that delegates to the imported showMessage, aliased to showUiMessage so
     * the two names do not clash.
     */
    private fun showMessage(message: String) {
        showUiMessage(message)
    }

    companion object
}
