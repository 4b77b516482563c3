/*
 * Shows a full-height, non-draggable bottom sheet form for entering an address by hand and keeps
 * it in step with AddressEntryViewModel. In onViewCreated the dialog hands the view model its
 * result callback and the entry argument. It then collects the view model's flows while the view
 * is at least STARTED: addressInputDataFlow refills the fields through fillFields, and the other
 * flows switch fields and the confirm button on or off, set error backgrounds, set the title and
 * close the dialog. Each edit goes back through updateField plus the validity setter tied to that
 * field. Confirm calls submitAddress, and its outcome returns through saveSucceededFlow.
 */
package ru.obvera.address.presentation.view.address

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.obvera.address.R
import ru.obvera.address.databinding.AddressEntryBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.domain.AddressInputData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address.presentation.viewModel.address.AddressEntryViewModel
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.core.R as CoreR
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Bottom sheet dialog for manual address entry.
 */
class AddressEntryBottomSheetDialog : BaseBottomDialog<AddressEntryViewModel, AddressEntryBinding>() {

    /** Callback passed to the view model. */
    private var listener: ((NormalizedResponse, Int, Boolean) -> Unit)? = null

    /** Sets the callback passed to the view model. */
    fun setListener(listener: ((NormalizedResponse, Int, Boolean) -> Unit)?) {
        // Only stored here; it reaches the view model in onViewCreated, so it must be set before
        // the view is created to apply to that view. A null value leaves the view model's current
        // callback in place.
        this.listener = listener
    }

    /** Injects dependencies. */
    override fun inject() {
        // Builds the component from the hosting context and injects this dialog; requireContext
        // throws IllegalStateException when the fragment is not attached.
        AddressComponent.create(requireContext()).inject(this)
    }

    /** Entry argument passed in the fragment arguments. */
    private val provideData
        get() = arguments?.getParcelable<EntryAddressArgument>("entry_address_argument")

    /** Creates layout for [AddressEntryBinding]. */
    override val viewBinding: AddressEntryBinding
        get() = AddressEntryBinding.inflate(layoutInflater)

    /** View binding type. */
    override val viewBindingType = AddressEntryBinding::class.java

    /** View model type. */
    override val viewModelType = AddressEntryViewModel::class.java

    /** Returns current theme. */
    override fun getTheme() = CoreR.style.SimpleCurtainBottomSheetDialog

    /** Whether the dialog uses top margin; off by default. */
    override var useDialogMarginTop: Boolean = false

    /** Expands the bottom sheet to full height and disables dragging. */
    private fun setupBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opens the sheet fully expanded; skipCollapsed makes it pass over the collapsed state
            // on the way down, and isDraggable false stops the user dragging it.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }

        // The fragment view's parent is stretched to MATCH_PARENT so the sheet fills the height
        // available to it; if the view has no parent yet, the safe calls skip the change.
        val parent = view?.parent as? ViewGroup
        parent?.layoutParams?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The behavior is set in onStart. An expandedOffset of 0 leaves no gap above the expanded
     * sheet.
     */
    override fun onStart() {
        // Runs on every start, so the zero offset is applied again whenever the dialog becomes
        // visible again.
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.expandedOffset = 0
    }

