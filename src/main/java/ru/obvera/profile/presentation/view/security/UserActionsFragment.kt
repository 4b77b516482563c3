/*
 * Shows a paged list of user actions with pull-to-refresh, a filter dialog, and shimmer and empty
 * states, all driven by a view model. The fragment collects three view-model flows. Page lists
 * switch between the list and the empty state, the filter label renames the toolbar item, and
 * filter bundles open a bottom-sheet dialog. The dialog's choice comes back as a fragment result
 * and goes to applyFilters. The scroll listener created in setUpViews is attached only between
 * onResume and onPause, so it sees scrolling only while the screen is in front.
 */
package ru.obvera.profile.presentation.view.security

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.pagination.PaginationScrollListener
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.R
import ru.obvera.profile.databinding.UserActionsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.security.FilterUserActionResult
import ru.obvera.profile.data.security.UserActionsItem
import ru.obvera.profile.presentation.adapter.UserActionsAdapter
import ru.obvera.profile.presentation.viewModel.security.UserActionsViewModel
import ru.obvera.uicomponents.extensions.setup

/**
 * Экран действий пользователя.
 */
class UserActionsFragment :
    BaseFragmentScreen<UserActionsViewModel, UserActionsBinding>() {

    private val ui get() = binding

    /**
     * Lives as long as the fragment, not the view. It is detached in onDestroyView and attached
     * again by setup in setUpViews.
     */
    private val adapter = UserActionsAdapter()

    private var pagingListener: PaginationScrollListener? = null

    /**
     * Kept once created, so later filter emissions reuse the same dialog instance and only replace
     * its arguments.
     */
    private var filterDialog: FilterUserActionsBottomSheetDialog? = null

    override val viewModelType = UserActionsViewModel::class.java

    override val isShimmerExist = true

    override val viewBindingType = UserActionsBinding::class.java

    override fun getViewBinding() = UserActionsBinding.inflate(layoutInflater)

    override fun getViewWithShimmer(): View = ui.fuaShimmer.root

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this@UserActionsFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view. A result bundle without a parcelable
        // under the bundle key is ignored.
        setFragmentResultListener("filter_user_actions_result_key") { _, bundle ->
            bundle.getParcelable<FilterUserActionResult>("filter_user_actions_bundle_key")?.let {
                viewModel.applyFilters(it)
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        setupToolbar()

        // A new listener is built each time the view is set up, and onResume attaches whichever
        // one is current.
        pagingListener = PaginationScrollListener(viewModel)
        ui.apply {
            swipeRefresh.setColorSchemeResources(R.color.blue_middle_rtl)
            swipeRefresh.setOnRefreshListener { onRefresh() }
            fuaRv.setup(adapter)

            fuaEmptyState.apply {
                image.contentDescription =
                    getString(R.string.security_user_actions_empty_state_title)
                title.text = getString(R.string.security_user_actions_empty_state_title)
                description.text = getString(R.string.security_user_actions_requests_empty_state_description)
            }
        }
    }

    override fun onDestroyView() {
        binding.fuaRv.adapter = null
        super.onDestroyView()
    }

    private fun onRefresh() {
        viewModel.loadPage(true)
        // The refresh spinner is cleared at once, not when loading ends, so progress is shown only
        // through showLoading and the shimmer.
        ui.swipeRefresh.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        pagingListener?.let { ui.fuaRv.addOnScrollListener(it) }
    }

    override fun onPause() {
        super.onPause()
        pagingListener?.let { ui.fuaRv.removeOnScrollListener(it) }
    }

    /**
     * Only UiLoadingState disables the toolbar items. Other configs get just the base behaviour,
     * which runs before this block.
     */
    override fun showLoading(config: LoadingConfig): Unit = super.showLoading(config).apply {
        when (config) {
            is UiLoadingState -> {
                ui.toolbar.menu?.let { menu ->
                    for (index in 0 until menu.size()) {
                        val item = menu.getItem(index)
                        item.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Re-enables every menu item whatever config was used to show loading.
     */
    override fun hideLoading(): Unit = super.hideLoading().apply {
        ui.toolbar.menu?.let { menu ->
            for (index in 0 until menu.size()) {
                val item = menu.getItem(index)
                item.isEnabled = true
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.filterLabel.collect {
                // If the menu has no filters item, the label is dropped.
                ui.toolbar.menu.findItem(R.id.filters)?.title = it
            }
        }
        doInScopeRepeated {
            // Null means nothing has loaded yet and is skipped. An empty list shows the empty
            // state instead of an empty list view.
            viewModel.pages
                .filterNotNull()
                .collect { items ->
                    if (items.isEmpty()) {
                        showEmptyState()
                    } else {
                        showItems(items)
                    }
                }
        }
        doInScopeRepeated {
            viewModel.filterResultFlow.collect {
                showFilterDialog(it)
            }
        }
    }

    private fun showFilterDialog(bundle: Bundle) {
        if (filterDialog == null) {
            filterDialog = FilterUserActionsBottomSheetDialog()
        }
        filterDialog?.also { dialog ->
            dialog.arguments = bundle
            // With no attached activity, nothing is shown.
            activity?.let {
                val manager = childFragmentManager
                val tag = FilterUserActionsBottomSheetDialog::class.java.toString()
                // The tag check stops a second show while the dialog is already attached, for
                // example when two emissions arrive close together.
                if (manager.findFragmentByTag(tag) == null) {
                    dialog.show(manager, tag)
                }
            }
        }
    }

    private fun showItems(displayingItems: List<UserActionsItem>) = ui.run {
        // For example, with 20 items shown, a 40-item page keeps the scroll position, while a
        // 20-item or smaller list after refiltering scrolls to the top.
        val previousCount = adapter.itemCount
        adapter.setupItems(displayingItems)

        fuaRv.visibility = View.VISIBLE
        // A list that does not grow jumps back to the top. Pages appended while scrolling keep the position.
        if (displayingItems.size <= previousCount) fuaRv.layoutManager?.scrollToPosition(0)
        fuaEmptyState.root.visibility = View.GONE
        fuaShimmer.root.visibility = View.GONE
    }

    /**
     * The shimmer is also hidden here, because an empty result ends loading just as items do.
     */
    private fun showEmptyState() = ui.run {
        fuaEmptyState.root.visibility = View.VISIBLE
        fuaRv.visibility = View.GONE
        fuaShimmer.root.visibility = View.GONE
    }

    private fun setupToolbar() {
        ui.toolbar.run {
            setNavigationOnClickListener {
                onBackClicked()
            }
            setOnMenuItemClickListener {
                onMenuItemSelected(it)
            }
        }
    }

    private fun onBackClicked() {
        viewModel.openProfileScreen()
    }

    /**
     * Returning false for other ids leaves those clicks unhandled by this listener.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.filters -> {
                viewModel.publishFilterSelection()
                true
            }
            else -> false
        }

    companion object
}
