/*
 * Bottom sheet where the user enters a prg address and a plv address, each with an apartment field
 * and a "without apartment" checkbox, backed by AddressWithApartmentViewModel. The view writes
 * user input into the view model, and collectors started in observeViewModel write the view
 * model's flows back into the widgets while the view is at least STARTED. A same-address switch
 * copies the prg values into the plv ones and hides the plv section. When addressSelectedEvent
 * emits true, the sheet publishes changeDataResponse as a fragment result, runs onResultCallback
 * and dismisses itself.
 */
package ru.obvera.address.presentation.view.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.address.R
import ru.obvera.address.databinding.BottomSheetAddressWithApartmentBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.domain.AddressChangeData
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.onTextChanged
import ru.obvera.uicomponents.extensions.setVisible

class AddressWithApartmentBottomSheet :
    BaseBottomDialog<AddressWithApartmentViewModel, BottomSheetAddressWithApartmentBinding>() {

    /**
     * Runs after the fragment result is set and before dismiss; when null, the fragment result is
     * the only notification.
     */
    var onResultCallback: (() -> Unit)? = null

    override val viewBindingType = BottomSheetAddressWithApartmentBinding::class.java

    override val viewModelType = AddressWithApartmentViewModel::class.java

    /**
     * The getter calls createBinding, so every read of viewBinding inflates a new binding from
     * layoutInflater.
     */
    override val viewBinding get() = createBinding()

    override fun inject() {
        AddressComponent.create(requireContext()).inject(this)
    }

    private fun createBinding() = BottomSheetAddressWithApartmentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the view model already holds the passed data when
        // the base class continues; a missing argument leaves the view model unchanged.
        arguments?.getParcelable<AddressChangeData>("ADDRESS_CHANGE_DATA")?.let {
            viewModel.applyChangeData(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpViews() {
        super.setUpViews()

        with(binding) {
            // The reset comes before the switch's listener is attached, so it does not trigger
            // onSameAddressChecked.
            bsawaSwitch.isChecked = false
            // Any touch on the container hides the keyboard, and returning true consumes the
            // touch.
            bsawaContainer.setOnTouchListener { view, _ -> hideKeyboardOnTouch(view) }
            applyAddressMode(viewModel.isEgpu())

            bsawaSwitch.setOnCheckedChangeListener { _, isChecked -> onSameAddressChecked(isChecked) }
            bsawaTvPrgAddressValue.setOnClickListener { onPrgAddressClick() }
            bsawaTvPlvAddressDescription.setOnClickListener { onPlvAddressClick() }
            bsawaSubmit.setOnClickListener { onSearchClick() }

            // While the same-address switch is on, registration apartment edits also update the
            // plv apartment; setSelection keeps the cursor at the end of the text.
            bsawaRegistrationApartment.onTextChanged {
                viewModel.updatePrgApartment(it)
                if (bsawaSwitch.isChecked) {
                    viewModel.updatePlvApartment(it)
                }
                bsawaRegistrationApartment.setSelection(it.length)
            }
            bsawaLivingApartment.onTextChanged {
                viewModel.updatePlvApartment(it)
                bsawaLivingApartment.setSelection(it.length)
            }
            bsawaCbPrgApartment.setOnCheckedChangeListener { _, isChecked -> onPlvApartmentSwitchChanged(isChecked) }
            bsawaCbLivingWithoutApartment.setOnCheckedChangeListener { _, isChecked -> onLivingApartmentSwitchChanged(isChecked) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emission re-reads the current plv text and apartment before toggling
                    // the six living-address widgets, so views that become visible show up-to-date
                    // values.
                    viewModel.plvSelectedFlow.collect { isPlvSelected ->
                        bsawaTvPlvAddressDescription.text = viewModel.plvAddressTextFlow.value
                        bsawaLivingApartment.setText(viewModel.plvApartmentFlow.value)

                        bsawaTvPlvAddressTitle.setVisible(isPlvSelected)
                        bsawaTvPlvAddressDescription.setVisible(isPlvSelected)
                        bsawaTvApartmentV2.setVisible(isPlvSelected)
                        bsawaLivingApartment.setVisible(isPlvSelected)
                        bsawaCbLivingWithoutApartment.setVisible(isPlvSelected)
                        bsawaTvNoHouseV2.setVisible(isPlvSelected)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // With the same-address switch on, every new prg address text is also pushed
                    // into the plv address.
                    viewModel.prgAddressTextFlow.collect {
                        bsawaTvPrgAddressValue.text = it
                        if (bsawaSwitch.isChecked) {
                            viewModel.setPlvAddressText(it)
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Writes the prg apartment into the registration field and, while the switch
                    // is on, passes the value back to updatePrgApartment.
                    viewModel.prgApartmentFlow.collect {
                        bsawaRegistrationApartment.setText(it)
                        if (bsawaSwitch.isChecked) {
                            viewModel.updatePrgApartment(it)
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.plvAddressTextFlow.collect { bsawaTvPlvAddressDescription.text = it }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.plvApartmentFlow.collect { bsawaLivingApartment.setText(it) }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The submit button's enabled state comes only from the view model's
                    // submitEnabledFlow.
                    viewModel.submitEnabledFlow.collect { bsawaSubmit.isEnabled = it }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Assigning isChecked runs onLivingApartmentSwitchChanged only when the value
                    // actually changes, which writes the same value back and toggles the living
                    // apartment field.
                    viewModel.plvApartmentNeededFlow.collect { bsawaCbLivingWithoutApartment.isChecked = it }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.prgApartmentNeededFlow.collect { bsawaCbPrgApartment.isChecked = it }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // False emissions are ignored; only true sets the result, notifies and closes
                    // the sheet.
                    viewModel.addressSelectedEvent.collect { isSelected ->
                        if (isSelected) {
                            setFragmentResult(
                                "FRAGMENT_ADDRESS_WITH_APARTMENT_RESULT_KEY",
                                bundleOf("ADDRESS_CHANGE_DATA_RESPONSE" to viewModel.changeDataResponse)
                            )
                            onResultCallback?.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, isEpgu true hides the divider, the plv title, the switch and the prg title, and
     * shows the one-address label with the v2 title; false shows all four and uses the prg label
     * and default title.
     */
    private fun applyAddressMode(isEpgu: Boolean) {
        with(binding) {
            bsawaIvLineGreyV2.setVisible(!isEpgu)
            bsawaTvPlvAddress.setVisible(!isEpgu)
            bsawaSwitch.setVisible(!isEpgu)
            bsawaTvPrgAddress.setVisible(!isEpgu)

            bsawaTvAddressLabel.setText(
                if (isEpgu) {
                    R.string.bottom_sheet_address_with_apartment_one_address_label
                } else {
                    R.string.bottom_sheet_address_with_apartment_prg_address_label
                }
            )
            bsawaTvTitle.text = getString(
                if (isEpgu) {
                    R.string.bottom_sheet_address_with_apartment_title_v2
                } else {
                    R.string.bottom_sheet_address_with_apartment_title
                }
            )
        }
    }

    /**
     * activity may be null once the fragment is detached, in which case only the touch is
     * consumed.
     */
    private fun hideKeyboardOnTouch(view: View): Boolean {
        activity?.hideKeyboard(view)
        return true
    }

    /**
     * Checked hides the plv section and copies the current prg address text and apartment into
     * plv; unchecked shows the section again and keeps whatever plv values the view model already
     * holds.
     */
    private fun onSameAddressChecked(checked: Boolean) {
        viewModel.setPlvSelected(!checked)
        if (checked) {
            viewModel.setPlvAddressText(viewModel.prgAddressTextFlow.value)
            viewModel.updatePlvApartment(viewModel.prgApartmentFlow.value)
        }
    }

    /**
     * Blank text asks the view model to start selection for the PRG type alone; otherwise the
     * current text is passed along as the address.
     */
    private fun onPrgAddressClick() {
        if (binding.bsawaTvPrgAddressValue.text.isNullOrBlank()) {
            selectAddressType(AddressType.PRG.type)
        } else {
            saveAddress(binding.bsawaTvPrgAddressValue.text.toString(), AddressType.PRG.type)
        }
    }

    /**
     * Same rule as onPrgAddressClick, applied to the plv description with the PLV type.
     */
    private fun onPlvAddressClick() {
        if (binding.bsawaTvPlvAddressDescription.text.isNullOrBlank()) {
            selectAddressType(AddressType.PLV.type)
        } else {
            saveAddress(binding.bsawaTvPlvAddressDescription.text.toString(), AddressType.PLV.type)
        }
    }

    /**
     * The sheet closes only once addressSelectedEvent emits true.
     */
    private fun onSearchClick() {
        viewModel.saveAddresses()
    }

    private fun selectAddressType(addressType: Int) {
        viewModel.prepareAddressSelection(addressType)
    }

    private fun saveAddress(address: String, addressType: Int) {
        viewModel.prepareAddressSelection(addressType, address)
    }


    /**
     * Checked means the prg apartment is not required: the field is disabled and its value
     * cleared; unchecking re-enables it but does not restore the old value.
     */
    private fun onPlvApartmentSwitchChanged(isChecked: Boolean) {
        viewModel.setPrgApartmentNeeded(isChecked)
        with(binding) {
            bsawaRegistrationApartment.isEnabled = !isChecked
            if (isChecked) {
                viewModel.updatePrgApartment("")
            }
            if (bsawaSwitch.isChecked && bsawaCbLivingWithoutApartment.isChecked) {
            }
        }
    }

    /**
     * Checked disables the living apartment field and clears the plv apartment; unchecking only
     * re-enables the field.
     */
    private fun onLivingApartmentSwitchChanged(isChecked: Boolean) {
        viewModel.setPlvApartmentNeeded(isChecked)
        binding.bsawaLivingApartment.isEnabled = !isChecked
        if (isChecked) {
            viewModel.updatePlvApartment("")
        }
    }

    companion object
}
