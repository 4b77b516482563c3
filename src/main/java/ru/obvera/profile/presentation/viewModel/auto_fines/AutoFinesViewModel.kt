/*
 * Drives the auto-fines delivery screen: choosing how fines letters are delivered (paper, email,
 * or both) and holding the registration (PRG) and actual-residence (PLV) addresses those letters
 * need. loadAddresses fills autoFinesState from the profile. setPrgAddress or setPlvAddress then
 * record a picked address both as a display item and as a pending EsiaAddress. saveAddresses
 * uploads the pending addresses, and onMailTypeChangeFailed chains that save with saveMailType.
 * The id on each address item carries state between these steps: -1 means no address, 0 means a
 * new address to add, and any other value is a stored address to change.
 */
package ru.obvera.profile.presentation.viewModel.auto_fines

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address.domain.AddressChangeData
import ru.obvera.address.domain.AddressChangeDataResponse
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.analytics.AddressAnalyticsEvents
import ru.obvera.profile.analytics.AutoFinesAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.postal_address.AddAddressItem
import ru.obvera.profile.data.postal_address.AddressInformationItem
import ru.obvera.profile.data.postal_address.AutoFinesItem
import ru.obvera.profile.domain.gupost.LocalAddressType
import ru.obvera.profile.presentation.view.auto_fines.AutoFinesFragment
import ru.obvera.profile_api.data.ProfileRepository

