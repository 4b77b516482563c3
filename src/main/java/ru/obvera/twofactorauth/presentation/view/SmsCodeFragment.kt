/*
 * Runs the screen where the user types an SMS verification code. When arguments are present,
 * onCreate passes the request parameters to the view model's initialize. onViewCreated then sets
 * up the code field with a length filter and a CodeTextWatcher. The watcher accepts digits only
 * and hands the code to the view model once it reaches the expected length. observeViewModel
 * collects the view model's flows and copies each value into the bound views: the timer, error
 * text, guide text and the resend link.
 */
package ru.obvera.twofactorauth.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.twofactorauth.BR
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.databinding.FragmentSmsCodeBinding
import ru.obvera.twofactorauth.di.TwoFactorAuthComponent
import ru.obvera.twofactorauth.presentation.viewmodel.SmsCodeViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.showKeyboard

class SmsCodeFragment : BaseFragmentScreen<SmsCodeViewModel, FragmentSmsCodeBinding>() {

    companion object;

    override val viewBindingType: Class<FragmentSmsCodeBinding>
        get() = FragmentSmsCodeBinding::class.java

    override fun getViewBinding(): FragmentSmsCodeBinding =
        FragmentSmsCodeBinding.inflate(layoutInflater)

    override val viewModelType: Class<SmsCodeViewModel>
        get() = SmsCodeViewModel::class.java

    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        TwoFactorAuthComponent.create(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, initialize is never called, so the view model keeps its own
        // defaults, including the codeLength used by the input filter below.
        arguments?.let {
            val requestId: String? = it.getString("requestId")
            // Bundle.getInt returns 0 for a missing key, so an absent timeout or attempt count
            // reaches initialize as zero instead of failing.
            val codeRenewTime: Int = it.getInt("codeRenewTime")
            val codeVerifyTime: Int = it.getInt("codeVerifyTime")
            val codeRenewAttempts: Int = it.getInt("codeRenewAttempts")
            val codeVerifyAttempts: Int = it.getInt("codeVerifyAttempts")
            val codeLength: Int = it.getInt("codeLength")
            val appName: String? = it.getString("appName")
            val phoneNumber: String? = it.getString("phoneNumber")

            // Missing string arguments become empty strings, so initialize never receives null.
            viewModel.initialize(
                requestId = requestId ?: "",
                renewTimeout = codeRenewTime,
                verifyTimeout = codeVerifyTime,
                renewAttempts = codeRenewAttempts,
                verifyAttempts = codeVerifyAttempts,
                codeLength = codeLength,
                appName = appName ?: "",
                phoneNumber = phoneNumber ?: "",
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping anywhere on the container focuses the code field and reopens the keyboard, for
        // example after the timer-state handler has cleared focus.
        binding.fscInputContainer.setOnClickListener {
            binding.fscEtCode.apply {
                requestFocus()
                showKeyboard()
            }
        }

        binding.fscEtCode.apply {
            // The filter trims input before the watcher sees it. With a code length of 6, pasting
            // "1234567" leaves "123456", so the length never passes the code length.
            filters = arrayOf(InputFilter.LengthFilter(viewModel.codeLength))
            // codeLength is read once, when the view is created, and the same value goes to both
            // the filter and the watcher.
            addTextChangedListener(CodeTextWatcher(this, this@SmsCodeFragment, viewModel.codeLength))
            requestFocus()
            showKeyboard()
        }

        // The confirm button only calls close. Code submission happens in CodeTextWatcher when the
        // field fills.
        binding.fscBtnConfirm.setOnClickListener {
            viewModel.close()
        }

        binding.fscTvResendCode.setOnClickListener {
            viewModel.resendCode()
        }
    }

    /**
     * Splits the seconds into minutes and remaining seconds for the format string, so 125 becomes
     * 2 and 5.
     */
    private fun setTimerText(seconds: Int) {
        binding.fscTvTimer.text =
            getString(
                R.string.fsc_resend_sms_code_timer,
                seconds / 60,
                seconds % 60
            )
    }

    /**
     * Holds the fragment so it can reach the fragment's binding and view model directly.
     */
    class CodeTextWatcher(
        private val editText: EditText,
        private val fragment: SmsCodeFragment,
        private val codeLength: Int,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any non-digit input resets the whole field
            if (s?.contains("\\D+".toRegex()) == true) {
                // Setting empty text calls onTextChanged again with an empty string. That string
                // has no non-digits, so the else branch runs with length 0 and sends nothing while
                // codeLength is positive.
                editText.setText("")
            } else if (s != null) {
                if (s.isNotEmpty()) {
                    with(fragment.binding) {
                        // A stale error message is cleared as soon as the user types any digit.
                        fscTvError.text = ""
                    }
                }
                // With codeLength 6, typing the sixth digit gives "123456", which is sent.
                // Deleting one digit and typing it again sends the code a second time.
                if (codeLength == s.length) {
                    fragment.viewModel.sendCode(s.toString())
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    // Each flow is collected only while the view lifecycle is at least STARTED
    override fun observeViewModel() {
        super.observeViewModel()

        val timerSecondsFlow = viewModel.remainingSeconds
        val timerSecondsOwner = viewLifecycleOwner
        timerSecondsOwner.lifecycleScope.launch {
            timerSecondsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped, so the timer text keeps its last value.
                timerSecondsFlow.collect { value ->
                    value?.let { setTimerText(it) }
                }
            }
        }

        val timerStateFlow = viewModel.timerState
        val timerStateOwner = viewLifecycleOwner
        timerStateOwner.lifecycleScope.launch {
            timerStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                timerStateFlow.collect { value ->
                    if (value != null) {
                        binding.fscEtCode.apply {
                            // When value.second is true, the field is disabled, the keyboard is
                            // hidden and focus is dropped. In both cases value.first is used as a
                            // string resource id for the error text.
                            isEnabled = !value.second
                            if (value.second) {
                                requireContext().hideKeyboard(requireView())
                                clearFocus()
                            }
                        }
                        binding.fscTvError.run {
                            text = getString(value.first)
                        }
                    }
                }
            }
        }

        val verifyEventFlow = viewModel.verifyEvent
        val verifyEventOwner = viewLifecycleOwner
        verifyEventOwner.lifecycleScope.launch {
            verifyEventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                verifyEventFlow.collect {
                    if (it) {
                        // Clearing the field runs the watcher with empty text, so nothing is
                        // resent.
                        binding.fscEtCode.text?.clear()
                    }
                }
            }
        }

        val phoneNumberFlow = viewModel.phoneNumber
        val phoneNumberOwner = viewLifecycleOwner
        phoneNumberOwner.lifecycleScope.launch {
            phoneNumberOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null phone number is shown as an empty string in the guide text.
                phoneNumberFlow.collect { value ->
                    binding.fscTvGuide.text =
                        getString(R.string.fsc_guide_text, value ?: "")
                }
            }
        }

        val resendEnabledFlow = viewModel.resendEnabled
        val resendEnabledOwner = viewLifecycleOwner
        resendEnabledOwner.lifecycleScope.launch {
            resendEnabledOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the enabled state changes here. Whether the link is shown depends on the
                // loadingState collector below.
                resendEnabledFlow.collect { value ->
                    binding.fscTvResendCode.isEnabled = value
                }
            }
        }

        val timerVisibilityFlow = viewModel.timerFlow
        val timerVisibilityOwner = viewLifecycleOwner
        timerVisibilityOwner.lifecycleScope.launch {
            timerVisibilityOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The timer text is shown only while timerFlow emits true.
                timerVisibilityFlow.collect { value ->
                    binding.fscTvTimer.isVisible = value
                }
            }
        }

        val resendVisibilityFlow = viewModel.loadingState
        val resendVisibilityOwner = viewLifecycleOwner
        resendVisibilityOwner.lifecycleScope.launch {
            resendVisibilityOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The resend link is visible exactly when loadingState emits true, whatever
                // resendEnabled says.
                resendVisibilityFlow.collect { value ->
                    binding.fscTvResendCode.isVisible = value
                }
            }
        }
    }
}
