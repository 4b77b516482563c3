/*
 * Backs a screen that creates or edits a vehicle registration certificate entry. reInit loads the
 * sorted brand list first. Only when that succeeds does it either fetch the user's vehicles and
 * fill the form with the one whose id came in the bundle, or start an empty form. fillForm
 * registers the validated form fields with validationController, so save can check them before it
 * builds a request and either adds or edits the transport, depending on whether the loaded
 * transport has an id. Every network call runs on ioDispatcher, then switches to uiDispatcher to
 * hide the loading indicator and either route the result or pass the error to both error handlers.
 */
package ru.obvera.document.presentation.viewModel.transport

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.extensions.PermissionRequester
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.R
import ru.obvera.document.domain.CertRegTransportHint
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.CertRegTransportRequest
import ru.obvera.document_api.data.models.RegCertificate
import ru.obvera.document_api.data.models.TransportBrand
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.domain.CertRegTransport
import ru.obvera.document_api.domain.TransportCategory
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.scanner_api.data.model.ScanType
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.data.EditIcons
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher
import javax.inject.Provider

/**
 * Field validators call resourcesProvider.get() while the instance is being constructed, so
 * resources must be available at construction time. The activity provider is used only to reach a
 * fragment manager for the hint dialog.
 */
class CertRegTransportEditingViewModel(
    private val profilePrefs: ProfilePrefs,
    val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    val validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    private val imageScanController: ImageScanController,
    validatorsBuilder: ValidatorsBuilder,
    private val activity: Provider<AppCompatActivity>,
    val cameraStorage: CameraStorage
) : BaseViewModelScreen() {

    /**
     * Transport being edited, or null for a new entry. Its id decides between create and update in
     * save, and it becomes the request id.
     */
    private val selectedTransport = MutableStateFlow<CertRegTransport?>(null)
    /**
     * fillForm sets this to true every time it runs, whether or not a transport was found.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Stays empty until loadBrands succeeds. fillForm looks up the saved brand in this list, which
     * is why reInit loads brands before filling the form.
     */
    private var brands: List<TransportBrand> = listOf()

    /**
     * Required, at most 64 characters, limited to Cyrillic and Latin letters, digits, space and
     * the characters `'.,- ; the hint string doubles as the required-field error text.
     */
    val transportNameField = FormTextField(
        modelScope,
        "transportName",
        validator = validatorsBuilder.copy(
            hint = resourcesProvider.get().getString(R.string.transport_call_your_car_hint),
            maxLength = 64,
            key = "transportName",
            errorText = resourcesProvider.get().getString(R.string.transport_name_validation_error)
        ).matchesPatterns(
            listOf("[А-ЯЁЙа-яёйA-Za-z0-9 `'.,\\-]*"),
            resourcesProvider.get().getString(R.string.transport_name_validation_error)
        ).required(
            resourcesProvider.get().getString(
                R.string.transport_call_your_car_hint
            )
        ).build()
    )
    /**
     * Expected shape is two digits, two listed letters or digits, a space and six digits, e.g.
     * "12АВ 345678". buildRequest splits the value on that space. The trailing icon's click runs
     * requestCameraPermission.
     */
    val seriesNumberField = FormTextField(
        modelScope,
        key = "seriesNumber",
        validator = validatorsBuilder.copy(
            key = "seriesNumber"
        ).matchesPatterns(
            listOf("[0-9]{2}[АВЕКМНОРСТХУABEKMHOPCTXY0-9]{2} [0-9]{6}"),
            resourcesProvider.get().getString(R.string.transport_series_number_validation_error)
        ).build(),
        iconData = EditIcons(
            0,
            R.drawable.ic_clear_text,
            View.OnClickListener { requestCameraPermission() }
        )
    )
    /**
     * The value must be one of the TransportCategory names. It is filled from the category dialog
     * or from the chosen model, and clearModel empties it.
     */
    val categoryField = FormTextField(
        modelScope,
        key = "category",
        validator = validatorsBuilder.copy(
            topType = EditBottomMessageType.NONE,
            bottomType = EditBottomMessageType.NONE
        ).beDefined(
            TransportCategory.values().map { it.name }.toSet(),
            resourcesProvider.get().getString(R.string.transport_category_error)
        ).build()
    )
    /**
     * At most 17 characters, checked by two patterns. The first wants 13 arbitrary characters
     * followed by 4 digits. The second allows only digits and uppercase Latin letters except I, O
     * and Q. For example, "XTA210990Y2765432" splits into "XTA210990Y276" plus "5432".
     */
    val vinField = FormTextField(
        modelScope,
        "vin",
        validator = validatorsBuilder.copy(
            topType = EditBottomMessageType.NONE,
            bottomType = EditBottomMessageType.NONE,
            maxLength = 17
        ).matchesPatterns(
            listOf(".{13}[0-9]{4}"),
            resourcesProvider.get().getString(R.string.transport_editing_vin_error)
        ).matchesPatterns(
            listOf("[A-HJ-NPR-Z0-9]*"),
            resourcesProvider.get().getString(R.string.transport_editing_transport_additional_numbers_error)
        ).build()
    )
    /**
     * Chassis, engine and body numbers are checked only against a 255-character limit, with a
     * helper message below the field.
     */
    val chassisNumberField = FormTextField(
        modelScope,
        key = "chassisNumber",
        validator = validatorsBuilder.copy(
            topType = EditBottomMessageType.NONE,
            bottomType = EditBottomMessageType.HELPER,
            maxLength = 255
        ).build()
    )
    val engineNumberField = FormTextField(
        modelScope,
        key = "engineNumber",
        validator = validatorsBuilder.copy(
            topType = EditBottomMessageType.NONE,
            bottomType = EditBottomMessageType.HELPER,
            maxLength = 255
        ).build()
    )
    val bodyNumberField = FormTextField(
        modelScope,
        key = "bodyNumber",
        validator = validatorsBuilder.copy(
            topType = EditBottomMessageType.NONE,
            bottomType = EditBottomMessageType.HELPER,
            maxLength = 255
        ).build()
    )
    /**
     * fillForm sets this to true only when the body number is non-empty and equal to the VIN. The
     * watchers below AND the current value with the body/VIN equality, so a text change can keep
     * it true or turn it false but never raises it.
     */
    val submitEnabled =
        MutableStateFlow(false)

    /**
     * One of the loaded brands. Its id drives loadModelsForBrand, and its title is sent as the
     * brand.
     */
    val selectedBrand = MutableStateFlow<TransportBrand?>(null)
    /**
     * Model title chosen in the model dialog; an empty string means no model.
     */
    val selectedModel = MutableStateFlow("")
    /**
     * The bounds are passed as functions rather than numbers; MaxProdYear reads the calendar each
     * time it is invoked.
     */
    val prodYearField = FormTextField(
        modelScope,
        key = "prodYear",
        validator = validatorsBuilder.copy(
            topType = EditBottomMessageType.NONE
        ).beBetWeen(
            MinProdYear,
            MaxProdYear,
            resourcesProvider.get().getString(
                R.string.transport_prod_year_error
            )
        ).build()
    )

    /**
     * Both watchers run the same body/VIN equality check, so editing either field re-evaluates
     * submitEnabled.
     */
    val bodyNumberWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            submitEnabled.value =
                submitEnabled.value &&
                    bodyNumberField.value == vinField.value
        }
    }
    val vinWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            submitEnabled.value =
                submitEnabled.value &&
                    bodyNumberField.value == vinField.value
        }
    }
    /**
     * Plate formats built from Cyrillic letters and their Latin look-alikes; two patterns also
     * allow D. For example, the first matches "А123ВС77": one letter, three digits, two letters
     * and a two- or three-digit region.
     */
    private val plateNumberPatterns = listOf(
        "[АВЕКМНОРСТХУABEKMHOPCTYX]{1}[0-9]{3}[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{2,3}",
        "[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{5,6}",
        "[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{6,7}",
        "[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{2}[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{2,3}",
        "[АВЕКМНОРСТХУABEKMHOPCTYX]{1}[0-9]{7,8}",
        "[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{3}[АВЕКМНОРСТХУABEKMHOPCTYX]{1}[0-9]{2,3}",
        "[0-9]{3}[АВЕКМНОРСТХУDABEKMHOPCTYX]{2}[0-9]{3,4}",
        "[0-9]{3}[АВЕКМНОРСТХУDABEKMHOPCTYX]{1}[0-9]{2,6}",
        "[0-9]{4}[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{2,3}",
        "[0-9]{4}[АВЕКМНОРСТХУABEKMHOPCTYX]{1}[0-9]{2,3}",
        "К[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{3}[0-9]{2,3}",
        "К[0-9]{3}[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{2,3}",
        "С[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{5,6}",
        "С[0-9]{3}[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{3}",
        "Т[АВЕКМНОРСТХУABEKMHOPCTYX]{2}[0-9]{6}"
    )
    /**
     * The leading hint icon opens the CAR_NUMBER hint.
     */
    val plateNumberField = FormTextField(
        modelScope,
        key = "plateNumber",
        validator = validatorsBuilder.copy(
            key = "plateNumber"
        ).matchesPatterns(
            plateNumberPatterns,
            resourcesProvider.get().getString(
                R.string.transport_plate_number_validation_error
            )
        ).build(),
        iconData = EditIcons(
            R.drawable.ic_hint,
            R.drawable.ic_clear_text,
            View.OnClickListener { showHint(CertRegTransportHint.CAR_NUMBER) }
        )
    )

    /**
     * The order matters: the bundle is handled only inside the brand callback. If loading brands
     * fails, the form is never filled and no field is registered for validation.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        loadBrands { loadFromBundle(args) }
    }

    // Loads the brand list first, then runs onLoaded
    private fun loadBrands(onLoaded: () -> Unit) {
        // Shown here and hidden on the UI dispatcher, whatever the result.
        LoadingIndicator.showLoading(this)
        modelScope.launch(ioDispatcher) {
            val result = documentRepository.getTransportBrands(profilePrefs.userId)
            withContext(uiDispatcher) {
                LoadingIndicator.hideLoading(this@CertRegTransportEditingViewModel)
                if (result.isSuccess) {
                    // A successful result with null data neither applies brands nor runs onLoaded.
                    result.data?.let { loadedBrands ->
                        applyBrands(loadedBrands)
                        onLoaded()
                    }
                } else {
                    // The same error goes first to NetworkErrorHandler and then to the screen's
                    // handleError.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    result.error?.let { this@CertRegTransportEditingViewModel.handleError(it) }
                }
            }
        }
    }

    /**
     * A bundle without the "id" key means a new entry, so the form starts empty.
     */
    private fun loadFromBundle(bundle: Bundle) {
        val id = bundle.getString("id")
        if (id != null) {
            loadTransportById(id)
        } else fillForm(null)
    }

    private fun loadTransportById(id: String) {
        LoadingIndicator.showLoading(this)
        modelScope.launch(ioDispatcher) {
            // Requests the user's personal data limited to vehicles.elements, then finds the
            // vehicle by id locally. If no element matches, fillForm gets null, and a later save
            // creates a new entry instead of editing.
            val result = documentRepository.getPersonal(profilePrefs.userId, "(vehicles.elements)")
            withContext(uiDispatcher) {
                LoadingIndicator.hideLoading(this@CertRegTransportEditingViewModel)
                if (result.isSuccess) result.data?.let { response ->
                    fillForm(response.vehicles?.elements?.firstOrNull { it.id == id }
                        ?.let(DocumentMapper::toTransport))
                }
                else {
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    result.error?.let {
                        // On failure, the error handler is given a callback that navigates back
                        // through the coordinator.
                        this@CertRegTransportEditingViewModel.handleError(it) { documentCoordinator.back() }
                    }
                }
            }
        }
    }

    /**
     * Sorts a fresh copy by title and stores it; lists of zero or one item are stored as they are.
     */
    private fun applyBrands(brands: List<TransportBrand>) {
        val list = brands.toMutableList()
        if (list.size > 1)
            list.sortBy { it.title }
        this.brands = list
    }

    /**
     * A null transport leaves every field value as it is, but the fields are registered either
     * way.
     */
    private fun fillForm(transport: CertRegTransport?) {
        selectedTransport.value = transport
        loadingState.value = true
        selectedTransport.value?.let { transport ->
            seriesNumberField.textFlow.value = "${transport.series} ${transport.number}"
            transportNameField.textFlow.value = transport.name ?: ""
            plateNumberField.textFlow.value = transport.plateNumber ?: ""
            categoryField.textFlow.value = transport.vehicleCategory ?: ""
            vinField.textFlow.value = transport.vin ?: ""
            chassisNumberField.textFlow.value = transport.chassisNumber ?: ""
            engineNumberField.textFlow.value = transport.engineNumber ?: ""
            bodyNumberField.textFlow.value = transport.bodyNumber ?: ""
            // Body "ABC" with VIN "ABC" gives true; a null or empty body number gives false.
            submitEnabled.value =
                !transport.bodyNumber.isNullOrEmpty() &&
                    transport.bodyNumber ==
                    transport.vin
            // Matches by title; if several brands share that title, the last one in sorted order
            // wins, and no match gives null.
            selectedBrand.value =
                brands.lastOrNull { it.title == transport.brand }
            selectedModel.value = transport.model ?: ""
            prodYearField.textFlow.value = transport.productionYear ?: ""
        }
        // Registration happens only here, so isFormValid in save covers these nine fields only
        // after fillForm has run.
        validationController.apply {
            addField(seriesNumberField)
            addField(transportNameField)
            addField(plateNumberField)
            addField(prodYearField)
            addField(vinField)
            addField(categoryField)
            addField(engineNumberField)
            addField(chassisNumberField)
            addField(bodyNumberField)
        }
    }

    /**
     * When permission is granted, the scanner opens with VERTICAL_DEFAULT and an empty list; a
     * denial does nothing.
     */
    fun requestCameraPermission() {
        PermissionRequester.request(
            this,
            PermissionType.CAMERA
        ) { isCameraAccepted ->

            if (isCameraAccepted.isGranted)
                documentCoordinator.openScanner(ScanType.VERTICAL_DEFAULT, listOf())
        }
    }

    /**
     * Copies the VIN once when checked; unchecking leaves the body number as it is.
     */
    fun copyVinToBody(isChecked: Boolean) {
        if (isChecked) bodyNumberField.textFlow.value = vinField.value
    }

    /**
     * Does nothing until a brand with an id is selected.
     */
    fun loadModelsForBrand() {
        selectedBrand.value?.id?.let { brandId ->
            LoadingIndicator.showLoading(this)
            modelScope.launch(ioDispatcher) {
                val result = documentRepository.getTransportModels(profilePrefs.userId, brandId)
                withContext(uiDispatcher) {
                    LoadingIndicator.hideLoading(this@CertRegTransportEditingViewModel)
                    if (result.isSuccess) {
                        val models = result.data ?: listOf()
                        // Drops null or empty titles and keeps the first occurrence of each. For
                        // example, titles ["A", null, "A", "B"] become ["A", "B"].
                        val names =
                            models.asSequence()
                                .filter { !it.title.isNullOrEmpty() }
                                .map { it.title ?: "" }
                                .distinctBy { it }
                                .toList()
                                .toMutableList()
                        showModelDialog(names) { transportSelected ->
                            if (transportSelected in 0 until models.size) {
                                selectedModel.value = names[transportSelected]
                                // Category comes from the first model with the chosen title, and
                                // is written as an empty string when that model has none.
                                val category =
                                    models.firstOrNull {
                                        it.title == names[transportSelected]
                                    }?.category
                                categoryField.textFlow.value = category?.category ?: ""
                            }
                        }
                    } else {
                        result.error?.let { NetworkErrorHandler.handle(it) }
                        result.error?.let { this@CertRegTransportEditingViewModel.handleError(it) }
                    }
                }
            }
        }
    }

    /**
     * Only brands with a title are listed, so the returned index refers to namedBrands, not to
     * brands.
     */
    fun showBrandDialog() {
        val namedBrands = brands.filter { !it.title.isNullOrEmpty() }
        val brandNames = namedBrands.map { it.title ?: "" }
        BottomSheetManager.showSingleChoice(
            this,
            R.string.transport_editing_brand,
            items = brandNames,
            selectedItem = selectedBrand.value?.title
        ) {
            // Picking a different brand replaces the current one and clears the model; picking the
            // current brand changes nothing.
            if (it in 0..namedBrands.size && selectedBrand.value != namedBrands[it])
                applySelectedBrand(namedBrands[it])
        }
    }

    /**
     * The dialog lists enum names, and the chosen index is mapped back through
     * TransportCategory.values().
     */
    fun showCategoryDialog() {
        val transportCategories = TransportCategory.values().map { it.name }
        BottomSheetManager.showSingleChoice(
            this,
            R.string.transport_category,
            items = transportCategories,
            selectedItem = categoryField.textFlow.value
        ) {
            if (
                it in 0..TransportCategory.values().size
            )
                categoryField.textFlow.value = TransportCategory.values()[it].name
        }
    }

    /**
     * Also clears the model and, through clearModel, the category.
     */
    fun clearBrand() {
        selectedBrand.value = null
        clearModel()
    }

    /**
     * Category is emptied together with the model because it is derived from the chosen model.
     */
    fun clearModel() {
        selectedModel.value = ""
        categoryField.textFlow.value = ""
    }

    /**
     * The id is null for a new entry. The series field "12АВ 345678" splits into ["12АВ",
     * "345678"], and RegCertificate receives the part after the space first and the part before it
     * second. This relies on the value containing a space.
     */
    private fun buildRequest(): CertRegTransportRequest {
        val seriesNumber = selectedTransport.value?.id
        val series = seriesNumberField.value.split(" ")
        return CertRegTransportRequest(
            id = seriesNumber,
            name = transportNameField.value,
            numberPlate = plateNumberField.value,
            regCertificate = RegCertificate(
                series[1],
                series[0]
            ),
            vehicleCategory = categoryField.value,
            vin = vinField.value,
            chassisNumber = chassisNumberField.value,
            engineNumber = engineNumberField.value,
            bodyNumber = bodyNumberField.value,
            brand = selectedBrand.value?.title,
            model = selectedModel.value,
            productionYear = prodYearField.value
        )
    }

    /**
     * Nothing is sent while any registered field fails validation. A null id covers both a new
     * entry and an id that was not found in the loaded vehicles.
     */
    fun save() {
        if (!validationController.isFormValid()) {
            return
        }

        if (selectedTransport.value?.id == null)
            createTransport()
        else
            updateTransport()
    }

    /**
     * Sends the request built from the current field values. On success the coordinator's
     * onDocumentSaved runs; otherwise the error goes to both handlers.
     */
    private fun createTransport() {
        LoadingIndicator.showLoading(this)
        modelScope.launch(ioDispatcher) {
            val result =
                documentRepository.addTransport(profilePrefs.userId, buildRequest())
            withContext(uiDispatcher) {
                LoadingIndicator.hideLoading(this@CertRegTransportEditingViewModel)
                if (result.isSuccess)
                    documentCoordinator.onDocumentSaved()
                else {
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    result.error?.let { this@CertRegTransportEditingViewModel.handleError(it) }
                }
            }
        }
    }

    /**
     * Same flow as createTransport, but through editTransport, so the request carries the existing
     * id.
     */
    private fun updateTransport() {
        LoadingIndicator.showLoading(this)
        modelScope.launch(ioDispatcher) {
            val result =
                documentRepository.editTransport(
                    profilePrefs.userId, buildRequest()
                )
            withContext(uiDispatcher) {
                LoadingIndicator.hideLoading(this@CertRegTransportEditingViewModel)
                if (result.isSuccess)
                    documentCoordinator.onDocumentSaved()
                else {
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    result.error?.let { this@CertRegTransportEditingViewModel.handleError(it) }
                }
            }
        }
    }

    /**
     * SERIES_NUMBER shows a tab with a title and a description, while CAR_NUMBER shows only a
     * title; any other value shows nothing.
     */
    fun showHint(typeHint: CertRegTransportHint) {
        when (typeHint) {
            CertRegTransportHint.SERIES_NUMBER -> showHintTabs(
                HintTab(
                    0,
                    resourcesProvider.get().getString(
                        R.string.transport_hint_dialog_series_number_title
                    ),
                    resourcesProvider.get().getString(
                        R.string.transport_hint_dialog_series_number_description
                    )
                )
            )
            CertRegTransportHint.CAR_NUMBER -> showHintTabs(
                HintTab(
                    0,
                    resourcesProvider.get().getString(
                        R.string.transport_hint_dialog_format_car_number_title
                    )
                )
            )
            else -> {
                // Ignore it
            }
        }
    }

    /**
     * Each call creates a new dialog and shows it through the current activity's
     * supportFragmentManager.
     */
    private fun showHintTabs(vararg hintTab: HintTab) {
        HintTabDialogProfile()
            .withHint(BasicHintList(hintTab.toList()), R.layout.item_hint_profile)
            .show(activity.get().supportFragmentManager, HintTabDialogProfile.tagName)
    }

    /** Флаги экрана: экран гасит каждый поднятый (CertRegTransportEditingFragment). */
    private val flags = listOf(ScreenFlag(), ScreenFlag())

    /**
     * Both accessors return the same ScreenFlag instance on every call, so whatever raises or
     * resets a flag shares its state with the screen.
     */
    fun firstFlag() = flags[0]

    fun secondFlag() = flags[1]

    /** Флаг экрана: [flow] поднят, пока его не погасит [reset]. */
    class ScreenFlag {
        val flow = MutableStateFlow(false)

        fun reset() {
            flow.value = false
        }
    }

    companion object Holder

    /**
     * Clears the model but, unlike clearModel, leaves categoryField unchanged.
     */
    private fun applySelectedBrand(brand: TransportBrand) {
        selectedBrand.value = brand
        selectedModel.value = ""
    }

    /**
     * Passes the chosen index through unchanged; the caller does the bounds check.
     */
    private fun showModelDialog(names: List<String>, onTransportSelected: (Int) -> Unit) {
        BottomSheetManager.showSingleChoice(
            this,
            R.string.transport_editing_model,
            items = names,
            selectedItem = selectedModel.value
        ) {
            onTransportSelected(it)
        }
    }

    private object MinProdYear : () -> Int {
        override fun invoke(): Int =
            1901
    }

    /**
     * Returns the current year from a Calendar in the default time zone, read again on each
     * invoke.
     */
    private object MaxProdYear : () -> Int {
        override fun invoke(): Int =
            with(java.util.Calendar.getInstance()) {
                get(java.util.Calendar.YEAR)
            }
    }
}
