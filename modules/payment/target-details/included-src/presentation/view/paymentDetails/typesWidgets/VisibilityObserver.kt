package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FinePaymentWidget.observeVisibility(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Boolean>,
) {
    // Collection stops below minState and resumes above it, and the call returns only after
    // destruction.
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(VisibilityCollector(widget = this@observeVisibility))
    }
}
