/*
 * Backs an address search screen: it turns typed text into address suggestions, checks a chosen
 * suggestion, and hands the resulting address to the profile coordinator. onQueryChanged filters
 * short input and starts fetchSuggestions, which loads suggestions and then a normalized form of
 * the same text. Both results are published through state flows, and the normalized response is
 * kept in lastResponse. onSuggestionClicked normalizes the picked address again and updates the
 * query text according to how complete it is. fillAddressInput reads lastResponse, so it gives a
 * filled address only after a normalization has succeeded.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.AddressSuggestion
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.AddressInputData

class SearchAddressViewModel(
    private val addressRepository: AddressRepository,
    private val profileCoordinator: ProfileCoordinator
) : BaseViewModelScreen() {

    private val suggestionsState = MutableStateFlow<List<AddressSuggestion>>(listOf())
    val suggestionsFlow: StateFlow<List<AddressSuggestion>> = suggestionsState.asStateFlow()

    private val queryState = MutableStateFlow("")
    val queryFlow: StateFlow<String> = queryState.asStateFlow()

    /**
     * Written by both fetchSuggestions and normalizeAddress, whichever finishes last, and read by
     * getNormalizedAddress and fillAddressInput. It is null until the first successful
     * normalization.
     */
    private var lastResponse: NormalizedResponse? = null
    /**
     * Holds the running suggestion search so that a new query, or one too short, can cancel it
     * before it publishes anything.
     */
    private var searchJob: Job? = null

    /**
     * Only updateSearchState sets these values, using the suggestion list and isQueryEmpty.
     */
    enum class SearchState {
        BLANK, NOT_FOUND, FOUND
    }

    private val isHouseHidden = MutableStateFlow(false)
    private val isHouseHiddenFlow: StateFlow<Boolean> = isHouseHidden.asStateFlow()

    private val isApartmentHidden = MutableStateFlow(false)
    private val isApartmentHiddenFlow: StateFlow<Boolean> = isApartmentHidden.asStateFlow()

    /**
     * This one instance is changed in place by fillAddressInput and passed on to the coordinator
     * on each save.
     */
    val addressInput: AddressInputData = AddressInputData()

    private var isQueryEmpty = MutableStateFlow(true)
    private val isQueryEmptyFlow: StateFlow<Boolean> = isQueryEmpty.asStateFlow()

    private val searchStateHolder = MutableStateFlow(SearchState.BLANK)
    val searchStateFlow: StateFlow<SearchState> = searchStateHolder.asStateFlow()

    private val isError = MutableStateFlow(false)
    val errorFlow: StateFlow<Boolean> = isError.asStateFlow()

    private val networkErrorState = MutableStateFlow<NetworkError?>(null)
    private val networkErrorFlow: StateFlow<NetworkError?> = networkErrorState.asStateFlow()

    private val qcCompleteState = MutableStateFlow(false)
    val qcCompleteFlow: StateFlow<Boolean> = qcCompleteState.asStateFlow()

    /**
     * Stays null until setAddressType is called, and saveAddress forwards it unchanged, null
     * included.
     */
    private val addressTypeState = MutableStateFlow<Int?>(null)
    val addressTypeFlow: StateFlow<Int?> = addressTypeState.asStateFlow()

    fun setAddressType(type: Int) {
        addressTypeState.value = type
    }

    // Если запрос пустой, очищается список найденных подсказок
    fun onQueryChanged(address: String) {
        // For example, "ab" or "   " clears the list and gives BLANK, while "abc" starts a search.
        // Cancelling first stops an older search from filling the list again after it was cleared.
        if (address.isBlank() || address.length < 3) {
            searchJob?.cancel()
            isQueryEmpty.value = true
            suggestionsState.value = emptyList()
            updateSearchState()
        } else {
            fetchSuggestions(address)
        }
    }

    fun getNormalizedAddress(): NormalizedAddress? = lastResponse?.address

    // Если найдены подсказки, они выводятся на экран, иначе сообщение о пустой выдаче
    private fun fetchSuggestions(address: String) {
        // Resets the error shown by the previous search before the new request starts.
        isError.value = false
        // Suggestions are fetched first and normalization runs only if that succeeds. A failed
        // result with no error object ends silently, leaving the error flag false. A newer query
        // cancels the older search, so its late answers don't replace the newer ones.
        searchJob?.cancel()
        searchJob = modelScope.launch {
            val suggestionsResult = withContext(ioDispatcher) {
                addressRepository.getSuggestions(address)
            }
            if (!suggestionsResult.isSuccess) {
                val networkError = suggestionsResult.error ?: return@launch
                handleNetworkError(networkError)
                isError.value = true
                return@launch
            }

            // May be null even on success; then addresses below is null and the shown list is left
            // unchanged.
            val suggestionsResponse = suggestionsResult.data

            val normalizedResult = withContext(ioDispatcher) {
                addressRepository.normalize(address)
            }
            if (!normalizedResult.isSuccess) {
                val networkError = normalizedResult.error ?: return@launch
                handleNetworkError(networkError)
                isError.value = true
                return@launch
            }
            val normalizedResponse = normalizedResult.data

            // When addresses is null, the suggestions and search state stay as they were, but
            // lastResponse is still replaced below.
            val addresses = suggestionsResponse?.suggestions?.addresses
            if (addresses != null) {
                // An empty list together with isQueryEmpty set to false makes updateSearchState
                // pick NOT_FOUND.
                if (addresses.isEmpty())
                    suggestionsState.value = listOf()
                else
                    suggestionsState.value = addresses

                isQueryEmpty.value = false
                updateSearchState()
            }
            // If normalization succeeded with null data, this sets lastResponse back to null, so
            // fillAddressInput would then save without refilling.
            lastResponse = normalizedResponse
        }

    }

    fun onSuggestionClicked(index: Int) {
        // The index must lie within the current suggestion list, or the lookup throws. A
        // suggestion with no address text does nothing.
        val address = suggestionsState.value[index].address ?: return
        normalizeAddress(address, {
            // For a complete address, a dadataQcComplete of "0" sets the qc flag and calls
            // onEmptyResult. Any other value clears the list and puts the chosen text into the
            // query.
            if (it.dadataQcComplete == "0") {
                qcCompleteState.value = true
                onEmptyResult()
            } else {
                suggestionsState.value = emptyList()
                queryState.value = address
            }
        }) {
            // For an incomplete address, the query becomes the normalized full address and the
            // suggestions stay on screen. If the full address is null, the query is left
            // unchanged.
            queryState.value = it.address?.fullAddress ?: return@normalizeAddress
        }
    }


    /**
     * Функция проверки адреса
     *
     * @param address адрес для нормализации
     * @param onComplete функция, которая вызывается, если адрес полный
     * @param onIncomplete функция, которая вызывается, если адрес неполный
     */
    private fun normalizeAddress(
        address: String,
        onComplete: (NormalizedResponse) -> Unit,
        onIncomplete: (NormalizedResponse) -> Unit
    ) {
        // Loading is shown here and hidden inside onUI on both the success and the failure path.
        showLoading()
        isError.value = false
        modelScope.launch {
            val result = addressRepository.normalize(address)
            onUI {
                hideLoading()
                if (result.isSuccess) {
                    val response = result.data
                    // A success with null data changes nothing: lastResponse keeps its old value
                    // and neither callback runs.
                    if (response != null) {
                        lastResponse = response
                        if (isAddressComplete(response))
                            onComplete(response)
                        else
                            onIncomplete(response)
                    }
                } else {
                    val networkError = result.error
                    if (networkError != null) {
                        handleNetworkError(networkError)
                        isError.value = true
                    }
                }
            }
        }
    }

    /**
     * Функция проверки полноты адреса
     *
     * @param response проверяемый адрес
     * @return true, если адрес полный, false - иначе
     */
    private fun isAddressComplete(response: NormalizedResponse): Boolean {
        // A missing or non-numeric fiasLevel becomes -1, so the address counts as incomplete.
        val fiasLevel = response.fiasLevel?.toIntOrNull() ?: -1

        // For example, fiasLevel "8" with a last element at level 11 is complete. "7" with a last
        // level of 9 is not, and an address with no elements gives level 0, which is also
        // incomplete.
        return fiasLevel >= 7 && (response.address?.elements?.lastOrNull()?.level ?: 0) >= 11
    }

    /**
     * Callers must update the suggestions and isQueryEmpty first, since this only reads them. The
     * checks run in order, so any non-empty list gives FOUND whatever the query flag says.
     */
    fun updateSearchState() {
        when {
            //Если список результатов пуст и запрос всё еще пустой, выставляется начальное состояние
            suggestionsState.value.isEmpty() && isQueryEmpty.value -> {
                searchStateHolder.value = SearchState.BLANK
            }
            //Если список результатов пуст и запрос не пустой, выставляется состояние "Адрес не найден"
            suggestionsState.value.isEmpty() && !isQueryEmpty.value -> searchStateHolder.value =
                SearchState.NOT_FOUND
            // Иначе (список не пуст), статус - показать список
            else -> searchStateHolder.value = SearchState.FOUND
        }
    }

    /**
     * Absent parts become empty strings. locality prefers the intracity area name over the
     * locality name. House and flat are blanked when their hidden flags are set. saveAddress runs
     * even when lastResponse is null, sending the fields left from the last fill.
     */
    fun fillAddressInput(title: String) {
        lastResponse?.apply {
            address?.let {
                with(addressInput) {
                    region = it.regionName?.data ?: ""
                    district = it.areaName?.data ?: ""
                    city = it.cityName?.data ?: ""
                    locality = it.intracityAreaName?.data ?: it.localityName?.data ?: ""
                    street = it.streetName?.data ?: ""
                    house = if (isHouseHidden.value) "" else it.houseName?.data ?: ""
                    block = it.buildingName?.data ?: ""
                    building = it.houseStructureName?.data ?: ""
                    apartment = if (isApartmentHidden.value) "" else it.flatName?.data ?: ""
                }
            }
        }
        saveAddress(title)
    }

    /**
     * Sets only the displayed text and does not start a search, unlike onQueryChanged.
     */
    fun setQuery(address: String) {
        queryState.value = address
    }

    fun onBackClicked() {
        profileCoordinator.back()
    }

    /**
     * Передаёт заполненный адрес координатору
     *
     * @param title заголовок адреса
     */
    private fun saveAddress(title: String) {
        // The coordinator receives the shared addressInput instance, not a snapshot, along with
        // the current address type.
        profileCoordinator.saveAddress(addressInput, title, addressTypeState.value)
    }

    private fun onEmptyResult() {

    }

    companion object

}
