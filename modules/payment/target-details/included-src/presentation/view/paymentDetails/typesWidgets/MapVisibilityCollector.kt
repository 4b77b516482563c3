package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.Flow

/**
 * Collection runs only while the owner is at least in state and restarts on return.
 */
internal suspend fun Flow<Point?>.collectMapVisibility(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    widget: FinePaymentWidget
) = owner.repeatOnLifecycle(state) {
    collect(MapPointEmitter(widget))
}
