package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FinePaymentWidget.observeColor(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<String>
) {
    // Suspends until the owner is destroyed, and collection restarts whenever the owner re-enters
    // minState.
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(ColorTextCollector(widget = this@observeColor))
    }
}
