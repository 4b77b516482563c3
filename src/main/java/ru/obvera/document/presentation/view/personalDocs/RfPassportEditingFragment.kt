package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.utils.Resource
import ru.obvera.document.R
import ru.obvera.document.databinding.RfPassportEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.RfPassportEditingViewModel
import ru.obvera.document.utils.DateFieldBinder
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.extensions.getColor

internal class RfPassportEditingFragment : BaseDocumentEditingFragment() {

    override val viewModelType: Class<RfPassportEditingViewModel> = RfPassportEditingViewModel::class.java
    override val viewBindingType: Class<RfPassportEditingBinding>
        get() = RfPassportEditingBinding::class.java

    /**
     * Each call inflates a new binding rather than returning an existing one.
     */
    override fun getViewBinding(): ViewBinding {
        return inflateBinding()
    }

    fun inflateBinding(): RfPassportEditingBinding {
        return RfPassportEditingBinding.inflate(layoutInflater)
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        // The base setup runs before this fragment configures its own fields.
        super.setUpViews()
        with(binding as RfPassportEditingBinding) {
            // series
            frpeGuetSeriesNumber.hint = getString(R.string.rf_passport_hint_series)
            frpeGuetSeriesNumber.editText.setHintTextColor(getColor(R.color.gull_gray))
            // The mask takes four digits, a space, then six digits, for example "1234 567890".
            // Anything beyond that is dropped.
            MaskedTextChangedListener.installOn(frpeGuetSeriesNumber.editText, "[0000] [000000]")
            // Typing in series/number also activates the issue-id field, not just its own field.
            frpeGuetSeriesNumber.onTextChangeListener.let { flow ->
                val owner = viewLifecycleOwner
                // repeatOnLifecycle cancels the collection when the view drops below STARTED and
                // restarts it on the next start. Using viewLifecycleOwner ties this to the view,
                // not the fragment.
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            (viewModel as RfPassportEditingViewModel).issueIdField().active()
                            (viewModel as RfPassportEditingViewModel).seriesNumberField().active()
                        }
                    }
                }
            }
            frpeGuetSeriesNumber.apply {
                isEndIconVisible = false
                // The send button is hidden while this field has focus and shown again when it
                // loses focus.
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    setFieldFocus(frpeGuetSeriesNumber, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            // issued by
            frpeGuetIssuedBy.hint = getString(R.string.military_issued_by_hint)
            frpeGuetIssuedBy.editText.setHintTextColor(getColor(R.color.gull_gray))
            frpeGuetIssuedBy.onTextChangeListener.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            (viewModel as RfPassportEditingViewModel).issuedByField().active()
                        }
                    }
                }
            }
            frpeGuetIssuedBy.apply {
                isEndIconVisible = false
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    setFieldFocus(frpeGuetIssuedBy, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            // issue id
            frpeGuetIssueId.hint = getString(R.string.rf_passport_hint_issue_id)
            frpeGuetIssueId.editText.setHintTextColor(getColor(R.color.gull_gray))
            // Three digits, a dash, three digits, for example "123-456".
            MaskedTextChangedListener.installOn(frpeGuetIssueId.editText, "[000]-[000]")
            // Typing in the issue id also activates the issued-date field.
            frpeGuetIssueId.onTextChangeListener.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            (viewModel as RfPassportEditingViewModel).issuedDateField().active()
                            (viewModel as RfPassportEditingViewModel).issueIdField().active()
                        }
                    }
                }
            }
            frpeGuetIssueId.apply {
                isEndIconVisible = false
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    setFieldFocus(frpeGuetIssueId, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            // issued date
            frpeGuetIssuedDate.hint = getString(R.string.military_issued_date_hint)
            frpeGuetIssuedDate.editText.setHintTextColor(getColor(R.color.gull_gray))
            // Day, month and year separated by fixed dots, for example "01.02.2003". With
            // autocomplete off, a dot is not appended until the next digit is typed.
            MaskedTextChangedListener.installOn(
                frpeGuetIssuedDate.editText,
                "[00]{.}[00]{.}[0000]",
                autocomplete = false
            )
            frpeGuetIssuedDate.onTextChangeListener.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            (viewModel as RfPassportEditingViewModel).issuedDateField().active()
                        }
                    }
                }
            }
            frpeGuetIssuedDate.apply {
                isEndIconVisible = false
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    setFieldFocus(frpeGuetIssuedDate, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            frpeToolbar.setNavigationOnClickListener {
                (viewModel as RfPassportEditingViewModel).navigateBack()
            }
            frpeBtnSend.setOnClickListener {
                (viewModel as RfPassportEditingViewModel).send()
            }
            // The date binder is attached only while the fragment has a context; otherwise it is
            // skipped.
            context?.let {
                DateFieldBinder.bind(
                    frpeFlDate,
                    it,
                    R.string.documents_date_format_f,
                    frpeGuetIssuedDate
                )
            }
            // The end icon clears this field's text.
            frpeGuetIssuedDate.setOnEndIconClickListener {
                frpeGuetIssuedDate.inputText = ""
            }
            frpeGuetIssuedBy.setOnEndIconClickListener {
                frpeGuetIssuedBy.inputText = ""
            }
            frpeGuetSeriesNumber.setOnEndIconClickListener {
                frpeGuetSeriesNumber.inputText = ""
            }
            frpeGuetIssueId.setOnEndIconClickListener {
                frpeGuetIssueId.inputText = ""
            }
        }
    }

    override fun observeViewModel() {
        // The base observers are registered before this fragment's own collectors.
        super.observeViewModel()
        (viewModel as RfPassportEditingViewModel).seriesNumberField().errorMessage().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with((binding as RfPassportEditingBinding).frpeGuetSeriesNumber) {
                            error = it.text
                            // An empty error text from the view model clears the error display.
                            // Any other text shows it.
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).issuedByField().errorMessage().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with((binding as RfPassportEditingBinding).frpeGuetIssuedBy) {
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).issueIdField().errorMessage().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with((binding as RfPassportEditingBinding).frpeGuetIssueId) {
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).issuedDateField().errorMessage().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with((binding as RfPassportEditingBinding).frpeGuetIssuedDate) {
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).seriesNumberField().text().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Text coming from the view model is written into the input, replacing what is
                    // shown.
                    flow.collect {
                        (binding as RfPassportEditingBinding).frpeGuetSeriesNumber.setText(it)
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).issuedByField().text().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        (binding as RfPassportEditingBinding).frpeGuetIssuedBy.setText(it)
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).issueIdField().text().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        (binding as RfPassportEditingBinding).frpeGuetIssueId.setText(it)
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).issuedDateField().text().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        (binding as RfPassportEditingBinding).frpeGuetIssuedDate.setText(it)
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).sendButtonState().isEnabled().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        (binding as RfPassportEditingBinding).frpeBtnSend.isEnabled = isFormFilled && it
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).getKeyboardState().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding as RfPassportEditingBinding) {
                            // This re-check on keyboard changes can only turn the button off,
                            // never on, because it ANDs with the button's current state.
                            // Re-enabling depends on the next emission of sendButtonState.
                            frpeBtnSend.isEnabled = isFormFilled && frpeBtnSend.isEnabled
                        }
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).bannerState().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with((binding as RfPassportEditingBinding).frpeBanner) {
                            // The banner's message and type are both replaced on each emission.
                            message = it.bannerMessage
                            type = it.type
                        }
                    }
                }
            }
        }
        (viewModel as RfPassportEditingViewModel).getKeyboardState().let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding as RfPassportEditingBinding) {
                            // Only the series/number and issued-by fields are checked here. This
                            // path never makes the button visible again. It reappears through the
                            // focus listeners, which set isGone to false when a field loses focus.
                            if (frpeGuetSeriesNumber.isFocused || frpeGuetIssuedBy.isFocused) {
                                frpeBtnSend.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputed from the current input text on every read. A field holding only spaces counts as
     * filled; an empty one does not.
     */
    private val isFormFilled: Boolean
        get() {
            with(binding as RfPassportEditingBinding) {
                return frpeGuetSeriesNumber.inputText.isNotEmpty() &&
                    frpeGuetIssuedBy.inputText.isNotEmpty() &&
                    frpeGuetIssuedDate.inputText.isNotEmpty() &&
                    frpeGuetIssueId.inputText.isNotEmpty()
            }
        }

    // Members of the other version of this screen
    override val viewModel: RfPassportEditingViewModel by viewModels {
        RfPassportEditingViewModel.Factory(AppProvider, DocumentScreensProvider, args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.frpeTitleDocument.translationX = GOOGLE_PIXEL_4_XL_DISPLAY_WIDTH / 2f.toDp()

        with(binding) {
            showKeyboardOnFocusBySwitcher(
                switchButton = issueIdSwitcher,
                field = issueIdField.editText
            )
            with(changeSwitchStateByInputValue) {
                issueIdSwitcher to issueIdField.editText
            }
            fields.forEach { (switch, field) ->
                setupSwitchButtonForEditText(switch, field)
                // Any edit unchecks the field's switch and clears the suggestions, so a switch is
                // never left on over text the user changed.
                field?.addTextChangedListener(SafeTextWatcher {
                    clearSuggestionBox()
                    switch.isChecked = false
                })
            }
            setupFocusChangeListenerForAutoCompleteField(issueDateField.inputTextView, issueDateField)
            setupFocusChangeListenerForAutoCompleteField(issuePlaceField.inputTextView, issuePlaceField)
            setupButtonVisibilityWhenShowingKeyboard(issuePlaceField.inputTextView, frpeBtnSend)
            setupButtonVisibilityWhenShowingKeyboard(issueDateField.inputTextView, frpeBtnSend)
        }
    }

    override suspend fun fragmentFlowCollector(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<Unit?>
    ) {
        // Collection restarts each time the owner reaches the state and is cancelled when it drops
        // below it.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                with(binding) {
                    // The listener is attached only if the date field already holds text when the
                    // flow emits. An empty field gets no date check.
                    issueDateField
                        .getEditText()
                        .takeIf { !it?.text.isNullOrBlank() }
                        ?.addTextChangedListener(SafeTextWatcher {
                            it.checkDateWithError(this@RfPassportEditingFragment.binding.root,
                                issueDateField,
                                requireActivity(),
                                {
                                    // Called when the date check reports an error.
                                    viewModel.validationData.b(false)
                                },
                                {
                                    // Called when the date check passes. b(true) is sent only
                                    // while c() is exactly false, so a null value stays untouched.
                                    if (viewModel.validationData.c() == false) viewModel.validationData.b(true)
                                }
                            ) {
                                showAlertDialog(
                                    title = R.string.rf_passport_dialog_warning_issue_date_title,
                                    message = R.string.rf_passport_dialog_warning_issue_date_description,
                                    viewModel.analytics
                                )
                            }
                        })
                }
            }
        }
    }

    override suspend fun buttonVisibilityCollector(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<Resource.Event<Boolean>?>
    ) = with(binding) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                val value = it?.content()
                // Events without content leave the button untouched
                if (value != null) {
                    // Inverted mapping: true hides the send button. False shows it and drops focus
                    // so no field keeps the keyboard open.
                    frpeBtnSend.visibility = if (!value) View.VISIBLE else View.GONE
                    if (!value) root.clearFocus()
                }
            }
        }
    }

    override suspend fun bannerCollector(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<Boolean?>
    ) = with(binding) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                // Only true reacts. False or null never hides a banner that is already visible or
                // restores the button text.
                if (it == true) {
                    frpeIncBanner.root.visibility = View.VISIBLE
                    frpeBtnSend.text =
                        getString(R.string.rf_passport_button_send_again)
                    frpeBtnSend.isEnabled = true
                }
            }
        }
    }

    override suspend fun focusStateCollector(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<Resource.Event<Boolean>?>
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { isFocussed ->
                isFocussed?.content()?.let {
                    // The stored value is read before the new one is written, so focus is cleared
                    // only when it was true and the incoming value is false.
                    if (viewModel.upgradeRequestData.c() == true) {
                        if (!it) binding.root.clearFocus()
                    }
                    viewModel.upgradeRequestData.b(it)
                }
            }
        }
    }

    override suspend fun errorMessageFlowCollector(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<EditBottomMessage>
    ) = with(binding) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                issueIdField.error = it.text

                // The error is shown only for non-empty text. An empty message hides it.
                if (issueIdField.error.isEmpty()) issueIdField.hideError() else issueIdField.showError()
            }
        }
    }
}
