/*
 * Runs a change-password screen with three password inputs. Each input writes its text into a
 * view-model field, and the view model's flows drive the tips list, error texts, the confirm
 * button and leaving the screen. On every text change the field's error is cleared with an empty
 * message before the new text is stored; the two new-password inputs then call checkPassMatch.
 * observeViewModel starts one collector per flow through doInScopeRepeated, plus a
 * repeatOnLifecycle collector for keyboard events. When inProgress emits true, a fragment result
 * is set and the screen navigates back.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileResources.DimenResources
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.databinding.ChangePasswordBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.PasswordTipsAdapter
import ru.obvera.profile.presentation.viewModel.access.ChangePassViewModel
import ru.obvera.profile_api.data.models.PasswordRuleItemViewModel
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.extensions.showErrorMessage
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * The binding and viewModel read through the aliases below are inherited from BaseFragmentScreen,
 * which receives the two class tokens declared next.
 */
class ChangePasswordFragment : BaseFragmentScreen<ChangePassViewModel, ChangePasswordBinding>() {

    override val viewModelType = ChangePassViewModel::class.java

    override val viewBindingType = ChangePasswordBinding::class.java

    private val changeBinding: ChangePasswordBinding get() = binding

    private val changeViewModel: ChangePassViewModel get() = viewModel

    /**
     * Created once per fragment instance, so it outlives each view hierarchy. onDestroyView
     * detaches it from the RecyclerView so the adapter does not keep a destroyed view.
     */
    private val passwordTipsAdapter = PasswordTipsAdapter()

    /**
     * Inflated without a parent from the fragment's layoutInflater.
     */
    override fun getViewBinding() = ChangePasswordBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so inject must run while it is
        // attached.
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeBinding.apply {
            // The adapter is attached here, before the rules collector in observeViewModel hands
            // it items.
            fcpRvPasswordTips.setupAdapter(passwordTipsAdapter)

            toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
            confirmButton.setOnClickListener { onConfirmClicked(it) }

            setupCurrentPasswordField()
            setupNewPasswordField()
            setupConfirmPasswordField()
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so the binding is still reachable.
        changeBinding.fcpRvPasswordTips.adapter = null
        super.onDestroyView()
    }

    private fun onNavigationClicked(view: View) {
        changeViewModel.navigateBack()
    }

    private fun onConfirmClicked(view: View) {
        changeViewModel.changePassword()
    }

