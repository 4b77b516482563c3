/*
 * Loads the user's action history page by page from the profile repository, turns each record into
 * a display item and keeps two lists: every item loaded so far, and the subset that matches the
 * selected action types. Changing the date period restarts paging from scratch, while changing
 * only the action types re-filters the stored list without a network call. The paging counter, the
 * loading flag and hasMore are shared by loadPage, applyFilters and the completion handler. The
 * filter label and the filter-result events are derived from the same filter state.
 */
package ru.obvera.profile.presentation.viewModel.security

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.paging.Paginated
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.NetworkErrorHandler.handle
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.analytics.ArchiveEvents
import ru.obvera.profile.analytics.ConsentEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.security.FilterUserActionResult
import ru.obvera.profile.data.security.UserActionsItem
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.UserActionType
import ru.obvera.profile_api.data.responses.UserActions
import ru.obvera.uicomponents.span.DrawableSpan

class UserActionsViewModel(
    val appContext: Context,
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelScreen(), Paginated {

    override val pageSize = PAGE_SIZE
    override var hasMore = true
    private var pageLoading = false
    /**
     * Reports true while a request started by loadPage is still running, so callers can skip a new
     * page request.
     */
    override val isPendingRefresh: Boolean get() = pageLoading
    private fun setLoading(loading: Boolean) { pageLoading = loading }

    /**
     * Number of pages already received; 0 means the next successful load replaces the stored list
     * instead of appending to it.
     */
    private var currentPage = 0

    private fun toUserActionsItem(actions: UserActions): UserActionsItem {
        val parts = listOf(actions.system, actions.terminal)
        // The ANY fallback is not reached from loadPage, because records with a null type are
        // dropped before mapping.
        val actionType = actions.type ?: ru.obvera.profile_api.data.models.UserActionType.ANY
        val actionTime = actions.time ?: ""
        val actionTypeName = actions.type?.let { resources.getString(it.getTitleResId()) }
        // The title is the type's string and the entity name put into one format, then trimmed so
        // a missing entity name leaves no trailing space.
        val actionName = resources.getString(
            ru.obvera.profile.ProfileResources.ProfileStrings.security_user_actions_item_title_f,
            actionTypeName,
            actions.entityName ?: ""
        ).trim()
        val clientIp = actions.clientIp ?: ""
        // Empty, null and "unknown" parts (any case) are skipped; for example, system "Android"
        // with terminal "unknown" gives "Android", and both missing gives an empty string.
        val deviceInfo = parts
            .filter { !it.isNullOrEmpty() && !it.equals("unknown", ignoreCase = true) }
            .joinToString(separator = ", ")

        return UserActionsItem(actionType, actionTime, actionName, clientIp, deviceInfo)
    }

    /**
     * Holds everything loaded so far and stays null until the first successful page; pages exposes
     * only the filtered copy.
     */
    private val _allItems = MutableStateFlow<List<UserActionsItem>?>(null)
    private val _filteredItems = MutableStateFlow<List<UserActionsItem>?>(null)
    val pages: StateFlow<List<UserActionsItem>?> = _filteredItems.asStateFlow()

    /**
     * With no replay and no buffer, an emit made while nothing is collecting is dropped, not
     * queued.
     */
    private val _filterResultEvents = MutableSharedFlow<Bundle>()
    val filterResultFlow: SharedFlow<Bundle> = _filterResultEvents.asSharedFlow()

    private val filterState = MutableStateFlow(FilterUserActionResult())
    val filterLabel: StateFlow<SpannableString> =
        filterState
            .map { state ->
                val baseText = resources.getString(
                    ru.obvera.profile.ProfileResources.ProfileStrings.security_user_actions_menu_filters
                )
                // A non-default filter gets three leading spaces, and the first one is covered by
                // the indicator drawable; if the drawable cannot be loaded, the label keeps the
                // spaces but shows no indicator.
                val span = if (state.isDefaultFilter()) {
                    SpannableString(baseText)
                } else {
                    val spannable = SpannableString("   $baseText")

                    ContextCompat
                        .getDrawable(
                            appContext,
                            ru.obvera.profile.ProfileResources.DrawableResources.shape_filter_selected_indicator
                        )
                        ?.apply {
                            // A span drawable needs bounds to be drawn, so its own intrinsic size
                            // is used.
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                            spannable.setSpan(
                                DrawableSpan(this),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                    spannable
                }
                span
            }.stateIn(
                modelScope,
                SharingStarted.WhileSubscribed(),
                SpannableString(
                    resources.getString(
                        ru.obvera.profile.ProfileResources.ProfileStrings.security_user_actions_menu_filters
                    )
                )
            )

    override fun loadNextPage() {
        loadPage()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.track(ArchiveEvents.userActionsOpened())
        loadPage()
    }

    fun loadPage(reset: Boolean = false) {
        // The first page (counter 0) is always allowed, even after hasMore became false, so a
        // filter reset can reload; later pages stop once hasMore is false.
        if (pageLoading || (currentPage != 0 && !hasMore)) return
        if (currentPage == 0) {
            showLoading()
        }
        setLoading(true)
        // The filter is captured before the coroutine starts, so a period change made during the
        // request does not alter the dates sent with it.
        val filterSnapshot = filterState.value
        val startsOver = currentPage == 0
        modelScope.launch(ioDispatcher) {
            // Pages are requested from 1. With reset, the current page is fetched again and the
            // counter is not advanced; for example, counter 2 with reset requests page 2 and stays
            // at 2.
            val page = if (reset) currentPage else currentPage + 1
            val result = profileRepository.getUserActions(
                accessToken = profilePrefs.token(),
                page = page,
                pageSize = pageSize,
                fromDate = filterSnapshot.selectedPeriod.stringPeriod?.first ?: "",
                toDate = filterSnapshot.selectedPeriod.stringPeriod?.second ?: ""
            )
            onUI {
                hideLoading()
                when {
                    result.isSuccess -> {
                        result.data?.let {
                            if (!reset) {
                                currentPage++
                            }

                            // Unless this load started at counter 0, new items are appended to the
                            // stored list; items already present (by equals) are not added twice.
                            val byIdList =
                                (if (startsOver) emptyList() else _allItems.value.orEmpty())
                                    .toMutableList()
                            // Actions without a type are dropped here; the new ones are appended
                            // to the stored list.
                            val newItems =
                                it.elements
                                    ?.filter { userActions ->
                                        userActions.type != null
                                    }?.map { item ->
                                        toUserActionsItem(item)
                                    }?.filter { item ->
                                        !byIdList.contains(item)
                                    }
                            byIdList.addAll(newItems ?: emptyList())
                            _allItems.value = byIdList
                            // The elvis binds tighter than the comparison, so this is size <
                            // (totalSize ?: 0); 1000 stored of 1500 keeps hasMore true, and a null
                            // total sets it false.
                            _allItems.value?.let { list -> hasMore = list.size < it.totalSize ?: 0 }
                        }
                    }

                    else -> {
                        // The error is passed to the shared network handler first, then the dialog
                        // is shown; the second branch covers a failed result that carries no error
                        // object.
                        result.error?.let { handle(it) }
                        result.error?.let { error ->
                            showErrorDialog(
                                title = ProfileResources.ProfileStrings.security_user_actions_error_title,
                                message = ProfileResources.ProfileStrings.common_description_error_with_link,
                                feature = ProfileResources.ProfileStrings.security_user_actions_title,
                                isCritical = false,
                                errorInfo = error,
                                internalErrorHandler = { openProfileScreen() },
                                tryAgain = { loadPage() },
                                callbacks = profileCoordinator,
                                canBeCanceled = true,
                            )
                        } ?: showErrorDialog(
                            title = ProfileResources.ProfileStrings.security_user_actions_error_title,
                            messageResId = ProfileResources.ProfileStrings.common_description_error_with_link,
                            feature = ProfileResources.ProfileStrings.security_user_actions_title,
                            isCritical = false,
                            internalErrorHandler = { openProfileScreen() },
                            tryAgain = { loadPage() },
                            callbacks = profileCoordinator,
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs when the job finishes, whatever the outcome, so the visible list is recomputed
            // from the stored items and the loading flag is cleared for the next call.
            applyActionTypeFilter()
            setLoading(false)
        }
    }

    fun openProfileScreen() {
        profileCoordinator.openProfile()
    }

    /**
     * Sends the current filter state to whoever collects filterResultFlow, keyed by
     * FILTER_SELECTED_USER_ACTIONS_KEY.
     */
    fun publishFilterSelection() {
        analyticsManager.track(ConsentEvents.filterSelected())
        modelScope.launch(uiDispatcher) {
            _filterResultEvents.emit(
                bundleOf(
                    FILTER_SELECTED_USER_ACTIONS_KEY to filterState.value
                )
            )
        }
    }

    fun applyFilters(filters: FilterUserActionResult) {
        // Same period: only the type filter changed, so the stored items are filtered in place.
        // Different period: the counter returns to 0 so loadPage fetches page 1 and replaces the
        // list.
        if (filterState.value.selectedPeriod.periods == filters.selectedPeriod.periods) {
            filterState.value = filters.copy()
            applyActionTypeFilter()
        } else {
            filterState.value = filters.copy()
            currentPage = 0
            loadPage()
        }
    }

    private fun applyActionTypeFilter() {
        // ALL is removed, so a selection of only ALL becomes an empty list, which filterItems
        // treats as no restriction.
        val selectedTypes =
            filterState
                .value
                .actionTypes
                .filter { it != UserActionType.ALL }
        filterItems(selectedTypes)
    }

    private fun filterItems(types: List<UserActionType>) {
        // An empty type list shows every stored item; otherwise only items whose type is in the
        // list are kept.
        if (types.isEmpty()) {
            _filteredItems.value = _allItems.value
        } else {
            _filteredItems.value = _allItems.value?.filter { it.type in types }
        }
    }

    companion object {
        const val FILTER_SELECTED_USER_ACTIONS_KEY = "FILTER_SELECTED_USER_ACTIONS_KEY"
        /**
         * Passed to the repository as the page size through pageSize.
         */
        const val PAGE_SIZE = 1000
    }
}