    /** Sets up the bottom sheet, listeners and view model subscriptions. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the sheet size and drag behavior once per view creation; onStart adds the expanded
        // offset.
        setupBottomSheet()

        // The listener is copied into the view model when the view is created. A dialog re-created
        // after rotation has none and keeps the callback its retained view model already holds.
        listener?.let { viewModel.resultCallback = it }
        // Reassigned on every view creation; null when the fragment has no arguments or nothing
        // Parcelable under entry_address_argument, so the caller must store the argument under
        // that exact key.
        viewModel.entryArgument = provideData

        with(binding) {

            // A touch handled by the content container hides the keyboard; returning true marks
            // the touch as consumed.
            content.setOnTouchListener { v, _ ->
                activity?.hideKeyboard(v)
                true
            }

            // The toolbar's navigation button closes the dialog without submitting.
            toolbar.setNavigationOnClickListener {
                dismiss()
            }

            // Each collector below runs in the view lifecycle scope, is cancelled when the view
            // drops below STARTED and restarts from the beginning when it is STARTED again; this
            // one refills every field through fillFields on each emitted AddressInputData.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.addressInputDataFlow.collect { fillFields(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.houseNumberMissingFlow.collect {
                        // The houseNumberMissing checkbox listener clears this field before it
                        // reports the checkbox state to the view model.
                        house.isEnabled = !it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.apartmentMissingFlow.collect {
                        apartment.isEnabled = !it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadingFlow.collect {
                        // The error text is shown while loadingFlow emits true and hidden on
                        // false.
                        faeTvError.isVisible = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.submitEnabledState.collect {
                        // Clicks on confirm call submitAddress, so the button's enabled state
                        // decides whether the address can be submitted at all.
                        confirm.isEnabled = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The address checked and handed on (true) closes the dialog; the flow's first value (false) keeps it open.
                    viewModel.saveSucceededFlow.collect {
                        if (it) dismissDialog()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.blockMissingFlow.collect {
                        // A false value gives house the error background. The fragment feeds
                        // setBlockMissing with true when house has non-blank text or
                        // houseNumberMissing is checked; an empty house with the box unchecked
                        // sends false.
                        setFieldBackground(!it, house)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.indexMissingFlow.collect {
                        // The same rule holds for apartment: setIndexMissing gets true when
                        // apartment has text or apartmentMissing is checked, and a false value
                        // shows the error background.
                        setFieldBackground(!it, apartment)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.formValidFlow.collect {
                        // street gets the error background on false; setFormValid receives whether
                        // street holds non-blank text.
                        setFieldBackground(!it, street)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.cityMissingFlow.collect {
                        // region works the same way through setCityMissing; a region of only
                        // spaces counts as blank and sends false.
                        setFieldBackground(!it, region)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.addressCompleteFlow.collect {
                        // index follows the same rule through setAddressComplete.
                        setFieldBackground(!it, index)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only a non-null, non-empty text replaces the title; null or an empty string
                    // leaves the current title.
                    viewModel.initialAddressTextFlow
                        .filterNotNull().filter { it.isNotEmpty() }
                        .collect { title.text = it }
                }
            }
        }
    }

    /** Fill fields [data] and makes validation. */
    internal fun fillFields(data: AddressInputData) {
        with(binding) {

            // When region is bound, street, house, apartment and index may still hold text from
            // earlier data. Every later bindText therefore recomputes all five flags, and only the
            // last one, for index, sees the new values in every field.
            region.bindText(data.region) {
                // A null Editable sends null to updateField rather than an empty string.
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.REGION)
                viewModel.setCityMissing(!region.text.isNullOrBlank())
            }

            district.bindText(data.district) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.DISTRICT)
            }

            city.bindText(data.city) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.CITY)
            }

            locality.bindText(data.locality) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.LOCALITY)
            }

            street.bindText(data.street) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.STREET)
                viewModel.setFormValid(!street.text.isNullOrBlank())
            }

            house.bindText(data.house) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.HOUSE)
                viewModel.setBlockMissing(!house.text.isNullOrBlank() || houseNumberMissing.isChecked)
            }

            block.bindText(data.block) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.BLOCK)
            }

            building.bindText(data.building) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.BUILDING)
            }

            apartment.bindText(data.apartment) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.APARTMENT)
                viewModel.setIndexMissing(!apartment.text.isNullOrBlank() || apartmentMissing.isChecked)
            }

            index.bindText(data.index) {
                viewModel.updateField(it?.toString(), AddressEntryViewModel.AddressField.INDEX)
                viewModel.setAddressComplete(!index.text.isNullOrBlank())
            }

            // setOnCheckedChangeListener and setOnClickListener replace any listener set by an
            // earlier fillFields call.
            houseNumberMissing.setOnCheckedChangeListener { _, isChecked ->
                // The checkbox already has its new state when this listener runs. So the house
                // watcher fired by clearing the text (empty either way, as a checked box disables
                // it) sees it: blockMissing is true when checked and false when unchecked.
                house.setText("")
                // The view model hears the checkbox only after the house watcher has already
                // reported the cleared text.
                viewModel.setHouseNumberMissing(isChecked)
            }
            apartmentMissing.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Only checking clears the apartment; unchecking leaves its text as it is and
                    // relies on setApartmentMissing alone.
                    apartment.setText("")
                }

                // This runs after any clearing above, so the apartment watcher's setIndexMissing
                // call, which reads the new checked state, comes first.
                viewModel.setApartmentMissing(isChecked)
            }

            confirm.setOnClickListener {
                // The result comes back through saveSucceededFlow, whose true value closes the
                // dialog.
                viewModel.submitAddress()
            }
        }
    }

    /** Bind text and selection from [value] and subscribe on text changes into [onChanged] function. */
    private fun EditText.bindText(value: String, onChanged: (Editable?) -> Unit) {
        // setText runs before the watcher is attached, so filling the field does not trigger this
        // call's onChanged.
        setText(value)
        // Places the cursor after the filled text, for example at index 6 for the value Lenina.
        setSelection(value.length)
        doAfterTextChanged(onChanged)

        // After each field is bound, the five validity flags are recomputed from whatever text the
        // fields hold at that moment, because filling a field does not fire the watcher attached
        // by this call.
        with(binding) {
            viewModel.setIndexMissing(!apartment.text.isNullOrBlank() || apartmentMissing.isChecked)
            viewModel.setFormValid(!street.text.isNullOrBlank())
            viewModel.setBlockMissing(!house.text.isNullOrBlank() || houseNumberMissing.isChecked)
            viewModel.setCityMissing(!region.text.isNullOrBlank())
            viewModel.setAddressComplete(!index.text.isNullOrBlank())
        }
    }

    /** Switches the field background between the error and the normal state. */
    private fun setFieldBackground(error: Boolean, field: AppCompatEditText) {
        // Replaces the whole background resource, so a background set in the layout is replaced on
        // the first call.
        field.setBackgroundResource(if (error) R.drawable.bg_shape_blue_input_with_focus_error else R.drawable.bg_shape_blue_input_selector)
    }

    /**
     * Отмечает поле как незаполненное.
     * */
    internal fun setFieldMissing(isFieldMissing: Boolean, field: AppCompatEditText) {
        // Only the view's activated state changes, which a state-list background can react to; the
        // text and the enabled state stay as they are.
        field.isActivated = isFieldMissing
    }

    /**
     * Wraps dismiss for the saveSucceededFlow collector.
     */
    private fun dismissDialog() {
        dismiss()
    }

    companion object
}
