/*
 * Shows a hand-entry address form whose inputs mirror per-field state objects in
 * HandAddressViewModel. When loadingState emits content true, the fragment copies every field's
 * value and enabled flag into its input, then attaches debounced text listeners that write edits
 * back. Each field's messages flow to its input's bottom message, and addressValid drives the save
 * button. Outcomes reach the parent as fragment results under "addressEnterResultKey": a completed
 * flag when addressCommon.completed emits true, or a canceled flag when toolbar navigation or back
 * is used.
 */
package ru.obvera.address.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.address.databinding.HandAddressBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.presentation.viewModel.HandAddressViewModel
import ru.obvera.address_api.domain.Address
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.uicomponents.extensions.setEditBottomMessage

/**
 * Экран ручного ввода адреса пользователем.
 */
class HandAddressFragment : BaseFragmentScreen<HandAddressViewModel, HandAddressBinding>() {

    /**
     * Holds the listener only until onViewCreated passes it to addressCommon; null means nothing
     * is passed.
     */
    private var addressListener: ((Address) -> Unit)? = null

    override val viewModelType = HandAddressViewModel::class.java

    override val viewBindingType: Class<HandAddressBinding>
        get() = HandAddressBinding::class.java

    /**
     * Inflates from the fragment's own layoutInflater with no parent container.
     */
    override fun getViewBinding(): HandAddressBinding = HandAddressBinding.inflate(layoutInflater)

    override fun inject() {
        // Builds a new AddressComponent from the context on every call and injects this fragment
        // into it.
        AddressComponent.create(requireContext())
            .inject(this)
    }

