/*
 * Writes text from a flow of Resource values into the card date field, with no lifecycle gating.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.CardFormViews

internal class TextFlowCollector(
    private val flow: Flow<Resource<String>>,
    private val views: CardFormViews
) {
    fun launchIn(scope: CoroutineScope) = scope.launch {
        flow.collect {
            // Only the value that handle passes to this block reaches setText; this inner it
            // shadows the Resource.
            it.handle {
                views.cardDateInput.editText.setText(it)
            }
        }
    }

}
