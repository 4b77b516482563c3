package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun LifecycleOwner.collectDialPhone(
    state: Lifecycle.State,
    flow: Flow<Pair<Boolean, String?>>,
    widget: FsspPaymentWidget
) = repeatOnLifecycle(state) {
    flow.collect {
        // Only a true flag dials; a true flag with a null phone is skipped silently.
        if (it.first) {
            it.second?.let { phone -> widget.dialPhoneOf(phone) }
        }
    }
}
