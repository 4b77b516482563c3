/*
 * Binds a SNILS editing form to its view model in both directions. Each input pushes its typed
 * text into the matching view-model field's textFlow, and observeViewModel writes textFlow values
 * back into the inputs only when they differ from what is shown, so the two paths do not keep
 * re-setting each other. Masks format the SNILS number and birth date, end icons clear a field,
 * and the gender radio group maps to UserGender values. Validation, document status, per-field
 * bottom messages and loading drive field errors and the confirm button, all collected under
 * repeatOnLifecycle(STARTED) on the view lifecycle.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.R
import ru.obvera.document.databinding.SnilsEditingV2Binding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingV2ViewModel
import ru.obvera.document.utils.DateFieldBinder
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.prefs.model.UserGender
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.view.edit_text.GuEditText

class SnilsEditingV2Fragment : BaseFragmentScreen<SnilsEditingV2ViewModel, SnilsEditingV2Binding>() {

    override val viewBindingType = SnilsEditingV2Binding::class.java
    override val viewModelType = SnilsEditingV2ViewModel::class.java

    /**
     * Holds the last value from formValid() so the isLoading collector can combine it with
     * loading. It starts false, so a load that finishes before validation first emits leaves the
     * button disabled.
     */
    private var isFormValid = false

    override fun inject() {
        // requireContext throws if the fragment is not attached, so this must run while attached.
        DocumentComponent[requireContext()].inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }

        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emission overwrites the view-model value, and the matching collector in
                    // observeViewModel skips setText when the text already matches, so this write
                    // is not echoed back.
                    fsev2GuetLastName.onTextChangeListener.collect { lastName ->
                        viewModel.surnameField.textFlow.value = lastName
                    }
                }
            }
            // The end icon starts hidden and is recomputed only in the focus listener below, not
            // on every keystroke. Typing into a focused empty field therefore does not show it
            // until focus changes again.
            fsev2GuetLastName.setEndIconVisible(false)
            fsev2GuetLastName.setOnFocusChangeListenerToInput { _, hasFocus ->
                fsev2GuetLastName.updateEndIconVisibility(hasFocus)
            }

            // setup mask
            MaskedTextChangedListener.installOn(
                fsev2GuetSnilsNumber.editText,
                "[000]-[000]-[000] [00]",
            )

            // The mask installed above groups eleven digits as 3-3-3 and 2, so typing 12345678901
            // is displayed as 123-456-789 01.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fsev2GuetSnilsNumber.onTextChangeListener.collect { snils ->
                        viewModel.snilsField.textFlow.value = snils
                    }
                }
            }
            fsev2GuetSnilsNumber.setEndIconVisible(false)
            fsev2GuetSnilsNumber.setOnFocusChangeListenerToInput { _, hasFocus ->
                fsev2GuetSnilsNumber.updateEndIconVisibility(hasFocus)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fsev2GuetMiddleName.onTextChangeListener.collect { middleName ->
                        viewModel.patronymicField.textFlow.value = middleName
                    }
                }
            }
            fsev2GuetMiddleName.setEndIconVisible(false)
            fsev2GuetMiddleName.setOnFocusChangeListenerToInput { _, hasFocus ->
                fsev2GuetMiddleName.updateEndIconVisibility(hasFocus)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fsev2GuetFirstName.onTextChangeListener.collect { firstName ->
                        viewModel.nameField.textFlow.value = firstName
                    }
                }
            }
            fsev2GuetFirstName.setEndIconVisible(false)
            fsev2GuetFirstName.setOnFocusChangeListenerToInput { _, hasFocus ->
                fsev2GuetFirstName.updateEndIconVisibility(hasFocus)
            }

            // The braces are fixed dots inserted by the mask, so typing 01021990 shows 01.02.1990.
            // With autocomplete off, a dot is not added ahead of the next digit.
            MaskedTextChangedListener.installOn(
                editText = fsev2GuetBirthDate.editText,
                primaryFormat = "[00]{.}[00]{.}[0000]",
                autocomplete = false,
            )

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fsev2GuetBirthDate.onTextChangeListener.collect { birthDate ->
                        viewModel.birthDateField.textFlow.value = birthDate
                    }
                }
            }
            fsev2GuetBirthDate.setEndIconVisible(false)
            fsev2GuetBirthDate.setOnFocusChangeListenerToInput { _, hasFocus ->
                fsev2GuetBirthDate.updateEndIconVisibility(hasFocus)
            }

            // Only the two known button ids map to a gender. Any other id, such as -1 after the
            // group's check is cleared, leaves the view model unchanged.
            rgSnilsEditingV2Gender.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    rbSnilsEditingV2Male.id -> viewModel.setGender(UserGender.Gender.M)
                    rbSnilsEditingV2Female.id -> viewModel.setGender(UserGender.Gender.F)
                }
            }

            buttonSnilsEditingV2Confirm.setOnClickListener { viewModel.saveUpgrade() }
            fsev2BtnFindOffice.setOnClickListener { viewModel.openFindOfficeSite() }
            fsev2BtnCfm.setOnClickListener { viewModel.openCfm() }
            // When the fragment has no context, the date binder is not set up at all.
            context?.let {
                DateFieldBinder.bind(
                    fsev2FlDate,
                    it,
                    R.string.documents_date_format_f,
                    fsev2GuetBirthDate,
                )
            }

            // Clearing goes through the EditText, so the same path as user typing carries the
            // empty text onward.
            fsev2GuetLastName.setOnEndIconClickListener {
                fsev2GuetLastName.editText.setText("")
            }
            fsev2GuetSnilsNumber.setOnEndIconClickListener {
                fsev2GuetSnilsNumber.editText.setText("")
            }
            fsev2GuetMiddleName.setOnEndIconClickListener {
                fsev2GuetMiddleName.editText.setText("")
            }
            fsev2GuetFirstName.setOnEndIconClickListener {
                fsev2GuetFirstName.editText.setText("")
            }
            fsev2GuetBirthDate.setOnEndIconClickListener {
                fsev2GuetBirthDate.editText.setText("")
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The confirm button follows validity directly here, and isLoading can override it
                // while a load is running.
                viewModel.validationController.formValid().collect { isEnabled ->
                    isFormValid = isEnabled
                    binding.buttonSnilsEditingV2Confirm.isEnabled = isEnabled
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.docStatus.collect { status ->
                    when (status) {
                        // Only a SNILS not verified marks the SNILS field; every other status clears
                        // it. The snils.message collector below toggles the same field's error, so
                        // whichever flow emits last decides what is shown.
                        DocumentStatus.NOT_VERIFIED ->
                            binding.fsev2GuetSnilsNumber.showError()
                        else -> binding.fsev2GuetSnilsNumber.hideError()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Comparing with the displayed text first stops a loop with the text collector in
                // setUpViews and avoids resetting the cursor. For example, typing "0" sends "0" to
                // the view model, the flow emits "0", and this check finds "0" already shown and
                // skips setText.
                viewModel.birthDateField.textFlow.collect { text ->
                    if (binding.fsev2GuetBirthDate.inputText != text) {
                        binding.fsev2GuetBirthDate.editText.setText(text)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The same guard applies here. If the view model sets text without the mask's
                // separators, it differs from the masked display and is written back into the
                // field.
                viewModel.snilsField.textFlow.collect { text ->
                    if (binding.fsev2GuetSnilsNumber.inputText != text) {
                        binding.fsev2GuetSnilsNumber.editText.setText(text)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.surnameField.textFlow.collect { text ->
                    if (binding.fsev2GuetLastName.inputText != text) {
                        binding.fsev2GuetLastName.editText.setText(text)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nameField.textFlow.collect { text ->
                    if (binding.fsev2GuetFirstName.inputText != text) {
                        binding.fsev2GuetFirstName.editText.setText(text)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.patronymicField.textFlow.collect { text ->
                    if (binding.fsev2GuetMiddleName.inputText != text) {
                        binding.fsev2GuetMiddleName.editText.setText(text)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null gender leaves the current radio selection as it is. Checking a button
                // here also fires the group listener, which sends the same gender back through
                // setGender.
                viewModel.gender.collect { gender ->
                    when (gender) {
                        // Setting isChecked on one RadioButton in the group unchecks the other, so
                        // only one gender is ever shown as selected.
                        UserGender.Gender.M -> binding.rbSnilsEditingV2Male.isChecked = true
                        UserGender.Gender.F -> binding.rbSnilsEditingV2Female.isChecked = true
                        null -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each field's bottom message is routed through setFieldMessage, which shows or
                // hides the error based on whether the text is empty.
                viewModel.surnameField.bottomMessage.collect { errorMessage ->
                    setFieldMessage(binding.fsev2GuetLastName, errorMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.patronymicField.bottomMessage.collect { errorMessage ->
                    setFieldMessage(binding.fsev2GuetMiddleName, errorMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nameField.bottomMessage.collect { errorMessage ->
                    setFieldMessage(binding.fsev2GuetFirstName, errorMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.birthDateField.bottomMessage.collect { errorMessage ->
                    setFieldMessage(binding.fsev2GuetBirthDate, errorMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collector and the docStatus collector both toggle the SNILS field's error
                // state.
                viewModel.snilsField.bottomMessage.collect { errorMessage ->
                    setFieldMessage(binding.fsev2GuetSnilsNumber, errorMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This shares the confirm button's enabled state with the confirmEnabled
                // collector. Finished loading re-enables the button only while the form is valid.
                viewModel.isLoading.collect { isLoading ->
                    binding.buttonSnilsEditingV2Confirm.isEnabled = !isLoading && isFormValid
                }
            }
        }
    }

    /**
     * Inflates without a parent, so layout params come from the binding's root view alone.
     */
    override fun getViewBinding() = SnilsEditingV2Binding.inflate(layoutInflater)

    /**
     * The message text is stored on the field before the check, so an empty message also clears
     * the stored error text. The field's error getter decides between showing and hiding the
     * error, and any non-empty text shows it.
     */
    private fun setFieldMessage(text: GuEditText, message: EditBottomMessage) {
        text.error = message.text
        if (text.error.isEmpty()) {
            text.hideError()
        } else {
            text.showError()
        }
    }

    /**
     * The icon shows only while the field is focused and has text. For example, focusing a field
     * holding "Ivanov" shows it, focusing an empty field hides it, and losing focus always hides
     * it.
     */
    private fun GuEditText.updateEndIconVisibility(hasFocus: Boolean) {
        setEndIconVisible(hasFocus && inputText.isNotEmpty())
    }
}
