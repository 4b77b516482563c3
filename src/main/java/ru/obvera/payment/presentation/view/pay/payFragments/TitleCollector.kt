/*
 * Collects the title flow into a new TitleUpdater, suspending until the flow ends or its coroutine
 * is cancelled.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding

class TitleCollector (
    private val flow: Flow<String>,
    private val binding: PayFragmentBinding
) {
    suspend fun runSuspend() {
        flow.collect(TitleUpdater<String>(binding))
    }
}
