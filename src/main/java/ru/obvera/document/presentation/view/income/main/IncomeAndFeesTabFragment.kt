/*
 * Shows the income-and-fees tab: a list of items, a documents button, a retry-able error view, a
 * status view and a bottom-sheet dialog. User actions go straight to the view model: item clicks
 * with the item's type, the documents and retry buttons, and the dialog and status view, which get
 * the view model as their listener. Four view-model flows are collected while the view lifecycle
 * is at least STARTED. They push list items into the adapter, show a single reused dialog per
 * bottom-sheet event, switch between shimmer, error and content panels, and turn a loading config
 * on or off.
 */
package ru.obvera.document.presentation.view.income.main

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.R
import ru.obvera.document.databinding.IncomeAndFeesTabBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.domain.IncomeAndFeesShortItem
import ru.obvera.document.presentation.adapters.income.IncomeAndFeesAdapter
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog
import ru.obvera.document.presentation.view.personalDocs.WidgetState
import ru.obvera.document.presentation.viewModel.income.main.IncomeAndFeesTabViewModel
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.extensions.setVisible

class IncomeAndFeesTabFragment : BaseIncomeAndTaxesTabFragment<IncomeAndFeesTabViewModel, IncomeAndFeesTabBinding>() {

    override val viewBindingType = IncomeAndFeesTabBinding::class.java

    override val viewModelType = IncomeAndFeesTabViewModel::class.java

    /**
     * Built on first access with no synchronization, so it must only be touched from one thread;
     * the click handler casts whatever item sits at the position to IncomeAndFeesShortItem and
     * forwards only its type.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        IncomeAndFeesAdapter().also { currentAdapter ->
            currentAdapter.setOnItemClickListener { position ->
                val item = currentAdapter.getItem(position) as IncomeAndFeesShortItem
                viewModel.onItemClick(item.type)
            }
        }
    }

    /**
     * One dialog instance serves every bottom-sheet event; its listener and arguments are
     * overwritten on each event before it is shown.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { IncomeBottomSheetDialog() }

    override fun getViewBinding() = IncomeAndFeesTabBinding.inflate(layoutInflater)

    override fun inject() = DocumentComponent.create(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()

        binding.fiaftRvItems.adapter = adapter
        binding.fiaftBtnDocuments.setOnClickListener { viewModel.onDocumentsClick() }

        // The retry action on the error view reloads income data; the resulting state flow
        // emissions then switch the panels back to loading or content.
        binding.fiaftIncError.setupErrorView(
            getString(R.string.default_load_error_message),
            R.string.default_load_error_body
        ) {
            viewModel.loadIncomeData()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A dialog restored after recreation is a different instance than the field, so its
        // listener is reattached here.
        (childFragmentManager.findFragmentByTag(IncomeBottomSheetDialog::class.java.toString())
            as? IncomeBottomSheetDialog)?.setActionListener(viewModel)

        // Each repeatOnLifecycle block cancels its collection when the view stops and restarts it
        // on start, so a flow that replays its latest value re-renders after returning to the
        // screen.
        val itemsFlow = viewModel.listItems
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    itemsFlow.collect {
                        adapter.setupItems(it)
                    }
                }
            }
        }

        val bottomSheetFlow = viewModel.bottomSheetEvents
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    bottomSheetFlow.collect { bottomSheetType ->
                        with(dialog) {
                            // The listener is set before showing so actions from a freshly shown
                            // dialog reach the view model.
                            this.setActionListener(this@IncomeAndFeesTabFragment.viewModel)
                            this.arguments = bundleOf(
                                "income_and_taxes_dialog_type" to bottomSheetType
                            )

                            with(this@IncomeAndFeesTabFragment.childFragmentManager) {
                                val dialogFragmentTag = IncomeBottomSheetDialog::class.java.toString()
                                // Show the dialog only if it is not already attached
                                if (findFragmentByTag(dialogFragmentTag) == null) {
                                    show(this, dialogFragmentTag)
                                }
                            }
                        }
                    }
                }
            }
        }

        val stateFlow = viewModel.state
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only Error, Loading and Success change the panels; any other Resource value
                    // leaves the current panels as they are.
                    stateFlow.collect { resource ->
                        when (resource) {
                            is Resource.Error -> showError()
                            is Resource.Loading -> showLoading()
                            is Resource.Success -> renderState(resource.data)
                            else -> Unit
                        }
                    }
                }
            }
        }

        val loadingFlow = viewModel.loadingFlow
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // True dispatches a new LoadingStateImpl config each time; false calls
                    // dispatchAction with no arguments.
                    loadingFlow.collect { isLoading ->
                        if (isLoading) dispatchConfig(LoadingStateImpl())
                        else dispatchAction()
                    }
                }
            }
        }
    }

    /**
     * These three helpers keep exactly one of shimmer, error and content visible; each sets all
     * three views so the order of emissions never leaves two showing.
     */
    private fun showLoading() = with(binding) {
        fiaftIncError.root.setVisible(false)
        fiaftNsvContent.setVisible(false)
        fiaftIncShimmer.root.setVisible(true)
    }

    private fun showError() = with(binding) {
        fiaftIncShimmer.root.setVisible(false)
        fiaftIncError.root.setVisible(true)
        fiaftNsvContent.setVisible(false)
    }

    private fun renderState(state: WidgetState) = with(binding) {
        // The status view listener is reattached on every Success, together with the new state.
        fiaftStatusView.setIncomeAndTaxesStatusViewClickListener(viewModel)
        fiaftStatusView.setState(state)
        fiaftIncShimmer.root.setVisible(false)
        fiaftIncError.root.setVisible(false)
        fiaftNsvContent.setVisible(true)
    }
}
