/*
 * Loads the user's personal data and vehicles, turns them into document, vehicle and child label
 * lists, and publishes each as a read-only StateFlow for the screen, together with an error flag
 * and navigation to other screens. Loading starts in init and again on refresh. The personal-data
 * request always runs first and, unless it reports an error, hands over to the vehicle request.
 * The private mutable lists are rebuilt by the set and handle methods, and only copies reach the
 * flows. errorShown carries a personal-data failure into the vehicle step, which then shows
 * vehicles, raises the error flag or leaves the screen.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.extensions.StringResolver
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.Vehicle
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.utils.ErrorUtils
import ru.obvera.epgunetwork.utils.NetworkErrorUtils
import ru.obvera.payment.R
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.data.ChildItem
import ru.obvera.payment.data.DocumentItem
import ru.obvera.payment.data.VehicleItemName
import ru.obvera.payment.usecases.GetUserDocumentTypesUseCase
import ru.obvera.payment.usecases.GetUserVehiclesUseCase
import ru.obvera.payment_api.data.model.response.VehicleItem
import ru.obvera.prefs.network.NetworkPrefs

class AccrualSearchSettingsViewModel(
    private val resources: Provider<Resources>,
    private val getUserDocumentsTypesUseCase: GetUserDocumentTypesUseCase,
    private val getUserVehiclesUseCase: GetUserVehiclesUseCase,
    private val coordinator: PaymentCoordinator,
    private val networkPrefs: NetworkPrefs,
) : BaseViewModelScreen() {

    // признак ошибки загрузки персональных данных
    private var errorShown = false

    // документы
    private val documentItemsState = MutableStateFlow<List<DocumentItem>>(listOf())
    val documentItems = documentItemsState.asStateFlow()

    // ТС
    private val vehiclesState = MutableStateFlow<List<VehicleItemName>>(listOf())
    val vehicles = vehiclesState.asStateFlow()

    // дети
    private val childrenState = MutableStateFlow<List<ChildItem>>(listOf())
    val children = childrenState.asStateFlow()

    // состояние UI-ошибки
    private val errorState = MutableStateFlow(false)
    /**
     * True only when the personal-data request failed and the vehicle request then failed without
     * a network error; cleared by refresh.
     */
    val errorFlow = errorState.asStateFlow()

    /**
     * Working buffer rebuilt by handlePersonalResponse; the flow gets a toList copy, so later
     * clear and add calls don't change a list already emitted.
     */
    private val documents = mutableListOf<DocumentItem>()

    /**
     * Filled first from the personal response and replaced by the vehicle response when that has a
     * vehicle list; it is published only from loadVehiclesData.
     */
    private val vehicleItems = mutableListOf<VehicleItemName>()

    /**
     * Working buffer rebuilt by setChildItems, published as a copy in the same way.
     */
    private val childItems = mutableListOf<ChildItem>()

    init {
        loadPersonalData()
    }

    fun refresh() {
        // Cleared first, so a failure from the previous round cannot make the next vehicle failure
        // raise the error flag.
        resetErrorState()
        loadPersonalData()
    }

    private fun resetErrorState() {
        errorShown = false
        errorState.value = false
    }

    /**
     * Загружаем исходный список документов у пользователя для отрисовки на экране
     */
    private fun loadPersonalData() {
        showLoading()
        viewModelScope.launch {
            // делаем запрос на получение документов и детей
            getUserDocumentsTypesUseCase.getDocumentTypes().onSuccess { res ->
                if (ErrorUtils.isError(res)) {
                    // An error-marked response ends the flow here by leaving the screen, and the
                    // vehicle request is not made.
                    navigateBack()
                } else if (res.isSuccess) {
                    // маппим на внутренний слой
                    val data = res.data

                    data?.let { handlePersonalResponse(it) }
                    data?.kids?.elements?.let { setChildItems(it) }
                    // These vehicles fill the buffer but are not shown until loadVehiclesData
                    // publishes it.
                    data?.vehicles?.elements?.let { vehicleList -> setVehicleItems(vehicleList.map { mapVehicle(it) }) }
                    loadVehiclesData()
                } else {
                    // Remembered so the vehicle step can tell that both sources failed.
                    errorShown = true
                    loadVehiclesData()
                }
            }.onFailure {
                errorShown = true
                loadVehiclesData()
            }
        }
    }

    private fun loadVehiclesData() {
        viewModelScope.launch {
            getUserVehiclesUseCase.getUserVehicles().onSuccess { response ->
                withContext(uiDispatcher) {
                    // A null vehicle list keeps the vehicles taken from the personal data; a
                    // non-null one, even an empty one, replaces them.
                    response.response?.vehicles?.let { setVehicleItems(it) }
                    vehiclesState.value = vehicleItems.toList()
                }
            }.onFailure { error ->
                if (NetworkErrorUtils.isError(error)) {
                    navigateBack()
                } else if (errorShown) {
                    errorState.value = true
                } else {
                    vehiclesState.value = vehicleItems.toList()
                }
            }
        }
        hideLoading()
    }

    /**
     * Converts a personal-data vehicle into the type setVehicleItems takes, with no registration
     * certificate.
     */
    private fun mapVehicle(vehicle: Vehicle) = VehicleItem(
        name = vehicle.name,
        numberPlate = vehicle.numberPlate,
        regCertificate = null,
    )

    private fun navigateBack() = coordinator.navigateBack()

    private fun handlePersonalResponse(data: PersonalResponse) {
        documents.clear()
        val availableDocuments = mutableListOf<DocumentType?>().apply {
            data.documents?.elements?.forEach { add(it.type) }
        }

        // Documents are added in this fixed order, whatever order the response lists them in, and
        // each at most once; e.g. types [FRGN_PASS, RF_PASSPORT, RF_PASSPORT] with a non-blank
        // snilsNumber and a blank innNumber give [RF_PASSPORT, SNILS, FRGN_PASS].
        if (availableDocuments.contains(DocumentType.RF_PASSPORT)) {
            addDocument(DocumentType.RF_PASSPORT)
        }
        // SNILS and INN come from their number fields, not from the documents list.
        if (!data.snilsNumber.isNullOrBlank()) {
            addDocument(DocumentType.SNILS)
        }
        if (!data.innNumber.isNullOrBlank()) {
            addDocument(DocumentType.INN)
        }
        if (availableDocuments.contains(DocumentType.RF_DRIVING_LICENSE)) {
            addDocument(DocumentType.RF_DRIVING_LICENSE)
        }
        if (availableDocuments.contains(DocumentType.FRGN_PASS)) {
            addDocument(DocumentType.FRGN_PASS)
        }
        if (availableDocuments.contains(DocumentType.MLTR_ID)) {
            addDocument(DocumentType.MLTR_ID)
        }

        documentItemsState.value = documents.toList()
    }

    private fun addDocument(type: DocumentType) {
        documents.add(
            DocumentItem(type)
        )
    }

    private fun setVehicleItems(vehicleList: List<VehicleItem>) {
        vehicleItems.clear()
        vehicleList.forEach { vehicle ->
            if (!vehicle.name.isNullOrBlank() && !BillTextFormatter.isValid(vehicle.name ?: "")) {
                vehicleItems.add(VehicleItemName(vehicle.name ?: ""))
            } else {
                vehicleItems.add(VehicleItemName(vehicle.numberPlate ?: ""))
            }
        }
    }

    private fun setChildItems(childrenList: List<ChildFullData>) {
        childItems.clear()
        childrenList.forEach {
            // One item per child, with its text built from the format resource using last name,
            // then first name.
            childItems.add(
                ChildItem(
                    resource = StringResolver.resolve(
                        resources,
                        R.string.document_settings_children_name_f,
                        it.lastName,
                        it.firstName,
                    )
                )
            )
        }

        childrenState.value = childItems.toList()
    }

    /**
     * открыть экран "Главная"
     */
    fun openMain() {
        coordinator.openMain()
    }

    /**
     * открыть экран "Все настройки"
     */
    fun openSettings() {
        coordinator.openSettings()
    }

    /**
     * открыть экран "Профиль"
     */
    fun openPersonalProfile() {
        // The path is appended to the base URL as is, with no separator added.
        coordinator.openProfile(buildUrl("profile/personal"))
    }

    /**
     * открыть экран "Профиль"
     */
    fun openTransportProfile() {
        coordinator.openProfile(buildUrl("profile/transport"))
    }

    /**
     * открыть экран "Профиль"
     */
    fun openFamilyProfile() {
        coordinator.openProfile(buildUrl("profile/family"))
    }

    /**
     * сформировать URL для профиля
     */
    private fun buildUrl(url: String) = networkPrefs.baseUrl + url

    companion object
}
