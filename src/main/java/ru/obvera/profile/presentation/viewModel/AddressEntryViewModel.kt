/*
 * Holds the state of an address entry screen and checks the entered address against a
 * normalization service. reInit seeds the address, title and type from the screen arguments, and
 * updateField edits the address parts. search sends the current address to the repository and
 * turns the reply into the success, error or network-error flows. The last normalized reply is
 * kept for getAddress, and cancel and type changes go to the profile coordinator.
 */
package ru.obvera.profile.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.address.domain.AddressInputData
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.profile.coordinator.ProfileCoordinator

class AddressEntryViewModel(
    private val addressRepository: AddressRepository,
    private val profileCoordinator: ProfileCoordinator
) : BaseViewModelScreen() {
    /**
     * Set on every successful reply that carries data, complete or not, so getAddress can also
     * return a partial match.
     */
    private var lastResponse: NormalizedResponse? = null

    private var addressInput = MutableStateFlow(AddressInputData())
    val addressInputFlow = addressInput.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    private val errorState = MutableStateFlow(false)
    val errorFlow = errorState.asStateFlow()

    private val fieldsValidState = MutableStateFlow(false)
    val fieldsValidFlow = fieldsValidState.asStateFlow()

    private val addressErrorState = MutableStateFlow<NetworkError?>(null)
    val addressErrorFlow = addressErrorState.asStateFlow()

    private val fieldValueState = MutableStateFlow("")
    val fieldValueFlow = fieldValueState.asStateFlow()

    private val successState = MutableStateFlow(false)
    val successFlow = successState.asStateFlow()

    /**
     * Stays null until reInit gets an entry argument; setAddressType does not change it.
     */
    private val addressTypeState = MutableStateFlow<Int?>(null)
    val addressTypeFlow = addressTypeState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        val initialData = args.getParcelable(ENTRY_ADDRESS_ARGUMENT) as EntryAddressArgument?

        if (initialData != null) {
            addressInput.value = initialData.addressData
            // Bundle.getInt returns 0 when the type key is absent, so an argument without a type
            // gives type 0 rather than null.
            addressTypeState.value = args.getInt(ADDRESS_TYPE_KEY)
            fieldValueState.value = initialData.title.orEmpty()
        }
    }

    fun getAddress() = lastResponse?.address

    /**
     * Only this setter drives loadingFlow; searchAddress shows its progress through
     * LoadingIndicator instead.
     */
    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun setFieldsValid(isValid: Boolean) {
        fieldsValidState.value = isValid
    }

    fun search() {
        // Clears an earlier incomplete-address error before the new request; addressErrorState is
        // not reset here, so an earlier network error stays in its flow.
        errorState.value = false
        searchAddress(
            query = addressInput.value.toString(),
            onSuccess = {
                successState.value = true
            },
            onError = {
                errorState.value = true
            }
        )
    }

    fun setAddressType(typeInt: Int) {
        profileCoordinator.setAddressType(typeInt)
    }

    /**
     * onSuccess or onError runs only when the call succeeds with data. A successful reply with no
     * data changes nothing. A failure only publishes its error, if there is one, to
     * addressErrorFlow.
     */
    private fun searchAddress(query: String, onSuccess: (NormalizedResponse) -> Unit, onError: (NormalizedResponse) -> Unit) {
        LoadingIndicator.showLoading(this)
        modelScope.launch {
            val response = withContext(ioDispatcher) {
                addressRepository.normalize(query)
            }

            LoadingIndicator.hideLoading(this@AddressEntryViewModel)

            if (response.isSuccess) {
                val addr = response.data
                if (addr != null) {
                    lastResponse = addr
                    if (isResponseComplete(addr)) {
                        onSuccess(addr)
                    } else {
                        onError(addr)
                    }
                }
            } else {
                response.error?.let {
                    addressErrorState.value = it
                }
            }
        }
    }

    private fun isResponseComplete(response: NormalizedResponse): Boolean {
        // A missing or non-numeric fiasLevel becomes -1 and fails the check. For example, "8" with
        // a last element level of 11 passes, while "6" fails whatever the elements are.
        val fiasLevel = response.fiasLevel?.toIntOrNull() ?: -1
        return fiasLevel >= 7 &&
            response
                .address
                ?.elements
                ?.last()
                ?.level
                .let {
                    it != null && it >= 11
                }
    }

    fun updateField(value: String?, field: AddressField) {
        val safeValue = value.orEmpty()
        // Changes the current AddressInputData in place without assigning a new value, so
        // addressInputFlow emits nothing, but the next search reads the updated fields.
        val lastAddress = addressInput.value
        when (field) {
            AddressField.REGION -> lastAddress.region = safeValue
            AddressField.DISTRICT -> lastAddress.district = safeValue
            AddressField.CITY -> lastAddress.city = safeValue
            AddressField.LOCALITY -> lastAddress.locality = safeValue
            AddressField.STREET -> lastAddress.street = safeValue
            AddressField.HOUSE -> lastAddress.house = safeValue
            AddressField.BLOCK -> lastAddress.block = safeValue
            AddressField.BUILDING -> lastAddress.building = safeValue
            AddressField.APARTMENT -> lastAddress.apartment = safeValue
            AddressField.INDEX -> lastAddress.index = safeValue
        }
    }

    fun onCancel() {
        profileCoordinator.close()
    }

    // передаваемые при старте аргументы
    companion object {
        const val ADDRESS_TYPE_KEY = "ADDRESS_TYPE_KEY"
        const val ENTRY_ADDRESS_ARGUMENT = "entry_address_argument"
    }

    enum class AddressField {
        REGION, DISTRICT, CITY,
        LOCALITY, STREET, HOUSE,
        BLOCK, BUILDING, APARTMENT,
        INDEX
    }

}
