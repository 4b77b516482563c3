/*
 * A code-entry screen that sends each edit of the code field to its view model and reflects two
 * view-model flows back into the UI: one toggles the field's error state and one enables the
 * confirm button. The toolbar, confirm and resend taps are forwarded to the view model as onBack,
 * onConfirm and onNext. Every flow is collected on the view lifecycle and runs only while that
 * lifecycle is at least STARTED.
 */
package ru.obvera.accountwizard.presentation.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.databinding.OfficeVerificationConfirmBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.presentation.viewmodel.OfficeVerificationConfirmViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.showKeyboard

class OfficeVerificationConfirmFragment : BaseFragmentScreen<OfficeVerificationConfirmViewModel, OfficeVerificationConfirmBinding>() {
    override fun getViewBinding(): OfficeVerificationConfirmBinding =
        OfficeVerificationConfirmBinding.inflate(layoutInflater)

    override val viewBindingType: Class<OfficeVerificationConfirmBinding>
        get() = OfficeVerificationConfirmBinding::class.java

    override val viewModelType: Class<OfficeVerificationConfirmViewModel>
        get() = OfficeVerificationConfirmViewModel::class.java

    override fun inject() {
        // requireContext throws if the fragment is not attached when inject runs.
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding) {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            confirmButton.setOnClickListener(::onConfirmClick)
            resendButton.setOnClickListener(::onResendClick)

            // show keyboard
            with(fovcEtCode.editText) {
                // Focus and the keyboard are requested ACTION_DELAY milliseconds after setup,
                // through the edit text's message queue, not at once.
                postDelayed({
                    requestFocus()
                    showKeyboard()
                }, ACTION_DELAY)
            }

            // send code text to VM
            val codeFlow = fovcEtCode.onTextChangeListener
            // One owner is captured so launch and repeatOnLifecycle use the same view lifecycle:
            // collection stops below STARTED, restarts from a fresh collect when STARTED again,
            // and ends when the view is destroyed.
            val codeLifecycleOwner = viewLifecycleOwner
            codeLifecycleOwner.lifecycleScope.launch {
                codeLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    codeFlow.collect { code ->
                        viewModel.onCodeChanged(code)
                    }
                }
            }
        }
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onBack()
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onConfirm()
    }

    private fun onResendClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // When the fragment has no activity the keyboard is not hidden, but onNext still runs.
        this.activity?.hideKeyboard()
        viewModel.onNext()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // set error visibility
        val errorVisibilityFlow = viewModel.wrongCodeErrorFlow
        val errorLifecycleOwner = viewLifecycleOwner
        errorLifecycleOwner.lifecycleScope.launch {
            errorLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorVisibilityFlow.collect { show ->
                    with(binding.fovcEtCode) {
                        // true shows the field's error and false hides it; each emission applies
                        // to the current binding.
                        if (show)
                            showError()
                        else
                            hideError()
                    }
                }
            }
        }

        // set enabled of resendButton
        val buttonEnabledFlow = viewModel.codeEmptyFlow
        val buttonLifecycleOwner = viewLifecycleOwner
        buttonLifecycleOwner.lifecycleScope.launch {
            buttonLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted Boolean goes straight to confirmButton.isEnabled, so true enables
                // the confirm button and false disables it.
                buttonEnabledFlow.collect { value ->
                    binding.confirmButton.isEnabled = value
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds, used by postDelayed for the focus and keyboard request.
         */
        private const val ACTION_DELAY = 300L
    }
}
