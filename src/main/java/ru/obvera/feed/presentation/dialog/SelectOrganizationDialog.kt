/*
 * Shows a full-height bottom sheet in which the user searches a paged list of organizations and
 * picks one. The list, loading, empty and error states come from the view model as `Resource`
 * emissions, and each emission leaves exactly one of four panels visible. A tap sends only the
 * item's position to `viewModel.selectItem`. The host is notified later, when `getSelectedItem`
 * emits, and the dialog then dismisses itself. Host callbacks are given through the two setters
 * and are cleared in `onDestroyView`.
 */
package ru.obvera.feed.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.pagination.PaginationScrollListener
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.resource.Resource
import ru.obvera.feed.R
import ru.obvera.feed.databinding.SelectOrganizationBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.adapter.FinOrganizationsAdapter
import ru.obvera.feed.presentation.model.OrganizationItem
import ru.obvera.feed.presentation.model.OrganizationListItem
import ru.obvera.feed.presentation.viewModel.SelectOrganizationBottomSheetViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

class SelectOrganizationDialog : BaseBottomDialog<SelectOrganizationBottomSheetViewModel, SelectOrganizationBinding>() {
    companion object {
        val TAG: String = SelectOrganizationDialog::class.java.name
    }

    override val viewModelType = SelectOrganizationBottomSheetViewModel::class.java

    val adapter = FinOrganizationsAdapter()

    private var onOrganizationSelected: ((OrganizationItem) -> Unit)? = null

    private var onCloseAction: (() -> Unit)? = null

    private var scrollListener: PaginationScrollListener? = null

    override val viewBindingType = SelectOrganizationBinding::class.java

