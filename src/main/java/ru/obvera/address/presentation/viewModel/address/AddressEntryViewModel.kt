/*
 * Holds the state of an address-entry dialog: the typed address fields, boolean flags pushed in by
 * the screen, and read-only flows the screen observes. Each flag setter writes its flow and then
 * recomputes the submit flag from the current flag values. On submit, the stored fields are
 * formatted into one string and sent to the normalization use case on a background coroutine. The
 * response's detail level decides whether resultCallback runs and saveSucceeded is raised, or only
 * the loading flow is set. reInit loads the starting data from the Bundle.
 */
package ru.obvera.address.presentation.viewModel.address

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.address.R
import ru.obvera.address.domain.AddressInputData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address.domain.formatAddress
import ru.obvera.address.domain.usecase.NormalizeAddressUseCase
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.epgunetwork.error.NetworkError

class AddressEntryViewModel(
    private val normalizeAddressUseCase: NormalizeAddressUseCase,
    private val addressCoordinator: AddressCoordinator,
    private val resources: Provider<Resources>
) : BaseDialogViewModel() {

    /**
     * Set from outside, since reInit does not assign it. submitAddress passes its addressType to
     * resultCallback, or 0 when it is null.
     */
    var entryArgument: EntryAddressArgument? = null
    private var lastResponse: NormalizedResponse? = null
    /**
     * Receives the normalized response, the address type and true, only when a submitted address
     * passes checkResponseLevel.
     */
    var resultCallback: ((NormalizedResponse, Int, Boolean) -> Unit)? = null

    private val addressInputDataState = MutableStateFlow(AddressInputData())
    val addressInputDataFlow = addressInputDataState.asStateFlow()

    private val isHouseNumberMissing = MutableStateFlow(false)
    val houseNumberMissingFlow = isHouseNumberMissing.asStateFlow()

    private val inputLoading = MutableStateFlow(false)
    val loadingFlow = inputLoading.asStateFlow()

    private val isApartmentMissing = MutableStateFlow(false)
    val apartmentMissingFlow = isApartmentMissing.asStateFlow()

    private val normalizeResult = MutableStateFlow<NetworkError?>(null)
    private val normalizeResultFlow = normalizeResult.asStateFlow()

    private val initialAddressText = MutableStateFlow<String?>("")
    val initialAddressTextFlow = initialAddressText.asStateFlow()

    private val isBlockMissing = MutableStateFlow(false)
    val blockMissingFlow = isBlockMissing.asStateFlow()

    private val isFormValid = MutableStateFlow(false)
    val formValidFlow = isFormValid.asStateFlow()

    private val isIndexMissing = MutableStateFlow(false)
    val indexMissingFlow = isIndexMissing.asStateFlow()

    private val isCityMissing = MutableStateFlow(false)
    val cityMissingFlow = isCityMissing.asStateFlow()

    private val isAddressComplete = MutableStateFlow(false)
    val addressCompleteFlow = isAddressComplete.asStateFlow()

    private val isSubmitEnabled = MutableStateFlow(false)
    val submitEnabledState = isSubmitEnabled

    /** Flow, становящийся true после успешной проверки адреса и вызова resultCallback. */
    private val saveSucceeded = MutableStateFlow(false)
    val saveSucceededFlow = saveSucceeded.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // When the Bundle has no argument under this key, the fields start as an empty
        // AddressInputData and the initial title becomes null.
        val argument = args.getParcelable<EntryAddressArgument>("entry_address_argument")
        addressInputDataState.value = argument?.addressData ?: AddressInputData()
        initialAddressText.value = argument?.title
        updateSubmitEnabled()
    }

    private fun updateSubmitEnabled() {
        // Requires form validity, address completeness and one flag from each pair. For example,
        // valid=true, blockMissing=false, houseNumberMissing=true, indexMissing=true and
        // complete=true gives true, but with both block and house-number flags false it gives
        // false.
        isSubmitEnabled.value = isFormValid.value
                && (isBlockMissing.value || isHouseNumberMissing.value)
                && (isIndexMissing.value || isApartmentMissing.value)
                && isAddressComplete.value
    }

    fun setHouseNumberMissing(missing: Boolean) {
        isHouseNumberMissing.value = missing
        updateSubmitEnabled()
    }

    fun setApartmentMissing(missing: Boolean) {
        isApartmentMissing.value = missing
        updateSubmitEnabled()
    }

    fun setIndexMissing(missing: Boolean) {
        isIndexMissing.value = missing
        updateSubmitEnabled()
    }

    fun setBlockMissing(missing: Boolean) {
        isBlockMissing.value = missing
        updateSubmitEnabled()
    }

    fun setFormValid(valid: Boolean) {
        isFormValid.value = valid
        updateSubmitEnabled()
    }

    /**
     * The city flag is not part of the submit condition, so this setter only stores it.
     */
    fun setCityMissing(missing: Boolean) {
        isCityMissing.value = missing
    }

    fun setAddressComplete(complete: Boolean) {
        isAddressComplete.value = complete
        updateSubmitEnabled()
    }

    fun submitAddress() {
        // Reset before each request; normalizeAndNotify sets it to true only in the branch where
        // the response is not detailed enough.
        inputLoading.value = false
        val inputData = addressInputDataState.value
        // Reads the current field object, which updateField mutates in place, so it reflects all
        // prior edits.
        val fullAddress = formatAddress(inputData, resources.get())
        normalizeAndNotify(
            fullAddress,
            { response ->
                resultCallback?.invoke(response, entryArgument?.addressType ?: 0, true)
                saveSucceeded.value = true
            },
            { inputLoading.value = true }
        )
    }

    private fun normalizeAndNotify(
        address: String,
        onValid: (NormalizedResponse) -> Unit,
        onInvalid: (NormalizedResponse) -> Unit
    ) {
        // Runs on the IO dispatcher, so the onValid and onInvalid callbacks and the flow writes
        // also happen on that dispatcher.
        modelScope.launch(ioDispatcher) {
            val result = try {
                LoadingIndicator.show(this@AddressEntryViewModel, LoadingStateImpl())
                normalizeAddressUseCase.execute(address)
            } finally {
                // Inside finally, so the indicator is hidden even when execute throws; such an
                // exception still propagates out of the coroutine after hiding.
                LoadingIndicator.hide(this@AddressEntryViewModel)
            }
            result.onSuccess { response ->
                lastResponse = response
                // The response is stored as lastResponse whether or not it passes the level check.
                if (checkResponseLevel(response)) onValid(response) else onInvalid(response)
            }
            // A failed result only shows an error message. Neither callback runs and no flag
            // changes.
            result.onFailure {
                UiMessages.showMessage(
                    this@AddressEntryViewModel,
                    R.string.address_save_address_snack_bar_error,
                    MessageType.ERROR
                )
            }
        }
    }

    /** Адрес достаточно подробный, если уровень ФИАС не ниже 7, а последний элемент имеет уровень от 11. */
    private fun checkResponseLevel(result: NormalizedResponse): Boolean {
        // A missing or non-numeric fiasLevel becomes -1 and fails the check. With "8" and a last
        // element of level 11 the result is true. With "8" and no elements the level is null, so
        // the result is false.
        val fiasLevel = result.fiasLevel?.toIntOrNull() ?: -1
        return fiasLevel >= 7 && result.address?.elements?.lastOrNull()?.level.let {
            it != null && it >= 11
        }
    }

    fun updateField(value: String?, field: AddressField) {
        val v = value.orEmpty()
        // Edits the object held by the state flow directly instead of assigning a new value, then
        // recomputes the submit flag. A null value is stored as an empty string.
        val data = addressInputDataState.value
        when (field) {
            AddressField.REGION -> data.region = v
            AddressField.DISTRICT -> data.district = v
            AddressField.CITY -> data.city = v
            AddressField.LOCALITY -> data.locality = v
            AddressField.STREET -> data.street = v
            AddressField.HOUSE -> data.house = v
            AddressField.BLOCK -> data.block = v
            AddressField.BUILDING -> data.building = v
            AddressField.APARTMENT -> data.apartment = v
            AddressField.INDEX -> data.index = v
        }
        updateSubmitEnabled()
    }

    enum class AddressField {
        REGION, DISTRICT, CITY, LOCALITY, STREET, HOUSE, BLOCK, BUILDING, APARTMENT, INDEX
    }
}
