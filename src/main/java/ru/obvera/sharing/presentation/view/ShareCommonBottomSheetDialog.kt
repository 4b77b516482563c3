/*
 * Shows a bottom sheet with a title and a list of ShareCommonItem entries and reports the one that
 * is tapped. The caller sets onItemSelected, and onViewCreated passes it to the view model.
 * Tapping a row sends its position to the view model and closes the dialog. While the view is at
 * least STARTED, observeViewModel writes each title into the text view and each item list into the
 * adapter.
 */
package ru.obvera.sharing.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.sharing.databinding.ShareCommonBottomSheetDialogBinding
import ru.obvera.sharing.di.ShareComponent
import ru.obvera.sharing.data.ShareCommonItem
import ru.obvera.sharing.presentation.adapter.ShareItemsAdapter
import ru.obvera.sharing.presentation.viewModel.ShareCommonBottomSheetDialogViewModel
import ru.obvera.uicomponents.extensions.setupAdapter

class ShareCommonBottomSheetDialog : BaseBottomDialog<ShareCommonBottomSheetDialogViewModel, ShareCommonBottomSheetDialogBinding>() {

    /**
     * The adapter is kept only while the view exists and is cleared in onDestroyView.
     */
    private var adapter: ShareItemsAdapter? = null
    /**
     * This is read once in onViewCreated, so it must be set before then, because a later
     * assignment never reaches the view model.
     */
    var onItemSelected: ((ShareCommonItem) -> Unit)? = null

    /**
     * Each read inflates a new binding.
     */
    override val viewBinding: ShareCommonBottomSheetDialogBinding
        get() = ShareCommonBottomSheetDialogBinding.inflate(layoutInflater)

    override fun inject() {
        ShareComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemClickListener = onItemSelected
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            val itemsAdapter = ShareItemsAdapter { position ->
                viewModel.onItemClicked(position)
                // Dismissing right after forwarding the click allows one selection per showing.
                dismiss()
            }
            adapter = itemsAdapter
            bsdscRvItems.setupAdapter(itemsAdapter)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            viewModel.run {
                // A StateFlow skips a title equal to the one already shown.
                val titleFlow = listTitle
                val titleOwner = viewLifecycleOwner
                titleOwner.lifecycleScope.launch {
                    // Collection stops below STARTED and restarts on return, and the current value
                    // is applied again.
                    titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        titleFlow.collect {
                            bsdscTvTitle.text = it
                        }
                    }
                }

                val itemsFlow = items
                val itemsOwner = viewLifecycleOwner
                itemsOwner.lifecycleScope.launch {
                    itemsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        itemsFlow.collect {
                            // Items that arrive while the adapter is null are dropped.
                            adapter?.setupItems(it)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // This drops the adapter reference when the view is destroyed, while the dialog object can
        // outlive it.
        adapter = null
        super.onDestroyView()
    }

    override val viewBindingType: Class<ShareCommonBottomSheetDialogBinding>
        get() = ShareCommonBottomSheetDialogBinding::class.java

    override val viewModelType: Class<ShareCommonBottomSheetDialogViewModel>
        get() = ShareCommonBottomSheetDialogViewModel::class.java
}
