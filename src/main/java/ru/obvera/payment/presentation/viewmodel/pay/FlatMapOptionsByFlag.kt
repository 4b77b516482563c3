/*
 * Picks a validator set by flag, builds a new ValidationFlow over the model's view scope and sum
 * text state, and forwards its Boolean output to the given collector.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.obvera.profile_api.validation.ValidationFlow

internal class FlatMapOptionsByFlag(private val model: PayViewModel) {
    /**
     * Each call builds its own flow with nothing cached, and it suspends until that flow
     * completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, flag: Boolean) {
        // With the flag set, positiveValidator is left out; otherwise it is listed first, ahead of
        // the sum and checked validators.
        val flow = if (flag) {
            ValidationFlow(
                model.viewScope,
                model.sumTextState,
                listOf(
                    model.sumValidator,
                    model.checkedValidator
                )
            ).build()
        } else {
            ValidationFlow(
                model.viewScope,
                model.sumTextState,
                listOf(
                    model.positiveValidator,
                    model.sumValidator,
                    model.checkedValidator
                )
            ).build()

        }
        collector.emitAll(flow)
    }
}
