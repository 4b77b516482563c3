/*
 * Bottom-sheet dialog with a single search button that forwards the request to its parent fragment
 * and then closes. Nothing is returned to the caller; the only link back is the parent fragment,
 * and only when it is an IncomeAndInsuranceFragment.
 */
package ru.obvera.document.presentation.view.dialog

import android.view.View

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.BR
import ru.obvera.document.R
import ru.obvera.document.databinding.IncomeAndTaxesSearchBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.view.income.IncomeAndInsuranceFragment
import ru.obvera.document.presentation.viewModel.dialog.IncomeAndTaxesSearchDialogViewModel

class IncomeAndTaxesSearchDialog : BaseBottomDialog<IncomeAndTaxesSearchDialogViewModel, IncomeAndTaxesSearchBinding>() {

    companion object {
        private val tagName: String = IncomeAndTaxesSearchDialog::class.java.name
    }

    override val viewModelType: Class<IncomeAndTaxesSearchDialogViewModel> = IncomeAndTaxesSearchDialogViewModel::class.java
    override var layoutResId: Int = R.layout.income_and_taxes_search
    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * The base setup runs first so that binding is available before the click listener is attached
     * to searchButton.
     */
    override fun setUpViews() {
        super.setUpViews()
        binding.searchButton.setOnClickListener(this::onSearchClicked)
    }

    /**
     * The parent is notified before the dialog closes. Without an IncomeAndInsuranceFragment parent, a tap
     * only dismisses.
     */
    private fun onSearchClicked(v: View?) {
        notifyParentFragment()
        // Plain dismiss(), unlike the sibling dialogs, because this runs on a user tap rather than
        // in onStop.
        dismiss()
    }

    // Only a hosting IncomeAndInsuranceFragment is told about the search request
    private fun notifyParentFragment() {
        (parentFragment as? IncomeAndInsuranceFragment)?.onSearchRequested()
    }

    override val viewBindingType: Class<IncomeAndTaxesSearchBinding> = IncomeAndTaxesSearchBinding::class.java

}
