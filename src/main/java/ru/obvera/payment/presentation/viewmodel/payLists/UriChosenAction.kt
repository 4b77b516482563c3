/*
 * When a uri is chosen, hides the loading indicator, then invokes the action that selectedPayOfOf
 * returns for the model.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

internal class UriChosenAction(private val model: UinScanViewModel) : (Uri, String) -> Unit {
    override fun invoke(uri: Uri, displayName: String) {
        LoadingIndicator.hide(model)
        selectedPayOfOf(model).invoke()
    }
}
