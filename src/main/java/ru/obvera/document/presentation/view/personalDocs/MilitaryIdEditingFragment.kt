/*
 * Drives the editing screen for a military ID with three inputs: series and number, issuing
 * authority, and issue date. Each input's text change flow is sent to a matching view-model
 * handler, and each view-model field sends back an error message flow and a value flow that are
 * written into the same input. The action button is enabled from the validation controller's flow
 * together with the current input text, and the bottom action block is hidden while an input has
 * focus or the keyboard is reported open. Every collector is launched on the view lifecycle and
 * runs only while it is at least STARTED. setUpViews ends by calling initViews, which adds
 * keyboard-driven focus clearing and a stricter enable rule.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.document.R
import ru.obvera.document.databinding.MilitaryIdEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.MilitaryIdEditingViewModel
import ru.obvera.document.utils.DateFieldBinder
import ru.obvera.uicomponents.extensions.fragmentColor as colorOf

/**
 * Screen-specific setup is layered on the base editing fragment: setUpViews wires the inputs,
 * observeViewModel wires the view-model flows, and both call super first.
 */
class MilitaryIdEditingFragment :
    BaseDocumentEditingFragment<MilitaryIdEditingViewModel, MilitaryIdEditingBinding>() {
    override val viewModelType: Class<MilitaryIdEditingViewModel> = MilitaryIdEditingViewModel::class.java

    /**
     * Inflates with the fragment's own layoutInflater and no parent, unlike the three-argument
     * overload below, which inflates against the given container without attaching to it.
     */
    override fun getViewBinding(): MilitaryIdEditingBinding = MilitaryIdEditingBinding.inflate(layoutInflater)

    override fun inject() {
        // Builds a new DocumentComponent from the current context on every call, so this needs an
        // attached fragment.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            with(fmeGuetSeriesNumber) {
                hint = getString(R.string.military_series_number_hint)
                editText.setHintTextColor(colorOf(R.color.gull_gray))
                // Under the input-mask library's syntax, this limits the series and number to two
                // letters, a space, then seven digits.
                MaskedTextChangedListener.installOn(editText, SERIES_NUMBER_FORMAT)
                val seriesChanges = onTextChangeListener
                val seriesOwner = viewLifecycleOwner
                // Launched on the view lifecycle owner, so collection stops when the view is
                // destroyed; repeatOnLifecycle cancels it below STARTED and restarts it on the
                // next start.
                seriesOwner.lifecycleScope.launch {
                    seriesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        seriesChanges.collect { viewModel.onSeriesNumberChanged(it) }
                    }
                }
                // The end (clear) icon starts hidden; the focus listener below updates it through
                // updateClearIconVisibility.
                setEndIconVisible(false)
                // The bottom action block is hidden while a field has focus
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(fmeGuetSeriesNumber, hasFocus)
                    fmeIncCda.root.isVisible = hasFocus.not()
                }
            }
            with(fmeGuetIssuedBy) {
                hint = getString(R.string.military_issued_by_hint)
                editText.setHintTextColor(colorOf(R.color.gull_gray))
                val issuedByChanges = onTextChangeListener
                val issuedByOwner = viewLifecycleOwner
                issuedByOwner.lifecycleScope.launch {
                    issuedByOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        issuedByChanges.collect { viewModel.onIssuedByChanged(it) }
                    }
                }
                setEndIconVisible(false)
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(fmeGuetIssuedBy, hasFocus)
                    fmeIncCda.root.isVisible = hasFocus.not()
                }
            }
            with(fmeGuetIssuedDate) {
                hint = getString(R.string.military_issued_date_hint)
                editText.setHintTextColor(colorOf(R.color.gull_gray))
                // Autocomplete is off, so the mask adds no literal dot ahead of what the user has
                // typed.
                MaskedTextChangedListener.installOn(editText, DATE_FORMAT, autocomplete = false)
                val issueDateChanges = onTextChangeListener
                val issueDateOwner = viewLifecycleOwner
                issueDateOwner.lifecycleScope.launch {
                    issueDateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        issueDateChanges.collect { viewModel.onIssueDateChanged(it) }
                    }
                }
                setEndIconVisible(false)
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(fmeGuetIssuedDate, hasFocus)
                    fmeIncCda.root.isVisible = hasFocus.not()
                }
            }
            // The toolbar back arrow calls onRetry on the view model rather than closing the
            // screen directly.
            fmeToolbar.setNavigationOnClickListener { viewModel.onRetry() }
            fmeIncCda.ousBtnAction.setOnClickListener { viewModel.submit() }
            // With no attached context the date picker binding is skipped, and the issue date
            // field then accepts typed input only.
            context?.let {
                DateFieldBinder.bind(
                    fmeFlDate,
                    it,
                    R.string.documents_date_format_f,
                    fmeGuetIssuedDate
                )
            }
            // Each end icon clears its field by assigning empty text to inputText.
            fmeGuetIssuedDate.setOnEndIconClickListener { fmeGuetIssuedDate.inputText = "" }
            fmeGuetIssuedBy.setOnEndIconClickListener { fmeGuetIssuedBy.inputText = "" }
            fmeGuetSeriesNumber.setOnEndIconClickListener { fmeGuetSeriesNumber.inputText = "" }
        }
        // Runs last, so the end-icon listeners that initViews sets for series and number and for
        // issued-by are installed after the ones above.
        initViews()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val seriesErrors = viewModel.seriesNumberField.bottomMessage
        val seriesErrorsOwner = viewLifecycleOwner
        seriesErrorsOwner.lifecycleScope.launch {
            seriesErrorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                seriesErrors.collect { message ->
                    with(binding.fmeGuetSeriesNumber) {
                        // The new text is assigned first, so the emptiness check reads this
                        // message; an empty message hides the error and any other text shows it.
                        error = message.text
                        if (error.isEmpty()) hideError() else showError()
                    }
                }
            }
        }

        val issuedByErrors = viewModel.issuedByField.bottomMessage
        val issuedByErrorsOwner = viewLifecycleOwner
        issuedByErrorsOwner.lifecycleScope.launch {
            issuedByErrorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                issuedByErrors.collect { message ->
                    with(binding.fmeGuetIssuedBy) {
                        error = message.text
                        if (error.isEmpty()) hideError() else showError()
                    }
                }
            }
        }

        val issueDateErrors = viewModel.issueDateField.bottomMessage
        val issueDateErrorsOwner = viewLifecycleOwner
        issueDateErrorsOwner.lifecycleScope.launch {
            issueDateErrorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                issueDateErrors.collect { message ->
                    with(binding.fmeGuetIssuedDate) {
                        error = message.text
                        if (error.isEmpty()) hideError() else showError()
                    }
                }
            }
        }

        val seriesStates = viewModel.seriesNumberField.valueFlow
        val seriesStatesOwner = viewLifecycleOwner
        seriesStatesOwner.lifecycleScope.launch {
            seriesStatesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // View-model values are written into the inputs, so a value set in the view model,
                // such as on load, appears in the field.
                seriesStates.collect { binding.fmeGuetSeriesNumber.inputText = it }
            }
        }

        val issuedByStates = viewModel.issuedByField.valueFlow
        val issuedByStatesOwner = viewLifecycleOwner
        issuedByStatesOwner.lifecycleScope.launch {
            issuedByStatesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                issuedByStates.collect { binding.fmeGuetIssuedBy.inputText = it }
            }
        }

        val issueDateStates = viewModel.issueDateField.valueFlow
        val issueDateStatesOwner = viewLifecycleOwner
        issueDateStatesOwner.lifecycleScope.launch {
            issueDateStatesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                issueDateStates.collect { binding.fmeGuetIssuedDate.inputText = it }
            }
        }

        // formValid() is called once and the resulting flow is reused; the button is recalculated
        // only when this flow emits, and it reads the inputs' text at that moment.
        val validation = viewModel.validationController.formValid()
        val validationOwner = viewLifecycleOwner
        validationOwner.lifecycleScope.launch {
            validationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The action is available only for a valid and completely filled form
                validation.collect { binding.fmeIncCda.ousBtnAction.isEnabled = it && isFormFilled() }
            }
        }

        val keyboardState = viewModel.keyboardState
        val keyboardOwner = viewLifecycleOwner
        keyboardOwner.lifecycleScope.launch {
            keyboardOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null event or content of false shows the block, and only true hides it;
                // peekContent is used here, so this collector reads the value without going
                // through contentIfNotHandled as initViews does.
                keyboardState.collect { binding.fmeIncCda.root.isVisible = it?.peekContent() != true }
            }
        }
    }

    override val viewBindingType: Class<MilitaryIdEditingBinding> = MilitaryIdEditingBinding::class.java

    /**
     * Reads the text shown in the views, not the view-model values, so for example "AB 1234567",
     * "", and "01.02.2003" give false.
     */
    private fun isFormFilled(): Boolean {
        return with(binding) {
            fmeGuetSeriesNumber.inputText.isNotEmpty()
                && fmeGuetIssuedBy.inputText.isNotEmpty()
                && fmeGuetIssuedDate.inputText.isNotEmpty()
        }
    }

    companion object {
        /**
         * Mask for the single series-and-number input; the space between the two parts is what
         * isFormValid splits on.
         */
        private const val SERIES_NUMBER_FORMAT = "[AA] [0000000]"
        /**
         * Mask for the issue date as two digits, a dot, two digits, a dot, then four digits; the
         * dots are literal characters inserted by the mask.
         */
        private const val DATE_FORMAT = "[00]{.}[00]{.}[0000]"
    }

    // Members of the other version of this screen

    fun getViewModelClass(): Class<MilitaryIdEditingViewModel> =
        MilitaryIdEditingViewModel::class.java

    /**
     * Inflates against the container with attachToParent false, leaving attachment to the fragment
     * framework.
     */
    fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = MilitaryIdEditingBinding.inflate(inflater, container, false)

    /**
     * Every coroutine here uses one owner captured once, so all of them end with the current view
     * and restart together on each start.
     */
    private fun initViews() {

        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.validationController.formValid().collect {
                    // Each validity emission marks the keyboard as visible, whatever the flag's
                    // value, so the next hidden-keyboard event clears focus.
                    viewModel.isKeyboardVisible.value = true
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.validationController.formValid().collect {
                    // The button needs the flow's flag, non-empty series and number and a filled form.
                    binding.fmeIncCda.ousBtnAction.isEnabled = it && isFormValid() && isFormFilled()
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // contentIfNotHandled is the read used here, so an event already taken is skipped
                // by this collector.
                viewModel.keyboardState.collect { event ->
                    event?.contentIfNotHandled?.let { visible ->
                        // Клавиатура скрылась — снимаем фокус с полей
                        if (viewModel.isKeyboardVisible.value && !visible) {
                            // Clearing focus from the root ends focus on the focused input, so the
                            // focus listeners set in setUpViews can show the action block and
                            // update the clear icon again.
                            binding.root.clearFocus()
                        }
                        // Stores the latest state so the next event can detect a change from
                        // visible to hidden.
                        viewModel.isKeyboardVisible.value = visible
                    }
                }
            }
        }

        with(binding) {
            // Series and number are one input here.
            fmeGuetSeriesNumber.setOnEndIconClickListener { fmeGuetSeriesNumber.setText("") }
            fmeGuetSeriesNumber.setOnEndIconClickListener { fmeGuetSeriesNumber.setText("") }
            fmeGuetIssuedBy.setOnEndIconClickListener { fmeGuetIssuedBy.setText("") }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.fmeGuetSeriesNumber.onTextChangeListener.collect {
                    viewModel.onSeriesNumberChanged(it)
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.fmeGuetSeriesNumber.onTextChangeListener.collect {
                    viewModel.onSeriesNumberChanged(it)
                }
            }
        }
    }

    private fun isFormValid(): Boolean {
        // Splits the view-model value at the first space: "AB 1234567" gives "AB" and "1234567",
        // so it is valid. "AB" has no space, so substringBefore returns "AB" and substringAfter
        // returns the empty default, which is invalid. An empty value fails both checks.
        val seriesValid = viewModel.seriesNumberField.value.substringBefore(" ").isNotEmpty()
        val numberValid = viewModel.seriesNumberField.value.substringAfter(" ", "").isNotEmpty()

        return seriesValid && numberValid
    }
}
