package ru.obvera.authorization.presentation.viewModel.recovery

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization_api.consts.passwordErrorMessageMapping
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showSnackMessage
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.PasswordRuleItemViewModel
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

class NewPasswordViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val clipboard: ClipboardHelper,
    private val authCoordinator: AuthCoordinator
) : BaseViewModelScreen() {

    private var requestId: String? = null

    /**
     * Only ASCII Latin letters match, so Cyrillic letters satisfy neither letter rule. Each
     * pattern needs to match just one character anywhere in the password.
     */
    private val uppercaseRegex = Regex("[A-Z]")
    private val lowercaseRegex = Regex("[a-z]")
    /**
     * Only these characters satisfy the punctuation rule. The set uses the typographic quotes ”
     * and ’ rather than the ASCII ones, and the dollar sign is escaped so it is not read as a
     * string template.
     */
    private val punctuationChars = "!”\$%&’()+,-/:;<=>?@[]^_{}|~`"

    val password: MutableStateFlow<String> = MutableStateFlow("")
    val confirmPassword: MutableStateFlow<String> = MutableStateFlow("")
    val generatedPassword: MutableStateFlow<String> = MutableStateFlow("")
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val rules: List<PasswordRuleItem>
    private val allRulesPassing: StateFlow<Boolean>
    private val passwordsMatch: StateFlow<Boolean>
    val requirementsMessage: StateFlow<Any?>
    val matchMessage: StateFlow<Any?>
    val passwordVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val submitEnabled: StateFlow<Boolean>

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Without this id, submitNewPassword sends no request.
        requestId = args.getString("recoveryRequestId")
    }

    init {
        // Each rule checks the same password flow. For example, "Abcdefg1!" passes all five: it
        // has 9 characters, an uppercase letter, lowercase letters, a digit and "!".
        rules = listOf(
            PasswordRuleItem(
                modelScope,
                password,
                resourcesProvider.get().getString(R.string.recovery_new_password_rules_letters_count),
            ) { it.length >= 8 },
            PasswordRuleItem(
                modelScope,
                password,
                resourcesProvider.get().getString(R.string.recovery_new_password_rules_capital_latin)
            ) { it.contains(uppercaseRegex) },
            PasswordRuleItem(
                modelScope,
                password,
                resourcesProvider.get().getString(R.string.recovery_new_password_rules_lower_latin)
            ) { it.contains(lowercaseRegex) },
            PasswordRuleItem(
                modelScope,
                password,
                resourcesProvider.get().getString(R.string.recovery_new_password_rules_digits)
            ) { it.any { c -> c.isDigit() } },
            PasswordRuleItem(
                modelScope,
                password,
                resourcesProvider.get().getString(R.string.recovery_new_password_rules_punctuation)
            ) { it.any { c -> punctuationChars.contains(c) } },
        )

        // Re-evaluated on every rule change, reading each rule's current state
        allRulesPassing = combine(rules.map { it.stateFlow }) { _ ->
            rules.none { it.stateFlow.value == PasswordRuleItemViewModel.RuleState.Error }
        }.stateIn(modelScope, WhileSubscribed(), false)

        // Two empty fields compare equal, so this is true until the user types.
        passwordsMatch = combine(password, confirmPassword) { pass, confirm -> pass == confirm }
            .stateIn(modelScope, WhileSubscribed(), false)

        // Holds null when every rule is free of Error, otherwise the not-satisfying text.
        requirementsMessage = allRulesPassing.map { isOk ->
            if (!isOk) {
                resourcesProvider.get().getString(R.string.recovery_new_password_not_satisfying)
            } else null
        }.stateIn(modelScope, WhileSubscribed(), false)

        // No mismatch text is shown while the confirmation field is still empty.
        matchMessage = combine(password, confirmPassword) { pass, confirm ->
            if (pass != confirm && confirm.isNotEmpty()) {
                resourcesProvider.get().getString(R.string.recovery_new_password_not_match)
            } else null
        }.stateIn(modelScope, WhileSubscribed(), false)

        submitEnabled = combine(
            password,
            allRulesPassing,
            passwordsMatch
        ) { pwd, rulesOk, match ->
            pwd.isNotEmpty() && rulesOk && match
        }.stateIn(modelScope, WhileSubscribed(), false)
    }

    fun togglePasswordVisibility() {
        // Starts as visible (true), so the first toggle hides the password.
        passwordVisible.value = !passwordVisible.value
    }

    fun loadProfile() {
        loadingState.value = true
        // The repository call runs on the IO dispatcher, and state writes switch back to the UI
        // dispatcher.
        modelScope.launch(ioDispatcher) {
            profileRepository.generatePassword()
                .also { resource ->
                    withContext(uiDispatcher) {
                        // Loading is cleared on both success and failure.
                        if (resource.isSuccess) {
                            loadingState.value = false
                            generatedPassword.value = resource.data ?: ""
                        } else {
                            loadingState.value = false
                        }
                    }
                }
        }
    }

    fun copyGeneratedPassword() {
        clipboard.copy(
            generatedPassword.value,
            resourcesProvider.get().getString(R.string.recovery_new_password_generated_password_clipboard_label)
        )
        showSnackMessage(R.string.recovery_new_password_generated_password_copied, duration = -1)
    }

    fun navigateBack() {
        authCoordinator.navigateBack()
    }

    fun submitNewPassword() {
        requestId?.also { requestId ->
            showLoading()
            modelScope.launch(ioDispatcher) {
                authRepository.recoveryNewPassword(
                    requestId = requestId,
                    password = password.value
                ).also { resource ->
                    withContext(uiDispatcher) {
                        // Loading is hidden before branching, so both outcomes dismiss it.
                        hideLoading()
                        if (resource.isSuccess) {
                            authCoordinator.onPasswordChanged()
                        } else {
                            // A failure with a null error shows no message. Known error codes map
                            // to texts through passwordErrorMessageMapping.
                            resource.error?.also { error ->
                                handleError(
                                    error,
                                    passwordErrorMessageMapping
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Derives one rule's state, icon and colour from the password. Every flow uses
     * WhileSubscribed, so the rule runs only while something collects it.
     */
    class PasswordRuleItem(
        modelScope: CoroutineScope,
        source: Flow<String>,
        val text: String,
        private val rule: (String) -> Boolean
    ) {
        /**
         * An empty password maps to Disabled rather than Error. Because allRulesPassing only looks
         * for Error, every rule on an empty field counts as not failing.
         */
        val stateFlow: StateFlow<Any> = source.map {
            when {
                it.isEmpty() -> PasswordRuleItemViewModel.RuleState.Disabled
                rule(it) -> PasswordRuleItemViewModel.RuleState.Passing
                else -> PasswordRuleItemViewModel.RuleState.Error
            }
        }.stateIn(modelScope, WhileSubscribed(), false)

        val iconFlow: StateFlow<Int> =
            stateFlow.map { state ->
                when (state) {
                    PasswordRuleItemViewModel.RuleState.Passing -> R.drawable.ic_new_password_indicator_ok
                    PasswordRuleItemViewModel.RuleState.Error -> R.drawable.ic_new_password_indicator_error
                    else -> R.drawable.ic_new_password_indicator_disabled
                }
            }.stateIn(modelScope, WhileSubscribed(), R.drawable.ic_new_password_indicator_disabled)

        val colorFlow: StateFlow<Int> =
            stateFlow.map { state ->
                when (state) {
                    // Only Disabled gets the light colour. Passing and Error both use black, and
                    // the icon tells them apart.
                    PasswordRuleItemViewModel.RuleState.Disabled -> R.color.light_raven_rtl

                    else -> R.color.black_rtl
                }
            }.stateIn(modelScope, WhileSubscribed(), R.color.black_rtl)
    }
}
