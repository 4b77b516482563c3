/*
 * Shows a screen with a list of income detail items, a loading shimmer, an error widget, and a
 * toolbar title built from a year value. setUpViews wires UI actions to the view model and creates
 * the list adapter. observeViewModel then collects five view-model flows, each in its own
 * STARTED-scoped coroutine, and turns their emissions into list state, dialogs and file viewers.
 * The adapter lives only while the view exists, so it is created in setUpViews and cleared in
 * onDestroyView.
 */
package ru.obvera.document.presentation.view.income

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.text.resolve
import ru.obvera.document.R
import ru.obvera.document.databinding.IncomeDetailItemBinding
import ru.obvera.document.databinding.TwoNdflBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.adapter.income.TwoNdflAdapter
import ru.obvera.document.presentation.adapter.income.holder.TwoNdflDetailViewHolder
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog
import ru.obvera.document.presentation.view.dialog.TwoNdflHintDialog
import ru.obvera.document.presentation.viewModel.income.TwoNdflViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.showError

class TwoNdflFragment: BaseFragmentScreen<TwoNdflViewModel, TwoNdflBinding>() {

    /**
     * Nullable because it is bound to the view lifecycle, and the flow collectors reach it through
     * safe calls.
     */
    private var adapter : TwoNdflAdapter? = null

    /**
     * One instance is kept for the fragment's lifetime and reused for every bottom-sheet request;
     * only its arguments change.
     */
    private var incomeBottomSheet : IncomeBottomSheetDialog = IncomeBottomSheetDialog()

    override val viewModelType get() = TwoNdflViewModel::class.java

    override val viewBindingType get() = TwoNdflBinding::class.java

    override fun getViewBinding(): TwoNdflBinding = TwoNdflBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.openDocumentList()
        }

        // Taps on items are routed straight to view-model methods. The menu action is the
        // exception: it needs the item's view as an anchor, so it goes through this fragment.
        adapter = TwoNdflAdapter(
            showCredentialsAction = viewModel::openProfileLink,
            statusListener = viewModel,
            selectDetailAction = viewModel::downloadDetailFile,
            menuAction = ::showContextMenu,
            openPopularQuestion = viewModel::openPopularQuestion
        )

        binding.ftnRvDetails.adapter = adapter

        // The error widget's action button opens the income section, and its retry reloads the
        // details. The widget only shows once detailsFlow emits an error.
        showError(
            widget = binding.ftnIncError,
            message = getString(R.string.default_load_error_message),
            description = R.string.default_load_error_body,
            actionOnButton = object : DialogActionListener{
                override fun onDialogAction(position: Int, textValue: String) {
                    viewModel.openIncomeSection()
                }
            },
            onRetry = { viewModel.loadTwoNdflDetails() }
        )
    }

    private fun showContextMenu(position: Int) {

        // Returns null if the row is not currently laid out. In that case, or if the holder or
        // binding is of another type, the menu tap does nothing.
        val holder = binding.ftnRvDetails.findViewHolderForAdapterPosition(position)

        ((holder as? TwoNdflDetailViewHolder)?.itemViewBinding as? IncomeDetailItemBinding)
            ?.itndVMenuTarget
            ?.let { anchorView->
                viewModel.showDownloadWithSignatureDialog(
                    anchorView = anchorView,
                    position = position
                )
            }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A dialog restored after recreation is a different instance than the field, so its
        // listener is reattached here.
        (childFragmentManager.findFragmentByTag(IncomeBottomSheetDialog::class.java.toString())
            as? IncomeBottomSheetDialog)?.setActionListener(viewModel)

        // Each flow is collected in its own coroutine while the view is at least STARTED
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped. The question title is a resolvable text that needs a
                // context, while the answer is already a String.
                viewModel.popularQuestionFlow.collect { questionEvent->

                    questionEvent?.handle { question ->
                        showHintDialog(
                            title = question.question.resolve(requireContext()).toString(),
                            description = question.answer
                        )
                    }
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.detailsFlow.collect{
                    with(binding) {
                        // Exactly one of the list, error or shimmer views is visible for Success,
                        // Error, Loading or Idle. For example, Loading hides both the list and the
                        // error widget.
                        val isSuccess = it is Resource.Success

                        // Items are replaced only on Success, so the list keeps its last data
                        // while hidden during a reload.
                        if (it is Resource.Success) {
                            adapter?.setupItems(it.data.itemDetails)
                        }

                        ftnIncError.root.isVisible = it is Resource.Error
                        ftnIncShimmer.root.isVisible = it is Resource.Loading || it is Resource.Idle
                        ftnRvDetails.isVisible = isSuccess
                    }
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.downloadResultFlow
                    .collect { loadingResult ->
                        loadingResult?.handle {
                            // The first value of the pair is the file URI and the second its MIME
                            // type; if the file cannot be shown, the view model reports a share
                            // error.
                            DialogNavigator.showFileDialog(
                                fragment = this@TwoNdflFragment,
                                uri = it.first,
                                mimeType = it.second
                            ) { viewModel.showShareError() }
                        }
                    }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is inserted into the formatted title string each time it
                // changes.
                viewModel.yearFlow.collect{ ont->
                    binding.toolbar.title = getString(R.string.income_and_taxes_two_ndfl_title_f, ont)
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The listener is set on every emission so the field instance always reports to
                // the current view model.
                viewModel.bottomSheetFlow.collect{ type->
                    incomeBottomSheet.setActionListener(viewModel)
                    // The dialog type is passed through arguments, which the dialog reads after it
                    // is shown.
                    incomeBottomSheet.arguments = bundleOf("income_and_taxes_dialog_type" to type)
                    childFragmentManager.apply {
                        val dialogTag = IncomeBottomSheetDialog::class.java.toString()
                        // If a dialog with this tag is already attached (for example, restored
                        // after recreation), no second one is shown; the new type is only stored
                        // on the field instance.
                        if (findFragmentByTag(dialogTag) == null){
                            incomeBottomSheet.show(this, dialogTag)
                        }
                    }
                }
            }
        }
    }

    private fun showHintDialog(
        title: String,
        description: String
    ) {
        childFragmentManager.apply {
            val dialogTag = TwoNdflHintDialog::class.java.toString()
            // Guards against stacking hint dialogs when several question events arrive while one
            // is still open.
            if (findFragmentByTag(dialogTag) == null){
                TwoNdflHintDialog.newInstance(
                    title = title,
                    description = description
                ).show(this, dialogTag)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down so the fragment holds no adapter between
        // onDestroyView and the next setUpViews.
        adapter = null
        super.onDestroyView()
    }
}
