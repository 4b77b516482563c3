/*
 * Runs the email edit screen: it binds flows from EmailViewModel to the toolbar, the email field
 * and the buttons, and sends clicks and focus changes back to the view model. Each flow is
 * collected by a small FlowCollector that holds the fragment. observeViewModel starts these
 * collectors through doInScopeRepeated or an explicit repeatOnLifecycle(STARTED) block. Email text
 * syncs both ways: InputTextEmitter writes the view model value into the field, and
 * EmailTextChangeEmitter writes user edits back. Each one skips equal values, which keeps the two
 * from looping. The cancel state also goes to the parent as a fragment result.
 */
package ru.obvera.profile.presentation.view

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.R
import ru.obvera.profile.databinding.FragmentEmailBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.EmailViewModel
import ru.obvera.profile_api.domain.helpers.EmailActionState
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setupErrorView

public class EmailFragment : BaseFragmentScreen<EmailViewModel, FragmentEmailBinding>() {

    override val viewModelType: Class<EmailViewModel> = EmailViewModel::class.java

    override val viewBindingType: Class<FragmentEmailBinding> = FragmentEmailBinding::class.java

    override fun getViewBinding(): FragmentEmailBinding = FragmentEmailBinding.inflate(layoutInflater)

    /**
     * Builds a new ProfileComponent from the context on every call and injects this fragment into
     * it.
     */
    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    /**
     * The base implementation runs first, then each view model flow gets its own collector below.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.emailHint.collect(TitleCollector(this)) }

        doInScopeRepeated { viewModel.buttonText.collect(LabelCollector(this)) }

        doInScopeRepeated { viewModel.isPendingVerification.collect(InfoBlockVisibilityCollector(this)) }

        doInScopeRepeated { viewModel.subtitleText.collect(AssistiveTextCollector(this)) }

        doInScopeRepeated { viewModel.isCancelableStatus.collect(ButtonsStateCollector(this)) }

        // formValid() is called again each time the block restarts, so the collector takes a fresh
        // flow from validationController after each restart.
        doInScopeRepeated { viewModel.validationController.formValid().collect(ContinueEnabledCollector(this)) }

        doInScopeRepeated { viewModel.hasSavedEmail.collect(UpdateButtonCollector(this)) }

        doInScopeRepeated { viewModel.cancelEnabledFlow.collect(CancelRequestCollector(this)) }

        doInScopeRepeated { viewModel.emailField.bottomMessage.collect(ErrorMessageCollector(this)) }

        // The this@EmailFragment qualifier is needed because inside repeatOnLifecycle, this refers
        // to the coroutine scope, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emailField.valueFlow.collect(InputTextEmitter(this@EmailFragment))
            }
        }

        doInScopeRepeated { viewModel.submitState.collect(KeyboardHideCollector(this)) }

        doInScopeRepeated { viewModel.loadState.collect(ButtonBlockVisibilityCollector(this)) }

        // Text the user types in the email field flows into EmailTextChangeEmitter, which copies
        // it into the view model field.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.feGuetEmail.onTextChangeListener.collect(EmailTextChangeEmitter(this@EmailFragment))
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding) {
            feGuetEmail.apply {
                setOnFocusChangeListenerToInput { _, hasFocus -> onEmailFocusChanged(hasFocus) }
                // Combines the plain text class with the email address variation, so the keyboard
                // is set up for email entry.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                // Limits the email field to 2000 characters.
                maxLength = 2000
            }
            feToolbar.setNavigationOnClickListener { onNavigationClick() }

            feBtnContinue.setOnClickListener { onContinueClick() }

            feBtnBack.setOnClickListener { onBackClick() }

            feBtnUpdate.setOnClickListener { onUpdateClick() }

            feBtnChangeAddress.setOnClickListener { onChangeAddressClick() }

            // The retry action on the error view reloads the contact through the view model.
            feIncError.setupErrorView(getString(R.string.default_load_error_message)) { viewModel.loadContact() }
        }
    }

    /**
     * Hides the keyboard whenever the fragment pauses; the null check covers a fragment with no
     * attached activity.
     */
    public override fun onPause() {
        super.onPause()
        activity?.let { safeActivity ->
            safeActivity.hideKeyboard()
        }
    }

    /**
     * These are extension functions on EmailFragment, so the click lambdas in setUpViews call them
     * with the fragment as the implicit receiver.
     */
    private companion object {
        private fun EmailFragment.onEmailFocusChanged(hasFocus: Boolean) {
            // Only gaining focus is reported; losing focus does nothing.
            if (hasFocus) {
                viewModel.trackEmailFlow()
            }
        }
        /**
         * The toolbar navigation icon counts as cancel in the view model rather than a plain back
         * press.
         */
        private fun EmailFragment.onNavigationClick() {
            viewModel.onCancelClicked()
        }
        private fun EmailFragment.onContinueClick() {
            viewModel.handleAction(EmailActionState.ContinueEmailAction)
        }
        private fun EmailFragment.onBackClick() {
            viewModel.proceedEditing()
        }
        private fun EmailFragment.onUpdateClick() {
            viewModel.handleAction(EmailActionState.UpdateVrfEmailCode)
        }
        private fun EmailFragment.onChangeAddressClick() {
            viewModel.handleAction(EmailActionState.ChangeAddress)
        }
    }

