/*
 * Validates and keeps the email and phone entered on the contacts step of a quiz. Each edit goes
 * into a FieldValidator, then updateState pushes a ContactsState built from both fields and the
 * form flag to the quiz contract. The view reads error texts from flows that combine each field's
 * bottom message with that field's focus and the form flag. When the view is created and on pause,
 * the contract's stored contact is copied into uiState as a draft.
 */
package ru.obvera.feed.presentation.viewModel.quiz

import javax.inject.Inject
import android.content.res.Resources
import android.util.Patterns
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.obvera.feed.FeedResources
import ru.obvera.feed.data.quiz.ContactsState
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.utils.empty

class StepQuizContactsViewModel @Inject constructor(
    private val feedCoordinator: FeedCoordinator,
    private val validatorsBuilder: ValidatorsBuilder,
    private val validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>
) : BaseStepQuizViewModel() {

    /**
     * Holds the last contact read from the quiz contract; only saveDraft writes it, and the
     * setters below never touch it.
     */
    private val stateFlowSource = MutableStateFlow(ContactsState())
    val uiState = stateFlowSource.asStateFlow()

    private val emailFocused = MutableStateFlow(false)
    private val phoneFocused = MutableStateFlow(false)
    /**
     * Written by setFormValid; it hides both error texts while false and becomes isValid in each
     * pushed ContactsState.
     */
    private val formEnabled = MutableStateFlow(true)

    /**
     * The error text is read from resources once, when the view model is built, through the
     * injected provider.
     */
    private val emailField = FieldValidator(
        scope = modelScope,
        prefsKey = "email",
        validators = validatorsBuilder.copy(bottomType = EditBottomMessageType.ERROR_AFTER_CHANGE_FOCUS).matchesPatterns(
            patterns = listOf(Patterns.EMAIL_ADDRESS.pattern()),
            errorText = resourcesProvider.get().getString(FeedResources.FeedStrings.quiz_contacts_email_error)
        ).build()
    )

    /**
     * The pattern takes an optional "+" code, an optional code in brackets, then three digits and
     * two pairs of two digits, each group optionally followed by a dash, space or dot; for example
     * "+7 (495) 123-45-67" fits it.
     */
    private val phoneField = FieldValidator(
        scope = modelScope,
        prefsKey = "phone",
        validators = validatorsBuilder.copy(bottomType = EditBottomMessageType.ERROR_AFTER_CHANGE_FOCUS).matchesPatterns(
            patterns = listOf("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9]{3}[\\- \\.]?)([0-9]{2}[\\- \\.]?){2}"),
            errorText = resourcesProvider.get().getString(FeedResources.FeedStrings.quiz_contacts_phone_error)
        ).build()
    )

    // The error text is shown only while the field is not focused and the form is enabled
    val emailError = combine(emailField.bottomMessage, emailFocused, formEnabled) { inlineData, isFocused, isFormEnabled ->
        if (!isFocused && isFormEnabled) inlineData.text else String.empty()
    }

    /**
     * Follows the same focus and form rule as emailError, using the phone field's state.
     */
    val phoneError = combine(phoneField.bottomMessage, phoneFocused, formEnabled) { inlineData, isFocused, isFormEnabled ->
        if (!isFocused && isFormEnabled) inlineData.text else String.empty()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bindValidators()
        saveDraft()
    }

    override fun onPause() {
        // The draft is copied before the superclass handles the pause.
        saveDraft()
        super.onPause()
    }

    private fun saveDraft() {
        // A missing contract or contact leaves uiState unchanged.
        quizContract?.quizContact?.let { stateFlowSource.value = it }
    }

    private fun bindValidators() {
        validationController.attach(emailField)
        validationController.attach(phoneField)
    }

    fun onBackClick() {
        goToPreviousStep()
    }

    fun setPhone(phone: String) {
        phoneField.value().set(phone)
        // Each edit is pushed at once, so the contract always holds the latest phone, email and
        // form flag.
        updateState()
    }

    fun setEmail(email: String) {
        emailField.value().set(email)
        updateState()
    }

    /**
     * Only the error flow reacts to focus; nothing is pushed to the contract here, so no contract
     * is needed.
     */
    fun setPhoneFocused(value: Boolean) {
        phoneFocused.value = value
    }

    fun setEmailFocused(value: Boolean) {
        emailFocused.value = value
    }

    fun setFormValid(value: Boolean) {
        formEnabled.value = value
        updateState()
    }

    override fun goToPreviousStep() {
        // The current fields are pushed before navigating back, so the contract keeps what was
        // typed.
        updateState()
        super.goToPreviousStep()
    }

    private fun updateState() {
        // requireQuizContract throws when no contract is attached, so setPhone, setEmail and
        // setFormValid all need one.
        requireQuizContract().setQuizContact(
            ContactsState(
                phone = phoneField.value,
                email = emailField.value,
                isValid = formEnabled.value
            )
        )
    }
}