    private fun setupCurrentPasswordField() {
        changeBinding.currentPasswordField.apply {
            // Text class with the password variation masks the characters, and the no-suggestions
            // flag keeps the keyboard from offering completions.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            minimumInputHeight = DimenResources.input_gu_edit_text_height_42dp
            setOnFocusChangeListenerToInput(::onCurrentPasswordFocusChanged)
            addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    changeViewModel.apply {
                        // Passing an empty message removes any stale error as soon as the user
                        // edits. Focus changes later ask the view model to refresh the error.
                        applyFieldError("", oldPassValidator, oldPassField)
                        oldPassField.value().set(s.toString())
                    }
                }
            })
        }
    }

    private fun onCurrentPasswordFocusChanged(view: View, hasFocus: Boolean) {
        // Forwards each focus change of this input, with its hasFocus flag, to
        // refreshOldPassError.
        changeViewModel.refreshOldPassError(hasFocus)
    }

    private fun setupNewPasswordField() {
        changeBinding.newPasswordField.apply {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            minimumInputHeight = DimenResources.input_gu_edit_text_height_42dp
            // Only the new-password field sets its error margin to zero; the other two keep their
            // default.
            errorMarginTop = DimenResources.zero_dp
            setOnFocusChangeListenerToInput(::onNewPasswordFocusChanged)
            addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    changeViewModel.apply {
                        applyFieldError("", newPassValidator, newPassField)
                        newPassField.value().set(s.toString())
                        // Called after the text is stored so the comparison sees the latest value.
                        // The confirm input calls it too, so editing either side re-checks the
                        // match.
                        checkPassMatch()
                    }
                }
            })
            // The generated value comes back through the generatedPassword collector further down,
            // not from this call.
            setOnLinkClickListener { changeViewModel.generatePassword() }
        }
    }

    private fun onNewPasswordFocusChanged(view: View, hasFocus: Boolean) {
        changeViewModel.refreshNewPassError(hasFocus)
    }

    private fun setupConfirmPasswordField() {
        changeBinding.confirmPasswordField.apply {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            minimumInputHeight = DimenResources.input_gu_edit_text_height_42dp
            setOnFocusChangeListenerToInput(::onConfirmPasswordFocusChanged)
            addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    changeViewModel.apply {
                        applyFieldError("", newPassAgainValidator, newPassAgainField)
                        newPassAgainField.value().set(s.toString())
                        checkPassMatch()
                    }
                }
            })
        }
    }

    private fun onConfirmPasswordFocusChanged(view: View, hasFocus: Boolean) {
        changeViewModel.refreshNewPassAgainError(hasFocus)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            changeViewModel.apply {
                passRuleHolder.rules.collect {
                    // Empty rule lists are ignored, so the adapter keeps its previous items. A
                    // non-empty list also hides the symbol counter on the confirm field.
                    it.takeIf(List<PasswordRuleItemViewModel>::isNotEmpty)?.let {
                        changeBinding.confirmPasswordField.updateCountSymbolVisibility(false)
                        passwordTipsAdapter.setupItems(it)
                    }
                }
            }
        }

        doInScopeRepeated {
            changeViewModel.apply {
                // The confirm button's enabled state follows every value that formValid emits.
                validationController.formValid().collect { isEnabled ->
                    changeBinding.confirmButton.isEnabled = isEnabled
                }
            }
        }

        doInScopeRepeated {
            // A true value is treated as a completed change. False values do nothing.
            changeViewModel.inProgress.collect { passChanged ->
                if (passChanged) {
                    // The same string serves as the request key and as the bundle key, and the
                    // stored value is always true.
                    setFragmentResult(
                        "change_pass_request_key",
                        bundleOf("change_pass_request_key" to true)
                    )
                    changeViewModel.navigateBack()
                }
            }
        }

        doInScopeRepeated {
            changeViewModel.oldPassField.bottomMessage.collect { text ->
                changeBinding.currentPasswordField.apply {
                    // Non-empty text shows the error; empty text hides it.
                    if (text.text.isNotEmpty()) {
                        text.text.let(::showErrorText)
                    } else {
                        hideError()
                    }
                }
            }
        }

        doInScopeRepeated {
            changeViewModel.newPassField.bottomMessage.collect { text ->
                changeBinding.newPasswordField.apply {
                    // With an error showing, the assistive hint is cleared and the counter on
                    // confirmPasswordField is hidden. When the error clears, the counter comes
                    // back.
                    if (text.text.isNotEmpty()) {
                        text.text.let(::showErrorText)
                        assistive = ""
                        changeBinding.confirmPasswordField.updateCountSymbolVisibility(false)
                    } else {
                        hideError()
                        // The reminder hint returns only when the input is not blank. For example,
                        // type a rejected password and an error appears with the hint cleared; fix
                        // it and the hint returns; erase everything and the error hides while the
                        // hint stays empty.
                        if (inputText.isNotBlank()) {
                            assistive = getString(ProfileStrings.password_editing_dont_forget)
                        }
                        changeBinding.confirmPasswordField.updateCountSymbolVisibility(true)
                    }
                }
            }
        }

        doInScopeRepeated {
            changeViewModel.newPassAgainField.bottomMessage.collect { text ->
                changeBinding.confirmPasswordField.apply {
                    if (text.text.isNotEmpty()) {
                        text.text.let(::showErrorText)
                    } else {
                        hideError()
                    }
                }
            }
        }

        doInScopeRepeated {
            changeViewModel.generatedPassword.collect { password ->
                password.takeIf(String::isNotEmpty)?.let {
                    changeBinding.newPasswordField.apply {
                        inputText = password
                        // Shows the generated password unmasked so the user can read it.
                        setPasswordVisible(true)
                    }
                }
            }
        }

        // This is a second collector on oldPassField.message. On every non-empty message it
        // re-shows the error and moves focus to currentPasswordField.
        doInScopeRepeated {
            changeViewModel.oldPassField.bottomMessage.collect { error ->
                if (error.text.isNotEmpty()) {
                    changeBinding.currentPasswordField.apply {
                        showErrorText(error.text)
                        requestFocus()
                    }
                }
            }
        }

        doInScopeRepeated {
            // Acts only on non-empty messages. Hiding the error is left to the earlier collector
            // on the same flow.
            changeViewModel.newPassField.bottomMessage.collect { error ->
                if (error.text.isNotEmpty()) {
                    changeBinding.newPasswordField.apply {
                        showErrorText(error.text)
                    }
                }
            }
        }

        doInScopeRepeated {
            // Same as the new-password case: it only shows errors, and the earlier collector
            // handles clearing.
            changeViewModel.newPassAgainField.bottomMessage.collect { error ->
                if (error.text.isNotEmpty()) {
                    changeBinding.confirmPasswordField.apply {
                        showErrorText(error.text)
                    }
                }
            }
        }

        // Collection stops when the view lifecycle falls below STARTED and restarts when it
        // returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                changeViewModel.keyboardState.collect {
                    // A null event or null content counts as a closed keyboard. The scroll only
                    // happens while confirmPasswordField holds focus.
                    val isKeyboardOpen = it?.content ?: false
                    if (isKeyboardOpen && changeBinding.confirmPasswordField.hasFocus()) {
                        // Scroll down so the focused field stays visible above the keyboard
                        with(changeBinding.scrollView) {
                            fullScroll(View.FOCUS_DOWN)
                        }
                        // ScrollView.fullScroll can move focus to a view in the newly visible
                        // area, so focus is put back on the confirm field.
                        changeBinding.confirmPasswordField.requestFocus()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // A non-null errorCode left on the view model is shown as the fragment is destroyed. When
        // it is null, nothing is shown.
        changeViewModel.errorCode?.let { errorCode ->
            showErrorMessage(errorCode)
        }
        // super runs last so the view model is still read before the base class tears down.
        super.onDestroy()
    }
}
