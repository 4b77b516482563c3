/*
 * Holds which income and taxes bottom sheet variant to show, exposed as a read-only state flow
 * backed by a private mutable one.
 */
package ru.obvera.document.presentation.viewModel.dialog

import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType

class IncomeBottomSheetDialogViewModel : BaseDialogViewModel() {

    private val _selectedTypeFlow = MutableStateFlow(IncomeAndTaxesBottomSheetType.TWO_NDFL_WHY_DID_IT_HAPPEN)
    val selectedTypeFlow = _selectedTypeFlow.asStateFlow()

    /**
     * reInit overwrites the type only when the argument is an IncomeAndTaxesBottomSheetType;
     * otherwise the current value stays, and it starts as TWO_NDFL_WHY_DID_IT_HAPPEN.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        (args.getSerializable("income_and_taxes_dialog_type") as? IncomeAndTaxesBottomSheetType)?.let {
            _selectedTypeFlow.value = it
        }
    }
}