class AutoFinesViewModel(
    private val profileRepository: ProfileRepository,
    private val addressRepository: AddressRepository,
    private val resourcesProvider: Provider<Resources>,
    private val profilePrefs: ProfilePrefs,
    private val networkPrefs: NetworkPrefs,
    private val profileCoordinator: ProfileCoordinator,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen() {

    /**
     * Mode parsed from the launch arguments in reInit; it is null until reInit finds the status
     * key.
     */
    private var selectedMailType: AutoFinesMode? = null

    /**
     * Initial placeholder until loadAddresses replaces it; the two address slots are
     * AddAddressItem rows, not AddressInformationItem, so code that casts to
     * AddressInformationItem treats them as empty.
     */
    private val autoFinesState = MutableStateFlow(
        AutoFinesItem(
            AddAddressItem(
                0,
                resourcesProvider.getString(ProfileResources.ProfileStrings.address_permanent_registration)
            ),
            AddAddressItem(
                1,
                resourcesProvider.getString(ProfileResources.ProfileStrings.address_actual_residence)
            ),
            AddAddressItem(
                -1,
                resourcesProvider.getString(ProfileResources.ProfileStrings.state_post_address_add)
            )
        )
    )
    val autoFinesStateFlow: StateFlow<AutoFinesItem> = autoFinesState.asStateFlow()

    /**
     * Pending addresses picked by the user, converted for upload; saveAddresses sends a slot only
     * when its value here is non-null, and setPrgAddress or setPlvAddress is what fills it.
     */
    private val prgAddressState: MutableStateFlow<EsiaAddress?> = MutableStateFlow(null)
    private val plvAddressState: MutableStateFlow<EsiaAddress?> = MutableStateFlow(null)

    /**
     * Delivery mode that updateContinueEnabled checks and onMailTypeChangeFailed saves; null means
     * no mode chosen yet.
     */
    private val mailTypeState = MutableStateFlow<AutoFinesMode?>(null)
    val mailTypeFlow = mailTypeState.asStateFlow()

    /**
     * Mode shown as selected in the UI; unlike mailTypeState it is never null, starting as
     * ONLY_PAPER_MAIL.
     */
    private val selectedMailTypeState = MutableStateFlow(AutoFinesMode.ONLY_PAPER_MAIL)
    val selectedMailTypeFlow = selectedMailTypeState.asStateFlow()

    /**
     * Set to true by setPrgAddress and setPlvAddress; updateContinueEnabled reads it only when no
     * mode is set.
     */
    private val isLoadingState = MutableStateFlow(false)
    private val isContinueEnabledState = MutableStateFlow(true)
    val isContinueEnabledFlow: StateFlow<Boolean> = isContinueEnabledState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(ProfileAnalyticsEvents.ArchiveEvents.archiveOpened())
        // If the key is absent, both mode flows keep their current values; if it is present but
        // fromString returns null, both fall back to ONLY_PAPER_MAIL.
        args.getString("AUTO_FINS_STATUS_KEY")?.let {
            selectedMailType = AutoFinesMode.fromString(it)
            selectedMailTypeState.value = selectedMailType ?: AutoFinesMode.ONLY_PAPER_MAIL
            mailTypeState.value = selectedMailType ?: AutoFinesMode.ONLY_PAPER_MAIL
        }
    }

    fun notifyProfileUpdated() {
        profileCoordinator.notifyProfileUpdated()
    }

    /**
     * Builds the address-picker argument from the current items and also records analytics as a
     * side effect, so calling it tracks a search event each time.
     */
    fun buildAddressChangeData(): AddressChangeData? {
        return autoFinesStateFlow.value?.let {
            // A slot that is still an AddAddressItem yields an empty string here.
            var prgAddress = (it.prgAddress as? AddressInformationItem)?.address.orEmpty()
            var plvAddress = (it.plvAddress as? AddressInformationItem)?.address.orEmpty()
            val emptyMsg = resourcesProvider.getString(ProfileResources.ProfileStrings.empty_address_info)
            // loadAddresses puts the empty_address_info text into a missing slot, so that text is
            // mapped back to "" to avoid passing it as a real address.
            if (prgAddress == emptyMsg) prgAddress = ""
            if (plvAddress == emptyMsg) plvAddress = ""

            return@let AddressChangeData(
                SelectAddressArgument(
                    prgAddress,
                    LocalAddressType.PRG.type
                ),
                SelectAddressArgument(
                    plvAddress,
                    LocalAddressType.PLV.type
                )
            ).also { addressChangeData ->
                val prgCurrent = addressChangeData.first?.currentAddress
                val plvCurrent = addressChangeData.second?.currentAddress
                // Filled only when both addresses are non-blank; one missing address counts as a
                // failed search and also fires the archive-address-empty event.
                val isFilled = !prgCurrent.isNullOrBlank() && !plvCurrent.isNullOrBlank()
                trackAddressSearchEvent(isFilled)
                if (!isFilled) {
                    analyticsManager.track(ProfileAnalyticsEvents.ArchiveEvents.archiveAddressEmpty())
                }
            }
        }
    }

    /**
     * Loads only the documents and addresses parts of the personal data, then rebuilds
     * autoFinesState on the UI dispatcher; on failure the retry action calls this method again.
     */
    fun loadAddresses() {
        showProgress()
        modelScope.launch(ioDispatcher) {
            val personalDataResponse = profileRepository.getPersonalData(
                profilePrefs.userId,
                "(documents.elements,addresses.elements)"
            )
            withContext(uiDispatcher) {
                this@AutoFinesViewModel.hideLoading()
                if (personalDataResponse.isSuccess) {
                    // If several addresses of a type exist, the first one in the list is used.
                    val prgAddressRegistration = personalDataResponse.data?.addresses?.elements?.firstOrNull {
                        it.type == AddressType.PRG
                    }

                    val prgAddressFact = personalDataResponse.data?.addresses?.elements?.firstOrNull {
                        it.type == AddressType.PLV
                    }

                    // A missing address becomes an item with id -1 and the empty-address text,
                    // which later logic reads as "no address".
                    val registerAddress = prgAddressRegistration?.let { address ->
                        AddressInformationItem(
                            address.id,
                            resourcesProvider.getString(ProfileResources.ProfileStrings.address_permanent_registration),
                            AddressFormatter.format(
                                address,
                                resourcesProvider.get()
                            )
                        )
                    } ?: AddressInformationItem(
                        -1,
                        resourcesProvider.getString(ProfileResources.ProfileStrings.address_permanent_registration),
                        resourcesProvider.getString(ProfileResources.ProfileStrings.empty_address_info)
                    )

                    val factAddress = prgAddressFact?.let { address ->
                        AddressInformationItem(
                            address.id,
                            resourcesProvider.getString(ProfileResources.ProfileStrings.address_actual_residence),
                            AddressFormatter.format(
                                address,
                                resourcesProvider.get()
                            )
                        )
                    } ?: AddressInformationItem(
                        -1,
                        resourcesProvider.getString(ProfileResources.ProfileStrings.address_actual_residence),
                        resourcesProvider.getString(ProfileResources.ProfileStrings.empty_address_info)
                    )

                    // The third row reads "add" if either address is missing and "change" only
                    // when both exist; e.g. PRG id 42 with no PLV gives -1 on one item, so the
                    // label is the add text.
                    val isAddAddress = listOf(registerAddress, factAddress).any { it.id == -1 }

                    autoFinesState.value = AutoFinesItem(
                        registerAddress,
                        factAddress,
                        AddAddressItem(
                            -1,
                            resourcesProvider.getString(
                                if (isAddAddress) {
                                    ProfileResources.ProfileStrings.state_post_address_add
                                } else {
                                    ProfileResources.ProfileStrings.state_post_address_change
                                }
                            )
                        )
                    )
                } else {
                    // Both branches show the same retry/back dialog; the first one also passes the
                    // server error to the dialog.
                    val error = personalDataResponse.error
                    if (error != null) {
                        this@AutoFinesViewModel.showErrorDialog(
                            error = error,
                            onBack = {
                                notifyProfileUpdated()
                            },
                            onRetry = {
                                loadAddresses()
                            },
                            coordinator = profileCoordinator
                        )
                    } else {
                        this@AutoFinesViewModel.showErrorDialog(
                            onBack = {
                                notifyProfileUpdated()
                            },
                            onRetry = {
                                loadAddresses()
                            },
                            coordinator = profileCoordinator
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets both mode flows to the same value and recomputes whether Continue is enabled, because
     * that rule depends on the mode.
     */
    fun applyMode(typeMailDelivery: AutoFinesMode) {
        mailTypeState.value = typeMailDelivery
        selectedMailTypeState.value = mailTypeState.value ?: AutoFinesMode.ONLY_PAPER_MAIL
        updateContinueEnabled()
    }

    /**
     * Reports the choice to analytics before the request, so it is tracked even if the update
     * fails.
     */
    private fun saveMailType(type: AutoFinesMode) {
        trackMailTypeEvent(type)
        modelScope.launch(ioDispatcher) {
            val response = profileRepository.updateMailType(type.status)
            this@AutoFinesViewModel.hideLoading()
            withContext(uiDispatcher) {
                if (response.isSuccess) {
                    // Success text depends only on whether paper-only was chosen; both email modes
                    // share the enable-success message.
                    val messageRes = if (type == AutoFinesMode.ONLY_PAPER_MAIL) ProfileResources.ProfileStrings.bottom_sheet_disabling_email_delivery_autofines_success
                    else ProfileResources.ProfileStrings.delivery_mail_success_enable
                    notifyProfileUpdated()
                    // The success message is sent through the fragment's static listener instead
                    // of through this view model's UI message channel.
                    AutoFinesFragment.listener?.showMessage(
                        MessageType.INFO,
                        messageRes
                    )
                } else {
                    UiMessages.show(this@AutoFinesViewModel,
                        SnackBarConfig(
                            MessageType.ERROR,
                            when (type) {
                                AutoFinesMode.ONLY_PAPER_MAIL -> ProfileResources.ProfileStrings.bottom_sheet_disabling_email_delivery_autofines_error
                                AutoFinesMode.ONLY_EMAIL -> ProfileResources.ProfileStrings.delivery_email_failed_enable
                                AutoFinesMode.EMAIL_AND_PAPER_MAIL -> ProfileResources.ProfileStrings.delivery_email_paper_mail_failed_enable
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Converts a picked address into the upload model, reusing the id of the item currently in the
     * same slot. The id is null when the slot is still an AddAddressItem and -1 when loadAddresses
     * found no address.
     */
    private fun toEsiaAddress(address: NormalizedAddress, addressType: Int): EsiaAddress {
        val type = LocalAddressType.getAddressTypeByType(addressType)
        // Any type that getAddressTypeByType does not map to PRG is treated as PLV.
        val addressItem: AddressInformationItem? = if (type == LocalAddressType.PRG)
            autoFinesState.value.prgAddress as? AddressInformationItem
        else
            autoFinesState.value.plvAddress as? AddressInformationItem

        val esiaAddress = EsiaAddress(
            addressItem?.id,
            if (type == LocalAddressType.PRG) AddressType.PRG else AddressType.PLV,
            address.fullAddress,
            address.postIndex,
            address.fiasCode,
            address.regionName?.data,
            address.areaName?.data,
            address.areaName?.data,
            address.cityName?.data,
            address.localityName?.data,
            address.streetName?.data,
            address.houseName?.data,
            address.houseStructureName?.data,
            flat = address.flatName?.data
        )
        return esiaAddress
    }

    /**
     * Reports "added" only when neither address existed on load (both ids -1); otherwise it
     * reports "updated". It then stores each returned address and saves at once, without
     * callbacks, so failures show the default snackbar.
     */
    fun onAddressChanged(addressChangeData: AddressChangeDataResponse) {
        trackAddressChangeEvent(autoFinesState.value.plvAddress.id == -1 && autoFinesState.value.prgAddress.id == -1)
        addressChangeData.first?.address?.let { setPrgAddress(it, LocalAddressType.PRG.type, false) }
        addressChangeData.second?.address?.let { setPlvAddress(it, LocalAddressType.PLV.type, false) }
        saveAddresses()
    }

    /**
     * Keeps the existing server id so saveAddresses will change that address. An id of -1 (none on
     * load) or a non-AddressInformationItem slot becomes 0, which makes saveAddresses add a new
     * address. Example: loaded id 42 stays 42 and is changed; a missing address at -1 becomes 0
     * and is added.
     */
    fun setPrgAddress(address: NormalizedAddress, type: Int, isAddress: Boolean) {
        isLoadingState.value = true
        prgAddressState.value = toEsiaAddress(address, type)
        // Runs after toEsiaAddress, so the pending address still carries the old id: null or -1
        // for a missing one.
        val addressId = (autoFinesState.value.prgAddress as? AddressInformationItem)
            ?.id ?: 0
        val updatedItem = AddressInformationItem(
            if (addressId != -1) addressId else 0,
            resourcesProvider.getString(ProfileResources.ProfileStrings.address_permanent_registration),
            address.addressWithIndex()
        )
        // Only the PRG slot is replaced; the copy keeps PLV and the add/change row as they were.
        autoFinesState.value =
            autoFinesState.value.copy(prgAddress = updatedItem, plvAddress = autoFinesState.value.plvAddress)
        updateContinueEnabled()
    }

    /**
     * Mirrors setPrgAddress for the PLV slot; the id is read before conversion here, but
     * toEsiaAddress reads the same unchanged slot, so the order does not change the result.
     */
    fun setPlvAddress(address: NormalizedAddress, type: Int, isAddress: Boolean) {
        isLoadingState.value = true
        val addressId =
            (autoFinesState.value.plvAddress as? AddressInformationItem)?.id
                ?: 0
        plvAddressState.value = toEsiaAddress(address, type)
        val updatedItem = AddressInformationItem(
            if (addressId != -1) addressId else 0,
            resourcesProvider.getString(ProfileResources.ProfileStrings.address_actual_residence),
            address.addressWithIndex()
        )
        autoFinesState.value =
            autoFinesState.value.copy(prgAddress = autoFinesState.value.prgAddress, plvAddress = updatedItem)
        updateContinueEnabled()
    }

    /**
     * Runs up to four requests one after another on the IO dispatcher: add PRG, add PLV, change
     * PRG, change PLV. Each request is skipped, giving null, unless its pending address is set and
     * the item id selects it. An id of 0 selects add, and any other id selects change. A slot
     * therefore triggers at most one of the two.
     */
    fun saveAddresses(onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        modelScope.launch {
            this@AutoFinesViewModel.showLoading(LoadingStateImpl())
            val addPrgResponse = withContext(ioDispatcher) {
                when {
                    prgAddressState.value != null && (autoFinesState.value.prgAddress as? AddressInformationItem)?.id == 0 -> {
                        addressRepository.addAddress(
                            profilePrefs.userId,
                            prgAddressState.value!!
                        )
                    }
                    else -> null
                }
            }
            val addPlvResponse = withContext(ioDispatcher) {
                when {
                    plvAddressState.value != null && (autoFinesState.value.plvAddress as? AddressInformationItem)?.id == 0 -> {
                        addressRepository.addAddress(
                            profilePrefs.userId,
                            plvAddressState.value!!
                        )
                    }
                    else -> null
                }
            }

            val changePrgResponse = withContext(ioDispatcher) {
                when {
                    prgAddressState.value != null && (autoFinesState.value.prgAddress as? AddressInformationItem)?.id != 0 -> {
                        addressRepository.changeAddress(
                            profilePrefs.userId,
                            prgAddressState.value!!
                        )
                    }
                    else -> null
                }
            }
            val changePlvResponse = withContext(ioDispatcher) {
                when {
                    plvAddressState.value != null && (autoFinesState.value.plvAddress as? AddressInformationItem)?.id != 0 -> {
                        addressRepository.changeAddress(
                            profilePrefs.userId,
                            plvAddressState.value!!
                        )
                    }
                    else -> null
                }
            }
            this@AutoFinesViewModel.hideLoading()
            // A skipped request (null) counts as success, so the call succeeds when nothing was
            // pending; any single failed request takes the error path.
            if ((addPrgResponse?.isSuccess == false)
                || (addPlvResponse?.isSuccess == false)
                || (changePrgResponse?.isSuccess == false)
                || (changePlvResponse?.isSuccess == false)
            ) {
                // A caller's onError replaces the default save-error snackbar, so that callback
                // must report the failure itself.
                if (onError != null)
                    onError()
                else
                    UiMessages.show(this@AutoFinesViewModel,
                        SnackBarConfig(
                            MessageType.ERROR,
                            ProfileResources.ProfileStrings.gupost_senders_save_error
                        )
                    )
            } else
                onSuccess?.invoke()
        }
    }

    /**
     * Saves pending addresses first and sends the mail type only after they succeed, so the server
     * never gets an email mode while the address save has failed. If mailTypeFlow is null, nothing
     * is sent after the save.
     */
    fun onMailTypeChangeFailed() {
        saveAddresses({
            mailTypeFlow.value?.let {
                saveMailType(
                    it
                )
            }
        }, {
            // Address-save failure here shows the email-enable error, not the generic address-save
            // snackbar.
            hideLoading()
            UiMessages.show(this@AutoFinesViewModel,
                SnackBarConfig(
                    MessageType.ERROR,
                    ProfileResources.ProfileStrings.delivery_email_failed_enable
                )
            )
        })
    }

    fun trackAutoFinesAction() {
        analyticsManager.track(AutoFinesAnalyticsEvents.Events.autoFinesOpened())
    }

    private fun trackMailTypeEvent(type: AutoFinesMode) {
        when (type) {
            // Each mode is sent to analytics with its own fixed text label.
            AutoFinesMode.ONLY_EMAIL -> analyticsManager.track(AutoFinesAnalyticsEvents.Events.mailTypeSelected("электронные письма"))
            AutoFinesMode.EMAIL_AND_PAPER_MAIL -> analyticsManager.track(AutoFinesAnalyticsEvents.Events.mailTypeSelected("электронные письма с возможностью получать бумажные"))
            AutoFinesMode.ONLY_PAPER_MAIL -> analyticsManager.track(AutoFinesAnalyticsEvents.Events.mailTypeSelected("только бумажные письма"))
        }
    }

    /**
     * isSuccess is the same "both addresses filled" flag computed in buildAddressChangeData.
     */
    private fun trackAddressSearchEvent(isSuccess: Boolean) {
        if (isSuccess) {
            analyticsManager.track(AutoFinesAnalyticsEvents.Events.addressSearchSuccess())
        } else {
            analyticsManager.track(AutoFinesAnalyticsEvents.Events.addressSearchFailure())
        }
    }

    /**
     * isAdded is true only when neither address existed before the change.
     */
    private fun trackAddressChangeEvent(isAdded: Boolean) {
        if (isAdded) {
            analyticsManager.track(AddressAnalyticsEvents.Events.addressAdded())
        } else {
            analyticsManager.track(AddressAnalyticsEvents.Events.addressUpdated())
        }
    }

    // Paper mail needs no address; otherwise at least one filled address is required
    private fun updateContinueEnabled() {
        // The result starts as true, so Continue is disabled only when one of the checks below
        // sets it to false.
        var result = true

        if (mailTypeState.value == AutoFinesMode.ONLY_PAPER_MAIL) {
            result = true
        } else {
            val prgAddressInfoItem = autoFinesState.value.prgAddress
            val plvAddressInfoItem = autoFinesState.value.plvAddress

            // Counts an address as filled when it is an AddressInformationItem with a real id; a
            // newly picked address (id 0) counts, but a placeholder row or a -1 item does not.
            if (!((prgAddressInfoItem is AddressInformationItem && prgAddressInfoItem.id != -1)
                    || (plvAddressInfoItem is AddressInformationItem && plvAddressInfoItem.id != -1))
            ) {
                result = false
            }

            // With no mode chosen, Continue is disabled unless an address change has set the
            // loading flag.
            if (mailTypeState.value == null && isLoadingState.value != true)
                result = false
        }

        isContinueEnabledState.value = result
    }

    companion object

}