    /**
     * Each read of this property inflates a new binding rather than returning a stored one.
     */
    override val viewBinding: SelectOrganizationBinding
        get() = SelectOrganizationBinding.inflate(layoutInflater)

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    /**
     * The sheet opens expanded with zero peek height, and `skipCollapsed` means a downward drag
     * hides it instead of stopping at a collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            peekHeight = 0
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Stretch the sheet container to full height without a top margin
        (view?.parent as? ViewGroup)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        ((view?.parent as View).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
    }

    /**
     * The pagination listener is attached only between `onResume` and `onPause`, so scrolling a
     * hidden sheet requests nothing. It is null until `setupRecycler` has run.
     */
    override fun onResume() {
        super.onResume()
        scrollListener?.let {
            binding.fsoRvOrganizations.addOnScrollListener(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the field fires the text watcher from `bindSearch`, so `viewModel.search("")`
        // runs. For example, a sheet left with "abc" typed returns with an empty query.
        binding.fsoEtSearch.setText("")
        scrollListener?.let {
            binding.fsoRvOrganizations.removeOnScrollListener(it)
        }
    }

    fun setOnOrganizationSelected(block: ((OrganizationItem) -> Unit)?) {
        onOrganizationSelected = block
    }

    fun setOnCloseAction(block: (() -> Unit)?) {
        onCloseAction = block
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            fsoBtnClose.setOnClickListener {
                dismiss()
            }
            bindSearch()
            bindErrorTexts()
            bindEmptyTexts()
        }
        setupRecycler()
    }

    private fun setupRecycler() {
        with(binding) {
            // The listener is handed the view model directly and is created here but only attached
            // in `onResume`.
            scrollListener = PaginationScrollListener(viewModel)
            fsoRvOrganizations.setupAdapter(adapter)
            // Only the position leaves the adapter. The matching item comes back through
            // `getSelectedItem` in `observeViewModel`.
            adapter.setOnItemClickListener { position ->
                viewModel.selectItem(position)
            }
        }
    }

    private fun bindEmptyTexts() {
        with(binding) {
            fsoIncludeEmpty.vfoeTvTitle.text = getString(R.string.order_files_sending_empty_title)
            fsoIncludeEmpty.vfoeTvDescription.text = getString(R.string.order_files_sending_empty_description)
        }
    }

    private fun bindErrorTexts() {
        with(binding) {
            fsoIncludeError.vfoeBtnRetry.setOnClickListener {
                retryLoad()
            }
            fsoIncludeError.vfoeTvDescription.setClickableText(
                getString(R.string.order_files_sending_error_description),
                object : DialogActionListener {
                    // The order is: notify the view model of the link tap, run the host's close
                    // callback if one is set, then ask the view model to close.
                    override fun onDialogAction(index: Int, textValue: String) {
                        viewModel.onErrorLinkClick()
                        onCloseAction?.invoke()
                        viewModel.close()
                    }
                }
            )
        }
    }

    /**
     * A reload reuses the dialog's own arguments. Without arguments nothing is requested and the
     * error panel stays up.
     */
    private fun retryLoad() {
        arguments?.let {
            viewModel.reInit(it)
        }
    }

    private fun bindSearch() {
        with(binding) {
            // Every edit triggers a search, including programmatic ones such as the reset in
            // `onPause`.
            fsoEtSearch.addTextChangedListener(
                afterTextChanged = {
                    viewModel.search(it.toString())
                }
            )

            // Searching already happens on each keystroke, so the IME search action only hides the
            // keyboard. Returning true consumes the action.
            fsoEtSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requireContext().hideKeyboard(fsoEtSearch)
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // Null emissions are dropped. `Loading` shows the shimmer, `Success` with an empty
            // list shows the empty panel, a non-empty list is rendered, and `Error` shows the
            // error panel. Any other state leaves the screen unchanged.
            viewModel.getOrganizations().filterNotNull().collect {
                when (it) {
                    is Resource.Loading -> bindLoadingState()
                    is Resource.Success -> {
                        if (it.data.isEmpty()) {
                            bindEmptyState()
                        } else {
                            renderOrganizations(it.data)
                        }
                    }
                    is Resource.Error -> {
                        bindErrorState()
                    }
                    else -> Unit
                }
            }
        }
        doInScopeRepeated {
            viewModel.getSelectedItem().filterNotNull().collect { item ->
                onOrganizationSelected?.let {
                    it(item)
                    dismiss()
                }
            }
        }
    }

    private fun renderOrganizations(organizations: List<OrganizationListItem>) {
        with(binding) {
            // The adapter is refilled with the whole emitted list on each successful emission.
            adapter.setupItems(organizations)
            fsoRvOrganizations.isVisible = true
            fsoIncludeShimmer.root.isVisible = false
            fsoIncludeEmpty.root.isVisible = false
            fsoIncludeError.root.isVisible = false
        }
    }

    private fun bindLoadingState() {
        with(binding) {
            fsoRvOrganizations.isVisible = false
            fsoIncludeShimmer.root.isVisible = true
            fsoIncludeEmpty.root.isVisible = false
            fsoIncludeError.root.isVisible = false
        }
    }

    private fun bindEmptyState() {
        with(binding) {
            fsoRvOrganizations.isVisible = false
            fsoIncludeShimmer.root.isVisible = false
            fsoIncludeEmpty.root.isVisible = true
            fsoIncludeError.root.isVisible = false
        }
    }

    private fun bindErrorState() {
        with(binding) {
            // Of the four states, only the error state hides the keyboard.
            requireContext().hideKeyboard(fsoRvOrganizations)

            fsoRvOrganizations.isVisible = false
            fsoIncludeShimmer.root.isVisible = false
            fsoIncludeEmpty.root.isVisible = false
            fsoIncludeError.root.isVisible = true
        }
    }

    /**
     * The host lambdas are released before the view goes away, so any selection or link tap that
     * arrives afterwards reaches no host code.
     */
    override fun onDestroyView() {
        onOrganizationSelected = null
        onCloseAction = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop means the sheet does not survive the app going to the background. The
        // state-loss variant avoids the exception a plain `dismiss` can throw after state has been
        // saved.
        dismissAllowingStateLoss()
    }
}
