/*
 * Backs a dialog where the user edits a PRG address and, outside the EPGU mode, a PLV address,
 * each held as address text plus a separate apartment number in state flows for the view. Incoming
 * change data or a coordinator-driven selection fills these fields, and most setters then
 * recompute whether saving is allowed. Saving appends the apartment back onto each text,
 * normalizes the result through the repository on ioDispatcher, and stores it in
 * changeDataResponse before raising addressSelectedEvent. A failed normalization shows an error
 * message instead, and in EPGU mode only the PRG field is validated and sent.
 */
package ru.obvera.address.presentation.view.address

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address.R
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.domain.AddressChangeData
import ru.obvera.address.domain.AddressChangeDataResponse
import ru.obvera.address.domain.AddressSelectedResponse
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.extensions.StringResolver

class AddressWithApartmentViewModel(
    val resourcesProvider: Provider<Resources>,
    private val addressCoordinator: AddressCoordinator,
    val addressRepository: AddressRepository
) : BaseDialogViewModel() {

    /** Incoming change data */
    var changeData: AddressChangeData? = null
        /**
         * Only applyChangeData assigns this, so until it runs isEgpu() is false and the
         * two-address validation applies.
         */
        private set

    /** Result change data response to send back */
    var changeDataResponse: AddressChangeDataResponse? = null

    /** Normalized address for PRG */
    private var prgAddress: NormalizedAddress? = null

    /** Normalized address for PLV */
    private var plvAddress: NormalizedAddress? = null

    /** Final PRG result after normalization */
    var prgResult: NormalizedAddress? = null

    /** Final PLV result after normalization */
    var plvResult: NormalizedAddress? = null

    private val _plvSelectedState = MutableStateFlow(false)

    /** Is PLV address selected (checkbox checked) */
    val plvSelectedFlow = _plvSelectedState.asStateFlow()

    private val _prgAddressText = MutableStateFlow("")

    /** PRG address text without apartment */
    val prgAddressTextFlow = _prgAddressText.asStateFlow()

    private val _plvAddressText = MutableStateFlow("")

    /** PLV address text without apartment */
    val plvAddressTextFlow = _plvAddressText.asStateFlow()

    /**
     * Emits true only when both address texts are non-blank; it starts as false and collects its
     * sources only while something subscribes.
     */
    private val _addressesFilled = combine(_plvAddressText, _prgAddressText) { plvText, prgText ->
        plvText.isNotBlank() && prgText.isNotBlank()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    private val _prgApartment = MutableStateFlow("")

    /** PRG apartment number */
    val prgApartmentFlow = _prgApartment.asStateFlow()

    private val _plvApartment = MutableStateFlow("")

    /** PLV apartment number */
    val plvApartmentFlow = _plvApartment.asStateFlow()

    /**
     * A true value stands in for an apartment number in updateSubmitEnabled and stops
     * prepareAddressSelection from adding the apartment to the lookup string; the PRG flag below
     * works the same way.
     */
    private val _plvApartmentNeededState = MutableStateFlow(false)

    private val _prgApartmentNeededState = MutableStateFlow(false)

    /** Is PLV apartment checkbox checked (no apartment needed) */
    val plvApartmentNeededFlow = _plvApartmentNeededState.asStateFlow()

    /** Is PRG apartment checkbox checked (no apartment needed) */
    val prgApartmentNeededFlow = _prgApartmentNeededState.asStateFlow()

    private val _submitEnabledState = MutableStateFlow(false)

    /** Is save button enabled */
    val submitEnabledFlow = _submitEnabledState.asStateFlow()

    /** Event when addresses are successfully saved */
    val addressSelectedEvent = MutableStateFlow(false)

    /**
     * Applies initial data from change data flow
     */
    fun applyChangeData(addressChangeData: AddressChangeData) {
        // Stored first so that the updateSubmitEnabled calls below already see the EPGU or
        // two-address mode of the new data.
        changeData = addressChangeData

        // The text is set before the apartment so that updatePrgApartment sees a non-empty address
        // and, when no apartment was parsed, sets the no-apartment flag.
        addressChangeData.first?.let { prg ->
            setPrgAddressText(stripApartment(prg.currentAddress))
            updatePrgApartment(extractApartment(prg.currentAddress))
            updateSubmitEnabled()
        }

        addressChangeData.second?.let { plv ->
            if (plv.addressType == AddressType.PLV.type) {
                _plvSelectedState.value = true
                setPlvAddressText(stripApartment(plv.currentAddress))
                updatePlvApartment(extractApartment(plv.currentAddress))
                updateSubmitEnabled()
            }
        }
    }

    /**
     * Updates submit button enabled state
     */
    private fun updateSubmitEnabled() {
        // Example: EPGU with non-blank PRG text, an empty apartment and the flag unset gives
        // false; setting the no-apartment flag makes it true without any PLV data.
        _submitEnabledState.value = if (isEgpu()) {
            // EPGU flow: PRG address and apartment only
            _prgAddressText.value.isNotBlank() &&
                (_prgApartment.value.isNotBlank() || _prgApartmentNeededState.value)
        } else {
            // Two addresses flow: all fields must be filled
            _prgAddressText.value.isNotBlank() &&
                (_prgApartment.value.isNotBlank() || _prgApartmentNeededState.value) &&
                _plvAddressText.value.isNotBlank() &&
                (_plvApartment.value.isNotBlank() || _plvApartmentNeededState.value)
        }
    }

    /** Whether the first incoming address is of the EPGU type. */
    fun isEgpu(): Boolean {
        // Copied into a local val so the null checks smart-cast; the mutable property itself could
        // not be smart-cast.
        val changeData = changeData
        return changeData != null &&
            changeData.first != null &&
            changeData.first.addressType == AddressType.EPGU.type
    }

    /**
     * Sets PLV apartment needed checkbox state
     */
    fun setPlvApartmentNeeded(needed: Boolean) {
        _plvApartmentNeededState.value = needed
        updateSubmitEnabled()
    }

    /**
     * Sets PRG apartment needed checkbox state
     */
    fun setPrgApartmentNeeded(needed: Boolean) {
        _prgApartmentNeededState.value = needed
        updateSubmitEnabled()
    }

    /**
     * Sets PLV checkbox selected state
     */
    fun setPlvSelected(selected: Boolean) {
        // Unlike the other setters, this does not recompute the submit state.
        _plvSelectedState.value = selected
    }

    /**
     * Applies PRG address data from selection.
     */
    fun applyPrgAddress(value: NormalizedAddress) {
        prgAddress = value

        // The trailing apartment segment is cut from the text, and the apartment field is filled
        // from flatName instead, empty when that is null.
        val addressWithoutApartment = stripApartment(value.fullAddress.toString())
        _prgAddressText.value = addressWithoutApartment

        // Unlike updatePrgApartment, this leaves the no-apartment flag unchanged, so its earlier
        // value stays in effect.
        _prgApartment.value = value.flatName?.data.orEmpty()

        updateSubmitEnabled()
    }

    /**
     * Applies PLV address data from selection
     */
    fun applyPlvAddress(value: NormalizedAddress) {
        plvAddress = value

        val addressWithoutApartment = stripApartment(value.fullAddress.toString())
        _plvAddressText.value = addressWithoutApartment

        _plvApartment.value = value.flatName?.data.orEmpty()

        updateSubmitEnabled()
    }

    /**
     * Updates PRG apartment number
     */
    fun updatePrgApartment(apartment: String) {
        _prgApartment.value = apartment

        // The flag follows the apartment only once an address exists: clearing the apartment sets
        // it to true, typing "12" sets it to false, and with empty address text it stays
        // untouched.
        if (_prgAddressText.value.isNotEmpty()) {
            setPrgApartmentNeeded(apartment.isEmpty())
        }

        // Needed for the branch where the flag is not touched; otherwise setPrgApartmentNeeded has
        // already recomputed the state.
        updateSubmitEnabled()
    }

    /**
     * Updates PRG address text
     */
    fun setPrgAddressText(address: String) {
        _prgAddressText.value = address
        updateSubmitEnabled()
    }

    /**
     * Updates PLV apartment number
     */
    fun updatePlvApartment(apartment: String) {
        _plvApartment.value = apartment

        if (_plvAddressText.value.isNotEmpty()) {
            setPlvApartmentNeeded(apartment.isEmpty())
        }

        updateSubmitEnabled()
    }

    /**
     * Updates PLV address text
     */
    fun setPlvAddressText(address: String) {
        _plvAddressText.value = address
        updateSubmitEnabled()
    }

    /**
     * Prepares an address selection request for the given address type.
     */
    fun prepareAddressSelection(type: Int, currentAddress: String = "") {
        // Despite the name this holds the resolved title text; any type other than PRG or PLV,
        // EPGU included, gets the generic additional-address title.
        val titleRes = when (type) {
            AddressType.PRG.type -> resourcesProvider.get().getString(R.string.entry_address_permanent_registration)
            AddressType.PLV.type -> resourcesProvider.get().getString(R.string.entry_address_actual_residence)
            else -> resourcesProvider.get().getString(R.string.address_additional)
        }

        // Every type other than PLV, EPGU included, reads the PRG flag.
        val isApartmentNeeded = when (type) {
            AddressType.PLV.type -> _plvApartmentNeededState.value
            else -> _prgApartmentNeededState.value
        }

        // A composed lookup string is built only when a current address was given and the
        // no-apartment flag is off; otherwise the raw value, possibly empty, is passed on.
        val addressToResolve = if (currentAddress.isNotEmpty() && isApartmentNeeded.not()) {
            val apartment = when (type) {
                AddressType.PLV.type -> _plvApartment.value
                else -> _prgApartment.value
            }

            // The postal index comes from the last address applied from a selection, so before any
            // selection it is null and nothing is prefixed.
            val postIndex = when (type) {
                AddressType.PLV.type -> plvAddress?.postIndex
                else -> prgAddress?.postIndex
            }

            val fullAddress = buildString {
                // Example: index "123456" and an address not containing it gives "123456,
                // <address>"; with apartment "5" the formatted address_flat_f text is then
                // appended after a comma. The contains check avoids prefixing the index twice.
                if (!postIndex.isNullOrEmpty() &&
                    currentAddress.contains(postIndex, ignoreCase = false).not()
                ) {
                    append("$postIndex, $currentAddress")
                } else {
                    append(currentAddress)
                }

                if (apartment.isNotEmpty()) {
                    append(
                        ", " + StringResolver.resolve(
                            resourcesProvider,
                            R.string.address_flat_f,
                            apartment
                        )
                    )
                }
            }

            fullAddress
        } else {
            currentAddress
        }

        requestAddressSelection(
            SelectAddressArgument(
                addressToResolve,
                type,
                titleRes,
                isApartmentNeeded
            )
        )
    }

    /**
     * Requests address selection and applies the selected address.
     */
    fun requestAddressSelection(argument: SelectAddressArgument) {
        // Results without an address or with an unknown type change nothing; the third callback
        // argument is ignored, and EPGU results go into the PRG fields.
        addressCoordinator.selectAddress(argument) { normalizedAddress, addressType, _ ->
            normalizedAddress.address?.let {
                when (addressType) {
                    AddressType.PRG.type -> applyPrgAddress(it)
                    AddressType.PLV.type -> applyPlvAddress(it)
                    // EGPU uses PRG field for selection.
                    AddressType.EPGU.type -> applyPrgAddress(it)
                }
            }
        }
    }

    /**
     * Applies apartment number to address string
     */
    fun appendApartment(addressWithoutApartment: String, apartment: String) = when {
        // Example: ("Tverskaya 1", "5") gives "Tverskaya 1, кв 5"; text already containing "кв 5"
        // is returned unchanged, and an empty apartment adds nothing.
        apartment.isEmpty() -> addressWithoutApartment
        addressWithoutApartment.contains("кв $apartment") -> addressWithoutApartment
        else -> "$addressWithoutApartment, кв $apartment"
    }

    /**
     * Removes apartment information from address string.
     */
    fun stripApartment(address: String): String = address
        .takeIf { subAddresses ->
            subAddresses.split(",").let { it.size >= 3 && it.last().split(' ', '.').any { part -> part.equals("кв", true) } }
        }
        ?.let { it.substring(0, it.lastIndexOf(",")) } ?: address

    /**
     * Extracts apartment number from address string.
     */
    fun extractApartment(address: String): String = address
        .takeIf { subAddresses ->
            subAddresses.split(",").let { it.size >= 3 && it.last().split(' ', '.').any { part -> part.equals("кв", true) } }
        }
        ?.let { it.substring(it.lastIndexOf("кв", ignoreCase = true) + 2 + 1) }
        ?.replace(",", "")
        ?.replace(".", "")
        ?.trim()
        .orEmpty()

    /**
     * Saves addresses based on current flow type.
     */
    fun saveAddresses() {
        // Both strings are built even in EPGU mode, where only the PRG one is sent.
        val prgAddressFull = appendApartment(prgAddressTextFlow.value, prgApartmentFlow.value)
        val plvAddressFull = appendApartment(plvAddressTextFlow.value, plvApartmentFlow.value)

        if (isEgpu()) saveEpguAddress(prgAddressFull)
        else saveBothAddresses(prgAddressFull, plvAddressFull)
    }

    /**
     * Saves both PRG and PLV addresses
     */
    fun saveBothAddresses(prgAddress: String, plvAddress: String) {
        modelScope.launch {
            // Both normalizations start before either is awaited, so the two requests run at the
            // same time on ioDispatcher.
            val prgNetworkFlow = async(ioDispatcher) {
                addressRepository.normalize(prgAddress)
            }

            val plvNetworkFlow = async(ioDispatcher) {
                addressRepository.normalize(plvAddress)
            }

            val prgNetwork = prgNetworkFlow.await()
            val plvNetwork = plvNetworkFlow.await()

            // All-or-nothing: if either request fails, neither result is stored and only the error
            // message is shown.
            if (prgNetwork.isSuccess && plvNetwork.isSuccess) {
                // A successful response can still carry a null address, and that null is passed
                // into the response as it is.
                prgResult = prgNetwork.data?.address
                plvResult = plvNetwork.data?.address

                changeDataResponse = AddressChangeDataResponse(
                    AddressSelectedResponse(
                        prgResult,
                        AddressType.PRG.type
                    ),
                    AddressSelectedResponse(
                        plvResult,
                        AddressType.PLV.type
                    )
                )

                addressSelectedEvent.value = true
            } else {
                UiMessages.showMessage(
                    this@AddressWithApartmentViewModel,
                    StringResolver.resolve(
                        resourcesProvider,
                        R.string.bottom_sheet_address_with_apartment_error
                    ),
                    MessageType.ERROR
                )
            }
        }
    }

    /**
     * Saves EPGU address.
     */
    fun saveEpguAddress(prgAddress: String) {
        modelScope.launch {
            // A single request in EPGU mode, with the coroutine suspending until it returns.
            val epguNetwork = withContext(ioDispatcher) {
                addressRepository.normalize(prgAddress)
            }

            if (epguNetwork.isSuccess) {
                prgResult = epguNetwork.data?.address
                // A success without an address sets no response and no event, and no error is
                // shown; isAdd is taken from the incoming change data and is false when that is
                // absent.
                prgResult?.let { epguAddress ->
                    changeDataResponse = AddressChangeDataResponse(
                        AddressSelectedResponse(
                            address = epguAddress,
                            type = AddressType.EPGU.type,
                            isAdd = changeData?.isAdd ?: false
                        )
                    )

                    addressSelectedEvent.value = true
                }
            } else {
                // Same error message as the two-address flow, shown only when the request itself
                // fails.
                UiMessages.showMessage(
                    this@AddressWithApartmentViewModel,
                    StringResolver.resolve(
                        resourcesProvider,
                        R.string.bottom_sheet_address_with_apartment_error
                    ),
                    MessageType.ERROR
                )
            }
        }
    }
}
