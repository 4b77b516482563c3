/*
 * Drives the benefits-and-payments screen from the flows of BenefitsAndPaymentsVewModel. Clicks on
 * the toolbar, document item, status view, retry button and error link are forwarded to the view
 * model. Six collectors run only while the view lifecycle is at least STARTED. Between them they
 * switch which of the content container, shimmer and error view is visible, show an error message,
 * and open one shared bottom sheet in either its search or its loading-error form. The visible
 * block depends on which flow emitted last.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.databinding.BenefitsAndPaymentsBinding
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetListener
import ru.obvera.document.presentation.viewModel.personalDocs.BenefitsAndPaymentsVewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.TextViewUtils

/**
 * The view model and binding classes come from the overrides below. setUpViews and
 * observeViewModel are extended here and each calls super first, so the base screen's own setup
 * still runs.
 */
class BenefitsAndPaymentsFragment :
    BaseFragmentScreen<BenefitsAndPaymentsVewModel, BenefitsAndPaymentsBinding>() {

    /**
     * One dialog instance is created with the fragment and reused for every sheet shown. Each call
     * to showIncomeBottomSheet replaces its listener and arguments.
     */
    private val incomeBottomSheetDialog =
        IncomeBottomSheetDialog()

    override val viewBindingType: Class<BenefitsAndPaymentsBinding> =
        BenefitsAndPaymentsBinding::class.java

    override fun getViewBinding(): BenefitsAndPaymentsBinding =
        BenefitsAndPaymentsBinding.inflate(layoutInflater)

    override val viewModelType: Class<BenefitsAndPaymentsVewModel> =
        BenefitsAndPaymentsVewModel::class.java

    override fun inject() {
        // The component is built from the fragment's context, so inject must run only while the
        // fragment is attached.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the view model is not re-initialised and keeps whatever state it
        // already holds.
        arguments?.let {
            viewModel.reInit(it)
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.run {
            toolbar.setNavigationOnClickListener(this@BenefitsAndPaymentsFragment::onOpenDocumentsClick)
            idClDocumentItem.setOnClickListener(this@BenefitsAndPaymentsFragment::onOpenHistoryClick)
            // The view model itself is the status view's click listener, so the view's clicks go
            // straight to it.
            incomeAndTaxesStatusView.setIncomeAndTaxesStatusViewClickListener(viewModel)
            fbapEvError.run {
                // Retry asks the view model to check the permission and load again, rather than
                // just reloading.
                retryButton.setOnClickListener(this@BenefitsAndPaymentsFragment::onCheckPermissionClick)
                title.text = getString(DocumentResources.StringResources.common_error_title)
                veukTvDescription.apply {
                    // The link inside the error description opens settings through the view model.
                    TextViewUtils.setClickableText(
                        this,
                        getString(DocumentResources.StringResources.common_description_error_with_link),
                        DialogActionListener { _, _ -> viewModel.onOpenSettings() })
                }
            }
        }
    }

    private fun onOpenDocumentsClick(view: View) {
        viewModel.onOpenDocuments()
    }

    private fun onOpenHistoryClick(view: View) {
        viewModel.onOpenHistory()
    }

    private fun onCheckPermissionClick(view: View) {
        viewModel.checkPermissionAndLoad()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.run {
            // repeatOnLifecycle cancels the collector when the view drops below STARTED and
            // restarts it on the next start. The same pattern is used for each flow below.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null state is skipped, so the screen keeps its current visibility until
                    // the first real state arrives.
                    widgetState.collect { state ->
                        if (state != null) {
                            binding.run {
                                // Every non-null state first shows the content, then hides the
                                // document item, shimmer and error view. Only the three cases
                                // matched below show the document item again.
                                fbapLlContentContainer.visibility = VISIBLE
                                idClDocumentItem.visibility = GONE
                                fbapShimmer.root.visibility = GONE
                                fbapEvError.root.visibility = GONE
                                // The status view gets every non-null state, including the types
                                // that fall into the else branch.
                                incomeAndTaxesStatusView.setState(state)

                                when (state) {
                                    is DataReceivedState -> {
                                        idClDocumentItem.visibility = VISIBLE
                                        // A null subtitle hides the subtitle view. This branch
                                        // never sets it back to VISIBLE.
                                        state.subtitle?.let { idTvDocumentSubtitle.text = it } ?: run {
                                            idTvDocumentSubtitle.visibility = GONE
                                        }
                                    }
                                    is ActiveRequestsDataState -> {
                                        idClDocumentItem.visibility = VISIBLE
                                        state.subtitle?.let { idTvDocumentSubtitle.text = it }
                                            ?: run {
                                                idTvDocumentSubtitle.visibility = GONE
                                            }
                                    }
                                    is DataNotUpdatedState -> {
                                        idClDocumentItem.visibility = VISIBLE
                                        state.subtitle?.let {
                                            idTvDocumentSubtitle.text = it
                                        } ?: run {
                                            idTvDocumentSubtitle.visibility = GONE
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // True shows the error view and hides the shimmer and content. False or null
                    // hides only the error view and leaves the other two as they were.
                    loadingFlow.collect {
                        binding.apply {
                            if (it == true) {
                                fbapEvError.root.visibility = VISIBLE
                                fbapShimmer.root.visibility = GONE
                                fbapLlContentContainer.visibility = GONE
                            } else {
                                fbapEvError.root.visibility = GONE
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    dataUpdateFlow.collect {
                        binding.apply {
                            // A null value is ignored and changes nothing.
                            it ?: return@apply
                            // True puts the screen into its loading look: only the shimmer is
                            // visible.
                            if (it) {
                                fbapShimmer.root.visibility = VISIBLE
                                fbapLlContentContainer.visibility = GONE
                                fbapEvError.root.visibility = GONE
                            }
                            // False hides only the shimmer. The content container becomes visible
                            // again only when widgetState emits a non-null state.
                            if (!it)
                                fbapShimmer.root.visibility = GONE
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only true shows the error message. False and null are ignored.
                    refreshFlow.collect {
                        if (it == true)
                            UiMessages.showMessage(
                                viewModel,
                                DocumentResources.StringResources.benefits_and_payments_error_snack_bar,
                                MessageType.ERROR
                            )
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only true opens the sheet, and in its search form.
                    progressFlow.collect {
                        if (it == true)
                            showIncomeBottomSheet(IncomeAndTaxesBottomSheetType.BENEFIT_SEARCH_DIALOG)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only true opens the sheet, and in its loading-error form.
                    reloadFlow.collect {
                        if (it == true)
                            showIncomeBottomSheet(IncomeAndTaxesBottomSheetType.BENEFIT_ERROR_LOADING_DATA)
                    }
                }
            }
        }
    }

    private fun showIncomeBottomSheet(type: IncomeAndTaxesBottomSheetType) {
        // In the sheet, the search button cancels the search and the help button opens history in
        // the view model.
        incomeBottomSheetDialog.setActionListener(object : IncomeBottomSheetListener {
            override fun onSearchClick() {
                viewModel.cancelSearch()
            }

            override fun onHelpClick() {
                viewModel.onHistoryClick()
            }

            // A link in the sheet's text sends nothing to the view model.
            override fun onTextLinkClick() {
                // Do nothing
            }

        })
        // The type travels to the dialog under the "income_and_taxes_dialog_type" key. It is
        // written even when the sheet is already showing and the show below is skipped.
        incomeBottomSheetDialog.arguments = bundleOf(
            "income_and_taxes_dialog_type" to type
        )
        // The tag is the class object's toString, so every sheet opened here shares one tag. That
        // shared tag lets the lookup below detect a sheet that is already open.
        val fragmentTag = IncomeBottomSheetDialog::class.java.toString()
        // Show the dialog only if it is not already attached
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            incomeBottomSheetDialog.show(childFragmentManager, fragmentTag)
        }
    }
}
