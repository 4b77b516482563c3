package ru.obvera.payment.presentation.viewmodel.payLists.errorWidget

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget

/**
 * ViewModel пустого виджета.
 */
class EmptyCategoriesViewModel : BaseViewModelWidget()
