package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment_api.data.model.details.DetailsResponse

/**
 * Collects only while the owner is at least in state; dropping below cancels, returning restarts
 * collection.
 */
suspend fun Flow<DetailsResponse>.collectScreenData(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    widget: FinePaymentWidget
) = owner.repeatOnLifecycle(state) {
    collect(DetailsEmitter(widget))
}
