/*
 * Screen for entering a foreign passport. Each text field pushes its input into a matching field
 * holder on the view model, either by collecting the field's text-change flow or through a mask
 * callback. observeViewModel then collects each field's bottom message, the failure flow, form
 * validity and keyboard state to draw field errors, toggle the banner, enable the send button and
 * hide it while the keyboard is open. All collection runs under repeatOnLifecycle(STARTED) on the
 * view lifecycle. Back calls onRetry and send calls upgradeProfile on the view model.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.ForeignPassportBinding
import ru.obvera.document.utils.DateFieldBinder
import ru.obvera.document.utils.EditTextHelper
import ru.obvera.document.presentation.viewModel.personalDocs.foreignPassport.ForeignPassportEditingViewModel
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Фрагмент заполнения/редактирования заграничного паспорта.
 */
class ForeignPassportEditingFragment :
    BaseFragmentScreen<ForeignPassportEditingViewModel, ForeignPassportBinding>() {
    /**
     * The base class gets the binding through inflateBinding, which inflates with the fragment's
     * layoutInflater.
     */
    override fun getViewBinding() = inflateBinding()

    // Создание байндинга экрана
    fun inflateBinding(): ForeignPassportBinding = ForeignPassportBinding.inflate(layoutInflater)

    override val viewBindingType: Class<ForeignPassportBinding>
        get() = ForeignPassportBinding::class.java

    override val viewModelType: Class<ForeignPassportEditingViewModel>
        get() = ForeignPassportEditingViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Toolbar, send button and date-field binders are wired before the per-field setup below.
        setUpListenersAndMasks()
        with(binding) {
            ffpIncButton.button.setText(getString(R.string.documents_send))
            // The banner starts hidden; afterwards only failedFlow from observeViewModel changes
            // its visibility.
            ffpIncBanner.root.isVisible = false
            with(ffpGuetSurname) {
                hint = getString(R.string.frgn_passport_surname_hint)
                // The flow and viewLifecycleOwner are captured before launching. repeatOnLifecycle
                // cancels the collection when the view drops below STARTED and starts a new one
                // when it returns, so each emitted text is written into surnameField through set.
                val textChanges = onTextChangeListener
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        textChanges.collect { viewModel.surnameField.value().set(it) }
                    }
                }
                EditTextHelper.configure(this)
            }
            with(ffpGuetName) {
                hint = getString(R.string.frgn_passport_name_hint)
                val textChanges = onTextChangeListener
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        textChanges.collect { viewModel.nameField.value().set(it) }
                    }
                }
                EditTextHelper.configure(this)
            }
            with(ffpGuetSeriesNumber) {
                hint = getString(R.string.frgn_passport_series_number_hint)

                // Two digits, a space, then seven digits; the mask callback, not a text-change
                // collector, writes the resulting value into seriesNumberField.
                EditTextHelper.applyMask(this, "[00] [0000000]"){ viewModel.seriesNumberField.value().set(it) }
                EditTextHelper.configure(this)
            }
            with(ffpGuetIssuedBy) {
                hint = getString(R.string.frgn_passport_issued_by_hint)

                val textChanges = onTextChangeListener
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        textChanges.collect { viewModel.issuedByField.value().set(it) }
                    }
                }
                EditTextHelper.configure(this)
            }
            with(ffpGuetIssuedDate) {
                hint = getString(R.string.frgn_passport_issued_date_hint)

                // Date mask of two digits, a dot, two digits, a dot and four digits, for example
                // 01.02.2020; the callback stores the value in issueDateField.
                EditTextHelper.applyMask(this, "[00]{.}[00]{.}[0000]"){ viewModel.issueDateField.value().set(it) }

                EditTextHelper.configure(this)
            }
            with(ffpGuetExpireDate) {
                hint = getString(R.string.frgn_passport_issued_date_hint)

                EditTextHelper.applyMask(this, "[00]{.}[00]{.}[0000]"){ viewModel.expiryDateField.value().set(it) }

                EditTextHelper.configure(this)
            }
        }
    }

    private fun setUpListenersAndMasks() {
        with(binding) {
            ffpToolbar.setNavigationOnClickListener { onBackClicked() }
            ffpIncButton.button.setOnClickListener { onSendClicked() }
            // Pairs each date container with its masked text field and the date format string
            // resource; the issue and expiry dates get separate bindings.
            DateFieldBinder.bind(ffpFlDate, requireContext(), R.string.documents_date_format_f, ffpGuetIssuedDate)
            DateFieldBinder.bind(ffpFlExpireDate, requireContext(), R.string.documents_date_format_f, ffpGuetExpireDate)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each call starts its own coroutine, so the six fields update their error text
        // independently.
        setFieldError(viewModel.seriesNumberField.bottomMessage, binding.ffpGuetSeriesNumber)
        setFieldError(viewModel.issuedByField.bottomMessage, binding.ffpGuetIssuedBy)
        setFieldError(viewModel.issueDateField.bottomMessage, binding.ffpGuetIssuedDate)
        setFieldError(viewModel.expiryDateField.bottomMessage, binding.ffpGuetExpireDate)
        setFieldError(viewModel.surnameField.bottomMessage, binding.ffpGuetSurname)
        setFieldError(viewModel.nameField.bottomMessage, binding.ffpGuetName)

        val bannerShown = viewModel.failedFlow
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    bannerShown.collect { binding.ffpIncBanner.root.isVisible = it }
                }
            }
        }

        // formValid() is called once and the same flow is collected; each emitted Boolean directly
        // sets whether the send button is enabled.
        val enabledState = viewModel.validationController.formValid()
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    enabledState.collect { binding.ffpIncButton.button.isEnabled = it }
                }
            }
        }

        val keyboardState = viewModel.keyboardState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only a true content hides the button; a null event or false shows it. For
                    // example, an event holding true hides it, and a later event holding false
                    // shows it again. peekContent reads the value without consuming it.
                    keyboardState.collect { binding.ffpIncButton.root.isVisible = it?.peekContent() != true }
                }
            }
        }
    }

    /**
     * Collects bottom messages for one field while the view is at least STARTED and passes each
     * message's text to showFieldErrorFor. Each call adds a collector, so it is meant to run once
     * per field for each view.
     */
    private fun setFieldError(error: Flow<EditBottomMessage>, text: GuEditText) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                error.collect { showFieldErrorFor(text, it.text) }
            }
        }
    }

    /**
     * Показывает под полем [view] ошибку [message]; пустой текст ошибку скрывает.
     */
    fun showFieldErrorFor(view: GuEditText, message: String) {
        // The message is assigned first and then read back from the view, so the empty check uses
        // the value the view now holds. An empty string hides the error and any other text shows
        // it.
        view.error = message
        if (view.error.isEmpty()) view.hideError() else view.showError()
    }

    // Скрытие клавиатуры перед уничтожением view
    override fun onDestroyView() {
        // The keyboard is hidden before the base teardown runs; activity may be null here, in
        // which case nothing is hidden.
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    private fun onBackClicked() {
        // The toolbar's back navigation is handled by the view model's onRetry rather than by this
        // fragment.
        viewModel.onRetry()
    }

    private fun onSendClicked() {
        viewModel.upgradeProfile()
    }
}
