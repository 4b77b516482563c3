/*
 * Holds the state-post screen's state: the organizations the user can subscribe to, one shared
 * address list, and load-error and text flags, all exposed as flows. reInit stores the feed id
 * and, only for PCD-level accounts, starts a chain: subscriptions are fetched, then either profile
 * addresses followed by EPGU addresses, or EPGU addresses alone, are appended to the shared list.
 * Clicks on organizations and addresses and dialog actions each launch a repository call on the IO
 * dispatcher and switch back to the UI dispatcher to hide the loading indicator and update the
 * flows or Organization.status. Each such call shows the indicator before launching and hides it
 * first thing in its UI block, so show and hide stay paired per call.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.address_api.utils.mappers.AddressMapper
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.extensions.removeAddress
import ru.obvera.core.utils.extensions.updateAddress
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed.R
import ru.obvera.feed.domain.Organization
import ru.obvera.feed.domain.toOrganizations
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Resources come through a Provider, and every mapper call invokes get() at the moment it runs
 * instead of keeping one instance in a field.
 */
class StatePostViewModel @Inject constructor(
    private val resourcesProvider: Provider<Resources>,
    private val feedRepository: FeedRepository,
    private val feedCoordinator: FeedCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val profileRepository: ProfileRepository,
    private val regionPrefs: RegionPrefs
) : BaseViewModelScreen(), DialogActionListener {

    /**
     * Set only from a successful subscriptions response; while null, dialog action 3 does nothing.
     */
    private var hintUrl: String? = null
    /**
     * Stays 0 until reInit reads "feed_id"; Bundle.getLong also yields 0 when the key is absent.
     */
    private var feedId = 0L
    /**
     * Evaluated once at construction, so a later change of account level does not affect this
     * instance.
     */
    val isPcd = profilePrefs.accountLevel == AccountLevel.PCD
    private val helpUrl = "https://www.portal.example/help/faq/c-1/2"
    /**
     * Becomes true only when the subscriptions request fails, and is reset by a successful one.
     */
    val hasLoadError = MutableStateFlow(false)
    val organizations = MutableStateFlow<List<Organization>>(mutableListOf())
    val statusText = MutableStateFlow("")
    /**
     * Private and mutable, published read-only through addressesState; every loader appends to it
     * with + instead of replacing it.
     */
    private val addresses = MutableStateFlow(emptyList<Address>())
    val addressesState: StateFlow<List<Address>> = addresses
    /**
     * Derived from the address list: true exactly when the list is empty.
     */
    val isAddressesEmpty = addresses.map { it.isEmpty() }.sharedWithTimeout(false)

    /**
     * The base class runs first, then the feed id is stored; for non-PCD accounts nothing is
     * loaded, so organizations and addresses stay empty.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        feedId = args.getLong("feed_id")
        if (isPcd) {
            fetchSubscriptions()
        }
    }

    private fun fetchSubscriptions() {
        LoadingIndicator.show(this)

        modelScope.launch(ioDispatcher) {
            // The request is scoped to the region stored in RegionPrefs.
            val response = feedRepository.getSubscriptions(regionPrefs.getRegion())
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@StatePostViewModel)
                if (response.isSuccess) {
                    // A successful response with null data changes nothing: the error flag is not
                    // reset and no addresses are loaded.
                    response.data?.let {
                        hasLoadError.value = false
                        // toOrganizations may return null, which falls back to an empty list.
                        organizations.value = it.toOrganizations() ?: mutableListOf()
                        hintUrl = it.hint?.url
                        // The first organization's status decides whether profile addresses are loaded first
                        val firstStatus = it.items?.firstOrNull()?.status
                        // Example: REMIND_LATER, NOT_SUBSCRIBED or DENY_SUBSCRIPTION leads to
                        // profile addresses followed by EPGU addresses; SUBSCRIBED, UNSUBSCRIBED,
                        // a null status or an empty item list leads to EPGU addresses alone.
                        if (firstStatus == Status.REMIND_LATER
                            || firstStatus == Status.NOT_SUBSCRIBED
                            || firstStatus == Status.DENY_SUBSCRIPTION
                        )
                            loadProfileAddresses()
                        else
                            loadEpguAddresses()
                    }
                } else {
                    // On failure the error is handed to NetworkErrorHandler, the flag is raised
                    // and no address loading starts.
                    response.error?.let { NetworkErrorHandler.handle(it) }
                    hasLoadError.value = true
                }

            }
        }
    }

    /**
     * On success exactly two entries are appended, PRG first and then PLV; EPGU loading is chained
     * only on that path.
     */
    private fun loadProfileAddresses() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val response = profileRepository.getProfile()
            onUI {
                LoadingIndicator.hide(this@StatePostViewModel)
                if (response.isSuccess) {
                    // Missing profile addresses are replaced by empty ones of the same type
                    addresses.value =
                        addresses.value + listOf(response.data?.addresses?.elements?.firstOrNull { it.type == AddressType.PRG }
                            ?.let { AddressMapper.toAddress(it, resourcesProvider.get()) }
                            ?: Address(type = AddressType.PRG),
                            response.data?.addresses?.elements?.firstOrNull { it.type == AddressType.PLV }
                                ?.let { AddressMapper.toAddress(it, resourcesProvider.get()) }
                                ?: Address(type = AddressType.PLV))
                    // Called after the profile entries are appended, so the list ends up ordered
                    // PRG, PLV, then the EPGU entries.
                    loadEpguAddresses()
                } else {
                    // On failure two empty PRG and PLV placeholders are still appended, but EPGU
                    // addresses are not fetched.
                    addresses.value = addresses.value + listOf(Address(type = AddressType.PRG),
                        Address(type = AddressType.PLV))
                    response.error?.let {
                        NetworkErrorHandler.handle(it)
                        ErrorHandler.handle(this@StatePostViewModel, it)
                    }
                }

            }
        }
    }

    /**
     * Appends the mapped EPGU addresses after whatever the list already holds; on failure the list
     * is left unchanged and hasLoadError is not touched.
     */
    private fun loadEpguAddresses() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val response = feedRepository.fetchEpguAddresses()
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@StatePostViewModel)
                if (response.isSuccess) {
                    response.data?.let {
                        addresses.value = addresses.value + AddressMapper.fromEpguAddressList(it, resourcesProvider.get())
                    }
                } else {
                    response.error?.let { NetworkErrorHandler.handle(it) }
                }
            }
        }
    }

    fun getFeedId() = feedId

    fun openFeedSettings() {
        feedCoordinator.openSettings()
    }

    /**
     * Codes 1 to 3 route to the address screen, the help page and the hint page; any other code is
     * ignored.
     */
    override fun onDialogAction(actionCode: Int, textValue: String) {
        when (actionCode) {
            1 -> feedCoordinator.openAddresses()
            2 -> feedCoordinator.openUrl(helpUrl)
            3 -> {
                hintUrl?.let { feedCoordinator.openUrl(it) }
            }
        }
    }

    /**
     * Example: code "PR" with SUBSCRIBED calls changeStatusWithAddresses with UNSUBSCRIBED; any
     * other code with UNSUBSCRIBED calls changeStatus with SUBSCRIBED; any other status, null
     * included, goes to the plain or address-carrying subscribe.
     */
    fun onOrganizationClick(organization: Organization) {
        val isPR = organization.code == "PR"
        if (!isPR) {
            when (organization.status.value) {
                Status.SUBSCRIBED -> changeStatus(organization, Status.UNSUBSCRIBED)
                Status.UNSUBSCRIBED -> changeStatus(organization, Status.SUBSCRIBED)
                else -> subscribe(organization)
            }
        } else {
            when (organization.status.value) {
                // Passes the address list as it is at click time; later edits do not reach this
                // request.
                Status.SUBSCRIBED -> changeStatusWithAddresses(organization, Status.UNSUBSCRIBED, addresses.value)
                Status.UNSUBSCRIBED -> changeStatusWithAddresses(organization, Status.SUBSCRIBED, addresses.value)
                else -> subscribeWithAddresses(organization, addresses.value)
            }
        }
    }

    private fun subscribe(organization: Organization) {
        LoadingIndicator.show(this)

        modelScope.launch(ioDispatcher) {
            val response = feedRepository.subscribe(organization.code)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@StatePostViewModel)
                if (response.isSuccess) {
                    organization.status.value = Status.SUBSCRIBED
                } else {
                    // NO_ELEMENT is treated like success, so the organization still shows
                    // SUBSCRIBED; this path does not pass the error to NetworkErrorHandler.
                    if (response.error?.code == EpguErrorCode.NO_ELEMENT) {
                        organization.status.value = Status.SUBSCRIBED
                    } else {
                        // Uses the resource id directly, whereas handleStatusResult resolves the
                        // string through Resources first.
                        UiMessages.showMessage(
                            this@StatePostViewModel, R.string.state_post_subscribe_error,
                            MessageType.ERROR
                        )
                    }
                }
            }
        }
    }

    private fun changeStatus(organization: Organization, status: Status) {
        LoadingIndicator.show(this)

        modelScope.launch(ioDispatcher) {
            val response = feedRepository.updateStatus(organization.code, status)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@StatePostViewModel)
                handleStatusResult(response, organization, status)
            }
        }
    }

    /**
     * Sends every current address in EPGU form; the organization's code is not part of this
     * request, only its local status is updated.
     */
    private fun subscribeWithAddresses(organization: Organization, addresses: List<Address>) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val response =
                feedRepository.saveAddresses(AddressMapper.toEpguAddresses(addresses, resourcesProvider.get()))
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@StatePostViewModel)
                if (response.isSuccess) {
                    organization.status.value = Status.SUBSCRIBED
                } else {
                    response.error?.let { NetworkErrorHandler.handle(it) }
                    if (response.error?.code == EpguErrorCode.NO_ELEMENT) {
                        organization.status.value = Status.SUBSCRIBED
                    } else {
                        UiMessages.showMessage(
                            this@StatePostViewModel, R.string.state_post_subscribe_error,
                            MessageType.ERROR
                        )
                    }
                }
            }
        }
    }

    /**
     * The request carries the target status and mapped addresses but not the organization code;
     * the outcome is handled by handleStatusResult.
     */
    private fun changeStatusWithAddresses(organization: Organization, status: Status, addresses: List<Address>) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val response = feedRepository.updateOrganizationAddresses(
                status,
                AddressMapper.toEpguAddresses(addresses, resourcesProvider.get())
            )
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@StatePostViewModel)
                handleStatusResult(response, organization, status)
            }
        }
    }

    /**
     * Shared by changeStatus and changeStatusWithAddresses. Success or NO_ELEMENT sets the
     * requested status. Any other error goes to NetworkErrorHandler, and the message is chosen by
     * the requested status: SUBSCRIBED shows the subscribe error, every other status the
     * unsubscribe error.
     */
    private fun handleStatusResult(response: NetworkResult<*>, organization: Organization, status: Status) {
        if (response.isSuccess) {
            organization.status.value = status
        } else {
            response.error?.let { NetworkErrorHandler.handle(it) }

            if (response.error?.code == EpguErrorCode.NO_ELEMENT) {
                organization.status.value = status
            } else {
                UiMessages.showMessage(
                    this@StatePostViewModel,
                    resourcesProvider.get().getString(
                        if (status == Status.SUBSCRIBED)
                            R.string.state_post_subscribe_error
                        else
                            R.string.state_post_unsubscribe_error
                    ),
                    MessageType.ERROR
                )
            }
        }
    }

    fun addNewAddress() {
        // New addresses are always POST type. With no organization the status is null.
        feedCoordinator.openAddressSelector(
            addressType = AddressType.POST, currentAddresses = addresses.value,
            organizationStatus = organizations.value.firstOrNull()?.status?.value, navigationLocation = NavigationLocation.STATE_POST
        ) { address ->
            addresses.value = addresses.value + address
        }
    }

    /**
     * Empty placeholders are passed as a null current address so the selector starts blank; the
     * callback swaps the old entry for the chosen one through updateAddress.
     */
    fun editAddress(address: Address) {
        feedCoordinator.openAddressSelector(
            addressType = address.type, currentAddress = if (!address.isEmpty) address else null,
            currentAddresses = addresses.value,
            organizationStatus = organizations.value.firstOrNull()?.status?.value, navigationLocation = NavigationLocation.STATE_POST
        ) { newAddress ->
            addresses.updateAddress(address, newAddress)
        }
    }

    fun onAddressClick(address: Address) {
        // Profile addresses (any type but POST) are removed from the profile by id on click; POST
        // addresses are deleted from the state post list.
        if (address.type != AddressType.POST)
            fetchAddressById(address)
        else
            deleteAddress(address)

    }

    /**
     * An address with a null id is ignored: no indicator, no request and no change to the list.
     */
    private fun fetchAddressById(address: Address) {
        address.id?.let {
            LoadingIndicator.show(this)
            modelScope.launch(ioDispatcher) {
                val response = profileRepository.removeAddress(it)
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@StatePostViewModel)
                    if (response.isSuccess) {
                        // On success the clicked entry is replaced by an empty address of the same
                        // type, and the first organization's status is then re-sent with the
                        // updated list.
                        addresses.updateAddress(address, Address(type = address.type))
                        // Runs only after the local list already holds the empty replacement, so
                        // the re-sent status carries the updated addresses.
                        retryFirstOrganization()
                    } else {
                        // Failure leaves the list unchanged and reports the error to both
                        // handlers.
                        response.error?.let {
                            NetworkErrorHandler.handle(it)
                            ErrorHandler.handle(this@StatePostViewModel, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The request sends the list without the clicked address, but the local list is changed only
     * after success or a NO_ELEMENT error.
     */
    private fun deleteAddress(address: Address) {
        // Nothing is deleted while there is no organization or the first one has no status.
        organizations.value.firstOrNull()?.status?.value?.let {
            LoadingIndicator.show(this)
            modelScope.launch(ioDispatcher) {
                // The outer it is the first organization's status; inside filter, it is each list
                // element, and every entry equal to the clicked address is left out.
                val response = feedRepository.updateOrganizationAddresses(
                    it,
                    AddressMapper.toEpguAddresses(addresses.value.filter { it != address }, resourcesProvider.get())
                )
                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@StatePostViewModel)
                    if (response.isSuccess) {
                        addresses.removeAddress(address)
                    } else {
                        response.error?.let {
                            NetworkErrorHandler.handle(it)
                            if(it.code == EpguErrorCode.NO_ELEMENT) {
                                addresses.removeAddress(address)
                            } else {
                                ErrorHandler.handle(this@StatePostViewModel, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when there is no organization or the first one has a null status.
     */
    private fun retryFirstOrganization() {
        val organization = organizations.value.firstOrNull() ?: return
        if (organization.status.value != null) {
            changeStatusWithAddresses(organization, organization.status.value!!, addresses.value)
        }
    }

    /**
     * Passes the title and text unchanged to the coordinator.
     */
    fun showInfo(title: String, text: String) {
        feedCoordinator.showInfo(title, text)
    }
}
