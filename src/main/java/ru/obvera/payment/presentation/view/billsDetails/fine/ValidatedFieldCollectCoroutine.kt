/*
 * Runs one collection of a nullable string flow and sends every value to a ValidatedFieldCollector
 * for the second field view.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding

internal class ValidatedFieldCollectCoroutine(
    private val flow: Flow<String?>,
    private val fragment: FineFragment,
    private val binding: FineBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ValidatedFieldCollector(fragment, binding))
    }
}
