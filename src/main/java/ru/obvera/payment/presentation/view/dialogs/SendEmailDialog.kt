/*
 * Shows a dialog where the user types an email and sends a tax report to it, keeping the input
 * field and the view model in step. Text edits, focus changes and clearing push the current text
 * to the view model, and the send click asks it to send the report. Flows from the view model
 * drive the send button's enabled state, the field's error, scrolling when the keyboard opens, and
 * a completion dialog once sending yields a result.
 */
package ru.obvera.payment.presentation.view.dialogs

import android.os.SystemClock
import android.text.Editable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.SendEmailDialogBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.SendEmailDialogViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.scrollToPosition
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * A dialog fragment class that extends AbstractDialogWithKeyboardListener to display a dialog for sending an email.
 * This class sets up the dialog, injects dependencies, and observes the SendEmailDialogViewModel.
 */
class SendEmailDialog : AbstractDialogWithKeyboardListener<SendEmailDialogViewModel, SendEmailDialogBinding>() {

    override val viewBindingType = SendEmailDialogBinding::class.java

    override val viewModelType = SendEmailDialogViewModel::class.java


    /**
     * Each read inflates a fresh binding from layoutInflater, so it returns a new view tree every
     * time rather than a stored one.
     */
    override val viewBinding: SendEmailDialogBinding
        get() = SendEmailDialogBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        setUpSendButton()
        binding.apply {
            dseGuetEmail.addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // The end icon only appears while there is text, and clicking it empties the
                    // field.
                    dseGuetEmail.setEndIconVisible(dseGuetEmail.inputText.isNotEmpty())
                    viewModel.setEmail(dseGuetEmail.inputText)
                }
            })
            dseGuetEmail.editText.apply {
                setHintTextColor(ContextCompat.getColor(context, PaymentResources.ColorResources.dark_grey_rtl))
                setOnFocusChangeListener { v, hasFocus ->
                    viewModel.setEmail(dseGuetEmail.inputText)
                    if (hasFocus) {
                        activity?.let { showKeyboard(it, v) }
                    } else {
                        activity?.let { hideKeyboard(it, v) }
                    }
                }
            }
            dseGuetEmail.setOnEndIconClickListener {
                binding.dseGuetEmail.inputText = ""
                viewModel.setEmail("")
            }
            if (dseGuetEmail.inputText.isBlank()) {
                val email = viewModel.getEmail()
                dseGuetEmail.inputText = email
                dseGuetEmail.editText.setSelection(email.length, email.length)
                viewModel.setEmail(email)
            }
            ivBrush.setImageResource(PaymentResources.DrawableResources.ic_line_horizontal)
        }
    }

    private fun setUpSendButton() {
        // This timestamp lives in the click listener's closure, so each call of this method starts
        // a new one at 0; a click within 400 ms of the last accepted click is ignored, e.g.
        // accepted at 1000, ignored at 1300, accepted at 1450, after which 1450 is stored, while
        // ignored clicks leave the stored time unchanged.
        var lastClickTime = 0L
        binding.apply {
            dseBtnSend.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < MAX_CLICK_TIME) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                hideKeyboard(requireActivity(), dseGuetEmail)
                viewModel.sendTaxReport()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns to that state.
        val sendButtonAvailabilityFlow = viewModel.observeSendButtonAvailability()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sendButtonAvailabilityFlow.collect {
                    binding.apply {
                        dseBtnSend.isEnabled = it
                        // The overlay view is shown exactly when the button is disabled.
                        dseVDisabledSendBtn.isVisible = !it
                    }
                }
            }
        }

        val emailErrorFlow = viewModel.observeEmailError()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emailErrorFlow.collect {
                    // Each emission replaces the error shown on the field.
                    binding.dseGuetEmail.error = it
                }
            }
        }

        val keyboardVisibilityFlow = viewModel.showKeyboardFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                keyboardVisibilityFlow.collect {
                    // Only true values scroll the root layout; false values are ignored.
                    if (it) this@SendEmailDialog.scrollToPosition(binding.dseClRoot, PaymentResources.DimenResources.padding20)
                }
            }
        }

        // The result goes on the fragment manager that shows this dialog, so it stays once this one closes.
        viewModel.sent.collectOnLifecycleStarted(this) {
            // Each value from sent opens a new ActionCompleteDialog, passing that value under this
            // bundle key.
            ActionCompleteDialog().apply { arguments = bundleOf("actionCompleteSuccessBundleKey" to it) }
                .show(parentFragmentManager, ActionCompleteDialog.TAG)
        }
    }


    companion object {

        /**
         * In milliseconds, because it is compared with SystemClock.elapsedRealtime().
         */
        private const val MAX_CLICK_TIME = 400L
        private val LOG_TAG = SendEmailDialog::class.java.name

        /**
         * Returns the fully qualified class name.
         */
        fun getLogTag(): String = LOG_TAG

    }

}
