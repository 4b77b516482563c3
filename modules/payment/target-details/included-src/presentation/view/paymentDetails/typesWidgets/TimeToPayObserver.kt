package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FinePaymentWidget.observeTimeToPay(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<String>
) {
    // Each time the owner reaches minState, collection starts again, and it is cancelled below
    // that state.
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(TimeToPayCollector(widget = this@observeTimeToPay))
    }
}
