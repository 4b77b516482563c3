/*
 * Reacts to a URI action by hiding the loading indicator and then calling the router's back
 * navigation.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

internal class UriActionCallback(
    private val model: AccrualListViewModel
) : (Uri, String) -> Unit {

    override fun invoke(uri: Uri, action: String) {
        LoadingIndicator.hide(model)
        model.router.back()
    }
}
