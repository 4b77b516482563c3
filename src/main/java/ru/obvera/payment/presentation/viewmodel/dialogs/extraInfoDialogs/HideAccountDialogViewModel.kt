/*
 * Dialog view model that offers a fixed list of four hide reasons. The list is read from string
 * resources once, when the view model is built, and is exposed as a state flow.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.R

class HideAccountDialogViewModel(private val appContext: Context) : BaseDialogViewModel() {

    private val reasons = MutableStateFlow(
        listOf(
        appContext.resources.getString(R.string.hide_reason_1),
        appContext.resources.getString(R.string.hide_reason_2),
        appContext.resources.getString(R.string.hide_reason_3),
        appContext.resources.getString(R.string.hide_reason_4)
    ))

    fun getReasons() = reasons
}