    private class TitleCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            applyTitle(value)
        }

        private suspend fun applyTitle(title: String) {
            fragment.binding.feToolbar.title = title
        }
    }

    private class LabelCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            applyLabel(value)
        }

        private suspend fun applyLabel(label: String) {
            fragment.binding.feGuetEmail.label = label
        }
    }

    private class InfoBlockVisibilityCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            applyInfoBlockVisibility(value)
        }

        private suspend fun applyInfoBlockVisibility(visible: Boolean) {
            fragment.binding.feInfoBlock.isVisible = visible
        }
    }

    private class AssistiveTextCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            applyAssistiveText(value)
        }

        private suspend fun applyAssistiveText(text: String) {
            fragment.binding.feGuetEmail.assistive = text
        }
    }

    private class ButtonsStateCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            applyButtonsState(value)
        }

        /**
         * When cancelable is true, Continue is hidden and the field is locked, while Back and
         * Change address are shown; when false, the reverse. For example, true gives Continue
         * hidden, field disabled, Back shown, Change address shown.
         */
        private suspend fun applyButtonsState(cancelable: Boolean) {
            fragment.binding.apply {
                feBtnContinue.isVisible = !cancelable
                feGuetEmail.isEnabled = !cancelable
                feBtnBack.isVisible = cancelable
                feBtnChangeAddress.isVisible = cancelable
            }
        }
    }

    private class ContinueEnabledCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            applyContinueEnabled(value)
        }

        /**
         * Continue is enabled only if the form is valid and the field holds text. For example,
         * valid with an empty field gives a disabled button. The text is read only when the flow
         * emits, so typing alone does not re-check it.
         */
        private suspend fun applyContinueEnabled(isValid: Boolean) {
            fragment.binding.feBtnContinue.isEnabled =
                isValid && fragment.binding.feGuetEmail.editText.text.isNotEmpty()
        }
    }

    private class UpdateButtonCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            applyUpdateVisibility(value)
        }

        private suspend fun applyUpdateVisibility(visible: Boolean) {
            fragment.binding.feBtnUpdate.isVisible = visible
        }
    }

    private class CancelRequestCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            applyCancelRequest(value)
        }

        // Reports the cancel state to the parent and, when cancelled, restores the editing layout
        private suspend fun applyCancelRequest(cancelRequested: Boolean) {
            // The same string serves as both the request key and the bundle key, so the parent
            // reads the Boolean under that key. A true value also resets the buttons, overriding
            // the last ButtonsStateCollector and UpdateButtonCollector output until they emit
            // again.
            if (cancelRequested) {
                fragment.setFragmentResult(
                    requestKey = "change_email_cancel_request_key",
                    result = bundleOf("change_email_cancel_request_key" to true),
                )
                fragment.binding.apply {
                    feBtnChangeAddress.isVisible = false
                    feBtnUpdate.isVisible = false
                    feBtnBack.isVisible = false
                    feGuetEmail.isEnabled = true
                    feBtnContinue.isVisible = true
                }
            } else {
                fragment.setFragmentResult(
                    requestKey = "change_email_cancel_request_key",
                    result = bundleOf("change_email_cancel_request_key" to false),
                )
            }
        }
    }

    private class ErrorMessageCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<EditBottomMessage> {
        override suspend fun emit(value: EditBottomMessage) {
            applyErrorMessage(value)
        }

        /**
         * The field's own error property is read back after the assignment, so an empty message
         * hides the error and any other text shows it.
         */
        private suspend fun applyErrorMessage(message: EditBottomMessage) {
            with(fragment.binding.feGuetEmail) {
                error = message.text
                if (error.isEmpty()) hideError() else showError()
            }
        }
    }

    private class EmailTextChangeEmitter(private val fragment: EmailFragment) : FlowCollector<String> {

        override suspend fun emit(it: String) {
            // The field's first text and the echo of a value set from the view model are no edit
            if (it == fragment.viewModel.emailField.valueFlow.value) return
            // Any shown error is cleared before the new value is stored.
            fragment.viewModel.showError("")
            // Storing the value makes InputTextEmitter receive it; it then finds the field already
            // holds that text and does nothing.
            fragment.viewModel.emailField.valueFlow.value = it
        }
    }

    private class InputTextEmitter(private val fragment: EmailFragment) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // Without the equality check, the field's text would be set again on every emission,
            // which would fire its text change listener once more.
            if (fragment.binding.feGuetEmail.inputText != value) {
                fragment.binding.feGuetEmail.inputText = value
            }
        }
    }

    private class KeyboardHideCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Event<Boolean>> {
        override suspend fun emit(value: Event<Boolean>) {
            applyKeyboardHide(value)
        }

        private suspend fun applyKeyboardHide(event: Event<Boolean>) {
            // Only an event whose content is true hides the keyboard; false or null content is
            // ignored.
            if (event.content == true) {
                fragment.activity?.let { it.hideKeyboard() }
            }
        }
    }

    private class ButtonBlockVisibilityCollector(
        private val fragment: EmailFragment,
    ) : FlowCollector<Resource<Boolean>> {
        override suspend fun emit(value: Resource<Boolean>) {
            applyBlockVisibility(value)
        }

        private suspend fun applyBlockVisibility(resource: Resource<Boolean>) {
            fragment.binding.apply {
                // The button block shows only on Success, while the scroll view shows on Success
                // or Loading. For example, Loading shows the scroll view with the buttons hidden,
                // and any other Resource type hides both.
                feLlButtonBlock.isVisible = resource is Resource.Success
                feNsvMain.isVisible =
                    resource is Resource.Success || resource is Resource.Loading
            }
        }
    }
}
