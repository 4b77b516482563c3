package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FsspPaymentBinding

/**
 * Suspends until the owner is destroyed; the collector restarts each time state is reached and is
 * cancelled below it.
 */
internal suspend fun LifecycleOwner.runSuspend(
    state: Lifecycle.State,
    flow: Flow<Any?>,
    binding: FsspPaymentBinding
) = repeatOnLifecycle(state, PerformerVisibilityCollector(flow, binding))
