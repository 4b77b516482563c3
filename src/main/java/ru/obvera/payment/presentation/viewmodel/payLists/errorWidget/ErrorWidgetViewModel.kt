/*
 * Holds no state of its own; logFlag only writes the given boolean to the debug log through
 * Timber.
 */
package ru.obvera.payment.presentation.viewmodel.payLists.errorWidget

import timber.log.Timber
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget

/**
 * ViewModel виджета ошибки.
 */
class ErrorWidgetViewModel : BaseViewModelWidget(){

    fun logFlag(flag: Boolean) {
        Timber.d(flag.toString())
    }
}
