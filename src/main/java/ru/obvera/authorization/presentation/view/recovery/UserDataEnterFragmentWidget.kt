/*
 * Base fragment that reshapes one input field to match the account search method chosen in the
 * view model. Each emission of selectedData runs configureInput, which removes the old watcher,
 * sets the keyboard type, and installs either a validation watcher for phone or mail or a digit
 * mask for passport, INN or SNILS. Every watcher reports input completeness through
 * viewModel.setLoading, and the Done key calls onRequestReady only when loadingState is true.
 */
package ru.obvera.authorization.presentation.view.recovery

import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.collect
import ru.obvera.authorization.AuthResources
import ru.obvera.authorization.presentation.viewModel.recovery.UserDataEnterViewModelWidget
import ru.obvera.authorization_api.domain.models.recovery.FindAccountData
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.view.watcher.ValidationTextWatcher

/**
 * Общий родительский фрагмент-виджет для экранов ввода пользовательских данных
 * с маской ввода, зависящей от способа поиска аккаунта.
 */
abstract class UserDataEnterFragmentWidget<VM: UserDataEnterViewModelWidget, B: ViewDataBinding> : BaseFragmentWidget<VM, B>() {


    abstract val inputView: EditText
    /**
     * Holds the watcher installed by the last configureInput so that the next call can detach it;
     * it is not cleared after removal.
     */
    private var activeTextWatcher: TextWatcher? = null

    private val valueListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            // maskFilled becomes true only when every mask slot is filled, so the ready flag
            // tracks a complete number, not a partial one.
            viewModel.setLoading(maskFilled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputView.setOnEditorActionListener { v, actionId, _ ->
            // нажали на кнопку подтверждения ввода
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.hideKeyboard()
                // loadingState holds the last completeness flag from the active watcher, so an
                // incomplete value is not submitted.
                if (viewModel.loadingState.value == true) viewModel.onRequestReady()
                true
            } else {
                false
            }
        }
    }
    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.selectedData.collect { findAccountBy ->
                configureInput(findAccountBy)
            }
        }
    }

    private fun configureInput(findAccountBy: FindAccountData.FindAccountBy?) {
        clearWatchers()

        // Null and every method except Phone and Mail fall into the numeric branch, restricted to
        // the SNILS digit set.
        if (findAccountBy != FindAccountData.FindAccountBy.Phone && findAccountBy != FindAccountData.FindAccountBy.Mail) {
            inputView.inputType = InputType.TYPE_CLASS_NUMBER
            inputView.keyListener = DigitsKeyListener.getInstance(getString(AuthResources.StringResources.snils_allowed_digits))
        } else {
            inputView.inputType = InputType.TYPE_CLASS_TEXT
        }
        when (findAccountBy) {
            FindAccountData.FindAccountBy.Phone, FindAccountData.FindAccountBy.Mail -> {
                activeTextWatcher = ValidationTextWatcher {
                    viewModel.setLoading(it)
                }
                inputView.addTextChangedListener(activeTextWatcher)
            }
            FindAccountData.FindAccountBy.PassportRf -> {
                // Two, two and six digits: typing 1234567890 shows "12 34 567890" and sets
                // maskFilled to true.
                activeTextWatcher = MaskedTextChangedListener.installOn(
                        inputView,
                        "[00] [00] [000000]",
                        valueListener
                )
            }
            FindAccountData.FindAccountBy.Inn -> {
                activeTextWatcher = MaskedTextChangedListener.installOn(
                        inputView,
                        "[000000000000]",
                        valueListener
                )
            }
            FindAccountData.FindAccountBy.Snils -> {
                activeTextWatcher = MaskedTextChangedListener.installOn(
                        inputView,
                        "[000]-[000]-[000] [00]",
                        valueListener
                )
            }
            else -> {}
        }
    }

    private fun clearWatchers() {
        activeTextWatcher?.let { inputView.removeTextChangedListener(it) }
        // A watcher installed by installOn also acts as the field's focus listener, so that
        // listener is removed as well.
        if (activeTextWatcher is View.OnFocusChangeListener) {
            inputView.onFocusChangeListener = null
        }
    }
}
