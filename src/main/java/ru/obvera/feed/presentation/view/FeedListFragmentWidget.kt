/*
 * Binds a feed-list view model to two recycler lists, a horizontal row of filter chips and a
 * vertical list of feeds, and draws the screen from the model's load state. setUpViews wires the
 * adapters, the scroll listener and the buttons. It also listens for results posted by event
 * screens and starts the first load only while the state is still INITIAL. observeViewModel starts
 * collectors for load state, refresh and archive signals, the filter shimmer, the chips, the rows
 * and single-row changes. Row menus, swipe refreshes and host filters are all forwarded to the
 * view model, which owns the list content and the mode.
 */
package ru.obvera.feed.presentation.view

import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.pagination.PaginationScrollListener
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.feed.R
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.feed.databinding.FeedListWidgetBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed.filter.FilterReceiver
import ru.obvera.feed.presentation.adapter.FeedAdapter
import ru.obvera.feed.presentation.adapter.FilterAdapter
import ru.obvera.feed.presentation.viewModel.FeedListWidgetViewModel
import ru.obvera.feed.presentation.viewModel.FeedListWidgetViewModel.LoadState

/**
 * Виджет ленты уведомлений: чипы фильтра, страницы фидов, пустое состояние и ошибка загрузки.
 * Стоит на главном экране (вся лента) и на экране архива.
 */
class FeedListFragmentWidget : BaseFragmentWidget<FeedListWidgetViewModel, FeedListWidgetBinding>(), FilterReceiver, InjectableWidget {

    /**
     * Created on first access. The second callback receives the row view and its position, and
     * showFeedMenu uses that position as an index into contentFlow.
     */
    val feedAdapter by lazy { FeedAdapter({ viewModel.onItemClick(it) }, ::showFeedMenu) }

    /**
     * Chip taps are forwarded to the view model; the chips themselves arrive from filterItemsFlow
     * in observeViewModel.
     */
    val filterAdapter by lazy { FilterAdapter { viewModel.onFilterClicked(it) } }

    override val viewModelType: Class<FeedListWidgetViewModel> = FeedListWidgetViewModel::class.java

    override val viewBindingType: Class<FeedListWidgetBinding> = FeedListWidgetBinding::class.java

    override fun getViewBinding(): FeedListWidgetBinding = FeedListWidgetBinding.inflate(layoutInflater)

