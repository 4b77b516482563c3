/*
 * Displays the 2-NDFL list tab: setUpViews builds the list adapter and the error view, and
 * observeViewModel starts three collectors on the view lifecycle, each active only while the view
 * is at least STARTED. Screen states switch between shimmer, error view and list, and a success
 * state also pushes its items and widget state into the adapter. A bottom-sheet flow reuses one
 * dialog instance, handing it the dialog type through its arguments. A loading flow switches
 * between a loading config and dispatchAction().
 */
package ru.obvera.document.presentation.view.income.main

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.income.TwoNdflScreenStateDefault
import ru.obvera.document.data.income.TwoNdflScreenStateError
import ru.obvera.document.data.income.TwoNdflScreenStateSuccess
import ru.obvera.document.databinding.FragmentTwoNdflListBinding
import ru.obvera.document.presentation.adapter.income.TwoNdflListAdapter
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog
import ru.obvera.document.presentation.viewModel.income.main.TwoNdflListViewModel
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Вкладка со списком 2-НДФЛ
 */
class TwoNdflListFragment : BaseIncomeAndTaxesTabFragment<TwoNdflListViewModel, FragmentTwoNdflListBinding>() {

    override val viewBindingType: Class<FragmentTwoNdflListBinding>
        get() = FragmentTwoNdflListBinding::class.java

    override val viewModelType: Class<TwoNdflListViewModel>
        get() = TwoNdflListViewModel::class.java

    override fun getViewBinding(): FragmentTwoNdflListBinding = FragmentTwoNdflListBinding.inflate(layoutInflater)

    /**
     * Null until setUpViews runs. The collector uses safe calls, so success states that arrive
     * while it is null are dropped rather than crashing.
     */
    private var adapter: TwoNdflListAdapter? = null

    /**
     * One dialog instance is reused for every emission. It is replaced by the system-restored
     * dialog when one is found under the same tag.
     */
    private var bottomSheetDialog = IncomeBottomSheetDialog()

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            adapter = TwoNdflListAdapter(viewModel)
            ftnlRvContent.adapter = adapter
            ftnlIncError.setupErrorView(
                getString(R.string.default_load_error_message),
                R.string.default_load_error_body
            ) {
                viewModel.loadScreen()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {

            // Состояние контента
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    // Collection is cancelled when the view falls below STARTED and relaunched
                    // when it returns, so views are only touched while the fragment is visible.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        screenStateFlow.collect { screenState ->
                            with(binding) {
                                // For the three known state types exactly one of the three views
                                // is visible. A state of any other type hides all three.
                                ftnlIncShimmer.root.isVisible = screenState is TwoNdflScreenStateDefault
                                ftnlIncError.root.isVisible = screenState is TwoNdflScreenStateError
                                ftnlRvContent.isVisible = screenState is TwoNdflScreenStateSuccess
                                // Only the success state carries data. The other states change
                                // visibility alone and leave the adapter's previous items in
                                // place.
                                when (screenState) {
                                    is TwoNdflScreenStateSuccess -> {
                                        adapter?.setupItems(screenState.twoNdflItems)
                                        adapter?.setWidgetState(screenState.widgetState)
                                    }
                                    else -> {}
                                }

                            }
                        }
                    }
                }
            }

            // Показ нижнего диалога
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    // The block reruns on every return to STARTED, so the restored-dialog lookup
                    // happens after each stop and start, not only after recreation.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // A dialog restored by the system after recreation becomes the one
                        // that is reused, and it gets the action listener again.
                        (childFragmentManager.findFragmentByTag(
                            IncomeBottomSheetDialog::class.java.toString()
                        ) as? IncomeBottomSheetDialog)?.let { restored ->
                            bottomSheetDialog = restored
                            restored.setActionListener(viewModel)
                        }
                        bottomSheetFlow.collect { incomeDialogType ->
                            bottomSheetDialog.setActionListener(viewModel)
                            // Each emission overwrites the dialog type. If the dialog is already
                            // attached, only its arguments change and it is not shown a second
                            // time.
                            bottomSheetDialog.arguments = bundleOf(
                                "income_and_taxes_dialog_type" to incomeDialogType
                            )
                            // Must match the tag used in the restore lookup above, otherwise a
                            // restored dialog would not be found and could be shown twice.
                            val fragmentTag = IncomeBottomSheetDialog::class.java.toString()
                            if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
                                bottomSheetDialog.show(childFragmentManager, fragmentTag)
                            }
                        }
                    }
                }
            }

            // Состояние загрузки
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // True dispatches a LoadingStateImpl config. False calls dispatchAction()
                        // with no arguments instead of dispatching a config.
                        loadingFlow.collect { isLoading ->
                            if (isLoading) dispatchConfig(LoadingStateImpl()) else dispatchAction()
                        }
                    }
                }
            }
        }
    }
}
