/*
 * Drives an address-entry dialog: typed text is sent to the repository for suggestions, and a
 * picked suggestion or a reload is sent for normalization. A normalized response sets, through
 * applyNormalizedVisibility, which extra fields are shown or editable and whether a post code is
 * needed. errorMessage later reads the same response to pick the helper or error string under the
 * fields. State lives in MutableStateFlows the view observes, plus the private normalizedResponse
 * and firstInput fields shared by coroutines on modelScope. performSave sends the values held in
 * addressCommon and addressStorage to the coordinator.
 */
package ru.obvera.address.presentation.viewModel

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.view.View
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.address.R
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.storage.AddressStorage
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.extensions.appendPart
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.validation.ErrorMessageValidator
import ru.obvera.profile_api.validation.MaxLengthValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.profile_api.validation.Validator
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

class AutoAddressViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val addressCoordinator: AddressCoordinator,
    private val addressRepository: AddressRepository,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    val addressStorage: AddressStorage,
    val addressCommon: AddressCommon
) : BaseDialogViewModel() {

    private var autoFilled = false

    /**
     * Starts as the resource label; reInit replaces it when the arguments carry a "buttonTextKey"
     * string.
     */
    val buttonText = MutableStateFlow(resourcesProvider.get().getString(R.string.done))

    /**
     * Recomputed on every text change: true only when the text equals the full address of the
     * current fias value, so a null fias always gives false.
     */
    val addressMatched = MutableStateFlow(false)

    /**
     * Set false on each text change; errorMessage later sets it true exactly when the computed
     * message is empty.
     */
    val addressLoading = MutableStateFlow(false)
    val selectionPosition = MutableStateFlow(0)
    val eecRequired = MutableStateFlow(false)
    val eecVisible = MutableStateFlow(false)
    val flatRequired = MutableStateFlow(false)
    val flatEditable = MutableStateFlow(false)
    val confirmButtonEnabled = MutableStateFlow(true)
    val suggestions = MutableStateFlow<List<String>>(emptyList())
    val inputText = MutableStateFlow("")
    val postCodeRequired = MutableStateFlow(false)
    val eecFocused = MutableStateFlow(false)
    private val addressFocused = MutableStateFlow(false)
    private val addressNormalized = MutableStateFlow(false)
    /**
     * Last response from either source: the normalized part of a suggestions answer (only when
     * present) or the normalize result, which may set it back to null.
     */
    private var normalizedResponse: NormalizedResponse? = null
    /**
     * Raised after a suggestion click or a successful normalization, and cleared by the next
     * onAddressChangeListener call after it moves the cursor to the end.
     */
    private var firstInput = false
    private var suggestionsJob: Job? = null

    /**
     * All five ValidationFlows share this validator, and errorMessage takes no input, so each
     * flow's message comes from the whole view-model state rather than from its own source value.
     */
    private val errorMessageValidator = ErrorMessageValidator(::errorMessage, EditBottomMessageType.HELPER_ERROR)

    val autoAddressBinding = ValidationFlow(modelScope, addressStorage.addressText, listOf(errorMessageValidator))
    val eecBinding = ValidationFlow(modelScope, eecRequired, listOf(errorMessageValidator))
    val flatBinding = ValidationFlow(modelScope, flatRequired, listOf(errorMessageValidator))
    val eecFocusedFlow = ValidationFlow(modelScope, addressFocused, listOf(errorMessageValidator))
    val normalizedBinding = ValidationFlow(modelScope, addressNormalized, listOf(errorMessageValidator))

    val eecFocusListener = View.OnFocusChangeListener { _, hasFocus -> onEecFocusChanged(hasFocus) }
    val flatFocusListener = View.OnFocusChangeListener { _, hasFocus -> onFlatFocusChanged(hasFocus) }

    /**
     * The position argument is ignored; setting firstInput before normalizing makes the following
     * text change put the cursor after the chosen text.
     */
    val onSuggestionClick: (String, Int) -> Unit = { item: String, position: Int ->
        inputText.value = item
        firstInput = true
        normalizeAddressAfter(item)
    }

    /**
     * Created during construction but only called on later edits, by which time postCodeField
     * below is initialized.
     */
    val postCodeTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            postCodeField.valueFlow.value = s.toString()
        }
    }

    /**
     * The field's only check is the six-character limit from createPostCodeValidators.
     */
    val postCodeField = FieldValidator(
        scope = modelScope,
        prefsKey = "post_code",
        validators = createPostCodeValidators()
    )

    fun performSave() {
        addressCoordinator.saveAddress(
            kindAddress = addressCommon.getKindAddress(),
            address = addressCommon.address.value,
            fiasAddress = addressCommon.fias.value,
            region = addressCommon.getRegion(),
            district = addressCommon.getDistrict(),
            city = addressCommon.getCity(),
            fullAddress = addressStorage.addressText.value,
            postCode = addressCommon.postCode.value,
            house = addressCommon.getHouse(),
            flat = addressCommon.getFlat()
        )
    }

    fun setAutoFilled(autoFilled: Boolean) {
        this.autoFilled = autoFilled
    }

    /**
     * The request runs on the IO dispatcher inside a coroutine, while the cursor and match updates
     * below run at once, before any answer arrives.
     */
    fun onAddressChangeListener(address: String) {
        addressLoading.value = false
        // A newer text cancels the older request, so its late answer doesn't replace the newer one.
        suggestionsJob?.cancel()
        suggestionsJob = modelScope.launch {
            val response = withContext(ioDispatcher) {
                addressRepository.getSuggestions(address)
            }
            if (response.isSuccess) {
                response.data?.let { data ->
                    val addressItems = data.suggestions?.addresses?.mapNotNull { it.address }
                    // A missing suggestions block gives an empty list, and entries without an
                    // address are dropped.
                    suggestions.value = addressItems ?: emptyList()
                    val norm = data.normalized
                    // When the answer has no normalized part, the previous normalizedResponse and
                    // field layout stay as they were.
                    if (norm != null) {
                        normalizedResponse = norm
                        addressNormalized.value = true
                        applyNormalizedVisibility(norm)
                    }
                }

                // The stored text is updated only after a successful answer; on failure the
                // network error handler runs and the stored text keeps its old value.
                addressStorage.addressText.value = address
            } else {
                response.error?.let {
                    handleNetworkError(it)
                }
            }
        }
        if (firstInput) {
            // For example, after picking "Main St 5" the next call gets that 9-character text and
            // sets the cursor to 9.
            selectionPosition.value = address.length
            firstInput = false
        }
        val matched = address == addressCommon.fias.value?.fullAddress
        addressMatched.value = matched
    }

    /**
     * Normalizes the text last accepted into storage, not whatever is in the input field.
     */
    fun reloadSingleAddress() {
        normalizeAddressAfter(addressStorage.addressText.value)
    }

    fun performKpssChange() {
        // When a post code was requested, its value is put before the stored address text;
        // appendPart is called with no postfix.
        if (postCodeRequired.value) {
            addressStorage.addressText.value = StringBuilder().apply {
                appendPart(postCodeField.value, postfix = null)
                append(addressStorage.addressText.value)
            }.toString()
        }
        // Clearing the common address happens in both cases, after any post code prefix is
        // applied.
        addressCommon.setAddress(null)
    }

    /**
     * This request has no stored Job, so a newer one doesn't cancel it and answers are applied in
     * the order they arrive.
     */
    private fun normalizeAddressAfter(address: String) {
        showLoading()
        modelScope.launch {
            val response = withContext(ioDispatcher) {
                addressRepository.normalize(address)
            }
            // Loading is hidden before the result is checked, so both success and failure hide it.
            hideLoading()
            if (response.isSuccess) {
                // A successful answer with null data stores null here and skips the visibility
                // update.
                normalizedResponse = response.data
                addressStorage.addressText.value = address
                firstInput = true
                normalizedResponse?.let {
                    applyNormalizedVisibility(it)
                }
            } else {
                response.error?.let {
                    handleNetworkError(it)
                }
            }
        }
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The common state is restored before the button label is taken from the same arguments.
        addressCommon.restore(args)
        args.getString("buttonTextKey")?.let {
            buttonText.value = it
        }
    }

    override fun onResume() {
        super.onResume()
        addressCommon.onResume()
    }

    private fun createPostCodeValidators(): List<Validator<String>> =
        listOf(MaxLengthValidator(6, resourcesProvider.get().getString(R.string.address_post_code_error), EditBottomMessageType.HELPER_ERROR, false))

    /**
     * This focus value decides whether pickError shows the helper text instead of an error.
     */
    private fun onEecFocusChanged(hasFocus: Boolean) {
        addressFocused.value = hasFocus
    }

    /**
     * The flat field's focus is written to eecFocused.
     */
    private fun onFlatFocusChanged(hasFocus: Boolean) {
        eecFocused.value = hasFocus
    }

    private fun applyNormalizedVisibility(normalized: NormalizedResponse) {
        // The post code check runs first, so it reads eecRequired and flatRequired before
        // setVisibility changes them.
        postCodeRequired.value = isPostCodeRequired(normalized)
        when (normalized.dadataQcComplete) {
            "5" -> {
                // With code "5", flat null and flatRequired false, the flat field becomes
                // editable; otherwise all extra fields are hidden and confirm is disabled.
                if (normalized.flat == null && !flatRequired.value) {
                    setVisibility(RequiredField.FLAT)
                } else {
                    setVisibility(RequiredField.NONE)
                }
            }

            "4", "10" -> {
                // Code "4" with quality "1" hides everything; for example, code "10" with
                // eecRequired false always goes to HOUSE.
                if (normalized.dadataQcComplete == "4" && normalized.dadataQc == "1") {
                    setVisibility(RequiredField.NONE)
                } else if (eecRequired.value) {
                    if (flatRequired.value) {
                        setVisibility(RequiredField.NONE)
                    } else {
                        setVisibility(RequiredField.FLAT)
                    }
                } else {
                    setVisibility(RequiredField.HOUSE)
                }
            }

            else -> {
                // Any other code shows both fields and leaves the required flags and the confirm
                // button unchanged.
                setEecFlatVisible()
            }
        }
    }

    private fun isPostCodeRequired(response: NormalizedResponse): Boolean {
        val qcComplete = response.dadataQcComplete
        // && binds tighter than ||: with postalCode "" and postalBox null, eecRequired true with
        // code "10" gives true, and flatRequired true with code "5" also gives true, but a
        // non-empty postalCode always gives false.
        return response.postalCode.isNullOrEmpty() && response.postalBox == null &&
            (eecRequired.value && (qcComplete == "4" || qcComplete == "10") ||
                flatRequired.value && (qcComplete == "4" || qcComplete == "10" || qcComplete == "5"))
    }

    /**
     * An empty message means nothing to report; a non-empty one always re-enables the confirm
     * button.
     */
    private fun errorMessage(): String {
        val message = createErrorWithFallback()
        addressLoading.value = message.isEmpty()
        if (message.isNotEmpty()) {
            confirmButtonEnabled.value = true
        }
        return message
    }

    // Without a normalized response the first quality-code error is shown
    private fun createErrorWithFallback(): String {
        val response = normalizedResponse
        // Branches are tried in order and the first match wins, so quality codes 1 to 7 take
        // priority over the post code checks.
        val resId: Int? = when {
            response == null -> null
            response.dadataQcComplete == "1" -> pickError(R.string.address_qc_complete1_helper, R.string.address_qc_complete1_error)
            response.dadataQcComplete == "2" -> pickError(R.string.address_qc_complete2_helper, R.string.address_qc_complete2_error, R.string.address_qc_complete2_unparsed)
            response.dadataQcComplete == "3" -> pickError(R.string.address_qc_complete3_helper, R.string.address_qc_complete3_error, R.string.address_qc_complete3_unparsed)
            (response.dadataQcComplete == "4" || response.dadataQcComplete == "10") && !eecRequired.value && !flatRequired.value ->
                pickError(R.string.address_qc_complete4_helper, R.string.address_qc_complete4_error, R.string.address_qc_complete4_unparsed)
            response.dadataQcComplete == "5" && response.flat == null && !flatRequired.value -> pickError(R.string.address_qc_complete5_helper, R.string.address_qc_complete5_error)
            // Code "7" shows one fixed string whatever the focus or unparsed parts.
            response.dadataQcComplete == "7" -> R.string.address_qc_complete7
            response.dadataQcComplete == "6" -> pickError(R.string.address_qc_complete6_helper, R.string.address_qc_complete6_error)
            response.postalCode == null && postCodeField.bottomMessage.value.type != EditBottomMessageType.NONE -> R.string.address_postal_code_null
            response.postalCode == null && eecRequired.value -> R.string.address_qc_complete5_error
            response.postalCode == null && flatRequired.value -> R.string.address_postal_code_null
            eecRequired.value && !flatRequired.value -> pickError(R.string.address_qc_complete5_helper, R.string.address_qc_complete5_error)
            else -> 0
        }
        // resId is null only when there is no normalized response.
        val stringResource = resId ?: pickError(R.string.address_qc_complete1_helper, R.string.address_qc_complete1_error)
        return if (stringResource == 0) {
            ""
        } else {
            resourcesProvider.get().getString(stringResource)
        }
    }

    /**
     * Focus wins over unparsed parts: for example, code "2" while unfocused with unparsedParts
     * present gives address_qc_complete2_unparsed; calls passing two strings fall back to the
     * error string.
     */
    private fun pickError(helper: Int, error: Int, unparsedParts: Int = error): Int {
        return if (addressFocused.value) {
            helper
        } else if (normalizedResponse?.unparsedParts == null) {
            error
        } else {
            unparsedParts
        }
    }

    /**
     * Used for NONE: hides the extra field, locks the flat field and disables confirm.
     */
    private fun setNoVisibility() {
        eecVisible.value = false
        flatEditable.value = false
        confirmButtonEnabled.value = false
    }

    /**
     * Used for HOUSE: shows the extra field, clears both required flags and enables confirm.
     */
    private fun setEecRequired() {
        eecVisible.value = true
        flatEditable.value = false
        eecRequired.value = false
        flatRequired.value = false
        confirmButtonEnabled.value = true
    }

    /**
     * Used for FLAT: makes the flat field editable and clears only flatRequired, leaving
     * eecRequired as it was.
     */
    private fun setFlatRequired() {
        eecVisible.value = false
        flatEditable.value = true
        flatRequired.value = false
        confirmButtonEnabled.value = true

    }

    /**
     * Changes only visibility and editability, keeping the flags and button state.
     */
    private fun setEecFlatVisible() {
        eecVisible.value = true
        flatEditable.value = true
    }

    private fun setVisibility(kind: RequiredField) {
        when (kind) {
            RequiredField.NONE -> setNoVisibility()
            RequiredField.HOUSE -> setEecRequired()
            RequiredField.FLAT -> setFlatRequired()
        }
    }

    // Which part of the address still has to be entered by hand
    private enum class RequiredField {
        NONE,
        HOUSE,
        FLAT
    }

    companion object
}
