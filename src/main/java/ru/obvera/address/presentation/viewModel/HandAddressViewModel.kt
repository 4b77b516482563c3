/*
 * Backs a screen where the user enters an address part by part, checks it, and can fill it from a
 * free-text string. Each address part is a validator-wrapped field whose valueFlow holds its text,
 * and combined flows turn those values into one validity flag. Filling sends the string to the
 * repository's normalize call on the IO dispatcher, then, on the UI dispatcher, maps each returned
 * element's level onto a field. Saving joins the fields into one string, writes it to the storage,
 * and passes it with the parts to the shared common object. reInit must run before use: it
 * restores the common state and attaches every field to the validation controller.
 */
package ru.obvera.address.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address.R
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.storage.AddressStorage
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.AddressElement
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.text.append
import timber.log.Timber
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.validation.MaxLengthValidator
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.Validator
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.profile_api.validation.field.ValueFieldValidator

class HandAddressViewModel(
    val resourcesProvider: Provider<Resources>,
    val addressRepository: AddressRepository,
    private val addressCoordinator: AddressCoordinator,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    private val validatorController: ValidationController,
    private val addressStorage: AddressStorage,
    val addressCommon: AddressCommon
) : BaseViewModelScreen() {

    /**
     * A required field: its NotEmptyValidator message is read from resources once, while the view
     * model is being constructed. Its value also feeds geoFieldsValid.
     */
    val regionField = FieldValidator(
        modelScope,
        "region",
        validators = listOf(
            NotEmptyValidator(
                resourcesProvider.get().getString(R.string.address_empty_error)
            )
        )
    )
    /**
     * This field has no validators, so an empty district is accepted here and by addressValid.
     */
    val districtField =
        FieldValidator(
            modelScope,
            "district"
        )
    val cityField = FieldValidator(
        modelScope,
        "city",
        validators = listOf(
            NotEmptyValidator(
                resourcesProvider.get().getString(R.string.address_empty_error)
            )
        )
    )
    val intracityAreaField =
        FieldValidator(
            modelScope,
            "intracity_area"
        )
    val streetField = FieldValidator(
        modelScope,
        "street",
        validators = listOf(
            NotEmptyValidator(
                resourcesProvider.get().getString(R.string.address_empty_error)
            )
        )
    )
    val additionalTerritoryField =
        FieldValidator(
            modelScope,
            "additional_territory"
        )
    val additionalTerritoryStreetField =
        FieldValidator(
            modelScope,
            "additional_territory_street"
        )

    /**
     * Besides its text, a ValueFieldValidator exposes a flagFlow. houseAndFlatValid accepts this
     * field when that flag is set, even if the text is empty.
     */
    val houseField = ValueFieldValidator(
        modelScope,
        "house",
        validators = listOf(
            NotEmptyValidator(
                resourcesProvider.get().getString(R.string.address_empty_error)
            )
        )
    )

    val frameField =
        FieldValidator(
            modelScope,
            "frame"
        )
    val buildingField =
        FieldValidator(
            modelScope,
            "building"
        )

    val flatField = ValueFieldValidator(
        modelScope,
        "flat",
        validators = listOf(
            NotEmptyValidator(
                resourcesProvider.get().getString(R.string.address_empty_error)
            )
        )
    )

    /**
     * The post code must be non-empty and at most 6 characters (isStrict = false). geoFieldsValid
     * separately demands exactly 6 characters.
     */
    val postCodeField =
        FieldValidator(
            modelScope,
            "post_code",
            validators = createPostCodeValidators()
        )

    /**
     * The four clauses reduce to this rule: each of flat and house must be non-empty or have its
     * flag set. Example: house "12", flat "" with the flat flag set gives true; house "" with no
     * house flag gives false.
     */
    private val houseAndFlatValid = combine(
        flatField.valueFlow,
        houseField.valueFlow,
        flatField.flagFlow,
        houseField.flagFlow
    ) { flat, house, flatFlag, houseFlag ->
        (flat.isNotEmpty() && house.isNotEmpty()) ||
                (flatFlag && houseFlag) ||
                (flatFlag && house.isNotEmpty()) ||
                (houseFlag && flat.isNotEmpty())
    }

    /**
     * The post code is listed last, so lastOrNull() is its value. Its length must be exactly 6 and
     * all four values non-empty. Example: region, city and street filled with post code "12345"
     * gives false, although MaxLengthValidator passes.
     */
    private val geoFieldsValid = combine(
        regionField.valueFlow,
        cityField.valueFlow,
        streetField.valueFlow,
        postCodeField.valueFlow
    ) { params ->
        params.lastOrNull()?.length == 6 && params.all { it.isNotEmpty() }
    }

    /**
     * Поле, по которому определяется валидность
     */
    val addressValid = combine(
        geoFieldsValid,
        houseAndFlatValid
    ) { params ->
        params.all {
            // Both component flags must be true. combine emits only after each source flow has
            // emitted at least once.
            it == true
        }
    }

    /**
     * Starts as Event(false) and becomes Event(true) only after a normalize call made with
     * firstLoad = true succeeds and returns data.
     */
    val loadingState = MutableStateFlow(Event(false))


    /**
     * Order matters: common state is restored from args first, then validators are re-attached,
     * and only then is an optional initial fill run with firstLoad = true.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        addressCommon.restore(args)
        attachValidators()
        // If the bundle has no "addressString", nothing is loaded and the fields keep their
        // current values.
        val addressString = args.getString("addressString")
        addressString?.let { loadAddressString(it, true) }
    }

    override fun onResume() {
        super.onResume()
        addressCommon.onResume()
    }

    /**
     * Called while postCodeField is initialised. It works there because resourcesProvider is a
     * constructor property and already set.
     */
    private fun createPostCodeValidators(): List<Validator<String>> = listOf(
        NotEmptyValidator(resourcesProvider.get().getString(R.string.address_empty_error)),
        MaxLengthValidator(6, resourcesProvider.get().getString(R.string.address_post_code_error), isStrict = false)
    )

    /**
     * Clearing first keeps repeated reInit calls from attaching the same fields twice.
     */
    private fun attachValidators() {
        validatorController.clear()
        validatorController.attach(regionField)
        validatorController.attach(districtField)
        validatorController.attach(cityField)
        validatorController.attach(intracityAreaField)
        validatorController.attach(streetField)
        validatorController.attach(additionalTerritoryField)
        validatorController.attach(additionalTerritoryStreetField)
        validatorController.attach(houseField)
        validatorController.attach(frameField)
        validatorController.attach(buildingField)
        validatorController.attach(flatField)
        validatorController.attach(postCodeField)
    }

    /**
     * Подставить адрес из строки
     * @param addressString строка с адресом
     */
    private fun loadAddressString(addressString: String, firstLoad: Boolean) {
        // The indicator is shown on the caller's thread. It is hidden on the UI dispatcher before
        // any result is applied, in both the success and the failure branch.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val addressResponse = addressRepository.normalize(addressString)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@HandAddressViewModel)
                // On failure only a warning is logged and no field changes.
                if (addressResponse.isSuccess) {
                    // If the response has null data, nothing is applied and loadingState is left
                    // untouched.
                    addressResponse.data?.let { suggestAddress ->
                        suggestAddress.postalCode?.let { postCode ->
                            postCodeField.valueFlow.value = postCode
                        }
                        // Elements are applied in the order returned, so a later element for the
                        // same field overwrites an earlier one. Example: a level-3 city followed
                        // by a level-4 element.
                        suggestAddress.address?.elements?.forEach { element ->
                            applyElement(element, firstLoad)
                        }
                        // Only the initial fill from reInit signals completion. Prefills from
                        // prefillFromAddress pass false and never touch loadingState.
                        if (firstLoad)
                            loadingState.value =
                                Event(true)
                    }
                } else {
                    // A missing error message is logged as an empty string.
                    Timber.w(addressResponse.error?.message ?: "")
                }
            }
        }
    }

    /**
     * Применить элемент адреса
     */
    private fun applyElement(element: AddressElement, firstLoad: Boolean) { when (element.level) {
        // Each branch follows the same pattern. On the first load it hides the field's error, then
        // copies non-null data into the field. Null data leaves the value as it was.
        1 -> {
            if (firstLoad)
                regionField.errorVisible.value = false
            element.data?.let {
                regionField.valueFlow.value = it
            }
        }
        // Level 3 goes to the city field only when element.type equals the localized city type
        // string. Any other type goes to district.
        3 -> if (element.type == resourcesProvider.get().getString(R.string.address_type_city)) {
            if (firstLoad)
                cityField.errorVisible.value = false
            element.data?.let {
                cityField.valueFlow.value = it
            }
        } else {
            if (firstLoad)
                districtField.errorVisible.value = false
            element.data?.let {
                districtField.valueFlow.value = it
            }
        }
        4 -> {
            if (firstLoad)
                cityField.errorVisible.value = false
            element.data?.let {
                cityField.valueFlow.value = it
            }
        }
        5 -> {
            if (firstLoad)
                intracityAreaField.errorVisible.value = false
            element.data?.let {
                intracityAreaField.valueFlow.value = it
            }
        }
        7 -> {
            if (firstLoad)
                streetField.errorVisible.value = false
            element.data?.let {
                streetField.valueFlow.value = it
            }
        }
        // Levels 8 and 11 split one value between two fields: digits go to house and everything
        // else to building. Example: "12а" gives house "12" and building "а"; "12/3" gives house
        // "123" and building "/".
        8, 11 -> {
            if (firstLoad)
                houseField.errorVisible.value = false
            element.data?.let {
                houseField.valueFlow.value = it.filter { it.isDigit() }
                buildingField.valueFlow.value = it.filter { !it.isDigit() }
            }
            if (firstLoad)
                buildingField.errorVisible.value = false
        }
        // A level-13 element replaces whatever non-digit part an earlier 8 or 11 element put into
        // building.
        13 -> {
            if (firstLoad)
                buildingField.errorVisible.value = false
            element.data?.let {
                buildingField.valueFlow.value = it
            }

        }
        14 -> {
            if (firstLoad)
                flatField.errorVisible.value = false
            element.data?.let {
                flatField.valueFlow.value = it
            }
        }
        90 -> {
            if (firstLoad)
                additionalTerritoryField.errorVisible.value = false
            element.data?.let {
                additionalTerritoryField.valueFlow.value = it
            }
        }
        91 -> {
            if (firstLoad)
                additionalTerritoryStreetField.errorVisible.value = false
            element.data?.let {
                additionalTerritoryStreetField.valueFlow.value = it
            }
        }
        else -> {
        }
    } }


    /**
     * Подставить текущий или сохраненный адрес
     * @param savedAddress выбор адреса из сохраненных
     */
    fun prefillFromAddress(savedAddress: Boolean) =
        loadAddressString(
            if (savedAddress) addressCommon.savedAddress.value?.fullAddress.orEmpty()
            else addressCommon.currentAddress.value?.fullAddress.orEmpty(),
            false
        )

    /**
     * Сохранить адрес после заполнения вручную
     */
    fun saveAddress() {
        // buildFullAddress runs twice here, once for storage and once for the Address. Both calls
        // read the same field values, so the strings match.
        addressStorage.address.value = buildFullAddress()
        // The type is resolved from the common object's current kind of address. The intracity
        // area and additional territory fields are not passed to Address and appear only in
        // fullAddress.
        addressCommon.update(
            Address(
                type = AddressType.getAddressTypeByType(addressCommon.getKindAddress()),
                postCode = postCodeField.value,
                region = regionField.value,
                city = cityField.value,
                district = districtField.value,
                flat = flatField.value,
                fullAddress = buildFullAddress(),
                building = buildingField.value,
                frame = frameField.value,
                house = houseField.value,
                street = streetField.value
            )
        )
    }

    /**
     * Построить полный адрес из подполей
     */
    private fun buildFullAddress(): String =
        buildString {
            // индекс идет первым, поэтому без разделителя
            append(
                data = postCodeField.value,
                separator = null
            )
            // Region and district take their localized type word as a suffix. The later parts take
            // it as a prefix.
            append(
                data = regionField.value,
                suffix = resourcesProvider.get().getString(R.string.address_type_region)
            )
            append(
                data = districtField.value,
                suffix = resourcesProvider.get().getString(R.string.address_type_district)
            )
            append(
                data = cityField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_city)
            )
            // The intracity area is appended with no type word at all.
            append(
                data = intracityAreaField.value
            )
            append(
                data = streetField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_street)
            )
            append(
                data = additionalTerritoryField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_territory)
            )
            // The additional territory street reuses the ordinary street prefix.
            append(
                data = additionalTerritoryStreetField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_street)
            )
            append(
                data = houseField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_house)
            )
            append(
                data = frameField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_frame)
            )
            append(
                data = buildingField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_building)
            )
            // The flat comes last, so the full string runs from post code down to flat.
            append(
                data = flatField.value,
                prefix = resourcesProvider.get().getString(R.string.address_type_flat)
            )
        }
}
