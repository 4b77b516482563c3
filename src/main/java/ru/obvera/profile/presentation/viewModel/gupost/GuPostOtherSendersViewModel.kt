/*
 * Drives a screen for choosing how postal notices are delivered (e-mail, paper or both) and for
 * keeping the related addresses. reInit seeds a default state and calls loadSubscriptions. That
 * coroutine reads the "PR" and "EZP_COPY" subscription items, then loads ESIA personal-data
 * addresses, which in turn loads EPGU addresses, and only then emits the combined SendersUiState.
 * The private uiState field holds the current state: updates copy it, write it back and emit it
 * through a replay-1 shared flow, and most of them end by recomputing saveButtonEnabled through
 * updateLoadingVisibility. Address edits, removals and submits each run their network call on
 * ioDispatcher inside modelScope behind a full-screen loader, then report through snackbars, the
 * fragment's listener or analytics.
 */
package ru.obvera.profile.presentation.viewModel.gupost

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address.domain.AddressChangeData
import ru.obvera.address.domain.AddressChangeDataResponse
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.CommonAddress
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.FullScreenLoading
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.GuPostActionEvents
import ru.obvera.profile.analytics.GuPostEvents
import ru.obvera.profile.analytics.GuPostResultEvents
import ru.obvera.profile.data.postal_address.AddressInformationItem
import ru.obvera.profile.data.postal_address.AddressItem
import ru.obvera.profile.data.postal_address.onlyInfo
import ru.obvera.profile.data.postal_address.toAddressItems
import ru.obvera.profile.domain.gupost.LocalAddressType
import ru.obvera.profile.domain.gupost.SendersUiState
import ru.obvera.profile.domain.gupost.toEpguAddress
import ru.obvera.profile.domain.gupost.toEsiaAddress
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.gupost.GuPostOtherSendersFragment
import ru.obvera.profile.presentation.viewModel.auto_fines.AutoFinesMode
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.requestBodies.gupost.GuPostSubscriptionRequestBody
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus

/**
 * Resources are taken from the Provider each time an address is formatted or turned into items,
 * rather than being held once.
 */
