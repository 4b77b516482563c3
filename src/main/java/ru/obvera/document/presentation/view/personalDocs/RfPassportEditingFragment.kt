/*
 * A screen that edits four passport fields: series and number, issued by, issue id and issue date.
 * The three fields other than issued by are masked. While the view is at least STARTED, each
 * input's text flow is collected and written into a view model field. Flows coming back from the
 * view model drive each field's error line, rewrite its text and set the send button's enabled
 * state and visibility. A failure flag shows a banner and turns the send button into a send-again
 * action. All collectors run in the view lifecycle scope, so they stop at onStop and start
 * collecting again on the next start.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.obvera.document.R
import ru.obvera.document.databinding.RfPassportEditingBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.RfPassportEditingViewModel
import ru.obvera.document.utils.DateFieldBinder
import ru.obvera.uicomponents.extensions.getColor
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Plugs the binding and view model types into BaseDocumentEditingFragment and overrides its
 * setUpViews and observeViewModel hooks, calling super first in each so the base setup runs before
 * the field wiring.
 */
class RfPassportEditingFragment :
    BaseDocumentEditingFragment<RfPassportEditingViewModel, RfPassportEditingBinding>() {

    override val viewModelType: Class<RfPassportEditingViewModel> = RfPassportEditingViewModel::class.java
    override val viewBindingType: Class<RfPassportEditingBinding>
        get() = RfPassportEditingBinding::class.java

    /**
     * Inflates through inflateBinding with the fragment's layoutInflater and no parent, so the
     * base class is given a root view that is not yet attached.
     */
    override fun getViewBinding(): RfPassportEditingBinding {
        return inflateBinding()
    }

    fun inflateBinding(): RfPassportEditingBinding {
        return RfPassportEditingBinding.inflate(layoutInflater)
    }

    /**
     * Builds a new DocumentComponent on every call; requireContext throws if the fragment is not
     * attached, so this must run after onAttach.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // series
            frpeGuetSeriesNumber.hint = getString(R.string.rf_passport_hint_series)
            frpeGuetSeriesNumber.editText.setHintTextColor(getColor(R.color.gull_gray))
            // Four mandatory digits, a space, then six digits, so typing 1234567890 shows "1234
            // 567890"; extra digits are dropped.
            MaskedTextChangedListener.installOn(frpeGuetSeriesNumber.editText, "[0000] [000000]")
            frpeGuetSeriesNumber.onTextChangeListener.let { flow ->
                val owner = viewLifecycleOwner
                // The series-number text is written to resolveDocumentType only after
                // issueIdField.refresh() runs, so the next field is refreshed on every keystroke
                // before the new value lands.
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            viewModel.issueIdField.refresh()
                            viewModel.resolveDocumentType.value().set(it)
                        }
                    }
                }
            }
            // The end icon starts hidden and is then managed by updateClearIconVisibility on focus
            // changes; while this input has focus, the send button is removed from the layout.
            frpeGuetSeriesNumber.apply {
                setEndIconVisible(false)
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(frpeGuetSeriesNumber, hasFocus)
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
                            viewModel.issuedByField.value().set(it)
                        }
                    }
                }
            }
            frpeGuetIssuedBy.apply {
                setEndIconVisible(false)
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(frpeGuetIssuedBy, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            // issue id
            frpeGuetIssueId.hint = getString(R.string.rf_passport_hint_issue_id)
            frpeGuetIssueId.editText.setHintTextColor(getColor(R.color.gull_gray))
            // Three digits, a fixed dash, three digits: typing 123456 shows "123-456".
            MaskedTextChangedListener.installOn(frpeGuetIssueId.editText, "[000]-[000]")
            frpeGuetIssueId.onTextChangeListener.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            // Same ordering as the series field: the issue date field is refreshed
                            // before the issue id value is stored, which chains series into issue
                            // id and issue id into date.
                            viewModel.issueDateField.refresh()
                            viewModel.issueIdField.value().set(it)
                        }
                    }
                }
            }
            frpeGuetIssueId.apply {
                setEndIconVisible(false)
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(frpeGuetIssueId, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            // issued date
            frpeGuetIssuedDate.hint = getString(R.string.military_issued_date_hint)
            frpeGuetIssuedDate.editText.setHintTextColor(getColor(R.color.gull_gray))
            // Two day digits, a dot, two month digits, a dot, four year digits, for example
            // 01012020 becomes "01.01.2020". With autocomplete off, the dot is not inserted ahead
            // of the cursor; it only appears once the next digit is typed.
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
                            viewModel.issueDateField.value().set(it)
                        }
                    }
                }
            }
            frpeGuetIssuedDate.apply {
                setEndIconVisible(false)
                setOnFocusChangeListenerToInput { _, hasFocus ->
                    updateClearIconVisibility(frpeGuetIssuedDate, hasFocus)
                    frpeBtnSend.isGone = hasFocus
                }
            }

            frpeToolbar.setNavigationOnClickListener {
                viewModel.onRetry()
            }
            frpeBtnSend.setOnClickListener {
                viewModel.send()
            }
            // Binds the date picker container to the issued date field only while a context
            // exists; if the fragment is detached here, the picker is left unbound.
            context?.let {
                DateFieldBinder.bind(
                    frpeFlDate,
                    it,
                    R.string.documents_date_format_f,
                    frpeGuetIssuedDate
                )
            }
            // Inside with(binding) `this` is the binding, so each clear action receives the
            // binding rather than the fragment.
            frpeGuetIssuedDate.setOnEndIconClickListener(ClearIssuedDateAction(this))
            frpeGuetIssuedBy.setOnEndIconClickListener(ClearIssuedByAction(this))
            frpeGuetSeriesNumber.setOnEndIconClickListener(ClearSeriesNumberAction(this))
            frpeGuetIssueId.setOnEndIconClickListener(ClearIssueIdAction(this))
        }
    }

    /**
     * Each field gets two collectors: one for its error message and one for its text. Further
     * collectors then handle the send button and the failure banner.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.resolveDocumentType.bottomMessage.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding.frpeGuetSeriesNumber) {
                            // An empty message text clears the error line, while any other text is
                            // shown under the input; for example, "" calls hideError.
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        viewModel.issuedByField.bottomMessage.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding.frpeGuetIssuedBy) {
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        viewModel.issueIdField.bottomMessage.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding.frpeGuetIssueId) {
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        viewModel.issueDateField.bottomMessage.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding.frpeGuetIssuedDate) {
                            error = it.text
                            if (error.isEmpty()) hideError() else showError()
                        }
                    }
                }
            }
        }
        viewModel.resolveDocumentType.textFlow.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Text coming from the view model is written into the input, replacing what is
                    // shown; the input's own text coming back is not written again (the cursor stays).
                    flow.collect {
                        binding.frpeGuetSeriesNumber.run { if (inputText != it) setText(it) }
                    }
                }
            }
        }
        viewModel.issuedByField.textFlow.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        binding.frpeGuetIssuedBy.run { if (inputText != it) setText(it) }
                    }
                }
            }
        }
        viewModel.issueIdField.textFlow.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        binding.frpeGuetIssueId.run { if (inputText != it) setText(it) }
                    }
                }
            }
        }
        viewModel.issueDateField.textFlow.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        binding.frpeGuetIssuedDate.run { if (inputText != it) setText(it) }
                    }
                }
            }
        }
        // combine emits nothing until all five flows have emitted once; after that, any new value
        // from any of them re-runs the check.
        with(viewModel) {
            // Send follows the form as it is typed: its validity and the text of each field.
            combine(validationController.formValid(), resolveDocumentType.valueFlow, issuedByField.valueFlow,
                issueIdField.valueFlow, issueDateField.valueFlow) { valid, _, _, _, _ -> valid }
        }.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // isFormFilled reads the inputs at the moment of emission, so a form the
                        // validator marks valid stays disabled while any input is empty, for
                        // example while issued by is still blank.
                        binding.frpeBtnSend.isEnabled = isFormFilled && it
                    }
                }
            }
        }
        viewModel.keyboardState.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding) {
                            // This can only switch the button off, never on: enabled true with an
                            // empty field becomes false, and false stays false.
                            frpeBtnSend.isEnabled = isFormFilled && frpeBtnSend.isEnabled
                        }
                    }
                }
            }
        }
        viewModel.isFailedState.let { flow ->
            val owner = viewLifecycleOwner
            // The banner collector calls repeatOnLifecycle itself, so the launch here only starts
            // it.
            owner.lifecycleScope.launch { bannerCollector(owner, Lifecycle.State.STARTED, flow) }
        }
        viewModel.keyboardState.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        with(binding) {
                            // Only the series and issued-by inputs are checked here. This
                            // collector sets the button to GONE and never makes it visible again;
                            // the focus listeners in setUpViews are what show it.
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
     * True when all four inputs hold any text at all, so a partly typed mask such as "1234" counts
     * as filled. It reads the binding, so it is only usable while the view exists.
     */
    val isFormFilled: Boolean
        get() {
            with(binding) {
                return frpeGuetSeriesNumber.inputText.isNotEmpty() &&
                    frpeGuetIssuedBy.inputText.isNotEmpty() &&
                    frpeGuetIssuedDate.inputText.isNotEmpty() &&
                    frpeGuetIssueId.inputText.isNotEmpty()
            }
        }

    /** Переводит ввод на поле [field], уже заполненное значением модели. */
    fun focusField(field: GuEditText) {
        field.editText.requestFocus()
        // The cursor is placed after the last character, so typing continues the existing value
        // instead of inserting at the start.
        field.editText.setSelection(field.editText.text.length)
        field.editText.showKeyboard()
    }

    // The banner of the other version of this screen: shown when the passport check failed.
    private suspend fun bannerCollector(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<Boolean?>
    ) = with(binding) {
        // Only a true value acts; false or null leave the banner and button untouched, so this
        // collector never hides the banner. The button is enabled without checking isFormFilled,
        // but a later emission from the form-validity collector can disable it again.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                if (it == true) {
                    frpeIncBanner.root.visibility = View.VISIBLE
                    frpeBtnSend.text =
                        getString(R.string.rf_passport_button_send_again)
                    frpeBtnSend.isEnabled = true
                }
            }
        }
    }
}
