/*
 * Drives the interdepartmental requests screen as a two-stage load. reInit fetches consents for
 * the OGRN from ProfilePrefs, and only if an element with sysname SYSNAME_MEJVED is found does
 * loadGroups fetch the groups and then their names, which buildGroupItems merges into list items.
 * Results are published through hasConsent and items; both start null, meaning not yet known.
 * Network calls run on ioDispatcher in modelScope, and results and dialogs are posted back through
 * onUI. Loading is shown once in loadConsents and hidden by whichever branch ends the chain, and
 * navigation is delegated to ProfileCoordinator.
 */
package ru.obvera.profile.presentation.viewModel.security

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.security.InterdepartmentalRequest
import ru.obvera.profile.data.security.InterdepartmentalRequestsItem
import ru.obvera.profile.data.security.InterdepartmentalRequestsItemState
import ru.obvera.profile.data.security.ParamForInterdepartmentalRequestFragment
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.InterdepartmentalRequestsGroupType
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsResponse
import ru.obvera.profile_api.data.responses.NameServiceResponse
import ru.obvera.uicomponents.utils.EMPTY

/**
 * ViewModel экрана межведомственных запросов
 *
 * @property items состояние списка запросов
 */
class InterdepartmentalRequestsViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * ОГРН из первого элемента согласий
     */
    private var ogrn: String? = null

    /**
     * Null until buildGroupItems runs; if the response has no groups it becomes an empty list
     * rather than staying null.
     */
    private val _items = MutableStateFlow<List<InterdepartmentalRequestsItem>?>(null)
    val items: StateFlow<List<InterdepartmentalRequestsItem>?>
        get() = _items

    /**
     * Null while unknown, then true or false from loadConsents; it stays null if the consent
     * request fails, because only the success branch assigns it.
     */
    private val _hasConsent = MutableStateFlow<Boolean?>(null)
    val hasConsent: StateFlow<Boolean?>
        get() = _hasConsent.asStateFlow()

    /**
     * Each re-entry tracks the open event, clears hasConsent so the screen does not show the
     * previous answer, and restarts the whole load chain.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(ProfileAnalyticsEvents.ArchiveEvents.openScreen())
        _hasConsent.value = null
        loadConsents()
    }

    /**
     * Загрузка согласий
     */
    private fun loadConsents() {
        // Not hidden here: the error and no-consent branches hide it directly, and with consent
        // loadGroups hides it when it finishes.
        showLoading(this)
        modelScope.launch(ioDispatcher) {
            val consents = profileRepository.getInterdepartmentalConsents(
                profilePrefs.getOgrn()
            )
            onUI {
                if (consents.isSuccess && consents.data != null) {
                    consents.data?.let { consentsData ->
                        val isMejved = consentsData.elements.orEmpty().let { elements ->
                            if (elements.isNotEmpty()) {
                                // ogrn is taken from the first element whatever its sysname, while
                                // the consent check searches from the end for any element with
                                // SYSNAME_MEJVED. For example, elements [A, B] where only B
                                // matches give A's ogrn and isMejved true.
                                ogrn = consentsData.elements?.firstOrNull()?.ogrn
                                elements.lastOrNull { it?.sysname == SYSNAME_MEJVED } != null
                            } else {
                                false
                            }
                        }
                        // With consent the loading indicator stays visible and loadGroups becomes
                        // responsible for hiding it.
                        if (isMejved) {
                            loadGroups()
                        } else {
                            hideLoading(this@InterdepartmentalRequestsViewModel)
                        }
                        // loadGroups only launches a coroutine, so this assignment does not wait
                        // for the groups to arrive.
                        _hasConsent.value = isMejved
                    }

                } else {
                    hideLoading(this@InterdepartmentalRequestsViewModel)

                    // The error goes to NetworkErrorHandler first, and a dialog is shown either
                    // way. throws and canRetryLoad are passed only when an error object exists.
                    consents.error?.let { NetworkErrorHandler.handle(it) }
                    consents.error?.let { throws ->
                        showErrorDialog(
                            errorTitleResource = R.string.security_interdepartmental_requests_error_title,
                            errorMessageResource = R.string.common_description_error_with_link,
                            errorActionTextResource = R.string.security_interdepartmental_requests_title,
                            isCancelable = false,
                            throws = throws,
                            callback = profileCoordinator,
                            canRetryLoad = true,
                            onLinkAction = { openConsents() },
                            onRetryAction = { loadConsents() }
                        )
                    } ?: kotlin.run {
                        // Shown when the request failed without an error object, so throws and
                        // canRetryLoad are not passed. The link opens consents and retry reruns
                        // loadConsents.
                        showErrorDialog(
                            errorTitleResource = R.string.security_interdepartmental_requests_error_title,
                            errorMessageResource = R.string.common_description_error_with_link,
                            errorActionTextResource = R.string.security_interdepartmental_requests_title,
                            isCancelable = false,
                            callback = profileCoordinator,
                            onLinkAction = { openConsents() },
                            onRetryAction = { loadConsents() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Загрузка списка запросов
     */
    private fun loadGroups() {
        // Two requests run in sequence off the main thread: the groups for the saved OGRN, then
        // the names for their ids. The UI is touched only after both have finished, so a failed
        // names request is reported even when the groups loaded.
        modelScope.launch(ioDispatcher) {
            val interactions = profileRepository.getInterdepartmentalGroups(
                profilePrefs.getOgrn()
            )
            // A failed result and a successful one without data both lead to the error branch at
            // the bottom.
            val interactionsData = if (interactions.isSuccess) interactions.data else null
            if (interactionsData != null) {
                // Groups with a null id are left out of the names request. If groups itself is
                // null, null is passed on.
                val messageDetails = profileRepository.getGroupNames(
                    interactionsData.groups?.mapNotNull { it.id }
                )

                onUI {
                    hideLoading(this@InterdepartmentalRequestsViewModel)

                    // A successful result with null data publishes nothing, so items keeps its
                    // previous value.
                    if (messageDetails.isSuccess) {
                        messageDetails.data?.let {
                            buildGroupItems(interactionsData, it)
                        }
                    } else {
                        messageDetails.error?.let { NetworkErrorHandler.handle(it) }
                        // Retry here reruns only loadGroups; consent is not checked again.
                        messageDetails.error?.let { throws ->
                            showErrorDialog(
                                errorTitleResource = R.string.security_interdepartmental_requests_error_title,
                                errorMessageResource = R.string.common_description_error_with_link,
                                errorActionTextResource = R.string.security_interdepartmental_requests_title,
                                isCancelable = false,
                                throws = throws,
                                callback = profileCoordinator,
                                canRetryLoad = true,
                                onLinkAction = { openConsents() },
                                onRetryAction = { loadGroups() }
                            )
                        } ?: kotlin.run {
                            showErrorDialog(
                                errorTitleResource = R.string.security_interdepartmental_requests_error_title,
                                errorMessageResource = R.string.common_description_error_with_link,
                                errorActionTextResource = R.string.security_interdepartmental_requests_title,
                                isCancelable = false,
                                callback = profileCoordinator,
                                onLinkAction = { openConsents() },
                                onRetryAction = { loadGroups() }
                            )
                        }
                    }
                }
            } else onUI {
                // Reached when the groups request failed or returned no data. The dialog matches
                // the ones above, and retry reruns loadGroups.
                hideLoading(this@InterdepartmentalRequestsViewModel)

                interactions.error?.let { NetworkErrorHandler.handle(it) }
                interactions.error?.let { throws ->
                    showErrorDialog(
                        errorTitleResource = R.string.security_interdepartmental_requests_error_title,
                        errorMessageResource = R.string.common_description_error_with_link,
                        errorActionTextResource = R.string.security_interdepartmental_requests_title,
                        isCancelable = false,
                        throws = throws,
                        callback = profileCoordinator,
                        canRetryLoad = true,
                        onLinkAction = { openConsents() },
                        onRetryAction = { loadGroups() }
                    )
                } ?: kotlin.run {
                    showErrorDialog(
                        errorTitleResource = R.string.security_interdepartmental_requests_error_title,
                        errorMessageResource = R.string.common_description_error_with_link,
                        errorActionTextResource = R.string.security_interdepartmental_requests_title,
                        isCancelable = false,
                        callback = profileCoordinator,
                        onLinkAction = { openConsents() },
                        onRetryAction = { loadGroups() }
                    )
                }
            }
        }
    }

    /**
     * Построение единиц списка
     *
     * @param interactions модель запроса с списком взаимодействий
     * @param messageDetails детали взаимодействий
     */
    private fun buildGroupItems(interactions: InterdepartmentalRequestsResponse, messageDetails: List<NameServiceResponse>) {
        // Each group becomes one item, in the same order as the groups.
        _items.value = interactions.groups?.map { group ->
            val messageDetail = messageDetails.firstOrNull { name -> name.extId == group.id?.toLongOrNull() }
            // The service name falls back from the matched description to the latest interaction's
            // vsname, then to an empty string.
            val nameService = messageDetail?.descr ?: group.latestInteraction?.vsname ?: ""

            // A group with no id and type CONS gets the cons label. A group with no id and any
            // type other than NUMBER or FRGU, including null, gets an empty label. Every other
            // group, including any with an id, gets the FRGU label; an empty id with type NUMBER
            // lands there too.
            val typeService = if (group.id.isNullOrEmpty() && group.searchResultGroupType == InterdepartmentalRequestsGroupType.CONS) {
                resources.getString(R.string.interdepartmental_requests_group_type_cons)
            } else if (group.id.isNullOrEmpty() && group.searchResultGroupType !in arrayOf(InterdepartmentalRequestsGroupType.NUMBER, InterdepartmentalRequestsGroupType.FRGU)) {
                String.EMPTY
            } else {
                resources.getString(R.string.interdepartmental_requests_group_type_frgu)
            }

            // Groups without an id get the cons destination text; groups with an id get the
            // general one.
            val destination = resources.getString(
                if (group.id.isNullOrEmpty()) {
                    R.string.security_interdepartmental_requests_go_to_cons
                } else {
                    R.string.security_interdepartmental_requests_go_to
                }
            )

            // Each interaction is reduced to a date, a service name, a sender and a recipient. A
            // timestamp that DateFormatter.parseDate cannot read becomes an empty date, and
            // missing names become empty strings.
            val namesInteractions = group.interactions?.map { item ->
                InterdepartmentalRequest(
                    item.value.timeStamp.let { dateString -> DateFormatter.parseDate(dateString)
                        ?.let { date -> DateFormatter.formatDate(date, "dd.MM.yyyy") } ?: ""
                    },
                    item.value.vsname ?: "",
                    item.value.nameSenderLegalPerson ?: "",
                    item.value.nameRecipientLegalPerson ?: ""
                )
            }

            // Only SINGLE groups are non-expandable; every other type, including null, starts
            // collapsed.
            val state = if (group.searchResultGroupType == InterdepartmentalRequestsGroupType.SINGLE) {
                InterdepartmentalRequestsItemState.SINGLE
            } else {
                InterdepartmentalRequestsItemState.COLLAPSE
            }

            // A missing or non-numeric group id becomes 0, so several such items can share id 0.
            // The last argument is the number from the last message data of the latest
            // interaction, or null.
            InterdepartmentalRequestsItem(
                group.id?.toIntOrNull() ?: 0,
                nameService,
                group.latestInteractionDocId ?: "",
                typeService,
                destination,
                namesInteractions ?: emptyList(),
                state,
                group.searchResultGroupType,
                messageDetail?.descr,
                group.latestInteraction?.messageDatas?.lastOrNull()?.number
            )
        }.orEmpty()
    }

    /**
     * Выходные данные маппинга в [ParamForInterdepartmentalRequestFragment]
     *
     * @receiver [InterdepartmentalRequestsItem]
     *
     * @return [ParamForInterdepartmentalRequestFragment]
     */
    private fun InterdepartmentalRequestsItem.toFragmentParams() =
        ParamForInterdepartmentalRequestFragment(
            lastDocId,
            typeGroup,
            numberStatement,
            serviceName
        )

    /**
     * Переход на экран согласий
     */
    fun openConsents() {
        profileCoordinator.openConsents()
    }

    /**
     * Переход на экран запросов по ОГРН
     */
    fun openRequestsByOgrn() =
        profileCoordinator.openRequestsByOgrn(ogrn ?: "1047702026701")

    /**
     * Закрытие экрана
     */
    fun close() = profileCoordinator.goBack()

    /**
     * Переход к списку документов
     */
    fun openDocuments() =
        profileCoordinator.openDocuments()

    /**
     * Переход к детальному просмотру
     *
     * @param position позиция в списке
     */
    fun openItem(position: Int) {
        // Reads the current list snapshot. A position outside the list, or a list that has not
        // loaded yet, does nothing.
        items.value?.getOrNull(position)?.let {
            profileCoordinator.openInterdepartmentalRequest(
                it.toFragmentParams()
            )
        }
    }

    companion object {
        /**
         * The consent element sysname that enables group loading. The comparison is exact and
         * case-sensitive.
         */
        private const val SYSNAME_MEJVED = "MEJVED_ZAPROS"
    }
}
