package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FinePaymentWidget.observeValue(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<String>,
) {
    // Each return to minState starts a fresh collection, so a cold flow emits its values again.
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(ValueTextCollector(widget = this@observeValue))
    }
}
