/*
 * Drives an address search dialog: typed text of at least three characters fetches suggestions and
 * a normalization of that text, and the outcome is published as a list of rows for the screen.
 * Picking a row normalizes that suggestion's address. A house-level result with an accepted
 * quality code ends the selection through onResult; otherwise the row's text becomes the new
 * input, so the search can continue. The last normalization from either path is kept in
 * lastResponse, which fillAndSubmit copies into inputData before opening the manual entry screen.
 * reInit must run first so the select argument is available to the search and to the initial
 * title.
 */
package ru.obvera.address.presentation.viewModel.address

import android.os.Bundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address.analytics.AddressAnalyticsEvents
import ru.obvera.address.domain.AddressInputData
import ru.obvera.address.domain.AddressItem
import ru.obvera.address.domain.EntryAddressArgument
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address.domain.mapper.toAddressItems
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler

class SearchAddressViewModel(
    private val analyticsManager : AnalyticsManager,
    private val addressRepository : AddressRepository,
    private val addressCoordinator: AddressCoordinator
) : BaseDialogViewModel() {

    private var selectArgument: SelectAddressArgument? = null
    /**
     * Receives the normalized response, the selected index and a manual flag; suggestion picks
     * pass false, and the entry screen's callback forwards its own three values.
     */
    var onResult: ((NormalizedResponse, Int, Boolean) -> Unit)? = null

    //data result.
    private var lastResponse: NormalizedResponse? = null
    /**
     * Covers both the suggestion and the normalization request of one query, so a single cancel
     * stops the whole chain.
     */
    private var searchJob: Job? = null

    /**
     * Starts with only the footer row, the same list shown whenever the query is too short or a
     * picked suggestion needs more typing.
     */
    private val _suggestionsState = MutableStateFlow(listOf<AddressItem>(AddressItem.Footer))
    val suggestions: StateFlow<List<AddressItem>> = _suggestionsState.asStateFlow()

    // address input
    private val _addressText = MutableStateFlow("")
    val addressText: StateFlow<String> = _addressText.asStateFlow()

    private val _isHouseHidden = MutableStateFlow(false)
    private val _isHouseHiddenFlow : StateFlow<Boolean> = _isHouseHidden.asStateFlow()

    private val _isFlatHidden = MutableStateFlow(false)
    private val _isFlatHiddenFlow : StateFlow<Boolean> = _isFlatHidden.asStateFlow()

    /**
     * Filled field by field in fillAndSubmit and passed as-is to the entry screen, so values from
     * an earlier submit remain when lastResponse is null.
     */
    val inputData = AddressInputData()

    private val _errorState = MutableStateFlow<NetworkError?>(null)
    private val _errorStateFlow : StateFlow<NetworkError?> = _errorState.asStateFlow()

    private val _isAddressSelectedState = MutableStateFlow(false)
    val isAddressSelected: StateFlow<Boolean> = _isAddressSelectedState.asStateFlow()

    /**
     * Read by a suggestion pick, which falls back to 0, and by navigateToEntry, which passes it on
     * even when it is still null.
     */
    private val _selectedIndexState = MutableStateFlow<Int?>(null)
    private val _selectedIndexFlow : StateFlow<Int?> = _selectedIndexState.asStateFlow()

    private val _initAddressState = MutableStateFlow("")
    val initialAddressFlow: StateFlow<String> = _initAddressState.asStateFlow()

    /**
     * Инициализация начальных данных
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        // If the bundle lacks the argument, selectArgument stays null, the initial address is
        // empty and suggestions are mapped without a current address.
        selectArgument = args.getParcelable("select_address_argument")
        _initAddressState.value = selectArgument?.title ?: ""
    }

    fun setSelectedIndex(index: Int) {
        _selectedIndexState.value = index
    }

    fun searchAddress(query: String) {
        // A newer text cancels the older search, so its late answer doesn't set the rows.
        searchJob?.cancel()
        // A blank query of any length also resets the rows, so "ab" and "     " both show only the
        // footer; the cancel above keeps a pending fetch from overwriting this reset.
        if (query.isBlank() || query.length < 3) {
            _suggestionsState.value = listOf(AddressItem.Footer)
            return
        }
        
        fetchSuggestions(query)
    }
    /**
     * Выбор подсказки при пошиковой выдаче
     */
    fun selectSuggestion(index: Int) {
        // The index must lie within the current rows; Footer, Empty and Error rows are ignored,
        // and a suggestion without an address does nothing.
        val item = _suggestionsState.value[index]
        if (item is AddressItem.Suggestion) {
            val address = item.suggestion?.address ?: return
            // A house-level response with quality code "0" or "5" completes the selection; any
            // other code resets the rows and puts the suggestion's address into the input. Below
            // house level, the normalized full address, when present, replaces the input text.
            resolveAddress(
                address = address,
                onHouseLevel = { response ->
                    if (response.dadataQcComplete == "0" || response.dadataQcComplete == "5") {
                        // Завершаем выбор адреса
                        _isAddressSelectedState.value = true
                        onResult?.invoke(response, _selectedIndexState.value ?: 0, false)
                    } else {
                        // Продолжаем поиск по выбранной подсказке
                        _suggestionsState.value = listOf(AddressItem.Footer)
                        _addressText.value = address
                    }
                },
                onOther = {
                    response -> response.address?.fullAddress?.let { _addressText.value = it }
                }
            )
        }
    }

    /**
     * Установки флага бъекта квартира
     */
    fun setFlatHidden(state: Boolean) {
        _isFlatHidden.value = state
    }

    /**
     * При нажатии на "далее" заполняем данные адреса и переходим к экрану ввода адреса.
     * @param title основной адрес
     */
    fun fillAndSubmit(title:String) {
        // Every missing part becomes an empty string; without a stored response nothing here
        // changes.
        lastResponse?.address?.let { addr ->
            inputData.index = addr.postIndex ?: ""
            inputData.region = addr.regionName?.data ?: ""
            inputData.district = addr.areaName?.data ?: ""
            inputData.city = addr.cityName?.data ?: ""
            // The intracity area takes precedence; the locality name is used only when the
            // intracity area is null.
            inputData.locality = addr.intracityAreaName?.data ?: addr.localityName?.data ?: ""
            inputData.street = addr.streetName?.data ?: ""
            // House and apartment are cleared while their hidden flags are true, whatever the
            // response holds.
            inputData.house = if (!_isHouseHidden.value) addr.houseName?.data ?: "" else ""
            inputData.block = addr.buildingName?.data ?: ""
            inputData.building = addr.houseStructureName?.data ?: ""
            inputData.apartment = if (!_isFlatHidden.value) addr.flatName?.data ?: "" else ""
        }
        
        navigateToEntry(title)
    }
    
    /**
     * Нормализация выбранного адреса
     */
    private fun resolveAddress(address: String, onHouseLevel: (NormalizedResponse) -> Unit, onOther: (NormalizedResponse) -> Unit) {
        // Shown before the launch and hidden first inside onUI, so it goes away on success and on
        // failure alike; a success with null data only hides it.
        LoadingIndicator.show(this)
        modelScope.launch {
            val result = addressRepository.normalize(address)
            onUI {
                LoadingIndicator.hide(this@SearchAddressViewModel)
                if (result.isSuccess) {
                    result.data?.let { response ->
                        lastResponse = response
                        // The response is stored before branching, so fillAndSubmit can use it
                        // even when the selection continues.
                        if (isHouseLevelOf(response)) {
                            onHouseLevel(response)
                        } else {
                            onOther(response)
                        }
                    }
                } else {
                    // Failures only reach NetworkErrorHandler; rows and input text keep their
                    // previous values.
                    result.error?.let { error -> NetworkErrorHandler.handle(error) }
                }
            }
        }
    }

    // подсказки
    private fun fetchSuggestions(query: String) {
        // Both requests run on ioDispatcher, one after the other. Rows change only when both
        // succeed, and a failure of either shows a single Error row after the error goes to
        // NetworkErrorHandler.
        searchJob = modelScope.launch {
            val resultSuggestion = withContext(ioDispatcher) {
                addressRepository.getSuggestions(query)
            }

            if (resultSuggestion.isSuccess) {
                val suggestionList = resultSuggestion.data

                val resultNormalizedChek = withContext(ioDispatcher) {
                    addressRepository.normalize(query)
                }

                if (resultNormalizedChek.isSuccess) {
                    val normalizedResponse = resultNormalizedChek.data
                    // If the suggestion body or its address list is null, the rows keep their
                    // previous value while lastResponse is still updated below.
                    suggestionList?.suggestions?.addresses?.let { addresses ->
                        val items = mutableListOf<AddressItem>().apply {
                            // A non-empty list gets the footer after the mapped suggestions; an
                            // empty list shows only the Empty row, with no footer.
                            if (addresses.isNotEmpty()){
                                addAll(toAddressItems(addresses, selectArgument?.currentAddress))
                                add(AddressItem.Footer)
                            } else {
                                add(AddressItem.Empty)
                            }
                        }

                        _suggestionsState.value = items
                    }
                    lastResponse = normalizedResponse
                } else {
                    // A failed result with a null error changes nothing, leaving the previous rows
                    // on screen.
                    resultNormalizedChek.error?.let { error ->
                        NetworkErrorHandler.handle(error)
                        _suggestionsState.value = listOf(AddressItem.Error)
                    }
                }
            } else {
                resultSuggestion.error?.let { error ->
                    NetworkErrorHandler.handle(error)
                    _suggestionsState.value = listOf(AddressItem.Error)
                }
            }
        }
    }

    /**
     * fiasLevel must parse to at least 7, and the last address element must have level 11 or
     * higher. For example, fiasLevel "8" with last level 11 returns true. Each of these returns
     * false: "7" with last level 10, an unparseable fiasLevel (taken as -1), or no elements (taken
     * as 0).
     */
    private fun isHouseLevelOf(response: NormalizedResponse): Boolean =
        (response.fiasLevel?.toIntOrNull() ?: -1) >= 7 &&
                (response.address?.elements?.lastOrNull()?.level ?: 0) >= 11

    fun addToHistory(addressStr: String) {
        _addressText.value = addressStr
    }

    companion object

    private fun navigateToEntry(title: String) {
        // The event carries the selected index, which is null if setSelectedIndex was never
        // called.
        analyticsManager.sendEvent(AddressAnalyticsEvents.entryAddressEvent(_selectedIndexState.value))
        addressCoordinator.openEntryAddress(EntryAddressArgument(inputData, title, _selectedIndexState.value)) { response, index, manual ->
            // The entry's address taken ends the search, as a picked suggestion does.
            _isAddressSelectedState.value = true
            onResult?.invoke(response, index, manual)
        }
    }
}