    fun setAddressListener(listener: ((Address) -> Unit)?) {
        addressListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener reaches addressCommon only here, so setAddressListener must be called
        // before the view is created. A later call only updates the local field. The field is not
        // saved in a Bundle, so after recreation it is null and the retained view model's
        // addressCommon keeps the listener it was given.
        addressListener?.let { viewModel.addressCommon.setResultListener(it) }
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // The title is read once during setup, so a later change in addressCommon does not
            // update the toolbar.
            toolbar.title = this@HandAddressFragment.viewModel.addressCommon.getTitleText()
            toolbar.setNavigationOnClickListener {
                onNavigationClick()
            }
            // Only the description's current value is read here, with no subscription; if it is
            // null at setup, the text view keeps the visibility set in the layout.
            this@HandAddressFragment.viewModel.addressCommon.description.value?.let {
                fhaTvDescription.setText(it)
                fhaTvDescription.isVisible = true
            }
            // Switching this on or off asks the view model to prefill the fields, passing the new
            // checked state; the sender view is not used.
            fhaSmLivingIsTheSame.setOnCheckedChangeListener { buttonView, isChecked ->
                this@HandAddressFragment.onLivingToggled(buttonView, isChecked)
            }
            // The toggle's state is stored in houseField, which is then refreshed, and the house
            // input is enabled only while the toggle is off.
            houseToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                this@HandAddressFragment.onHouseToggled(binding, buttonView, isChecked)
            }
            // Same pattern as the house toggle, applied to flatField and the flat input.
            flatToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                this@HandAddressFragment.onFlatToggled(binding, buttonView, isChecked)
            }
            save.setOnClickListener {
                onSaveClick()
            }
        }
    }

    private fun onNavigationClick() {
        // The canceled result is sent first; then addressCommon's current address value is passed
        // back to its own setAddress.
        sendCanceledResult()
        viewModel.addressCommon.setAddress(viewModel.addressCommon.address.value)
    }

    private fun onLivingToggled(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.prefillFromAddress(isChecked)
    }

    /**
     * refreshEnabled later sets fhaGetHouse.isEnabled from houseField.enabled(), so whichever of
     * the two runs last decides the input's state.
     */
    private fun onHouseToggled(binding: HandAddressBinding, buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.houseField.checked().set(isChecked)
        viewModel.houseField.refresh()
        binding.fhaGetHouse.isEnabled = !isChecked
    }

    private fun onFlatToggled(binding: HandAddressBinding, buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.flatField.checked().set(isChecked)
        viewModel.flatField.refresh()
        binding.fhaGetFlat.isEnabled = !isChecked
    }

    private fun onSaveClick() {
        // The save button is enabled only while addressValid is true, so this runs only in that
        // state.
        viewModel.saveAddress()
    }

    /**
     * Runs before bindTextListeners in the loading collector, so the values written here are in
     * place before any text listener is attached.
     */
    private fun refreshFields() {
        with(binding) {
            fhaGetRegion.setInputText(viewModel.regionField.value().get())
            fhaGetDistrict.setInputText(viewModel.districtField.value().get())
            fhaGetCity.setInputText(viewModel.cityField.value().get())
            fhaGetIntracityArea.setInputText(viewModel.intracityAreaField.value().get())
            fhaGetStreet.setInputText(viewModel.streetField.value().get())
            fhaGetAdditionalTerritory.setInputText(viewModel.additionalTerritoryField.value().get())
            fhaGetAdditionalTerritoryStreet.setInputText(viewModel.additionalTerritoryStreetField.value().get())
            fhaGetHouse.setInputText(viewModel.houseField.value().get())
            fhaGetFrame.setInputText(viewModel.frameField.value().get())
            fhaGetBuilding.setInputText(viewModel.buildingField.value().get())
            fhaGetFlat.setInputText(viewModel.flatField.value().get())
            fhaGetPostCode.setInputText(viewModel.postCodeField.value().get())
        }
    }

    /**
     * Each toggle copies its input's enabled state, so a disabled house or flat input also locks
     * its toggle.
     */
    private fun refreshEnabled() {
        with(binding) {
            fhaGetRegion.isEnabled = viewModel.regionField.enabled().get()
            fhaGetDistrict.isEnabled = viewModel.districtField.enabled().get()
            fhaGetCity.isEnabled = viewModel.cityField.enabled().get()
            fhaGetIntracityArea.isEnabled = viewModel.intracityAreaField.enabled().get()
            fhaGetStreet.isEnabled = viewModel.streetField.enabled().get()
            fhaGetAdditionalTerritory.isEnabled = viewModel.additionalTerritoryField.enabled().get()
            fhaGetAdditionalTerritoryStreet.isEnabled = viewModel.additionalTerritoryStreetField.enabled().get()
            fhaGetHouse.isEnabled = viewModel.houseField.enabled().get()
            // Reads back the value assigned on the previous line, so the toggle matches
            // houseField.enabled().
            houseToggle.isEnabled = fhaGetHouse.isEnabled
            fhaGetFrame.isEnabled = viewModel.frameField.enabled().get()
            fhaGetBuilding.isEnabled = viewModel.buildingField.enabled().get()
            fhaGetFlat.isEnabled = viewModel.flatField.enabled().get()
            flatToggle.isEnabled = fhaGetFlat.isEnabled
            fhaGetPostCode.isEnabled = viewModel.postCodeField.enabled().get()
        }
    }

    /**
     * A listener is attached only to inputs that are enabled at this moment; an input that is
     * disabled now gets none here even if it is enabled later. This runs once per loading emission
     * whose content is true, and each run adds another listener to every enabled input.
     */
    private fun bindTextListeners() {
        with(binding) {
            fhaGetRegion.run {
                // isEnabled here reflects what refreshEnabled has just assigned, because the two
                // are called in that order.
                if (isEnabled) {
                    addDebouncedTextListener {
                        // Debounced text goes straight into the field's value state.
                        viewModel.regionField.value().set(it)
                    }
                }
            }
            fhaGetDistrict.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.districtField.value().set(it)
                    }
                }
            }
            fhaGetCity.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.cityField.value().set(it)
                    }
                }
            }
            fhaGetIntracityArea.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.intracityAreaField.value().set(it)
                    }
                }
            }
            fhaGetStreet.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.streetField.value().set(it)
                    }
                }
            }
            fhaGetAdditionalTerritory.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.additionalTerritoryField.value().set(it)
                    }
                }
            }
            fhaGetAdditionalTerritoryStreet.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.additionalTerritoryStreetField.value().set(it)
                    }
                }
            }
            fhaGetHouse.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.houseField.value().set(it)
                    }
                }
            }
            fhaGetFrame.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.frameField.value().set(it)
                    }
                }
            }
            fhaGetBuilding.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.buildingField.value().set(it)
                    }
                }
            }
            fhaGetFlat.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.flatField.value().set(it)
                    }
                }
            }
            fhaGetPostCode.run {
                if (isEnabled) {
                    addDebouncedTextListener {
                        viewModel.postCodeField.value().set(it)
                    }
                }
            }
        }
    }

    /**
     * The collectors below run inside binding scope and write straight into the views they update.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            doInScopeStarted {
                viewModel.loadingState.collect {
                    // content is compared with true, so both null and false skip the refresh.
                    if (it.content == true) {
                        refreshFields()
                        refreshEnabled()
                        bindTextListeners()
                    }
                }
            }

            doInScopeRepeated {
                viewModel.addressCommon.completed.collect {
                    if (it.content == true) {
                        // Completion and cancel share the request key "addressEnterResultKey" and
                        // are told apart by the bundle key, "addressEnterCompletedFlagKey" here.
                        setFragmentResult(
                            "addressEnterResultKey",
                            bundleOf("addressEnterCompletedFlagKey" to true)
                        )
                    }
                }
            }

            doInScopeRepeated {
                // The label and the switch are shown or hidden together, following the flow's
                // value.
                viewModel.addressCommon.sameAddressVisible.collect {
                    fhaTvLivingIsTheSame.isVisible = it
                    fhaSmLivingIsTheSame.isVisible = it
                }
            }

            doInScopeRepeated {
                // filterNotNull means only a non-null saved address gets through; nothing here
                // disables the switch again.
                viewModel.addressCommon.savedAddress.filterNotNull().collect {
                    fhaSmLivingIsTheSame.isEnabled = true
                }
            }

            doInScopeRepeated {
                // Each field's messages flow is collected in its own block, so one field's
                // messages never reach another field's input.
                viewModel.regionField.messages().collect {
                    fhaGetRegion.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.districtField.messages().collect {
                    fhaGetDistrict.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.cityField.messages().collect {
                    fhaGetCity.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.intracityAreaField.messages().collect {
                    fhaGetIntracityArea.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.streetField.messages().collect {
                    fhaGetStreet.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.additionalTerritoryField.messages().collect {
                    fhaGetAdditionalTerritory.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.additionalTerritoryStreetField.messages().collect {
                    fhaGetAdditionalTerritoryStreet.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.houseField.messages().collect {
                    fhaGetHouse.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.frameField.messages().collect {
                    fhaGetFrame.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                // Building, flat and post code pass null through to setEditBottomMessage, like the
                // fields above.
                viewModel.buildingField.messages().collect {
                    fhaGetBuilding.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.flatField.messages().collect {
                    fhaGetFlat.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                viewModel.postCodeField.messages().collect {
                    fhaGetPostCode.setEditBottomMessage(it)
                }
            }

            doInScopeRepeated {
                // The save button's enabled state follows addressValid on every emission.
                viewModel.addressValid.collect {
                    save.isEnabled = it
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Same two steps as onNavigationClick, then returns true.
        sendCanceledResult()
        viewModel.addressCommon.setAddress(viewModel.addressCommon.address.value)
        return true
    }

    private fun sendCanceledResult() {
        // Cancel puts "addressCanceledResultKey" set to true under the same request key the
        // completion result uses.
        setFragmentResult("addressEnterResultKey", bundleOf("addressCanceledResultKey" to true))
    }
}
