/*
 * Shows an editable address form whose fields mirror the view model's state and send each edit
 * back to it, then passes the finished address to the parent through a fragment result. After the
 * view is created, five collectors run while the view is at least STARTED: one rebinds every field
 * and listener from addressInputFlow, two tie each checkbox to its flow and to the house or
 * apartment field, one shows or hides the checkboxes and gates submit from errorFlow, and one
 * writes the index field. Edits, checkbox changes and clicks call back into the view model, whose
 * flows then update the view. Submit is enabled only when isFormComplete passes, and a true
 * successFlow value publishes the address and its type.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.address.domain.AddressInputData
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.FragmentAddressEntryBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.AddressEntryViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Built on BaseFragmentScreen, which is given the binding and view model classes below; the view
 * model is reached through the inherited viewModel property and the views through binding.
 */
class AddressEntryFragment :
    BaseFragmentScreen<AddressEntryViewModel, FragmentAddressEntryBinding>() {

    override val viewBindingType: Class<FragmentAddressEntryBinding>
        get() = FragmentAddressEntryBinding::class.java
    override val viewModelType: Class<AddressEntryViewModel>
        get() = AddressEntryViewModel::class.java

    /**
     * Inflates the layout with the fragment's own layoutInflater and no parent view.
     */
    override fun getViewBinding() = FragmentAddressEntryBinding.inflate(layoutInflater)

    override fun inject() {
        // Builds a new ProfileComponent on each call and injects this fragment; requireContext
        // throws if the fragment is not attached.
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read once and shared by all collectors below; each runs in the view
        // lifecycle scope, so it is cancelled with this view and never touches a later one.
        val currentBinding = binding

        // Touches on the container or toolbar itself hide the keyboard; touches consumed by their
        // child views do not reach these listeners.
        currentBinding.container.setOnTouchListener(::hideKeyboardOnTouch)
        currentBinding.toolbar.setOnTouchListener(::hideKeyboardOnRootTouch)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new address rebinds all fields before submit is recomputed, so
                // isFormComplete reads the texts just set.
                viewModel.addressInputFlow.collect {
                    bindAddress(it)
                    currentBinding.submitButton.isEnabled = isFormComplete()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Mirrors the flow into checkboxOne; setting the same checked state again does not
                // fire its change listener, so the echo from setLoading stops here.
                viewModel.loadingFlow.collect { isChecked ->
                    currentBinding.checkboxOne.isChecked = isChecked
                    // While checked, the house field is disabled and isFormComplete accepts a
                    // blank house.
                    currentBinding.houseField.isEnabled = !isChecked
                    // The house field is cleared only when checked, so the first emission and the
                    // screen's return keep the house. Clearing fires its text watcher, which sends
                    // an empty HOUSE value and recomputes the submit button.
                    if (isChecked) {
                        currentBinding.houseField.setText("")
                        currentBinding.houseField.error = null
                        currentBinding.houseField.requestFocus()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same pattern as the checkboxOne collector, for checkboxTwo and the apartment
                // field; clearing the apartment fires its watcher, which sends an empty APARTMENT
                // value and recomputes submit.
                viewModel.fieldsValidFlow.collect { isValid ->
                    currentBinding.checkboxTwo.isChecked = isValid
                    currentBinding.apartmentField.isEnabled = !isValid
                    if (isValid) {
                        currentBinding.apartmentField.setText("")
                        currentBinding.apartmentField.error = null
                        currentBinding.apartmentField.requestFocus()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collect {
                    // True disables submit, while false only re-enables it. The button is also set
                    // by the address collector, the street, house and apartment watchers and the
                    // checkbox listeners, so whichever writes last decides it.
                    currentBinding.submitButton.setEnabled(!it)
                    // An incomplete address disables submit and hides both checkboxes unchecked.
                    // Unchecking fires their change listeners, which push false back to the view
                    // model.
                    if (it) {
                        currentBinding.checkboxOne.apply {
                            isEnabled = false
                            isChecked = false
                            isVisible = false
                        }
                        currentBinding.checkboxTwo.apply {
                            isEnabled = false
                            isChecked = false
                            isVisible = false
                        }
                    } else {
                        // Visibility and enabling come back, but the checked state is left as it
                        // is.
                        currentBinding.checkboxOne.apply {
                            isEnabled = true
                            isVisible = true
                        }
                        currentBinding.checkboxTwo.apply {
                            isEnabled = true
                            isVisible = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fieldValueFlow.collect {
                    // If bindAddress has already attached the index watcher, this fires it and
                    // sends the text to updateField as INDEX.
                    currentBinding.indexField.setText(it)
                    // A null value leaves the field empty with the cursor at 0; otherwise the
                    // cursor goes to the end, for example 6 for a six-character value.
                    currentBinding.indexField.setSelection(it?.length ?: 0)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.successFlow.collect {
                    if (it) {
                        // Publishes only on true: the parent listening on FRAGMENT_RESULT_KEY gets
                        // the address from getAddress and the current addressTypeFlow value under
                        // the two keys.
                        setFragmentResult(
                            "FRAGMENT_RESULT_KEY",
                            bundleOf(
                                "ADDRESS_KEY" to viewModel.getAddress(),
                                "ADDRESS_TYPE_KEY" to viewModel.addressTypeFlow.value
                            )
                        )
                        // Called after the bundle is built, so the published type is the one held
                        // before this call.
                        viewModel.setAddressType(2)
                    }
                }
            }
        }
    }

    // Скрывает клавиатуру при касании контейнера
    private fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes the touch, so the view's own touch handling does not run;
        // activity is null-checked because the fragment may be detached.
        activity?.hideKeyboard(v)
        return true
    }

    // Скрывает клавиатуру при касании тулбара
    private fun hideKeyboardOnRootTouch(v: View, event: MotionEvent): Boolean {
        // Same as hideKeyboardOnTouch, for the toolbar.
        activity?.hideKeyboard(v)
        return true
    }

    /**
     * This runs on every addressInputFlow emission. It rewrites every field and sets its text
     * watcher and the click and check listeners each time, replacing the ones set before.
     */
    private fun bindAddress(data: AddressInputData) {
        val currentBinding = binding
        // Region, district, city, locality, block, building and index only report edits; street,
        // house and apartment also recompute submit, since those are the three fields
        // isFormComplete reads.
        currentBinding.regionField.bindTextField(data.region) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.REGION
            )
        }

        currentBinding.districtField.bindTextField(data.district) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.DISTRICT
            )
        }

        currentBinding.cityField.bindTextField(data.city) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.CITY
            )
        }

        currentBinding.localityField.bindTextField(data.locality) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.LOCALITY
            )
        }

        currentBinding.streetField.bindTextField(data.street) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.STREET
            )
            currentBinding.submitButton.isEnabled = isFormComplete()
        }

        currentBinding.houseField.bindTextField(data.house) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.HOUSE
            )
            currentBinding.submitButton.isEnabled = isFormComplete()
        }

        currentBinding.blockField.bindTextField(data.block) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.BLOCK
            )
        }

        currentBinding.buildingField.bindTextField(data.building) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.BUILDING
            )
        }

        currentBinding.apartmentField.bindTextField(data.apartment) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.APARTMENT
            )
            currentBinding.submitButton.isEnabled = isFormComplete()
        }

        currentBinding.indexField.bindTextField(data.index) { editable ->
            viewModel.updateField(
                editable?.toString(),
                AddressEntryViewModel.AddressField.INDEX
            )
        }

        // Set after the fields are filled, so filling them does not reach these listeners; each
        // emission replaces the previous ones.
        currentBinding.checkboxOne.setOnCheckedChangeListener(::onCheckboxOneChanged)
        currentBinding.checkboxTwo.setOnCheckedChangeListener(::onCheckboxTwoChanged)
        // Submit does not send the result itself: search runs in the view model, and the result
        // goes out only when successFlow emits true.
        currentBinding.submitButton.setOnClickListener(::onSubmitClicked)
        currentBinding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    // Обработчик изменения состояния первого чекбокса
    private fun onCheckboxOneChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Обновляем состояние чекбокса в ViewModel
        viewModel.setLoading(isChecked)
        val currentBinding = binding
        // isFormComplete reads loadingFlow.value, so the result reflects this change only if
        // setLoading has already updated it.
        currentBinding.submitButton.isEnabled = isFormComplete()
    }

    // Обработчик изменения состояния второго чекбокса
    private fun onCheckboxTwoChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Обновляем состояние чекбокса в ViewModel
        viewModel.setFieldsValid(isChecked)
        val currentBinding = binding
        // isFormComplete reads fieldsValidFlow.value, so the result reflects this change only if
        // setFieldsValid has already updated it.
        currentBinding.submitButton.isEnabled = isFormComplete()
    }

    // Обработчик нажатия кнопки отправки
    private fun onSubmitClicked(view: View) {
        viewModel.search()
    }

    // Обработчик кнопки "Назад" в тулбаре
    private fun onBackClicked(view: View) {
        // Back navigation is handed to the view model; the fragment neither pops itself nor sets a
        // result here.
        viewModel.onCancel()
    }

    // Функция для привязки текстового поля с обработчиком изменений
    private fun EditText.bindTextField(value: String, onChanged: (Editable?) -> Unit) {
        // The watcher of the previous binding is removed and the text is set before the new one
        // is added, so no watcher echoes the value back to the view model.
        (tag as? TextWatcher)?.let(::removeTextChangedListener)
        setText(value) // Устанавливаем текст
        // For example, a value of "12" puts the cursor at 2.
        setSelection(value.length) // Перемещаем курсор в конец текста
        // The returned watcher is kept in the view's tag, which must hold nothing else on these
        // fields for the removal above to find it.
        tag = addTextChangedListener(afterTextChanged = onChanged) // Добавляем слушатель изменений текста
    }

    private fun isFormComplete(): Boolean {
        val currentBinding = binding
        // Example: street "Lenina", house blank with loadingFlow true, apartment "5" gives true; a
        // blank street gives false whatever the rest holds.
        return currentBinding.streetField.text.isNullOrBlank().not() &&
                (currentBinding.houseField.text.isNullOrBlank()
                    .not() || viewModel.loadingFlow.value) &&
                (currentBinding.apartmentField.text.isNullOrBlank().not() ||
                        viewModel.fieldsValidFlow.value)
    }
}
