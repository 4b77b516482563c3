/*
 * Drives the RF passport editing screen: onViewCreated pairs each input field with its switch and
 * sets up focus, keyboard and send-button behaviour, and the overridden collectors each handle one
 * flow the base fragment hands them. Every collector runs inside repeatOnLifecycle, so collection
 * starts whenever the owner reaches the given state and is cancelled when it drops below it. The
 * collectors share the binding and the view model. They react to date checks, send-button
 * visibility, field focus and the issue-number error message.
 */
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

/** Члены другой версии экрана [RfPassportEditingFragment]: её базового класса и представлений нет в дереве; вне сборки. */
internal class RfPassportEditingFragmentOld : BaseDocumentEditingFragment() {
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
            // Typing in any field clears the suggestion box and unchecks the switch paired with
            // that field, so the switch only stays on while the text is untouched; a null field
            // gets the switch setup but no watcher.
            fields.forEach { (switch, field) ->
                setupSwitchButtonForEditText(switch, field)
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
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                with(binding) {
                    // On each emission a watcher is added only if the issue date field already
                    // holds text; the watcher runs the date check on every later change of that
                    // text.
                    issueDateField
                        .getEditText()
                        .takeIf { !it?.text.isNullOrBlank() }
                        ?.addTextChangedListener(SafeTextWatcher {
                            it.checkDateWithError(this@RfPassportEditingFragmentOld.binding.root,
                                issueDateField,
                                requireActivity(),
                                {
                                    viewModel.validationData.b(false)
                                },
                                {
                                    // The comparison with false skips the call when c() returns
                                    // null as well as when it returns true.
                                    if (viewModel.validationData.c() == false) viewModel.validationData.b(true)
                                }
                            ) {
                                // The last lambda of checkDateWithError opens the issue-date
                                // warning dialog, passing the view model's analytics along.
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
                // Events are read through content(); a null event or an event with no content
                // changes nothing.
                val value = it?.content()
                // Events without content leave the button untouched
                if (value != null) {
                    // The value is inverted: content false shows the send button, true hides it
                    // (GONE, not INVISIBLE, so it frees its space).
                    frpeBtnSend.visibility = if (!value) View.VISIBLE else View.GONE
                    // Focus is cleared only when the button is shown.
                    if (!value) root.clearFocus()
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
                    // A false event clears focus only while upgradeRequestData.c() is exactly
                    // true; null or false leave focus as it is.
                    if (viewModel.upgradeRequestData.c() == true) {
                        if (!it) binding.root.clearFocus()
                    }
                    // Every event with content is passed to b, whether or not focus was cleared.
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
                // The message text is set first, then the field's error view follows it: empty
                // text hides the error, any other text shows it.
                issueIdField.error = it.text

                if (issueIdField.error.isEmpty()) issueIdField.hideError() else issueIdField.showError()
            }
        }
    }
}