    /**
     * requireContext throws if the widget is not attached, so injection has to run while a context
     * is available.
     */
    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    /**
     * The result listener is registered on the activity's fragment manager and tied to the view
     * lifecycle, so it is removed with the view. The unread and archive flags are read as nullable
     * Booleans, so a missing key passes null rather than false.
     */
    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            flwRvFilters.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            flwRvFilters.adapter = filterAdapter
            flwRvFeeds.layoutManager = LinearLayoutManager(requireContext())
            flwRvFeeds.adapter = feedAdapter
            // The scroll listener gets the view model itself, so further page requests come from
            // scrolling rather than from this widget.
            flwRvFeeds.addOnScrollListener(PaginationScrollListener(viewModel))
            flwBtnRetry.setOnClickListener { viewModel.onReloadRequested() }
            flwTvHelp.setOnClickListener { viewModel.onHelpClicked() }
        }
        // Экран события, закрываясь, сообщает, что с событием сделано: строка обновляется на месте.
        requireActivity().supportFragmentManager.setFragmentResultListener("feed_update_arguments", viewLifecycleOwner) { _, result ->
            viewModel.updateFeedById(result.getLong("feed_id"), result.get("feed_unread") as? Boolean, result.get("is_archive") as? Boolean,
                result.getString("feed_title"), null)
        }
        // Лента грузится при первом открытии; на возврат её строки и место остаются.
        if (viewModel.uiStateFlow.value.peekContent() == LoadState.INITIAL) viewModel.onReloadRequested()
    }

    /** Меню строки [row] события: в архив (в архиве - из архива) и удалить. */
    private fun showFeedMenu(row: View, position: Int) {
        // No menu is shown when the item at this position is not a Feed.
        val feed = viewModel.contentFlow.value[position] as? Feed ?: return
        // The mode is read once, when the menu opens, so the first item's label and its action
        // always agree even if the mode changes while the menu is up.
        val archive = viewModel.listModeFlow.value == FeedFilter.ARCHIVE
        PopupMenu(requireContext(), row).apply {
            // Item id 0 is the archive toggle and id 1 is delete; the click handler below tells
            // them apart by these ids.
            menu.add(0, 0, 0, if (archive) R.string.feed_geps_action_out_of_archive else R.string.feed_geps_action_archive)
            menu.add(0, 1, 1, R.string.delete)
            setOnMenuItemClickListener {
                when {
                    // Delete is matched by id. Any other item, here id 0, archives or unarchives
                    // depending on the mode captured when the menu opened.
                    it.itemId == 1 -> viewModel.deleteFeed(feed, position)
                    archive -> viewModel.outOfArchiveFeed(feed, position)
                    else -> viewModel.archiveFeed(feed, position)
                }
                // Returning true marks the click as consumed.
                true
            }
        }.show()
    }

    /**
     * The first four collectors receive the view owner, the STARTED state and this widget. The
     * rest run through doInScopeRepeated.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        owner.lifecycleScope.launch { StateEventCollector(owner, state, viewModel.uiStateFlow, this@FeedListFragmentWidget).collect() }
        owner.lifecycleScope.launch { AdapterRefreshCollector(owner, state, viewModel.refreshSignalFlow, this@FeedListFragmentWidget).collect() }
        owner.lifecycleScope.launch {
            EmptyLifecycleCollector(owner, state, viewModel.activeListMode.filterNotNull(), this@FeedListFragmentWidget).runInScope(this)
        }
        owner.lifecycleScope.launch { RefreshLifecycleCollector(owner, state, viewModel.archiveSignalFlow, this@FeedListFragmentWidget).runInScope(this) }
        doInScopeRepeated { ShimmerCollector(viewModel.countersLoadingFlow, this).collect() }
        doInScopeRepeated { viewModel.filterItemsFlow.collect(filterAdapter::setupItems) }
        doInScopeRepeated { viewModel.contentFlow.collect(feedAdapter::setupItems) }
        doInScopeRepeated {
            // Null values are skipped, and each change event redraws only its single adapter
            // position instead of the whole list.
            viewModel.itemChangedFlow.filterNotNull().collect { event -> event.handle { feedAdapter.notifyItemChanged(it) } }
        }
    }

    /** Показывает экран под состояние загрузки [state]. */
    fun applyState(state: LoadState) = with(binding) {
        // The spinner shows only for LOADING_ALL and LOADING_FEED.
        flwPbFeeds.isVisible = state == LoadState.LOADING_ALL || state == LoadState.LOADING_FEED
        // With PAGING_ERROR the list stays visible and the error block appears as well. With ERROR
        // the list is hidden.
        flwLlError.isVisible = state == LoadState.ERROR || state == LoadState.PAGING_ERROR
        // The error text is set for every state, even while the block is hidden, so it is already
        // correct when an error shows.
        flwTvError.setText(if (state == LoadState.PAGING_ERROR) R.string.feed_list_widget_paging_error else R.string.feed_list_widget_error)
        // EMPTY and FILTER_EMPTY replace the list with emptyText.
        flwRvFeeds.isVisible = state != LoadState.ERROR && state != LoadState.EMPTY && state != LoadState.FILTER_EMPTY
        emptyText.isVisible = state == LoadState.EMPTY || state == LoadState.FILTER_EMPTY
        // FILTER_EMPTY uses one text in both modes. EMPTY picks the archive or feed text from
        // listModeFlow as it stands when the state arrives. Every other state leaves emptyText's
        // current text unchanged.
        if (state == LoadState.FILTER_EMPTY) emptyText.setText(R.string.feed_list_widget_filter_empty)
        else if (state == LoadState.EMPTY) emptyText.setText(
            if (viewModel.listModeFlow.value == FeedFilter.ARCHIVE) R.string.feed_list_widget_filter_empty_archive else R.string.feed_list_widget_empty
        )
    }

    /**
     * Shows the filter progress bar; hideFilterShimmerFor is its counterpart.
     */
    fun showFilterShimmerFor() {
        binding.flwPbFilters.isVisible = true
    }

    fun hideFilterShimmerFor() {
        binding.flwPbFilters.isVisible = false
    }

    /** Обновление ленты по запросу экрана-хозяина (свайп, результат другого экрана). */
    override fun onRefresh(isSwipeRefresh: Boolean?) {
        // Only an explicit swipe reloads the list; false or null does nothing.
        if (isSwipeRefresh == true) viewModel.onReloadRequested()
    }

    override fun applyFilter(filterParam: FilterParam) {
        // A null types list is passed on as empty, together with the unread flag.
        viewModel.updateFilterCounters(filterParam.unread, filterParam.types.orEmpty())
    }

    companion object {
        /**
         * reinitVM is always true here. The mode and the optional filter go under fixed key names
         * that the reading side must match. bundleOf throws for value types a Bundle cannot hold.
         */
        fun newInstance(filter: FeedFilter, filterParam: FilterParam? = null) = FeedListFragmentWidget().apply {
            arguments = bundleOf("reinitVM" to true, "feed_list_mode_key" to filter, "filter_types" to filterParam)
        }
    }
}
