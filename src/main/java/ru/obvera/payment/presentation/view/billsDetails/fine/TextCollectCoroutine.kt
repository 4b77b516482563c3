/*
 * Runs one collection of a string flow and sends each value to a TextFieldCollector bound to the
 * title view.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding

internal class TextCollectCoroutine(
    private val flow: Flow<String>,
    private val binding: FineBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(TextFieldCollector(binding))
    }
}
