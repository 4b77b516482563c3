/*
 * Drives a screen that confirms an address, takes its flat number or a "no flat" choice, and saves
 * it as a new or edited record. initialize seeds the address, type and flat state, and
 * openAddressSelection's callback later replaces the address and flat with a pick from the
 * coordinator. The plain fields flatValue and skipFlat hold the flat state that validation reads,
 * and the matching state flows mirror them for the view. save formats the address with its flat,
 * normalizes that text, stores the result in address, then adds or updates it on the IO
 * dispatcher. Loading is shown around each call, and results are reported through messageFlow,
 * UiMessages or the fragment's result listener.
 */
package ru.obvera.address.presentation.viewModel.address

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.address.R
import ru.obvera.address.analytics.AddressFormEvents
import ru.obvera.address.analytics.AddressSaveEvents
import ru.obvera.address.analytics.AddressScreenEvents
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address.domain.usecase.AddAddressUseCase
import ru.obvera.address.domain.usecase.AddressUpdateUseCase
import ru.obvera.address.domain.usecase.NormalizeAddressUseCase
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.toEsiaAddress
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

class AddressSaveViewModel(
    private val resources: Provider<Resources>,
    private val addressCoordinator: AddressCoordinator,
    private val addEsiaAddressUseCase: AddAddressUseCase,
    private val updateEsiaAddressUseCase: AddressUpdateUseCase,
    private val normalizeAddressUseCase: NormalizeAddressUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Set by initialize, by the selection callback and by normalization; each later replacement
     * keeps the id the field held before.
     */
    var address: EsiaAddress? = null
        private set

    /**
     * True when the user chose to have no flat. copyAddress then writes a null flat, and
     * validation accepts an empty flat value.
     */
    private var skipFlat = false

    /**
     * Computed only in initialize; save uses it to choose between the add and update use cases.
     */
    private var isNewAddress = true

    /**
     * Carries string resource ids for error messages. With no replay or buffer, emit suspends
     * until current collectors take the value, and a value emitted while nothing collects is lost.
     */
    private val messageEvents = MutableSharedFlow<Int>()
    val messageFlow = messageEvents.asSharedFlow()

    private val flatErrorState = MutableStateFlow(false)
    val flatErrorFlow = flatErrorState.asStateFlow()

    /**
     * Holds the formatted address with any trailing flat part removed. It is used as the displayed
     * title and as the base text passed to address selection.
     */
    private val flatInput = MutableStateFlow("")
    val flatFlow = flatInput.asStateFlow()

    private val flatValueState = MutableStateFlow("")
    val flatValueFlow = flatValueState.asStateFlow()
    /**
     * Plain copy of flatValueState that the checks read; setFlat and initialize write both
     * together.
     */
    private var flatValue = ""

    private val hasNoFlatState = MutableStateFlow(false)
    val hasNoFlat: StateFlow<Boolean> = hasNoFlatState.asStateFlow()

    private val flatFieldVisibleState = MutableStateFlow(true)
    val flatFieldVisibleFlow = flatFieldVisibleState.asStateFlow()

    private fun updateTitle(address: EsiaAddress) {
        val title = stripFlatPart(AddressFormatter.format(address, resources.get(), true))
        flatInput.value = title
    }

    fun setFlat(value: String) {
        // When the stored and new values are both empty, nothing changes, so clearing an already
        // empty field does not recompute the error or the visibility flag.
        if (flatValue.isEmpty() && value.isEmpty()) return
        flatValueState.value = value
        flatValue = value
        updateFlatError()
        updateSaveEnabled()
    }

    fun setNoFlat(value: Boolean) {
        hasNoFlatState.value = value
        skipFlat = value
        // Turning the option on clears the flat. Turning it off leaves the value as it is, so an
        // empty value then shows the error.
        if (value) {
            setFlat("")
            flatValueState.value = ""
        }
        updateFlatError()
        updateSaveEnabled()
    }

    fun setFlatFieldVisible(value: Boolean) {
        flatFieldVisibleState.value = value
    }

    private fun updateFlatError() {
        // For example, flatValue "" with skipFlat false gives an error, and the same empty value
        // with skipFlat true gives none.
        val hasError = flatValue.isEmpty() && !skipFlat
        setFlatError(hasError)
    }

    fun setFlatError(value: Boolean) {
        flatErrorState.value = value
    }

    fun openSearch() {
        addressCoordinator.openSearch()
    }

    fun initialize(address: EsiaAddress?, type: String?) {
        this.address = address
        address?.let {
            updateTitle(it)
        }

        // True when there is no address, its id is null, or the id equals 0.
        isNewAddress = address?.id?.equals(0) ?: true
        if (type != null) {
            // valueOf throws IllegalArgumentException when the string is not the exact name of an
            // AddressType constant.
            addressType = AddressType.valueOf(type)
        }
        val flat = address?.flat ?: ""
        flatValueState.value = flat
        // For an existing record, a null stored flat means "no flat". For a new one, only the
        // visible option is cleared and skipFlat keeps its current value.
        if (!isNewAddress){
            hasNoFlatState.value = address?.flat == null
            skipFlat = address?.flat == null
        } else {
            hasNoFlatState.value = false
        }
        flatValue = flat
        updateSaveEnabled()
    }

    private fun updateSaveEnabled() {
        // The result is written to the flat field visibility flag. With an address set, skipFlat
        // true gives true; with skipFlat false, flat "" gives false and flat "12" gives true. With
        // no address it is always false.
        val enabled = if (skipFlat) address != null else address != null && flatValue.isNotEmpty()
        setFlatFieldVisible(enabled)
    }

    var addressType = AddressType.PLV
        private set

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Tracks the current addressType, which is PLV unless initialize has already set another.
        analyticsManager.track(AddressScreenEvents.open(addressType))
    }

    fun confirmAddress() {
        logOpen()
        // Builds the text prefilled in selection. With title "A, B" and flat "12", it is the
        // title, then " , ", then the flat phrase formatted from address_flat_f. With no flat or a
        // skipped flat, it is the title alone.
        val addressData = if (skipFlat) {
            flatInput.value
        } else if (flatValue.isNotEmpty()) {
            val flatText = StringResolver.getFormattedString(resources, R.string.address_flat_f, flatValue)
            "${flatInput.value} , $flatText"
        } else {
            flatInput.value
        }

        selectAddress(
            type = addressType,
            currentAddress = addressData
        )
    }

    fun onConfirm() {
        // Without an address, selection opens with empty text instead of the current one.
        if (address != null) confirmAddress()
        else openSelectAddress()
    }

    fun openSelectAddress() {
        logOpen()
        selectAddress(addressType)
    }

    fun getTitle(type: AddressType?): String {
        // A null type or any other constant falls back to the generic title.
        return when (type) {
            AddressType.PRG -> StringResolver.getString(resources, R.string.address_registered_title)
            AddressType.PLV -> StringResolver.getString(resources, R.string.address_living_title)
            AddressType.PTA -> StringResolver.getString(resources, R.string.address_temporary_living_title)
            else -> StringResolver.getString(resources, R.string.address_title)
        }
    }

    private fun getAddMessageRes(type: AddressType): Int {
        return when (type) {
            AddressType.PRG -> R.string.address_list_add_reg_address_success_message
            AddressType.PLV -> R.string.address_list_add_live_address_success_message
            AddressType.PTA -> R.string.address_list_add_temp_address_success_message
            else -> R.string.address_list_add_address_success_message
        }
    }

    private fun getEditMessageRes(type: AddressType): Int {
        return when (type) {
            AddressType.PRG -> R.string.address_list_edit_reg_address_success_message
            AddressType.PLV -> R.string.address_list_edit_live_address_success_message
            AddressType.PTA -> R.string.address_list_edit_temp_address_success_message
            else -> R.string.address_list_edit_address_success_message
        }
    }

    fun selectAddress(
        type: AddressType,
        currentAddress: String = ""
    ) {
        val title = getTitle(type)
        // isNoApartment passes the current skipFlat, so the selection screen starts with the same
        // choice.
        val argument = SelectAddressArgument(
            currentAddress = currentAddress,
            addressType = type.type,
            title = title,
            isNoApartment = skipFlat
        )
        openAddressSelection(argument)
    }

    fun openAddressSelection(argument: SelectAddressArgument) {
        // The callback's skipFlat parameter shadows the field of the same name inside this lambda.
        // When the callback gives no address, nothing here changes.
        addressCoordinator.select(argument) { normalized, type, skipFlat ->
            normalized.address?.let {
                val flat = it.flatName?.data.orEmpty()
                // Keeps the previous id and the screen's addressType on the new value.
                address = it.toEsiaAddress(id = address?.id, addressType = addressType)
                val title = address?.let { AddressFormatter.format(it, resources.get(), true) }.orEmpty()
                flatInput.value = stripFlatPart(title)
                setFlat(flat)
                flatValueState.value = flat
                // Three cases. Flat "3" clears the no-flat option. Flat "" with the callback's
                // skipFlat true sets it. Flat "" with it false leaves the option and skipFlat as
                // they were.
                if (skipFlat || flat.isNotEmpty())  {
                    setNoFlat(value = flat.isEmpty())
                }
                updateFlatError()
                updateSaveEnabled()
            }
        }
    }


    // Takes the last part off the address when it has at least three parts and the last one names a flat
    fun stripFlatPart(address: String): String {
        val parts = address.split(",")

        // For example, "A, B, кв. 5" has three parts and becomes "A, B".
        return if (parts.size >= 3 && parts.last().split(' ', '.').any { it.equals("кв", true) }) {
            // Tokens are split on spaces and dots and matched ignoring case, so " КВ.5" matches.
            // "A, кв. 5" has only two parts and is returned unchanged.
            address.substring(0, address.lastIndexOf(","))
        } else {
            address
        }
    }

    private fun addAddress(addressObject: EsiaAddress) {
        modelScope.launch(ioDispatcher) {
            // Checks the current field, not addressObject. While it is null, an error is shown and
            // nothing is sent.
            if (address == null) {
                messageEvents.emit(R.string.address_save_snack_bar_error)
                return@launch
            }
            val result = try {
                // The indicator is hidden in finally, so it is removed even when the use case
                // throws; the exception still ends the coroutine.
                LoadingIndicator.show(this@AddressSaveViewModel, LoadingStateImpl())
                addEsiaAddressUseCase(addressObject)
            } finally {
                LoadingIndicator.hide(this@AddressSaveViewModel)
            }
            if (result.isSuccess) {
                analyticsManager.track(AddressSaveEvents.addSuccess(addressType))
                // On success the screen moves back to search. The fragment's static listener, if
                // set, gets a message chosen by the saved object's type, and a null type sends no
                // message.
                addressCoordinator.openSearch()

                addressObject.type?.let {
                    AddressSaveFragment.resultListener?.onResult(MessageType.INFO, getAddMessageRes(it))
                }
            }
            // onFailure runs only for a failed result, and the error id then goes out through
            // messageEvents.
            result.onFailure {
                messageEvents.emit(R.string.address_save_snack_bar_error)
            }
        }
    }

    private fun updateAddress(addressObject: EsiaAddress) {
        // Same flow as addAddress, with the edit messages and analytics, but without the null
        // check on address.
        modelScope.launch(ioDispatcher) {
            val result = try {
                LoadingIndicator.show(this@AddressSaveViewModel, LoadingStateImpl())
                updateEsiaAddressUseCase(addressObject)
            } finally {
                LoadingIndicator.hide(this@AddressSaveViewModel)
            }
            if (result.isSuccess) {
                analyticsManager.track(AddressSaveEvents.editSuccess(addressType))
                addressCoordinator.openSearch()
                addressObject.type?.let {
                    AddressSaveFragment.resultListener?.onResult(MessageType.INFO, getEditMessageRes(it))
                }
            }
            result.onFailure {
                messageEvents.emit(R.string.address_save_snack_bar_error)
            }
        }
    }

    private fun normalizeAndThen(address: String, action: (EsiaAddress?) -> Unit) {
        // Runs on the IO dispatcher. The action is called from inside this coroutine, and add and
        // update start their own coroutines from there.
        modelScope.launch(ioDispatcher) {
            val result = try {
                LoadingIndicator.show(this@AddressSaveViewModel, LoadingStateImpl())
                normalizeAddressUseCase.execute(address)
            } finally {
                LoadingIndicator.hide(this@AddressSaveViewModel)
            }
            if (result.isSuccess) {
                val normalize = result.getOrNull()?.address
                // The field is replaced by the normalized result with the old id kept. If
                // normalization returns no address, the field is kept, the action never runs and
                // an error message is shown.
                if (normalize == null) {
                    UiMessages.showMessage(
                        this@AddressSaveViewModel,
                        R.string.address_list_add_address_error_message,
                        MessageType.ERROR
                    )
                    return@launch
                }
                this@AddressSaveViewModel.address = normalize.toEsiaAddress(
                    id = this@AddressSaveViewModel.address?.id,
                    addressType = addressType
                )
                // The action gets the stored, normalized address, not the text passed in.
                this@AddressSaveViewModel.address?.let {
                    action.invoke(it)
                }
            }
            // A failed normalization shows the same error message as an empty result and leaves
            // address unchanged.
            if (result.isFailure) {
                UiMessages.showMessage(
                    this@AddressSaveViewModel,
                    R.string.address_list_add_address_error_message,
                    MessageType.ERROR
                )
            }
        }
    }

    private fun copyAddress(address: EsiaAddress?, flat: String, allowEmptyFlat: Boolean): EsiaAddress? {

        // Returns null when address is null. With allowEmptyFlat true the flat becomes null;
        // otherwise it is set to the given string, even an empty one.
        return address?.copy(
            flat = if (allowEmptyFlat) null else flat
        )
    }

    fun save() {
        // Without a flat and without the no-flat choice, nothing is sent: the visibility flag goes
        // false and the error shows.
        if (!skipFlat && flatValue.isEmpty()) {
            flatFieldVisibleState.value = false
            flatErrorState.value = true
        } else {
            val addressStr = getAddressText()
            // Both branches normalize first. The flag only picks add or update, and the value
            // passed on is the normalized address with the old id.
            if (isNewAddress) {
                normalizeAndThen(addressStr) { if (it != null) addAddress(it) }
            } else {
                normalizeAndThen(addressStr) { if (it != null) updateAddress(it) }
            }
        }
    }

    private fun logOpen() {
        analyticsManager.track(AddressFormEvents.open(addressType))
    }

    fun logCancel() {
        analyticsManager.track(AddressFormEvents.cancel(addressType))
    }

    fun logFlatChange(value: Boolean) {
        analyticsManager.track(AddressFormEvents.flatChange(addressType, value))
    }

    private fun getAddressText(): String {
        // With no address this gives an empty string, which save still passes to normalization.
        return copyAddress(address, flatValue, skipFlat)?.let {
            AddressFormatter.format(it, resources.get(), true)
        }.orEmpty()
    }

    companion object
}
