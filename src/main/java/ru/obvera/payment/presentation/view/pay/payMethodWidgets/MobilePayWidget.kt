/*
 * Mobile-phone payment widget. It masks the phone field, hides the keyboard on Done and binds five
 * view-model flows to the views. Each flow gets its own coroutine on the view lifecycle scope.
 * Typed text reaches the view model through setPhone, and phoneFlow writes back into the field
 * only when its value differs from what is shown. When the view is destroyed, the view model is
 * cleared after the base teardown.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.MobilePayBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.MobilePayWidgetViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class MobilePayWidget : PayWidget<MobilePayWidgetViewModel, MobilePayBinding>() {

    companion object {}

    override val viewModelType: Class<MobilePayWidgetViewModel> = MobilePayWidgetViewModel::class.java
    override val viewBindingType: Class<MobilePayBinding>
        get() = MobilePayBinding::class.java

    override fun getViewBinding() = MobilePayBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            phoneInput.installMask("+7 ([000]) [000]-[00]-[00]")
            // Only IME_ACTION_DONE is consumed, returning true after the keyboard is hidden. Any
            // other action returns false, so the editor's default handling still runs.
            phoneInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity?.hideKeyboard()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Each flow is collected while the view lifecycle is at least STARTED
            val payOption = payOptionFlow.filterNotNull()
            val payOptionOwner = viewLifecycleOwner
            payOptionOwner.lifecycleScope.launch {
                payOptionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    payOption.collect {
                        with(binding.operatorInfo) {
                            operatorIcon.setImageResource(it.iconRes)
                            operatorName.setText(it.name)
                        }
                    }
                }
            }

            val phoneInputText = binding.phoneInput.onTextChangeListener
            val phoneInputOwner = viewLifecycleOwner
            phoneInputOwner.lifecycleScope.launch {
                phoneInputOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    phoneInputText.collect {
                        setPhone(it)
                        with(binding.phoneInput) {
                            // These listeners are replaced on every emitted text. The focus
                            // listener captures this emission's text, so the end icon shows only
                            // when that text is non-empty and the field has focus.
                            editText.setOnFocusChangeListener { _, hasFocus ->
                                setEndIconVisible(it.isNotEmpty() && hasFocus)
                            }
                            setOnEndIconClickListener {
                                // setPhone("") is called directly alongside clearing the field, so
                                // the view model receives the empty value from the click itself.
                                editText.setText("")
                                setPhone("")
                            }
                            // Here `it` is this lambda's own parameter, not the collected text, so
                            // visibility follows each local text change.
                            onTextChangeListenerLocal = {
                                setEndIconVisible(it.isNotEmpty() && editText.hasFocus())
                            }
                        }
                    }
                }
            }

            // distinctUntilChanged drops consecutive equal phone values, so the same number is not
            // pushed to the field twice in a row.
            val phone = phoneFlow.distinctUntilChanged()
            val phoneOwner = viewLifecycleOwner
            phoneOwner.lifecycleScope.launch {
                phoneOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    phone.collect {
                        // The check skips writing a value the field already holds, which happens
                        // when the value originated from typing.
                        if (binding.phoneInput.inputText != it) binding.phoneInput.setInputText(it)
                    }
                }
            }

            val phoneValidation = phoneValidator.bottomMessage
            val phoneValidationOwner = viewLifecycleOwner
            phoneValidationOwner.lifecycleScope.launch {
                phoneValidationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    phoneValidation.collect {
                        // An empty message text means there is no error, so the error is hidden
                        // instead of an empty error being shown.
                        if (it.text.isNotEmpty()) {
                            binding.phoneInput.showErrorText(it.text)
                        } else {
                            binding.phoneInput.hideError()
                        }
                    }
                }
            }

            val buttonEnabled = payButtonEnabled
            val buttonEnabledOwner = viewLifecycleOwner
            buttonEnabledOwner.lifecycleScope.launch {
                buttonEnabledOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    buttonEnabled.collect {
                        // Each payButtonEnabled value is passed on to setSelectedFlag as it
                        // arrives.
                        setSelectedFlag(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clear()
    }
}