class GuPostOtherSendersViewModel(
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val addressRepository: AddressRepository,
    private val regionPrefs: RegionPrefs,
    private val resources: Provider<Resources>,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails. A new value replaces the
     * buffered one, so a late collector sees only the most recent state.
     */
    private val sendersState = MutableSharedFlow<Resource<SendersUiState>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Set to success(true) after a successful load and after an address change, and to
     * success(changed) by setDeliveryType.
     */
    private val saveResult = MutableStateFlow<Resource<Boolean>>(Resource.initial())
    /**
     * Raw ESIA addresses. Updates replace the whole list through setEsiaAddresses or
     * onAddressSelected instead of mutating it in place.
     */
    private var esiaAddresses = listOf<EsiaAddress>()
    private var epguAddressList: EpguAddressList? = null
    private var uiState = SendersUiState()
    /**
     * esiaItems holds the display items built from esiaAddresses. epguItems holds those built from
     * epguAddressList. items is the displayed list: EPGU items, preceded by ESIA info items when
     * esiaFallback is set.
     */
    private val esiaItems = mutableListOf<AddressItem>()
    private var epguItems = mutableListOf<AddressItem>()
    private val items = mutableListOf<AddressItem>()
    /**
     * currentMode is the delivery type read from uiState at load time or just before the latest
     * setDeliveryType applied its statuses. The send paths branch on it, so they act on the mode
     * that was in force before the new choice.
     */
    private var currentMode: AutoFinesMode = AutoFinesMode.ONLY_PAPER_MAIL
    private var pendingMode: AutoFinesMode = AutoFinesMode.ONLY_PAPER_MAIL
    private val saveEnabled = MutableStateFlow(false)
    val saveButtonEnabled = saveEnabled.asStateFlow()

    fun sendersStateFlow(): SharedFlow<Resource<SendersUiState>> = sendersState.asSharedFlow()

    /**
     * Emits true when the user confirms the "address needed" dialog. The buffer of one lets
     * tryEmit succeed while a collector is busy; with no subscriber the value is dropped because
     * replay is zero.
     */
    val subscriptionDialogResult = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * The seeded state is emitted but not stored in uiState, so uiState stays at its default until
     * loadSubscriptions succeeds.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        sendersState.tryEmit(
            Resource.success(
                SendersUiState(
                    SubscriptionInfo(status = SubscriptionStatus.UNSUBSCRIBED),
                    SubscriptionInfo(status = SubscriptionStatus.DENY_SUBSCRIPTION)
                )
            )
        )
        // Runs against the still-default uiState, so the button reflects no loaded addresses yet.
        updateLoadingVisibility()
        analyticsManager.track(GuPostEvents.openOtherSenders())
        loadSubscriptions()
    }

    /**
     * Emits loading and launches the load chain. Subscriptions come first, then loadEsiaAddresses,
     * which calls loadEpguAddresses, so success is emitted only after all three requests. On
     * failure it emits error and shows the retry dialog. If the response has no data, nothing
     * follows the loading emission.
     */
    fun loadSubscriptions() {
        sendersState.tryEmit(Resource.loading())
        modelScope.launch {
            // The repository result is used as the receiver, so isSuccess, error and data below
            // refer to it.
            with(withContext(ioDispatcher) { profileRepository.getGuPostSubscription(regionPrefs.getRegionId()) }) {
                if (!isSuccess) {
                    sendersState.tryEmit(Resource.error())
                    handleError(error)
                } else {
                    data?.let { response ->
                        uiState = uiState.copy(
                            response.items?.find {
                                // A missing "PR" item defaults to UNSUBSCRIBED and a missing
                                // "EZP_COPY" item to DENY_SUBSCRIPTION. For example, a response
                                // with only "PR" keeps that item and builds the second one from
                                // the default.
                                it.code == "PR"
                            } ?: SubscriptionInfo("PR", status = SubscriptionStatus.UNSUBSCRIBED),

                            response.items?.find {
                                it.code == "EZP_COPY"
                            } ?: SubscriptionInfo(
                                "EZP_COPY",
                                status = SubscriptionStatus.DENY_SUBSCRIPTION
                            )
                        )

                        // Suspends until the ESIA and EPGU loads finish, so the emission below
                        // already includes addresses. It can also trigger isPaperMailSubscribed's
                        // dialog or subscription request.
                        loadEsiaAddresses()
                        sendersState.tryEmit(Resource.success(uiState))
                        saveResult.value = Resource.success(true)
                        // Captured after the loads, so currentMode matches the delivery type the
                        // server state implies.
                        currentMode = getDeliveryType()
                    }
                }
            }
        }
        // Runs as soon as the coroutine is launched, before the response arrives. The load
        // functions recompute the button again when they finish.
        updateLoadingVisibility()
    }

    /**
     * Computes whether saving is allowed. Every mode needs at least one ESIA info item; ONLY_EMAIL
     * also needs at least one info item in the displayed list. For example, ONLY_EMAIL with two
     * ESIA info items and an empty items list gives false, while EMAIL_AND_PAPER_MAIL with the
     * same data gives true.
     */
    private fun updateLoadingVisibility() {
        val hasAddress = uiState.esiaAddress?.onlyInfo().orEmpty().isNotEmpty()
        saveEnabled.value = when (getDeliveryType()) {
            AutoFinesMode.ONLY_EMAIL ->
                items.onlyInfo().isNotEmpty() &&
                    hasAddress
            AutoFinesMode.EMAIL_AND_PAPER_MAIL,
            AutoFinesMode.ONLY_PAPER_MAIL -> hasAddress
        }
    }

    /**
     * Applies the edited address or addresses returned by the address screen through
     * onAddressSelected. A pair means registration plus residence (from onAddressChange): it is
     * logged, validated through onSaveAddresses, and may then switch delivery. A single entry is
     * the postal address from onPostalAddressChange.
     */
    fun onAddressChangeResult(addressChangeDataResponse: AddressChangeDataResponse) {
        addressChangeDataResponse.first?.let {
            it.address?.let { address ->
                onAddressSelected(address, it.type, it.isAdd)
            }
        }
        addressChangeDataResponse.second?.let {
            it.address?.let { address ->
                onAddressSelected(address, it.type, it.isAdd)
            }
        }

        if (addressChangeDataResponse.first != null && addressChangeDataResponse.second != null) {
            // True only when both entries are additions. A null isAdd on either side counts as
            // false; for example, first true and second null gives false, which is logged as
            // "changed".
            val isFormsExists =
                addressChangeDataResponse.first?.isAdd?.and(
                    addressChangeDataResponse.second?.isAdd
                        ?: false
                )
            showSubscriptionMessage(
                isFormsExists ?: false,
                "постоянной регистрации и(или) фактического проживания"
            )

            // The switch to EMAIL_AND_PAPER_MAIL and the EZP_COPY subscribe happen only after
            // validation succeeds and only if the user earlier confirmed the "address needed"
            // dialog.
            onSaveAddresses {
                if (pendingEmailSubscribe) {
                    setDeliveryType(AutoFinesMode.EMAIL_AND_PAPER_MAIL)
                    requestAddressChange(false)
                }
            }
        } else {
            showSubscriptionMessage(
                addressChangeDataResponse.first?.isAdd
                    ?: false,
                "почтовый адрес"
            )
        }

        updateLoadingVisibility()
    }

    /**
     * Builds the editor argument for the two ESIA addresses, each formatted or empty when no
     * address of that type exists. Analytics logs "add" if either is blank, otherwise "edit". Each
     * blank address also gets its own open-edit event; for example, a present PRG and a missing
     * PLV give one add action and one residence open event.
     */
    fun onAddressChange(isEmailSubscriptionStarted: Boolean): AddressChangeData {

        val esiaPrgAddress =
            esiaAddresses.find { it.type == AddressType.PRG }?.let { AddressFormatter.format(it, resources.get()) }.orEmpty()
        val esiaPlvAddress =
            esiaAddresses.find { it.type == AddressType.PLV }?.let { AddressFormatter.format(it, resources.get()) }.orEmpty()
        val result = AddressChangeData(
            SelectAddressArgument(esiaPrgAddress, LocalAddressType.PRG.type),
            SelectAddressArgument(esiaPlvAddress, LocalAddressType.PLV.type),
            isEmailSubscriptionStarted
        )
        sendEmailSubscriptionState(
            result.first?.currentAddress.isNullOrBlank() ||
                result.second?.currentAddress.isNullOrBlank()
        )
        if (result.first?.currentAddress.isNullOrBlank()) {
            analyticsManager.track(GuPostEvents.openAddressEdit("постоянной регистрации"))
        }
        if (result.second?.currentAddress.isNullOrBlank()) {
            analyticsManager.track(GuPostEvents.openAddressEdit("фактического проживания"))
        }

        return result
    }

    /**
     * Only the upper bound is checked. A position at or past the EPGU list size gives an empty
     * address, which is logged as an "add" action.
     */
    fun onPostalAddressChange(addressPosition: Int, isEmailSubscriptionStarted: Boolean):
            AddressChangeData {
        val epguAddress =
            if (epguAddressList?.addresses.orEmpty().size > addressPosition) {

                epguAddressList?.addresses?.get(addressPosition)?.asString.orEmpty()
            } else {
                ""
            }

        val result = AddressChangeData(
            SelectAddressArgument(epguAddress, LocalAddressType.EPGU.type),
            isAdd = isEmailSubscriptionStarted
        )
        sendEmailSubscriptionState(epguAddress.isBlank())
        // Remembered so that a non-add result in onAddressSelected overwrites this slot of the
        // EPGU list.
        editingIndex = addressPosition
        analyticsManager.track(GuPostEvents.openAddressEdit("почтовый адрес"))

        return result
    }

    /**
     * On success it stores the addresses, rebuilds esiaItems and uiState, runs the
     * paper-subscription check and then loads EPGU addresses. On failure it shows the error
     * dialog, and EPGU addresses are not requested.
     */
    private suspend fun loadEsiaAddresses() {
        val res = withContext(ioDispatcher) {
            profileRepository.getPersonalData(profilePrefs.getUserId(), "(documents.elements,addresses.elements)")
        }
        if (res.isSuccess) {
            setEsiaAddresses(res.data?.addresses?.elements ?: emptyList())
            esiaItems.clear()
            esiaItems.addAll(
                getEsiaAddresses().toAddressItems(resources.get())
            )
            uiState = uiState.copy(esiaAddress = esiaItems)
            // The return value is not used; the call is made for its dialog or subscription side
            // effects.
            isPaperMailSubscribed()
            loadEpguAddresses()
        } else {
            handleError(res.error)
        }
        updateLoadingVisibility()
    }

    /**
     * Returns true when the paper item's status is NOT_SUBSCRIBED or UNSUBSCRIBED, and false with
     * no side effects otherwise. In the true case, it asks for an address when no ESIA addresses
     * exist; if there are some, it requests the EZP_COPY subscription without leaving the screen.
     */
    fun isPaperMailSubscribed(): Boolean {
        return if (uiState.paperMailSubInfo?.status == SubscriptionStatus.NOT_SUBSCRIBED ||
            uiState.paperMailSubInfo?.status == SubscriptionStatus.UNSUBSCRIBED
        ) {
            if (esiaAddresses.isEmpty()) {
                showDialog(
                    DialogParams(
                        messageRes = R.string.gupost_need_address,
                        positiveButtonRes = R.string.ok,
                        negativeButtonRes = R.string.cancel,
                        onButtonClick = {
                            when (it) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    subscriptionDialogResult.tryEmit(true)
                                    // Makes a later successful registration/residence save in
                                    // onAddressChangeResult finish the e-mail subscription.
                                    pendingEmailSubscribe = true
                                }
                                else -> saveEnabled.value = false
                            }
                        }
                    )
                )
            } else {
                requestAddressChange(false)
            }
            true
        } else {
            false
        }
    }

    /**
     * Rebuilds the displayed list from the EPGU response. A null data payload leaves everything
     * unchanged. For example, EPGU with no info items and ESIA with two gives items of the two
     * ESIA info items followed by the EPGU items, with esiaFallback set for later rebuilds.
     */
    private suspend fun loadEpguAddresses() {
        val res =
            withContext(ioDispatcher) {
                profileRepository.getEpguAddresses()
            }
        if (res.isSuccess) {
            res.data?.let {
                setEpguAddressList(it)
                items.clear()
                epguItems.clear()
                epguItems.addAll(
                    it.toAddressItems(resources.get())
                )
                // If empty list - add esia
                esiaFallback = epguItems.onlyInfo().isEmpty()
                if (esiaFallback) {
                    items.addAll(getEsiaAddresses().toAddressItems(resources.get()).onlyInfo())
                }
                items.addAll(epguItems)
                items.forEach { address ->
                    if (address is AddressInformationItem) {
                        // A null id also differs from -1, so its title is cleared too. Only info
                        // items with id -1 keep their title.
                        if (address.id?.toInt() != -1) {
                            address.title = ""
                        }
                    }
                }
                uiState = uiState.copy(
                    epguAddresses = items
                )
            }
        } else {
            handleError(res.error)
        }
        updateLoadingVisibility()
    }

    /**
     * Used when ONLY_EMAIL is selected and the paper status check returns false. It sends the
     * address list as SUBSCRIBED, first denying EZP_COPY unless currentMode is ONLY_PAPER_MAIL.
     * Addresses come from the displayed info items, or from ESIA info items when there are none.
     */
    private fun subscriptionChangeMessage() {
        val addresses = arrayListOf<CommonAddress>()
        addresses.addAll(
            uiState.epguAddresses?.onlyInfo().orEmpty().map {
                // An item that is not an AddressInformationItem maps to an empty address string.
                CommonAddress((it as? AddressInformationItem)?.address.orEmpty())
            }
        )
        if (addresses.isEmpty()) {
            addresses.addAll(
                uiState.esiaAddress?.onlyInfo().orEmpty().map {
                    CommonAddress((it as? AddressInformationItem)?.address.orEmpty())
                }
            )
        }
        if (currentMode == AutoFinesMode.ONLY_PAPER_MAIL) {
            sendAddressList(
                addresses,
                {
                    onBackClick()
                    GuPostOtherSendersFragment.listener?.onSuccess(
                        MessageType.INFO,
                        R.string.gupost_senders_subscription_success
                    )
                },
                {
                    showMessage(R.string.gupost_senders_subscription_fail)
                }
            )
        } else {
            sendSubscription(false, {
                sendAddressList(
                    addresses,
                    {
                        onBackClick()
                        GuPostOtherSendersFragment.listener?.onSuccess(
                            MessageType.INFO,
                            R.string.gupost_senders_subscription_success
                        )
                    },
                    {
                        showMessage(R.string.gupost_senders_subscription_fail)
                    }
                )
            }, {
                showMessage(R.string.gupost_senders_subscription_fail)
            })
        }
    }

    /**
     * Subscribes EZP_COPY. Unless currentMode is ONLY_PAPER_MAIL, it then also sends the addresses
     * as UNSUBSCRIBED. pendingEmailSubscribe is cleared on success. The screen closes with the
     * success message only when isEmailSubscriptionStarted is true; the load path passes false, so
     * it stays open.
     */
    private fun requestAddressChange(isEmailSubscriptionStarted: Boolean = true) {
        val addresses = arrayListOf<CommonAddress>()
        addresses.addAll(
            uiState.epguAddresses?.onlyInfo().orEmpty().map {
                CommonAddress((it as? AddressInformationItem)?.address.orEmpty())
            }
        )
        if (addresses.isEmpty()) {
            addresses.addAll(
                uiState.esiaAddress?.onlyInfo().orEmpty().map {
                    CommonAddress((it as? AddressInformationItem)?.address.orEmpty())
                }
            )
        }
        if (currentMode == AutoFinesMode.ONLY_PAPER_MAIL) {
            showLoading()
            sendSubscription(
                true,
                {
                    hideLoading()
                    pendingEmailSubscribe = false
                    if (isEmailSubscriptionStarted) {
                        onBackClick()
                        GuPostOtherSendersFragment.listener?.onSuccess(
                            MessageType.INFO,
                            R.string.gupost_senders_copy_subscription_success
                        )
                    }
                },
                {
                    hideLoading()
                    showMessage(R.string.gupost_senders_copy_subscription_fail)
                }
            )
        } else {
            sendSubscription(true, {
                unsubscribeAddressList(
                    addresses,
                    {
                        pendingEmailSubscribe = false
                        if (isEmailSubscriptionStarted) {
                            onBackClick()
                            GuPostOtherSendersFragment.listener?.onSuccess(
                                MessageType.INFO,
                                R.string.gupost_senders_copy_subscription_success
                            )
                        }
                    },
                    {
                        showMessage(R.string.gupost_senders_copy_subscription_fail)
                    }
                )
            }, {
                showMessage(R.string.gupost_senders_copy_subscription_fail)
            })
        }
    }

    /**
     * Maps true to SUBSCRIBED and false to DENY_SUBSCRIPTION for the "EZP_COPY" item. The loader
     * is hidden before either callback runs, and the callbacks run inside the launched coroutine.
     */
    private fun sendSubscription(
        status: Boolean,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        modelScope.launch {
            showLoading(FullScreenLoading())
            val subscriptionStatus = if (status) {
                SubscriptionStatus.SUBSCRIBED
            } else {
                SubscriptionStatus.DENY_SUBSCRIPTION
            }
            val network =
                withContext(ioDispatcher) {
                    profileRepository.changeSubscription("EZP_COPY", GuPostSubscriptionRequestBody(subscriptionStatus.value))
                }
            hideLoading()
            if (!network.isSuccess) {
                onFail()
            } else {
                onSuccess()
            }
        }
    }

    /**
     * Submits the paper choice. If currentMode is ONLY_EMAIL, it sends the addresses as
     * UNSUBSCRIBED; otherwise it denies EZP_COPY. Either success closes the screen with the
     * paper-subscription message. The address list is built the same way as in
     * subscriptionChangeMessage.
     */
    fun onSubmit() {
        val addresses = arrayListOf<CommonAddress>()
        addresses.addAll(
            uiState.epguAddresses?.onlyInfo().orEmpty().map {
                CommonAddress((it as? AddressInformationItem)?.address.orEmpty())
            }
        )

        if (addresses.isEmpty()) {
            addresses.addAll(
                uiState.esiaAddress?.onlyInfo().orEmpty().map {
                    CommonAddress((it as? AddressInformationItem)?.address.orEmpty())
                }
            )
        }
        if (currentMode == AutoFinesMode.ONLY_EMAIL) {
            unsubscribeAddressList(addresses, {
                onBackClick()
                GuPostOtherSendersFragment.listener?.onSuccess(
                    MessageType.INFO,
                    R.string.gupost_senders_paper_subscription_success
                )
            }, {
                showMessage(R.string.gupost_senders_paper_subscription_fail)
            })
        } else {
            sendSubscription(false, {
                onBackClick()
                GuPostOtherSendersFragment.listener?.onSuccess(
                    MessageType.INFO,
                    R.string.gupost_senders_paper_subscription_success
                )
            }, {
                showMessage(R.string.gupost_senders_paper_subscription_fail)
            })
        }
    }

    /**
     * Sends the addresses with the "SUBSCRIBED" status string. checkAddressesSaved runs whatever
     * the outcome, before the callback is chosen.
     */
    private fun sendAddressList(
        addresses: List<CommonAddress>,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        modelScope.launch {
            showLoading(FullScreenLoading())
            val network =
                withContext(ioDispatcher) {
                    profileRepository.sendAddresses(
                        "SUBSCRIBED",
                        addresses
                    )
                }
            hideLoading()

            checkAddressesSaved()

            if (!network.isSuccess) {
                onFail()
            } else {
                onSuccess()
            }
        }
    }

    /**
     * Same flow as sendAddressList but with the "UNSUBSCRIBED" status string.
     */
    private fun unsubscribeAddressList(
        addresses: List<CommonAddress>,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        modelScope.launch {
            showLoading(FullScreenLoading())
            val network =
                withContext(ioDispatcher) {
                    profileRepository.sendAddresses(
                        "UNSUBSCRIBED",
                        addresses
                    )
                }
            hideLoading()

            checkAddressesSaved()

            if (!network.isSuccess) {
                onFail()
            } else {
                onSuccess()
            }
        }
    }

    /**
     * Pushes the ESIA address that onAddressSelected last replaced. Nothing is pushed if no
     * existing PRG or PLV entry was replaced. The update's result is not checked, and the field
     * stays set afterwards.
     */
    private suspend fun checkAddressesSaved() {
        val address = selectedEsiaAddress ?: return
        withContext(ioDispatcher) {
            profileRepository.updateEsiaAddress(address)
        }
    }

    /**
     * Set while onSaveAddresses runs. A second call during that time is dropped, including its
     * block.
     */
    private var isSaving = false

    /**
     * Only records an analytics result, "added" when isFormsExists is true and "changed"
     * otherwise; nothing is shown to the user.
     */
    private fun showSubscriptionMessage(isFormsExists: Boolean, dataType: String) {
        when (isFormsExists) {
            true -> analyticsManager.trackResult(GuPostResultEvents.addressAdded(dataType))
            false -> analyticsManager.trackResult(GuPostResultEvents.addressChanged(dataType))
        }
    }

    /**
     * Only records an analytics action: add when an address is missing, edit otherwise.
     */
    private fun sendEmailSubscriptionState(isAllowed: Boolean) {
        when (isAllowed) {
            true -> analyticsManager.trackAction(GuPostActionEvents.addAddress())
            false -> analyticsManager.trackAction(GuPostActionEvents.editAddress())
        }
    }

    /**
     * A known error goes through NetworkErrorHandler and the screen's own error texts; a null
     * error gets the generic load-error texts. In both dialogs, retry reruns the whole chain from
     * loadSubscriptions and back leaves the screen.
     */
    private fun handleError(error: NetworkError?) {
        error?.let {
            NetworkErrorHandler.handle(it)
            showErrorDialog(
                titleRes = R.string.gupost_default_error,
                descriptionRes = R.string.gupost_default_error_description,
                error = it,
                onBackClick = { profileCoordinator.back() },
                onRetryClick = { loadSubscriptions() },
                coordinator = profileCoordinator
            )
        } ?: showErrorDialog(
            titleRes = R.string.default_load_error_message,
            descriptionRes = R.string.default_load_error_body,
            onBackClick = { profileCoordinator.back() },
            onRetryClick = { loadSubscriptions() },
            coordinator = profileCoordinator
        )
    }

    /**
     * Applies a delivery choice locally without a network call. ONLY_PAPER_MAIL sets email
     * UNSUBSCRIBED and paper DENY_SUBSCRIPTION; EMAIL_AND_PAPER_MAIL sets email UNSUBSCRIBED and
     * paper SUBSCRIBED; ONLY_EMAIL sets email SUBSCRIBED and paper DENY_SUBSCRIPTION. A null
     * subscription info stays null because of ?.copy.
     */
    fun setDeliveryType(type: AutoFinesMode) {
        // Must run before uiState is rewritten, so that currentMode keeps the mode that was in
        // force before this choice.
        currentMode = getDeliveryType()
        pendingMode = type
        val hasDeliveryTypeChanged = uiState.deliveryType != type
        saveResult.value = Resource.success(hasDeliveryTypeChanged)

        when (type) {
            AutoFinesMode.ONLY_PAPER_MAIL -> {
                uiState = uiState.copy(
                    emailSubInfo = uiState.emailSubInfo?.copy(
                        status = SubscriptionStatus.UNSUBSCRIBED
                    ),
                    paperMailSubInfo = uiState.paperMailSubInfo?.copy(
                        status = SubscriptionStatus.DENY_SUBSCRIPTION
                    )
                )
                sendersState.tryEmit(Resource.success(uiState))
            }
            AutoFinesMode.EMAIL_AND_PAPER_MAIL -> {
                uiState = uiState.copy(
                    emailSubInfo = uiState.emailSubInfo?.copy(
                        status = SubscriptionStatus.UNSUBSCRIBED
                    ),
                    paperMailSubInfo = uiState.paperMailSubInfo?.copy(
                        status = SubscriptionStatus.SUBSCRIBED
                    )
                )
                sendersState.tryEmit(Resource.success(uiState))
            }
            AutoFinesMode.ONLY_EMAIL -> {
                uiState = uiState.copy(
                    emailSubInfo = uiState.emailSubInfo?.copy(
                        status = SubscriptionStatus.SUBSCRIBED
                    ),
                    paperMailSubInfo = uiState.paperMailSubInfo?.copy(
                        status = SubscriptionStatus.DENY_SUBSCRIPTION
                    )
                )
                sendersState.tryEmit(Resource.success(uiState))
            }
        }
        analyticsManager.trackAction(GuPostActionEvents.selectDeliveryType(type.status))
        updateLoadingVisibility()
    }

    /**
     * Sends the choice already applied by setDeliveryType. EMAIL_AND_PAPER_MAIL requests EZP_COPY
     * with the default true, so the screen closes on success. ONLY_EMAIL sends addresses only when
     * the paper status check returns false, because a true result has already started its own
     * dialog or request.
     */
    fun onDeliveryTypeSelected() {
        when (uiState.deliveryType) {
            AutoFinesMode.EMAIL_AND_PAPER_MAIL -> {
                requestAddressChange()
            }

            AutoFinesMode.ONLY_EMAIL -> {
                if (!isPaperMailSubscribed()) {
                    subscriptionChangeMessage()
                }
            }

            AutoFinesMode.ONLY_PAPER_MAIL -> Unit
        }
    }

    /**
     * editingIndex is set by onPostalAddressChange and read when an EPGU edit is applied; null
     * falls back to slot 0.
     */
    private var editingIndex: Int? = null
    private var selectedEsiaAddress: EsiaAddress? = null
    /**
     * Set by loadEpguAddresses when EPGU has no info items, and reused when onAddressSelected
     * rebuilds the list.
     */
    private var esiaFallback = false
    private var pendingEmailSubscribe = false

    fun onBackClick() {
        profileCoordinator.back()
    }

    /**
     * Works on copies of both address lists, then writes them back and rebuilds all three item
     * lists. A new PRG is inserted first and a new PLV is appended, both with id 0. An existing
     * one is replaced in place, keeping its id (null becomes 0), and is remembered for
     * checkAddressesSaved. Types 2 and unknown values change no list but still trigger the rebuild
     * and emissions.
     */
    fun onAddressSelected(address: NormalizedAddress, addressType: Int, shouldCreateNew: Boolean) {
        val esiaAddresses = esiaAddresses.toMutableList()

        val epguAddresses = epguAddressList?.addresses?.toMutableList() ?: mutableListOf()
        when (AddressSource.fromType(addressType)) {
            AddressSource.PRG -> {
                val existAddressIndex = esiaAddresses.indexOfFirst { it.type == AddressType.PRG }
                if (existAddressIndex == -1) {
                    // A PRG address added here is not stored in selectedEsiaAddress, so
                    // checkAddressesSaved does not push it.
                    esiaAddresses.add(0, address.toEsiaAddress(0, addressType))
                } else {
                    esiaAddresses[existAddressIndex] =
                        address.toEsiaAddress(esiaAddresses[existAddressIndex].id ?: 0, addressType)
                    selectedEsiaAddress = esiaAddresses[existAddressIndex]
                }
            }
            AddressSource.PLV -> {
                val existAddressIndex = esiaAddresses.indexOfFirst { it.type == AddressType.PLV }
                if (existAddressIndex == -1) {
                    esiaAddresses.add(address.toEsiaAddress(0, addressType))
                } else {
                    esiaAddresses[existAddressIndex] =
                        address.toEsiaAddress(esiaAddresses[existAddressIndex].id ?: 0, addressType)
                    selectedEsiaAddress = esiaAddresses[existAddressIndex]
                }
            }
            AddressSource.EPGU -> {
                if (shouldCreateNew) {
                    epguAddresses.add(address.toEpguAddress())
                } else {
                    // An edit overwrites the slot chosen in onPostalAddressChange, so the list
                    // must already hold that index.
                    epguAddresses[editingIndex ?: 0] = address.toEpguAddress()
                }
                // Launches a save of the whole epguAddressList and reports success or failure in a
                // snackbar.
                removeAddressAfterSave()
            }
            else -> Unit
        }

        this@GuPostOtherSendersViewModel.esiaAddresses = esiaAddresses
        this@GuPostOtherSendersViewModel.epguAddressList = EpguAddressList(null, epguAddresses)

        esiaItems.clear()
        esiaItems.addAll(esiaAddresses.toAddressItems(resources.get()))

        epguItems.clear()
        epguItems.addAll(epguAddressList?.toAddressItems(resources.get()) ?: emptyList())

        items.clear()

        // With the fallback, ESIA info items come before the EPGU items, matching the order built
        // in loadEpguAddresses.
        if (esiaFallback) {
            items.addAll(esiaItems.onlyInfo())
            items.addAll(epguItems)
        } else {
            items.addAll(epguItems)
        }

        items.forEach { item ->
            if (item is AddressInformationItem) {
                if (item.id?.toInt() != -1) {
                    item.title = ""
                }
            }
        }
        uiState = uiState.copy(esiaAddress = esiaItems, epguAddresses = items)
        // A state with empty address lists is emitted first and the full state right after, so a
        // collector gets two emissions. Through replay, a new subscriber sees only the full state.
        sendersState.tryEmit(
            Resource.success(
                SendersUiState(
                    emailSubInfo = uiState.emailSubInfo,
                    paperMailSubInfo = uiState.paperMailSubInfo,
                    esiaAddress = emptyList(),
                    epguAddresses = emptyList()
                )
            )
        )
        sendersState.tryEmit(
            Resource.success(
                uiState
            )
        )

        saveResult.value = Resource.success(true)
        updateLoadingVisibility()
    }

    /**
     * Sends the current epguAddressList through saveAddresses and shows a saved or error message;
     * the local lists are not changed here.
     */
    private fun removeAddressAfterSave() {
        modelScope.launch {
            showLoading(FullScreenLoading())

            val network =
                withContext(ioDispatcher) {
                    profileRepository.saveAddresses(
                        epguAddressList
                    )
                }

            hideLoading()

            if (!network.isSuccess) {
                showMessage(R.string.gupost_senders_save_error)
            } else {
                showMessage(R.string.gupost_senders_saved_success)
            }
        }
    }

    /**
     * Validates before running block: the first PRG and PLV entries (either may be null) go
     * through four sequential calls. Any result carrying an error shows the error snackbar and
     * skips block; block runs only when all four have no error. isSaving is cleared at the end
     * either way.
     */
    private fun onSaveAddresses(block: (() -> Unit)?) {
        if (!isSaving) {
            isSaving = true

            modelScope.launch {
                showLoading(FullScreenLoading())

                val addresses = getEsiaAddresses().toList()
                val plv = addresses.filter { it.type == AddressType.PLV }.firstOrNull()
                val prg = addresses.filter { it.type == AddressType.PRG }.firstOrNull()

                val validAllPrgAndPlvAddresses = withContext(ioDispatcher) {
                    profileRepository.validateAddress(prg)
                }

                val saveAddressesResultPlv = withContext(ioDispatcher) {
                    profileRepository.fetchAddress(plv)
                }

                val saveAddressesResultPrg = withContext(ioDispatcher) {
                    profileRepository.fetchAddress(prg)
                }

                val lookup = withContext(ioDispatcher) {
                    profileRepository.lookupGuPostAddress(plv)
                }

                hideLoading()

                if (saveAddressesResultPlv?.error != null ||
                    saveAddressesResultPrg?.error != null ||
                    lookup?.error != null ||
                    validAllPrgAndPlvAddresses?.error != null
                ) {
                    UiMessages.show(this@GuPostOtherSendersViewModel,
                        SnackBarConfig(MessageType.ERROR, R.string.gupost_senders_save_error)
                    )
                } else {
                    block?.invoke()
                }

                isSaving = false
            }
        }
    }

    /**
     * itemPosition indexes the info items of the displayed list, not the full list, and the same
     * position is later sent to the server for removal.
     */
    fun onAddressRemoveRequested(itemPosition: Int) {
        val item = items.onlyInfo()[itemPosition]
        val addressTitle = (item as? AddressInformationItem)?.address
        showRemoveDialog(
            text =
            addressTitle ?: ""
        ) {
            removeItem(itemPosition)
        }
    }

    private fun showRemoveDialog(text: String, onConfirm: () -> Unit) {
        showDialog(
            DialogParams(
                titleRes = R.string.gupost_remove_address_title,
                message = text,
                positiveButtonRes = R.string.gupost_remove_address_button,
                negativeButtonRes = R.string.gupost_cancel_remove_address_button,
                onButtonClick = {
                    if (it == DialogInterface.BUTTON_POSITIVE) {
                        onConfirm()
                    }
                }
            )
        )
    }

    /**
     * Sends the info-list position to the server. The local list changes only after the server
     * reports success.
     */
    fun removeItem(index: Int) {
        analyticsManager.trackAction(GuPostActionEvents.removeAddress())
        modelScope.launch {
            showLoading(FullScreenLoading())

            val network =
                withContext(ioDispatcher) {
                    profileRepository.removeAddress(
                        index
                    )
                }

            hideLoading()

            if (!network.isSuccess) {
                showMessage(R.string.gupost_senders_remove_error)
            } else {
                showMessage(R.string.gupost_senders_removed_success)
                removeAt(index)
            }
        }
    }

    /**
     * Example: removing the info item whose id is 2 drops EPGU entry 2 from both EPGU lists. An
     * item that is not an AddressInformationItem matches no index, so nothing is dropped from
     * them.
     */
    private fun removeAt(index: Int) {
        val addressItem = items.onlyInfo()[index]
        val epguAddresses = epguAddressList?.addresses?.toMutableList()?.filterIndexed {
                itemIndex, _ ->
            (addressItem as? AddressInformationItem)?.id != itemIndex
        }
        epguItems = epguItems.filterIndexed { itemIndex, _ ->
            (addressItem as? AddressInformationItem)?.id != itemIndex
        }.toMutableList()
        // The displayed items drop the removed item itself. The EPGU lists above are filtered by
        // the item's id.
        val remainingItems = items.filter { it !== addressItem }
        items.clear()
        items.addAll(remainingItems)

        epguAddressList = EpguAddressList(null, epguAddresses)

        uiState = uiState.copy(epguAddresses = remainingItems)
        // As in onAddressSelected, an empty-list state is emitted before the full one.
        sendersState.tryEmit(
            Resource.success(
                SendersUiState(
                    emailSubInfo = uiState.emailSubInfo,
                    paperMailSubInfo = uiState.paperMailSubInfo,
                    esiaAddress = emptyList(),
                    epguAddresses = emptyList()
                )
            )
        )
        sendersState.tryEmit(
            Resource.success(
                uiState
            )
        )
    }

    fun setEsiaAddresses(esiaAddresses: List<EsiaAddress>) {
        this@GuPostOtherSendersViewModel.esiaAddresses = esiaAddresses
    }

    fun getEsiaAddresses(): List<EsiaAddress> {
        return this@GuPostOtherSendersViewModel.esiaAddresses
    }

    fun setEpguAddressList(epguAddressList: EpguAddressList?) {
        this@GuPostOtherSendersViewModel.epguAddressList = epguAddressList
    }

    /**
     * Reads the delivery type from the current uiState, so it changes whenever setDeliveryType or
     * a load rewrites uiState.
     */
    fun getDeliveryType(): AutoFinesMode {
        return uiState.deliveryType
    }

    /** Сохранённый способ доставки уже только бумажный: отключать письма по e-mail нечего. */
    val isEmailDeliveryDisabled: Boolean
        get() = currentMode == AutoFinesMode.ONLY_PAPER_MAIL

    /**
     * Maps the integer address types carried by address-change results. fromType returns null for
     * any other value, which onAddressSelected ignores.
     */
    enum class AddressSource(val type: Int) {
        PRG(0),
        PLV(1),
        ESIA(2),
        EPGU(3);

        companion object {
            fun fromType(value: Int) = entries.firstOrNull { value == it.type }
        }
    }
}
