/*
 * Drives a bottom sheet that lists organizations page by page, filters them by search text and
 * records the one the user picks. reInit reads a FinOrganizationParam from the arguments and loads
 * the first page. loadNextPage and search reuse that stored param with a new page number or search
 * string. Every request goes through loadPage, which publishes loading, success or error to the
 * organizations flow. Appended pages pass through updateList, which adds or removes a ProgressItem
 * placeholder. page, param, hasMore and isPendingRefresh are shared state that each of these paths
 * reads and resets.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.paging.Paginated
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.resource.Resource
import ru.obvera.feed.data.useCaseParams.FinOrganizationParam
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.model.OrganizationItem
import ru.obvera.feed.presentation.model.OrganizationListItem
import ru.obvera.feed.presentation.model.ProgressItem
import ru.obvera.feed.presentation.usecase.GetFinOrganizationUseCase

class SelectOrganizationBottomSheetViewModel @Inject constructor(
    private val getFinOrganizationUseCase: GetFinOrganizationUseCase,
    private val feedCoordinator: FeedCoordinator
) : BaseDialogViewModel(), Paginated {
    override val pageSize = 20

    override var hasMore: Boolean = true
    /**
     * Set only by loadNextPage and cleared when the request succeeds or fails, so a second
     * next-page call cannot start while one is in flight.
     */
    override var isPendingRefresh: Boolean = false
    /**
     * Incremented before each next-page request, so the first call to loadNextPage asks for page
     * 2; search and reloadFirstPage set it back to 1, but reInit does not.
     */
    private var page = 1
    private var param: FinOrganizationParam? = null

    private val organizationsState = MutableStateFlow<Resource<List<OrganizationListItem>>>(Resource.loading())
    private val organizations = organizationsState.asStateFlow()
    fun getOrganizations(): StateFlow<Resource<List<OrganizationListItem>>> = organizations

    private val selectedItem = MutableStateFlow<OrganizationItem?>(null)
    private val selectedItemState = selectedItem.asStateFlow()
    fun getSelectedItem() = selectedItemState

    private val searchQuery = MutableStateFlow<String?>(null)
    /**
     * Becomes true once a search has run, so that clearing the query later reloads the unfiltered
     * first page.
     */
    private var resetOnEmptySearch = false
    private var searchJob: Job? = null

    override fun loadNextPage() {
        // On page 1 the request goes ahead even when hasMore is false.
        if ((page == 1 || hasMore) && !isPendingRefresh) {
            page += 1
            param?.let {
                isPendingRefresh = true
                loadPage(it.copy(pageNum = page))
            }
        }
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        (args.getParcelable<FinOrganizationParam>("fin_orgs"))?.let {
            param = it
            // Carries a non-empty query into the new param, so reopening the sheet keeps the
            // current filter.
            if (!searchQuery.value.isNullOrEmpty()) {
                param = it.copy(search = searchQuery.value ?: "")
            }
            loadPage(param ?: it)
        }
    }

    private fun loadPage(organizationParam: FinOrganizationParam){
        // Only a first page replaces the screen with a loading state; later pages keep the list
        // and show a progress row instead.
        if (page == 1) {
            organizationsState.value = Resource.loading()
        }
        viewModelScope.launch {
            // With isLoading true and hasMore true, this appends the progress row; otherwise it
            // changes nothing, because list is null.
            updateList(isLoading = isPendingRefresh, null)
            getFinOrganizationUseCase.execute(organizationParam)
                .onSuccess {
                    // Compares the items loaded so far, including this page, with the total, e.g.
                    // 40 + 17 items of total 57 gives false.
                    val loadedBefore = if (isPendingRefresh) {
                        (organizationsState.value as? Resource.Success<List<OrganizationListItem>>)
                            ?.data?.count { item -> item !is ProgressItem } ?: 0
                    } else 0
                    hasMore = loadedBefore + it.items.size < it.total
                    // isPendingRefresh is set only by loadNextPage, so a next page is appended, while a
                    // first page or a search result replaces the whole list.
                    if (isPendingRefresh) {
                        updateList(false, it.items)
                    } else {
                        organizationsState.value = Resource.success(it.items)
                    }
                    isPendingRefresh = false
                }.onFailure {
                    // An error replaces the whole state, so pages loaded earlier are no longer
                    // shown.
                    organizationsState.value = Resource.error(it)
                    isPendingRefresh = false
                }
        }
    }

    // Appends a progress item while loading, or replaces it with the next page
    private fun updateList(isLoading: Boolean, list: List<OrganizationListItem>?) {
        val currentState = organizationsState.value
        (currentState as? Resource.Success<List<OrganizationListItem>>)?.data?.let { currentList ->
            when {
                isLoading && hasMore -> {
                    organizationsState.value = Resource.success(currentList + ProgressItem())
                }
                list != null -> {
                    // Drops the progress row before appending, so it never stays between two
                    // pages.
                    val clearedList = currentList.filterNot { it is ProgressItem }
                    val newList = clearedList + list
                    organizationsState.value = Resource.success(newList)
                }
            }
        }
    }

    fun search(searchString: String) {
        val currentState = organizationsState.value
        // Clearing the text after a search calls reloadFirstPage. That call sets page to 1, so
        // loadPage sets Loading at once, and the check below then returns without storing the
        // empty query.
        if (currentState is Resource.Success && searchString.isEmpty() && resetOnEmptySearch){
            reloadFirstPage()
        }
        // Input typed while any first-page load is running is ignored.
        if (organizationsState.value is Resource.Loading) return
        searchQuery.value = searchString
        // Cancels the previous collector so that only one debounce pipeline is active at a time.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Only the latest query longer than two characters triggers a search
            searchQuery.debounce(300)
                .filter { it == searchString && (it?.length ?: 0) > 2 }
                .collect {
                    // Resetting the page to 1 makes loadPage show a full loading state, and
                    // hasMore is then counted from zero items.
                    page = 1
                    resetOnEmptySearch = true
                    param?.let { p ->
                        param = p.copy(search = it)
                        loadPage(p.copy(search = it))
                    }
                }
        }
    }

    private fun reloadFirstPage(){
        param?.let { p ->
            resetOnEmptySearch = false
            page = 1
            param = p.copy(search = null)
            loadPage(p.copy(search = null))
        }
    }

    /**
     * Closing goes through the coordinator, as does opening support below.
     */
    override fun close() = feedCoordinator.close()

    /** Ссылка в тексте ошибки ведёт в поддержку. */
    fun onErrorLinkClick() = feedCoordinator.openSupport()

    fun selectItem(index: Int) {
        // Looks up the index in the loaded list; a ProgressItem, an index out of range or a list
        // that is not in Success leaves the selection unchanged.
        val item = (organizationsState.value as? Resource.Success<List<OrganizationListItem>>)
            ?.data
            ?.getOrNull(index)
        if (item is OrganizationItem) {
            selectedItem.value = item
        }
    }

    companion object
}
