/*
 * Backs the address list screen: it loads the user's addresses into a cached list, publishes them
 * through a state flow, and uses that cache to find the address of a given type for selection,
 * deletion or copying. Loading, deleting and adding run in the model scope through use cases and
 * report results with messages or an error dialog. Deleting or adding reloads the whole list,
 * while updating the live address patches the cache in place. Every user action also logs an
 * analytics event.
 */
package ru.obvera.address.presentation.viewModel

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.address.R
import ru.obvera.address.analytics.AddressDeleteEvents
import ru.obvera.address.analytics.AddressListEvents
import ru.obvera.address.analytics.AddressMatcherEvents
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address.domain.usecase.AddAddressUseCase
import ru.obvera.address.domain.usecase.AddressUpdateUseCase
import ru.obvera.address.domain.usecase.DeleteAddressUseCase
import ru.obvera.address.domain.usecase.GetAddressesUseCase
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.errorDialog
import ru.obvera.core.presentation.uiConfigs.loading.withLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource

class AddressListViewModel(
    private val resources: Provider<Resources>,
    private val coordinator: AddressCoordinator,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: AddressUpdateUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Null until a delete finishes, then true after a successful delete or false after a failed
     * one.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    private val loadingState = _loading.asStateFlow()

    /**
     * Goes from initial to loading on each load and to success with the cached list. A failed load
     * emits nothing here and shows the error dialog instead.
     */
    private val _addresses = MutableStateFlow<Resource<List<EsiaAddress>>>(Resource.initial())
    val addresses = _addresses.asStateFlow()

    /**
     * Set back to false at the start of each switch attempt and set to true when the update or add
     * fails, so a repeated failure is emitted again.
     */
    private val _addError = MutableStateFlow(false)
    val addError = _addError.asSharedFlow()

    /**
     * Local copy of the last loaded addresses. Type lookups in select, delete and switch read it,
     * so they see only what the last load or update put here.
     */
    private var addressList = mutableListOf<EsiaAddress>()

    override fun onViewCreated() {
        super.onViewCreated()
        analyticsManager.logEvent(AddressListEvents.screenOpened())
    }

    /**
     * Получение списка адресов
     */
    fun loadAddresses() {
        // A MutableStateFlow's tryEmit always succeeds, so the loading state is set before the
        // request starts.
        _addresses.tryEmit(Resource.loading())
        modelScope.launch {
            getAddressesUseCase()
                .onSuccess { result ->
                    addressList = mutableListOf()
                    // A missing address collection counts as an empty list rather than a failure.
                    addressList.addAll(result.addresses?.elements ?: emptyList())
                    _addresses.tryEmit(Resource.success(addressList))
                }
                .onFailure {
                    // The dialog cannot be dismissed: back leads to the add-address screen and
                    // retry repeats the whole load.
                    errorDialog(
                        description = R.string.common_description_error_with_link,
                        title = R.string.address_address_list_title,
                        isCancelable = false,
                        replaceSupportWithBack = true,
                        onBack = { openAddAddress() },
                        onTryAgain = { loadAddresses() },
                        coordinator = coordinator
                    )
                }
        }
    }

    fun navigateBack() = coordinator.navigateBack()

    fun openAddAddress() {
        coordinator.openAddAddress()
    }

    /**
     * Фиксируем выбор адреса и переходим к следующему экрану
     */
    fun onAddressSelected(addressType: AddressType, isLiveAddress: Boolean = false) {
        if (isLiveAddress) {
            analyticsManager.logEvent(
                AddressMatcherEvents.chooseAddressButtonChanged(addressType)
            )
        } else {
            analyticsManager.logEvent(
                AddressMatcherEvents.chooseAddressButtonClicked(addressType)
            )
        }
        // Takes the first cached address of this type, or null when the user has none of that
        // type.
        val address = addressList.firstOrNull {
            it.type == addressType
        }
        SelectAddressArgument(
            currentAddress = address?.let { AddressFormatter.formatShort(it, resources.get(), true) } ?: "",
            addressType = addressType.type,
        )
        // The address may be null; the type is still passed so the next screen knows which kind of
        // address it handles.
        coordinator.forwardAddress(AddressSaveData(address = address, type = addressType))
    }

    /**
     * Удаление выбранного адреса.
     */
    fun deleteAddress(type: AddressType) {
        // Does nothing when there is no cached address of this type or when it has no id.
        val id = addressList.firstOrNull { it.type == type }?.id ?: return
        modelScope.launch {
            // Runs the delete inside the shared loading wrapper, and its result then feeds the
            // success and failure branches below.
            withLoading {
                deleteAddressUseCase(id)
            }
                .onSuccess {
                    analyticsManager.logEvent(AddressDeleteEvents.deleteAddressClicked(type))
                    _loading.tryEmit(true)
                    showMessage(
                        message = getDeleteSuccessMessage(type),
                        messageType = MessageType.INFO
                    )
                    // Reloads from the server so the list and the cache drop the deleted entry.
                    loadAddresses()
                }
                .onFailure {
                    _loading.tryEmit(false)
                    showMessage(
                        message = R.string.address_list_delete_address_error_message,
                        messageType = MessageType.ERROR
                    )
                }
        }
    }

    /**
     * PRG gets the registration message and PLV the live message. Any other type falls back to the
     * temporary-address message.
     */
    private fun getDeleteSuccessMessage(type: AddressType) = when (type) {
        AddressType.PRG -> R.string.address_list_delete_reg_address_success_message
        AddressType.PLV -> R.string.address_list_delete_live_address_success_message
        else -> R.string.address_list_delete_temp_address_success_message
    }

    /**
     * Делает адрес регистрации адресом проживания
     */
    fun switchToLiveAddress() {
        _addError.tryEmit(false)
        // Without a registration address there is nothing to copy, so the switch stops here.
        val registredAddress = addressList.firstOrNull { it.type == AddressType.PRG } ?: return
        val liveAddress = addressList.firstOrNull { it.type == AddressType.PLV }
        if (liveAddress != null) {
            // Keeps the registration address content but takes the existing live address's id and
            // the PLV type, so the update overwrites that record instead of creating a new one.
            registredAddress.copy(
                id = liveAddress.id,
                type = AddressType.PLV
            ).also {
                updateLiveAddress(it)
            }
        } else {
            // No live address exists yet, so a new one is created from the registration address.
            addLiveAddress(registredAddress)
        }
    }

    private fun updateLiveAddress(address: EsiaAddress) {
        modelScope.launch {
            updateAddressUseCase(address)
                .onSuccess { response ->
                    addressList = addressList.map {
                        if (it.type == AddressType.PLV) response else it
                    }.toMutableList()
                    _addresses.tryEmit(Resource.success(addressList))
                    showMessage(
                        message = R.string.address_list_edit_live_address_success_message,
                        messageType = MessageType.INFO
                    )
                }
                .onFailure {
                    _addError.tryEmit(true)
                    showMessage(
                        message = R.string.address_list_add_address_error_message,
                        messageType = MessageType.ERROR
                    )
                }
        }
    }

    private fun addLiveAddress(address: EsiaAddress) {
        // Clears the id so the copy is sent as a new record, and retypes it as PLV so it does not
        // clash with the registration address.
        val liveAddress = address.copy(id = null, type = AddressType.PLV)
        modelScope.launch {
            addAddressUseCase(liveAddress)
                .onSuccess {
                    showMessage(
                        message = R.string.address_list_add_live_address_success_message,
                        messageType = MessageType.INFO
                    )
                    // Reloads because the cache has no entry for the newly created address.
                    loadAddresses()
                }
                .onFailure {
                    _addError.tryEmit(true)
                    showMessage(
                        message = R.string.address_list_add_address_error_message,
                        messageType = MessageType.ERROR
                    )
                }
        }
    }

    /**
     * Only logs the tap on an address button; any navigation is handled elsewhere.
     */
    fun logAddressEvent(type: AddressType) {
        analyticsManager.logEvent(
            AddressMatcherEvents.addressButtonClicked(type)
        )
    }

    /**
     * Logs the new state of the actual-address switch; the switch itself is performed by
     * switchToLiveAddress.
     */
    fun logAddressChangeEvent(checked: Boolean) {
        analyticsManager.logEvent(
            AddressMatcherEvents.actualAddressSwitchChanged(checked)
        )
    }
}
