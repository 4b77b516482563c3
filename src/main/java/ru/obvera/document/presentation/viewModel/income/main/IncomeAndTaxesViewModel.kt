/*
 * Holds the selected income-and-taxes tab for the screen and forwards back navigation to the
 * coordinator.
 */
package ru.obvera.document.presentation.viewModel.income.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.income.IncomeAndTaxesTab

class IncomeAndTaxesViewModel(
    private val documentCoordinator: DocumentCoordinator
) : BaseViewModelScreen() {

    private val tabState = MutableStateFlow(IncomeAndTaxesTab.INCOME_AND_CONTRIBUTION)
    val tabFlow = tabState.asStateFlow()

    fun goBack() {
        documentCoordinator.goBack()
    }

    /**
     * Maps the index to the enum by declaration order; an index outside the range, such as -1, is
     * ignored and the current tab stays selected.
     */
    fun selectTab(tabIndex: Int) {
        val tab: IncomeAndTaxesTab = IncomeAndTaxesTab.values().getOrNull(tabIndex) ?: return
        tabState.value = tab
    }

}
