/*
 * Connects the e-mail code screen to EmailSecondStageViewModel: the typed code and the submit,
 * resend and cancel taps go to the view model. Its flows fill in the new address, enable resend,
 * show the wrong-code message and close the screen. The screen closes with a result either when
 * codeVerifiedFlow turns true or when busyFlow emits false, and the second case also reports the
 * cancellation to the screen that opened it.
 */
package ru.obvera.profile.presentation.view

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.EmailSecondStageFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.EmailSecondStageViewModel
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Экран ввода кода, отправленного на новый e-mail: новый адрес, поле кода, повторная отправка
 * по таймеру и отмена изменения. Подтверждённый код (или отменённое изменение, о чём узнают личные данные) закрывает экран;
 * закрытый без подтверждения, e-mail остаётся неподтверждённым.
 */
class EmailSecondStageFragment : BaseFragmentScreen<EmailSecondStageViewModel, EmailSecondStageFragmentBinding>() {

    override val viewModelType: Class<EmailSecondStageViewModel> = EmailSecondStageViewModel::class.java

    override val viewBindingType: Class<EmailSecondStageFragmentBinding>
        get() = EmailSecondStageFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = EmailSecondStageFragmentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        with(binding) {
            // Closing after a verified code ends with a result; otherwise the view model is told
            // the address stays unverified.
            close.setOnClickListener { if (viewModel.codeVerifiedFlow.value) viewModel.closeWithResult() else viewModel.onEmailNotVerified() }
            code.doAfterTextChanged { viewModel.setEnteredEmail(it?.toString()) }
            submit.setOnClickListener { viewModel.submitCode() }
            resend.setOnClickListener { viewModel.resendCode() }
            cancel.setOnClickListener { viewModel.showCancelEmailDialog() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.contactsStateFlow.collect { binding.newEmail.text = it.dataOrNull?.newEmail } }
        // The text is set only when it differs from the field. setText would fire the text
        // listener again and reset the cursor on every emission.
        doInScopeRepeated { viewModel.enteredEmailFlow.collect { code -> code?.takeIf { it != binding.code.text?.toString() }?.let { binding.code.setText(it) } } }
        doInScopeRepeated { viewModel.canResendFlow.collect { binding.resend.isEnabled = it } }
        doInScopeRepeated {
            viewModel.checkCodeResultFlow.collect { rejected ->
                binding.error.setVisible(rejected != null)
                // For example, 3 left gives the count message with 3, and 0 gives the
                // retries-exceeded message. Null (not counted, or no rejection, in which case the
                // view is hidden anyway) gives the plain wrong-code message.
                binding.error.text = when (val left = rejected?.remainingAttempts) {
                    null -> getString(R.string.profile_setup_wrong_code)
                    0 -> getString(R.string.profile_setup_wrong_code_with_retry_exceeded)
                    else -> getString(R.string.profile_setup_wrong_code_with_retry_count_f, left)
                }
            }
        }
        doInScopeRepeated { viewModel.codeVerifiedFlow.collect { if (it) viewModel.closeWithResult() } }
        doInScopeRepeated {
            viewModel.busyFlow.collect {
                if (it == false) {
                    // The bundle key matches the request key, because AccountSetupFragment reads
                    // the flag with getBoolean(key) and then shows the cancellation message.
                    setFragmentResult("cancel_email_request_key", bundleOf("cancel_email_request_key" to true))
                    viewModel.closeWithResult()
                }
            }
        }
    }
}
