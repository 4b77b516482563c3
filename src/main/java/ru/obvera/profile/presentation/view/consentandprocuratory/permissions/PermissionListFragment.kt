/*
 * Shows the user's list of permissions, switching between a list and an empty-state layout.
 * setUpViews creates the adapter, wiring each row's reject action to the view model.
 * observeViewModel then collects non-null permission lists while the view is at least STARTED.
 * Each list either fills the adapter and shows the list, or shows the empty state when it has no
 * items. The adapter exists only from setUpViews until onDestroyView, which clears it.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.permissions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.PermissionListBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.permission.SystemPermissionItem
import ru.obvera.profile.presentation.adapter.PermissionListAdapter
import ru.obvera.profile.presentation.viewModel.access.PermissionsViewModel
import ru.obvera.uicomponents.extensions.setupWith

/**
 * Страница списка разрешений.
 */
class PermissionListFragment :
    BaseFragmentScreen<PermissionsViewModel, PermissionListBinding>() {

    private var permissionsAdapter: PermissionListAdapter? = null

    override val viewModelType = PermissionsViewModel::class.java
    override val isShimmerExist = true

    override fun getViewBinding() = PermissionListBinding.inflate(layoutInflater)

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewWithShimmer(): View = binding.fwcLlShimmer

    override fun setUpViews() {
        super.setUpViews()

        // The bound reference means a reject action from any row calls rejectPermission on this
        // fragment's current viewModel instance.
        permissionsAdapter = PermissionListAdapter(viewModel::rejectPermission)

        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.goBack() }
            // The safe call is only a null check, since the adapter was assigned just above.
            permissionsAdapter?.let { fplRvPermissions.setupWith(it) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null values never reach the collector, so for them neither the list nor the empty state
        // is changed.
        val permissions = viewModel.permissions.filterNotNull()
        val lifecycleOwner = viewLifecycleOwner
        // Collection is scoped to the view lifecycle, not the fragment, so it ends with the view.
        // repeatOnLifecycle cancels it below STARTED and restarts it each time the view returns to
        // STARTED, receiving the latest value again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                permissions.collect { permissionItems ->
                    if (permissionItems.isEmpty()) {
                        // An empty list shows the empty state, and any non-empty list replaces the
                        // adapter items.
                        showEmptyState()
                    } else {
                        showPermissions(permissionItems)
                    }
                }
            }
        }
    }

    /**
     * Отобразить список разрешений.
     *
     * @param permissionItems загруженные разрешения для отображения пользователю
     */
    private fun showPermissions(permissionItems: List<SystemPermissionItem>) {
        // Items are handed to the adapter before the list is made visible and the empty state is
        // hidden.
        permissionsAdapter?.setupItems(permissionItems)
        with(binding) {
            fplLlEmptyState.visibility = View.GONE
            fplRvPermissions.visibility = View.VISIBLE
        }
    }

    /**
     * Отобразить пустой экран
     */
    private fun showEmptyState() {
        with(binding) {
            fplLlEmptyState.visibility = View.VISIBLE
            fplRvPermissions.visibility = View.GONE
        }
    }

    /**
     * Clearing the adapter before super drops the fragment's reference as the view goes away, and
     * the next setUpViews creates a new one.
     */
    override fun onDestroyView() {
        permissionsAdapter = null
        super.onDestroyView()
    }

    override val viewBindingType: Class<PermissionListBinding>
        get() = PermissionListBinding::class.java
}
