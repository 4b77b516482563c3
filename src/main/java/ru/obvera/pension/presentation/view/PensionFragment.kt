/*
 * Hosts the pension screen. It injects through PensionComponent, wires a three-item popup menu to
 * the menu button, and observes two view model flows. Selected menu items go to the view model, a
 * connection-error state expands the app bar, and non-null download events open a file dialog
 * whose error callback reports back to the view model.
 */
package ru.obvera.pension.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.pension.BR
import ru.obvera.pension.Ids
import ru.obvera.pension.binding.PensionBinding
import ru.obvera.pension.di.PensionComponent
import ru.obvera.pension.presentation.viewmodel.PensionUiEvent
import ru.obvera.pension.presentation.viewmodel.PensionViewModel

class PensionFragment : BaseFragmentScreen<PensionViewModel, PensionBinding>() {
    override val viewModelType = PensionViewModel::class.java
    override var viewModelBRVarId = BR.viewModel
    override var layoutResID: Int? = Ids.Layout2.fragment_pension

    /**
     * A plain field backs the overridden offline snackbar flag, so the value lasts only as long as
     * this fragment instance.
     */
    private var offlineSnackbarVisible = false
    override var offlineSnackbarVisibility: Boolean
        get() = offlineSnackbarVisible
        set(value) {
            offlineSnackbarVisible = value
        }

    override val viewBindingType: Class<PensionBinding>
        get() = PensionBinding::class.java

    override fun inject() {
        PensionComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPopupMenu(view)
    }

    /**
     * Builds the menu once for each view and only attaches it to the menu button. The popup opens
     * on a button click and is anchored to the given root view at its end edge.
     */
    private fun showPopupMenu(view: View) {
        PopupMenu(requireContext(), view, Gravity.END).apply {
            with(menu) {
                add(Menu.NONE, Menu.NONE, Menu.NONE, Ids.Strings.pension_download_excel)
                // Item ids are 0, 1 and 2 because Menu.NONE is 0, and the view model receives the
                // MenuItem itself.
                add(Menu.NONE, Menu.NONE + 1, Menu.NONE, Ids.Strings.pension_download_pdf)
                add(Menu.NONE, Menu.NONE + 2, Menu.NONE, Ids.Strings.pension_download_open)
            }
            setOnMenuItemClickListener { item ->
                viewModel.onMenuItemSelected(item)
                // Returning true marks the click as consumed.
                true
            }
            binding.menuButton.setOnClickListener { show() }
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.stateFlow.collect {
                when (it) {
                    // Only the connection-error state is acted on here, and every other state is
                    // ignored.
                    PensionUiEvent.INTERNET_CONNECTION_ERROR -> binding.appBarLayout.setExpanded(true)
                    else -> Unit
                }
            }
        }

        // Download events are handled only while the view is at least started
        val downloadFlow = viewModel.downloadState.filterNotNull()
        // Using the view's lifecycle owner ties collection to this view, so it is cancelled below
        // STARTED and restarted when the view is started again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                downloadFlow.collect { event ->
                    event.handle { pair ->
                        DialogNavigator.showFileDialog(
                            this@PensionFragment,
                            pair.first,
                            pair.second
                        ) { viewModel.onShareErrorShown() }
                    }
                }
            }
        }
    }
}
