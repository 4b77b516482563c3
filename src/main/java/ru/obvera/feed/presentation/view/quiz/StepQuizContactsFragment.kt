/*
 * The fragment ties a phone field, an email field, a consent checkbox and a back button to
 * StepQuizContactsViewModel. In setUpViews, text, focus and checkbox changes are sent to the view
 * model. In observeViewModel, uiState, emailError and phoneError are collected while the view is
 * at least STARTED, and their values are written back into the same views. Both methods call the
 * base class version first.
 */
package ru.obvera.feed.presentation.view.quiz

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.feed.databinding.StepQuizContactsBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizContactsViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Экран ввода контактных данных опроса.
 */
public class StepQuizContactsFragment : BaseStepQuizFragment<StepQuizContactsBinding, StepQuizContactsViewModel>() {

    override val viewBindingType: Class<StepQuizContactsBinding> = StepQuizContactsBinding::class.java

    override fun getViewBinding(): StepQuizContactsBinding = StepQuizContactsBinding.inflate(layoutInflater)

    override val viewModelType: Class<StepQuizContactsViewModel> = StepQuizContactsViewModel::class.java

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding.fqcEtPhone) {
            isEnabled = true
            // The mask sets the +7 prefix and digit grouping. After each edit, the field's
            // inputText is sent to setPhone.
            installMask("+7 ([000]) [000]-[00]-[00]")
            onTextChangeListenerLocal = {
                viewModel.setPhone(inputText)
            }
            setOnFocusChangedInput { _, hasFocus ->
                viewModel.setPhoneFocused(hasFocus)
            }
        }

        with(binding.fqcEtEmail) {
            isEnabled = true
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            onTextChangeListenerLocal = {
                viewModel.setEmail(inputText)
            }
            setOnFocusChangedInput { _, hasFocus ->
                viewModel.setEmailFocused(hasFocus)
            }

            setImeOptions(EditorInfo.IME_ACTION_DONE)
            // Done hides the keyboard, drops focus and returns true to consume the action. Any
            // other action returns false and falls through to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(this)
                    clearFocus()
                    true
                } else {
                    false
                }
            }
        }

        // The checkbox value is passed on as form validity. uiState.isValid is written back to the
        // checkbox, so the checkbox shows what the view model holds.
        binding.fqcCbConsent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFormValid(isChecked)
        }

        binding.fqcBtnBack.setOnClickListener {
            // Keyboard and focus are cleared before onBackClick, so neither field stays focused
            // while the view model handles the back step.
            hideKeyboardAndClearFocus()
            viewModel.onBackClick()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val stateOwner = viewLifecycleOwner
        // Each flow gets its own coroutine because collect suspends until cancelled.
        // repeatOnLifecycle cancels collection on stop and restarts it on start.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    with(binding) {
                        fqcCbConsent.isChecked = state.isValid
                        // Email is always overwritten, and a null email clears the field.
                        fqcEtEmail.inputText = state.email.orEmpty()

                        // Пустое поле телефона заполняется только непустым значением
                        if (fqcEtPhone.inputText.isBlank()) {
                            if (!state.phone.isNullOrBlank()) {
                                fqcEtPhone.inputText = state.phone.orEmpty()
                            }
                        } else {
                            // Once the field has text, the state value replaces it even when null.
                            // For example, field "+7 (9" with a null phone is cleared, while a
                            // blank field with a null phone is left alone.
                            fqcEtPhone.inputText = state.phone.orEmpty()
                        }
                    }
                }
            }
        }

        val emailErrorOwner = viewLifecycleOwner
        emailErrorOwner.lifecycleScope.launch {
            emailErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emailError.collect { showEmailError(it) }
            }
        }

        val phoneErrorOwner = viewLifecycleOwner
        phoneErrorOwner.lifecycleScope.launch {
            phoneErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.phoneError.collect { showPhoneError(it) }
            }
        }
    }

    private fun showPhoneError(error: String) {
        with(binding.fqcEtPhone) {
            this.error = error
            // An empty string hides the error. Any other text is set and shown as the error.
            if (error.isEmpty()) {
                hideError()
            } else {
                showError()
            }
        }
    }

    private fun showEmailError(error: String) {
        with(binding.fqcEtEmail) {
            this.error = error
            if (error.isEmpty()) {
                hideError()
            } else {
                showError()
            }
        }
    }

    /**
     * Focus and keyboard are cleared on both fields, whichever one is focused.
     */
    private fun hideKeyboardAndClearFocus() {
        with(binding) {
            hideKeyboard(fqcEtPhone)
            fqcEtPhone.clearFocus()
            hideKeyboard(fqcEtEmail)
            fqcEtEmail.clearFocus()
        }
    }
}
